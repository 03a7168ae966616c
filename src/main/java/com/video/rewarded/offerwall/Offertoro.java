package com.video.rewarded.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.offertoro.sdk.OTOfferWallSettings;
import com.offertoro.sdk.interfaces.OfferWallListener;
import com.offertoro.sdk.sdk.OffersInit;
import com.video.rewarded.utils.Session;

/**
 * Opens an OfferToro offer wall for the session user. The SDK settings are configured with the app
 * id from the intent extras, the secret key string and the user id, then the shared OffersInit is
 * created with a listener. Init success dismisses the dialog and shows the wall. Init failure
 * toasts the message and finishes, and closing the wall finishes the activity. Any exception
 * during setup also toasts and finishes.
 */
public class Offertoro extends Activity{
	
	private ProgressDialog dialog;
	private OffersInit offersInit;
	private OfferWallListener offerWallListener;
	Session session;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		session = new Session(this);
	    dialog = new ProgressDialog(this);
	      
	    dialog.setMessage("Loading....");
	    dialog.show();
	      
	    Bundle bundle = getIntent().getExtras();
	    // Requires extras with an "appid" key; a null bundle throws, and that is caught below.
	    String appid = bundle.getString("appid");
	    
	    try {
			OTOfferWallSettings.getInstance().configInit(appid, "YOUR_OFFERTORO_SECRET_KEY", session.User_id());
			offersInit = OffersInit.getInstance();
			offerWallListener = new OfferWallListener() {
	
				@Override
				public void onOTOfferWallInitSuccess() {
					if (dialog.isShowing()) { dialog.dismiss(); }      
					// The wall is shown only after initialisation reports success.
					offersInit.showOfferWall(Offertoro.this);
				}
	
				@Override
				public void onOTOfferWallInitFail(String msg) {
					if (dialog.isShowing()) { dialog.dismiss(); }      
					// The empty-string prefix turns a null message into the text "null" instead of
					// passing null to the toast.
					uiToast(""+msg);
					finish(); 
				}
	
				@Override
				public void onOTOfferWallOpened() {
				}
				
				@Override
				public void onOTOfferWallCredited(double credits, double totalCredits) {
				}
				
				@Override
				public void onOTOfferWallClosed() {
					Offertoro.this.finish();

				}
			};
	
			offersInit.create(Offertoro.this);
			offersInit.setOfferWallListener(offerWallListener);
		} catch (Exception e) {
			if (dialog.isShowing()) { dialog.dismiss(); }
			Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
			finish();
		}
      }
    
    /**
     * Posts through runOnUiThread, so the toast is shown on the UI thread whichever thread calls
     * it.
     */
    private void uiToast(final String message) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(Offertoro.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }
    
    @Override
	protected void onDestroy() {
    	// Dropping both references releases the listener, which holds this activity.
    	offerWallListener = null;
		offersInit = null;

	    super.onDestroy();
	}
    
}

/*
 * Shows an AdGate Media offer wall for the current session user and closes itself when the wall is
 * done with. onCreate shows a loading dialog and reads the app id from the intent extras. It then
 * asks the SDK to load the wall and opens the wall only after the load-success callback fires. It
 * finishes on wall close or on load failure. A separate conversions request, sharing the same user
 * id and sub-ID map, pops one alert per conversion.
 */
package com.video.rewarded.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.adgatemedia.sdk.classes.AdGateMedia;
import com.adgatemedia.sdk.model.Conversion;
import com.adgatemedia.sdk.network.OnConversionsReceived;
import com.adgatemedia.sdk.network.OnOfferWallLoadFailed;
import com.adgatemedia.sdk.network.OnOfferWallLoadSuccess;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import java.util.HashMap;
import java.util.List;

public class AdGate extends Activity {
	public String TAG = "Tapjoy-offer";
	Activity activity;
	/**
	 * Stays visible from onCreate until the wall closes, loading fails or the activity is
	 * destroyed; each path checks isShowing before dismissing.
	 */
	private ProgressDialog dialog;
	Session session;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		session = new Session(this);
	    activity = this;
		dialog = new ProgressDialog(this);
  
	    dialog.setMessage("Loading....");
	    dialog.show();
	      
	    Bundle bundle = getIntent().getExtras();
	    // The launching intent must carry extras holding the "appid" key, otherwise getExtras()
	    // yields null here.
	    String appid = bundle.getString("appid");
	    
        // The same map is passed to both the wall load and the conversions request, so both carry
        // the same s2 value.
        HashMap<String, String> subIdMap = new HashMap<String, String>();
        subIdMap.put("s2", "my sub id");
        
        AdGateMedia.getInstance().setDebugMode(false);
        AdGateMedia.getInstance().loadOfferWall(this,appid, session.User_id(),subIdMap,new OnOfferWallLoadSuccess() {

            @Override
            public void onOfferWallLoadSuccess() {
                // AdGate.this is needed because plain this inside the anonymous listener refers to
                // the listener, not the activity.
                AdGateMedia.getInstance().showOfferWall(AdGate.this, new AdGateMedia.OnOfferWallClosed() {
                    @Override
                    public void onOfferWallClosed() {
						if (dialog.isShowing()){ dialog.dismiss(); }
                        finish();
                    }
                });
            }
        }, new OnOfferWallLoadFailed() {
            @Override
            public void onOfferWallLoadFailed(String errorMessage) {
            	 // The warning toast is shown before finish(), so the user sees why the wall did
            	 // not open.
            	 Method.ToastWarning(AdGate.this, errorMessage.toString());
      	      
            	  if (dialog.isShowing()){ dialog.dismiss(); }                    
                  finish();
            }
        });
        
        // Issued right after the load call without waiting for it, so conversions arrive
        // independently of whether the wall opens.
        AdGateMedia.getInstance().getConversions(this, appid, session.User_id(), subIdMap, new OnConversionsReceived() {
            @Override
            public void onSuccess(List<Conversion> conversionList) {
                for (Conversion conversion:conversionList) {
                	 // One alert per conversion; for example, conversions worth 50 and 100 points
                	 // give two alerts, "50" and "100", while an empty list shows none.
                	 Method.alert(AdGate.this, String.valueOf(conversion.points));
                }
            }

            @Override
            public void onError(String errorMessage) {
            }
        });
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    }
    
    @Override
    protected void onStop() {
    	super.onStop(); 
    }
    
    @Override
	protected void onDestroy() {
		if (dialog.isShowing()){ dialog.dismiss(); }                    
        finish();
	    super.onDestroy();
	}
    
}

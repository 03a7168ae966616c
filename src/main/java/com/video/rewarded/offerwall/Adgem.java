package com.video.rewarded.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.adgem.android.AdGem;
import com.adgem.android.OfferWallCallback;
import com.adgem.android.PlayerMetadata;
import com.video.rewarded.utils.Session;

/**
 * Shows an AdGem offer wall for the session user. The activity registers itself as the wall
 * callback and sets player metadata built from the user id. It then dismisses the loading dialog
 * and opens the wall at once. Callback events are only printed, except closing, which finishes the
 * activity. onDestroy unregisters the callback.
 */
public class Adgem extends Activity implements OfferWallCallback{
	public String TAG = "ironsources";
	Activity activity;
	private ProgressDialog dialog;
	Session session;
	/**
	 * Kept so onDestroy unregisters the same instance it registered with.
	 */
	private AdGem adGem;


    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		session = new Session(this);
	    activity = this;
		dialog = new ProgressDialog(this);
  
	    dialog.setMessage("Loading....");
	    dialog.show();
	      
		adGem = AdGem.get(); // initialize Adgem

		// Registered before the wall is shown so close and reward events reach this activity.
		adGem.registerOfferWallCallback(this);
		PlayerMetadata metadata = new PlayerMetadata.Builder()
				.id(session.User_id())
				.isPayer(true)
				.build();
		adGem.setPlayerMetaData(metadata);
		// Dismissed just before showing the wall, so the dialog only covers metadata setup.
		if (dialog.isShowing()){ dialog.dismiss(); }
		adGem.showOfferWall(activity);
    }

	@Override
	public void onOfferWallClosed() {
		System.out.println("adgem_offerwall= Closed");
		finish();
	}

	@Override
	public void onOfferWallReward(int amount) {
		// The reward amount is only logged; no balance is updated here.
		System.out.println("adgem_offerwall reward=>" + amount);
	}

	@Override
	public void onOfferWallStateChanged(int state) {
		System.out.println("adgem_offerwall=>" + state);
	}


    @Override
	protected void onResume() {
    	super.onResume();
    }
    
    @Override
	protected void onPause() {
    	super.onPause();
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
		// Unregistering before finishing stops further callbacks reaching a destroyed activity.
		adGem.unregisterOfferWallCallback(this);
		if (dialog.isShowing()){ dialog.dismiss(); }                    
        finish();
	    super.onDestroy();
	}
}

/*
 * Opens an IronSource offer wall for the signed-in user. onCreate shows a loading dialog,
 * registers this activity as the offer wall listener, sets the user id from Session and then
 * starts the SDK. The availability callback dismisses the dialog and either shows the wall for the
 * stored placement or toasts and finishes. Closing the wall or a show failure ends the activity.
 */
package com.video.rewarded.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

/**
 * Starts the SDK with the "appid" extra as app key and shows the "placement" extra's offer wall for
 * the session user once it is available; finishes when the wall closes or fails.
 */
public class Ironsources extends Activity implements OfferwallListener {
	private ProgressDialog dialog;
	Session session;
	/**
	 * Kept in a field because onOfferwallAvailable reads it, after onCreate has returned.
	 */
	String placement;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		session = new Session(this);
		dialog = new ProgressDialog(this);
		dialog.setMessage("Loading....");
		dialog.show();

		Bundle bundle = getIntent().getExtras();
		placement = bundle.getString("placement");
		IronSource.setOfferwallListener(this);
		IronSource.setUserId(session.User_id());
		// Placement, listener and user id are all set before init, so they are already in place
		// when the availability callback arrives.
		IronSource.init(this, bundle.getString("appid"), IronSource.AD_UNIT.OFFERWALL);
	}

	@Override
	public void onOfferwallAvailable(boolean available) {
		// The dialog is dismissed before either branch, so it is gone whether the wall shows or
		// the activity finishes.
		if (dialog.isShowing()) { dialog.dismiss(); }
		if (available) IronSource.showOfferwall(placement);
		else fail("Offerwall not available");
	}

	@Override
	public void onOfferwallOpened() {
	}

	@Override
	public void onOfferwallShowFailed(IronSourceError error) {
		fail(error.getErrorMessage());
	}

	@Override
	public void onOfferwallClosed() {
		finish();
	}

	private void fail(String msg) {
		Method.ToastWarning(this, msg);
		finish();
	}

	@Override
	protected void onDestroy() {
		// fail() does not dismiss the dialog, so this catches any path that ends while it is still
		// showing. It keeps the dialog's window from outliving the activity.
		if (dialog.isShowing()) { dialog.dismiss(); }
		super.onDestroy();
	}
}

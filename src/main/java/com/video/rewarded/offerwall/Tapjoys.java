/*
 * Opens a Tapjoy offer wall for the signed-in user in three steps. onCreate shows a loading dialog
 * and connects with the "appid" key and empty options. A successful connect sets the user id and
 * requests the placement's content. onContentReady dismisses the dialog and shows the wall. A
 * connect or request failure toasts and finishes, and dismissing the wall finishes.
 * onRequestSuccess does nothing, so the wall appears only once the content is ready.
 */
package com.video.rewarded.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import java.util.Hashtable;

/**
 * Connects with the "appid" extra as SDK key and shows the "placement" extra's offer wall for the
 * session user; finishes when the wall closes or fails.
 */
public class Tapjoys extends Activity implements TJPlacementListener {
	private ProgressDialog dialog;
	Session session;
	String placement;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		session = new Session(this);
		dialog = new ProgressDialog(this);
		dialog.setMessage("Loading....");
		dialog.show();

		Bundle bundle = getIntent().getExtras();
		// Stored in a field because the connect callback reads it later.
		placement = bundle.getString("placement");
		Tapjoy.connect(this, bundle.getString("appid"), new Hashtable<String, Object>(), new TJConnectListener() {
			@Override
			public void onConnectSuccess() {
				// The user id is set only after connect succeeds, and before the placement
				// request, so the request carries the session user.
				Tapjoy.setUserID(session.User_id());
				// Tapjoys.this is needed here, because plain this would be the anonymous connect
				// listener.
				Tapjoy.getPlacement(placement, Tapjoys.this).requestContent();
			}

			@Override
			public void onConnectFailure() {
				fail("Tapjoy connect failed");
			}
		});
	}

	@Override
	public void onRequestSuccess(TJPlacement tjPlacement) {
	}

	@Override
	public void onRequestFailure(TJPlacement tjPlacement, TJError error) {
		fail(error.message);
	}

	@Override
	public void onContentReady(TJPlacement tjPlacement) {
		// This is the only place the dialog is dismissed on the success path.
		if (dialog.isShowing()) { dialog.dismiss(); }
		tjPlacement.showContent();
	}

	@Override
	public void onContentShow(TJPlacement tjPlacement) {
	}

	@Override
	public void onContentDismiss(TJPlacement tjPlacement) {
		finish();
	}

	private void fail(String msg) {
		Method.ToastWarning(this, msg);
		finish();
	}

	@Override
	protected void onDestroy() {
		// The failure paths finish without dismissing the dialog, so it may still be showing here.
		if (dialog.isShowing()) { dialog.dismiss(); }
		super.onDestroy();
	}
}

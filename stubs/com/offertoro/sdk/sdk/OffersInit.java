// Stand-in for the OfferToro SDK: sets the wall up from OTOfferWallSettings, shows it as a dialog and reports its close.
package com.offertoro.sdk.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.offertoro.sdk.OTOfferWallSettings;
import com.offertoro.sdk.interfaces.OfferWallListener;

public class OffersInit {

    private static final OffersInit INSTANCE = new OffersInit();
    private OfferWallListener listener;

    public static OffersInit getInstance() {
        return INSTANCE;
    }

    public void setOfferWallListener(OfferWallListener listener) {
        this.listener = listener;
    }

    /** Reports the result once the caller has set its listener. */
    public void create(Context context) {
        String appId = OTOfferWallSettings.getInstance().appId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (appId == null || appId.isEmpty()) listener.onOTOfferWallInitFail("Invalid app id");
            else listener.onOTOfferWallInitSuccess();
        });
    }

    public void showOfferWall(Activity activity) {
        OfferWallListener shown = listener;
        Dialog wall = new Dialog(activity);
        wall.setTitle("OfferToro offer wall for user " + OTOfferWallSettings.getInstance().userId);
        wall.setOnDismissListener(dialog -> shown.onOTOfferWallClosed());
        wall.show();
        shown.onOTOfferWallOpened();
    }
}

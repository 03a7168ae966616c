// Stand-in for the ironSource SDK: init with an app key, offer wall availability, shows the wall as a dialog and reports its close.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

/**
 * The offer wall is available only when init gets a non-empty app key, reported on the main thread
 * to the listener set before init. showOfferwall opens a dialog on init's activity and reports its
 * open and close.
 */
public class IronSource {

    public enum AD_UNIT { OFFERWALL }

    private static Activity activity;
    private static String userId;
    private static boolean available;
    private static OfferwallListener listener;

    public static void setOfferwallListener(OfferwallListener listener) {
        IronSource.listener = listener;
    }

    public static void setUserId(String userId) {
        IronSource.userId = userId;
    }

    public static void init(Activity activity, String appKey, AD_UNIT... units) {
        IronSource.activity = activity;
        available = appKey != null && !appKey.isEmpty();
        OfferwallListener notified = listener;
        new Handler(Looper.getMainLooper()).post(() -> notified.onOfferwallAvailable(available));
    }

    public static void showOfferwall(String placementName) {
        OfferwallListener shown = listener;
        if (!available) {
            shown.onOfferwallShowFailed(new IronSourceError(509, "Offerwall not available"));
            return;
        }
        Dialog wall = new Dialog(activity);
        wall.setTitle("ironSource offer wall " + placementName + " for user " + userId);
        wall.setOnDismissListener(dialog -> shown.onOfferwallClosed());
        wall.show();
        shown.onOfferwallOpened();
    }
}

// Stand-in for the AdGate Media offerwall SDK: loads a wall for an app id and user, shows it as a dialog and reports its close.
package com.adgatemedia.sdk.classes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adgatemedia.sdk.network.OnConversionsReceived;
import com.adgatemedia.sdk.network.OnOfferWallLoadFailed;
import com.adgatemedia.sdk.network.OnOfferWallLoadSuccess;

import java.util.ArrayList;
import java.util.HashMap;

public class AdGateMedia {

    public interface OnOfferWallClosed {
        void onOfferWallClosed();
    }

    private static final AdGateMedia INSTANCE = new AdGateMedia();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String userId;

    public static AdGateMedia getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
    }

    /**
     * Any non-empty wall code reports success here without a network request, and context and
     * subIds are ignored, unlike the SDK, which fetches the wall over the network.
     */
    public void loadOfferWall(Context context, String wallCode, String userId, HashMap<String, String> subIds,
                              OnOfferWallLoadSuccess success, OnOfferWallLoadFailed failed) {
        this.userId = userId;
        main.post(() -> {
            if (wallCode == null || wallCode.isEmpty()) failed.onOfferWallLoadFailed("Invalid wall code");
            else success.onOfferWallLoadSuccess();
        });
    }

    public void showOfferWall(Activity activity, OnOfferWallClosed closed) {
        Dialog wall = new Dialog(activity);
        wall.setTitle("AdGate Media offer wall for user " + userId);
        wall.setOnDismissListener(dialog -> closed.onOfferWallClosed());
        wall.show();
    }

    /** No conversions are recorded by the stand-in. */
    public void getConversions(Context context, String wallCode, String userId, HashMap<String, String> subIds,
                               OnConversionsReceived callback) {
        main.post(() -> callback.onSuccess(new ArrayList<>()));
    }
}

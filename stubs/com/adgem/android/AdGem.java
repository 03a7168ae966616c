// Stand-in for the AdGem SDK: shows the offer wall for the player as a dialog and reports its close to the registered callback.
package com.adgem.android;

import android.app.Activity;
import android.app.Dialog;

public class AdGem {

    private static final AdGem INSTANCE = new AdGem();
    private OfferWallCallback callback;
    private PlayerMetadata player;

    public static AdGem get() {
        return INSTANCE;
    }

    public void registerOfferWallCallback(OfferWallCallback callback) {
        this.callback = callback;
    }

    public void unregisterOfferWallCallback(OfferWallCallback callback) {
        if (this.callback == callback) this.callback = null;
    }

    public void setPlayerMetaData(PlayerMetadata player) {
        this.player = player;
    }

    public void showOfferWall(Activity activity) {
        Dialog wall = new Dialog(activity);
        wall.setTitle("AdGem offer wall for user " + (player == null ? "" : player.id));
        wall.setOnDismissListener(dialog -> {
            if (callback != null) callback.onOfferWallClosed();
        });
        wall.show();
    }
}

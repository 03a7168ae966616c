// Stand-in for the Tapjoy SDK's placement: requests the offer wall content and shows it as a dialog until dismissed.
package com.tapjoy;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * A content request, answered later on the main thread, fails unless Tapjoy has connected and the
 * name is non-empty. Shown content is a dialog.
 */
public class TJPlacement {

    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!Tapjoy.connected || name == null || name.isEmpty()) {
                listener.onRequestFailure(this, new TJError(0, "No content for placement " + name));
                return;
            }
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        });
    }

    public void showContent() {
        Dialog wall = new Dialog(Tapjoy.context);
        wall.setTitle("Tapjoy offer wall " + name + " for user " + Tapjoy.userId);
        wall.setOnDismissListener(dialog -> listener.onContentDismiss(this));
        wall.show();
        listener.onContentShow(this);
    }
}

// Stand-in for the Tapjoy SDK: connects with an SDK key, keeps the user id and hands out placements.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {

    static Context context;
    static String userId;
    static boolean connected;

    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        Tapjoy.context = context;
        connected = sdkKey != null && !sdkKey.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) listener.onConnectSuccess();
            else listener.onConnectFailure();
        });
    }

    public static void setUserID(String userId) {
        Tapjoy.userId = userId;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}

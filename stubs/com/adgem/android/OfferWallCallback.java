// Stand-in for the AdGem SDK's offer wall callback.
package com.adgem.android;

public interface OfferWallCallback {
    void onOfferWallStateChanged(int state);

    void onOfferWallReward(int amount);

    void onOfferWallClosed();
}

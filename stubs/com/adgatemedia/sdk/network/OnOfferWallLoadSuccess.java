// Stand-in for the AdGate Media SDK's load success callback.
package com.adgatemedia.sdk.network;

public interface OnOfferWallLoadSuccess {
    void onOfferWallLoadSuccess();
}

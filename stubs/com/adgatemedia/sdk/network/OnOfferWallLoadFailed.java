// Stand-in for the AdGate Media SDK's load failure callback.
package com.adgatemedia.sdk.network;

public interface OnOfferWallLoadFailed {
    void onOfferWallLoadFailed(String errorMessage);
}

// Stand-in for the AdGate Media SDK's conversions callback.
package com.adgatemedia.sdk.network;

import com.adgatemedia.sdk.model.Conversion;

import java.util.List;

public interface OnConversionsReceived {
    void onSuccess(List<Conversion> conversions);

    void onError(String errorMessage);
}

// Stand-in for the OfferToro SDK's settings: the app id and user the wall is set up with.
package com.offertoro.sdk;

public class OTOfferWallSettings {

    private static final OTOfferWallSettings INSTANCE = new OTOfferWallSettings();
    public String appId, userId;

    public static OTOfferWallSettings getInstance() {
        return INSTANCE;
    }

    public void configInit(String appId, String secretKey, String userId) {
        this.appId = appId;
        this.userId = userId;
    }
}

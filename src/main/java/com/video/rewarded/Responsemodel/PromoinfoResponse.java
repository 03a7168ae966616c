/*
 * Reads promotion settings from a JSON reply. The coin amounts and the limit come as strings and
 * usebal comes as an int, which callers must handle differently.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

public class PromoinfoResponse {

    @SerializedName("video_promotecoin")
    private String videoPromotecoin;

    @SerializedName("max_promote")
    private String maxPromote;

    /**
     * Integer-typed, so a missing key yields 0, while the string siblings yield null.
     */
    @SerializedName("usebal")
    private int usebal;

    @SerializedName("app_promotecoin")
    private String appPromotecoin;

    @SerializedName("status")
    private int status;

    public String getVideoPromotecoin() {
        return videoPromotecoin;
    }

    public String getMaxPromote() {
        return maxPromote;
    }

    public int getUsebal() {
        return usebal;
    }

    public String getAppPromotecoin() {
        return appPromotecoin;
    }

    public int getStatus() {
        return status;
    }
}

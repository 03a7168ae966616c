/*
 * Carries an app name, an icon value and a status code that Gson reads from a JSON reply. Missing
 * keys leave null or 0.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

public class InfoResponse {

    @SerializedName("appname")
    private String appname;

    @SerializedName("appicon")
    private String appicon;

    @SerializedName("status")
    private int status;

    public String getAppname() {
        return appname;
    }

    public String getAppicon() {
        return appicon;
    }

    public int getStatus() {
        return status;
    }
}

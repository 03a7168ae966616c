/*
 * Holds a server reply that Gson fills from the JSON keys balance, data, info and status. It has
 * getters only, so its values come from deserialization alone, and any absent key stays 0 or null.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

public class BonusResponse {

    @SerializedName("balance")
    private int balance;

    @SerializedName("data")
    private String data;

    @SerializedName("info")
    private String info;

    @SerializedName("status")
    private int status;

    public String getInfo() {
        return info;
    }

    public int getBalance() {
        return balance;
    }

    public String getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }
}

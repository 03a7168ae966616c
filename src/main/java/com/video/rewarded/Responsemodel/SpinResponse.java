/*
 * Holds a reply that Gson fills with a balance, a text payload, a limit and a status. All three
 * numeric fields default to 0 when their key is absent.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

public class SpinResponse{

	@SerializedName("balance")
	private int balance;

	@SerializedName("data")
	private String data;

	@SerializedName("limit")
	private int limit;

	@SerializedName("status")
	private int status;

	public int getBalance(){
		return balance;
	}

	public String getData(){
		return data;
	}

	public int getStatus(){
		return status;
	}

	public int getLimit() {
		return limit;
	}
}

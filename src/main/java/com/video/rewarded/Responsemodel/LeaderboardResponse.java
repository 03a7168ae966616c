package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Leaderboard rows, highest balance first.
 */
public class LeaderboardResponse {

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("status")
	private int status;

	public List<DataItem> getData(){
		return data;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * One user. profile is a full address for google accounts and a file name otherwise.
	 */
	public static class DataItem{

		@SerializedName("name")
		private String name;

		@SerializedName("balance")
		private int balance;

		@SerializedName("type")
		private String type;

		@SerializedName("profile")
		private String profile;

		public String getName(){
			return name;
		}

		public int getBalance(){
			return balance;
		}

		public String getType(){
			return type;
		}

		public String getProfile(){
			return profile;
		}
	}
}

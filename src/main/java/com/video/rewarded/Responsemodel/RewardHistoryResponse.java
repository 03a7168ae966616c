package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's redeemed rewards.
 */
public class RewardHistoryResponse {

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
	 * One redemption. status is the text shown for its state, e.g. Pending, Success or Rejected.
	 */
	public static class DataItem{

		@SerializedName("title")
		private String title;

		@SerializedName("points")
		private String points;

		@SerializedName("status")
		private String status;

		@SerializedName("date")
		private String date;

		public String getTitle(){
			return title;
		}

		public String getPoints(){
			return points;
		}

		public String getStatus(){
			return status;
		}

		public String getDate(){
			return date;
		}

	}
}

/*
 * Gson-filled rewards reply: each DataItem pairs a numeric id and title with a points string and
 * an image, alongside the reply status; the getters only return those values.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Rewards of one category.
 */
public class RewardResponse {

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
	 * One reward. image is a file name relative to the images folder.
	 */
	public static class DataItem{

		@SerializedName("id")
		private int id;

		@SerializedName("title")
		private String title;

		/**
		 * points stays a String, so any arithmetic on it needs parsing, and a non-numeric value
		 * fails there rather than during deserialization.
		 */
		@SerializedName("points")
		private String points;

		@SerializedName("image")
		private String image;

		public int getId(){
			return id;
		}

		public String getTitle(){
			return title;
		}

		public String getPoints(){
			return points;
		}

		public String getImage(){
			return image;
		}
	}
}

/*
 * Gson-filled list of reward categories, each with a numeric id, display name and image, plus the
 * reply's status code; the getters only read back those fields.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reward categories.
 */
public class RewardCatResponse {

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
	 * One category. image is a file name relative to the images folder.
	 */
	public static class DataItem{

		/**
		 * The id is an int, so a non-numeric "id" in the JSON makes Gson fail the whole reply
		 * rather than just this row.
		 */
		@SerializedName("id")
		private int id;

		@SerializedName("name")
		private String name;

		@SerializedName("image")
		private String image;

		public int getId(){
			return id;
		}

		public String getName(){
			return name;
		}

		public String getImage(){
			return image;
		}
	}
}

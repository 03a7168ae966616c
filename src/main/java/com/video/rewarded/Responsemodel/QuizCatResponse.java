/*
 * Gson fills this reply from its "data" and "status" keys; each DataItem carries one category's
 * numeric id, title, description and icon, and the getters only return the deserialized values.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Quiz categories.
 */
public class QuizCatResponse {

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
	 * One category. icon is a file name relative to the images folder.
	 */
	public static class DataItem{

		/**
		 * An int id falls back to 0 when the key is absent, which reads the same as a real id of
		 * 0.
		 */
		@SerializedName("id")
		private int id;

		@SerializedName("title")
		private String title;

		@SerializedName("description")
		private String description;

		@SerializedName("icon")
		private String icon;

		public int getId(){
			return id;
		}

		public String getTitle(){
			return title;
		}

		public String getDescription(){
			return description;
		}

		public String getIcon(){
			return icon;
		}
	}
}

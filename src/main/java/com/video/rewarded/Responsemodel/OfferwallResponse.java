package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Offerwall list.
 */
public class OfferwallResponse {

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
	 * One offerwall. data is a string holding a JSON object wrapped in one extra character on each
	 * side, e.g. "[{...}]".
	 */
	public static class DataItem{

		@SerializedName("title")
		private String title;

		@SerializedName("image")
		private String image;

		@SerializedName("type")
		private String type;

		@SerializedName("data")
		private String data;

		public String getTitle(){
			return title;
		}

		public String getImage(){
			return image;
		}

		public String getType(){
			return type;
		}

		public String getData(){
			return data;
		}
	}
}

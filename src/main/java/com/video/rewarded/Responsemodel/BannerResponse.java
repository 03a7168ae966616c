package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Home and slider banners.
 */
public class BannerResponse {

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
	 * One banner. banner is the image address, link the target address, type the screen it opens.
	 */
	public static class DataItem{

		@SerializedName("id")
		private int id;

		@SerializedName("title")
		private String title;

		@SerializedName("banner")
		private String banner;

		@SerializedName("link")
		private String link;

		@SerializedName("type")
		private String type;

		public int getId(){
			return id;
		}

		public String getTitle(){
			return title;
		}

		public String getBanner(){
			return banner;
		}

		public String getLink(){
			return link;
		}

		public String getType(){
			return type;
		}
	}
}

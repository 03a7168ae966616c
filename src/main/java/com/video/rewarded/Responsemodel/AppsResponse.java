package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * App offers and promoted apps; data is null, not empty, when the reply omits it.
 */
public class AppsResponse {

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
	 * One offer. url holds the package name; status is 0 while active and 1 once completed.
	 */
	public static class DataItem{

		@SerializedName("id")
		private String id;

		@SerializedName("app_name")
		private String appName;

		@SerializedName("details")
		private String details;

		@SerializedName("points")
		private String points;

		@SerializedName("image")
		private String image;

		@SerializedName("url")
		private String url;

		@SerializedName("appurl")
		private String appurl;

		@SerializedName("task_limit")
		private int task_limit;

		@SerializedName("status")
		private int status;

		public String getId(){
			return id;
		}

		public String getAppName(){
			return appName;
		}

		public String getDetails(){
			return details;
		}

		public String getPoints(){
			return points;
		}

		public String getImage(){
			return image;
		}

		public String getUrl(){
			return url;
		}

		public String getAppurl(){
			return appurl;
		}

		public int getTask_limit(){
			return task_limit;
		}

		public int getStatus(){
			return status;
		}
	}
}

package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Web links and promoted links; data is null, not empty, when the reply omits it.
 */
public class WebResponse {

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
	 * One link. timer is the visit time in seconds; status is 0 while active and 1 once completed.
	 */
	public static class DataItem{

		@SerializedName("id")
		private String id;

		@SerializedName("title")
		private String title;

		@SerializedName("url")
		private String url;

		@SerializedName("points")
		private String points;

		@SerializedName("timer")
		private int timer;

		@SerializedName("thumb")
		private String thumb;

		@SerializedName("task_limit")
		private int task_limit;

		@SerializedName("status")
		private int status;

		public String getId(){
			return id;
		}

		public String getTitle(){
			return title;
		}

		public String getUrl(){
			return url;
		}

		public String getPoints(){
			return points;
		}

		public int getTimer(){
			return timer;
		}

		public String getThumb(){
			return thumb;
		}

		public int getTask_limit(){
			return task_limit;
		}

		public int getStatus(){
			return status;
		}
	}
}

package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Progress report of one promoted item.
 */
public class ReportAppResponse {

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
	 * One entry. A non-zero videoId marks a video watch, a non-zero taskId an app install, and
	 * neither a web visit.
	 */
	public static class DataItem{

		@SerializedName("total")
		private String total;

		@SerializedName("inserted_at")
		private String insertedAt;

		@SerializedName("video_id")
		private int videoId;

		@SerializedName("task_id")
		private int taskId;

		public String getTotal(){
			return total;
		}

		public String getInsertedAt(){
			return insertedAt;
		}

		public int getVideoId(){
			return videoId;
		}

		public int getTaskId(){
			return taskId;
		}
	}
}

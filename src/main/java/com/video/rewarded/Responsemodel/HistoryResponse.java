/*
 * Models a transaction-history reply as a status code plus a list of DataItem records that Gson
 * builds from the data array. Each record holds the keys one history entry may carry. A key
 * missing from an entry leaves its String field null and its int field 0, so callers must
 * null-check before using the text fields.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryResponse  {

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
	 * One history entry. Most values are kept as strings even when they look numeric, and callers
	 * convert them as needed.
	 */
	public class DataItem{

		@SerializedName("amount")
		private String amount;

		@SerializedName("id")
		private int id;

		@SerializedName("tran_type")
		private String tranType;

		@SerializedName("type")
		private String type;

		@SerializedName("admin_remarks")
		private String adminRemarks;

		@SerializedName("inserted_at")
		private String insertedAt;

		/**
		 * Bound as an int, so Gson fails the whole parse if this key holds text that is not a
		 * number.
		 */
		@SerializedName("user_id")
		private int userId;

		@SerializedName("remarks")
		private String remarks;

		@SerializedName("taskId")
		private String taskId;

		@SerializedName("spinhit")
		private String spinhit;

		/**
		 * The key is spelled "scrath" here, and the annotation must keep that exact spelling for
		 * Gson to match the JSON.
		 */
		@SerializedName("scrath")
		private String scrath;

		@SerializedName("video_id")
		private String videoId;

		@SerializedName("api_type")
		private String apiType;

		@SerializedName("game")
		private String game;

		@SerializedName("quiz")
		private String quiz;

		@SerializedName("webId")
		private String webId;

		/**
		 * Balance after this entry, kept as text the way the server sends it.
		 */
		@SerializedName("remained_balance")
		private String remainedBalance;

		public String getQuiz() {
			return quiz;
		}

		public String getRemainedBalance() {
			return remainedBalance;
		}

		public String getGame() {
			return game;
		}

		public String getAmount(){
			return amount;
		}

		public String getTranType(){
			return tranType;
		}

		public String getType(){
			return type;
		}

		public String getAdminRemarks(){
			return adminRemarks;
		}

		public String getWebId() {
			return webId;
		}

		public String getApiType() {
			return apiType;
		}

		public int getUserId(){
			return userId;
		}

		public String getScrath() {
			return scrath;
		}

		public String getSpinhit() {
			return spinhit;
		}

		public int getId(){
			return id;
		}

		public String getInsertedAt(){
			return insertedAt;
		}

		public String getTaskId(){
			return taskId;
		}

		public String getRemarks(){
			return remarks;
		}

		public String getVideoId() {
			return videoId;
		}
	}
}

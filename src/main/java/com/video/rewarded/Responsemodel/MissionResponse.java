/*
 * Wraps a reply whose data object Gson turns into a nested Data instance next to an int status.
 * When the data key is absent, getData returns null, so callers must check it before reading any
 * field.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

public class MissionResponse {
	@SerializedName("data")
	private Data data;

	@SerializedName("status")
	private int status;

	public Data getData(){
		return data;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Non-static inner class holding the per-category values from the data object.
	 */
	public class Data{

		@SerializedName("app")
		private String app;

		@SerializedName("quiz")
		private String quiz;

		@SerializedName("game")
		private String game;

		@SerializedName("web")
		private String web;

		@SerializedName("spin")
		private String spin;

		/**
		 * Unlike its sibling fields, this value is an int, so an absent key reads as 0 rather than
		 * null.
		 */
		@SerializedName("dailybonus")
		private int dailybonus;

		@SerializedName("scratch")
		private String scratch;

		@SerializedName("video")
		private String video;

		public String getApp(){
			return app;
		}

		public String getQuiz() {
			return quiz;
		}

		public String getGame() {
			return game;
		}

		public String getWeb() {
			return web;
		}

		public String getSpin() {
			return spin;
		}

		public int getDailybonus() {
			return dailybonus;
		}

		public String getScratch() {
			return scratch;
		}

		public String getVideo() {
			return video;
		}
	}

}

/*
 * Read-only FAQ reply that Gson fills from the "data" and "status" keys; each DataItem is one
 * question and answer pair, and the getters only return what deserialization set.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * FAQ entries for one type.
 */
public class FaqResponse {

	/**
	 * A missing "data" key leaves this null rather than an empty list, so check before iterating.
	 */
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

	public static class DataItem{

		@SerializedName("question")
		private String question;

		@SerializedName("answer")
		private String answer;

		public String getQuestion(){
			return question;
		}

		public String getAnswer(){
			return answer;
		}
	}
}

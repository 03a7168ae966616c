/*
 * Gson-filled quiz reply: the question list plus four round-level integers (coin, time, skip,
 * lifeline) sent beside it; nothing here computes, each getter returns the value deserialization
 * set.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Quiz questions.
 */
public class QuizResponse {

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("status")
	private int status;

	/**
	 * These four ints fall back to 0 when their key is absent, so a reply missing "time" or "skip"
	 * reads as 0 instead of failing to parse.
	 */
	@SerializedName("coin")
	private int coin;

	@SerializedName("time")
	private int time;

	@SerializedName("skip")
	private int skip;

	@SerializedName("lifeline")
	private int lifeline;

	public List<DataItem> getData(){
		return data;
	}

	public int getStatus(){
		return status;
	}

	public int getCoin(){
		return coin;
	}

	public int getTime(){
		return time;
	}

	public int getSkip(){
		return skip;
	}

	public int getLifeline(){
		return lifeline;
	}

	/**
	 * One question with four options; answer holds the text of the right option.
	 */
	public static class DataItem{

		@SerializedName("question")
		private String question;

		@SerializedName("option_a")
		private String optionA;

		@SerializedName("option_b")
		private String optionB;

		@SerializedName("option_c")
		private String optionC;

		@SerializedName("option_d")
		private String optionD;

		/**
		 * Since answer is option text and not a letter, finding the right option means comparing
		 * strings, so two options with identical text cannot be told apart by answer.
		 */
		@SerializedName("answer")
		private String answer;

		public String getQuestion(){
			return question;
		}

		public String getOptionA(){
			return optionA;
		}

		public String getOptionB(){
			return optionB;
		}

		public String getOptionC(){
			return optionC;
		}

		public String getOptionD(){
			return optionD;
		}

		public String getAnswer(){
			return answer;
		}
	}
}

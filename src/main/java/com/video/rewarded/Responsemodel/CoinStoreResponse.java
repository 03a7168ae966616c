/*
 * Models a list-style server reply. Gson fills the top-level status and info fields plus a list of
 * DataItem records, and each record mirrors one JSON object of the data array. Callers read
 * everything through getters, and only a record's title can be changed after parsing.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinStoreResponse {

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("info")
	private String info;

	@SerializedName("status")
	private int status;

	public String getInfo(){
		return info;
	}

	public List<DataItem> getData(){
		return data;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Non-static inner class, so each record is tied to an enclosing CoinStoreResponse instance.
	 */
	public class DataItem{

		/**
		 * Amount arrives as text, so callers must parse it before doing any arithmetic.
		 */
		@SerializedName("amount")
		private String amount;

		@SerializedName("id")
		private int id;

		@SerializedName("title")
		private String title;

		@SerializedName("status")
		private String status;

		@SerializedName("country")
		private String country;

		/**
		 * Declared as Object, so Gson picks the Java type from the JSON value: a number becomes a
		 * Double, a string becomes a String, and null stays null.
		 */
		@SerializedName("update_at")
		private Object updateAt;

		@SerializedName("coin")
		private String coin;

		@SerializedName("created_at")
		private String createdAt;

		@SerializedName("currency")
		private String currency;

		public String getCountry(){
			return country;
		}

		public String getAmount(){
			return amount;
		}

		public String getCurrency(){
			return currency;
		}

		public String getTitle() {
			return title;
		}

		/**
		 * The only mutator in the model, letting callers replace the parsed title in place.
		 */
		public void setTitle(String title) {
			this.title = title;
		}

		public Object getUpdateAt(){
			return updateAt;
		}

		public String getCreatedAt(){
			return createdAt;
		}

		public int getId(){
			return id;
		}

		public String getCoin(){
			return coin;
		}

		public String getStatus(){
			return status;
		}
	}

}

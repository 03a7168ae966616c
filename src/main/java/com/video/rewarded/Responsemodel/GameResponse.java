package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Game list with the shared game message and minute count.
 */
public class GameResponse {

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("game_message")
	private String game_message;

	@SerializedName("game_minute")
	private int game_minute;

	@SerializedName("status")
	private int status;

	public List<DataItem> getData(){
		return data;
	}

	public String getGame_message(){
		return game_message;
	}

	public int getGame_minute(){
		return game_minute;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * One game. image is a file name relative to the game thumbnail folder.
	 */
	public static class DataItem{

		@SerializedName("id")
		private String id;

		@SerializedName("title")
		private String title;

		@SerializedName("image")
		private String image;

		@SerializedName("link")
		private String link;

		public String getId(){
			return id;
		}

		public String getTitle(){
			return title;
		}

		public String getImage(){
			return image;
		}

		public String getLink(){
			return link;
		}
	}
}

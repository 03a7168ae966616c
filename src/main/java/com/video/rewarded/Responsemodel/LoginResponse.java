/*
 * Gson maps a reply's four JSON keys onto these fields, and the getters return them unchanged.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
	/**
	 * The annotation string must match the server's JSON key exactly, since the field and getter
	 * names only copy it.
	 */
	@SerializedName("ZFhObGNnPT0=")

	private String zFhObGNnPT0;

	@SerializedName("YldWemMyRm5aUT09")
	private String yldWemMyRm5aUT09;

	@SerializedName("WkdWMmFXTmxYMmxr")
	private String wkdWMmFXTmxYMmxr;

	/**
	 * The only int field, so a non-numeric value under this key makes Gson's parse fail.
	 */
	@SerializedName("Y21WemNHOXVjMlU9")
	private int y21WemNHOXVjMlU9;

	public String getZFhObGNnPT0(){
		return zFhObGNnPT0;
	}

	public String getYldWemMyRm5aUT09(){
		return yldWemMyRm5aUT09;
	}

	public String getWkdWMmFXTmxYMmxr(){
		return wkdWMmFXTmxYMmxr;
	}

	public int getY21WemNHOXVjMlU9(){
		return y21WemNHOXVjMlU9;
	}

	/**
	 * Joins all four values into one string, and the int value is also wrapped in single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"LoginResponse{" + 
			"zFhObGNnPT0= = '" + zFhObGNnPT0 + '\'' + 
			",yldWemMyRm5aUT09 = '" + yldWemMyRm5aUT09 + '\'' +
			",wkdWMmFXTmxYMmxr = '" + wkdWMmFXTmxYMmxr + '\'' +
			",y21WemNHOXVjMlU9 = '" + y21WemNHOXVjMlU9 + '\'' +
			"}";
		}
}

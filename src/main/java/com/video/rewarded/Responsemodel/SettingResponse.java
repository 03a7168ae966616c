/*
 * Holds the app's runtime configuration as Gson deserializes it. DataItem bundles app texts,
 * contact and social links, ad network ids with their on/off switches, interstitial settings,
 * referral texts, a vpn flag and update prompt fields; SpinItem holds the wheel values. No getter
 * computes anything: each returns the field as set, and an absent key leaves a String null, a
 * boolean false and an int 0. The JSON keys are bound literally through @SerializedName, so
 * renaming a Java field is harmless but changing a key string breaks the mapping.
 */
package com.video.rewarded.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * App settings reply: one settings row in data, one spin wheel row in spin, and three account
 * flags at the top level.
 */
public class SettingResponse {

	/**
	 * Being a list, a missing "data" gives null and an empty array gives no row, so reading the
	 * settings row needs a null and size check first; the same holds for spin.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("spin")
	private List<SpinItem> spin;

	/**
	 * Each of these three flags reads as false when its key is absent, the same as an explicit
	 * false from the server.
	 */
	@SerializedName("email_verification")
	private boolean emailVerification;

	@SerializedName("google_login")
	private boolean googleLogin;

	@SerializedName("promote_content")
	private boolean promoteContent;

	/**
	 * Status is parsed as an int beside the payload; it is not checked here, so a failed reply can
	 * still carry partly filled lists.
	 */
	@SerializedName("status")
	private int status;

	public List<DataItem> getData(){
		return data;
	}

	public List<SpinItem> getSpin(){
		return spin;
	}

	public boolean isEmailVerification(){
		return emailVerification;
	}

	public boolean isGoogleLogin(){
		return googleLogin;
	}

	public boolean isPromoteContent(){
		return promoteContent;
	}

	public int getStatus(){
		return status;
	}

	public static class DataItem{

		@SerializedName("privacy_policy")
		private String privacyPolicy;

		@SerializedName("app_name")
		private String appName;

		@SerializedName("app_email")
		private String appEmail;

		@SerializedName("app_author")
		private String appAuthor;

		@SerializedName("app_website")
		private String appWebsite;

		@SerializedName("app_description")
		private String appDescription;

		@SerializedName("fb")
		private String fb;

		@SerializedName("telegram")
		private String telegram;

		@SerializedName("youtube")
		private String youtube;

		/**
		 * Ad network settings come as id strings with boolean switches; keys such as
		 * "statartapp_reward" and "interstital" keep the exact spelling the server sends, and
		 * correcting them here would stop those values from being read.
		 */
		@SerializedName("startappid")
		private String startappid;

		@SerializedName("statartapp_reward")
		private boolean statartappReward;

		@SerializedName("unity_gameid")
		private String unityGameid;

		@SerializedName("unity_rewardid")
		private String unityRewardid;

		@SerializedName("unity_reward")
		private boolean unityReward;

		@SerializedName("applovin_reward")
		private boolean applovinReward;

		@SerializedName("applovin_reward_id")
		private String applovinRewardID;

		@SerializedName("adcolony_reward")
		private boolean adcolonyReward;

		@SerializedName("adcolony_zoneid")
		private String adcolonyZoneid;

		@SerializedName("adcolony_app_id")
		private String adcolonyAppID;

		/**
		 * bannerType and bannerid are plain strings; nothing here limits bannerType to known
		 * values, so an unexpected text passes through unchanged.
		 */
		@SerializedName("banner_type")
		private String bannerType;

		@SerializedName("bannerid")
		private String bannerid;

		@SerializedName("interstital")
		private boolean interstital;

		/**
		 * interstital_count becomes 0 when the key is absent, and a non-numeric value makes the
		 * whole settings reply fail to parse.
		 */
		@SerializedName("interstital_count")
		private int interstital_count;

		@SerializedName("interstital_id")
		private String interstital_ID;

		@SerializedName("interstital_type")
		private String interstital_type;

		/**
		 * refer_msg and refer_text are kept as sent, including any markup or placeholders the
		 * server puts in them.
		 */
		@SerializedName("refer_msg")
		private String refer_msg;

		@SerializedName("refer_text")
		private String refer_text;

		/**
		 * vpn is a plain boolean, false when omitted.
		 */
		@SerializedName("vpn")
		private boolean vpn;

		/**
		 * The up_* fields describe an update prompt: a switch, a mode string, an int version, a
		 * message, a link and a button flag.
		 */
		@SerializedName("up_status")
		private boolean upStatus;

		@SerializedName("up_mode")
		private String upMode;

		/**
		 * upVersion is an int, so the server must send a whole number; a dotted version string
		 * fails the parse.
		 */
		@SerializedName("up_version")
		private int upVersion;

		@SerializedName("up_msg")
		private String upMsg;

		@SerializedName("up_link")
		private String upLink;

		@SerializedName("up_btn")
		private boolean upBtn;

		public String getPrivacyPolicy(){
			return privacyPolicy;
		}

		public String getAppName(){
			return appName;
		}

		public String getAppEmail(){
			return appEmail;
		}

		public String getAppAuthor(){
			return appAuthor;
		}

		public String getAppWebsite(){
			return appWebsite;
		}

		public String getAppDescription(){
			return appDescription;
		}

		public String getFb(){
			return fb;
		}

		public String getTelegram(){
			return telegram;
		}

		public String getYoutube(){
			return youtube;
		}

		public String getStartappid(){
			return startappid;
		}

		/**
		 * Boolean getters mix get and is prefixes (getUnityReward, isInterstital, isVpn,
		 * getUpBtn); callers must use each name as declared.
		 */
		public boolean getStatartappReward(){
			return statartappReward;
		}

		public String getUnityGameid(){
			return unityGameid;
		}

		public String getUnityRewardid(){
			return unityRewardid;
		}

		public boolean getUnityReward(){
			return unityReward;
		}

		public boolean getApplovinReward(){
			return applovinReward;
		}

		public String getApplovinRewardID(){
			return applovinRewardID;
		}

		public boolean getAdcolonyReward(){
			return adcolonyReward;
		}

		public String getAdcolonyZoneid(){
			return adcolonyZoneid;
		}

		public String getAdcolonyAppID(){
			return adcolonyAppID;
		}

		public String getBannerType(){
			return bannerType;
		}

		public String getBannerid(){
			return bannerid;
		}

		public boolean isInterstital(){
			return interstital;
		}

		public int getInterstital_count(){
			return interstital_count;
		}

		public String getInterstital_ID(){
			return interstital_ID;
		}

		public String getInterstital_type(){
			return interstital_type;
		}

		public String getRefer_msg(){
			return refer_msg;
		}

		public String getRefer_text(){
			return refer_text;
		}

		public boolean isVpn(){
			return vpn;
		}

		public boolean getUpStatus(){
			return upStatus;
		}

		public String getUpMode(){
			return upMode;
		}

		public int getUpVersion(){
			return upVersion;
		}

		public String getUpMsg(){
			return upMsg;
		}

		public String getUpLink(){
			return upLink;
		}

		public boolean getUpBtn(){
			return upBtn;
		}
	}

	/**
	 * Spin wheel row: pc1..pc8 are the slice values and position1..position8 their positions.
	 */
	public static class SpinItem{

		/**
		 * All sixteen wheel fields are Strings, so a caller using them as numbers has to parse
		 * them, and any missing key leaves that slot null.
		 */
		@SerializedName("pc1")
		private String pc1;

		@SerializedName("pc2")
		private String pc2;

		@SerializedName("pc3")
		private String pc3;

		@SerializedName("pc4")
		private String pc4;

		@SerializedName("pc5")
		private String pc5;

		@SerializedName("pc6")
		private String pc6;

		@SerializedName("pc7")
		private String pc7;

		@SerializedName("pc8")
		private String pc8;

		@SerializedName("position1")
		private String position1;

		@SerializedName("position2")
		private String position2;

		@SerializedName("position3")
		private String position3;

		@SerializedName("position4")
		private String position4;

		@SerializedName("position5")
		private String position5;

		@SerializedName("position6")
		private String position6;

		@SerializedName("position7")
		private String position7;

		@SerializedName("position8")
		private String position8;

		/**
		 * Each pc getter returns its slice value and each positionN getter the matching position;
		 * the two sets pair up by their number.
		 */
		public String getPc1(){
			return pc1;
		}

		public String getPc2(){
			return pc2;
		}

		public String getPc3(){
			return pc3;
		}

		public String getPc4(){
			return pc4;
		}

		public String getPc5(){
			return pc5;
		}

		public String getPc6(){
			return pc6;
		}

		public String getPc7(){
			return pc7;
		}

		public String getPc8(){
			return pc8;
		}

		public String getPosition1(){
			return position1;
		}

		public String getPosition2(){
			return position2;
		}

		public String getPosition3(){
			return position3;
		}

		public String getPosition4(){
			return position4;
		}

		public String getPosition5(){
			return position5;
		}

		public String getPosition6(){
			return position6;
		}

		public String getPosition7(){
			return position7;
		}

		public String getPosition8(){
			return position8;
		}
	}
}

/*
 * Holds app-wide settings as public static fields shared by the whole process. The mutable fields
 * start empty, zero or false, with a few flags set to true, and are assigned at runtime. The final
 * fields fix string keys and type labels. Any code that reads a mutable field before it is
 * assigned sees those defaults, so readers must be ready for "" and 0.
 */
package com.video.rewarded.utils;

public class Constant {

    public static String ADTYPE = "";
    public static String API_TYPE = "";


    // OFFERWALL SURVEY DETAILS
    public static String OFFERWALL_SDK = "sdk";
    public static String OFFERWALL_API = "api";
    public static String OFFERWALL_WEB = "web";
    public static boolean B1;
    // FACEBOOK
    public static String FB = "";
    // TELEGRAM
    public static String TELEGRAM = "";
    public static String YOUTUBE = "youtube";
    public static String FB_PROFILE = "fb";
    public static String APP_EMAIL = "";
    public static String APP_WEBSITE = "";
    public static String PRIVACY_POLICY_URL = "";
    public static boolean VPN = false;
    public static boolean INTERSTITIAL = false;


    public static String INTERSTITAL_TYPE = "";
    public static String INTERSTITAL_ID = "";
    /*** BANNER TYPE WISE ***/
    public static final String BANNER_SCRATCH = "scratch";
    public static final String BANNER_SPIN = "spin";
    public static final String BANNER_VIDEO = "video";
    public static final String BANNER_REFER = "refer";
    public static final String BANNER_WEB = "web";
    public static final String BANNER_GAME = "game";
    public static final String BANNER_SQUARE = "square";
    public static final String BANNER_PORTAIT = "portrait";
    public static final String BANNER_BANNER = "banner";
    public static String BANNER_TYPE = "";
    public static String BANNER_ID = "";


    /*** ALL Limit PARAM ***/
    public static String TID = "";
    /**
     * INTER_COUNT, Count and COUNT are three separate counters. Count and COUNT differ only in
     * letter case, so using the wrong one still compiles but reads a different value.
     */
    public static int INTER_COUNT = 0;
    /*** ALL PROMOTION PARAM ***/
    public static String APP_PROMO_COIN = "";
    public static String VIDEO_PROMO_COIN = "";
    public static String MAX_PROMOTE = "";
    public static boolean PROMOTE_CONTENT = false;

    /*** ALL Rewards PARAM ***/
    public static boolean GOOGLE_LOGIN = false;
    public static String PAY_INFO = "";
    public static boolean EMAIL_VERIFICATION = false;
    public static int QUIZ_TIME = 0;
    public static int Count = 0;
    public static String USERBAL = "";
    public static String REWARD_CAT_TYPE = "";

    /*** Questions PARAM ***/
    public static int QUIZ_SKIP;
    public static int QUIZ_LIFELINE;

    /*** GLOBAL Setting PARAM ***/
    public static int SPIN_LIMIT = 0;
    public static int SCRATCH_LIMIT = 0;
    public static int day;
    /*** Referal PARAM ***/
    public static String REFER_TEXT = "";
    public static String REFER_MSG = "";

    /*** ADMOB ****/
    public static int COUNT = 0;

    public static String P1 = "", P2 = "", P3 = "", P4 = "", P5 = "", P6 = "", P7 = "";
    public static int MIN_AMOUNT = 0;
    public static int MAX_AMOUNT = 0;

    public static String APP_NAME = "";
    public static String APP_DEVELOPED = "";
    public static String APP_DESCRIPTION = "";
    public static int GAME_MINUTE = 0;

    public static String GAME_MESSAGE = "";

    /**
     * From here the fields are final key names. USER_ID's value is "cust_id", and P_TOKEN's value
     * "p_token" matches the query name in ApiInterface.Ptoken. Any lookup sees the value, not the
     * field name.
     */
    public static final String KEY = "key";
    public static final String MY_DEVICE = "WkdWMmFXTmxYMmxr";
    public static final String APPID = "appid";
    public static final String PHONE = "phone";
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    public static final String USER_ID = "cust_id";
    public static final String REFFERAL_ID = "refferal_id";
    public static final String IMAGE = "image";
    public static final String AC_GOOGLE = "google";
    /**
     * AC_EMAIL and EMAIL share the value "email", so a string comparison cannot tell them apart.
     */
    public static final String AC_EMAIL = "email";
    public static final String FACEBOOK = "facebook";
    public static final String TOKEN = "token";
    public static final String P_TOKEN = "p_token";

    /*** notify PARAM ***/
    public static final String LINK = "link";
    public static final String MAINTENANCE = "maintenance";
    public static final String PLACEMENT = "placement";
    public static final String UPDATE = "update";
    public static final String PROMO = "promo";
    public static final String OFFERNAME = "offername";

    /***Admin Ad Type***/
    public static final String STARTAPP = "startapp";
    public static final String ADMOB = "admob";

    /***User Type***/
    public static String TYPE_STARTAPP = "startapp";
    public static String TYPE_APPLOVIN = "applovin";
    public static String TYPE_UNITY = "unity";

    /**** Earning Type ***/
    public static final String TYPE_GAME = "game";
    public static final String TYPE_REWARD = "reward";
    public static final String TYPE_SPIN = "spin";
    public static final String TYPE_SCRATCH = "scratch";
    public static final String TYPE_DAILY = "daily";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_OFFERS = "offers";
    public static final String TYPE_QUIZ = "quiz";
    public static final String TYPE_VISIT = "visit";
    /**
     * TYPE_PROMOTE's value is "promoted", not "promote".
     */
    public static final String TYPE_PROMOTE = "promoted";

    /**
     * This has the same text as WebApi.Api.AUTH, but the two are separate constants, so changing
     * one leaves the other as it is.
     */
    public static final String AUTH = "Bearer ";

    //// STARTAPP ///
    public static String STARTAPP_ID = "";
    /**
     * The reward flags for each ad source default to true, unlike VPN and INTERSTITIAL, so they
     * read true until they are assigned false.
     */
    public static boolean STARTAPP_REWARD = true;
    /// APPLOVIN ///
    public static String APPLOVIN_SDK_KEY="";
    public static String APPLOVIN_REWARD_ID="";
    public static boolean APPLOVIN_REWARD = true;
    /// UNITY ///
    public static String UNITY_GAMEID="";
    public static String UNITY_REWARD_ID="";
    public static boolean UNITY_REWARD = true;
/// ADCOLONY ///
    public static boolean ADCOLONY_REWARD = true;
    public static String ADCOLONY_APPID="";
    public static String ADCOLONY_ZONEID="";

}

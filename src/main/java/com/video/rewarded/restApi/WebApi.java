/*
 * Holds the relative endpoint paths used by ApiInterface's annotations, plus image URL prefixes
 * and header strings. Fields in a nested interface are implicitly public static final. Most are
 * compile-time constants built by joining API with a literal, and that is what lets them appear
 * inside annotations.
 */
package com.video.rewarded.restApi;

import com.video.rewarded.utils.Method;

public interface WebApi {
    public interface Api {


        String KEY = "AAAAAAAAcgwcEQkB";

        /**
         * Every endpoint path below starts with this prefix, so changing it moves all of them at
         * once. Its trailing slash is what separates it from each endpoint name.
         */
        String API = "api/v1/";
        String LEADERBOARD = API + "leaderboard";
        String PROMO_INFO = API + "promoinfo";
        String APPS = API + "apps";
        String PROMO_REPORT = API + "promo_report";
        String CHECK = API + "check";
        String PROMO_COUNT = API + "promo_count";
        String CREDIT_APP = API + "credit_app";
        String SIGNUP = API + "signup";
        String RESET_PASSWORD = API + "reset-password";
        String Login = API + "login";
        String GLogin = API + "gloin";
        String PROMO_APP = API + "promo_app";
        String DAILY_MISSION = API + "daily_mission";
        String GAMES_REWARD = API + "credit_game";
        String GAMES = API + "games";
        /**
         * The trailing slash here and on HOME_BANNER is part of the requested path, so the server
         * sees "about/" rather than "about".
         */
        String ABOUT = API + "about/";
        String REWARDS_BY_ID = API + "rewards_by_id";
        String HOME_BANNER = API + "promotion_banner/";

        String HISTORY = API + "history";
        String REDEEM = API + "reward-request";
        String REWARD_BY_CATEGORY = API + "rewards_by_category";
        String REWARD_HISTORY = API + "rewards";
        String USER_COIN = API + "user_coin";
        String SLIDE_BANNER = API + "Homebanner";
        String COLLECT_BONUS = API + "collect_bonus";
        String UPDATE_PTOKEN = API + "updatetoken";
        String FAQ = API + "faq/{type}";
        String CHECK_SPIN = API + "checkspin";
        String CHECK_SCRATCH = API + "checkscratch";
        String QUIZ_CREDIT = API + "credit_quiz";
        String DEBIT_HALF = API + "cr_quiz_half";
        String VIDEOS = API + "video";
        String PROMO_VIDEO = API + "promo_video";
        String APPINFO = API + "appinfo";
        String WEB = API + "web";
        String CREDIT_WEB = API + "credit_web";
        String Quiz_CATEGORY = API + "quizcat";
        String PROMO_WEB = API + "promo_web";
        String CREATE_PROMO = API + "createPromo";
        String QUIZ = API + "quiz";
        String CREDIT_VIDEO = API + "credit_video";
        String CREDIT_SCRATCH = API + "credit_scratch";
        String CREDIT_SPIN = API + "credit_spin";
        String CREDIT_DAILY = API + "credit_daily";
        String VERIFY_EMAIL = API + "send_otp";
        String VERIFY_OTP = API + "verify-otp";
        String UPDATE_PASSWORD = API + "update_password";
        String FETCH_OFFERWALLS = API + "fetch_offerwalls";
        String STORELIST = API + "coinstores";
        String UPDATE_TRANS = API + "update_trans";
        /**
         * These three call Method.encrypt when Api is first initialized, so, unlike the paths
         * above, they are not compile-time constants and cannot be used in an annotation. All
         * three pass the same input and differ only in the folder appended after it.
         */
        String IMAGES = Method.encrypt("YUhSMGNITTZMeTkyYVdSbGIzSmxkMkZ5WkM1cGJtWnZMdz09")+"images/";
        String GAME_THUMB = Method.encrypt("YUhSMGNITTZMeTkyYVdSbGIzSmxkMkZ5WkM1cGJtWnZMdz09")+"images/games/";
        String USERTHUMB = Method.encrypt("YUhSMGNITTZMeTkyYVdSbGIzSmxkMkZ5WkM1cGJtWnZMdz09")+"images/user/";


        /**
         * This one has no computed prefix, so it is only a relative folder path.
         */
        String QUIZ_THUMB = "images/quiz/";

        /**
         * The trailing space lets a token be appended directly to form the header value, which is
         * sent under the header name held in Authorization.
         */
        String AUTH = "Bearer ";
        String Authorization = "Authorization";

    }
}

/*
 * Declares the app's HTTP endpoints as a Retrofit service. Each method pairs an HTTP verb and a
 * relative path from WebApi.Api with a typed response, and Retrofit turns each call into a Call
 * that runs through execute or enqueue. The paths have no leading slash, so they resolve under the
 * base URL of whichever Retrofit instance creates the interface. Most methods take no arguments,
 * so headers such as the Authorization value named in WebApi.Api have to be attached by that
 * client rather than here. A returned Call runs only once; a retry needs clone().
 */
package com.video.rewarded.restApi;

import com.video.rewarded.Responsemodel.AppsResponse;
import com.video.rewarded.Responsemodel.BannerResponse;
import com.video.rewarded.Responsemodel.BonusResponse;
import com.video.rewarded.Responsemodel.CoinStoreResponse;
import com.video.rewarded.Responsemodel.FaqResponse;
import com.video.rewarded.Responsemodel.GameResponse;
import com.video.rewarded.Responsemodel.HistoryResponse;
import com.video.rewarded.Responsemodel.InfoResponse;
import com.video.rewarded.Responsemodel.LeaderboardResponse;
import com.video.rewarded.Responsemodel.LoginResponse;
import com.video.rewarded.Responsemodel.MissionResponse;
import com.video.rewarded.Responsemodel.OfferwallResponse;
import com.video.rewarded.Responsemodel.PromoinfoResponse;
import com.video.rewarded.Responsemodel.QuizCatResponse;
import com.video.rewarded.Responsemodel.QuizResponse;
import com.video.rewarded.Responsemodel.ReportAppResponse;
import com.video.rewarded.Responsemodel.RewardCatResponse;
import com.video.rewarded.Responsemodel.RewardHistoryResponse;
import com.video.rewarded.Responsemodel.RewardResponse;
import com.video.rewarded.Responsemodel.SettingResponse;
import com.video.rewarded.Responsemodel.SpinResponse;
import com.video.rewarded.Responsemodel.VideoResponse;
import com.video.rewarded.Responsemodel.WebResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Many endpoints share BonusResponse as their result type, so the converter maps each of their
 * different JSON bodies onto that one class.
 */
public interface ApiInterface {

    @GET(WebApi.Api.LEADERBOARD)
    Call<LeaderboardResponse> getLeaderbord();

    @POST(WebApi.Api.GLogin)
    Call<LoginResponse> GLogin();

    @POST(WebApi.Api.Login)
    Call<LoginResponse> Login();

    @Multipart
    @POST(WebApi.Api.SIGNUP)
    Call<BonusResponse> Signup(@Part MultipartBody.Part body);

    @POST(WebApi.Api.RESET_PASSWORD)
    Call<BonusResponse> ResetPass(@Query("email") String email);

    @POST(WebApi.Api.CHECK)
    Call<BonusResponse> CheckSession(@Query("package") String pkg);

    /**
     * All six values travel as query parameters on the POST, so each must already be text: limit
     * is a String, so the caller has to format any number. Null arguments are left out of the URL.
     */
    @POST(WebApi.Api.CREATE_PROMO)
    Call<BonusResponse> createPromo(
            @Query("id") String id,
            @Query("type") String type,
            @Query("title") String title,
            @Query("url") String url,
            @Query("thumb") String thumb,
            @Query("limit") String limit
    );

    @GET(WebApi.Api.STORELIST)
    Call<CoinStoreResponse> StoreList();

    @GET(WebApi.Api.VIDEOS)
    Call<VideoResponse> getVideo();

    @POST(WebApi.Api.PROMO_COUNT)
    Call<BonusResponse> promoCount();

    @GET(WebApi.Api.PROMO_VIDEO)
    Call<VideoResponse> getPromoVideo();

    @POST(WebApi.Api.PROMO_REPORT)
    Call<ReportAppResponse> promoReport(@Query("id") String id, @Query("type") String type);

    @GET(WebApi.Api.APPS)
    Call<AppsResponse> getOffers();

    @GET(WebApi.Api.PROMO_APP)
    Call<AppsResponse> getPromoApp();

    @GET(WebApi.Api.PROMO_WEB)
    Call<WebResponse> getPromoWeb();

    @GET(WebApi.Api.DAILY_MISSION)
    Call<MissionResponse> dailyMission();

    @GET(WebApi.Api.CREDIT_APP)
    Call<BonusResponse> CreditApp();

    @GET(WebApi.Api.CREDIT_VIDEO)
    Call<BonusResponse> CreditVideo();

    @GET(WebApi.Api.CREDIT_WEB)
    Call<BonusResponse> CreditWeb();

    @GET(WebApi.Api.CHECK_SPIN)
    Call<BonusResponse> CheckSpin();

    @GET(WebApi.Api.CHECK_SCRATCH)
    Call<BonusResponse> CheckScratch();

    @GET(WebApi.Api.CREDIT_SPIN)
    Call<SpinResponse> CreditSpin();

    @GET(WebApi.Api.CREDIT_SCRATCH)
    Call<SpinResponse> CreditScratch();

    @GET(WebApi.Api.CREDIT_DAILY)
    Call<BonusResponse> getDailyCheckin();

    @GET(WebApi.Api.Quiz_CATEGORY)
    Call<QuizCatResponse> getQuizCat();

    @GET(WebApi.Api.QUIZ)
    Call<QuizResponse> getQuiz();

    @GET(WebApi.Api.QUIZ_CREDIT)
    Call<BonusResponse> CreditQuiz();

    @GET(WebApi.Api.DEBIT_HALF)
    Call<BonusResponse> Half();

    /**
     * The url argument is itself a query value, so Retrofit percent-encodes it. A link that is
     * already encoded gets encoded twice, for example "%20" becomes "%2520".
     */
    @POST(WebApi.Api.APPINFO)
    Call<InfoResponse> getApp(@Query("url") String url, @Query("type") String type);

    @GET(WebApi.Api.WEB)
    Call<WebResponse> getWebLink();

    @GET(WebApi.Api.GAMES)
    Call<GameResponse> getGameList();

    @GET(WebApi.Api.ABOUT)
    Call<SettingResponse> getSetting();

    @GET(WebApi.Api.REWARDS_BY_ID)
    Call<RewardResponse> getRewardbyID();

    @GET
    Call<ResponseBody> getApi(@Url String url);

    @GET(WebApi.Api.HOME_BANNER)
    Call<BannerResponse> PromoBanner();

    @GET(WebApi.Api.HISTORY)
    Call<HistoryResponse> History();

    @POST(WebApi.Api.REDEEM)
    Call<BonusResponse> Redeem();

    @GET(WebApi.Api.REWARD_BY_CATEGORY)
    Call<RewardCatResponse> getRewardCategory();

    @GET(WebApi.Api.REWARD_HISTORY)
    Call<RewardHistoryResponse> RewardHistory();

    @GET(WebApi.Api.USER_COIN)
    Call<BonusResponse> Mycoin();

    @GET(WebApi.Api.SLIDE_BANNER)
    Call<BannerResponse> SLideBanner();

    @GET(WebApi.Api.PROMO_INFO)
    Call<PromoinfoResponse> getPromoinfo();

    /**
     * The server's parameter name is from_refer, and the refer argument fills it.
     */
    @POST(WebApi.Api.COLLECT_BONUS)
    Call<BonusResponse> collectBOnus(@Query("uid") String uid, @Query("from_refer") String refer);

    /**
     * The p_token query name matches the value of Constant.P_TOKEN.
     */
    @POST(WebApi.Api.UPDATE_PTOKEN)
    Call<BonusResponse> Ptoken(@Query("id") String id, @Query("p_token") String p_token);

    /**
     * The type argument replaces the {type} segment of WebApi.Api.FAQ and is URL-encoded. A null
     * value makes Retrofit throw IllegalArgumentException when the call is built.
     */
    @GET(WebApi.Api.FAQ)
    Call<FaqResponse> Faqs(@Path("type") String type);

    @GET(WebApi.Api.GAMES_REWARD)
    Call<BonusResponse> GameReward();

    @POST(WebApi.Api.VERIFY_EMAIL)
    Call<BonusResponse> VerifyEmail(@Query("email") String email);

    @POST(WebApi.Api.VERIFY_OTP)
    Call<BonusResponse> Verify_OTP(@Query("otp") String otp, @Query("email") String email);

    @FormUrlEncoded
    @POST(WebApi.Api.UPDATE_PASSWORD)
    Call<BonusResponse> UpdatePass(@Field("email") String email,
                                   @Field("password") String password);

    @GET(WebApi.Api.FETCH_OFFERWALLS)
    Call<OfferwallResponse> Fetch_offerwalls();

    @GET(WebApi.Api.UPDATE_TRANS)
    Call<BonusResponse> UpdateTrans();

}

package com.video.rewarded.restApi;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.video.rewarded.BuildConfig;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client. The system property "rewarded.api.url" points it at a backend;
 * without it the app's own address is used. Every request to that server carries the session's
 * token and the values the call sites put in Constant just before the call, as they stand when the call
 * is enqueued or executed, in headers (URL-encoded) and not in the URL, since they include the
 * password; others go out as built.
 */
public class ApiClient {

    public static final String URL_PROPERTY = "rewarded.api.url";

    public static Retrofit getClient(Context context) {
        Session session = new Session(context);
        HttpUrl base = HttpUrl.get(System.getProperty(URL_PROPERTY, Method.encrypt(BuildConfig.API_URL)));
        OkHttpClient client = new OkHttpClient();
        okhttp3.Call.Factory factory = request -> {
            if (!request.url().toString().startsWith(base.toString())) return client.newCall(request);
            okhttp3.Request.Builder builder = request.newBuilder().header(WebApi.Api.Authorization, session.getData("token"));
            String[][] params = {{"P1", Constant.P1}, {"P2", Constant.P2}, {"P3", Constant.P3}, {"P4", Constant.P4},
                    {"P5", Constant.P5}, {"P6", Constant.P6}, {"P7", Constant.P7}, {"TID", Constant.TID},
                    {"API_TYPE", Constant.API_TYPE}, {"B1", String.valueOf(Constant.B1)}};
            for (String[] param : params) {
                if (param[1] != null && !param[1].isEmpty()) builder.header(param[0], Uri.encode(param[1]));
            }
            return client.newCall(builder.build());
        };
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(base)
                .callFactory(factory)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

/*
 * Loads the game URL in a full-screen WebView with JavaScript on and times play with a Handler on
 * the main looper. Each onResume posts the reward runnable for GAME_MINUTE minutes and each
 * onPause removes it, so only one unbroken visible stretch of that length reaches GameReward.
 */
package com.video.rewarded.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.restApi.CreditCallback;
import com.video.rewarded.utils.Constant;

/**
 * Plays the game link (extras "id" and "url") in a WebView. Playing Constant.GAME_MINUTE minutes
 * without leaving credits the game; leaving earlier restarts the count.
 */
public class PlayGames extends AppCompatActivity {

    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set before the request is made, so a later resume never schedules a second reward, whatever
     * the request's outcome.
     */
    boolean credited;
    final Runnable reward = () -> {
        credited = true;
        Constant.TID = getIntent().getStringExtra("id");
        ApiClient.getClient(this).create(ApiInterface.class).GameReward().enqueue(new CreditCallback(this));
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        web.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, GAME_MINUTE 3 gives 3 * 60000 = 180000 ms; the long literal keeps the
        // product from overflowing int.
        if (!credited) handler.postDelayed(reward, Constant.GAME_MINUTE * 60000L);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(reward);
    }
}

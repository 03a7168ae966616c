/*
 * Shows a Unity rewarded ad for Constant.UNITY_REWARD_ID and then closes. Loading starts in
 * onCreate; three seconds later, the ad is shown if the load listener has reported it ready. The
 * static Spin.creditbal flag is set to true when the ad is not ready in time, fails to show, or
 * completes. An ad that finishes without being completed closes the activity without setting the
 * flag.
 */
package com.video.rewarded.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.video.rewarded.fragments.Spin;
import com.video.rewarded.utils.Constant;

public class UnityRewardAds extends Activity {

    /**
     * This Activity is just to load Unity reward video ads
     */

    private boolean unityadsready = false;

    private MaxInterstitialAd interstitialAd;

    String adUnitId;
    private StartAppAd rewardedVideo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adUnitId = Constant.UNITY_REWARD_ID;
        // The load result arrives only through loadListener, which sets unityadsready.
        UnityAds.load(adUnitId, loadListener);

        // give the ad three seconds to load, otherwise credit and close
        new Handler().postDelayed(() -> {
            // Readiness is checked only once, at the three-second mark; an ad that loads at 3.5
            // seconds is never shown, because the activity has already finished.
            if (unityadsready) {
                UnityAds.show(UnityRewardAds.this,adUnitId,new UnityAdsShowOptions(),showListener);
            } else {
                // Running out of time still sets the flag before closing.
                Spin.creditbal =true;
                finish();
            }
        }, 3000);
    }


    /**
     * A load failure is only logged; unityadsready stays false, so the timer takes the path that
     * sets the flag.
     */
    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            unityadsready = true;
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
        }
    };

    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            // A failure to show also sets the flag and closes.
            Spin.creditbal = true;
            finish();
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
            // Only the COMPLETED state sets the flag; any other state closes the activity without
            // it.
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                Spin.creditbal=true;
            }
            finish();

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

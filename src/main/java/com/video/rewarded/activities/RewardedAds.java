/*
 * Activity with no layout that picks the first enabled network, in the order AppLovin, Unity,
 * StartApp, and shows its rewarded ad as soon as it loads. Every path ends in done, which may set
 * the static credit flag of Spin or Scratch, chosen by Constant.ADTYPE, and then finishes. A load
 * or display failure, or having no network enabled, credits the reward anyway. An ad that was
 * shown credits it only on completion or on the network's reward callback. The rewarded field
 * carries the AppLovin and StartApp reward signal through to the moment the ad is hidden.
 */
package com.video.rewarded.activities;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.video.rewarded.fragments.Scratch;
import com.video.rewarded.fragments.Spin;
import com.video.rewarded.utils.Constant;

/**
 * Plays the rewarded ad of the network the settings turn on; when it is watched, or when no ad can
 * be shown, it lets the screen named by Constant.ADTYPE credit its reward, then closes.
 */
public class RewardedAds extends Activity implements MaxRewardedAdListener {

    private MaxRewardedAd maxRewardedAd;
    private StartAppAd startAppAd;
    /**
     * Set by onUserRewarded or by the StartApp video listener and read when the ad is hidden. If
     * it is still false, the ad was closed without a reward and nothing is credited.
     */
    private boolean rewarded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constant.APPLOVIN_REWARD) {
            maxRewardedAd = MaxRewardedAd.getInstance(Constant.APPLOVIN_REWARD_ID, this);
            maxRewardedAd.setListener(this);
            maxRewardedAd.loadAd();
        } else if (Constant.UNITY_REWARD) {
            UnityAds.load(Constant.UNITY_REWARD_ID, unityLoadListener);
        } else if (Constant.STARTAPP_REWARD) {
            startAppAd = new StartAppAd(this);
            startAppAd.setVideoListener(() -> rewarded = true);
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, startAppLoadListener);
        } else {
            // With no network enabled, the reward is credited right away.
            done(true);
        }
    }

    /** Sets the credit flag of the screen that asked for the ad, then closes. */
    private void done(boolean credit) {
        if (credit) {
            // Any other ADTYPE value finishes without crediting anything.
            if (Constant.ADTYPE.equals(Constant.TYPE_SPIN)) Spin.creditbal = true;
            else if (Constant.ADTYPE.equals(Constant.TYPE_SCRATCH)) Scratch.creditbal = true;
        }
        finish();
    }

    private final IUnityAdsLoadListener unityLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            // The ad is shown as soon as it loads, with the placement id the callback reports.
            UnityAds.show(RewardedAds.this, placementId, new UnityAdsShowOptions(), unityShowListener);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            done(true);
        }
    };

    private final IUnityAdsShowListener unityShowListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            done(true);
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // Only COMPLETED credits the reward, so a skipped ad finishes without credit.
            done(state == UnityAds.UnityAdsShowCompletionState.COMPLETED);
        }
    };

    private final AdEventListener startAppLoadListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(Ad ad) {
                    // Credits the reward only if the video listener set the flag before the ad
                    // closed.
                    done(rewarded);
                }

                @Override
                public void adDisplayed(Ad ad) {
                }

                @Override
                public void adClicked(Ad ad) {
                }

                @Override
                public void adNotDisplayed(Ad ad) {
                    done(true);
                }
            });
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            done(true);
        }
    };

    @Override
    public void onAdLoaded(MaxAd ad) {
        maxRewardedAd.showAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        rewarded = true;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Credits the reward only if onUserRewarded has already set the flag.
        done(rewarded);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        done(true);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        done(true);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}

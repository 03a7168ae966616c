// Stand-in for AppLovin MAX's rewarded ad: no ads are served, so a load reports failure unless a test
// sets fill; a shown ad reports that the user watched it to the end and was rewarded.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    public static boolean fill = false;
    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAd ad = new MaxAd() {
        };
        if (fill) listener.onAdLoaded(ad);
        else listener.onAdLoadFailed(adUnitId, new MaxError() {
        });
    }

    public void showAd() {
        MaxAd ad = new MaxAd() {
        };
        listener.onAdDisplayed(ad);
        listener.onUserRewarded(ad, new MaxReward() {
        });
        listener.onAdHidden(ad);
    }
}

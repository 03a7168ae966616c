/*
 * Checks that a filled and watched rewarded ad finishes the ad screen and sets the credit flag
 * only of the screen named by Constant.ADTYPE, here spin and not scratch.
 */
package com.video.rewarded.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.video.rewarded.BackendTest;
import com.video.rewarded.fragments.Scratch;
import com.video.rewarded.fragments.Spin;
import com.video.rewarded.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RewardedAdsTest extends BackendTest {

    @Test
    public void watchedAdSetsTheFlagOfTheScreenNamedByAdType() {
        Spin.creditbal = false;
        Scratch.creditbal = false;
        Constant.APPLOVIN_REWARD = true;
        Constant.ADTYPE = "spin";
        MaxRewardedAd.fill = true;
        try {
            assertTrue(Robolectric.buildActivity(RewardedAds.class).setup().get().isFinishing());
        } finally {
            // The fill flag and the credit flags are static, so they are reset in finally and at
            // the end so that later tests do not inherit them.
            MaxRewardedAd.fill = false;
        }
        assertTrue(Spin.creditbal);
        assertFalse(Scratch.creditbal);
        Spin.creditbal = false;
    }
}

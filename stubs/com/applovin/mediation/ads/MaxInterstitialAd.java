// Stand-in for AppLovin MAX's interstitial ad: only declared by the app, never loaded.
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}

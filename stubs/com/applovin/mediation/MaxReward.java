// Stand-in for AppLovin MAX's reward of a rewarded ad; the app reads nothing of it.
package com.applovin.mediation;

public interface MaxReward {
}

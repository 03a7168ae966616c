// Stand-in for AppLovin MAX's ad: the one the callbacks name; no ads are served.
package com.applovin.mediation;

public interface MaxAd {
}

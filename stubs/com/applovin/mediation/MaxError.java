// Stand-in for AppLovin MAX's error, handed to the listeners when no ad can be served.
package com.applovin.mediation;

public interface MaxError {
}

// Stand-in for the StartApp SDK's ad that its listeners name.
package com.startapp.sdk.adsbase;

public class Ad {
}

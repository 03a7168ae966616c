// Stand-in for the AdGate Media SDK's conversion record.
package com.adgatemedia.sdk.model;

public class Conversion {
    public double points;
}

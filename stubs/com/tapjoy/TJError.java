// Stand-in for the Tapjoy SDK's error.
package com.tapjoy;

public class TJError {
    public final String message;

    public TJError(int code, String message) {
        this.message = message;
    }
}

// Stand-in for Google sign-in: no Google service is reached; it hands back one account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignIn {

    /** The one account this stand-in signs in with. */
    public static GoogleSignInAccount account = new GoogleSignInAccount("100000000000000000001", "Gita Google", "gita@example.com");

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }
}

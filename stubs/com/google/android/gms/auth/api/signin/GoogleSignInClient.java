// Stand-in for Google sign-in's client: its sign-in intent carries the stand-in's one account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    static final String ID = "id", NAME = "name", EMAIL = "email";

    public Intent getSignInIntent() {
        GoogleSignInAccount account = GoogleSignIn.account;
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra(ID, account.getId())
                .putExtra(NAME, account.getDisplayName()).putExtra(EMAIL, account.getEmail());
    }
}

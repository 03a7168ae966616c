// Stand-in for Google sign-in: no Google service is reached. Its sign-in screen is an intent that
// carries the one account it hands back; the screen's answer is read back from the result intent.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {

    /** The one account this stand-in signs in with. */
    public static GoogleSignInAccount account = new GoogleSignInAccount("100000000000000000001", "Gita Google", "gita@example.com");

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** The account of a sign-in screen's answer; without one (cancelled), an ApiException. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra(GoogleSignInClient.ID)) return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(GoogleSignInClient.ID),
                data.getStringExtra(GoogleSignInClient.NAME), data.getStringExtra(GoogleSignInClient.EMAIL)));
    }
}

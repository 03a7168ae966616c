// Stand-in for Google sign-in's account: its id, name and e-mail.
package com.google.android.gms.auth.api.signin;

/**
 * Holds an account's id, name and e-mail exactly as given.
 */
public class GoogleSignInAccount {
    private final String id, displayName, email;

    public GoogleSignInAccount(String id, String displayName, String email) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}

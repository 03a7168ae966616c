/*
 * Handles every way into the app: e-mail sign-up, e-mail login, Google sign-in and password reset,
 * each ending in loginCallback, which stores the user in Session and opens MainActivity. Sign-up
 * and reset share otpStep: the first request has a code sent, otpStep shows a dialog for it, and a
 * verified code continues to signup or updatePassword. Before each login or sign-up call the
 * shared Constant fields and API_TYPE are assigned, so those assignments must stay ahead of the
 * enqueue. The ad-blocker result arrives asynchronously in adblock and is copied into Constant.B1
 * at each login.
 */
package com.video.rewarded.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.BonusResponse;
import com.video.rewarded.Responsemodel.LoginResponse;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import fr.nghs.android.abd.AdBlockersDetector;
import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Account screen: sign up with e-mail (with the OTP check when EMAIL_VERIFICATION is on), log in,
 * Google sign-in when GOOGLE_LOGIN is on, and reset a forgotten password.
 */
public class IntroActivity extends AppCompatActivity {

    /**
     * Request code that onActivityResult matches to pick out the Google sign-in result.
     */
    private static final int RC_SIGN_IN = 1;

    Session session;
    ApiInterface apiInterface;
    EditText name, email, password;
    AlertDialog loadingDialog;
    /**
     * Stays false until the detector callback runs, so a login started before then carries false.
     */
    boolean adblock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        session = new Session(this);
        apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        loadingDialog = Method.loading(this);
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);

        new AdBlockersDetector(this).detectAdBlockers((hasAdBlockers, adBlockersList) -> adblock = hasAdBlockers);

        findViewById(R.id.google).setVisibility(Constant.GOOGLE_LOGIN ? View.VISIBLE : View.GONE);
        // Login needs only e-mail and password; filled stops at the first empty field and warns
        // about it.
        findViewById(R.id.login).setOnClickListener(v -> {
            if (filled(email, password)) login(text(email), text(password));
        });
        findViewById(R.id.signup).setOnClickListener(v -> {
            if (!filled(name, email, password)) return;
            // With EMAIL_VERIFICATION on, sign-up waits for the OTP dialog, and otpStep(false)
            // calls signup once the code checks out.
            if (Constant.EMAIL_VERIFICATION) {
                loadingDialog.show();
                apiInterface.VerifyEmail(text(email)).enqueue(otpStep(false));
            } else {
                signup();
            }
        });
        findViewById(R.id.forgot).setOnClickListener(v -> {
            if (!filled(email)) return;
            loadingDialog.show();
            // Reset reuses the OTP flow; otpStep(true) also asks for the new password.
            apiInterface.ResetPass(text(email)).enqueue(otpStep(true));
        });
        findViewById(R.id.google).setOnClickListener(v -> startActivityForResult(GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).getSignInIntent(), RC_SIGN_IN));
    }

    /** The sign-in screen's answer: its account logs in through GLogin; a cancelled sign-in does nothing. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to super.
        if (requestCode != RC_SIGN_IN) return;
        try {
            // getResult throws ApiException when sign-in was cancelled or failed, which skips
            // everything below.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            Constant.B1 = adblock;
            Constant.P1 = account.getEmail();
            Constant.P2 = account.getDisplayName();
            Constant.P3 = account.getId();
            Constant.P4 = "gl";
            Constant.API_TYPE = "login";
            loadingDialog.show();
            // Google accounts are stored with an empty password and their account id as personId.
            apiInterface.GLogin().enqueue(loginCallback("google", "", account.getId()));
        } catch (ApiException e) {
            // cancelled: nobody is signed in
        }
    }

    /**
     * Trims, so a field holding only spaces counts as empty in filled.
     */
    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    /**
     * Checks fields in order and warns about the first empty one by its hint; for example,
     * filled(name, email, password) with an empty email warns about email and never looks at
     * password.
     */
    private boolean filled(EditText... fields) {
        for (EditText field : fields) {
            if (text(field).isEmpty()) {
                Method.ToastWarning(this, getString(R.string.fill_field, field.getHint()));
                return false;
            }
        }
        return true;
    }

    /** After an OTP has been sent: asks for it (and a new password on reset) and checks it. */
    private Callback<BonusResponse> otpStep(boolean reset) {
        return new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                loadingDialog.dismiss();
                // Any refusal or HTTP error stops here; the server's message is shown when the
                // response succeeded, otherwise the generic oops string.
                if (!response.isSuccessful() || response.body().getStatus() != 1) {
                    Method.alert(IntroActivity.this, response.isSuccessful() ? response.body().getData() : getString(R.string.oops));
                    return;
                }
                View view = LayoutInflater.from(IntroActivity.this).inflate(R.layout.layout_otp, null);
                AlertDialog dialog = new AlertDialog.Builder(IntroActivity.this).setView(view).create();
                EditText otp = view.findViewById(R.id.otp), newPassword = view.findViewById(R.id.new_password);
                // The new-password field appears only for a reset.
                newPassword.setVisibility(reset ? View.VISIBLE : View.GONE);
                view.findViewById(R.id.verify).setOnClickListener(v -> {
                    // Both the code and, on reset, the new password must be filled before the
                    // check is sent.
                    if (!filled(otp) || (reset && !filled(newPassword))) return;
                    // The code is checked against the e-mail still typed on the main screen, so
                    // that field must not change between sending and verifying.
                    apiInterface.Verify_OTP(text(otp), text(email)).enqueue(new Callback<BonusResponse>() {
                        @Override
                        public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                            if (response.isSuccessful() && response.body().getStatus() == 1) {
                                // On a wrong code the dialog stays open so another code can be
                                // tried.
                                dialog.dismiss();
                                if (reset) updatePassword(text(newPassword));
                                else signup();
                            } else {
                                Method.ToastError(IntroActivity.this, response.body().getData());
                            }
                        }

                        @Override
                        public void onFailure(Call<BonusResponse> call, Throwable t) {
                            Method.ToastError(IntroActivity.this, t.getMessage());
                        }
                    });
                });
                dialog.show();
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                loadingDialog.dismiss();
                Method.alert(IntroActivity.this, t.getMessage());
            }
        };
    }

    /**
     * Sends the current e-mail field with the new password; on success the password field is
     * prefilled so a login can follow at once.
     */
    private void updatePassword(String newPassword) {
        apiInterface.UpdatePass(text(email), newPassword).enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    password.setText(newPassword);
                    Method.ToastSuccess(IntroActivity.this, response.body().getData());
                } else {
                    Method.alert(IntroActivity.this, response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                Method.alert(IntroActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Constant fields and API_TYPE "signup" are set before Signup is enqueued; only the name
     * travels as a form part.
     */
    private void signup() {
        Constant.P1 = text(email);
        Constant.P2 = text(password);
        Constant.API_TYPE = "signup";
        loadingDialog.show();
        apiInterface.Signup(MultipartBody.Part.createFormData("name", text(name))).enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                loadingDialog.dismiss();
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    Method.ToastSuccess(IntroActivity.this, response.body().getData());
                    // A successful sign-up logs straight in with the same e-mail and password.
                    login(text(email), text(password));
                } else {
                    Method.alert(IntroActivity.this, response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                loadingDialog.dismiss();
                Method.alert(IntroActivity.this, t.getMessage());
            }
        });
    }

    /**
     * P3 and P4 are emptied because the Google path fills them, so an e-mail login does not keep
     * values from an earlier Google attempt.
     */
    private void login(String mail, String pass) {
        Constant.B1 = adblock;
        Constant.P1 = mail;
        Constant.P2 = pass;
        Constant.P3 = "";
        Constant.P4 = "";
        Constant.API_TYPE = "login";
        loadingDialog.show();
        apiInterface.Login().enqueue(loginCallback("email", pass, ""));
    }

    /** Saves what the screens read from Session and opens MainActivity; a refusal shows the alert. */
    private Callback<LoginResponse> loginCallback(String type, String pass, String personId) {
        return new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                loadingDialog.dismiss();
                // Success here is the value 201 from the response, not status 1 as in the other
                // callbacks of this screen.
                if (response.isSuccessful() && response.body().getY21WemNHOXVjMlU9() == 201) {
                    try {
                        // The user record is passed through Method.encrypt and parsed as JSON; a
                        // missing key throws JSONException, which ends in an alert and leaves the
                        // screen open.
                        JSONObject user = new JSONObject(Method.encrypt(response.body().getZFhObGNnPT0()));
                        // The stored token is AUTH followed by the Method.encrypt result of
                        // another response field, with the user's "token" string removed from it.
                        session.setData("token", Constant.AUTH + Method.encrypt(response.body().getWkdWMmFXTmxYMmxr()).replace(user.getString("token"), ""));
                        session.setData("p_token", user.getString("p_token"));
                        session.setData("name", user.getString("name"));
                        session.setData("email", user.getString("email"));
                        session.setData("password", pass);
                        session.setData("atype", type);
                        session.setData("personud", personId);
                        session.setData("user_id", user.getString("id"));
                        session.setData("refferal_id", user.getString("refferal_id"));
                        session.setData("", user.getString("from_refferal_id"));
                        session.setData("COUNTRY", user.getString("country"));
                        session.setData("profile", user.getString("profile"));
                        session.setIntData("walletbal", user.getInt("balance"));
                        // Finishing takes this screen off the back stack, so Back from
                        // MainActivity does not return here.
                        startActivity(new Intent(IntroActivity.this, MainActivity.class));
                        finish();
                    } catch (JSONException e) {
                        Method.alert(IntroActivity.this, e.getMessage());
                    }
                } else {
                    // Shows oops when the HTTP call failed, otherwise the message field of the
                    // refused answer.
                    Method.alert(IntroActivity.this, response.isSuccessful() ? response.body().getYldWemMyRm5aUT09() : getString(R.string.oops));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                loadingDialog.dismiss();
                Method.alert(IntroActivity.this, t.getMessage());
            }
        };
    }
}

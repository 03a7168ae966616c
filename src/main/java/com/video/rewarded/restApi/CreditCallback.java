/*
 * Retrofit callback for a task's credit request. A successful reply with status 1 stores the
 * returned balance in Session and shows the congratulations dialog with the server's message. Any
 * other successful reply shows the server's message in a plain alert, and an HTTP error shows the
 * generic oops text. A network failure shows the no-internet alert.
 */
package com.video.rewarded.restApi;

import android.app.Activity;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.BonusResponse;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a task's credit reply: a credit updates the wallet, and the server's message is shown
 * either way.
 */
public class CreditCallback implements Callback<BonusResponse> {

    private final Activity activity;

    public CreditCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
        // Replies can arrive after the user has left the screen. Dialogs are skipped once the
        // activity is finishing.
        if (activity.isFinishing()) return;
        if (response.isSuccessful() && response.body().getStatus() == 1) {
            new Session(activity).UpdateWallet(response.body().getBalance());
            Method.alert2(activity, activity.getString(R.string.congratulations), response.body().getData());
        } else {
            // Retrofit gives no parsed body for an unsuccessful reply, so the generic string is
            // used instead.
            Method.alert(activity, response.isSuccessful() ? response.body().getData() : activity.getString(R.string.oops));
        }
    }

    @Override
    public void onFailure(Call<BonusResponse> call, Throwable t) {
        if (!activity.isFinishing()) Method.alert(activity, activity.getString(R.string.no_internet));
    }
}

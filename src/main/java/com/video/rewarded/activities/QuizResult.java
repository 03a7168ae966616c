/*
 * Shows the outcome of a finished quiz from the launching intent's extras and lets the user credit
 * the won coins to their wallet. Tapping add-to-wallet, or resuming while the static creditbal
 * flag is set, runs credit(), which shows a modal loading dialog, sends the quiz-credit request
 * and, on success, stores the returned wallet balance in the session. Play-again, the toolbar up
 * arrow and back all finish this screen and start a fresh Quiz.
 */
package com.video.rewarded.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.BonusResponse;
import com.video.rewarded.databinding.ActivityQuizResultBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizResult extends AppCompatActivity {
    ActivityQuizResultBinding binding;
    Activity activity;
    Bundle bundle;
    Session session;
    /**
     * Shared by every instance; when other code sets it true, the next onResume credits once and
     * clears it.
     */
    public static boolean creditbal;
    AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTool.toolbar.setTitle("Quiz Result");
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity = this;
        session = new Session(this);
        // Holds the string extras right, wrong, winamount and totl passed by the quiz screen; the
        // reads below and in credit() assume it is non-null.
        bundle = getIntent().getExtras();

        loadingDialog = Method.loading(activity);

        binding.tvright.setText(bundle.getString("right"));
        binding.tvwrong.setText(bundle.getString("wrong"));
        binding.coin.setText(bundle.getString("winamount"));

        binding.addtowallet.setOnClickListener(v ->
                credit());

        binding.playagain.setOnClickListener(v -> {
            finish();
            startActivity(new Intent(activity, Quiz.class));
        });
    }

    private void credit() {
        showLoading();
        // CreditQuiz() takes no arguments, so the win amount and the totl extra are written to
        // these shared static fields just before the request is built.
        Constant.TID = bundle.getString("winamount");
        Constant.P1 = bundle.getString("totl");

        ApiClient.getClient(activity).create(ApiInterface.class).CreditQuiz().enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                dismisLoading();
                // Status 1 means the server accepted the credit; the button is then disabled so
                // the same result cannot be submitted again from this screen, and the returned
                // balance replaces the session's stored wallet.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    binding.addtowallet.setEnabled(false);
                    session.UpdateWallet(response.body().getBalance());
                    Method.ToastSuccess(activity,response.body().getData());
                } else if (response.body() != null) {
                    Method.ToastError(activity,response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                dismisLoading();
                Method.alert(activity, getString(R.string.no_internet));
            }
        });

    }
    void showLoading() {
        loadingDialog.show();
    }

    void dismisLoading() {
        // Only dismisses a dialog that is currently showing.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
    @Override
    protected void onResume() {
        // credit() only enqueues the request, so the flag is cleared before any response arrives
        // and the next resume does not credit again.
        if (creditbal) {
            credit();
            creditbal = false;
        }
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(activity, Quiz.class));
        super.onBackPressed();
    }
}

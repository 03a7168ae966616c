/*
 * Loads a category's questions with getQuiz, using the "id" extra as Constant.TID, and steps
 * through them with index while counting right and wrong answers. show draws the current question
 * and restarts its CountDownTimer; answers, skips and the timer all advance index and call show
 * again, and once index passes the last question show opens QuizResult with the totals. The
 * server's answer also sets QUIZ_TIME, QUIZ_SKIP and QUIZ_LIFELINE, and this game's skips and
 * lifelines count down from them. The paid 50/50 lifeline goes through Half and hides two wrong
 * options.
 */
package com.video.rewarded.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.BonusResponse;
import com.video.rewarded.Responsemodel.QuizResponse;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.restApi.WebApi;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks a category's questions one at a time against Constant.QUIZ_TIME seconds each, with
 * Constant.QUIZ_SKIP skips and Constant.QUIZ_LIFELINE paid 50/50 lifelines, then opens QuizResult.
 */
public class PlayQuiz extends AppCompatActivity {

    Session session;
    AlertDialog loadingDialog;
    List<QuizResponse.DataItem> questions;
    /**
     * index is the current question; coin is the reward per right answer; skips and lifelines are
     * what remain in this game.
     */
    int index, right, wrong, coin, skips, lifelines;
    TextView question, count, timer;
    Button[] options;
    Button half, skip;
    CountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_quiz);
        Toolbar toolbar = findViewById(R.id.layout_tool);
        toolbar.setTitle(getIntent().getStringExtra("cat"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        session = new Session(this);
        loadingDialog = Method.loading(this);
        question = findViewById(R.id.question);
        count = findViewById(R.id.count);
        timer = findViewById(R.id.timer);
        half = findViewById(R.id.half);
        skip = findViewById(R.id.skip);
        options = new Button[]{findViewById(R.id.option_a), findViewById(R.id.option_b),
                findViewById(R.id.option_c), findViewById(R.id.option_d)};
        // The button's text is compared with the answer, so options must match getAnswer exactly
        // to count as right.
        for (Button option : options) option.setOnClickListener(v -> answer(option.getText().toString()));
        skip.setOnClickListener(v -> {
            // A skip counts as neither right nor wrong, so right + wrong can be less than the
            // number of questions.
            skips--;
            index++;
            show();
        });
        half.setOnClickListener(v -> half());
        Glide.with(this).load(WebApi.Api.IMAGES + getIntent().getStringExtra("image"))
                .placeholder(R.drawable.placdeholder).into((ImageView) findViewById(R.id.image));

        loadingDialog.show();
        // Set before getQuiz is enqueued.
        Constant.TID = getIntent().getStringExtra("id");
        ApiClient.getClient(this).create(ApiInterface.class).getQuiz().enqueue(new Callback<QuizResponse>() {
            @Override
            public void onResponse(Call<QuizResponse> call, Response<QuizResponse> response) {
                loadingDialog.dismiss();
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    // Written into Constant, so these values stay shared after this screen.
                    Constant.QUIZ_TIME = response.body().getTime();
                    Constant.QUIZ_SKIP = response.body().getSkip();
                    Constant.QUIZ_LIFELINE = response.body().getLifeline();
                    coin = response.body().getCoin();
                    skips = Constant.QUIZ_SKIP;
                    lifelines = Constant.QUIZ_LIFELINE;
                    questions = response.body().getData();
                    show();
                } else {
                    noQuiz();
                }
            }

            @Override
            public void onFailure(Call<QuizResponse> call, Throwable t) {
                loadingDialog.dismiss();
                noQuiz();
            }
        });
    }

    /** Without questions nothing can be answered, skipped or halved. */
    private void noQuiz() {
        Method.alert(this, getString(R.string.no_quiz));
        // Disabling every control keeps the handlers, which read questions, from running without a
        // loaded list.
        for (Button option : options) option.setEnabled(false);
        skip.setEnabled(false);
        half.setEnabled(false);
    }

    private void show() {
        // Cancels the previous question's timer so it cannot answer the new question.
        if (countDown != null) countDown.cancel();
        if (index >= questions.size()) {
            Intent intent = new Intent(this, QuizResult.class);
            intent.putExtra("right", String.valueOf(right));
            intent.putExtra("wrong", String.valueOf(wrong));
            // For example, 7 right at 5 coins gives a win of 35; all totals go as strings.
            intent.putExtra("winamount", String.valueOf(right * coin));
            // Counts only answered questions; skipped ones are left out.
            intent.putExtra("totl", String.valueOf(right + wrong));
            startActivity(intent);
            finish();
            return;
        }
        QuizResponse.DataItem item = questions.get(index);
        question.setText(item.getQuestion());
        count.setText((index + 1) + "/" + questions.size());
        String[] texts = {item.getOptionA(), item.getOptionB(), item.getOptionC(), item.getOptionD()};
        for (int i = 0; i < options.length; i++) {
            options[i].setText(texts[i]);
            // Shows again any options a lifeline hid on the previous question.
            options[i].setVisibility(View.VISIBLE);
        }
        skip.setEnabled(skips > 0);
        half.setEnabled(lifelines > 0);
        // With QUIZ_TIME 0 or less no timer runs and the question waits for a tap; QUIZ_TIME 20
        // gives 20000 ms ticking once a second.
        if (Constant.QUIZ_TIME > 0) {
            countDown = new CountDownTimer(Constant.QUIZ_TIME * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    timer.setText(String.valueOf(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // A timeout passes null, which never equals the answer, so it counts as wrong.
                    answer(null);
                }
            }.start();
        }
    }

    private void answer(String text) {
        if (questions.get(index).getAnswer().equals(text)) right++;
        else wrong++;
        index++;
        show();
    }

    private void half() {
        loadingDialog.show();
        ApiClient.getClient(this).create(ApiInterface.class).Half().enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                loadingDialog.dismiss();
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    // Decremented only on a successful charge; the button stays off for the rest
                    // of this question and show turns it on again only while lifelines remain.
                    lifelines--;
                    half.setEnabled(false);
                    session.UpdateWallet(response.body().getBalance());
                    // Collects the options whose text differs from the answer, shuffles them and
                    // hides the first two, leaving the answer and one random wrong option.
                    List<Button> wrongs = new ArrayList<>();
                    for (Button option : options) {
                        if (!option.getText().toString().equals(questions.get(index).getAnswer())) wrongs.add(option);
                    }
                    Collections.shuffle(wrongs);
                    wrongs.get(0).setVisibility(View.GONE);
                    wrongs.get(1).setVisibility(View.GONE);
                } else if (response.body() != null) {
                    Method.ToastError(PlayQuiz.this, response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                // On failure nothing changes and the lifeline stays available.
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels a running timer so its onFinish cannot fire after the screen is gone.
        if (countDown != null) countDown.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}

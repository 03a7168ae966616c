/*
 * Fetches the quiz categories once in onCreate and shows them in a vertical list. A transport
 * failure, or a reply whose status is not 1, shows the no-quiz alert instead of a list.
 */
package com.video.rewarded.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.QuizCatResponse;
import com.video.rewarded.adapters.QuizCatAdapter;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Method;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the quiz categories; a tap on one opens PlayQuiz through QuizCatAdapter.
 */
public class Quiz extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        Toolbar toolbar = findViewById(R.id.layout_tool);
        toolbar.setTitle(getString(R.string.quiz));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ApiClient.getClient(this).create(ApiInterface.class).getQuizCat().enqueue(new Callback<QuizCatResponse>() {
            @Override
            public void onResponse(Call<QuizCatResponse> call, Response<QuizCatResponse> response) {
                // Status 1 is needed to build the list. An empty data list still sets an adapter,
                // which shows no rows.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    recyclerView.setAdapter(new QuizCatAdapter(Quiz.this, response.body().getData()));
                } else {
                    Method.alert(Quiz.this, getString(R.string.no_quiz));
                }
            }

            @Override
            public void onFailure(Call<QuizCatResponse> call, Throwable t) {
                // A network failure shows the same message as a reply with no categories, not the
                // error text.
                Method.alert(Quiz.this, getString(R.string.no_quiz));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the Up arrow, goes back.
        onBackPressed();
        return true;
    }
}

/*
 * Fetches the question-and-answer list for the "type" extra and shows it in a RecyclerView,
 * reusing the reward-history list binding for its shimmer, list and no-result views. onCreate sets
 * the toolbar title from the same type and calls getdata only when Method.isConnected reports a
 * connection. The callback then hides the shimmer and shows either the filled list or the
 * no-result layout.
 */
package com.video.rewarded.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.FaqResponse;
import com.video.rewarded.adapters.FaqAdapter;
import com.video.rewarded.databinding.FragmentRewardHistoryBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Method;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the questions and answers of the "type" extra: "faq" or "howto".
 */
public class FaqActivity extends AppCompatActivity {

    /**
     * Bound in onCreate before getdata runs, so the callback can always reach its views.
     */
    FragmentRewardHistoryBinding list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        String type = getIntent().getStringExtra("type");

        Toolbar toolbar = findViewById(R.id.layout_tool);
        setSupportActionBar(toolbar);
        // Any type other than "howto", including a missing extra (null), gets the FAQ title;
        // calling equals on the literal avoids dereferencing a null type.
        getSupportActionBar().setTitle("howto".equals(type) ? R.string.title_howto : R.string.title_faq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        list = FragmentRewardHistoryBinding.bind(findViewById(R.id.list));
        list.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Offline, no request is made and the shimmer stays visible with neither the list nor the
        // no-result layout shown.
        if (Method.isConnected(this)) {
            getdata(type);
        }
    }

    private void getdata(String type) {
        ApiInterface apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        apiInterface.Faqs(type).enqueue(new Callback<FaqResponse>() {
            @Override
            public void onResponse(@NonNull Call<FaqResponse> call, @NonNull Response<FaqResponse> response) {
                // The shimmer is hidden on every answer, so exactly one of the list or the
                // no-result layout takes its place.
                list.shimmerViewContainer.setVisibility(View.GONE);
                // A status other than 1 counts as no result, the same as an HTTP error.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    list.recyclerView.setAdapter(new FaqAdapter(FaqActivity.this, response.body().getData()));
                    list.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    list.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<FaqResponse> call, @NonNull Throwable t) {
                // A network failure ends like a refused answer, with the no-result layout.
                list.shimmerViewContainer.setVisibility(View.GONE);
                list.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes the screen instead of navigating to a parent activity.
        finish();
        return true;
    }
}

/*
 * Shows a header image from the "image" extra and the rewards of the category whose id arrives in
 * the "id" extra. A tap on a row opens a dialog that asks for payout details and then redeems the
 * reward. The request parameters travel through static Constant fields (TID, P1) instead of call
 * arguments, so each must be set just before its call. The rewards field backs both the adapter
 * and the tap lookup, so a tapped position indexes the same list that is shown.
 */
package com.video.rewarded.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.BonusResponse;
import com.video.rewarded.Responsemodel.RewardResponse;
import com.video.rewarded.adapters.RewardAdapter;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.restApi.WebApi;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The rewards of the category RewardCatAdapter opened; a tap asks where the reward goes and
 * redeems it.
 */
public class Rewards extends AppCompatActivity {
    Activity activity;
    Session session;
    RecyclerView recyclerView;
    View noResult;
    AlertDialog loadingDialog;
    /**
     * Starts empty and is replaced by the server's list, the same one given to RewardAdapter.
     */
    List<RewardResponse.DataItem> rewards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        activity = this;
        session = new Session(this);
        loadingDialog = Method.loading(activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title comes from a static value set before this screen opens.
        toolbar.setTitle(Constant.REWARD_CAT_TYPE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The extra is a path relative to WebApi.Api.IMAGES. The placeholder shows until the image
        // loads.
        Glide.with(this).load(WebApi.Api.IMAGES + getIntent().getStringExtra("image"))
                .placeholder(R.drawable.placdeholder).into((ImageView) findViewById(R.id.image));
        noResult = findViewById(R.id.layout_no_result);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A negative position, such as NO_POSITION, is ignored.
                if (position >= 0) askDetail(rewards.get(position));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        getdata();
    }

    private void getdata() {
        // getRewardbyID takes no argument, so the category id reaches the request through
        // Constant.TID, which must be set before enqueue.
        Constant.TID = getIntent().getStringExtra("id");
        ApiClient.getClient(activity).create(ApiInterface.class).getRewardbyID().enqueue(new Callback<RewardResponse>() {
            @Override
            public void onResponse(Call<RewardResponse> call, Response<RewardResponse> response) {
                // A status-1 reply with an empty list is treated like an error and shows the
                // no-result layout.
                if (response.isSuccessful() && response.body().getStatus() == 1 && !response.body().getData().isEmpty()) {
                    rewards = response.body().getData();
                    recyclerView.setAdapter(new RewardAdapter(activity, rewards));
                } else {
                    noResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RewardResponse> call, Throwable t) {
                noResult.setVisibility(View.VISIBLE);
            }
        });
    }

    private void askDetail(RewardResponse.DataItem reward) {
        View view = getLayoutInflater().inflate(R.layout.layout_redeem, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        ((TextView) view.findViewById(R.id.title)).setText(reward.getTitle());
        EditText detail = view.findViewById(R.id.detail);
        view.findViewById(R.id.redeem).setOnClickListener(v -> {
            // Blank or whitespace-only details are rejected and the dialog stays open, so the user
            // can retry.
            if (detail.getText().toString().trim().isEmpty()) {
                Method.alert(activity, getString(R.string.payout_empty));
                return;
            }
            dialog.dismiss();
            redeem(reward, detail.getText().toString().trim());
        });
        dialog.show();
    }

    private void redeem(RewardResponse.DataItem reward, String detail) {
        loadingDialog.show();
        // TID is reused here: it now holds the reward id in place of the category id, and P1 holds
        // the details.
        Constant.TID = String.valueOf(reward.getId());
        Constant.P1 = detail;
        ApiClient.getClient(activity).create(ApiInterface.class).Redeem().enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                loadingDialog.dismiss();
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    // The balance returned by the server replaces the local wallet.
                    session.UpdateWallet(response.body().getBalance());
                    Method.alert2(activity, getString(R.string.congratulations), response.body().getData());
                } else if (response.body() != null) {
                    Method.alert(activity, response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                loadingDialog.dismiss();
                Method.alert(activity, getString(R.string.no_internet));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}

/*
 * Shows a two-column grid of games fetched from the server, with a banner ad below. On creation it
 * checks connectivity: if online it requests the game list and sets up the banner, otherwise it
 * only shows a reusable alert with the no-internet text. A response that succeeds with status 1
 * fills the grid, shows the game message, and copies the message and minute into static Constant
 * fields. Any other response, or a failed call, hides the loading shimmer and shows the no-result
 * layout.
 */
package com.video.rewarded.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.GameResponse;
import com.video.rewarded.adapters.GameAdapter;
import com.video.rewarded.databinding.ActivityGamesBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity itself is the AppLovin banner listener, so initad can pass this.
 */
public class Games extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {

    Activity activity;
    Session session;
    String userid;
    ActivityGamesBinding binding;

    /**
     * Set only when the banner type is AppLovin and null otherwise, which is why onDestroy checks
     * it.
     */
    private MaxAdView adView;

    GameAdapter adapter;
    private AlertDialog alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGamesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_GAMES));
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity = Games.this;

        // The dialog is built once here and reused by each showAlert call.
        alert = Method.Alerts(this);
        session = new Session(activity);
        userid = session.getData("user_id");

        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));

        if (Method.isConnected(Games.this)) {
            getdata();
            initad();
        } else
            showAlert(getString(R.string.no_internet));
    }


    /**
     * The dialog is shown before its views are looked up, so that its content views are in place
     * when findViewById runs.
     */
    private void showAlert(String msg) {

        alert.show();
        TextView txt = alert.findViewById(R.id.txt);
        txt.setText(msg);
        alert.findViewById(R.id.close).setOnClickListener(view -> {
            alert.dismiss();

        });
    }

    private void getdata() {
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<GameResponse> call = apiInterface.getGameList();

        call.enqueue(new Callback<GameResponse>() {
            @Override
            public void onResponse(Call<GameResponse> call, Response<GameResponse> response) {

                // The shimmer is hidden before branching, so it disappears whatever the outcome.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // When the response is not successful the && stops early, so getStatus is never
                // called on that body.
                if (response.isSuccessful() && response.body().getStatus() == 1) {

                    binding.recyclerview.setVisibility(View.VISIBLE);
                    binding.msg.setText(response.body().getGame_message());

                    // These static fields keep the latest server values for later reads.
                    Constant.GAME_MESSAGE = response.body().getGame_message();
                    Constant.GAME_MINUTE = response.body().getGame_minute();

                    // The adapter gets the application context rather than this activity.
                    adapter = new GameAdapter(getApplicationContext(), response.body().getData());
                    binding.recyclerview.setAdapter(adapter);

                } else {

                    binding.layoutNoResult.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure(Call<GameResponse> call, Throwable t) {
                // A network or parsing failure ends in the same visible state as a non-1 status.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every menu item, including the toolbar's up arrow, goes back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * Picks the banner provider from Constant.BANNER_TYPE; if it matches none of the three types,
     * no banner is added.
     */
    private void initad(){
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP))
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY))
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);

            // The banner fills the container's width, with its height read in pixels from the
            // banner_height dimension.
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));

            binding.ad.BANNER.addView(adView);
            adView.loadAd();
        }
    }

    /**
     * None of the listener callbacks takes any action, so a failed load just leaves the container
     * without an ad.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }

    @Override
    protected void onDestroy() {
        // The AppLovin view is released before the activity's own teardown.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}

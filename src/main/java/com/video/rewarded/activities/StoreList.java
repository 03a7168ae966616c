/*
 * Shows the coin store as a two-column grid loaded from the server, with a banner ad picked by the
 * Constant.BANNER_TYPE value that the settings request stored. initData hides the shimmer
 * placeholder whatever the outcome, then shows either the list or the no-result layout. For
 * AppLovin the activity creates the MaxAdView itself and registers as its listener; StartApp and
 * Unity banners are handed to Method helpers. adView is set only in the AppLovin branch, which is
 * why onDestroy checks it for null.
 */
package com.video.rewarded.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.CoinStoreResponse;
import com.video.rewarded.adapters.CoinstoreAdapter;
import com.video.rewarded.databinding.ActivityStoreListBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreList extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {

    Activity activity;


    /**
     * Holds the store request started in initData.
     */
    Call<CoinStoreResponse> responseCall;
    ArrayList<CoinStoreResponse> storelist;

    private MaxAdView adView;

    ActivityStoreListBinding binding;

    Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoreListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = StoreList.this;
        session = new Session(this);


        binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_STORE));
        setSupportActionBar(binding.layoutTool.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // A span count of 2 lays the store items out two per row.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(activity, 2));

        initData();
        initad();

    }

    private void initData() {

        responseCall = ApiClient.getClient(activity).create(ApiInterface.class).StoreList();
        responseCall.enqueue(new Callback<CoinStoreResponse>() {
            @Override
            public void onResponse(Call<CoinStoreResponse> call, Response<CoinStoreResponse> response) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // Status 1 marks a usable response; an HTTP error or any other status shows the
                // no-result layout instead.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    CoinstoreAdapter adapter = new CoinstoreAdapter(activity, response.body().getData());
                    binding.recyclerview.setAdapter(adapter);
                    // Every "]" is removed before storing, so "a]b]" becomes "ab".
                    Constant.PAY_INFO = response.body().getInfo().replaceAll("]", "");
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<CoinStoreResponse> call, Throwable t) {
                // A network failure ends in the same state as an empty result: shimmer hidden,
                // no-result layout shown.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, goes back.
        onBackPressed();
        return true;
    }


    private void initad() {
        // Expects BANNER_TYPE to be non-null; a value that matches none of the three types leaves
        // the banner container empty.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            // The banner fills the container's width, with its height taken from the banner_height
            // dimension.
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);
            int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            binding.ad.BANNER.addView(adView);
            adView.loadAd();
        }
    }


    /**
     * All ad and revenue callbacks are empty, so load failures and revenue events are ignored.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }

    @Override
    protected void onDestroy() {
        // The AppLovin banner is destroyed before super.onDestroy; adView is null for the other
        // banner types.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}

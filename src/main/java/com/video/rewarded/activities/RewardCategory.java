/*
 * Loads reward categories from the server into a two-column grid and shows a banner ad from
 * whichever network Constant.BANNER_TYPE names. onCreate sets up the toolbar and layout, then
 * starts the asynchronous category request and the banner setup. The response callback hides the
 * shimmer placeholder and shows either the list or a no-result layout. For AppLovin banners the
 * activity builds its own MaxAdView, registers itself as the ad listener with empty callbacks, and
 * destroys the view in onDestroy.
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
import com.video.rewarded.Responsemodel.RewardCatResponse;
import com.video.rewarded.adapters.RewardCatAdapter;
import com.video.rewarded.databinding.ActivityRewardCategoryBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardCategory extends AppCompatActivity implements MaxAdViewAdListener, MaxAdRevenueListener {
    ActivityRewardCategoryBinding binding;
    Activity activity;
    Session session;
    RewardCatAdapter adapter;
    /**
     * Created only in the AppLovin branch of initad, so it stays null for the other banner types.
     */
    private MaxAdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityRewardCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_REWARD));
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity=this;
        session=new Session(this);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this,2));
        getdata();
        initad();
    }

    private void getdata() {
        ApiClient.getClient(activity).create(ApiInterface.class).getRewardCategory().enqueue(new Callback<RewardCatResponse>() {
            @Override
            public void onResponse(Call<RewardCatResponse> call, Response<RewardCatResponse> response) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // Status 1 is the only success case; any other status or an unsuccessful HTTP
                // reply shows the no-result layout instead of the grid.
                if (response.isSuccessful() && response.body().getStatus() == 1){
                    binding.recyclerview.setVisibility(View.VISIBLE);
                    // The adapter is given the application context rather than this activity.
                    adapter=new RewardCatAdapter(getApplicationContext(),response.body().getData());
                    binding.recyclerview.setAdapter(adapter);
                }else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RewardCatResponse> call, Throwable t) {
                // The shimmer is hidden on failure too, so the placeholder never stays on screen
                // after the request ends.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    private void initad() {
        // BANNER_TYPE is matched against the three Constant type strings in turn; a value matching
        // none of them leaves the BANNER container empty.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)){
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        }else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)){
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        }else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)){

            adView = new MaxAdView(Constant.BANNER_ID, RewardCategory.this);
            adView.setListener(RewardCategory.this);

            // The banner fills the container width and takes its height from the banner_height
            // dimension in pixels, and the view is added to the BANNER container before the ad is
            // requested.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            binding.ad.BANNER.addView(adView);
            adView.loadAd();
        }
    }

    /**
     * These listener callbacks are required by MaxAdViewAdListener and are all left empty, so
     * loads, failures and clicks change nothing on this screen.
     */
    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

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
    public void onAdRevenuePaid(MaxAd ad) {

    }

    @Override
    protected void onDestroy() {
        // The null check covers the non-AppLovin banner types, where no MaxAdView was created.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}

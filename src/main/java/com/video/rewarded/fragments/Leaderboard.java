/*
 * Shows a leaderboard fetched from the server: the first three entries get their own name, coin
 * and picture views, and all entries go into a scrolling list, with an optional banner ad.
 * onCreateView hides the host activity's navigation view and wires the back key and back button to
 * FragmentMain. Only when Method.isConnected reports a connection does it start the banner through
 * initad and the request through getdata. The request's callback fills both the list and the
 * top-three views. The MaxAdView built for one banner type is kept in a field so onDestroyView can
 * release it.
 */
package com.video.rewarded.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.LeaderboardResponse;
import com.video.rewarded.adapters.LeaderboardAdapter;
import com.video.rewarded.databinding.FragmentLeaderboardBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.restApi.WebApi;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Leaderboard extends Fragment implements MaxAdViewAdListener, MaxAdRevenueListener {

    FragmentLeaderboardBinding binding;
    Session session;
    Activity context;
    LeaderboardAdapter adapter;

    /**
     * Created only when the banner type selects MaxAdView; it stays null otherwise, which
     * onDestroyView checks before destroying it.
     */
    private MaxAdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentLeaderboardBinding.inflate(inflater, container, false);
        // Hides a view of the host activity, not of this layout; nothing in this class shows it
        // again.
        getActivity().findViewById(R.id.navigation).setVisibility(View.GONE);

        // The root must be focusable and hold focus, or setOnKeyListener below never receives the
        // back key.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener((view, keyCode, keyEvent) -> {
            // Matching on ACTION_UP only means one press, which delivers both a down and an up
            // event, opens FragmentMain once.
            if( keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP ){
                loadFragment(new FragmentMain());
                return true;
            }
            return false;
        });

        context = getActivity();
        session = new Session(context);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));

        binding.back.setOnClickListener(v -> loadFragment(new FragmentMain()));

        // Offline, neither the banner nor the request starts, so the shimmer and no-result views
        // keep the visibility the layout gives them.
        if (Method.isConnected(context)) {
            initad();
            getdata();
        }

        return binding.getRoot();
    }

    private void getdata() {
        ApiInterface apiInterface = ApiClient.getClient(context).create(ApiInterface.class);
        Call<LeaderboardResponse> call = apiInterface.getLeaderbord();
        // Retrofit delivers these callbacks on the main thread, so the views are changed directly.
        call.enqueue(new Callback<LeaderboardResponse>() {
            @Override
            public void onResponse(@NonNull Call<LeaderboardResponse> call, @NonNull Response<LeaderboardResponse> response) {
                // The shimmer is hidden first in both outcomes, so it never stays on after a
                // reply.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // A reply counts only with HTTP success and a body status of 1; any other case, an
                // HTTP error included, shows the no-result view.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    binding.recyclerview.setVisibility(View.VISIBLE);
                    // The adapter receives the whole list, so the top three appear both in the
                    // list and in their own views below.
                    adapter = new LeaderboardAdapter(response.body().getData(), getActivity());
                    binding.recyclerview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();


                    // The top three are read by fixed index. With two entries, names and coins for
                    // positions 0 and 1 are set, get(2) throws, the empty catch swallows it, and
                    // the third slot and every profile image keep their layout state.
                    try {
                        binding.name1.setText(response.body().getData().get(0).getName());
                        // Each coin text is the formatted balance with one leading space in front.
                        binding.coin1.setText(" "+ Method.coolNumberFormat(response.body().getData().get(0).getBalance()));
                        binding.name2.setText(response.body().getData().get(1).getName());
                        binding.coin2.setText(" "+ Method.coolNumberFormat(response.body().getData().get(1).getBalance()));
                        binding.name3.setText(response.body().getData().get(2).getName());
                        binding.coin3.setText(" "+Method.coolNumberFormat(response.body().getData().get(2).getBalance()));

                        String profile1 = response.body().getData().get(0).getProfile();
                        String profile2 = response.body().getData().get(1).getProfile();
                        String profile3 = response.body().getData().get(2).getProfile();

                            // e-mail users have their thumbnail on our server
                            if (response.body().getData().get(0).getType().equals("email")) {
                                profile1 = WebApi.Api.USERTHUMB + response.body().getData().get(0).getProfile();
                            }

                            if (response.body().getData().get(1).getType().equals("email")) {
                                profile2 = WebApi.Api.USERTHUMB + response.body().getData().get(1).getProfile();
                            }

                            if (response.body().getData().get(2).getType().equals("email")) {
                                profile3 = WebApi.Api.USERTHUMB + response.body().getData().get(2).getProfile();
                            }

                            // Glide shows the userpro drawable until each image loads; other types
                            // use the stored profile value unchanged.
                            Glide.with(getActivity()).load(profile1).placeholder(R.drawable.userpro).into(binding.profile1);
                            Glide.with(getActivity()).load(profile2).placeholder(R.drawable.userpro).into(binding.profile2);
                            Glide.with(getActivity()).load(profile3).placeholder(R.drawable.userpro).into(binding.profile3);

                    } catch (Exception e) {
                    }

                } else {
                  binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LeaderboardResponse> call, @NonNull Throwable t) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
               binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Picks the banner by comparing Constant.BANNER_TYPE with three type constants. Two of them
     * hand the BANNER container to a Method helper, the third builds a MaxAdView here, and any
     * other value leaves the container empty.
     */
    private void initad() {
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(getActivity(),binding.ad.BANNER);
        }else if(Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)){
            Method.UNITY_Banner(getActivity(),binding.ad.BANNER);
        }else if(Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)){
            adView = new MaxAdView(Constant.BANNER_ID, getActivity());
            adView.setListener(this);
            int width = ViewGroup.LayoutParams.MATCH_PARENT ;

            // The width fills the parent; the height is the banner_height dimension converted to
            // pixels for this device.
            int heightPx = getResources().getDimensionPixelSize( R.dimen.banner_height);

            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            // The view is added to the container before loadAd, so the ad shows in place once
            // loaded. The listener is this fragment, whose callbacks below take no action.
            binding.ad.BANNER.addView(adView);
            adView.loadAd();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Replaces whatever sits in R.id.container and records the swap on the back stack, so system
     * back returns to this screen.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager =
                getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * The ad callbacks do nothing; a failed load just leaves the banner container without content.
     */
    @Override
    public void onAdLoaded(final MaxAd ad) {}

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {}

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad) {}

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdExpanded(final MaxAd ad) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}

    @Override
    public void onAdRevenuePaid(final MaxAd ad) {}

    @Override
    public void onDestroyView() {
        // Releases the MaxAdView before the view hierarchy goes.
        if (adView != null) adView.destroy();
        super.onDestroyView();
    }
}

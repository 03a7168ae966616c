/*
 * Shows a tabbed history screen with two child pages, coin history and reward history, plus a
 * banner ad whose provider is picked from Constant.BANNER_TYPE. On creation it hides the
 * activity's navigation view. Both the hardware Back key and the on-screen back button lead to
 * Profile. Only the AppLovin banner keeps a MaxAdView in a field, and onDestroyView destroys it.
 */
package com.video.rewarded.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.tabs.TabLayout;
import com.video.rewarded.R;
import com.video.rewarded.adapters.ViewpagerAdapter;
import com.video.rewarded.databinding.FragmentCoinsBinding;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;

public class Coins extends Fragment implements MaxAdViewAdListener, MaxAdRevenueListener {

    FragmentCoinsBinding binding;

    public Coins() {
        // Required empty public constructor
    }

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ViewpagerAdapter catadapter;

    private MaxAdView adView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCoinsBinding.inflate(getLayoutInflater());

        // Hides the activity's R.id.navigation view while this screen is open.
        getActivity().findViewById(R.id.navigation).setVisibility(View.GONE);

        // The root must be focusable and hold focus for its key listener to receive the Back key.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP handles each Back press once. This replace is not added to
            // the back stack, unlike the on-screen back button, which goes through loadFragment.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                Profile profile = new Profile();
                FragmentTransaction fr = getActivity().getSupportFragmentManager().beginTransaction();
                fr.replace(R.id.container, profile);
                fr.commit();
                return true;
            }
            return false;
        });

        viewPager = binding.catviewpager;
        tabLayout = binding.tablayout;
        // The child fragment manager is used because the pages are nested inside this fragment.
        catadapter = new ViewpagerAdapter(getChildFragmentManager());
        // The titles passed here are overwritten by the setText calls after setupWithViewPager.
        catadapter.AddFragment(new CoinHistory(), "test");
        catadapter.AddFragment(new RewardHistory(), "test");
        viewPager.setAdapter(catadapter);
        viewPager.setOffscreenPageLimit(1);
        // setupWithViewPager creates one tab per adapter page, so it must run before getTabAt;
        // otherwise tabs 0 and 1 would not exist yet.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText("Coin History");
        tabLayout.getTabAt(1).setText(getString(R.string.reward_history));

        initad();

        binding.back.setOnClickListener(view -> loadFragment(new Profile()));

        return binding.getRoot();
    }


    private void loadFragment(Fragment fragment) {
        FragmentTransaction transection = getActivity().getSupportFragmentManager().beginTransaction();
        transection.replace(R.id.container, fragment);
        transection.addToBackStack(null);
        transection.commit();
    }


    private void initad() {
        // Only one branch runs. A BANNER_TYPE that matches none of the three leaves the banner
        // container empty and adView null.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {

            Method.STARTAPP_Banner(getActivity(), binding.ad.BANNER);

        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {

            Method.UNITY_Banner(getActivity(), binding.ad.BANNER);

        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            // Only this branch creates a MaxAdView, and it registers this fragment for the
            // banner's callbacks.
            adView = new MaxAdView(Constant.BANNER_ID, getActivity());
            adView.setListener(this);

            // Stretch to the width of the screen
            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Banner height from resources
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

            binding.ad.BANNER.addView(adView);

            // Load the ad
            adView.loadAd();


        }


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

    //BANNER CALL BACK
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
    public void onDestroyView() {
        // adView is non-null only after the AppLovin branch of initad has run. It is destroyed
        // before super.onDestroyView, while the view hierarchy still exists.
        if (adView != null) adView.destroy();
        super.onDestroyView();
    }
}

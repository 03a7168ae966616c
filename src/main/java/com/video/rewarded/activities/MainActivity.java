/*
 * Hosts the four main fragments in R.id.container and swaps them from the bottom navigation,
 * building a new fragment on each selection. On a fresh start (no saved state) it loads the home
 * fragment and requests the promotional banners; the first banner, if any, opens in a dialog whose
 * image leads to its link. After a recreation the fragment manager restores the shown fragment and
 * the banner is not requested again.
 */
package com.video.rewarded.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.BannerResponse;
import com.video.rewarded.databinding.LayoutBannerBinding;
import com.video.rewarded.fragments.DailyMission;
import com.video.rewarded.fragments.FragmentMain;
import com.video.rewarded.fragments.Offerwall;
import com.video.rewarded.fragments.Profile;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the screens in R.id.container under the bottom navigation R.id.navigation.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navigation = findViewById(R.id.navigation);
        // Each tap builds a new instance, so a fragment's state is not kept when switching away
        // and back.
        navigation.setOnNavigationItemSelectedListener(item -> {
            Fragment fragment = null;
            if (item.getItemId() == R.id.navigation_home) fragment = new FragmentMain();
            if (item.getItemId() == R.id.navigation_mission) fragment = new DailyMission();
            if (item.getItemId() == R.id.navigation_offer) fragment = new Offerwall();
            if (item.getItemId() == R.id.navigation_profile) fragment = new Profile();
            // Returning false leaves the selection unchanged for any id outside the four.
            if (fragment == null) return false;
            loadFragment(fragment);
            return true;
        });
        // Guarded so a recreated activity neither stacks a second home fragment on the restored
        // one nor shows the banner again.
        if (savedInstanceState == null) {
            loadFragment(new FragmentMain());
            promoBanner();
        }
    }

    private void promoBanner() {
        ApiClient.getClient(this).create(ApiInterface.class).PromoBanner().enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(@NonNull Call<BannerResponse> call, @NonNull Response<BannerResponse> response) {
                // The isFinishing check avoids showing a dialog on a closing activity; only the
                // first banner of the list is used.
                if (!isFinishing() && response.isSuccessful() && response.body().getStatus() == 1
                        && !response.body().getData().isEmpty()) showBanner(response.body().getData().get(0));
            }

            // A failed banner request is ignored and the screen carries on without it.
            @Override
            public void onFailure(@NonNull Call<BannerResponse> call, @NonNull Throwable t) {
            }
        });
    }

    private void showBanner(BannerResponse.DataItem item) {
        LayoutBannerBinding banner = LayoutBannerBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(banner.getRoot()).create();
        // The transparent window background leaves only the banner layout visible.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        Glide.with(this).load(item.getBanner()).into(banner.banner);
        banner.close.setOnClickListener(v -> dialog.dismiss());
        banner.cv.setOnClickListener(v -> {
            dialog.dismiss();
            // Opens the link in whatever app handles ACTION_VIEW for it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
        });
        dialog.show();
    }

    private void loadFragment(Fragment fragment) {
        // replace removes the fragment currently in the container before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}

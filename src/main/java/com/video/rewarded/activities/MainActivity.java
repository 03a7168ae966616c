package com.video.rewarded.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.video.rewarded.R;
import com.video.rewarded.fragments.FragmentMain;
import com.video.rewarded.fragments.Offerwall;

/**
 * Holds the screens in R.id.container under the bottom navigation R.id.navigation.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(item -> {
            Fragment fragment = null;
            if (item.getItemId() == R.id.navigation_home) fragment = new FragmentMain();
            if (item.getItemId() == R.id.navigation_offer) fragment = new Offerwall();
            if (fragment == null) return false;
            loadFragment(fragment);
            return true;
        });
        if (savedInstanceState == null) loadFragment(new FragmentMain());
    }

    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}

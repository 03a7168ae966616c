package com.video.rewarded.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.video.rewarded.R;

/**
 * MainActivity's home tab: shows the bottom navigation again (Coins, Leaderboard and Scratch hide
 * it) and holds the home dashboard.
 */
public class FragmentMain extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().findViewById(R.id.navigation).setVisibility(View.VISIBLE);
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState == null) getChildFragmentManager().beginTransaction().replace(R.id.main_container, new Home()).commit();
    }
}

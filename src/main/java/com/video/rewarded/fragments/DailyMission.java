/*
 * Builds a list of seven daily missions from the dailyMission endpoint and turns a tap on a row
 * into navigation to the matching screen. onCreateView sets up an empty list and a reusable alert
 * dialog, then calls fetchData. The fetchData callback fills that same list and attaches it to a
 * MisssionAdapter. The touch listener reads the tapped row's type from the list, so list order is
 * also row order. When Constant.VPN is set, spin, scratch, watch, web and game open only after a
 * Method.vpn() check.
 */
package com.video.rewarded.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.MissionModel;
import com.video.rewarded.Responsemodel.MissionResponse;
import com.video.rewarded.activities.Games;
import com.video.rewarded.activities.RecyclerTouchListener;
import com.video.rewarded.adapters.MisssionAdapter;
import com.video.rewarded.databinding.FragmentDailyMissionBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyMission extends Fragment {

    FragmentDailyMissionBinding binding;
    Session session;
    Activity activity;

    List<MissionModel> model;
    AlertDialog alert;


    public DailyMission() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDailyMissionBinding.inflate(getLayoutInflater(), container, false);

        activity = getActivity();
        session = new Session(getActivity());


        // The shimmer is hidden at once, and the list appears only after a successful response, so
        // the screen stays blank until then or on failure.
        binding.shimmerViewContainer.setVisibility(View.GONE);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));

        // A new list per view creation keeps rows from earlier views out. fetchData appends to it,
        // and the click handler indexes into it.
        model = new ArrayList<>();


        // One dialog is created per view and reused by every showAlert call.
        alert = Method.Alerts(getActivity());

        fetchData();

        //On Item click
        binding.recyclerview.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.recyclerview, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The position indexes model directly, which matches the adapter because both use
                // the same list. "daily" opens Home and "task" opens Apps. A type matching no
                // branch does nothing.
                String type = model.get(position).getType();

                if (type.equals("daily")) {
                    loadFragment(new Home());
                } else if (type.equals("task")) {
                    loadFragment(new Apps());
                } else if (type.equals("spin")) {
                    // When Constant.VPN is set, this branch and the scratch, watch, web and game
                    // branches go ahead only if Method.vpn() returns true; otherwise they show the
                    // same alert text. When it is unset, they open directly.
                    if (Constant.VPN) {
                        if (Method.vpn()) {
                            loadFragment(new Spin());
                        } else {
                            showAlert("Please Connect VPN with \n UK,US,Canada & Germany \n Server and Back Again.");
                        }
                    } else {
                        loadFragment(new Spin());
                    }

                }else if (type.equals("scratch")) {

                    if (Constant.VPN) {
                        if (Method.vpn()) {
                            loadFragment(new Scratch());
                        } else {
                            showAlert("Please Connect VPN with \n UK,US,Canada & Germany \n Server and Back Again.");
                        }
                    } else {
                        loadFragment(new Scratch());
                    }

                } else if (type.equals("watch")) {

                    if (Constant.VPN) {
                        if (Method.vpn()) {
                            loadFragment(new Video());
                        } else {
                            showAlert("Please Connect VPN with \n UK,US,Canada & Germany \n Server and Back Again.");
                        }
                    } else {
                        loadFragment(new Video());
                    }

                } else if (type.equals("web")) {

                    if (Constant.VPN) {
                        if (Method.vpn()) {
                            loadFragment(new Webs());
                        } else {
                            showAlert("Please Connect VPN with \n UK,US,Canada & Germany \n Server and Back Again.");
                        }
                    } else {
                        loadFragment(new Webs());
                    }

                } else if (type.equals("game")) {

                    if (Constant.VPN) {
                        if (Method.vpn()) {
                            // Games is an activity, so it is started with an Intent rather than
                            // placed in the container.
                            startActivity(new Intent(activity, Games.class));
                        } else {
                            showAlert("Please Connect VPN with \n UK,US,Canada & Germany \n Server and Back Again.");
                        }
                    } else {
                        startActivity(new Intent(activity, Games.class));
                    }

                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));


        return binding.getRoot();
    }


    void fetchData() {

        Call<MissionResponse> call = ApiClient.getClient(activity).create(ApiInterface.class).dailyMission();
        call.enqueue(new Callback<MissionResponse>() {
            @Override
            public void onResponse(Call<MissionResponse> call, Response<MissionResponse> response) {

                // Only a successful response fills the list. Failures leave it hidden and empty;
                // onFailure also shows the no-internet alert.
                if (response.isSuccessful()) {

                    // The daily bonus value sets both the status text and the progress. 0 gives
                    // "Play" and "0/1", 1 gives "Collected" and "1/1", and any nonzero count reads
                    // as collected.
                    String status = "Play";

                    if (response.body().getData().getDailybonus() == 0) {
                        status = "Play";
                    } else {
                        status = "Collected";
                    }

                    MissionModel model1 = new MissionModel("Play Daily Bonus", "+20", response.body().getData().getDailybonus() + "/1", "daily", status, R.drawable.rewards_badge, R.drawable.coins_collection);
                    // The other six rows always show "Play" and take their progress value from the
                    // response as is; their reward labels and icons are fixed here.
                    MissionModel model2 = new MissionModel("Play Fortune Spin", "+1000", response.body().getData().getSpin(), "spin", "Play", R.drawable.ic_spin, R.drawable.coins_collection);
                    MissionModel model3 = new MissionModel("Scratch The Card", "+1000", response.body().getData().getScratch(), "scratch", "Play", R.drawable.ic_scratch, R.drawable.coin);
                    MissionModel model4 = new MissionModel("Watch & Extra Diamond", "+100", response.body().getData().getVideo(), "watch", "Play", R.drawable.ic_watch, R.drawable.coins_collection);
                    MissionModel model5 = new MissionModel("Read Article", "+100", response.body().getData().getWeb(), "web", "Play", R.drawable.reading, R.drawable.coins_collection);
                    MissionModel model6 = new MissionModel("Complete Offers", "+100", response.body().getData().getApp(), "task", "Play", R.drawable.rewards_badge, R.drawable.coins_collection);
                    MissionModel model7 = new MissionModel("Play Game", "+100", response.body().getData().getGame(), "game", "Play", R.drawable.game_console, R.drawable.coins_collection);

                    // The order added is the order shown and tapped, with daily first and game
                    // last.
                    model.add(model1);
                    model.add(model2);
                    model.add(model3);
                    model.add(model4);
                    model.add(model5);
                    model.add(model6);
                    model.add(model7);

                    MisssionAdapter adapter = new MisssionAdapter(activity, model);
                    binding.recyclerview.setAdapter(adapter);
                    binding.recyclerview.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFailure(Call<MissionResponse> call, Throwable t) {
                showAlert(getString(R.string.no_internet));

            }
        });

    }

    /**
     * Shows the shared dialog, then writes the title into it. The views are looked up only after
     * show(), which installs the dialog's content. Each call replaces the text and the close
     * listener.
     */
    void showAlert(String title) {

        alert.show();

        TextView txt = alert.findViewById(R.id.txt);

        txt.setText(title);

        alert.findViewById(R.id.close).setOnClickListener(v -> {
            alert.dismiss();
        });

    }


    /**
     * Replaces the container's fragment and adds the transaction to the back stack, so Back
     * returns to the mission list.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction transection = getActivity().getSupportFragmentManager().beginTransaction();
        transection.replace(R.id.container, fragment);
        transection.addToBackStack(null);
        transection.commit();
    }

}

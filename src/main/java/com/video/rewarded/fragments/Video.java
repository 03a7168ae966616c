/*
 * Fetches the video list and keeps the reply's items in list, mapping each to an ApiModel row in
 * the same order, so a tapped row position indexes list directly. play opens a full-screen dialog
 * holding a VideoView. The credit request is sent from the player's completion listener alone, so
 * closing the dialog early sends nothing.
 */
package com.video.rewarded.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.video.rewarded.Responsemodel.ApiModel;
import com.video.rewarded.Responsemodel.VideoResponse;
import com.video.rewarded.activities.RecyclerTouchListener;
import com.video.rewarded.adapters.ApiAdapter;
import com.video.rewarded.databinding.FragmentVideoBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.restApi.CreditCallback;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the videos to watch. A tap plays the video full screen, and once it has played to the
 * end the video is credited.
 */
public class Video extends Fragment {

    FragmentVideoBinding binding;
    Activity activity;
    List<VideoResponse.DataItem> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoBinding.inflate(inflater, container, false);
        activity = getActivity();
        Method.loadBanner(activity, binding.ad.BANNER);
        // Back is handed to the activity, so the fragment leaves exactly as the system Back key
        // would.
        binding.back.setOnClickListener(v -> activity.onBackPressed());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerview.addOnItemTouchListener(new RecyclerTouchListener(activity, binding.recyclerview, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Rows exist only after getdata has filled both list and adapter, so a click
                // always finds an item at that position.
                play(list.get(position));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Offline no request is made and the shimmer placeholder stays visible.
        if (Method.isConnected(activity)) getdata();
        return binding.getRoot();
    }

    private void getdata() {
        ApiClient.getClient(activity).create(ApiInterface.class).getVideo().enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    list = response.body().getData();
                    List<ApiModel> rows = new ArrayList<>();
                    // The third ApiModel argument is passed empty, and the video URL goes in the
                    // last field.
                    for (VideoResponse.DataItem item : list) rows.add(new ApiModel(item.getId(), item.getTitle(), "", item.getPoints(), item.getThumb(), item.getVideo()));
                    binding.recyclerview.setAdapter(new ApiAdapter(activity, rows));
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    private void play(VideoResponse.DataItem item) {
        // The full-screen black theme gives the video the whole screen with no title bar.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        VideoView video = new VideoView(activity);
        dialog.setContentView(video);
        video.setVideoURI(Uri.parse(item.getVideo()));
        video.setOnCompletionListener(player -> {
            // The player dialog closes first. The item's id then goes in Constant.TID because
            // CreditVideo takes no arguments, and CreditCallback handles the reply.
            dialog.dismiss();
            Constant.TID = item.getId();
            ApiClient.getClient(activity).create(ApiInterface.class).CreditVideo().enqueue(new CreditCallback(activity));
        });
        dialog.show();
        video.start();
    }
}

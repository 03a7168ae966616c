/*
 * Fetches the article list into list and builds adapter rows in the same order, so a row position
 * indexes list. open loads the page in a full-screen dialog and posts a delayed credit task on a
 * main-thread handler. The dialog's dismiss listener removes that task, which ties the CreditWeb
 * request to the dialog still being open when the item's timer runs out.
 */
package com.video.rewarded.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.ApiModel;
import com.video.rewarded.Responsemodel.WebResponse;
import com.video.rewarded.activities.RecyclerTouchListener;
import com.video.rewarded.adapters.ApiAdapter;
import com.video.rewarded.databinding.FragmentWebsBinding;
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
 * Lists the articles to read. A tap opens the article full screen; staying its timer's seconds
 * credits the visit, closing it earlier credits nothing.
 */
public class Webs extends Fragment {

    FragmentWebsBinding binding;
    Activity activity;
    List<WebResponse.DataItem> list;
    /**
     * Bound to the main looper, so the delayed credit runs on the UI thread, where it may dismiss
     * the dialog.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebsBinding.inflate(inflater, container, false);
        activity = getActivity();
        Method.loadBanner(activity, binding.ad.BANNER);
        binding.back.setOnClickListener(v -> activity.onBackPressed());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerview.addOnItemTouchListener(new RecyclerTouchListener(activity, binding.recyclerview, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                open(list.get(position));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Offline nothing is fetched and the shimmer placeholder stays.
        if (Method.isConnected(activity)) getdata();
        return binding.getRoot();
    }

    private void getdata() {
        ApiClient.getClient(activity).create(ApiInterface.class).getWebLink().enqueue(new Callback<WebResponse>() {
            @Override
            public void onResponse(Call<WebResponse> call, Response<WebResponse> response) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    list = response.body().getData();
                    List<ApiModel> rows = new ArrayList<>();
                    // Same row shape as the video list, with the article URL in the last field.
                    for (WebResponse.DataItem item : list) rows.add(new ApiModel(item.getId(), item.getTitle(), "", item.getPoints(), item.getThumb(), item.getUrl()));
                    binding.recyclerview.setAdapter(new ApiAdapter(activity, rows));
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<WebResponse> call, Throwable t) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    private void open(WebResponse.DataItem item) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        WebView web = new WebView(activity);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(item.getUrl());
        dialog.setContentView(web);
        Runnable credit = () -> {
            // The task dismisses the dialog itself, which fires the dismiss listener. Removing the
            // already-running task there has no effect, so the credit is still sent once.
            dialog.dismiss();
            Constant.TID = item.getId();
            ApiClient.getClient(activity).create(ApiInterface.class).CreditWeb().enqueue(new CreditCallback(activity));
        };
        dialog.setOnDismissListener(d -> handler.removeCallbacks(credit));
        // The timer is in seconds and the product is computed as a long. A timer of 30 gives a
        // delay of 30000 ms, and large timers cannot overflow int.
        handler.postDelayed(credit, item.getTimer() * 1000L);
        dialog.show();
        // The toast tells the user how many seconds to stay, using the same timer that set the
        // delay.
        Method.ToastSuccess(activity, getString(R.string.task_stay, item.getTimer()));
    }
}

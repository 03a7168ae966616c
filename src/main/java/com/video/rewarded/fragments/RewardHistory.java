/*
 * Fetches the user's reward history and shows it in a vertical list. A no-result view shows
 * instead when the request fails or the server status is not 1. onCreateView sets up the
 * RecyclerView and calls getdata only when Method.isConnected reports a connection. The callback
 * hides the shimmer and sets the adapter.
 */
package com.video.rewarded.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.Responsemodel.RewardHistoryResponse;
import com.video.rewarded.adapters.RewardHistoryAdapter;
import com.video.rewarded.databinding.FragmentRewardHistoryBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardHistory extends Fragment {
    RecyclerView.LayoutManager layoutManager;
    FragmentRewardHistoryBinding binding;
    Context context;
    Session session;
    RewardHistoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentRewardHistoryBinding.inflate(getLayoutInflater());

        context = getActivity();
        session = new Session(context);

        layoutManager = new LinearLayoutManager(context);
        // Declares that item changes do not change the RecyclerView's own size, so it can skip
        // measuring itself again.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Offline, no request starts, so the shimmer and no-result views stay as the layout sets
        // them.
        if (Method.isConnected(context)) {
            initview();
            getdata();
        }

        return binding.getRoot();
    }

    /**
     * Retrofit calls back on the main thread, so the views are changed directly. The shimmer goes
     * in both outcomes, and the list shows only with HTTP success and status 1.
     */
    private void getdata() {
        ApiInterface apiInterface = ApiClient.getClient(getActivity()).create(ApiInterface.class);
        Call<RewardHistoryResponse> call = apiInterface.RewardHistory();
        call.enqueue(new Callback<RewardHistoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<RewardHistoryResponse> call, @NonNull Response<RewardHistoryResponse> response ) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    adapter = new RewardHistoryAdapter(getActivity(), response.body().getData());
                    binding.recyclerView.setAdapter(adapter);
                    binding.recyclerView.setVisibility(View.VISIBLE);

                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RewardHistoryResponse> call, @NonNull Throwable t) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initview() {
    }
}

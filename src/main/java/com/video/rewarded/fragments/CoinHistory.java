/*
 * Fetches the user's coin history and shows it in a list. onCreateView inflates the shared
 * reward-history layout and asks the server for the history only when a connection is available.
 * The callback hides the shimmer placeholder and then either fills the list with a HistoryAdapter
 * or shows the no-result layout. With no connection nothing is requested, so the placeholder stays
 * up.
 */
package com.video.rewarded.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.video.rewarded.Responsemodel.HistoryResponse;
import com.video.rewarded.adapters.HistoryAdapter;
import com.video.rewarded.databinding.FragmentRewardHistoryBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Method;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's coin credits and debits, newest first, in the same layout as RewardHistory.
 */
public class CoinHistory extends Fragment {

    FragmentRewardHistoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRewardHistoryBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (Method.isConnected(getActivity())) {
            getdata();
        }
        return binding.getRoot();
    }

    private void getdata() {
        ApiInterface apiInterface = ApiClient.getClient(getActivity()).create(ApiInterface.class);
        apiInterface.History().enqueue(new Callback<HistoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<HistoryResponse> call, @NonNull Response<HistoryResponse> response) {
                // The shimmer is hidden on every outcome, whether success, server refusal or
                // network failure, so the loading placeholder never stays after a reply.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // A successful HTTP reply still counts as empty unless the body's status is 1; any
                // other status falls through to the no-result view.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    binding.recyclerView.setAdapter(new HistoryAdapter(getActivity(), response.body().getData()));
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<HistoryResponse> call, @NonNull Throwable t) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }
}

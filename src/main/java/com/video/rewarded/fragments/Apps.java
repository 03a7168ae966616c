/*
 * Shows a list of offers fetched from the server in a RecyclerView. The list is requested once,
 * when the view is created, and only if Method.isConnected reports a connection. The response
 * callback hides the shimmer placeholder, then shows either the list built by AppsAdapter from the
 * response data or the no-result layout. The MAX banner and revenue listener methods have empty
 * bodies.
 */
package com.video.rewarded.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.AppsResponse;
import com.video.rewarded.adapters.AppsAdapter;
import com.video.rewarded.databinding.FragmentAppsBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Apps extends Fragment implements MaxAdViewAdListener, MaxAdRevenueListener {

    AppsAdapter adapter;
    FragmentAppsBinding binding;
    Context context;
    Session session;


    public Apps() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAppsBinding.inflate(getLayoutInflater());
        // context and session come from the host activity here, so they are set only once the view
        // exists, and getdata runs after them.
        context = getActivity();
        session = new Session(getActivity());


        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));

        // Without a connection no request is made, so this fragment changes neither the shimmer
        // nor the no-result layout.
        if (Method.isConnected(context)){
            getdata();
        }


        return binding.getRoot();
    }

    private void getdata() {
        Call<AppsResponse> call = ApiClient.getClient(getActivity()).create(ApiInterface.class).getOffers();
        call.enqueue(new Callback<AppsResponse>() {
            @Override
            public void onResponse(Call<AppsResponse> call, Response<AppsResponse> response) {
                // The shimmer is hidden on every outcome, in both onResponse and onFailure, before
                // the list or the empty state is chosen.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // A body status of 1 is the only case that fills the list. An HTTP error or any
                // other status, such as 0, shows the no-result layout instead.
                if (response.isSuccessful() && response.body().getStatus() == 1){
                    binding.recyclerview.setVisibility(View.VISIBLE);
                    adapter = new AppsAdapter(context,response.body().getData());
                    binding.recyclerview.setAdapter(adapter);
                }else{
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<AppsResponse> call, Throwable t) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }



    /**
     * Swaps the fragment in R.id.container and records the transaction on the back stack, so Back
     * returns to this screen.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction transection = getFragmentManager().beginTransaction();
        transection.replace(R.id.container, fragment);
        transection.addToBackStack(null);
        transection.commit();
    }


    /**
     * The banner callbacks here have empty bodies; they exist to satisfy MaxAdViewAdListener and
     * MaxAdRevenueListener.
     */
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
}

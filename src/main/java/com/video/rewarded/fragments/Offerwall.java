/*
 * Lists offer providers in a two-column grid loaded from the server and opens the one the user
 * taps. calloffers fills the offerlist field and hands that same list to the adapter, so a tapped
 * position indexes both. A tap unwraps the entry's data string into a JSON object and acts on the
 * entry's type. It starts one of five SDK activities, or ApiOffers with the JSON fields as extras,
 * or a custom tab on a web URL carrying the user's id. Closing that tab returns through
 * onActivityResult, which shows a toast.
 */
package com.video.rewarded.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.OfferwallResponse;
import com.video.rewarded.activities.ApiOffers;
import com.video.rewarded.activities.RecyclerTouchListener;
import com.video.rewarded.adapters.OfferwallAdapter;
import com.video.rewarded.databinding.FragmentOfferwallBinding;
import com.video.rewarded.offerwall.AdGate;
import com.video.rewarded.offerwall.Adgem;
import com.video.rewarded.offerwall.Ironsources;
import com.video.rewarded.offerwall.Offertoro;
import com.video.rewarded.offerwall.Tapjoys;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Offerwall extends Fragment {

    FragmentOfferwallBinding binding;
    Activity activity;
    Session session;
    AlertDialog alert;
    List<OfferwallResponse.DataItem> offerlist;
    /**
     * Links the custom tab started in launchCustomTabs to its return in onActivityResult.
     */
    private static final int CHROME_CUSTOM_TAB_REQUEST_CODE = 100;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentOfferwallBinding.inflate(getLayoutInflater(),container,false);

        session = new Session(getActivity());
        activity = getActivity();
        alert = Method.Alerts(getActivity());

        // Offers show two per row.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(activity,2));

        // Starts empty, so the click listener always has a list to index until the reply replaces
        // it.
        offerlist = new ArrayList<>();
        calloffers();

        // Clicks are found by touch position on the RecyclerView rather than by listeners inside
        // the adapter. The position indexes offerlist, which holds the adapter's list.
        binding.recyclerview.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.recyclerview, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // When a VPN is detected, an alert shows and no offer opens.
                if (Method.vpn()) {
                    Method.alert2(getActivity(), "Vpn Detected ",
                            "Please Disconnect Vpn to Continue Use App");
                } else {
                    // The type picks one of the three branches below; a type matching none of them
                    // does nothing.
                    String type = offerlist.get(position).getType();
                    // the offer data comes wrapped in one extra character on each side
                    String json = offerlist.get(position).getData().substring(1,offerlist.get(position).getData().length()-1);
                    System.out.println("json_data=>" + json);

                    try {
                        // The unwrapped string must be a JSON object. A parse failure, or any
                        // getString on a key the object lacks, throws JSONException, which is
                        // logged below, and nothing opens.
                        JSONObject jsonObject = new JSONObject(json);
                        if (type.equals(Constant.OFFERWALL_SDK)) {
                            // SDK offers are matched on offername ignoring case, and a name
                            // matching none of the five branches does nothing. The extras differ
                            // by branch: two pass placement and appid, two pass token as key with
                            // appid, and one passes only appid.
                            if (jsonObject.getString("offername").equalsIgnoreCase("Tapjoy")){
                                Intent intent = new Intent(activity, Tapjoys.class);
                                intent.putExtra("placement",jsonObject.getString("placement"));
                                intent.putExtra("appid",jsonObject.getString("appid"));
                                startActivity(intent);
                            }else if (jsonObject.getString("offername").equalsIgnoreCase("IronSource")){
                                Intent intent = new Intent(activity, Ironsources.class);
                                intent.putExtra("placement",jsonObject.getString("placement"));
                                intent.putExtra("appid",jsonObject.getString("appid"));
                                startActivity(intent);
                            }else if (jsonObject.getString("offername").equalsIgnoreCase("adgem")){
                                Intent intent = new Intent(activity, Adgem.class);
                                intent.putExtra("key",jsonObject.getString("token"));
                                intent.putExtra("appid",jsonObject.getString("appid"));
                                startActivity(intent);
                                } else if (jsonObject.getString("offername").equalsIgnoreCase("AdgateMedia")){
                                Intent intent = new Intent(activity, AdGate.class);
                                intent.putExtra("appid",jsonObject.getString("appid"));
                                startActivity(intent);
                            } else if (jsonObject.getString("offername").equalsIgnoreCase("offerToro")){
                                Intent intent = new Intent(activity, Offertoro.class);
                                intent.putExtra("key",jsonObject.getString("token"));
                                intent.putExtra("appid",jsonObject.getString("appid"));
                                startActivity(intent);
                            }
                        } else if (type.equals(Constant.OFFERWALL_API)) {
                            Intent intent = new Intent(activity, ApiOffers.class);
                            intent.putExtra("title", offerlist.get(position).getTitle());
                            intent.putExtra("offer_api_url", jsonObject.getString("offer_api_url"));
                            intent.putExtra("header", jsonObject.getString("header"));
                            intent.putExtra("json_array", jsonObject.getString("json_array"));
                            intent.putExtra("key_campid", jsonObject.getString("key_campid"));
                            intent.putExtra("key_title", jsonObject.getString("key_title"));
                            intent.putExtra("key_description", jsonObject.getString("key_description"));
                            intent.putExtra("key_amount", jsonObject.getString("key_amount"));
                            intent.putExtra("key_icon_url", jsonObject.getString("key_icon_url"));
                            intent.putExtra("key_offer_link", jsonObject.getString("key_offer_link"));
                            intent.putExtra("key_extra_suffix", jsonObject.getString("key_extra_suffix"));
                            intent.putExtra("userid", jsonObject.getString("userid"));
                            startActivity(intent);
                        } else if (type.equals(Constant.OFFERWALL_WEB)) {

                            String offerwall_url = jsonObject.getString("offerwall_url");
                            try {
                                // put the current user's id into the url's user parameter
                                String userId = session.User_id();
                                // Example: userid "uid=abc" in a URL containing "uid=abc" splits
                                // into "uid" and "abc", so toReplace is "uid=abc" and becomes
                                // "uid=42" for session id 42. With userid "uid" alone, split has
                                // one part, toReplace is "uid=", and "?uid=&x" becomes
                                // "?uid=42&x". String.replace changes every occurrence.
                                String[] split = jsonObject.getString("userid").split("=", 2);
                                String toReplace = split[0];
                                if (split.length < 2 || !offerwall_url.contains(jsonObject.getString("userid"))) {
                                    toReplace += "=";
                                } else {
                                    toReplace = jsonObject.getString("userid");
                                }
                                offerwall_url = offerwall_url.replace(toReplace, split[0] + "=" + userId);
                                launchCustomTabs(offerwall_url);
                            } catch (Exception e) {
                                launchCustomTabs(offerwall_url);
                            }

                        }
                    } catch (JSONException e) {
                        Log.d("Error", e.toString());
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        return binding.getRoot();
    }

    /**
     * show() comes first because an AlertDialog builds its content on first show, so the lookups
     * find the txt and close views. The close button only dismisses the dialog.
     */
    void showAlert(String txt) {
        alert.show();
        ((TextView)alert.findViewById(R.id.txt)).setText(txt);
        alert.findViewById(R.id.close).setOnClickListener(v -> alert.dismiss());
    }

    /**
     * Opens url in a custom tab with enter and exit animations, a URL bar that hides on scroll and
     * the primary-dark toolbar colour.
     */
    public void launchCustomTabs(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        builder.setExitAnimations(getActivity(), R.anim.exit, R.anim.enter);
        builder.setStartAnimations(getActivity(), R.anim.enter, R.anim.exit);

        builder.setUrlBarHidingEnabled(true);
        builder.setToolbarColor(getResources().getColor(R.color.colorPrimaryDark));

        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setData(Uri.parse(url));

        Log.e("Custom_tab", "launchCustomTabs: " + url);
        // startActivityForResult, with the request code above, lets the fragment hear when the tab
        // closes.
        startActivityForResult(customTabsIntent.intent, CHROME_CUSTOM_TAB_REQUEST_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the request code is checked and resultCode is ignored, so the toast appears
        // whenever the tab returns, whether or not an offer was done.
        if (requestCode == CHROME_CUSTOM_TAB_REQUEST_CODE) {
            Log.e("Custom_tab", "Custom tab closed: ");

            Method.ToastSuccess(activity, "Offer Bonus will be Credited after verify Advertise side");

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The shimmer is hidden in every outcome. An HTTP error, a status other than 1 or a failed
     * call shows the no-result view.
     */
    private void calloffers() {
        ApiInterface apiService = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<OfferwallResponse> callbackCall = apiService.Fetch_offerwalls();
        callbackCall.enqueue(new Callback<OfferwallResponse>() {
            @Override
            public void onResponse(@Nullable Call<OfferwallResponse> call, @NonNull Response<OfferwallResponse> response) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    offerlist.clear();
                    // The field now points at the reply's list, the same object the new adapter
                    // holds, so click positions and shown items stay aligned.
                    offerlist = response.body().getData();
                    OfferwallAdapter adapter = new OfferwallAdapter(getActivity(), offerlist);
                    binding.recyclerview.setAdapter(adapter);
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(@Nullable Call<OfferwallResponse> call, @NonNull Throwable t) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }
}

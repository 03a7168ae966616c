/*
 * Runs a scratch-card reward screen. It shows how many scratches remain and lets the user scratch
 * a card to reveal a random amount. It then opens the rewarded-ad activity, and when the screen
 * resumes with creditbal set, it asks the server to credit that amount. Shared Constant fields
 * carry state between these steps: MIN_AMOUNT and MAX_AMOUNT bound the amount, TID carries it to
 * the credit request, and SCRATCH_LIMIT caches the remaining count. The fragment also hosts a
 * banner ad and replaces itself through the activity's fragment container.
 */
package com.video.rewarded.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.BonusResponse;
import com.video.rewarded.Responsemodel.SpinResponse;
import com.video.rewarded.activities.RewardedAds;
import com.video.rewarded.databinding.FragmentScrathBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to its own AppLovin banner for load and revenue events; the listener is attached only
 * when the AppLovin banner type is chosen.
 */
public class Scratch extends Fragment implements MaxAdViewAdListener, MaxAdRevenueListener {
    /**
     * Revealed amount as text, kept from the scratch until credit() copies it into Constant.TID.
     */
    String points;
    final static Random random = new Random();
    FragmentScrathBinding binding;
    private MaxAdView adView;
    private AlertDialog bonus_dialog, loadingDialog;
    /**
     * Static, so its value outlives this instance; onResume reads it and clears it before
     * crediting.
     */
    public static boolean creditbal = false;
    Session session;
    Activity activity;
    private Call<SpinResponse> callScratch;
    private Call<BonusResponse> Limitcall;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Lets the layout draw under the system bars; loadFragment clears this flag again before
        // another fragment replaces this one.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        binding = FragmentScrathBinding.inflate(getLayoutInflater());

        getActivity().findViewById(R.id.navigation).setVisibility(View.GONE);

        activity = getActivity();
        session = new Session(activity);
        loadingDialog = Method.loading(activity);

        // The root must be focusable and hold focus, or its key listener never receives the back
        // key.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP keeps one press from firing twice, once for down and once
            // for up.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                Destroy();
                loadFragment(new FragmentMain());
                return true;
            }
            return false;
        });

        bonus_dialog = new AlertDialog.Builder(getActivity()).setView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_collect_bonus, null)).create();
        bonus_dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        bonus_dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        bonus_dialog.setCanceledOnTouchOutside(false);

        binding.back.setOnClickListener(v -> loadFragment(new FragmentMain()));
        // A fresh Scratch instance reruns onCreateView, so the card is covered again and the count
        // is refreshed.
        binding.btnScratchAgain.setOnClickListener(v -> loadFragment(new Scratch()));

        CheckLimit();

        initad();

        handleListeners();

        return binding.getRoot();
    }


    void showbonus(String money, String msg) {
        // show() comes first so the dialog's content view exists before findViewById looks up its
        // text views.
        bonus_dialog.show();

        TextView txt = bonus_dialog.findViewById(R.id.txt);
        TextView congrts = bonus_dialog.findViewById(R.id.congrts);
        txt.setText(money);
        // Only "error" changes the heading; any other msg keeps the layout's default text.
        if (msg.equals("error")) {
            congrts.setText(getString(R.string.oops));
            congrts.setTextColor(getResources().getColor(R.color.red));
        }
        bonus_dialog.findViewById(R.id.close).setOnClickListener(view1 -> bonus_dialog.dismiss());
        bonus_dialog.findViewById(R.id.closebtn).setOnClickListener(view1 -> bonus_dialog.dismiss());
    }

    void Destroy() {
        // Resets the stored "scratch_limits_" value to 0 when the user leaves with the back key.
        session.setIntData("scratch_limits_", 0);
        bonus_dialog = null;
        loadingDialog = null;
        callScratch = null;
        Limitcall = null;
    }

    private void CheckLimit() {
        // A positive cached count skips the network, and the MIN_AMOUNT and MAX_AMOUNT values from
        // an earlier check are kept.
        if (Constant.SCRATCH_LIMIT > 0) {
            binding.spinvideopoint.setText("Scratch : " + Constant.SCRATCH_LIMIT);
        } else {
            ApiInterface apiService = ApiClient.getClient(activity).create(ApiInterface.class);
            Limitcall = apiService.CheckScratch();
            Limitcall.enqueue(new Callback<BonusResponse>() {
                @Override
                public void onResponse(@NonNull Call<BonusResponse> call, @NonNull Response<BonusResponse> response) {
                    if (response.isSuccessful()) {
                        // info holds "min,max" for the scratch reward range
                        Constant.MIN_AMOUNT = Integer.parseInt(response.body().getInfo().substring(0, response.body().getInfo().indexOf(",")));
                        // With info "5,20", the substring before the comma gives MIN_AMOUNT 5, and
                        // removing "5," leaves "20" for MAX_AMOUNT.
                        Constant.MAX_AMOUNT = Integer.parseInt(response.body().getInfo().replace(Constant.MIN_AMOUNT + ",", ""));
                        binding.spinvideopoint.setText("Scratch : " + response.body().getData());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BonusResponse> call, @NonNull Throwable t) {
                    Method.alert(activity, getString(R.string.no_internet));
                }
            });
        }
    }

    private void scratch(boolean scratch) {
        // INVISIBLE rather than GONE keeps the card's space, so the code text underneath stays in
        // place.
        if (scratch) binding.scratchCard.setVisibility(View.INVISIBLE);
        else binding.scratchCard.setVisibility(View.VISIBLE);
    }

    void showLoading() {
        loadingDialog.show();
    }

    void dismisLoading() {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    private void handleListeners() {
        binding.scratchCard.setOnScratchListener((card, transparentPercentage) -> {
            // The card counts as scratched once more than 80% of it is cleared; it is then hidden
            // and the amount shown.
            if (transparentPercentage > 0.8) {
                scratch(true);
                binding.codeTxt.setText(generateNewCode());
                binding.codeTxt.setVisibility(View.VISIBLE);
                points = binding.codeTxt.getText().toString();

                // Tells RewardedAds which reward flow launched it; crediting waits until this
                // fragment resumes.
                Constant.ADTYPE = "scratch";
                startActivity(new Intent(getActivity(), RewardedAds.class));
            }
        });
    }

    public static float dipToPx(final Context context, final float dp) {
        // Multiplies by screen density, so 16dp at density 2.0 gives 32px.
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    private static String generateCodePart(int min, int max) {
        // nextInt(bound) returns 0 to bound-1, so the result spans min to max inclusive; with 5
        // and 20 that is nextInt(16)+5, giving 5 to 20. max must not be below min, or nextInt
        // throws IllegalArgumentException.
        return String.valueOf(random.nextInt((max - min) + 1) + min);
    }

    public String generateNewCode() {
        return generateCodePart(Constant.MIN_AMOUNT, Constant.MAX_AMOUNT);
    }

    private void credit() {
        showLoading();
        // The amount reaches the request through Constant.TID, not as an argument to
        // CreditScratch().
        Constant.TID = points;
        ApiInterface apiService = ApiClient.getClient(activity).create(ApiInterface.class);
        callScratch = apiService.CreditScratch();
        callScratch.enqueue(new Callback<SpinResponse>() {
            @Override
            public void onResponse(@NonNull Call<SpinResponse> call, @NonNull Response<SpinResponse> response) {
                dismisLoading();
                // Success needs both an HTTP success and status 1; the wallet, the dialog and the
                // cached limit are updated only then.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    session.UpdateWallet(response.body().getBalance());
                    showbonus(response.body().getData(), "");
                    // Caching the new limit lets CheckLimit show it later without another request.
                    Constant.SCRATCH_LIMIT = response.body().getLimit();
                    binding.spinvideopoint.setText("Scratch : " + Constant.SCRATCH_LIMIT);
                } else if (response.body() != null) {
                    showbonus(response.body().getData(), "error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<SpinResponse> call, @NonNull Throwable t) {
                dismisLoading();
            }
        });
    }

    @Override
    public void onResume() {
        // The flag is cleared before crediting, so a later resume does not send a second credit
        // request.
        if (creditbal) {
            creditbal = false;
            credit();
        }
        super.onResume();
    }

    private void loadFragment(Fragment fragment) {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        // Adding the replacement to the back stack lets the system back navigation return to this
        // screen.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void initad() {
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            adView = new MaxAdView(Constant.BANNER_ID, getActivity());
            adView.setListener(this);
            // The banner height comes from a dimension resource, and the width fills the BANNER
            // container.
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx);
            adView.setLayoutParams(params);
            binding.ad.BANNER.addView(adView);
            adView.loadAd();
        }
    }

    /**
     * The banner and revenue callbacks take no action; the banner loads and shows without feeding
     * back into this screen.
     */
    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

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

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }

    @Override
    public void onDestroyView() {
        // adView exists only for the AppLovin banner type, so the null check covers the StartApp
        // and Unity types.
        if (adView != null) adView.destroy();
        super.onDestroyView();
    }
}

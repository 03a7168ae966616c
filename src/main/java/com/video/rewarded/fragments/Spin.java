/*
 * Builds the wheel's eight items by pairing each prize text pcN from Session with its slot number
 * positionN. It also fetches the remaining spin count into the shared SPIN_LIMIT and hides the
 * bottom navigation. When the wheel stops, the landed text is kept in points before the ad
 * activity starts. The static creditbal flag is the hand-off back: onResume checks it and calls
 * credit, whose reply replaces both the balance and the spin count.
 */
package com.video.rewarded.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.BonusResponse;
import com.video.rewarded.Responsemodel.SpinResponse;
import com.video.rewarded.activities.RewardedAds;
import com.video.rewarded.activities.UnityRewardAds;
import com.video.rewarded.databinding.FragmentSpinBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rubikstudio.library.model.LuckyItem;

/**
 * The lucky wheel: the prizes Splash saved sit on the wheel at their positions; a spin stops on a
 * random slot, a rewarded ad plays, and on return the prize is credited.
 */
public class Spin extends Fragment {
    /**
     * Static, so it outlives this fragment instance while the ad activity is in front; onResume
     * reads it and clears it.
     */
    public static boolean creditbal = false;
    FragmentSpinBinding binding;
    private AlertDialog bonus_dialog, loadingDialog;
    private final List<LuckyItem> items = new ArrayList<>();
    Session session;
    Activity activity;
    String points;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-limits flag lets the layout draw past the system bars; loadFragment clears it
        // before navigating, so leaving through it restores the window.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        binding = FragmentSpinBinding.inflate(getLayoutInflater());
        getActivity().findViewById(R.id.navigation).setVisibility(View.GONE);

        activity = getActivity();
        session = new Session(activity);
        loadingDialog = Method.loading(activity);

        // The root only receives key events while focused, so it is made focusable and given focus
        // for the Back listener below. Only ACTION_UP is acted on, so one press navigates once.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                // Back opens a new FragmentMain rather than popping the stack, and that fragment
                // shows the navigation bar again.
                loadFragment(new FragmentMain());
                return true;
            }
            return false;
        });

        // Built once and reused by showbonus for every result.
        bonus_dialog = new AlertDialog.Builder(activity).setView(LayoutInflater.from(activity).inflate(R.layout.layout_collect_bonus, null)).create();
        bonus_dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        bonus_dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        bonus_dialog.setCanceledOnTouchOutside(false);

        binding.back.setOnClickListener(v -> loadFragment(new FragmentMain()));
        binding.play.setOnClickListener(v -> play());

        // positionN is the slot (1..8) of prize pcN on the wheel
        for (int i = 0; i < 8; i++) items.add(new LuckyItem());
        // Example: if position3 holds "5", prize pc3 goes on items[4]. A repeated slot overwrites
        // one item and leaves another without text, and a missing or non-numeric position throws
        // here.
        for (int i = 1; i <= 8; i++) {
            LuckyItem item = items.get(Integer.parseInt(session.getData("position" + i)) - 1);
            item.topText = session.getData("pc" + i);
        }
        // Even indices take the primary colour and odd ones the accent, so neighbouring slots
        // alternate.
        for (int i = 0; i < 8; i++) items.get(i).color = getResources().getColor(i % 2 == 0 ? R.color.colorPrimary : R.color.colorAccent);
        binding.luckyWheel.setData(items);
        binding.luckyWheel.setLuckyRoundItemSelectedListener(index -> {
            points = items.get(index).topText;
            // Re-enabling here ends the lock set in play(), so a new spin cannot start while the
            // wheel turns.
            binding.play.setEnabled(true);
            Constant.ADTYPE = Constant.TYPE_SPIN;
            startActivity(new Intent(activity, Constant.UNITY_REWARD ? UnityRewardAds.class : RewardedAds.class));
        });

        CheckLimit();
        Method.loadBanner(activity, binding.ad.BANNER);
        return binding.getRoot();
    }

    private void CheckLimit() {
        ApiClient.getClient(activity).create(ApiInterface.class).CheckSpin().enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(@NonNull Call<BonusResponse> call, @NonNull Response<BonusResponse> response) {
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    // The remaining count arrives as text in data; before this answers, play()
                    // sees whatever SPIN_LIMIT already held.
                    Constant.SPIN_LIMIT = Integer.parseInt(response.body().getData());
                    binding.spinvideopoint.setText("Spin : " + Constant.SPIN_LIMIT);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BonusResponse> call, @NonNull Throwable t) {
                Method.alert(activity, getString(R.string.no_internet));
            }
        });
    }

    private void play() {
        // A limit of zero or below refuses the spin before anything animates.
        if (Constant.SPIN_LIMIT <= 0) {
            Method.alert(activity, getString(R.string.no_spin_left));
            return;
        }
        binding.play.setEnabled(false);
        // nextInt(8) picks 0..7, one index per wheel slot.
        binding.luckyWheel.startLuckyWheelWithTargetIndex(new Random().nextInt(items.size()));
    }

    private void credit() {
        loadingDialog.show();
        // The landed prize text goes in Constant.TID, since CreditSpin takes no arguments.
        Constant.TID = points;
        ApiClient.getClient(activity).create(ApiInterface.class).CreditSpin().enqueue(new Callback<SpinResponse>() {
            @Override
            public void onResponse(@NonNull Call<SpinResponse> call, @NonNull Response<SpinResponse> response) {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    session.UpdateWallet(response.body().getBalance());
                    showbonus(response.body().getData(), "");
                    // The reply carries the new remaining count, which replaces the local one.
                    Constant.SPIN_LIMIT = response.body().getLimit();
                    binding.spinvideopoint.setText("Spin : " + Constant.SPIN_LIMIT);
                } else if (response.body() != null) {
                    showbonus(response.body().getData(), "error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<SpinResponse> call, @NonNull Throwable t) {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }

    void showbonus(String money, String msg) {
        // The dialog is shown first so that its content view exists when findViewById looks up the
        // title and text.
        bonus_dialog.show();
        TextView congrts = bonus_dialog.findViewById(R.id.congrts);
        ((TextView) bonus_dialog.findViewById(R.id.txt)).setText(money);
        if (msg.equals("error")) {
            congrts.setText(getString(R.string.oops));
            congrts.setTextColor(getResources().getColor(R.color.red));
        }
        bonus_dialog.findViewById(R.id.close).setOnClickListener(view1 -> bonus_dialog.dismiss());
        bonus_dialog.findViewById(R.id.closebtn).setOnClickListener(view1 -> bonus_dialog.dismiss());
    }

    @Override
    public void onResume() {
        // The flag is cleared before credit() runs, so a later resume cannot credit the same spin
        // again.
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
        transaction.addToBackStack(null);
        transaction.commit();
    }
}

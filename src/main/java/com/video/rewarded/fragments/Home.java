/*
 * Drives the home dashboard: a seven-day check-in row, shortcut cards to the earning screens, a
 * banner slider and the wallet balance. onCreateView wires every click and draws the check-in
 * state from the shared Constant.day. It then starts two requests: myCoin refreshes the balance
 * and Constant.day, and slider fills the banner. Check-in and the refer dialog post to the server
 * and, on success, write the new balance to Session and redraw through showDays and showBalance.
 * Cards that open fragments replace the activity's container and join the back stack; the other
 * cards start activities.
 */
package com.video.rewarded.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.BannerResponse;
import com.video.rewarded.Responsemodel.BonusResponse;
import com.video.rewarded.activities.Games;
import com.video.rewarded.activities.Promote;
import com.video.rewarded.activities.Quiz;
import com.video.rewarded.activities.RewardCategory;
import com.video.rewarded.adapters.SliderAdapter;
import com.video.rewarded.databinding.FragmentHomeBinding;
import com.video.rewarded.databinding.LayoutCollectBonusBinding;
import com.video.rewarded.databinding.LayoutCollectReferBinding;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Home extends Fragment {
    FragmentHomeBinding binding;
    Activity activity;
    Session session;
    ApiInterface apiService;
    private AlertDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        activity = getActivity();
        Method.loadBanner(activity, binding.BANNER);
        session = new Session(activity);
        apiService = ApiClient.getClient(activity).create(ApiInterface.class);
        loadingDialog = Method.loading(activity);

        View[] days = {binding.day1, binding.day2, binding.day3, binding.day4, binding.day5, binding.day6, binding.day7};
        for (int i = 0; i < days.length; i++) {
            // A copy is needed because the lambda can only capture an effectively final variable
            // and i changes each pass; it also shifts index 0..6 to day 1..7, the numbering
            // checkin uses.
            int day = i + 1;
            days[i].setOnClickListener(v -> checkin(day));
        }
        binding.referLayout.setOnClickListener(v -> loadFragment(new Invite()));
        binding.cvVideo.setOnClickListener(v -> loadFragment(new Video()));
        binding.cvReadarticle.setOnClickListener(v -> loadFragment(new Webs()));
        binding.cvGame.setOnClickListener(v -> startActivity(new Intent(activity, Games.class)));
        binding.cvSpin.setOnClickListener(v -> loadFragment(new Spin()));
        binding.cvScratch.setOnClickListener(v -> loadFragment(new Scratch()));
        binding.cvQuiz.setOnClickListener(v -> startActivity(new Intent(activity, Quiz.class)));
        binding.cvReward.setOnClickListener(v -> startActivity(new Intent(activity, RewardCategory.class)));
        binding.cvPromotion.setOnClickListener(v -> startActivity(new Intent(activity, Promote.class)));
        binding.cvPromotion.setVisibility(Constant.PROMOTE_CONTENT ? View.VISIBLE : View.GONE);

        // showDays and showBalance first draw from the values already held; myCoin redraws both
        // once the server answers.
        showDays();
        showBalance();
        myCoin();
        slider();
        // The refer dialog opens only when the session value read here is empty and refer_asked is
        // unset; referDialog sets refer_asked itself before showing.
        if (session.getData("").isEmpty() && !session.getBoolean("refer_asked")) referDialog();
        return binding.getRoot();
    }

    private void showBalance() {
        // The balance view sits in the host activity's layout, not this fragment's, so it is
        // looked up there and skipped when the host has none.
        TextView balance = activity.findViewById(R.id.balance);
        if (balance != null) balance.setText(String.valueOf(session.getBalance()));
    }

    /** Days up to Constant.day are collected; the next one is open, the rest locked. */
    private void showDays() {
        View[] ticks = {binding.tick, binding.tick2, binding.tick3, binding.tick4, binding.tick5, binding.tick6, binding.tick7};
        View[] locks = {binding.lock, binding.lock2, binding.lock3, binding.lock4, binding.lock5, binding.lock6, binding.lock7};
        // Example with Constant.day = 3: indices 0..2 (days 1 to 3) get a tick, index 3 (day 4)
        // gets neither tick nor lock and is the day to collect, and indices 4..6 are locked. With
        // 0, only day 1 is open; with 7, all seven are ticked.
        for (int i = 0; i < 7; i++) {
            ticks[i].setVisibility(i < Constant.day ? View.VISIBLE : View.GONE);
            locks[i].setVisibility(i > Constant.day ? View.VISIBLE : View.GONE);
        }
        binding.day.setText(activity.getString(R.string.checkin_days, Constant.day));
    }

    private void myCoin() {
        apiService.Mycoin().enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(@NonNull Call<BonusResponse> call, @NonNull Response<BonusResponse> response) {
                // Only a status of 1 updates anything. A failed call or another status keeps the
                // values drawn from the cache, and onFailure stays silent.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    session.UpdateWallet(response.body().getBalance());
                    // The check-in count arrives as text in info; text that is not an integer
                    // throws NumberFormatException here.
                    Constant.day = Integer.parseInt(response.body().getInfo());
                    showDays();
                    showBalance();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BonusResponse> call, @NonNull Throwable t) {
            }
        });
    }

    private void slider() {
        apiService.SLideBanner().enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(@NonNull Call<BannerResponse> call, @NonNull Response<BannerResponse> response) {
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    binding.imageSlider.setSliderAdapter(new SliderAdapter(activity, response.body().getData()));
                    binding.imageSlider.startAutoCycle();
                } else {
                    // Without banners the whole banner card is hidden rather than left empty; the
                    // same happens on a network failure.
                    binding.cvbanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BannerResponse> call, @NonNull Throwable t) {
                binding.cvbanner.setVisibility(View.GONE);
            }
        });
    }

    private void checkin(int day) {
        // Only day Constant.day + 1 gets past these two checks. With Constant.day = 3, tapping day
        // 2 or 3 shows the collected alert, day 6 shows the locked alert, and day 4 sends the
        // request.
        if (day <= Constant.day) {
            Method.alert(activity, activity.getString(R.string.checkin_collected));
            return;
        }
        if (day > Constant.day + 1) {
            Method.alert(activity, activity.getString(R.string.checkin_locked));
            return;
        }
        loadingDialog.show();
        // getDailyCheckin takes no arguments, so the requested day is placed in the shared
        // Constant.TID just before the call is queued.
        Constant.TID = String.valueOf(day);
        apiService.getDailyCheckin().enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(@NonNull Call<BonusResponse> call, @NonNull Response<BonusResponse> response) {
                loadingDialog.dismiss();
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    session.UpdateWallet(response.body().getBalance());
                    // After the server accepts, the local count jumps to the tapped day. The row
                    // then redraws with that day ticked and the next one open, without waiting for
                    // myCoin.
                    Constant.day = day;
                    showDays();
                    showBalance();
                    showBonus(response.body().getData());
                } else if (response.body() != null) {
                    Method.alert(activity, response.body().getData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BonusResponse> call, @NonNull Throwable t) {
                loadingDialog.dismiss();
                Method.alert(activity, t.getMessage());
            }
        });
    }

    private void showBonus(String coins) {
        LayoutCollectBonusBinding bonus = LayoutCollectBonusBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(bonus.getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        bonus.txt.setText(activity.getString(R.string.coins_added, coins));
        bonus.close.setOnClickListener(v -> dialog.dismiss());
        bonus.closebtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Asked once a login, of a user who joined without a friend's refer code. */
    private void referDialog() {
        // The flag is saved before the dialog is built, so even a cancelled dialog counts as
        // asked.
        session.setBoolean("refer_asked", true);
        LayoutCollectReferBinding refer = LayoutCollectReferBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(refer.getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        refer.cancel.setOnClickListener(v -> dialog.dismiss());
        refer.collect.setOnClickListener(v -> {
            String code = refer.refercode.getText().toString().trim();
            if (code.isEmpty()) {
                Method.ToastWarning(activity, activity.getString(R.string.fill_field, activity.getString(R.string.refer_code)));
                return;
            }
            apiService.collectBOnus(session.User_id(), code).enqueue(new Callback<BonusResponse>() {
                @Override
                public void onResponse(@NonNull Call<BonusResponse> call, @NonNull Response<BonusResponse> response) {
                    if (response.isSuccessful() && response.body().getStatus() == 1) {
                        dialog.dismiss();
                        // On success the code is stored under the same session key checked in
                        // onCreateView, so the dialog's condition fails on later visits. On a
                        // refusal the dialog stays open so another code can be tried.
                        session.setData("", code);
                        session.UpdateWallet(response.body().getBalance());
                        showBalance();
                        Method.ToastSuccess(activity, response.body().getData());
                    } else if (response.body() != null) {
                        Method.ToastError(activity, response.body().getData());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BonusResponse> call, @NonNull Throwable t) {
                    Method.ToastError(activity, t.getMessage());
                }
            });
        });
        dialog.show();
    }

    /**
     * Replaces the activity's container, not a view of this fragment, and adds the change to the
     * back stack so Back returns to the dashboard.
     */
    private void loadFragment(Fragment fragment) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}

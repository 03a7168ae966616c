/*
 * Shows the signed-in user's name, email and picture from Session, rereads the balance on each
 * resume, and turns each card into a way to another screen. Fragments replace R.id.container
 * through loadFragment and go on the back stack. The back key swaps in FragmentMain without a
 * back-stack entry. Activities start directly, and the FAQ one gets a type extra that picks its
 * content.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.video.rewarded.R;
import com.video.rewarded.activities.FaqActivity;
import com.video.rewarded.activities.Promote;
import com.video.rewarded.activities.SettingActivity;
import com.video.rewarded.activities.StoreList;
import com.video.rewarded.databinding.FragmentProfileBinding;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Session;

public class Profile extends Fragment {

    Activity activity;
    Session session;
    FragmentProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentProfileBinding.inflate(getLayoutInflater());

        activity = getActivity();
        session = new Session(activity);

        // The root needs focus to receive the back key through setOnKeyListener.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener((view, keyCode, keyEvent) -> {
            // Acts on ACTION_UP only, so one press swaps once. Unlike loadFragment, this swap adds
            // nothing to the back stack.
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                FragmentMain fragmentMain = new FragmentMain();
                FragmentManager fragmentManager =
                        getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container, fragmentMain);
                fragmentTransaction.commit();
                return true;
            }
            return false;
        });

        binding.username.setText(session.getData("name"));
        binding.email.setText(session.getData("email"));
        // Glide is bound to this fragment, so the load stops with it; the placeholder shows until
        // the Session picture arrives.
        Glide.with(this).load(session.Profile()).placeholder(R.drawable.placdeholder).into(binding.image);


       Intent intent = new Intent(getActivity(), FaqActivity.class);
        binding.cvInstruction.setOnClickListener(view -> {
            intent.putExtra("type","faq");
            startActivity(intent);
        });

        binding.cvHistory.setOnClickListener(view -> {
            loadFragment(new Coins());
        });
        binding.cvLeaderboard.setOnClickListener(view -> {
            loadFragment(new Leaderboard());
        });
        binding.cvSetting.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        });
        binding.cvCoinstore.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), StoreList.class));
        });

        // These replace the listeners set above for the same cards, since a view keeps only its
        // last click listener. The instruction card therefore opens FaqActivity with type "howto"
        // rather than "faq".
        binding.cvHistory.setOnClickListener(view -> {
            loadFragment(new Coins());
        });
        binding.cvInstruction.setOnClickListener(view -> {
            instruction("howto");
        });
        binding.cvSetting.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        });

        binding.cvPromotion.setOnClickListener(view -> {
            // While Constant.PROMOTE_CONTENT is false, the promotion card does nothing.
            if (Constant.PROMOTE_CONTENT) {
                startActivity(new Intent(getActivity(), Promote.class));
            }
        });

        return binding.getRoot();
    }

    /**
     * Opens FaqActivity with the given type as its "type" extra.
     */
    public void instruction(String type) {
        Intent intent = new Intent(activity, FaqActivity.class);
        intent.putExtra("type" , type);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        // The balance is reread from Session on every resume, so changes made on other screens
        // show on return, a balance spent down to zero among them.
        binding.coin.setText(String.valueOf(session.getBalance()));
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        getFragmentManager().beginTransaction().addToBackStack(null);
        super.onDetach();
    }

    /**
     * Records the swap on the back stack, so system back returns to the profile.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager =
                getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}

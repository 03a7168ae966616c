/*
 * Shows the user's own referral code from Session and lets the user copy or share it. The code is
 * read once in onCreateView and captured by both click handlers, so copy and share always use the
 * same value; the explanatory text is HTML rendered in a WebView.
 */
package com.video.rewarded.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.video.rewarded.R;
import com.video.rewarded.databinding.FragmentInviteBinding;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

public class Invite extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentInviteBinding binding = FragmentInviteBinding.inflate(inflater, container, false);
        Activity activity = getActivity();
        String code = new Session(activity).getData(Constant.REFFERAL_ID);

        binding.txtcode.setText(code);
        binding.webvew.loadDataWithBaseURL(null, Constant.REFER_TEXT, "text/html", "UTF-8", null);
        binding.back.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        binding.txtcopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip's label is Constant.REFFERAL_ID and its text is the code itself.
            clipboard.setPrimaryClip(ClipData.newPlainText(Constant.REFFERAL_ID, code));
            Method.ToastSuccess(activity, getString(R.string.invite_copied));
        });
        binding.txtinvite.setOnClickListener(v -> {
            // The shared text is Constant.REFER_MSG, a space, then the code; the chooser offers
            // every app that accepts plain text.
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, Constant.REFER_MSG + " " + code);
            startActivity(Intent.createChooser(share, getString(R.string.invite_share)));
        });
        return binding.getRoot();
    }
}

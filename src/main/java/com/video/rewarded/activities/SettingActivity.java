/*
 * Settings screen filled from Constant values and the build version name. Each policy or contact
 * row is wired by link, which hides any row whose URL is null or empty. Rate and logout each open
 * a custom dialog built by dialog. Logout clears the session and starts IntroActivity in a fresh
 * task, so Back cannot return to the screens a user reaches after signing in.
 */
package com.video.rewarded.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.video.rewarded.BuildConfig;
import com.video.rewarded.R;
import com.video.rewarded.databinding.FragmentRatingDialogBinding;
import com.video.rewarded.databinding.LayoutLogoutBinding;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Session;

/**
 * App name, version and description, the privacy policy and contact links, the rating dialog and
 * logout.
 */
public class SettingActivity extends AppCompatActivity {

    Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        session = new Session(this);

        Toolbar toolbar = findViewById(R.id.layout_tool);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.title_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.tv_app_name)).setText(Constant.APP_NAME);
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.setting_version, BuildConfig.VERSION_NAME));
        ((TextView) findViewById(R.id.tv_description)).setText(Constant.APP_DESCRIPTION);

        link(R.id.privacy, Constant.PRIVACY_POLICY_URL);
        // An empty address becomes an empty string so that link hides the row. Otherwise the
        // mailto: prefix lets ACTION_VIEW open a mail app.
        link(R.id.mail, Constant.APP_EMAIL.isEmpty() ? "" : "mailto:" + Constant.APP_EMAIL);
        link(R.id.website, Constant.APP_WEBSITE);
        link(R.id.telegram, Constant.TELEGRAM);
        link(R.id.youtube, Constant.YOUTUBE);
        link(R.id.facebook, Constant.FB_PROFILE);
        findViewById(R.id.rate).setOnClickListener(v -> rate());
        findViewById(R.id.logout).setOnClickListener(v -> logout());
    }

    /** A row that opens the link, hidden when the settings give none. */
    private void link(int id, String url) {
        View row = findViewById(id);
        if (url == null || url.isEmpty()) {
            row.setVisibility(View.GONE);
        } else {
            row.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        }
    }

    private AlertDialog dialog(View view) {
        // The window exists only after create, so the styling below must follow it.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // The transparent background lets the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        // The dialog is shown before it is returned, so callers only have to wire its buttons.
        dialog.show();
        return dialog;
    }

    private void rate() {
        FragmentRatingDialogBinding rating = FragmentRatingDialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = dialog(rating.getRoot());
        rating.btnSkip.setOnClickListener(v -> dialog.dismiss());
        rating.btnSubmit.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        });
    }

    private void logout() {
        LayoutLogoutBinding logout = LayoutLogoutBinding.inflate(getLayoutInflater());
        AlertDialog dialog = dialog(logout.getRoot());
        logout.no.setOnClickListener(v -> dialog.dismiss());
        logout.close.setOnClickListener(v -> dialog.dismiss());
        logout.yes.setOnClickListener(v -> {
            dialog.dismiss();
            // The session is cleared first. The flags then empty the task, leaving IntroActivity
            // as its only screen.
            session.Logout();
            startActivity(new Intent(this, IntroActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}

/*
 * Shows one app-install offer from intent extras: name, coins, HTML detail and an image loaded by
 * Glide. The install button checks on every tap whether the package in the "url" extra is present.
 * If it is, the offer id goes into the static Constant.TID and a CreditApp request is queued with
 * CreditCallback handling the reply; if not, the user is warned and the "appurl" extra is opened
 * instead.
 */
package com.video.rewarded.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.video.rewarded.R;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.restApi.CreditCallback;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;

/**
 * Shows the offer AppsAdapter sends. The button credits the offer once its package is installed;
 * before that it opens the offer's link and asks the user to install the app first.
 */
public class CompleteOffer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_offer);
        Intent i = getIntent();
        ((TextView) findViewById(R.id.title)).setText(i.getStringExtra("name"));
        ((TextView) findViewById(R.id.coins)).setText(" +" + i.getStringExtra("coins"));
        ((TextView) findViewById(R.id.detail)).setText(Html.fromHtml(i.getStringExtra("detail")));
        Glide.with(this).load(i.getStringExtra("image")).placeholder(R.drawable.placdeholder)
                .into((ImageView) findViewById(R.id.image));

        findViewById(R.id.install).setOnClickListener(v -> {
            // The check runs on each tap, so a user who installs the app and then returns here can
            // tap again to be credited.
            if (installed(i.getStringExtra("url"))) {
                // CreditApp() takes no id argument; the id is stored in the static Constant.TID
                // just before the request is queued.
                Constant.TID = i.getStringExtra("id");
                ApiClient.getClient(this).create(ApiInterface.class).CreditApp().enqueue(new CreditCallback(this));
            } else {
                Method.ToastWarning(this, getString(R.string.task_install_first));
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(i.getStringExtra("appurl"))));
            }
        });
    }

    /**
     * getPackageInfo with flags 0 only tests presence: it returns when the package is installed
     * and throws NameNotFoundException when it is not.
     */
    private boolean installed(String pkg) {
        try {
            getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

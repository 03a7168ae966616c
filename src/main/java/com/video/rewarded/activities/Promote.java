/*
 * Handles the user's own promotions: it loads the prices, lists the promotions of one type and
 * creates a new one. Every request goes through reply, which dismisses the shared loading dialog
 * and passes only a successful, non-null body on. The price request stores its values in static
 * Constant fields, and create later reads them to check the limit and work out the cost. The radio
 * group sets type and reloads the list. create checks its input locally, then asks the server for
 * the link's title and icon, then submits the promotion and refreshes the wallet and the list.
 */
package com.video.rewarded.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.R;
import com.video.rewarded.adapters.PromoAppsAdapter;
import com.video.rewarded.adapters.PromoVideoAdapter;
import com.video.rewarded.adapters.PromoWebAdapter;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Promotion of the user's own apps, videos and web links: the prices, the promoted items of the
 * chosen type and a new promotion from a link and a number of users.
 */
public class Promote extends AppCompatActivity {

    /**
     * Success handler that receives only the response body; reply wraps it into a Retrofit
     * Callback.
     */
    interface Reply<T> {
        void on(T body);
    }

    Session session;
    ApiInterface apiInterface;
    AlertDialog loadingDialog;
    EditText link, limit;
    RecyclerView list;
    /**
     * The chosen promotion type, one of "app", "video" or "web". Only the radio listener changes
     * it, and loadList and create read it.
     */
    String type = "app";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote);
        Toolbar toolbar = findViewById(R.id.layout_tool);
        toolbar.setTitle(getString(R.string.promo_title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        session = new Session(this);
        apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        loadingDialog = Method.loading(this);
        link = findViewById(R.id.promo_link);
        limit = findViewById(R.id.promo_limit);
        list = findViewById(R.id.promo_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        TextView info = findViewById(R.id.promo_info);

        ((RadioGroup) findViewById(R.id.promo_type)).setOnCheckedChangeListener((group, id) -> {
            // Any checked id other than type_video or type_web maps to "app".
            type = id == R.id.type_video ? "video" : id == R.id.type_web ? "web" : "app";
            loadList();
        });
        findViewById(R.id.promo_create).setOnClickListener(v -> create());

        // The prices are kept in Constant so that create can price a request later. A status other
        // than 1 leaves both the fields and the label unchanged.
        apiInterface.getPromoinfo().enqueue(reply(body -> {
            if (body.getStatus() != 1) return;
            Constant.APP_PROMO_COIN = body.getAppPromotecoin();
            Constant.VIDEO_PROMO_COIN = body.getVideoPromotecoin();
            Constant.MAX_PROMOTE = body.getMaxPromote();
            info.setText(getString(R.string.promo_prices, Constant.APP_PROMO_COIN, Constant.VIDEO_PROMO_COIN, Constant.MAX_PROMOTE));
        }));
        loadList();
    }

    /** Lists the promotions of the chosen type; a reply for a type no longer chosen is dropped. */
    private void loadList() {
        // The type is captured so that a late reply cannot replace the list of a type chosen
        // since. For example, if the user switches from app to video and the app reply arrives
        // afterwards, asked is "app" but type is "video", so that reply is dropped.
        String asked = type;
        if (type.equals("app")) {
            apiInterface.getPromoApp().enqueue(reply(body -> {
                if (asked.equals(type)) list.setAdapter(new PromoAppsAdapter(this, body.getData()));
            }));
        } else if (type.equals("video")) {
            apiInterface.getPromoVideo().enqueue(reply(body -> {
                if (asked.equals(type)) list.setAdapter(new PromoVideoAdapter(this, body.getData()));
            }));
        } else {
            apiInterface.getPromoWeb().enqueue(reply(body -> {
                if (asked.equals(type)) list.setAdapter(new PromoWebAdapter(this, body.getData()));
            }));
        }
    }

    /**
     * Any text Integer.parseInt rejects, such as empty, non-numeric, out of int range or null,
     * yields 0. An empty limit therefore fails the users < 1 check.
     */
    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Checks the link, the limit and the coins, fetches the link's title and icon and promotes it. */
    private void create() {
        // promoType is a snapshot, so changing the radio selection while the two requests run does
        // not change what is submitted.
        String url = link.getText().toString().trim(), promoType = type;
        int users = number(limit.getText().toString().trim());
        // Every non-app type, web included, is priced at the video rate. For example, 50 users at
        // a video price of "2" cost 100 coins.
        int cost = users * number(promoType.equals("app") ? Constant.APP_PROMO_COIN : Constant.VIDEO_PROMO_COIN);
        if (url.isEmpty()) {
            Method.alert(this, getString(R.string.promo_enter_link));
        } else if (users < 1 || users > number(Constant.MAX_PROMOTE)) {
            Method.alert(this, getString(R.string.promo_max_limit, Constant.MAX_PROMOTE));
        } else if (cost > session.getBalance()) {
            Method.alert(this, getString(R.string.promo_low_coins, cost));
        } else {
            loadingDialog.show();
            apiInterface.getApp(url, promoType).enqueue(reply(app -> {
                if (app.getStatus() != 1) {
                    Method.alert(this, getString(R.string.promo_unknown_link));
                    return;
                }
                // The item id is the "id" query parameter for apps and the "v" parameter for every
                // other type. For example, a link ending in ?id=com.example.app gives
                // com.example.app. When the parameter is absent, the whole link is sent as the id.
                String id = Uri.parse(url).getQueryParameter(promoType.equals("app") ? "id" : "v");
                // The dialog is shown again because reply dismissed it before this handler ran.
                loadingDialog.show();
                apiInterface.createPromo(id == null ? url : id, promoType, app.getAppname(), url, app.getAppicon(), String.valueOf(users))
                        .enqueue(reply(done -> {
                            if (done.getStatus() == 1) {
                                // The server's balance replaces the local wallet and both fields
                                // are cleared. loadList then refreshes whichever type is selected
                                // at that moment.
                                session.UpdateWallet(done.getBalance());
                                link.setText("");
                                limit.setText("");
                                Method.ToastSuccess(this, done.getData());
                                loadList();
                            } else {
                                Method.alert(this, done.getData());
                            }
                        }));
            }));
        }
    }

    /**
     * Dismisses the loading dialog on every outcome, including requests that never showed it. A
     * non-2xx response or an empty body shows the generic error, and a transport failure shows the
     * throwable's message.
     */
    private <T> Callback<T> reply(Reply<T> ok) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                loadingDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) ok.on(response.body());
                else Method.alert(Promote.this, getString(R.string.oops));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                loadingDialog.dismiss();
                Method.alert(Promote.this, t.getMessage());
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the Up arrow enabled in onCreate, goes back.
        onBackPressed();
        return true;
    }
}

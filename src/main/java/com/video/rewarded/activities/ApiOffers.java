/*
 * Builds an offer list from an arbitrary JSON reply whose layout is described entirely by intent
 * extras. onCreate sets up the toolbar and tap handler, rewrites the request url with the session
 * user's id, then fetches the raw body through ApiInterface.getApi. The callback fills the shared
 * list through field(), which maps each logical key to the offer's real JSON name, and show() then
 * picks between the empty view and the list. The list and extras fields are shared by the
 * callback, field() and the tap handler.
 */
package com.video.rewarded.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.ApiModel;
import com.video.rewarded.adapters.ApiAdapter;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Session;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the offers of an API offerwall. The extras Offerwall sends name the url (whose "userid"
 * parameter gets the session user's id), the array in the reply and each offer's fields; the
 * field named by key_extra_suffix is appended to the offer link. A tap opens the offer link.
 */
public class ApiOffers extends AppCompatActivity {

    List<ApiModel> list = new ArrayList<>();
    RecyclerView recyclerView;
    Intent extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_api_offers);
        extras = getIntent();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(extras.getStringExtra("title"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.header)).setText(extras.getStringExtra("header"));

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Taps are resolved by position into list, which is filled before show() sets the adapter,
        // so adapter rows and list indices match.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).getOfferLink())));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        String url = extras.getStringExtra("offer_api_url");
        String userid = extras.getStringExtra("userid");
        // Worked example: userid "uid=" and url "...?uid=&k=1" give name "uid", and the url
        // becomes "...?uid=42&k=1" for session id 42; a url containing neither the userid text nor
        // "uid=" is left as is.
        if (userid != null && !userid.isEmpty()) {
            // The split limit of 2 keeps everything before the first "=" as the parameter name;
            // with no "=", name is the whole userid string.
            String name = userid.split("=", 2)[0];
            // String.replace swaps every occurrence, so another parameter ending in the same name
            // followed by "=" would also get the id.
            url = url.replace(url.contains(userid) ? userid : name + "=", name + "=" + new Session(this).User_id());
        }
        ApiInterface apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        apiInterface.getApi(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body on an error reply, a missing array key or a bad entry all throw
                    // here and land in the catch below.
                    JSONArray array = new JSONObject(response.body().string()).getJSONArray(extras.getStringExtra("json_array"));
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject offer = array.getJSONObject(i);
                        // The suffix field is concatenated onto the offer link; when
                        // key_extra_suffix has no mapping field() returns "", leaving the link
                        // unchanged.
                        list.add(new ApiModel(field(offer, "key_campid"), field(offer, "key_title"),
                                field(offer, "key_description"), field(offer, "key_amount"), field(offer, "key_icon_url"),
                                field(offer, "key_offer_link") + field(offer, "key_extra_suffix")));
                    }
                } catch (Exception e) {
                    // Clearing drops offers already added, so one malformed entry empties the
                    // whole list and the empty view is shown.
                    list.clear();
                }
                show();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure goes straight to show() with an empty list, giving the same
                // empty view as an unparseable reply.
                show();
            }
        });
    }

    /**
     * Example: extra key_title set to "name" makes this return offer.optString("name"); an unset
     * or empty extra returns "", and optString also yields "" when the offer lacks that key.
     */
    private String field(JSONObject offer, String key) {
        String name = extras.getStringExtra(key);
        return name == null || name.isEmpty() ? "" : offer.optString(name);
    }

    /**
     * Called exactly once per request, from either callback, after the list has reached its final
     * contents.
     */
    private void show() {
        findViewById(R.id.progress).setVisibility(View.GONE);
        if (list.isEmpty()) {
            findViewById(R.id.layout_no_result).setVisibility(View.VISIBLE);
        } else {
            recyclerView.setAdapter(new ApiAdapter(this, list));
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every menu item acts as back; the toolbar's up arrow is the only item this screen sets up.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}

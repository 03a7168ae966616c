/*
 * Requests the completion report for one promoted item, passing the "id" and "type" extras to
 * promoReport, and lists the entries with ReportAppAdapter. A loading dialog covers the request; a
 * non-empty answer fills the list, a refusal or empty list shows report_empty, and a network
 * failure shows its message in an alert.
 */
package com.video.rewarded.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.ReportAppResponse;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Method;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Who completed one promoted item and when; the Promo adapters send its "id" and "type". */
public class PromoReport extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_report);
        Toolbar toolbar = findViewById(R.id.layout_tool);
        toolbar.setTitle(getString(R.string.promo_report));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView list = findViewById(R.id.report_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        AlertDialog loadingDialog = Method.loading(this);
        loadingDialog.show();
        ApiInterface apiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        apiInterface.promoReport(getIntent().getStringExtra("id"), getIntent().getStringExtra("type")).enqueue(new Callback<ReportAppResponse>() {
            @Override
            public void onResponse(Call<ReportAppResponse> call, Response<ReportAppResponse> response) {
                loadingDialog.dismiss();
                // An empty data list is treated the same as a refused request.
                if (response.isSuccessful() && response.body().getStatus() == 1 && !response.body().getData().isEmpty()) {
                    list.setAdapter(new ReportAppAdapter(PromoReport.this, response.body().getData()));
                } else {
                    findViewById(R.id.report_empty).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ReportAppResponse> call, Throwable t) {
                loadingDialog.dismiss();
                // On failure the empty view stays hidden and only the alert explains.
                Method.alert(PromoReport.this, t.getMessage());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including Up, acts as Back.
        onBackPressed();
        return true;
    }
}

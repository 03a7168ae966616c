/*
 * Shows the coin pack passed in the extras (id, title, coin, amount, currency) and starts
 * PaymentClient.pay for its amount and currency. onPayment receives the result: an unpaid result
 * only sets the status text, while a paid one stores the pack id and transaction id in Constant
 * and calls UpdateTrans, whose answer updates the Session wallet and the status. The Constant
 * fields must be set before UpdateTrans is enqueued.
 */
package com.video.rewarded.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.payment.PaymentClient;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.BonusResponse;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the coin pack CoinstoreAdapter opened and pays for it; only a paid answer has the pack's
 * coins credited (UpdateTrans).
 */
public class PaymentActivity extends AppCompatActivity {
    Activity activity;
    Session session;
    Bundle bundle;
    TextView status;
    AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        activity = this;
        session = new Session(this);
        // Every later read comes from this bundle, so the screen expects the extras to be present.
        bundle = getIntent().getExtras();
        loadingDialog = Method.loading(activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.Activity_STORE));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.title)).setText(bundle.getString("title"));
        ((TextView) findViewById(R.id.coin)).setText(bundle.getString("coin"));
        ((TextView) findViewById(R.id.amount)).setText(bundle.getString("amount") + " " + bundle.getString("currency"));
        ((TextView) findViewById(R.id.info)).setText(Constant.PAY_INFO);
        status = findViewById(R.id.status);
        // Amount and currency go to the payment as strings; for example "4.99" and "USD" are shown
        // above as "4.99 USD".
        findViewById(R.id.pay).setOnClickListener(v ->
                PaymentClient.pay(bundle.getString("amount"), bundle.getString("currency"), this::onPayment));
    }

    private void onPayment(boolean paid, String transactionId) {
        // Unpaid ends here with no server call.
        if (!paid) {
            status.setText(R.string.payment_unpaid);
            return;
        }
        loadingDialog.show();
        Constant.TID = bundle.getString("id");
        Constant.P1 = transactionId;
        ApiClient.getClient(activity).create(ApiInterface.class).UpdateTrans().enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                loadingDialog.dismiss();
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    // The balance returned by the server is passed to UpdateWallet.
                    session.UpdateWallet(response.body().getBalance());
                    status.setText(response.body().getData());
                    Method.alert2(activity, getString(R.string.congratulations), response.body().getData());
                } else if (response.body() != null) {
                    status.setText(response.body().getData());
                    Method.alert(activity, response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                loadingDialog.dismiss();
                // Every transport failure is reported as no internet, whatever its cause.
                Method.alert(activity, getString(R.string.no_internet));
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

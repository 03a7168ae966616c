/*
 * Drives the coin store and payment screens under Robolectric against the test backend, with a
 * seeded user signed in. One test checks which store rows stay visible and that a row's buy button
 * hands its pack to PaymentActivity. Another adds many packs to the seeded store and checks the
 * rows while scrolling. The last clicks pay under three payment-client states and follows the
 * balance in both the backend and the session.
 */
package com.video.rewarded.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.payment.PaymentClient;
import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

public class StoreListTest extends BackendTest {

    @Test
    public void storeShowsOnlyThePacksOfTheUsersCountry() {
        signIn("asha@example.com");
        StoreList store = Robolectric.buildActivity(StoreList.class).setup().get();
        RecyclerView list = store.findViewById(R.id.recyclerview);
        // Three rows are laid out, but only the visible ones are read. The row left out belongs to
        // a pack outside the user's country.
        waitFor(() -> list.getChildCount() == 3);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            if (row.getVisibility() == View.VISIBLE) shown.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        assertEquals(Arrays.asList("Starter Pack", "Euro Pack"), shown);
        assertEquals("Coins are added as soon as the payment is confirmed.", Constant.PAY_INFO);

        // Row 0 is the Starter Pack, so its buy button must pass 500 coins priced in INR.
        list.getChildAt(0).findViewById(R.id.buy).performClick();
        Intent pay = nextStarted(store);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("500", pay.getStringExtra("coin"));
        assertEquals("INR", pay.getStringExtra("currency"));
    }

    @Test
    public void packsOfTheUsersCountryKeepTheirRowsWhileScrolling() {
        signIn("asha@example.com");
        session.setData("COUNTRY", "PT");
        JsonArray packs = backend.seed.getAsJsonArray("coinstore");
        // Positions 0 and 1 expect no text because those seeded packs are not for PT. Position 2
        // is the Euro Pack with its 1000 coins.
        List<String> expected = new ArrayList<>(Arrays.asList("", "", "Euro Pack 1000"));
        for (int i = 1; i <= 24; i++) {
            // Each copy of the Euro Pack alternates between PT and US and gets id 3 + i. For i = 1
            // to 4 the titles are US 1, PT 1, US 2 and PT 2. Only the even, PT copies expect text;
            // for example, i = 2 expects "PT 1 1000".
            JsonObject pack = packs.get(2).getAsJsonObject().deepCopy();
            String country = i % 2 == 0 ? "PT" : "US";
            pack.addProperty("id", 3 + i);
            pack.addProperty("title", country + " " + (i + 1) / 2);
            pack.addProperty("country", country);
            packs.add(pack);
            expected.add(i % 2 == 0 ? "PT " + i / 2 + " 1000" : "");
        }
        StoreList store = Robolectric.buildActivity(StoreList.class).setup().get();
        RecyclerView list = store.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() > 0);
        assertRowsWhileScrolling(list, expected, R.id.title, R.id.coin);
    }

    @Test
    public void onlyAPaidPurchaseCreditsAndOnlyOnce() {
        Backend.User asha = signIn("asha@example.com");
        // PaymentClient keeps its paid state statically. Null makes the first click report unpaid,
        // and the same call at the end clears the state for later tests.
        PaymentClient.setPaid(null);
        Intent intent = new Intent(app, PaymentActivity.class).putExtra("id", "1").putExtra("title", "Starter Pack")
                .putExtra("coin", "500").putExtra("amount", "49").putExtra("currency", "INR");
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        TextView status = payment.findViewById(R.id.status);
        View pay = payment.findViewById(R.id.pay);

        pay.performClick();
        assertEquals(payment.getString(R.string.payment_unpaid), status.getText().toString());
        assertEquals(1200, asha.balance);

        PaymentClient.setPaid("txn-1");
        pay.performClick();
        waitFor(() -> "500 coins added to your wallet".equals(status.getText().toString()));
        // A paid click adds the pack's 500 coins to the seeded 1200, giving 1700 in both the
        // backend user and the session.
        assertEquals(1700, asha.balance);
        assertEquals(1700, session.getBalance());

        // A third click reuses txn-1, which is refused, so the balance stays at 1700.
        pay.performClick();
        waitFor(() -> "This payment was already used".equals(status.getText().toString()));
        assertEquals(1700, asha.balance);
        PaymentClient.setPaid(null);
    }
}

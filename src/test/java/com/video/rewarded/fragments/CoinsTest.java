/*
 * Opens the Coins fragment inside MainActivity and reads the list shown by one of its child pages,
 * CoinHistory or RewardHistory. Before that, each test puts credits or redeem requests into the
 * backend. Two helpers find a child page's list and read a row's text. redeem sends a request
 * straight through the app's API client before the screen is opened.
 */
package com.video.rewarded.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.activities.MainActivity;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;

public class CoinsTest extends BackendTest {

    private Coins open() {
        // The banner network is set before MainActivity is built. The navigation bar must be
        // hidden once Coins fills the container.
        Constant.BANNER_TYPE = Constant.TYPE_STARTAPP;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Coins coins = new Coins();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, coins).commitNow();
        assertEquals(View.GONE, main.findViewById(R.id.navigation).getVisibility());
        return coins;
    }

    private static RecyclerView list(Coins coins, Class<? extends Fragment> page) {
        // A one-slot array holds the found list because the lambda can only capture effectively
        // final locals. The wait ends only when the page's list has an adapter and at least one
        // laid-out row.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment fragment : coins.getChildFragmentManager().getFragments()) {
                if (page.isInstance(fragment) && fragment.getView() != null) list[0] = fragment.getView().findViewById(R.id.recyclerView);
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void coinHistoryListsTheCreditsNewestFirst() {
        Backend.User asha = signIn("asha@example.com");
        backend.credit(asha, 20, "spin", "Spin reward", "");
        backend.credit(asha, -5, "quiz", "Quiz lifeline", "");
        // The other user's 30 coins must not appear. The signed-in user's two credits show newest
        // first: the -5 lifeline above the +20 spin, with the sign in the amount text.
        backend.credit(backend.userByEmail("ben@example.com"), 30, "video", "Video reward", "");
        RecyclerView list = list(open(), CoinHistory.class);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Quiz lifeline", row(list, 0, R.id.remark));
        assertEquals("-5", row(list, 0, R.id.amount));
        assertEquals("Spin reward", row(list, 1, R.id.remark));
        assertEquals("+20", row(list, 1, R.id.amount));
    }

    @Test
    public void rewardHistoryListsTheUsersRedeemRequests() throws Exception {
        // The first user gets 2000 coins so that the redeem of reward 3 passes the status check.
        // The list must still show only the second user's single request: PayPal $1, costing 1000
        // and still pending.
        signIn("ben@example.com").balance = 2000;
        redeem(3);
        signIn("asha@example.com");
        redeem(1);
        RecyclerView list = list(open(), RewardHistory.class);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("PayPal $1", row(list, 0, R.id.remark));
        assertEquals("1000", row(list, 0, R.id.amount));
        assertTrue(row(list, 0, R.id.date).startsWith("Pending  "));
    }

    private void redeem(int rewardId) throws Exception {
        // Redeem() takes no arguments, so the reward id and payout address are put in the static
        // Constant fields first. execute() runs the call synchronously, and the test requires a
        // status of 1.
        Constant.TID = String.valueOf(rewardId);
        Constant.P1 = "me@example.com";
        assertEquals(1, ApiClient.getClient(app).create(ApiInterface.class).Redeem().execute().body().getStatus());
    }
}

/*
 * Robolectric tests of the Spin screen and of the spin-credit call. open() saves the spin table,
 * builds MainActivity, swaps in a Spin fragment held in a field and returns the remaining-spins
 * label. Tests then click play and advance the main looper's clock so that delayed work runs. The
 * first test follows a win through UnityRewardAds to the dialog, the history row and both
 * balances. The second seeds a zero limit, and the third calls CreditSpin directly to check the
 * backend's refusal.
 */
package com.video.rewarded.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.activities.MainActivity;
import com.video.rewarded.Responsemodel.SpinResponse;
import com.video.rewarded.activities.UnityRewardAds;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

import backend.Backend;

public class SpinTest extends BackendTest {

    /**
     * These are kept so tests can pause and resume the activity and read spin.points, the prize
     * the fragment reports.
     */
    private ActivityController<MainActivity> controller;
    private Spin spin;

    private TextView open() {
        saveSpinTable();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        spin = new Spin();
        controller.get().getSupportFragmentManager().beginTransaction().replace(R.id.container, spin).commitNow();
        return controller.get().findViewById(R.id.spinvideopoint);
    }

    @Test
    public void spinCreditsTheWonPrizeAfterTheAd() {
        Backend.User user = signIn("asha@example.com");
        // With this switch on, the ad step is expected to be UnityRewardAds, as the assert below
        // checks.
        Constant.UNITY_REWARD = true;
        TextView left = open();
        waitFor(() -> left.getText().toString().equals("Spin : 5"));
        controller.get().findViewById(R.id.play).performClick();
        // Advances the looper clock four seconds so the spin's delayed work runs and the ad is
        // started before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent ad = nextStarted(controller.get());
        assertEquals(UnityRewardAds.class.getName(), ad.getComponent().getClassName());
        Robolectric.buildActivity(UnityRewardAds.class, ad).setup();
        // Three more seconds let the ad screen's delayed work finish before MainActivity is
        // resumed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        controller.pause().resume();

        // points is a string, and the dialog, the history row and the balance all follow from it.
        // For example, "30" gives "30 coins added" and a balance of 1230.
        assertEquals(spin.points + " coins added", text(nextDialog(null), R.id.txt));
        Backend.HistoryRow row = backend.history.get(backend.history.size() - 1);
        assertEquals("spin", row.type);
        assertEquals(spin.points, row.amount);
        assertEquals(1200 + Integer.parseInt(spin.points), user.balance);
        assertEquals(user.balance, session.getBalance());
        // The label drops by one spin, from 5 to 4.
        assertEquals("Spin : 4", left.getText().toString());
    }

    @Test
    public void noSpinsLeftIsRefused() {
        signIn("ben@example.com");
        backend.seed.addProperty("spin_limit", 0);
        TextView left = open();
        waitFor(() -> left.getText().toString().equals("Spin : 0"));
        controller.get().findViewById(R.id.play).performClick();
        // With no spins left, play only shows the no_spin_left dialog.
        assertEquals(app.getString(R.string.no_spin_left), text(nextDialog(null), R.id.txt));
    }

    @Test
    public void prizeNotOnTheWheelIsRefused() throws IOException {
        Backend.User user = signIn("asha@example.com");
        // This bypasses the wheel. The call goes straight through the Retrofit client with TID set
        // to 45, and execute() blocks until the reply arrives.
        Constant.TID = "45";
        SpinResponse reply = ApiClient.getClient(app).create(ApiInterface.class).CreditSpin().execute().body();
        assertEquals(0, reply.getStatus());
        assertEquals("Invalid amount", reply.getData());
        // Per the asserts, the backend answers status 0 with "Invalid amount" and the 1200 balance
        // is left as it was.
        assertEquals(1200, user.balance);
    }
}

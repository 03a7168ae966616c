/*
 * Robolectric tests of the Scratch screen against the backend that the test base class exposes.
 * The scratch helper runs one full round. It opens the screen in MainActivity, waits for the
 * remaining-count label, swipes the card, checks that RewardedAds starts and finishes, resumes the
 * main activity and returns the dialog that follows. One test checks that a credited amount
 * reaches the history, the dialog and both balances. The other seeds a zero limit and checks that
 * nothing changes.
 */
package com.video.rewarded.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.activities.MainActivity;
import com.video.rewarded.activities.RewardedAds;
import com.video.rewarded.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

public class ScratchTest extends BackendTest {

    /** Opens Scratch, scratches the card row by row as a finger would, watches the ad and returns. */
    private Dialog scratch(String left) {
        // These are set before MainActivity is built. With these values, the asserts below expect
        // RewardedAds to start and to be finishing right after setup.
        Constant.SCRATCH_LIMIT = 0;
        Constant.APPLOVIN_REWARD = true;
        MaxRewardedAd.fill = false;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new Scratch()).commitNow();
        TextView limit = main.findViewById(R.id.spinvideopoint);
        // The swipe waits until the label shows the count the caller expects, e.g. "Scratch : 5"
        // for a fresh user.
        waitFor(() -> limit.getText().toString().equals("Scratch : " + left));
        View card = main.findViewById(R.id.scratchCard);
        // This draws one full-width stroke per eighth of the height. For a 400 px card the step is
        // 50, so y runs 0, 50 … 400: nine strokes from top to bottom.
        for (int y = 0; y <= card.getHeight(); y += card.getHeight() / 8) {
            // Each stroke is a down at the left edge, a move to the right edge and an up at the
            // same y, as a finger drag sends them.
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, card.getWidth(), y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, card.getWidth(), y, 0));
        }
        assertEquals(View.INVISIBLE, card.getVisibility());
        Intent ad = nextStarted(main);
        assertEquals(RewardedAds.class.getName(), ad.getComponent().getClassName());
        // The ad activity is built from the exact intent the fragment sent, and it must already be
        // finishing when setup ends.
        assertTrue(Robolectric.buildActivity(RewardedAds.class, ad).setup().get().isFinishing());
        // Pausing and resuming plays the return from the ad screen; the bonus dialog is read only
        // after this.
        controller.pause().resume();
        return nextDialog(null);
    }

    @Test
    public void scratchCreditsAnAmountWithinTheRange() {
        Backend.User user = signIn("asha@example.com");
        Dialog bonus = scratch("5");
        Backend.HistoryRow row = backend.history.get(backend.history.size() - 1);
        // The amount is stored as a string, so it is parsed before the range check.
        int amount = Integer.parseInt(row.amount);
        assertEquals("scratch", row.type);
        assertTrue(amount >= 5 && amount <= 50);
        assertEquals(amount + " coins added", text(bonus, R.id.txt));
        // The client session and the server user must agree: a roll of 17 gives 1217 in both.
        assertEquals(1200 + amount, session.getBalance());
        assertEquals(1200 + amount, user.balance);
    }

    @Test
    public void atTheLimitTheBackendRefuses() {
        Backend.User user = signIn("ben@example.com");
        // A zero daily limit makes the label read 0. The card is still scratched and the ad still
        // runs, but the credit is refused.
        backend.seed.addProperty("scratch_limit", 0);
        Dialog bonus = scratch("0");
        assertEquals(app.getString(R.string.oops), text(bonus, R.id.congrts));
        assertEquals("Daily scratch limit reached, come back tomorrow", text(bonus, R.id.txt));
        assertEquals(800, user.balance);
        assertTrue(backend.history.isEmpty());
    }
}

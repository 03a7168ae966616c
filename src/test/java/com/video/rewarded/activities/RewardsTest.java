/*
 * Checks the payout flow: choosing a reward category, tapping a reward row to open its form, and
 * redeeming with a payout detail. A successful redeem debits the user and records a pending
 * request on the backend. An empty detail or too small a balance is refused, and no request is
 * recorded.
 */
package com.video.rewarded.activities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;

public class RewardsTest extends BackendTest {

    /** Taps a reward row as a finger would and returns the payout form it opens. */
    private Dialog tap(Rewards rewards, int row) {
        RecyclerView list = rewards.findViewById(R.id.recyclerview);
        // The base class's overload taps the row like a finger would, and the form it opens is the
        // first new dialog.
        tap(list, row);
        return nextDialog(null);
    }

    private Dialog redeem(Dialog form, String detail) {
        ((EditText) form.findViewById(R.id.detail)).setText(detail);
        form.findViewById(R.id.redeem).performClick();
        // The form is passed in, so the result alert shown after it is returned rather than the
        // form itself.
        return nextDialog(form);
    }

    @Test
    public void redeemFromACategoryDebitsAndKeepsTheRequestPending() {
        Backend.User asha = signIn("asha@example.com");
        RewardCategory categories = Robolectric.buildActivity(RewardCategory.class).setup().get();
        RecyclerView list = categories.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        Intent intent = nextStarted(categories);
        assertEquals("PayPal", Constant.REWARD_CAT_TYPE);

        Rewards rewards = Robolectric.buildActivity(Rewards.class, intent).setup().get();
        Dialog done = redeem(tap(rewards, 0), "asha@paypal.example");
        assertEquals("Your request for PayPal $1 is pending", text(done, R.id.txt));
        // The reward costs 1000 coins, so the seeded 1200 falls to 200 on the backend and in the
        // session.
        assertEquals(200, asha.balance);
        assertEquals(200, session.getBalance());
        JsonObject request = backend.seed.getAsJsonArray("reward_requests").get(0).getAsJsonObject();
        assertEquals("Pending", request.get("status").getAsString());
        assertEquals(asha.id, request.get("user_id").getAsInt());
        assertEquals("asha@paypal.example", request.get("detail").getAsString());
    }

    @Test
    public void emptyDetailAndTooFewCoinsAreRefused() {
        Backend.User ben = signIn("ben@example.com");
        Intent intent = new Intent(app, Rewards.class).putExtra("id", "1").putExtra("image", "paypal.png");
        Rewards rewards = Robolectric.buildActivity(Rewards.class, intent).setup().get();
        Dialog form = tap(rewards, 0);
        // A detail of a single space is refused the same way as an empty one.
        Dialog empty = redeem(form, " ");
        assertEquals(rewards.getString(R.string.payout_empty), text(empty, R.id.txt));
        Dialog refused = redeem(form, "ben@paypal.example");
        // 800 coins is below the reward's 1000, so the balance stays the same and no request is
        // recorded.
        assertEquals("Not enough coins: this reward needs 1000 coins", text(refused, R.id.txt));
        assertEquals(800, ben.balance);
        assertEquals(0, backend.seed.getAsJsonArray("reward_requests").size());
    }
}

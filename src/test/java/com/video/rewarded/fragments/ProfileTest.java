/*
 * Opens the Profile tab of MainActivity and checks the shown user details. It also checks that the
 * coin count is re-read from the session on resume. Finally it follows each profile card: four
 * start activities and two replace the container fragment.
 */
package com.video.rewarded.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.activities.FaqActivity;
import com.video.rewarded.activities.MainActivity;
import com.video.rewarded.activities.Promote;
import com.video.rewarded.activities.SettingActivity;
import com.video.rewarded.activities.StoreList;
import com.video.rewarded.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ProfileTest extends BackendTest {

    /**
     * The activity under test, shared by the helpers below once the test assigns it.
     */
    private MainActivity main;

    private Fragment shown() {
        // Pending transactions run first so a click's fragment change is in place before the
        // container is read.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        // Returns the activity the click started, or null if none was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheUserAndOpensEachLink() {
        signIn("asha@example.com");
        Constant.PROMOTE_CONTENT = true;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.navigation_profile).performClick();
        assertTrue(shown() instanceof Profile);
        assertEquals("Asha Rao", text(R.id.username));
        assertEquals("asha@example.com", text(R.id.email));
        assertEquals("1200", text(R.id.coin));
        // Setting walletbal to 0 in the session, then pausing and resuming, must change the shown
        // coins from 1200 to 0. Profile therefore reads the balance when it resumes.
        session.setIntData("walletbal", 0);
        controller.pause().resume();
        assertEquals("0", text(R.id.coin));

        assertEquals(SettingActivity.class.getName(), click(R.id.cv_setting).getComponent().getClassName());
        assertEquals(StoreList.class.getName(), click(R.id.cv_coinstore).getComponent().getClassName());
        assertEquals(Promote.class.getName(), click(R.id.cv_promotion).getComponent().getClassName());
        Intent faq = click(R.id.cv_instruction);
        assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("howto", faq.getStringExtra("type"));

        // Leaderboard and history replace the container. The back stack is popped in between so
        // the history card is on screen again.
        main.findViewById(R.id.cv_leaderboard).performClick();
        assertTrue(shown() instanceof Leaderboard);
        main.getSupportFragmentManager().popBackStackImmediate();
        main.findViewById(R.id.cv_history).performClick();
        assertTrue(shown() instanceof Coins);
    }
}

/*
 * Checks the settings screen for a signed-in user: the app name and version, the social links, the
 * rating dialog and logout. The constants the screen reads are set before each build. An empty
 * link hides its row, and a filled one opens in a viewer.
 */
package com.video.rewarded.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingActivityTest extends BackendTest {

    private SettingActivity setting;

    @Before
    public void open() {
        signIn("asha@example.com");
        Constant.APP_NAME = "Video Rewarded";
        Constant.TELEGRAM = "https://t.me/videorewarded";
        Constant.YOUTUBE = "";
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void showsTheAppAndOpensItsLinks() {
        assertEquals("Video Rewarded", ((TextView) setting.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("Version 1.5", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());
        assertFalse(setting.findViewById(R.id.youtube).isShown());
        setting.findViewById(R.id.telegram).performClick();
        // The click starts a view intent carrying the configured link.
        assertEquals("https://t.me/videorewarded", nextStarted(setting).getDataString());
    }

    @Test
    public void ratingSubmitOpensTheStorePageAndSkipCloses() {
        setting.findViewById(R.id.rate).performClick();
        Dialog skipped = nextDialog(null);
        // Skip only closes the dialog, and the second rating dialog is taken after it so the
        // skipped one is not picked up again.
        skipped.findViewById(R.id.btn_skip).performClick();
        assertFalse(skipped.isShowing());
        setting.findViewById(R.id.rate).performClick();
        nextDialog(skipped).findViewById(R.id.btn_submit).performClick();
        // Submit opens the store page whose id matches the app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.video.rewarded",
                nextStarted(setting).getDataString());
    }

    @Test
    public void logoutClearsTheSessionAndOpensIntro() {
        setting.findViewById(R.id.logout).performClick();
        Dialog kept = nextDialog(null);
        // Answering no keeps the user logged in. Answering yes clears the session, including the
        // email, opens the intro and finishes the screen.
        kept.findViewById(R.id.no).performClick();
        assertTrue(session.isUserLogin());
        setting.findViewById(R.id.logout).performClick();
        nextDialog(kept).findViewById(R.id.yes).performClick();
        Intent intro = nextStarted(setting);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        assertFalse(session.isUserLogin());
        assertEquals("", session.getData("email"));
        assertTrue(setting.isFinishing());
    }
}

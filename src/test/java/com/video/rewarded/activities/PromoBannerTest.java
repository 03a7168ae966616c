/*
 * Checks the promo banner shown when the main screen opens. The close button dismisses it, and
 * tapping the card dismisses it and opens the banner's link in a viewer.
 */
package com.video.rewarded.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PromoBannerTest extends BackendTest {

    private MainActivity main;

    private Dialog openBanner() {
        signIn("asha@example.com");
        // refer_asked is set so that the first dialog the test picks up is the banner.
        session.setBoolean("refer_asked", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return nextDialog(null);
    }

    @Test
    public void bannerShowsAndCloses() {
        Dialog banner = openBanner();
        banner.findViewById(R.id.close).performClick();
        assertFalse(banner.isShowing());
    }

    @Test
    public void tapOpensTheBannersLink() {
        Dialog banner = openBanner();
        banner.findViewById(R.id.cv).performClick();
        assertFalse(banner.isShowing());
        // The link is read from the data of the started view intent.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals("http://127.0.0.1/promo", view.getDataString());
    }
}

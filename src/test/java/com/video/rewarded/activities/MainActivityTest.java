/*
 * Checks that a signed-in user opening the main screen sees the bottom navigation and the home
 * fragment placed in the container.
 */
package com.video.rewarded.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.fragments.FragmentMain;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends BackendTest {

    @Test
    public void opensHomeUnderTheNavigation() {
        // The sign-in comes before the build, so the activity starts with a logged-in session.
        signIn("asha@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.navigation).getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentMain);
    }
}

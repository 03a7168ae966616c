/*
 * Opens the Invite screen from MainActivity's refer entry. It checks that the user's refer code is
 * shown, copied to the clipboard and shared with the configured message, and that back returns to
 * FragmentMain.
 */
package com.video.rewarded.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.activities.MainActivity;
import com.video.rewarded.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InviteTest extends BackendTest {

    @Test
    public void showsCopiesAndSharesTheReferCode() {
        signIn("asha@example.com");
        session.setBoolean("refer_asked", true);
        // The refer prompt is marked as asked so no refer dialog covers the screen. The share
        // message prefix is set before MainActivity is built.
        Constant.REFER_MSG = "Join me with my code";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.refer_layout) != null);
        main.findViewById(R.id.refer_layout).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Invite);
        assertEquals("RF1001", ((TextView) main.findViewById(R.id.txtcode)).getText().toString());

        main.findViewById(R.id.txtcopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RF1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        main.findViewById(R.id.txtinvite).performClick();
        // The started activity wraps the share intent in EXTRA_INTENT. The shared text is
        // REFER_MSG, then a space, then the code.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me with my code RF1001", share.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.back).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentMain);
    }
}

/*
 * Robolectric test of watching a listed video for coins. watchFirstVideo taps the first row,
 * checks the URL of the VideoView in the player dialog, ends playback by calling its completion
 * listener, and returns the dialog shown after previous. Watching the same video twice credits 15
 * coins once, and the second watch is refused for the day.
 */
package com.video.rewarded.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

public class VideoTest extends BackendTest {

    private Dialog watchFirstVideo(MainActivity main, Dialog previous) {
        waitFor(() -> main.findViewById(R.id.recyclerview) != null);
        RecyclerView list = main.findViewById(R.id.recyclerview);
        tap(list, 0);
        Dialog player = ShadowDialog.getLatestDialog();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1/videos/stretch.mp4", shadowOf(video).getVideoURIString());
        // The listener is called directly with a null player; the credit is asserted right after
        // this call.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        return nextDialog(previous);
    }

    @Test
    public void watchingAVideoCreditsItOnce() {
        Backend.User user = signIn("asha@example.com");
        session.setBoolean("refer_asked", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.cv_video) != null);
        main.findViewById(R.id.cv_video).performClick();
        Dialog credited = watchFirstVideo(main, null);
        assertEquals("You earned 15 coins", text(credited, R.id.txt));
        // The balance goes from 1200 to 1200 + 15 = 1215, on the server and in the session.
        assertEquals(1215, user.balance);
        assertEquals(1215, session.getBalance());
        credited.dismiss();
        // The second watch gets the daily refusal, and the balance stays at 1215.
        assertEquals("Already done today, come back tomorrow", text(watchFirstVideo(main, credited), R.id.txt));
        assertEquals(1215, user.balance);
    }
}

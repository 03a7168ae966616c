/*
 * Follows a signed-in user from the main screen's game card to the game list and into a game. It
 * then checks that coins are credited only for foreground play time, since time spent paused does
 * not count.
 */
package com.video.rewarded.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;

public class PlayGamesTest extends BackendTest {

    @Test
    public void gameIsCreditedOnlyAfterThePlayTime() {
        Backend.User user = signIn("ben@example.com");
        session.setBoolean("refer_asked", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.cv_game) != null);
        main.findViewById(R.id.cv_game).performClick();
        Games games = Robolectric.buildActivity(Games.class, nextStarted(main)).setup().get();
        RecyclerView list = games.findViewById(R.id.recyclerview);
        // The second row is the one tapped, and its game id "2" travels in the started intent.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = nextStarted(games);
        assertEquals("2", play.getStringExtra("id"));
        ActivityController<PlayGames> game = Robolectric.buildActivity(PlayGames.class, play).setup();

        // 119 seconds of play followed by five paused minutes must produce no history row, so
        // paused time is not added to the play time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        game.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(backend.history.isEmpty());

        Dialog shown = ShadowDialog.getLatestDialog();
        game.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // After resuming, two more minutes bring a credit dialog newer than the one shown before,
        // and the balance of 800 grows by 25 to 825.
        assertEquals("You earned 25 coins", text(nextDialog(shown), R.id.txt));
        assertEquals(825, user.balance);
    }
}

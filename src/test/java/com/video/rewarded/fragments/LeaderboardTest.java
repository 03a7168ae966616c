/*
 * Shows the Leaderboard fragment in MainActivity's container. It checks the podium of the three
 * richest users and the list of the remaining places, including while scrolling.
 */
package com.video.rewarded.fragments;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardTest extends BackendTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void richestUserComesFirstAndFillsThePodium() {
        signIn("asha@example.com");
        // The added user's 5400 coins rank above the seeded 1200 and 800. The podium abbreviates
        // thousands with one decimal, so 5400 reads 5.4K and 1200 reads 1.2K, while 800 stays as
        // it is; each value has a leading space.
        backend.addUser("Cara Diaz", "cara@example.com", "cara123", "email").balance = 5400;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new Leaderboard()).commitNow();
        waitFor(() -> !text(main, R.id.name3).isEmpty());
        assertEquals("Cara Diaz", text(main, R.id.name1));
        assertEquals(" 5.4K", text(main, R.id.coin1));
        assertEquals("Asha Rao", text(main, R.id.name2));
        assertEquals(" 1.2K", text(main, R.id.coin2));
        assertEquals("Ben Cole", text(main, R.id.name3));
        assertEquals(" 800", text(main, R.id.coin3));
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // The list holds five entries, with the seeded user who has 400 coins at position 4.
        assertEquals(5, list.getAdapter().getItemCount());
        TextView last = list.getChildAt(4).findViewById(R.id.tvName);
        assertEquals("Dara Okafor", last.getText().toString());
    }

    @Test
    public void placesAfterThePodiumKeepTheirRowsWhileScrolling() {
        signIn("asha@example.com");
        // The first three positions are empty strings for the podium places, followed by the
        // seeded user with 400. Each added Player n gets 400 - n coins, from Player 5 with 395
        // down to Player 24 with 376, so descending balance order matches insertion order.
        List<String> expected = new ArrayList<>(List.of("", "", "", "Dara Okafor 400"));
        for (int place = 5; place <= 24; place++) {
            backend.addUser("Player " + place, "player" + place + "@example.com", "player123", "email").balance = 400 - place;
            expected.add("Player " + place + " " + (400 - place));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new Leaderboard()).commitNow();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() > 0);
        assertRowsWhileScrolling(list, expected, R.id.tvName, R.id.coins);
    }
}

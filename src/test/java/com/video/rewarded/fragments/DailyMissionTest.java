/*
 * Checks the daily mission list on MainActivity's mission tab against credits placed in the
 * backend. It then taps every row and checks which screen opens: six rows replace the container
 * fragment and the last starts the Games activity.
 */
package com.video.rewarded.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.activities.Games;
import com.video.rewarded.activities.MainActivity;
import com.video.rewarded.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;

public class DailyMissionTest extends BackendTest {

    /**
     * The list counts as ready once a view holder exists at adapter position 6, meaning all seven
     * missions are bound.
     */
    private static RecyclerView missions(MainActivity main) {
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.recyclerview);
            return list != null && list.findViewHolderForAdapterPosition(6) != null;
        });
        return main.findViewById(R.id.recyclerview);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysMissionsAndOpensEach() {
        Constant.VPN = false;
        Backend.User user = signIn("asha@example.com");
        // Two spin credits, one video credit and one daily check-in give the expected counters:
        // Spin shows 2/5, Video 1/3 and the check-in row Collected 1/1.
        for (int i = 0; i < 2; i++) backend.credit(user, 10, "spin", "Spin wheel", "");
        backend.credit(user, 15, "video", "Video watched", "1");
        backend.credit(user, 5, "daily", "Daily check-in day 1", "1");
        saveSpinTable();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mission).performClick();
        RecyclerView list = missions(main);
        String[] shown = {"Collected 1/1", "Play 2/5", "Play 0/5", "Play 1/3", "Play 0/3", "Play 0", "Play 0/3"};
        for (int i = 0; i < 7; i++) assertEquals(shown[i], rowText(list, i, R.id.btn) + " " + rowText(list, i, R.id.info));

        FragmentManager fragments = main.getSupportFragmentManager();
        Class<?>[] screens = {Home.class, Spin.class, Scratch.class, Video.class, Webs.class, Apps.class};
        for (int i = 0; i < screens.length; i++) {
            // The list is looked up again on each pass because popping back to the mission tab can
            // give it a new view.
            tap(missions(main), i);
            // Pending transactions run first so the container holds the screen the tap opened.
            // Popping afterwards returns to the missions for the next row.
            fragments.executePendingTransactions();
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(fragments.findFragmentById(R.id.container)));
            fragments.popBackStackImmediate();
        }
        tap(missions(main), 6);
        assertEquals(Games.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}

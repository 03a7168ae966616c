package com.video.rewarded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.utils.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Starts the backend stand-in for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class BackendTest {

    protected Backend backend;
    protected Application app;
    protected Session session;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        System.setProperty(ApiClient.URL_PROPERTY, backend.start());
        app = RuntimeEnvironment.getApplication();
        session = new Session(app);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Idles the main looper until the condition holds: replies arrive from OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the activity to start another one and returns that intent. */
    protected static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int taps;

    /** Taps a list row as a finger would, for rows read through a touch listener; taps lie a second apart. */
    protected static void tap(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis() + 1000L * ++taps;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Scrolls the list to its end and back to the top as a finger would. Each row laid out on the way
     * shows its expected texts, joined by a space ("" for a collapsed row), and every row is laid out.
     */
    protected static void assertRowsWhileScrolling(RecyclerView list, List<String> expected, int... textIds) {
        Set<Integer> seen = new HashSet<>();
        for (int direction : new int[]{1, -1}) {
            do {
                list.scrollBy(0, direction * 40);
                shadowOf(Looper.getMainLooper()).idle();
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    StringBuilder shown = new StringBuilder();
                    for (int id : textIds) {
                        TextView text = row.findViewById(id);
                        if (row.getVisibility() == View.VISIBLE && text != null) shown.append(shown.length() > 0 ? " " : "").append(text.getText());
                    }
                    int position = list.getChildAdapterPosition(row);
                    assertEquals("row " + position, expected.get(position), shown.toString());
                    seen.add(position);
                }
            } while (list.canScrollVertically(direction));
        }
        assertEquals(expected.size(), seen.size());
    }

    /** Waits until a dialog other than the given one and the loading dialog shows, and returns it. */
    protected static Dialog nextDialog(Dialog previous) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.spin_kit) == null);
        return ShadowDialog.getLatestDialog();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Changes one value of the settings row that getSetting serves. */
    protected void setting(String key, Object value) {
        JsonObject row = backend.seed.getAsJsonObject("settings").getAsJsonArray("data").get(0).getAsJsonObject();
        row.add(key, value instanceof Boolean ? new JsonPrimitive((Boolean) value)
                : value instanceof Number ? new JsonPrimitive((Number) value) : new JsonPrimitive(value.toString()));
    }

    /** Keeps the settings' spin table in Session, as Splash does at the start. */
    protected void saveSpinTable() {
        JsonObject table = backend.seed.getAsJsonObject("settings").getAsJsonArray("spin").get(0).getAsJsonObject();
        table.keySet().forEach(key -> session.setData(key, table.get(key).getAsString()));
    }

    /** Signs a seeded user in as a login does: a token in the backend, the user's data in Session. */
    protected Backend.User signIn(String email) {
        Backend.User user = backend.userByEmail(email);
        user.token = Backend.newToken();
        session.setData("token", "Bearer " + user.token);
        session.setData("user_id", String.valueOf(user.id));
        session.setData("name", user.name);
        session.setData("email", user.email);
        session.setData("password", user.password);
        session.setData("atype", user.type);
        session.setData("refferal_id", user.referCode);
        session.setData("COUNTRY", user.country);
        session.setIntData("walletbal", user.balance);
        return user;
    }
}

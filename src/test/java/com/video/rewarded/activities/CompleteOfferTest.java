package com.video.rewarded.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.fragments.Apps;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

public class CompleteOfferTest extends BackendTest {

    @Test
    public void offerIsCreditedOnlyOnceItsPackageIsInstalled() {
        // Signing in gives the backend a valid token, so the list and credit requests are
        // accepted.
        Backend.User user = signIn("asha@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow attaches the fragment right away, so its list can be found on the next line.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new Apps()).commitNow();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // The rows come from an asynchronous reply, so the test waits for the first one.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent that the row click fires is what opens CompleteOffer, so the activity gets
        // the offer's extras.
        CompleteOffer offer = Robolectric.buildActivity(CompleteOffer.class, nextStarted(main)).setup().get();

        offer.findViewById(R.id.install).performClick();
        assertEquals(offer.getString(R.string.task_install_first), ShadowToast.getTextOfLatestToast());
        Intent store = nextStarted(offer);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://127.0.0.1/store/notes", store.getDataString());
        // The backend's history is empty, so nothing was credited while the package was missing.
        assertTrue(backend.history.isEmpty());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.notes";
        shadowOf(app.getPackageManager()).installPackage(installed);
        // The newest dialog is remembered so that nextDialog waits for a newer one.
        Dialog shown = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.install).performClick();
        Dialog credited = nextDialog(shown);
        assertEquals("You earned 50 coins", text(credited, R.id.txt));
        // This checks the backend's own record of the user's balance, not Session.
        assertEquals(1250, user.balance);

        offer.findViewById(R.id.install).performClick();
        // A repeated claim gets the server's refusal, and the backend's history stays at a single
        // entry.
        assertEquals("Offer already completed", text(nextDialog(credited), R.id.txt));
        assertEquals(1, backend.history.size());
    }

    @Test
    public void offersNotInstalledKeepTheirRowsWhileScrolling() {
        signIn("asha@example.com");
        JsonArray offers = backend.seed.getAsJsonArray("apps");
        // Row 0 expects "" because its package is installed below, which collapses the row. The
        // double space comes from the space that assertRowsWhileScrolling puts between the title
        // and coins texts.
        List<String> expected = new ArrayList<>(List.of("", "Step Counter  +40"));
        // Twelve copies, with ids 3 to 14, make fourteen rows, enough for the list to scroll.
        for (int i = 3; i <= 14; i++) {
            // deepCopy keeps each added offer separate from the seeded one and from the others.
            JsonObject offer = offers.get(1).getAsJsonObject().deepCopy();
            offer.addProperty("id", String.valueOf(i));
            offer.addProperty("app_name", "Offer " + i);
            // Each copy gets its own package name, none of which is installed, so every copy's row
            // shows.
            offer.addProperty("url", "com.example.offer" + i);
            offers.add(offer);
            expected.add("Offer " + i + "  +40");
        }
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.notes";
        // The package is installed before MainActivity is built, so the list sees it as installed
        // when its rows are bound.
        shadowOf(app.getPackageManager()).installPackage(installed);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new Apps()).commitNow();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // The test waits until the reply has filled the list with rows before scrolling.
        waitFor(() -> list.getChildCount() > 0);
        assertRowsWhileScrolling(list, expected, R.id.tvTitle, R.id.coins);
    }
}

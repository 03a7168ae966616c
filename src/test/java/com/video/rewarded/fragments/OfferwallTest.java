/*
 * Tests the offers tab of MainActivity with seven offerwall rows. Five are SDK walls that start
 * their own activities, one is an API wall served by ApiOffers, and one is a web wall opened as a
 * view intent. Each SDK wall activity is built from its started intent, must show a dialog naming
 * the user, and must finish once that dialog is dismissed. The API wall is checked through the
 * requests the backend records and the list it shows.
 */
package com.video.rewarded.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.activities.ApiOffers;
import com.video.rewarded.activities.MainActivity;
import com.video.rewarded.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;

public class OfferwallTest extends BackendTest {

    /**
     * Waits until the offers list exists and has exactly the given number of laid-out rows.
     */
    private MainActivity openOffersTab(int rows) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_offer).performClick();
        waitFor(() -> main.findViewById(R.id.recyclerview) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerview)).getChildCount() == rows);
        return main;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheWallsAndEachSdkWallOpensForTheUserAndCloses() throws Exception {
        Backend.User user = signIn("asha@example.com");
        MainActivity main = openOffersTab(7);
        RecyclerView list = main.findViewById(R.id.recyclerview);
        assertEquals("Tapjoy", rowText(list, 0, R.id.title));
        assertEquals("Web Offers", rowText(list, 6, R.id.title));
        // Each entry holds the wall's activity class suffix, the appid extra and the placement
        // extra. The last three walls carry no placement.
        String[][] walls = {{"Tapjoys", "tj-sdk-key", "Offerwall"}, {"Ironsources", "is-app-key", "DefaultOfferwall"},
                {"Adgem", "adgem-app", null}, {"AdGate", "adgate-wall", null}, {"Offertoro", "ot-app", null}};
        for (int i = 0; i < walls.length; i++) {
            tap(list, i);
            Intent intent = nextStarted(main);
            assertEquals("com.video.rewarded.offerwall." + walls[i][0], intent.getComponent().getClassName());
            assertEquals(walls[i][1], intent.getStringExtra("appid"));
            assertEquals(walls[i][2], intent.getStringExtra("placement"));
            // The latest dialog is noted first, so the wait accepts only a new, showing dialog
            // that is not a progress dialog.
            Dialog previous = ShadowDialog.getLatestDialog();
            Activity wall = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            waitFor(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing()
                    && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
            Dialog shown = ShadowDialog.getLatestDialog();
            // The dialog title must end with the signed-in user's id, and dismissing it must
            // finish the wall.
            assertTrue(shadowOf(shown).getTitle().toString().endsWith(" for user " + user.id));
            assertFalse(wall.isFinishing());
            shown.dismiss();
            waitFor(wall::isFinishing);
        }
    }

    @Test
    public void webWallOpensWithTheUserIdAndToastsOnReturn() {
        Backend.User user = signIn("ben@example.com");
        MainActivity main = openOffersTab(7);
        tap(main.findViewById(R.id.recyclerview), 6);
        Intent tab = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // Row 6 opens the backend's webwall URL with the user id. A cancelled result on return
        // still shows the pending-credit toast.
        assertEquals(backend.base + "webwall?app=rewarded&uid=" + user.id, tab.getDataString());
        shadowOf(main).receiveResult(tab, Activity.RESULT_CANCELED, null);
        assertEquals("Offer Bonus will be Credited after verify Advertise side", ShadowToast.getTextOfLatestToast());
    }

    private ApiOffers openApiWall() {
        // Row 5 is the API wall. The wait ends when ApiOffers hides its progress view.
        MainActivity main = openOffersTab(7);
        tap(main.findViewById(R.id.recyclerview), 5);
        Intent intent = nextStarted(main);
        assertEquals(ApiOffers.class.getName(), intent.getComponent().getClassName());
        ApiOffers offers = Robolectric.buildActivity(ApiOffers.class, intent).setup().get();
        waitFor(() -> offers.findViewById(R.id.progress).getVisibility() == View.GONE);
        return offers;
    }

    @Test
    public void apiWallListsTheUsersOffersThroughItsKeysAndOpensTheLink() {
        Backend.User user = signIn("asha@example.com");
        // The login credentials and API type go into the static Constant fields before ApiOffers
        // is built.
        Constant.P1 = user.email;
        Constant.P2 = user.password;
        Constant.API_TYPE = "login";
        ApiOffers offers = openApiWall();
        // The offer feed request must carry only the uid parameter and no authorization header.
        // The fetch_offerwalls request carries the email as P1 and the user's bearer token.
        Backend.Request feed = backend.requests.stream().filter(r -> r.path.equals("api_offers")).findFirst().get();
        assertEquals(Map.of("uid", String.valueOf(user.id)), feed.params);
        assertNull(feed.authorization);
        Backend.Request own = backend.requests.stream().filter(r -> r.path.equals("fetch_offerwalls")).findFirst().get();
        assertEquals(user.email, own.param("P1"));
        assertEquals("Bearer " + user.token, own.authorization);
        RecyclerView list = offers.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("Complete an offer to earn its coins", ((TextView) offers.findViewById(R.id.header)).getText().toString());
        assertEquals("Try Cricket Live", rowText(list, 1, R.id.tvTitle));
        assertEquals(" +120", rowText(list, 1, R.id.coins));
        // Tapping row 1 opens the offer's click link with the user id as sub1.
        tap(list, 1);
        assertEquals("http://127.0.0.1/click/102?sub1=" + user.id, nextStarted(offers).getDataString());
    }

    @Test
    public void apiWallShowsNoResultWhenTheFeedHasNoOffersForTheUser() {
        signIn("ben@example.com");
        // Overriding the session's user_id with 999 makes the feed answer for an id that has no
        // offers. The no-result layout then replaces the list.
        session.setData("user_id", "999");
        ApiOffers offers = openApiWall();
        assertEquals(View.VISIBLE, offers.findViewById(R.id.layout_no_result).getVisibility());
        assertEquals(View.GONE, offers.findViewById(R.id.recyclerview).getVisibility());
    }
}

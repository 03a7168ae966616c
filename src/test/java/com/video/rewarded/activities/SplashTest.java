/*
 * Covers the start screen, which loads the app settings from the backend and checks the
 * connection, update, maintenance and VPN settings. It then logs in a saved user and opens the
 * intro or main screen. A saved user is simulated by writing the user id, email and password into
 * the session before the activity is built. Failures along the way end in an alert or a try-again
 * dialog instead of a started screen.
 */
package com.video.rewarded.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends BackendTest {

    private Splash start() {
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    @Test
    public void newUserGoesToIntroWithTheSettingsLoaded() {
        Splash splash = start();
        assertEquals(IntroActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals("Video Rewarded", Constant.APP_NAME);
        assertTrue(Constant.EMAIL_VERIFICATION);
        // Settings from the backend land both in Constant fields and in the session.
        assertEquals("50", session.getData("pc8"));
    }

    @Test
    public void savedUserIsLoggedInAndOpensMain() {
        session.setData("user_id", "1");
        session.setData("email", "asha@example.com");
        session.setData("password", "asha123");
        Splash splash = start();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // With a saved user the splash logs in again, greets the user by name, stores a fresh
        // bearer token and sets the balance of 1200.
        assertEquals("Welcome Asha Rao", ShadowToast.getTextOfLatestToast());
        assertEquals("Bearer " + backend.userByEmail("asha@example.com").token, session.getData("token"));
        assertEquals(1200, session.getBalance());
    }

    @Test
    public void refusedLoginShowsTheAlert() {
        session.setData("user_id", "1");
        session.setData("email", "asha@example.com");
        session.setData("password", "wrong");
        start();
        assertEquals("Wrong email or password", text(nextDialog(null), R.id.txt));
    }

    @Test
    public void loginThatFailsOrIsRejectedByHttpShowsTheAlert() {
        session.setData("user_id", "1");
        session.setData("email", "asha@example.com");
        session.setData("password", "asha123");
        // Both starts must end in an alert, and the second dialog is taken after the first, so
        // each start's own alert is checked.
        backend.on("login", request -> "");
        start();
        Dialog failed = nextDialog(null);
        backend.on("login", null);
        start();
        assertEquals("Oops!", text(nextDialog(failed), R.id.txt));
    }

    @Test
    public void adBlockerIsSentWithTheLogin() {
        PackageInfo blocker = new PackageInfo();
        blocker.packageName = "org.adaway";
        // With a blocker package installed, the login is expected to bring the ad blocker alert
        // instead of the main screen.
        shadowOf(app.getPackageManager()).installPackage(blocker);
        session.setData("user_id", "1");
        session.setData("email", "asha@example.com");
        session.setData("password", "asha123");
        start();
        assertEquals("Please turn off your ad blocker", text(nextDialog(null), R.id.txt));
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        setting("up_status", true);
        // The test expects version 6 to count as newer than the installed app, so the update
        // dialog appears before the start goes on.
        setting("up_version", 6);
        setting("up_msg", "Version 6 is out");
        setting("up_link", "http://127.0.0.1/update");
        Splash splash = start();
        Dialog dialog = nextDialog(null);
        assertEquals("Version 6 is out", text(dialog, R.id.txt));
        dialog.findViewById(R.id.update).performClick();
        Intent link = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://127.0.0.1/update", link.getDataString());
        // Skip lets the start go on to the intro even after the update link was opened.
        dialog.findViewById(R.id.skip).performClick();
        assertEquals(IntroActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void maintenanceStopsTheStart() {
        setting("up_status", true);
        setting("up_mode", "maintenance");
        setting("up_msg", "Back soon");
        Splash splash = start();
        Dialog dialog = nextDialog(null);
        assertEquals("Under Maintenance", text(dialog, R.id.congrts));
        dialog.findViewById(R.id.skip).performClick();
        assertFalse(dialog.isShowing());
        // In maintenance mode, skip only closes the dialog and no screen is started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void noConnectionDialogTriesAgain() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network the splash shows its no-connection dialog at once, and try again
        // succeeds after the network is restored.
        shadowOf(manager).setActiveNetworkInfo(null);
        Splash splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(manager).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.tryagain).performClick();
        assertEquals(IntroActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void settingsThatFailOrComeBackAsHttpErrorOfferToTryAgain() throws Exception {
        // The settings request under this sub-path is expected to fail and bring the try-again
        // dialog.
        System.setProperty(ApiClient.URL_PROPERTY, backend.base + "missing/");
        Splash splash = start();
        Dialog dialog = nextDialog(null);
        // With the server stopped, the retry fails on the connection and the dialog stays up.
        backend.stop();
        dialog.findViewById(R.id.tryagain).performClick();
        waitFor(dialog::isShowing);
        // The restarted backend may have a new base, so the property is set to what start()
        // returns before the last retry.
        System.setProperty(ApiClient.URL_PROPERTY, backend.start());
        dialog.findViewById(R.id.tryagain).performClick();
        assertEquals(IntroActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void vpnRequiredShowsTheAlert() {
        setting("vpn", true);
        start();
        Dialog dialog = nextDialog(null);
        // A setting that requires a VPN makes the start show the VPN info dialog.
        assertEquals("Vpn Info", text(dialog, R.id.congrts));
    }
}

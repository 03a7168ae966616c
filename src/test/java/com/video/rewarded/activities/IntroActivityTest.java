/*
 * Drives the entry screen through email sign-up with OTP, password login, Google sign-in and
 * password reset against the test backend, and checks what each path writes to the session and
 * which screen it opens. The fill and enterOtp helpers type into the form and into the OTP dialog.
 * The OTP dialog is reused across tries, so a wrong code leaves it open for the right one.
 */
package com.video.rewarded.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class IntroActivityTest extends BackendTest {

    private IntroActivity intro;

    @Before
    public void open() {
        // Both flags are static and are set before the activity is built, so every test runs with
        // verification and Google login on, whatever an earlier test left behind.
        Constant.EMAIL_VERIFICATION = true;
        Constant.GOOGLE_LOGIN = true;
        intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    private void fill(String name, String email, String password) {
        ((EditText) intro.findViewById(R.id.name)).setText(name);
        ((EditText) intro.findViewById(R.id.email)).setText(email);
        ((EditText) intro.findViewById(R.id.password)).setText(password);
    }

    private void enterOtp(Dialog dialog, String otp) {
        ((EditText) dialog.findViewById(R.id.otp)).setText(otp);
        dialog.findViewById(R.id.verify).performClick();
    }

    @Test
    public void signUpWithOtpLogsInAndOpensMain() {
        fill("Dev Nair", "dev@example.com", "secret1");
        intro.findViewById(R.id.signup).performClick();
        Dialog otpDialog = nextDialog(null);
        // A wrong code is refused with a toast, and the same dialog stays usable for the next try.
        enterOtp(otpDialog, "000000");
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // The backend records each OTP it sends under the address, so the test reads the real code
        // from there.
        enterOtp(otpDialog, backend.sentOtps.get("dev@example.com"));
        assertEquals(MainActivity.class.getName(), nextStarted(intro).getComponent().getClassName());
        assertEquals("Dev Nair", session.getData("name"));
        assertEquals("email", session.getData("atype"));
        assertEquals("secret1", session.getData("password"));
        // The session's user id and token must match the backend's new account, with the token
        // stored behind a "Bearer " prefix; a new account starts at 10 coins.
        assertEquals(String.valueOf(backend.userByEmail("dev@example.com").id), session.User_id());
        assertEquals("Bearer " + backend.userByEmail("dev@example.com").token, session.getData("token"));
        assertEquals(10, session.getBalance());
    }

    @Test
    public void takenEmailIsRefused() {
        fill("Asha", "asha@example.com", "secret1");
        intro.findViewById(R.id.signup).performClick();
        // The address belongs to a seeded account, so sign-up stops with an alert and the first
        // dialog is that alert, not an OTP dialog.
        assertEquals("Email already registered", text(nextDialog(null), R.id.txt));
    }

    @Test
    public void loginChecksThePassword() {
        fill("", "ben@example.com", "nope");
        intro.findViewById(R.id.login).performClick();
        Dialog refused = nextDialog(null);
        assertEquals("Wrong email or password", text(refused, R.id.txt));
        fill("", "ben@example.com", "ben12345");
        intro.findViewById(R.id.login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(intro).getComponent().getClassName());
        assertEquals("US", session.getData("COUNTRY"));
    }

    @Test
    public void emptyFieldIsRefused() {
        fill("", "", "");
        intro.findViewById(R.id.login).performClick();
        assertEquals("Please enter Email", ShadowToast.getTextOfLatestToast());
        // Empty input is caught on the device with a toast, and no dialog is opened.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void googleSignInGoesThroughTheSignInScreen() {
        intro.findViewById(R.id.google).performClick();
        Intent signIn = nextStarted(intro);
        // A cancelled result must start nothing, leave the screen open and leave the account type
        // empty.
        shadowOf(intro).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        waitFor(() -> true);
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(intro.isFinishing());
        assertEquals("", session.getData("atype"));

        intro.findViewById(R.id.google).performClick();
        signIn = nextStarted(intro);
        // On success the sign-in intent itself is passed back as data, and the session must then
        // hold the signed-in account's email and id and a backend token.
        shadowOf(intro).receiveResult(signIn, Activity.RESULT_OK, signIn);
        assertEquals(MainActivity.class.getName(), nextStarted(intro).getComponent().getClassName());
        assertEquals("google", session.getData("atype"));
        assertEquals("gita@example.com", session.getData("email"));
        assertEquals("100000000000000000001", session.getData("personud"));
        assertEquals("Bearer " + backend.userByEmail("gita@example.com").token, session.getData("token"));
    }

    @Test
    public void forgottenPasswordIsReset() {
        fill("", "ben@example.com", "");
        intro.findViewById(R.id.forgot).performClick();
        Dialog otpDialog = nextDialog(null);
        ((EditText) otpDialog.findViewById(R.id.new_password)).setText("fresh123");
        enterOtp(otpDialog, backend.sentOtps.get("ben@example.com"));
        waitFor(() -> "Password updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("fresh123", backend.userByEmail("ben@example.com").password);
        intro.findViewById(R.id.login).performClick();
        assertTrue(nextStarted(intro).getComponent().getClassName().endsWith("MainActivity"));
        // The new password must not appear in the query string of any request the backend
        // received.
        assertTrue(backend.requests.stream().noneMatch(request -> request.query.contains("fresh123")));
    }
}

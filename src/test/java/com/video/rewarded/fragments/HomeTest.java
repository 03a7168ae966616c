/*
 * Exercises the Home screen of MainActivity against the test backend, with a user signed in
 * holding 1500 coins and no promo banners. Each test first waits for open() to show that balance.
 * It then drives the daily check-in, the refer-code dialog, the home cards or the banner
 * container. The checks cover dialog text, toasts, started activities, the fragment in the
 * container, and balances in the backend and session.
 */
package com.video.rewarded.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.google.gson.JsonArray;
import com.smarteist.autoimageslider.SliderView;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerView;
import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.activities.MainActivity;
import com.video.rewarded.activities.Promote;
import com.video.rewarded.activities.Quiz;
import com.video.rewarded.activities.RewardCategory;
import com.video.rewarded.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class HomeTest extends BackendTest {

    /**
     * The backend user from setup, kept so tests can check the balance after each action.
     */
    private Backend.User user;

    @Before
    public void signInWithoutPromoBanner() {
        user = signIn("asha@example.com");
        user.balance = 1500;
        backend.seed.add("promo_banners", new JsonArray());
    }

    private static String text(MainActivity main, int id) {
        TextView view = main.findViewById(id);
        // A missing view reads as an empty string, so waits can poll before the Home layout
        // exists.
        return view == null ? "" : view.getText().toString();
    }

    /** Opens the app's main screen and waits for Home to show the backend's balance. */
    private MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "1500".equals(text(main, R.id.balance)));
        return main;
    }

    @Test
    public void showsBalanceAndSliderPages() {
        // Marking the refer prompt as asked keeps away the refer dialog that the refer test
        // expects on open.
        session.setBoolean("refer_asked", true);
        MainActivity main = open();
        assertEquals(1500, session.getBalance());
        SliderView slider = main.findViewById(R.id.imageSlider);
        waitFor(() -> slider.getChildCount() == 2);
        assertEquals("Spin the wheel", text(main, R.id.tv_auto_image_slider));
        // Two slider pages are laid out: the first shows its caption and the second is GONE.
        assertEquals(View.GONE, slider.getChildAt(1).getVisibility());
    }

    @Test
    public void collectsTodaysCheckinOnce() {
        session.setBoolean("refer_asked", true);
        MainActivity main = open();
        assertEquals(View.VISIBLE, main.findViewById(R.id.lock2).getVisibility());
        // Day 1 adds 5 coins, so 1500 + 5 = 1505 shows in the dialog, the backend user and the
        // Home balance, and the tick becomes visible.
        main.findViewById(R.id.day1).performClick();
        Dialog bonus = nextDialog(null);
        assertEquals("5 coins added", text(bonus, R.id.txt));
        assertEquals(1505, user.balance);
        assertEquals("1505", text(main, R.id.balance));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tick).getVisibility());

        // A second check-in on the same day is refused. nextDialog(bonus) gets the dialog shown
        // after the first one, and the backend counts only one daily credit today.
        main.findViewById(R.id.day2).performClick();
        Dialog refused = nextDialog(bonus);
        assertEquals("Today's bonus is collected, come back tomorrow", text(refused, R.id.txt));
        assertEquals(1505, user.balance);
        assertEquals(1, backend.countToday(user, "daily"));
    }

    @Test
    public void referCodeCreditsBothAndEmptyIsRefused() {
        MainActivity main = open();
        Dialog refer = nextDialog(null);
        // Collecting with an empty code field only shows a toast.
        refer.findViewById(R.id.collect).performClick();
        assertEquals("Please enter refer code", ShadowToast.getTextOfLatestToast());

        ((EditText) refer.findViewById(R.id.refercode)).setText("RF1002");
        // RF1002 is the other seeded user's code. Both sides gain 50 coins (1500 to 1550 and 800
        // to 850), the code is stored on the signed-in user, and the dialog closes.
        refer.findViewById(R.id.collect).performClick();
        waitFor(() -> !refer.isShowing());
        assertEquals("RF1002", user.fromRefer);
        assertEquals(1550, user.balance);
        assertEquals(850, backend.userByEmail("ben@example.com").balance);
        assertEquals("1550", text(main, R.id.balance));
    }

    @Test
    public void cardsOpenTheirScreens() {
        session.setBoolean("refer_asked", true);
        // Promotion content is switched on and the spin table saved before Home is built, ahead of
        // the promotion and spin cards.
        Constant.PROMOTE_CONTENT = true;
        saveSpinTable();
        MainActivity main = open();
        int[] cards = {R.id.cv_quiz, R.id.cv_reward, R.id.cv_promotion};
        Class<?>[] screens = {Quiz.class, RewardCategory.class, Promote.class};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Spin and Scratch replace the container instead of starting an activity. After Spin is
        // popped, the scratch card is awaited before clicking because Home's view is rebuilt.
        main.findViewById(R.id.cv_spin).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Spin);
        main.getSupportFragmentManager().popBackStackImmediate();
        waitFor(() -> main.findViewById(R.id.cv_scratch) != null);
        main.findViewById(R.id.cv_scratch).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Scratch);
        assertTrue(main.findViewById(R.id.navigation).getVisibility() != View.VISIBLE);
    }

    @Test
    public void homeVideoAndWebsShowTheBannerOfTheSetNetwork() {
        session.setBoolean("refer_asked", true);
        String[] types = {Constant.TYPE_STARTAPP, Constant.TYPE_UNITY, Constant.TYPE_APPLOVIN};
        Class<?>[] banners = {Banner.class, BannerView.class, MaxAdView.class};
        // A new MainActivity is built for each network. The BANNER container's first child must be
        // that network's banner view on Home, and again on the screens opened by the video and
        // article cards.
        for (int i = 0; i < types.length; i++) {
            Constant.BANNER_TYPE = types[i];
            MainActivity main = open();
            assertEquals(banners[i], ((ViewGroup) main.findViewById(R.id.BANNER)).getChildAt(0).getClass());
            for (int card : new int[]{R.id.cv_video, R.id.cv_readarticle}) {
                main.findViewById(card).performClick();
                // Home's video card disappearing shows that another screen has replaced it.
                waitFor(() -> main.findViewById(R.id.cv_video) == null);
                assertEquals(banners[i], ((ViewGroup) main.findViewById(R.id.BANNER)).getChildAt(0).getClass());
                main.getSupportFragmentManager().popBackStackImmediate();
            }
        }
        // The static banner type is reset so later tests do not inherit the last network.
        Constant.BANNER_TYPE = "";
    }
}

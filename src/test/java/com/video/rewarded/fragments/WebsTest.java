/*
 * Robolectric test of reading a listed article for coins. openFirstArticle taps the first row,
 * checks the URL loaded by the WebView that is the first content child of the dialog, and returns
 * that dialog. The test shows the credit depends on time spent with the dialog open. Closed after
 * 10 seconds, nothing is credited even 30 seconds later, while 15 seconds open earns 10 coins.
 */
package com.video.rewarded.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;

public class WebsTest extends BackendTest {

    private Dialog openFirstArticle(MainActivity main) {
        waitFor(() -> main.findViewById(R.id.recyclerview) != null);
        RecyclerView list = main.findViewById(R.id.recyclerview);
        tap(list, 0);
        Dialog article = ShadowDialog.getLatestDialog();
        WebView web = (WebView) ((ViewGroup) article.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1/articles/saving", shadowOf(web).getLastLoadedUrl());
        return article;
    }

    @Test
    public void stayingTheArticleTimeCreditsTheVisit() {
        Backend.User user = signIn("ben@example.com");
        session.setBoolean("refer_asked", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.cv_readarticle) != null);
        main.findViewById(R.id.cv_readarticle).performClick();

        Dialog article = openFirstArticle(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        article.dismiss();
        // The extra 30 seconds after closing show that time spent outside the dialog does not
        // count toward the credit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(backend.history.isEmpty());

        article = openFirstArticle(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("You earned 10 coins", text(nextDialog(article), R.id.txt));
        // The balance goes from 800 to 800 + 10 = 810.
        assertEquals(810, user.balance);
    }
}

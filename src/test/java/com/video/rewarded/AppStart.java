/*
 * Robolectric test that starts the app from Splash, against the backend that BackendTest starts
 * and sets in the URL property. It waits for the intent that Splash fires, builds the activity
 * named in that intent with the same intent, and renders that activity's window into a bitmap. The
 * picture is saved as a PNG named after the screen's simple class name.
 */
package com.video.rewarded;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.video.rewarded.activities.Splash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README: mvn -B test -Dtest=AppStart): the backend stand-in on 127.0.0.1, the
 * launcher Splash under Robolectric, followed to the screen it opens, whose picture is saved under
 * target/start/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends BackendTest {

    @Test
    public void startsAndShowsTheFirstScreen() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The test waits until Splash has started another activity, since Splash may depend on a
        // backend reply first.
        Intent next = nextStarted(splash);
        // The target class comes from the intent's component. asSubclass fails the test if that
        // class is not an Activity.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // A condition that is always true idles the main looper once, so posted work runs before
        // the drawing.
        waitFor(() -> true);
        String name = screen.getClass().getSimpleName();
        View view = screen.getWindow().getDecorView();
        // The decor view has the size from the w360dp-h640dp-xhdpi qualifiers. A zero size would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/start", name + ".png");
        // This creates target/start if it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect. The assert fails the test
            // if encoding fails.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Splash opened " + name + "; its picture: " + file.getAbsolutePath());
    }
}

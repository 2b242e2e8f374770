/*
 * Runs the whole launch path in one test and writes what the main screen draws to a PNG. The
 * launch intent starts SPActivity, the agreement is accepted, and the intent the splash starts is
 * used to build MainActivity. Once the first tab's list shows a loaded sixth item, the window is
 * drawn onto a bitmap and saved.
 */
package com.talvebex.mywapllaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvebex.mywapllaper.ui.SPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a first launch does, with Robolectric as its host and the server stand-in on
 * this machine: taps 同意, follows the splash to MainActivity and saves a picture of the main
 * screen with its first tab loaded. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Calling server() first starts it before any activity sends a request, and prints its
        // address to the test output.
        System.out.println("server stand-in at " + TestSupport.server().getBaseUrl());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.talvebex.mywapllaper");
        SPActivity sp = Robolectric.buildActivity(SPActivity.class, launcher).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_agree).performClick();
        TestSupport.waitFor("the splash", sp::isFinishing);

        // The splash's started intent is reused, so MainActivity gets the same extras it would get
        // in a real launch.
        Intent next = shadowOf(sp).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView firstTab = main.findViewById(R.id.rcl_one);
        // Waits for more than five children and for the sixth, at index 5, to be loaded, so the
        // picture shows loaded items rather than empty cells.
        TestSupport.waitFor("the first tab", () -> firstTab.getChildCount() > 5
                && TestSupport.loaded(firstTab.getChildAt(5)));

        View decor = main.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; the NATIVE graphics mode on the class
        // makes draw produce real pixels.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The directory comes from the screenshotDir system property, or target if that is unset.
        File file = new File(System.getProperty("screenshotDir", "target"), "main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A nonempty file is the only check; the picture's content is not compared.
        assertTrue(file.length() > 0);
        System.out.println("main screen: " + file.getAbsolutePath());
    }
}

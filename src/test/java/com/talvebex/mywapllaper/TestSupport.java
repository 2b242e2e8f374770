package com.talvebex.mywapllaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.talvebex.mywapllaper.bean.MessageBean;
import com.talvebex.mywapllaper.http.Config;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.talvebex.server.WallpaperServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The server stand-in on this machine, and waiting for work done on other threads. */
public final class TestSupport {
    private static WallpaperServer server;

    private TestSupport() {
    }

    /**
     * Starts the server once and points the app at it. Also lets ButterKnife take clicks again: its
     * debounce flag is static and is set back by a message that the host drops between tests.
     */
    public static WallpaperServer server() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (server == null) {
            try {
                server = new WallpaperServer(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        Config.BASEURL = server.getBaseUrl();
        return server;
    }

    /** Adds the wallpaper to the user's collection on the server. */
    public static void collect(String userId, String worksId) {
        boolean[] done = {false};
        HttpUtils.insertUserCollet(userId, worksId, "1", new RequestBack<MessageBean>() {
            @Override
            public void success(MessageBean bean) {
                done[0] = true;
            }

            @Override
            public void error(String msg) {
                throw new AssertionError(msg);
            }
        });
        waitFor("the collect request", () -> done[0]);
    }

    /** Starts the screen with the given extras, as name and value pairs. */
    public static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the image view shows a picture from the server, not the small placeholder. */
    public static boolean loaded(View view) {
        android.graphics.drawable.Drawable d = view instanceof android.widget.ImageView
                ? ((android.widget.ImageView) view).getDrawable() : null;
        return d instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) d).getBitmap().getWidth() >= 60;
    }

    /** The first view under root (or root) whose text is the given text, for a tap. */
    public static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Drives the three big picture screens against the shared local server. It covers the favourite
 * icon and toasts as the server's collection changes, downloading with and without storage
 * permission, three kinds of failed download, and setting the lock and home screen wallpapers.
 * Each test runs as a fresh random user stored under the userId preference, so collections made by
 * other tests on the same server do not show up. Some tests wait one looper pass before a second
 * click so the debounce reset lets it through.
 */
package com.talvebex.mywapllaper.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.widget.ImageView;

import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.TestSupport;
import com.talvebex.mywapllaper.utils.DownloadUtil;
import com.talvebex.mywapllaper.utils.ShareRrefenceHelp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;

/** The big picture screens: favourite, download, wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class BigPictureTest {
    private String user;

    @Before
    public void setUp() {
        TestSupport.server();
        user = UUID.randomUUID().toString();
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "userId", user);
    }

    /**
     * Builds the server's picture address for an id: 9 gives the base URL followed by hd/9.png.
     */
    private static String hd(int id) {
        return TestSupport.server().getBaseUrl() + "hd/" + id + ".png";
    }

    /**
     * True when the favourite button's drawable was inflated from the given mipmap resource, which
     * is how the collected and removed states are told apart.
     */
    private static boolean shows(Activity screen, int icon) {
        return shadowOf(((ImageView) screen.findViewById(R.id.ib_collection)).getDrawable()).getCreatedFromResId() == icon;
    }

    @Test
    public void favouriteFollowsTheServer() {
        // The wallpaper is collected before the screen opens, so the first filled icon must come
        // from the server's answer, not from a click.
        TestSupport.collect(user, "7");
        BigWallpaperActivity screen = TestSupport.open(BigWallpaperActivity.class, "big", hd(7), "wallpaperId", "7");
        TestSupport.waitFor("the collected state", () -> shows(screen, R.mipmap.shoucang));
        // Each click toggles the server state, so the icon and the toast alternate between removal
        // and success.
        screen.findViewById(R.id.ib_collection).performClick();
        TestSupport.waitFor("the removed state", () -> shows(screen, R.mipmap.unshoucang));
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.ib_collection).performClick();
        TestSupport.waitFor("the added state", () -> shows(screen, R.mipmap.shoucang));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadAsksForPermissionThenSavesThePicture() throws Exception {
        BigWallpaperActivity screen = TestSupport.open(BigWallpaperActivity.class, "big", hd(9), "wallpaperId", "9");
        File saved = new File(screen.getExternalCacheDir(), "wallpaper/9.png");
        screen.findViewById(R.id.lly_download).performClick();
        // Without the storage permissions the first click only asks for them, with request code 1,
        // and writes no file.
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertFalse(saved.exists());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An always-true wait still idles the main looper once, which lets the debounce reset run
        // so the second click is not swallowed.
        TestSupport.waitFor("the click to settle", () -> true);
        screen.findViewById(R.id.lly_download).performClick();
        TestSupport.waitFor("the saved dialog", () -> ShadowDialog.getLatestDialog() != null);
        // The saved bytes must equal a direct fetch of the same address, so the file holds the
        // whole picture as served.
        try (InputStream served = new URL(hd(9)).openStream()) {
            assertArrayEquals(readAll(served), Files.readAllBytes(saved.toPath()));
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog names the folder the file went to, the parent of the expected file.
        assertEquals("图片已保存在:" + saved.getParent(), shadowOf(dialog).getMessage().toString());
        assertFalse(workerLoops());
    }

    /** Whether a downloader's worker thread was left looping after its callback. */
    private static boolean workerLoops() {
        // Waits 300 ms of wall time while pumping the main looper, then returns true if any thread
        // whose name starts with OkHttp has an android.os.Looper frame on its stack.
        long settled = System.currentTimeMillis() + 300;
        TestSupport.waitFor("the worker to settle", () -> System.currentTimeMillis() > settled);
        return Thread.getAllStackTraces().entrySet().stream().anyMatch(e -> e.getKey().getName().startsWith("OkHttp")
                && Arrays.stream(e.getValue()).anyMatch(f -> f.getClassName().equals("android.os.Looper")));
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1; the caller closes it.
     */
    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void failedDownloadSaysSo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Three failures in turn: an address on port 1 that the test expects to refuse
        // connections, a picture name the server does not have, and a target directory that cannot
        // be created.
        BigHeadpointActivity screen = TestSupport.open(BigHeadpointActivity.class, "bigHead", "http://127.0.0.1:1/hd/1.png", "bigHeadId", "1");
        screen.findViewById(R.id.lly_download).performClick();
        TestSupport.waitFor("the failure toast", () -> "图片下载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(workerLoops());

        // Clears the first case's toast; without this the next wait would pass at once on the old
        // failure text.
        ShadowToast.reset();
        String missing = TestSupport.server().getBaseUrl() + "hd/missing.png";
        BigHeadpointActivity notFound = TestSupport.open(BigHeadpointActivity.class, "bigHead", missing, "bigHeadId", "1");
        notFound.findViewById(R.id.lly_download).performClick();
        TestSupport.waitFor("the failure toast", () -> "图片下载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // A failed download must not leave a file behind under the screen's wallpaper folder.
        assertFalse(new File(notFound.getExternalCacheDir(), "wallpaper/missing.png").exists());

        // The target path puts a directory under an ordinary file, so creating it fails and
        // DownloadUtil must report that through its listener.
        File notADirectory = File.createTempFile("wallpaper", ".png");
        notADirectory.deleteOnExit();
        boolean[] failed = {false};
        DownloadUtil.get().download(hd(9), notADirectory.getPath() + "/wallpaper", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                failed[0] = true;
            }
        });
        TestSupport.waitFor("the failure", () -> failed[0]);
    }

    @Test
    public void setsLockAndHomeScreenWallpaper() {
        // Lock screen first, then home screen; the manager's shadow keeps a bitmap per flag, so
        // each wait checks only its own flag.
        BigWallpaperActivity screen = TestSupport.open(BigWallpaperActivity.class, "big", hd(10), "wallpaperId", "10");
        WallpaperManager manager = WallpaperManager.getInstance(screen);
        screen.findViewById(R.id.lly_suoping).performClick();
        TestSupport.waitFor("the lock screen", () -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertEquals("设置完成", ShadowToast.getTextOfLatestToast());
        assertEquals(240, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getWidth());
        // Idles the looper once so the debounce reset lets the second click through.
        TestSupport.waitFor("the click to settle", () -> true);
        screen.findViewById(R.id.lly_bizhi).performClick();
        TestSupport.waitFor("the home screen", () -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
    }

    @Test
    public void backgroundScreenShowsItsExtras() {
        // Id 150 is collected first, so the background screen must show both its picture and the
        // filled favourite icon from its extras.
        TestSupport.collect(user, "150");
        BigBackgroundActivity screen = TestSupport.open(BigBackgroundActivity.class, "bigBackground", hd(150), "backgroundId", "150");
        TestSupport.waitFor("the picture", () -> TestSupport.loaded(screen.findViewById(R.id.img_bigHead)));
        TestSupport.waitFor("the collected state", () -> shows(screen, R.mipmap.shoucang));
    }
}

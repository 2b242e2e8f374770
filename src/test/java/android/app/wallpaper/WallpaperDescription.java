package android.app.wallpaper;

/**
 * Test host only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its
 * methods, and SDK 35's android-all lacks it, so WallpaperManager could not load under the host.
 * Never created; it only lets the shadow's methods resolve.
 */
public final class WallpaperDescription {
}

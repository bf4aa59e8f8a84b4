package android.app.wallpaper;

/**
 * Stand-in for the API 36 class that Robolectric's ShadowWallpaperManager names in its members; the
 * API 35 android-all jar lacks it, so WallpaperManager could not load under test without it.
 */
public final class WallpaperDescription {
}

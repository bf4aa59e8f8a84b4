package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in its fields and
 * methods, so under SDK 35 (which lacks it) WallpaperManager cannot load. An empty class lets it
 * load; no SDK 35 code path uses it.
 */
public final class WallpaperDescription {
}

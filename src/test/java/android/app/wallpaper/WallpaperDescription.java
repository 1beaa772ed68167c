package android.app.wallpaper;

/**
 * Empty: Robolectric 4.18.1's WallpaperManager on SDK 35 needs a class of this name to load.
 */
public class WallpaperDescription {
}

package app.image.drawable;

/**
 * Marks a drawable that is backed by a bitmap, such as BitmapDrawer.
 */
public interface BitmapHolder {
}

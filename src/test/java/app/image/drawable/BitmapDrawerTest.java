/*
 * Checks how BitmapDrawer paints onto a 10 by 10 target: its bitmap at its own size from the
 * top-left of the bounds, that size as intrinsic and minimum size, and nothing, with zero sizes,
 * for a null or recycled bitmap.
 */
package app.image.drawable;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapDrawerTest {
    private final Bitmap canvasBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);

    /**
     * Bounds span the whole target, so pixels left transparent past the bitmap's edge show it was
     * not stretched.
     */
    private BitmapDrawer drawOnCanvas(Bitmap bitmap) {
        BitmapDrawer drawer = new BitmapDrawer(bitmap);
        drawer.setBounds(0, 0, 10, 10);
        drawer.draw(new Canvas(canvasBitmap));
        return drawer;
    }

    @Test
    public void drawsItsBitmapUnscaledAtTheTopLeft() {
        Bitmap bitmap = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        BitmapDrawer drawer = drawOnCanvas(bitmap);

        // (1, 2) is the last pixel of the 2 by 3 bitmap; one step right or down must stay 0,
        // transparent.
        assertEquals(Color.RED, canvasBitmap.getPixel(1, 2));
        assertEquals(0, canvasBitmap.getPixel(2, 2));
        assertEquals(0, canvasBitmap.getPixel(1, 3));
        assertEquals(2, drawer.getIntrinsicWidth());
        assertEquals(3, drawer.getIntrinsicHeight());
        assertEquals(2, drawer.getMinimumWidth());
        assertEquals(3, drawer.getMinimumHeight());
    }

    @Test
    public void drawsNothingForANullOrRecycledBitmap() {
        BitmapDrawer drawer = drawOnCanvas(null);
        assertEquals(0, drawer.getIntrinsicWidth());
        assertEquals(0, drawer.getMinimumHeight());

        Bitmap recycled = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        recycled.recycle();
        drawOnCanvas(recycled);
        assertEquals(0, canvasBitmap.getPixel(0, 0));
    }
}

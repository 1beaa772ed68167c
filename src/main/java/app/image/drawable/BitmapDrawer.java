/*
 * Draws one Bitmap with its top-left corner at the canvas origin through a single Paint that has
 * dithering and bitmap filtering on. The size is read from the bitmap once, in the constructor,
 * and is reported as both the intrinsic and the minimum size. Alpha and colour filter calls change
 * that Paint, so they affect every later draw.
 */
package app.image.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class BitmapDrawer extends Drawable implements BitmapHolder {
    public Bitmap bitmap;
    public Paint paint;
    /**
     * Set only in the constructor, so assigning a new bitmap later leaves them unchanged. Both are
     * 0 when the constructor gets null.
     */
    public int width, height;

    public BitmapDrawer(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (this.bitmap != null) {
            this.width = this.bitmap.getWidth();
            this.height = this.bitmap.getHeight();
        } else {
            this.width = this.height = 0;
        }
        this.paint = new Paint();
        this.paint.setDither(true);
        this.paint.setFilterBitmap(true);
    }

    public void draw(Canvas canvas) {
        // A null or recycled bitmap leaves the frame blank, because a canvas refuses to draw a
        // recycled bitmap.
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.paint);
        }
    }

    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }

    public int getIntrinsicWidth() {
        return this.width;
    }

    public int getIntrinsicHeight() {
        return this.height;
    }

    public int getMinimumWidth() {
        return this.width;
    }

    public int getMinimumHeight() {
        return this.height;
    }

}

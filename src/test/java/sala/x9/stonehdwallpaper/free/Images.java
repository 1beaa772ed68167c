package sala.x9.stonehdwallpaper.free;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

/** Picasso delivers only while the main looper's clock moves: waits for the image, 2 s at most. */
final class Images {
    static Drawable await(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return view.getDrawable();
    }
}

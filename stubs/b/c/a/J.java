package b.c.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/**
 * Stand-in for Picasso's request under its short name: hands on to RequestCreator. With e set the
 * image is fitted to the target view's size.
 */
public class J {
    public final RequestCreator request;
    public boolean e;

    public J(RequestCreator request) {
        this.request = request;
    }

    public void a(ImageView target, Callback callback) {
        if (e) {
            request.fit();
        }
        request.into(target, callback);
    }
}

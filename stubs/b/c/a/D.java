package b.c.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Stand-in for Picasso under its short name: hands on to com.squareup.picasso.Picasso.
 */
public class D {
    public final Picasso picasso;

    public D(Picasso picasso) {
        this.picasso = picasso;
    }

    public static D a(Context context) {
        return new D(Picasso.with(context));
    }

    public J a(String path) {
        return new J(picasso.load(path));
    }
}

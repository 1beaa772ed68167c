package b.b.b.a.f.a;

import android.content.Context;

import b.b.b.a.a.e.b_2;
import b.b.b.a.a.e.c_2;

/**
 * Stand-in for the ad service's initialiser, with no network: a() is the one initialiser, and
 * initialising tells the listener at once.
 */
public class Kca {
    private static final Kca INSTANCE = new Kca();

    public static Kca a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object settings, c_2 listener) {
        listener.a(new b_2());
    }
}

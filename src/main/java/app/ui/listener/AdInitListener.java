package app.ui.listener;

import sala.x9.stonehdwallpaper.free.MainActivity;

/**
 * Keeps no activity reference, and a() leaves the initialisation status unused.
 */
public class AdInitListener implements b.b.b.a.a.e.c_2 {

    public AdInitListener(MainActivity mainActivity) {
        super();
    }

    @Override
    public void a(b.b.b.a.a.e.b_2 status) {

    }
}

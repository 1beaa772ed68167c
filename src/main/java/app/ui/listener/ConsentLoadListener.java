package app.ui.listener;

import sala.x9.stonehdwallpaper.free.MainActivity;

/**
 * Keeps no activity reference, and a() leaves the consent info unused.
 */
public class ConsentLoadListener implements b.b.b.a.a.e.c_2 {

    public ConsentLoadListener(MainActivity mainActivity) {
        super();
    }

    @Override
    public void a(b.b.b.a.a.e.b_2 consentInfo) {

    }
}

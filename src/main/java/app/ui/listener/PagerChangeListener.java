/*
 * DetailActivity registers this as its pager's page-change listener. b re-reads currentUrl from
 * the pager's current item, ignoring its position argument, and counts calls in pageChangeCount.
 * The other two callbacks do nothing.
 */
package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import sala.x9.stonehdwallpaper.free.DetailActivity;

public class PagerChangeListener implements ViewPager.f{

    public final DetailActivity activity;

    public PagerChangeListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int position) {
        DetailActivity.callUpdateCurrentUrl(activity);

        activity.pageChangeCount++;
        // Exact equality means this runs only on the eighth call. If a_5.b() is false at that
        // point, it is never tried again.
        if (activity.pageChangeCount == 8
                && activity.adManager.a_5.b()) {
            activity.adManager.a_5.c();
            activity.adManager.a(new AdClosedAction(PagerChangeListener.this));
        }
    }

    @Override
    public void a(int state) {

    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }
}

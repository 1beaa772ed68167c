/*
 * Callback handed to adManager in DetailActivity.onBackPressed. Its a() finishes the activity it
 * was built with.
 */
package app.ui.listener;

import sala.x9.stonehdwallpaper.free.DetailActivity;

public class AdExitAction extends b.b.b.a.a.b_2 {
    public final DetailActivity activity;

    public AdExitAction(DetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.finish();
    }
}

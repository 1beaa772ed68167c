/*
 * Click listener for DetailActivity's back button. A click finishes the activity directly,
 * skipping the adManager check that onBackPressed makes.
 */
package app.ui.listener;

import android.view.View;

import sala.x9.stonehdwallpaper.free.DetailActivity;

public class BackClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public BackClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}

/*
 * Click listener for DetailActivity's Set As text. Each click runs setAsWallpaper through the
 * static callSetAsWallpaper helper, so the current page's image is the one offered.
 */
package app.ui.listener;

import android.view.View;

import sala.x9.stonehdwallpaper.free.DetailActivity;

public class SetAsClickListener implements View.OnClickListener {

    public final DetailActivity activity;

    public SetAsClickListener(DetailActivity detailActivity) {
        activity = detailActivity;
    }

    @Override
    public void onClick(View v) {
        DetailActivity.callSetAsWallpaper(activity);
    }

}

/*
 * Click listener for a MainActivity button. Its click does nothing, and the constructor ignores
 * its argument.
 */
package app.ui.listener;

import android.view.View;

import sala.x9.stonehdwallpaper.free.MainActivity;

public class AllAppsClickListener implements View.OnClickListener {

    public AllAppsClickListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(View v) {
    }

}

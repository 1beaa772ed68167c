/*
 * Click listener for MainActivity's appButton. Each click starts ListWPActivity with a plain
 * intent that carries no extras. The activity is kept only as the context for building and
 * starting that intent.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import sala.x9.stonehdwallpaper.free.ListWPActivity;
import sala.x9.stonehdwallpaper.free.MainActivity;

public class AppClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public AppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent appIntent = new Intent(this.activity, ListWPActivity.class);
        this.activity.startActivity(appIntent);
    }

}

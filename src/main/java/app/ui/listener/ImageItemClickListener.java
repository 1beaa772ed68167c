/*
 * Opens DetailActivity for a tapped list item. The bundle carries two values: "list", the
 * activity's whole imageNames list, and "url", the name at the clicked position taken from the
 * adapter's list. DetailActivity.onCreate reads both keys back, copies the list and opens the
 * pager on the entry equal to "url".
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import sala.x9.stonehdwallpaper.free.DetailActivity;
import sala.x9.stonehdwallpaper.free.ListWPActivity;

public class ImageItemClickListener implements AdapterView.OnItemClickListener {

    public final ListWPActivity activity;

    public ImageItemClickListener(ListWPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, DetailActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("list", this.activity.imageNames);
        b.putString("url", this.activity.adapter.imageNames.get(position));
        intent.putExtras(b);
        this.activity.startActivity(intent);
    }

}

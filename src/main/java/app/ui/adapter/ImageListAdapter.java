/*
 * List adapter with one row per entry of imageNames, each row an ImageView that Picasso fills from
 * the app's assets folder. Rows are recycled through convertView, and a ViewHolder is stored as
 * the row's tag. Because of this, inflation and findViewById run only when a new row is created,
 * and reused rows just swap the image request.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import sala.x9.stonehdwallpaper.free.R;

public class ImageListAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> imageNames;

    public ImageListAdapter(Context context, ArrayList<String> imageNames) {
        this.imageNames = imageNames;
        this.context = context;
    }

    public int getCount() {
        // The list is kept by reference, so its size at call time gives the row count, including
        // changes made after construction.
        return imageNames.size();
    }

    public Object getItem(int position) {
        return imageNames.get(position);
    }

    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.item_images, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.image = row.findViewById(R.id.imgItem);
            row.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) row.getTag();
        String image = imageNames.get(position);
        if (image != null) {
            Picasso.with(context)
                    .load("file:///android_asset/" + image + ".jpg")
                    .fit()
                    .into(holder.image, null);
        }
        return row;
    }

    static class ViewHolder {
        public ImageView image;
    }
}

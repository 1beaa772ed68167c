package sala.x9.stonehdwallpaper.free;

import a.b.a.m;

import android.os.Bundle;
import android.widget.GridView;

import app.ui.adapter.ImageListAdapter;
import app.ui.listener.ImageItemClickListener;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Grid of the wallpapers: every .jpg at the root of the assets, by its name without .jpg. A tap
 * opens DetailActivity at that image.
 */
public class ListWPActivity extends m {
    public ArrayList<String> imageNames = new ArrayList<String>();
    public ImageListAdapter adapter;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        k().d();

        try {
            for (String asset : getAssets().list("")) {
                if (asset.endsWith(".jpg")) {
                    imageNames.add(asset.substring(0, asset.length() - ".jpg".length()));
                }
            }
        } catch (IOException e) {
        }

        adapter = new ImageListAdapter(ListWPActivity.this, imageNames);
        GridView gridView = findViewById(R.id.gvImages);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ImageItemClickListener(ListWPActivity.this));
    }
}

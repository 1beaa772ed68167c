/*
 * onCreate inflates activity_main, calls Kca.a().a with this activity and an AdInitListener, calls
 * k().d(), then finds four ImageViews and gives each its own listener built with this activity.
 * The options menu comes from R.menu.menu. Choosing btnShare opens a chooser for a plain-text
 * message pointing to the app's store page.
 */
package sala.x9.stonehdwallpaper.free;

import a.b.a.m;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;

import app.ui.listener.AdInitListener;
import app.ui.listener.AllAppsClickListener;
import app.ui.listener.AppClickListener;
import app.ui.listener.MoreClickListener;
import app.ui.listener.RateClickListener;

import b.b.b.a.f.a.Kca;

/**
 * Home screen. It starts the ads initialisation, then wires four buttons, of which only appButton
 * opens another screen.
 */
public class MainActivity extends m {
    public ImageView allAppsButton;
    public ImageView appButton;
    public ImageView moreButton;
    public ImageView rateButton;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdInitListener initListener = new AdInitListener(MainActivity.this);
        // The ads are initialised before the buttons are wired. The listener ignores the result.
        Kca.a().a(this, null, null, initListener);
        k().d();

        allAppsButton = findViewById(R.id.imvAYT);
        appButton = findViewById(R.id.imvApp);
        moreButton = findViewById(R.id.imvMore);
        rateButton = findViewById(R.id.imvRate);

        // Each listener gets the same activity reference. Only AppClickListener keeps it.
        allAppsButton.setOnClickListener(new AllAppsClickListener(MainActivity.this));
        appButton.setOnClickListener(new AppClickListener(MainActivity.this));
        moreButton.setOnClickListener(new MoreClickListener(MainActivity.this));
        rateButton.setOnClickListener(new RateClickListener(MainActivity.this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.btnShare:
                // ACTION_SEND with type text/plain and the message in EXTRA_TEXT reaches any app
                // that accepts shared text. The chooser titled "Share with" asks for the target
                // each time.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,
                        "Check out Stone HD Wallpaper on Google Play! "
                                + " https://play.google.com/store/apps/details?id=sala.x9.stonehdwallpaper.free");
                this.startActivity(Intent.createChooser(intent, "Share with"));
                break;
        }
        // The share case breaks to here as well, so every item returns the superclass result
        // rather than true.
        return super.onOptionsItemSelected(item);
    }
}

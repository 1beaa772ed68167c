/*
 * Checks MainActivity: it opens with four visible image buttons and a hidden action bar, only the
 * app button starts anything (the wallpaper grid), and the Share menu item starts a chooser around
 * a plain-text send that names the app's package.
 */
package sala.x9.stonehdwallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance, and with it a new set-up activity, for each test.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void opensWithFourButtonsAndTheActionBarHidden() {
        for (ImageView button : new ImageView[]{activity.allAppsButton, activity.appButton,
                activity.moreButton, activity.rateButton}) {
            assertTrue(button.isShown());
            assertNotNull(button.getDrawable());
        }
        assertFalse(activity.getActionBar().isShowing());
    }

    @Test
    public void appButtonOpensTheGridAndTheOthersNothing() {
        activity.allAppsButton.performClick();
        activity.moreButton.performClick();
        activity.rateButton.performClick();
        // One null check covers all three clicks: the queue of started activities holds none of
        // them.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.appButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListWPActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void shareStartsAPlainTextChooser() {
        // RoboMenu stands in for the window's menu, so onCreateOptionsMenu can fill it and the
        // Share item be found by its ID.
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem share = menu.findItem(R.id.btnShare);
        assertEquals("Share", share.getTitle().toString());

        activity.onOptionsItemSelected(share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the package id in the shared text is checked, not the rest of the message.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=sala.x9.stonehdwallpaper.free"));
    }
}

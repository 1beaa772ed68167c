/*
 * Opens ListWPActivity, checks that the grid lists the test assets' wallpapers by name and that
 * tapping the second opens DetailActivity with the list and its name.
 */
package sala.x9.stonehdwallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListWPActivityTest {
    @Test
    public void gridShowsTheAssetWallpapersAndATapOpensTheDetail() throws Exception {
        ListWPActivity activity = Robolectric.setupActivity(ListWPActivity.class);
        assertEquals(Arrays.asList("blue", "green", "red"), activity.imageNames);
        GridView grid = activity.findViewById(R.id.gvImages);
        assertSame(activity.adapter, grid.getAdapter());
        // Idling the main looper lays out the grid so its three item views exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, grid.getChildCount());

        View second = grid.getChildAt(1);
        assertNotNull(Images.await(second.findViewById(R.id.imgItem)));

        // Tapping position 1 must hand on the whole list as "list" and that item's name, green, as
        // "url".
        grid.performItemClick(second, 1, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(activity.imageNames, started.getSerializableExtra("list"));
        assertEquals("green", started.getStringExtra("url"));
    }
}

/*
 * Drives DetailActivity with the stubbed pager, ads and storage: the page it opens on, how page
 * changes and horizontal flings move currentUrl, how back presses wait for the interstitial to
 * close, and how Set As asks for storage, copies the shown asset into Pictures/Wallpaper, records
 * a media row and hands its URI to a chooser or, when no app takes it, falls back. Each test opens
 * the activity afresh through open().
 */
package sala.x9.stonehdwallpaper.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Every copy Set As makes is looked up here, in the public Pictures folder.
     */
    private final File wallpapers = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wallpaper");

    /** Opened as ListWPActivity opens it, at the second of three wallpapers. */
    private DetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putExtra("list", new ArrayList<String>(Arrays.asList("red", "green", "blue")));
        intent.putExtra("url", "green");
        // setup() takes the activity through create, start, resume and visible, so the pager
        // already holds its current page when a test reads it.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    /**
     * Sends a down, three moves and an up along y = 200, 10 ms apart, so a 240 px swipe takes 40
     * ms; the vertical speed is zero, so the stub pager takes it as a horizontal fling. Moving
     * left, from 280 to 40, goes to the next page.
     */
    private void fling(DetailActivity activity, float fromX, float toX) {
        long start = SystemClock.uptimeMillis();
        activity.pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        for (int step = 1; step <= 4; step++) {
            float x = fromX + (toX - fromX) * step / 4;
            int action = step == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            activity.pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * step, action, x, 200, 0));
        }
    }

    @Test
    public void opensAtTheTappedWallpaperAndShowsIt() throws Exception {
        DetailActivity activity = open();
        assertEquals(1, activity.pager.getCurrentItem());
        assertEquals("green", activity.currentUrl);
        assertFalse(activity.getActionBar().isShowing());

        ImageViewTouch page = activity.pager.findViewById(R.id.imageView);
        // pagerAdapter.shown is the stub adapter's last-made fragment, whose argument bundle g_3
        // carries its page.
        assertEquals(1, activity.pagerAdapter.shown.g_3.getInt("position"));
        // Images.await pumps the main looper until the asset image reaches the page.
        assertNotNull(Images.await(page));
    }

    @Test
    public void pageChangesAndFlingsRefreshTheCurrentWallpaper() {
        DetailActivity activity = open();
        activity.pager.setCurrentItem(2);
        assertEquals("blue", activity.currentUrl);

        // At the last page a fling to the next one is clamped, so the item stays at 2.
        fling(activity, 280, 40);
        assertEquals(2, activity.pager.getCurrentItem());
        fling(activity, 40, 280);
        assertEquals(1, activity.pager.getCurrentItem());
        assertEquals("green", activity.currentUrl);
        fling(activity, 280, 40);
        assertEquals("blue", activity.currentUrl);
    }

    @Test
    public void backButtonFinishes() {
        DetailActivity activity = open();
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressWithALoadedAdFinishesWhenTheAdCloses() {
        DetailActivity activity = open();
        // With the ad loaded, the back press shows it instead of finishing; the close callback is
        // only posted.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Running the posted close callback is what finishes the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theEighthPageChangeShowsTheAdAndLaterBackPressFinishesAtOnce() {
        DetailActivity activity = open();
        // change % 2 gives 0, 1, 0, 1, 0, 1, each unlike the item before, because the stub pager
        // drops a set to the current item; six changes here, yet the count below is seven.
        for (int change = 2; change <= 7; change++) {
            activity.pager.setCurrentItem(change % 2);
        }
        assertEquals(7, activity.pageChangeCount);
        assertTrue(activity.adManager.a_5.b());

        // The eighth change, from 1 to 0, shows the ad, which clears its loaded flag; closing it
        // then leaves the activity running, and a back press with no loaded ad finishes at once.
        activity.pager.setCurrentItem(0);
        assertFalse(activity.adManager.a_5.b());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setAsAsksForStorageAndRetriesOnlyWhenGranted() {
        DetailActivity activity = open();
        activity.setAsButton.performClick();
        assertEquals(112, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Drains any start so far, so the null check below sees only what the two results start.
        shadowOf(activity).getNextStartedActivity();

        activity.onRequestPermissionsResult(112, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        // Neither a denial nor an empty result copies the file or starts anything.
        activity.onRequestPermissionsResult(112, STORAGE, new int[0]);
        assertFalse(new File(wallpapers, "wallpaper.jpg").exists());
        assertNull(shadowOf(activity).getNextStartedActivity());

        grantStorage();
        activity.onRequestPermissionsResult(112, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(new File(wallpapers, "wallpaper.jpg").exists());
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void setAsCopiesTheWallpaperAndOffersItsNewMediaRow() throws Exception {
        grantStorage();
        DetailActivity activity = open();
        activity.setAsButton.performClick();

        File copy = new File(wallpapers, "wallpaper.jpg");
        // The copy must match green.jpg byte for byte, the asset of the page shown.
        try (InputStream asset = activity.getAssets().open("green.jpg")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        assertEquals(copy.getAbsolutePath(), resolver.getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.ImageColumns.DATA));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Set As", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/*", attach.getType());
        assertTrue(attach.getData().toString()
                .startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));

        // A second Set As, with wallpaper.jpg present, writes wallpaper1.jpg.
        activity.setAsButton.performClick();
        assertTrue(new File(wallpapers, "wallpaper1.jpg").exists());
    }

    @Test
    public void setAsReusesAnExistingMediaRow() {
        grantStorage();
        // One row with _ID 7 answers queries on the external images URI, so the activity finds a
        // row and uses its ID instead of inserting one.
        RoboCursor rows = new RoboCursor();
        rows.setColumnNames(Arrays.asList(MediaStore.MediaColumns._ID));
        rows.setResults(new Object[][]{{7}});
        DetailActivity activity = open();
        shadowOf(activity.getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows);
        activity.setAsButton.performClick();

        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        Intent attach = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/7", attach.getData().toString());
    }

    @Test
    public void setAsWithNoChooserAppOnAnAmazonDeviceStartsSetWallpaper() {
        grantStorage();
        // checkActivities(true) makes startActivity throw for an intent no activity resolves, so
        // the chooser fails; ACTION_SET_WALLPAPER is then the one intent given a resolver.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowBuild.setManufacturer("Amazon");
        Intent setWallpaper = new Intent(Intent.ACTION_SET_WALLPAPER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(setWallpaper, new ResolveInfo());
        DetailActivity activity = open();
        activity.setAsButton.performClick();

        assertEquals(Intent.ACTION_SET_WALLPAPER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void setAsWithNoChooserAppSetsTheWallpaperDirectly() {
        grantStorage();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        DetailActivity activity = open();
        activity.setAsButton.performClick();

        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // Outside Amazon, with the chooser failing, the bitmap goes straight to WallpaperManager
        // as the system wallpaper.
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}

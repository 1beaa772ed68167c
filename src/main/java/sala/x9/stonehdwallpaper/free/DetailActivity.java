/*
 * Full-screen pager of asset images with a Set As action. onCreate copies the name list from the
 * previous screen into the static imageNames and pageCount, which ImagePagerAdapter and
 * PageFragment read, then opens the pager on the entry equal to "url". Page changes refresh
 * currentUrl. Set As copies that asset into a public Pictures/Wallpaper folder, finds or inserts
 * its MediaStore row and offers it through an ACTION_ATTACH_DATA chooser, with fallbacks when no
 * activity can handle it. When storage permission is missing it is requested, and the action is
 * retried from onRequestPermissionsResult.
 */
package sala.x9.stonehdwallpaper.free;

import a.b.a.C;
import a.b.a.m;
import a.i.a.g;
import a.i.a.l;
import a.i.a.z;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.ui.listener.AdExitAction;
import app.ui.listener.BackClickListener;
import app.ui.listener.PagerChangeListener;
import app.ui.listener.SetAsClickListener;

import b.b.b.a.a.d_2;
import b.b.b.a.a.h_2;

import com.squareup.picasso.Picasso;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DetailActivity extends m {
    /**
     * Static so that the static adapter and fragment classes can read it. Each onCreate clears and
     * refills it, so the most recently created DetailActivity decides its contents for all of
     * them.
     */
    public static ArrayList<String> imageNames = new ArrayList<String>();
    /**
     * Page count that ImagePagerAdapter.a() returns. After onCreate it equals imageNames.size(),
     * because both grow together in the copy loop.
     */
    public static int pageCount = 0;
    public ImagePagerAdapter pagerAdapter;
    public ViewPager pager;
    /**
     * Asset base name, without ".jpg", of the image setAsWallpaper acts on. It starts as the "url"
     * extra and is refreshed by updateCurrentUrl.
     */
    public String currentUrl;
    public TextView setAsButton;
    public ImageButton backButton;
    /**
     * Created in onCreate. onBackPressed and PagerChangeListener call through it, so both depend
     * on onCreate having run.
     */
    public h_2 adManager = null;

    /**
     * Incremented by PagerChangeListener.b. Only the value 8 triggers anything there.
     */
    public int pageChangeCount = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar while this activity is in front.
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
                LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_detail);
        k().d();
        backButton = findViewById(R.id.imbtnBack);
        pager = findViewById(R.id.pager);

        adManager = new h_2(this);
        // The unit id comes from the ad_unit_full string resource. The request built by d_2.a_2 is
        // passed to a_5 here, before any listener can call a_5.b().
        adManager.a(getString(R.string.ad_unit_full));
        d_2 adRequest = new d_2.a_2().a();
        adManager.a_5.a(adRequest.a);

        setAsButton = findViewById(R.id.tvSetAs);
        setAsButton.setOnClickListener(new SetAsClickListener(this));

        backButton.setOnClickListener(new BackClickListener(this));

        pager.setOnPageChangeListener(new PagerChangeListener(this));
        // init variables
        pageCount = 0;
        // Clearing is required because the static list still holds the previous DetailActivity's
        // names; without it, pages would be appended to the old ones.
        imageNames.clear();

        // get data from previous activity
        Bundle bundle = getIntent().getExtras();
        // The intent must carry both the "url" and "list" extras, as ImageItemClickListener sets
        // them. A null bundle or list throws here.
        String url = bundle.getString("url");
        this.currentUrl = url;
        int current = 0;
        @SuppressWarnings("unchecked")
        ArrayList<String> list = (ArrayList<String>) bundle
                .getSerializable("list");
        // For the list ["a","b","c"] and url "b", all three names are copied, pageCount ends at 3
        // and current is 1. If a name appears twice, the last match wins. If nothing matches,
        // current stays 0 while currentUrl still holds url.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                imageNames.add(list.get(i));
                pageCount++;
                if (list.get(i).equals(url)) {
                    current = i;
                }
            }
        }

        // set adapter, load images for view page viewer
        pagerAdapter = new ImagePagerAdapter(g());
        pager.setAdapter(pagerAdapter);
        // Opens on the index found above. currentUrl already equals url, so Set As works before
        // any page change.
        pager.setCurrentItem(current);
    }

    /**
     * The page count comes from the static pageCount. Each position gets a new PageFragment with
     * its index stored under "position" in g_3.
     */
    public static class ImagePagerAdapter extends z {
        public ImagePagerAdapter(a.i.a.m fm) {
            super(fm);
        }

        @Override
        public int a() {
            return pageCount;
        }

        @Override
        public g c(int position) {
            PageFragment fragment = new PageFragment();
            // The fragment later finds its image by this index into the static imageNames, not by
            // name.
            fragment.g_3 = new Bundle();
            fragment.g_3.putInt("position", position);
            return fragment;
        }
    }

    /**
     * One pager page. It inflates item_pag and loads imageNames at its stored position into the
     * zoomable ImageViewTouch through Picasso.
     */
    public static class PageFragment extends g {
        @Override
        public View a(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.item_pag, container, false);
            ImageViewTouch imv = view.findViewById(R.id.imageView);
            try {
                // Any exception here, such as an index past the end of imageNames, is swallowed,
                // and the page is returned without an image.
                String image = imageNames.get(g_3
                        .getInt("position"));
                // host activity, null while detached
                l host = this.t;
                Picasso.with(host == null ? null : host.a_5)
                        .load("file:///android_asset/" + image + ".jpg")
                        .fit()
                        .into(imv, null);

            } catch (Exception e) {
            }
            return view;
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // bookkeeping for requests that were started by fragments
        g.a();
        // The upper 16 bits hold an index plus one. For example, requestCode 0x10070 gives 1, then
        // 0 after the decrement. Plain requests such as 112 have 0 there and skip this block.
        int index = (requestCode >> 16) & 0xffff;
        if (index != 0) {
            index--;

            String who = p_2.a(index);
            p_2.c(index);
            // This block only logs warnings, for an unknown index or a who with no matching
            // fragment. The result is not forwarded anywhere from here.
            if (who == null) {
                Log.w("FragmentActivity", "Activity result delivered for unknown Fragment.");
            } else if (g.a(who) == null) {
                Log.w("FragmentActivity", "Activity result no fragment exists for who: " + who);
            }
        }
        switch (requestCode) {
            // 112 is the storage request made by setAsWallpaper. A granted result retries Set
            // As, while a denial or an empty result does nothing.
            case 112:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onResume();
                    setAsWallpaper();
                }
                return;
        }
    }

    /**
     * Copies the current page's asset to shared storage and offers it as a wallpaper. It relies on
     * currentUrl, which onCreate and updateCurrentUrl keep set.
     */
    public final void setAsWallpaper() {
        if (a.f.b.a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            // Any exception below ends in the single failure toast, including the one thrown when
            // saveToWallpaperFolder returns null and getPath is called on it.
            try {
                // Used only by the last fallback. For currentUrl "basalt" this is "basalt.jpg",
                // the asset's own name.
                String savedPictureName = currentUrl + ".jpg";
                Uri saved = saveToWallpaperFolder("file:///android_asset/" + currentUrl + ".jpg", true);
                File imageFile = new File(saved.getPath());
                String imagePath = imageFile.getAbsolutePath();

                ContentResolver cr = DetailActivity.this.getContentResolver();
                // Looks for a MediaStore row whose DATA column equals the copy's absolute path, so
                // a file that is already indexed is reused instead of being inserted a second
                // time.
                Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID},
                        MediaStore.Images.ImageColumns.DATA + "=? ",
                        new String[]{imagePath}, null);
                Uri contentUri;
                if (cursor != null && cursor.moveToFirst()) {
                    int id = cursor.getInt(cursor
                            .getColumnIndex(MediaStore.MediaColumns._ID));
                    contentUri = Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            String.valueOf(id));
                } else {
                    // No row was found, so one is inserted holding only the path. If insert
                    // returns null, the chooser is skipped and no message is shown.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.ImageColumns.DATA, imagePath);
                    contentUri = cr.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
                if (cursor != null) {
                    cursor.close();
                }
                if (contentUri != null) {
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.setDataAndType(contentUri, "image/*");
                    intent.putExtra("mimeType", "image/*");
                    String chooserTitle = "Set As";
                    Intent chooserIntent = Intent.createChooser(intent,
                            chooserTitle);
                    chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(chooserIntent);
                    } catch (ActivityNotFoundException ex) {
                        // These fallbacks run only when the chooser cannot be started. If C.f() or
                        // C.g() is true, one wallpaper action is tried, with C.f() checked first.
                        // Otherwise the asset is streamed straight into WallpaperManager.
                        if (C.f() || C.g()) {
                            Intent intentSetWallpaper = new Intent();

                            if (C.f()) {
                                intentSetWallpaper
                                        .setAction("com.bn.nook.CHANGE_WALLPAPER");
                            } else if (C.g()) {
                                intentSetWallpaper
                                        .setAction(Intent.ACTION_SET_WALLPAPER);
                            }
                            try {
                                this.startActivity(intentSetWallpaper);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(this, "Failed to set wallpaper.",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            try {
                                if (savedPictureName != "") {
                                    WallpaperManager wallpaperManager = WallpaperManager
                                            .getInstance(this);
                                    InputStream ins;
                                    try {
                                        // Reads the original asset "<currentUrl>.jpg", not the
                                        // copy on shared storage. WallpaperManager.setStream then
                                        // sets the system wallpaper from those bytes.
                                        ins = getResources().getAssets().open(
                                                savedPictureName);
                                        wallpaperManager.setStream(ins);
                                        ins.close();
                                    } catch (IOException e) {
                                        Toast.makeText(this,"Failed to set wallpaper.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (NullPointerException npE) {
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Toast.makeText(this, "Failed to set wallpaper.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Asks for the permission with request code 112. The answer arrives in
            // onRequestPermissionsResult, which retries this method only when the permission is
            // granted.
            a.f.a.b_2.a(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
        }
    }

    @Override
    public void onBackPressed() {
        // When a_5.b() is true, a_5.c() runs and adManager is given an AdExitAction whose a()
        // finishes the activity. Otherwise the activity finishes at once. adManager must be
        // non-null, so this relies on onCreate.
        if (adManager.a_5.b()) {
            adManager.a_5.c();
            adManager.a(new AdExitAction(this));
        } else {
            finish();
        }
    }

    /**
     * Copies in 8 KiB chunks (1024 * 8 = 8192 bytes). IOExceptions are printed and rethrown to the
     * caller, and a partial file may remain.
     */
    public static void copyStream(AssetFileDescriptor assetFD, File newFile) throws IOException {
        byte[] buffer = new byte[1024 * 8];
        try {
            try {
                BufferedInputStream bufferedInputStream = new BufferedInputStream(
                        assetFD.createInputStream());
                try {
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(
                            new FileOutputStream(newFile));

                    try {
                        int bytesRead;
                        // read returns -1 at the end of the input. Only the bytesRead bytes of
                        // each pass are written, because the last chunk is usually shorter than
                        // the buffer.
                        while ((bytesRead = bufferedInputStream.read(buffer)) != -1) {
                            bufferedOutputStream.write(buffer, 0, bytesRead);
                        }
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                        throw ioe;
                    } finally {
                        try {
                            bufferedInputStream.close();
                            // Closing bufferedOutputStream flushes its last buffered bytes, so the
                            // file is complete only after this close succeeds.
                            bufferedOutputStream.close();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                            throw ioe;
                        }
                    }
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                    throw ioe;
                } finally {
                    try {
                        bufferedInputStream.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                        throw ioe;
                    }
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
                throw ioe;
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            throw ioe;
        }
    }

    public final Uri saveToWallpaperFolder(String url, boolean isDestFolder) {
        File outputFile = null;
        Uri outputUri = null;
        if (url != "") {
            Uri resUri = Uri.parse(url);
            if (resUri == null)
                return null;
            String fileName = resUri.getLastPathSegment();
            String folderPath = null;
            String assetFileName = resUri.getLastPathSegment();
            // url's last segment must contain a dot. For "basalt.jpg" the extension is ".jpg".
            String extension = fileName.substring(fileName.lastIndexOf("."));
            String namePrefix;
            StringBuilder sb;
            String destination;
            // With isDestFolder true, as setAsWallpaper passes it, the base name becomes
            // "wallpaper" and the asset's extension is kept.
            if (isDestFolder) {
                if (!"".equals(fileName)) {
                    extension = fileName.substring(fileName.lastIndexOf("."));
                    fileName = "wallpaper";
                } else {
                    extension = ".jpg";
                    fileName = "wallpaper";
                }
            } else {
                if ("".equals(fileName)) {
                    extension = ".jpg";
                    fileName = "image";
                }
            }
            namePrefix = fileName;
            // The target folder is Pictures/Wallpaper in shared external storage.
            File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), (File.separator) + "Wallpaper" );
            destination = null;

            // mkdirs also creates any missing parent folders.
            if (!dest.exists()) dest.mkdirs();

            folderPath = dest.getAbsolutePath();
            int index = 0;
            if (folderPath != null) {
                fileName = namePrefix + extension;
                sb = new StringBuilder();
                // Picks the first unused name. If wallpaper.jpg and wallpaper1.jpg exist, index
                // reaches 2 and the copy becomes wallpaper2.jpg, so earlier copies are kept.
                while (new File(folderPath, fileName).exists()) {
                    index++;
                    fileName = namePrefix + Integer.toString(index) + extension;
                }
                destination = sb.append("file://").append(folderPath)
                        .append(File.separator).append(fileName).toString();
            }
            if (destination != null) {
                outputUri = Uri.parse(destination);
                if (outputUri != null) {
                    outputFile = new File(outputUri.getPath());
                }
            }
            if (outputFile == null)
                return outputUri;
            try {
                AssetFileDescriptor assetFd = getResources().getAssets()
                        .openFd(assetFileName);
                DetailActivity.copyStream(assetFd, outputFile);

                // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the new file so
                // that gallery apps can list it.
                Intent mediaScanIntent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(outputUri);
                sendBroadcast(mediaScanIntent);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy returns null, which setAsWallpaper turns into its failure toast.
                return null;
            }
        }
        return outputUri;
    }

    /**
     * Static forwarders that SetAsClickListener and PagerChangeListener call. Each one only
     * invokes the instance method on the given activity.
     */
    public static void callSetAsWallpaper(DetailActivity activity) {
        activity.setAsWallpaper();
    }

    public static void callUpdateCurrentUrl(DetailActivity activity) {
        activity.updateCurrentUrl();
    }

    /**
     * Copies the pager's current item name into currentUrl. An index outside imageNames is caught,
     * and currentUrl is left unchanged.
     */
    public final void updateCurrentUrl() {
        try {
            int currentPage = pager.getCurrentItem();
            this.currentUrl = imageNames.get(currentPage);
        } catch (Exception e) {

        }
    }

}

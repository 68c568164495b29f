/*
 * Tests screenshot sharing from Home. MediaStoreProvider is registered under MediaStore.AUTHORITY,
 * and saveImage inserts image rows through the ContentResolver the way the system records a new
 * picture. Every insert notifies observers of the images URI. Home responds to a qualifying image
 * by starting an ACTION_CHOOSER around an ACTION_SEND of that image, and the test reads it from
 * the shadow's started intents. The single test drains Home's startup intents, then checks three
 * saves in order: no permission, an empty path, and a real path with permission.
 */
package com.mirivex.app.pages.home;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;

import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.pages.common.CommonWebPageTest;
import com.mirivex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screenshot taken while Home runs is handed to Android's share sheet. */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotShareTest {

    /** The device's media store: images added, newest last; each addition tells its observers. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Each row is {id, data path, date added}, and query reads the columns back by these
         * positions.
         */
        final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Rows come out newest first no matter what sortOrder says; selection and args are
            // ignored, so every query returns every row.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = rows.size() - 1; i >= 0; i--) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                // Each requested column maps to a slot: _ID to 0, DATA to 1, and any other column
                // to 2, the date added. For example, a projection of _id, _data and date_added
                // copies row {3, path, t} unchanged.
                for (String column : projection) {
                    row.add(column, rows.get(i)[MediaStore.Images.ImageColumns._ID.equals(column) ? 0
                            : MediaStore.Images.ImageColumns.DATA.equals(column) ? 1 : 2]);
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Ids start at 1 and follow insertion order, so the third saved image gets id 3 and a
            // URI ending in /3.
            long id = rows.size() + 1;
            rows.add(new Object[] {id, values.getAsString(MediaStore.Images.ImageColumns.DATA),
                    values.getAsLong(MediaStore.Images.ImageColumns.DATE_ADDED)});
            // Without this notification, observers registered on the images URI would never hear
            // of the new row.
            getContext().getContentResolver().notifyChange(uri, null);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
        // Registers a new provider before each test, so rows saved in one test never show up in
        // the next.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** The system saves a picture at this path now, as its screenshot tool does. */
    private static Uri saveImage(String path) throws InterruptedException {
        // Moves Robolectric's clock to wall-clock time, so time read inside the app agrees with
        // the DATE_ADDED stamp written below.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DATA, path);
        // DATE_ADDED is stored in seconds, as MediaStore expects.
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Gives Home time to react to the change notification before the caller checks what it
        // started.
        idle(100);
        return uri;
    }

    @Test
    public void aScreenshotIsSharedOnlyWithStoragePermissionAlreadyGrantedAndAnEmptyPathIsIgnored() throws Exception {
        HomeActivity home = StartTest.launch();
        // Drains everything Home started at launch, so any later non-null intent can only come
        // from a saved picture.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what Home opened on its own at start
        }

        // no storage permission yet: nothing is shared, and nothing asks for it
        saveImage("/sdcard/Pictures/Screenshots/Screenshot_1.png");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(shadowOf(home).getLastRequestedPermission());

        // The permission is granted on the application before the save, so Home finds it already
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        saveImage("");
        assertNull("an empty path is no screenshot", shadowOf(home).getNextStartedActivity());

        // shot is the URI returned by the insert, and the share must carry it unchanged as
        // EXTRA_STREAM.
        Uri shot = saveImage("/sdcard/Pictures/Screenshots/Screenshot_3.png");
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(shot, share.getParcelableExtra(Intent.EXTRA_STREAM));
        // the words and the link to the app
        assertEquals("形色，遇见全世界的植物" + CommonWebPageTest.shareAppUrl(), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}

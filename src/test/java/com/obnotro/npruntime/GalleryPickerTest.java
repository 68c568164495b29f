/*
 * Runs the image picker against a fake media store. Media, registered under the "media" authority,
 * answers every query with fixed cursors. The test calls Picker.pickImage from a plain activity
 * and builds the picker from the intent Robolectric recorded. It then switches to the gallery
 * browser, opens the first folder and taps its first photo. Finally it checks that the picker
 * finishes with RESULT_OK and that photo's path in the result's clip data. settle() follows each
 * step because the lists fill in the background.
 */
package com.obnotro.npruntime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obnotro.npimagepicker.R;
import com.mirivex.share.components.NPFragmentActivity;
import com.obnotro.npruntime.image.Picker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Picking one photo from the gallery through the image picker: folders first, then the folder's
 * photos; a tap on a photo returns it.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryPickerTest {

    /** The media store: four images, newest first, in two folders; one has a thumbnail. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A path containing "thumbnails" gets one thumbnail row, for image id 12; every other
            // query gets the four image rows.
            if (uri.getPath().contains("thumbnails")) {
                // Rows are built against the caller's projection, so the values must line up with
                // the columns the picker asks for; MatrixCursor.addRow throws when a row's length
                // differs from the projection's.
                MatrixCursor thumbs = new MatrixCursor(projection);
                thumbs.addRow(new Object[]{12L, "/thumbs/12.jpg"});
                return thumbs;
            }
            MatrixCursor c = new MatrixCursor(projection);
            // Each row reads as id, path, a number shared by photos of the same folder (100 or
            // 200) and the folder name; ids run 14 down to 11.
            c.addRow(new Object[]{14L, "/dcim/camera/d.jpg", 100L, "Camera"});
            c.addRow(new Object[]{13L, "/pictures/shots/c.jpg", 200L, "Screenshots"});
            c.addRow(new Object[]{12L, "/dcim/camera/b.jpg", 100L, "Camera"});
            c.addRow(new Object[]{11L, "/pictures/shots/a.jpg", 200L, "Screenshots"});
            return c;
        }

        /**
         * Type lookups and writes are not part of the fake; they return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Five rounds of a 60 ms real sleep followed by 100 ms of main-looper time: the sleep gives
     * the background thread time to finish, and the idling runs what it posted.
     */
    private static void settle() throws InterruptedException {
        // The photo list is built on an rx background thread and posted back to the main thread.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void pickAPhotoFromAGalleryFolder() throws Exception {
        // Registers Media under the authority "media", which is the authority of the platform's
        // media-store URIs, so the picker's queries land here.
        Robolectric.setupContentProvider(Media.class, "media");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Picker.pickImage(caller, 7, 720, 720);
        // pickImage only starts the picker for a result; Robolectric records that intent instead
        // of launching it, so the test builds the activity from it.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        NPFragmentActivity picker = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        settle();

        picker.findViewById(R.id.np_image_photo_taker_goto_gallery_browser).performClick();
        settle();

        RecyclerView buckets = (RecyclerView) picker.findViewById(R.id.np_image_gallery_browser_buckets);
        assertEquals(View.VISIBLE, buckets.getVisibility());
        // The four rows fold into two folders, with Camera listed first.
        assertEquals(2, buckets.getAdapter().getItemCount());
        assertEquals("Camera", ((TextView) buckets.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Screenshots", ((TextView) buckets.getChildAt(1).findViewById(R.id.name)).getText().toString());

        buckets.getChildAt(0).performClick();
        settle();

        RecyclerView images = (RecyclerView) picker.findViewById(R.id.np_image_gallery_browser_images);
        // Opening a folder hides the folder list and shows the folder's photos: the two Camera
        // rows, ids 14 and 12.
        assertEquals(View.GONE, buckets.getVisibility());
        assertEquals(View.VISIBLE, images.getVisibility());
        assertEquals(2, images.getAdapter().getItemCount());

        images.getChildAt(0).performClick();
        settle();

        ShadowActivity shadow = shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The first photo shown is d.jpg, id 14, the first Camera row in the cursor. A single pick
        // finishes the picker at once and returns that path.
        assertEquals("/dcim/camera/d.jpg", shadow.getResultIntent().getClipData().getItemAt(0).getUri().getPath());
    }
}

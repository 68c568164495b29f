package com.obnotro.npruntime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.obnotro.npruntime.image.internal.BucketInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The gallery picker groups the media store's images by folder (bucket). */
@RunWith(RobolectricTestRunner.class)
public class GalleryBucketsTest {

    /** The media store: four images, newest first, in two folders; one has a thumbnail. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.getPath().contains("thumbnails")) {
                MatrixCursor thumbs = new MatrixCursor(projection);
                thumbs.addRow(new Object[]{12L, "/thumbs/12.jpg"});
                return thumbs;
            }
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{14L, "/dcim/camera/d.jpg", 100L, "Camera"});
            c.addRow(new Object[]{13L, "/pictures/shots/c.jpg", 200L, "Screenshots"});
            c.addRow(new Object[]{12L, "/dcim/camera/b.jpg", 100L, "Camera"});
            c.addRow(new Object[]{11L, "/pictures/shots/a.jpg", 200L, "Screenshots"});
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void imagesAreGroupedByBucketNewestFirst() {
        Robolectric.setupContentProvider(Media.class, "media");

        List<BucketInfo> buckets = BucketInfo.buildGalleryBuckets(RuntimeEnvironment.getApplication().getContentResolver());

        assertEquals(2, buckets.size());
        BucketInfo camera = buckets.get(0);
        assertEquals("Camera", camera.getName());
        assertEquals(100L, camera.getId());
        assertEquals(2, camera.getImageInfoList().size());
        assertEquals("/dcim/camera/d.jpg", camera.getImageInfoList().get(0).getPath());
        assertEquals("/dcim/camera/b.jpg", camera.getImageInfoList().get(1).getPath());
        assertEquals("/thumbs/12.jpg", camera.getImageInfoList().get(1).getThumbnailPath());
        // The bucket shows its newest image as cover.
        assertEquals("/dcim/camera/d.jpg", camera.getPath());

        BucketInfo shots = buckets.get(1);
        assertEquals("Screenshots", shots.getName());
        assertEquals(13L, shots.getImageInfoList().get(0).getId());
        assertEquals(11L, shots.getImageInfoList().get(1).getId());
        assertNull(shots.getImageInfoList().get(1).getThumbnailPath());
    }
}

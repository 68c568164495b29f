package com.obnotro.npruntime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.obnotro.npimagepicker.R;
import com.obnotro.npruntime.android.NPFragmentActivity;
import com.obnotro.npruntime.image.Picker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.awt.image.BufferedImage;
import java.time.Duration;

import javax.imageio.ImageIO;

/** A photo picked with cropping comes back cut to exactly the size asked for. */
@RunWith(RobolectricTestRunner.class)
// Legacy graphics: there is no native graphics runtime for Linux on Arm.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PickerCropTest {
    static String photoPath;

    /** The media store with one photo. */
    public static class OnePhoto extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            if (!uri.getPath().contains("thumbnails")) {
                c.addRow(new Object[]{1L, photoPath, 5L, "Camera"});
            }
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void croppedPhotoHasTheRequestedSize() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // A real 800x600 JPEG, written without Android's graphics.
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        photoPath = photo.getAbsolutePath();
        Robolectric.setupContentProvider(OnePhoto.class, "media");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Picker.pickImage(caller, 7, 200, 100, true);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        NPFragmentActivity picker = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        settle();
        picker.findViewById(R.id.np_image_photo_taker_goto_gallery_browser).performClick();
        settle();
        ((RecyclerView) picker.findViewById(R.id.np_image_gallery_browser_buckets)).getChildAt(0).performClick();
        settle();
        ((RecyclerView) picker.findViewById(R.id.np_image_gallery_browser_images)).getChildAt(0).performClick();
        settle();

        picker.findViewById(R.id.np_image_cropper_done).performClick();
        settle();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        String result = shadowOf(picker).getResultIntent().getClipData().getItemAt(0).getUri().getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result, options);
        assertEquals(200, options.outWidth);
        assertEquals(100, options.outHeight);
    }
}

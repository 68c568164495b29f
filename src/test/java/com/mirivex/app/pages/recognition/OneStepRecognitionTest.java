package com.mirivex.app.pages.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.camera.CropFragment;
import com.mirivex.app.pages.camera.TakePhotoFragment;
import com.mirivex.app.pages.startup.OneStepActivity;
import com.mirivex.share.umeng.UmengEvents;
import com.mirivex.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A picture sent to the app goes straight to the cropper, then is uploaded and recognised in one step. */
@RunWith(RobolectricTestRunner.class)
public class OneStepRecognitionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void aSentPictureIsCroppedAndRecognisedWithoutTheCamera() throws Exception {
        new TakePhotoRecognitionTest().aBackCamera();
        Bitmap photo = TakePhotoRecognitionTest.photo(600, 800, 0xff7744cc, true);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sent.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written at JPEG quality 90 so the file holds a real image the cropper can decode.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // setClass makes the intent explicit, so Robolectric builds OneStepActivity with this very
        // intent.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                .setClass(RuntimeEnvironment.getApplication(), OneStepActivity.class);
        OneStepActivity start = Robolectric.buildActivity(OneStepActivity.class, send).setup().get();
        // The one-step activity must forward to the upload screen during setup, with nothing in
        // between.
        Intent opened = shadowOf(start).getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), opened.getComponent().getClassName());
        // The from-page extra marks this upload as a one-step start rather than a camera shot.
        assertEquals(UmengEvents.TakePhotoType.TakePhoto_Type_OneStep, opened.getSerializableExtra(UploadActivity.ArgFromPage));

        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, opened).setup().get();
        CropFragment crop = null;
        // The crop fragment is added after setup, so this polls up to 30 times at 100 ms for it.
        for (int i = 0; i < 30 && crop == null; i++) {
            TakePhotoRecognitionTest.idle(100);
            crop = TakePhotoRecognitionTest.find(upload.getSupportFragmentManager(), CropFragment.class);
        }
        assertNotNull("the cropper shows first", crop);
        assertEquals(null, TakePhotoRecognitionTest.find(upload.getSupportFragmentManager(), TakePhotoFragment.class));
        android.widget.ImageView image = crop.getView().findViewById(R.id.image);
        // The picture is loaded into the cropper later; this waits up to about 5 seconds for a
        // drawable.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            TakePhotoRecognitionTest.idle(100);
        }
        assertNotNull("the sent picture shows for cropping", image.getDrawable());

        // Counted before cropping, so the item the upload creates sits at index itemsBefore.
        int itemsBefore = StandInServer.start().store.items.size();
        crop.getView().findViewById(R.id.btn_crop).performClick();
        AutoScanFragment scan = null;
        // Stops once the scan fragment exists and its result panel is visible, or after 300 rounds
        // of 100 ms; scan may still be null on exit, which the next assert catches.
        for (int i = 0; i < 300 && (scan == null || scan.getView().findViewById(R.id.ll_result).getVisibility() != View.VISIBLE); i++) {
            TakePhotoRecognitionTest.idle(100);
            scan = TakePhotoRecognitionTest.find(upload.getSupportFragmentManager(), AutoScanFragment.class);
        }
        assertNotNull(scan);
        assertEquals(View.VISIBLE, scan.getView().findViewById(R.id.ll_result).getVisibility());
        assertEquals(itemsBefore + 1, StandInServer.start().store.items.size());
        JsonObject item = StandInServer.start().store.items.get(itemsBefore);
        android.support.v4.view.ViewPager pager = scan.getView().findViewById(R.id.result_viewpager);
        // The result pager holds one page per candidate uid the server stored for the new item.
        assertEquals(item.getAsJsonArray("candidate_uids").size(), pager.getAdapter().getCount());

        // the upload screen's answer ends this start
        shadowOf(start).receiveResult(opened, Activity.RESULT_CANCELED, null);
        assertTrue(start.isFinishing());
    }
}

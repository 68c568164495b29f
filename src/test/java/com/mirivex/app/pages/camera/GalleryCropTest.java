package com.mirivex.app.pages.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.recognition.AutoScanFragment;
import com.mirivex.app.pages.recognition.TakePhotoRecognitionTest;
import com.mirivex.app.pages.recognition.UploadActivity;
import com.mirivex.app.pages.startup.SplashScreenActivity;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

/** The camera screen's gallery button, a picked photo cropped and recognised; an empty pick does nothing. */
@RunWith(RobolectricTestRunner.class)
public class GalleryCropTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void permissions() {
        // Registers one back-facing camera and grants the core permissions before each test, so
        // the camera screen can open without asking.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getCorePermission());
    }

    /**
     * Advances the main looper in 100 ms steps and sleeps 20 ms of real time after each, so
     * background threads can post results. millis is rounded up to the next 100, so idle(250) runs
     * three steps.
     */
    static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Searches depth-first through the manager's fragments and their child managers, returning the
     * first instance of type or null, so a nested fragment is found as well as a top-level one.
     */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Child managers are searched only for fragments that are added.
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** From the launcher to Home, its camera button, then the gallery button; the system picker is asked. */
    static Object[] openGallery() throws Exception {
        // Building the splash from a launcher intent and idling 3 s lets it start its next
        // activity, which is then built as Home.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        idle(3000);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle(1000);
        // Home's floating camera button starts UploadActivity; its TakePhotoFragment is located
        // with find, which also looks in child managers.
        home.findViewById(R.id.iv_float_camera).performClick();
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(500);
        find(upload.getSupportFragmentManager(), TakePhotoFragment.class).getView()
                .findViewById(R.id.camera_goto_gallery_browser).performClick();
        Intent selector = shadowOf(upload).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), selector.getComponent().getClassName());
        MultiImageSelectorActivity gallery = Robolectric.buildActivity(MultiImageSelectorActivity.class, selector).setup().get();
        // The selector asks for ACTION_GET_CONTENT with a result. This captured request is what
        // the tests answer, and the array returns the upload page, the selector and the request in
        // that order.
        ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        return new Object[] {upload, gallery, pick};
    }

    @Test
    public void aPickedPhotoIsCroppedAndRecognised() throws Exception {
        Object[] opened = openGallery();
        UploadActivity upload = (UploadActivity) opened[0];
        // The 600 by 800 bitmap is saved as JPEG at quality 90, so the returned Uri points to a
        // real file.
        Bitmap photo = TakePhotoRecognitionTest.photo(600, 800, 0xff22aa55, true);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Counting items before the pick lets the end check require exactly one new stored item,
        // the one the recognition created.
        int itemsBefore = StandInServer.start().store.items.size();
        // receiveResult hands the file's Uri to the selector as if the system picker had returned
        // it.
        shadowOf((Activity) opened[1]).receiveResult(((ShadowActivity.IntentForResult) opened[2]).intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));

        CropFragment crop = null;
        // Polls up to 30 times at 100 ms for the crop fragment, then up to 50 times for its image
        // to get a drawable, since the photo can load after the fragment shows.
        for (int i = 0; i < 30 && crop == null; i++) {
            idle(100);
            crop = find(upload.getSupportFragmentManager(), CropFragment.class);
        }
        assertNotNull(crop);
        android.widget.ImageView image = crop.getView().findViewById(R.id.image);
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            idle(100);
        }
        assertNotNull("the picked photo shows for cropping", image.getDrawable());
        crop.getView().findViewById(R.id.btn_crop).performClick();
        AutoScanFragment scan = null;
        // Polls up to 300 times at 100 ms, about 30 s of looper time, until the scan fragment
        // exists and its result panel is visible.
        for (int i = 0; i < 300 && (scan == null || scan.getView().findViewById(R.id.ll_result).getVisibility() != View.VISIBLE); i++) {
            idle(100);
            scan = find(upload.getSupportFragmentManager(), AutoScanFragment.class);
        }
        assertNotNull(scan);
        assertEquals(View.VISIBLE, scan.getView().findViewById(R.id.ll_result).getVisibility());
        assertEquals(itemsBefore + 1, StandInServer.start().store.items.size());
        JsonObject item = StandInServer.start().store.items.get(itemsBefore);
        android.support.v4.view.ViewPager pager = scan.getView().findViewById(R.id.result_viewpager);
        // The result pager must have one page per candidate uid stored on the new item.
        assertEquals(item.getAsJsonArray("candidate_uids").size(), pager.getAdapter().getCount());
    }

    @Test
    public void anEmptyPickLeavesTheCameraScreen() throws Exception {
        Object[] opened = openGallery();
        UploadActivity upload = (UploadActivity) opened[0];
        // A cancelled result carries no data intent.
        shadowOf((Activity) opened[1]).receiveResult(((ShadowActivity.IntentForResult) opened[2]).intent, Activity.RESULT_CANCELED, null);
        idle(500);

        // The selector must close, no crop fragment may be created, and the upload page must stay
        // open on a visible photo fragment.
        assertTrue(((Activity) opened[1]).isFinishing());
        assertNull(find(upload.getSupportFragmentManager(), CropFragment.class));
        assertTrue(find(upload.getSupportFragmentManager(), TakePhotoFragment.class).isVisible());
        assertTrue(!upload.isFinishing());
    }
}

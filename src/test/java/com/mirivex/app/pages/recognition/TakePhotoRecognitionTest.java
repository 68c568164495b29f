package com.mirivex.app.pages.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.camera.PickerFragment;
import com.mirivex.app.pages.camera.TakePhotoFragment;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.SplashScreenActivity;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.standin.StandInServer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/** Home's camera button, a shot with the camera, the upload, and the candidates the server picked. */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoRecognitionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void aBackCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getCorePermission());
    }

    static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The app from its launcher (manifest Application, launcher intent) to Home. */
    static HomeActivity launchHome() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        idle(3000);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle(1000);
        return home;
    }

    /** The shown texts of the views with this id under root. */
    static java.util.List<String> texts(View root, int id) {
        java.util.List<String> found = new java.util.ArrayList<>();
        if (root.getId() == id && root instanceof android.widget.TextView && root.isShown()) {
            found.add(((android.widget.TextView) root).getText().toString());
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((android.view.ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** Home's camera button opens the camera screen. */
    static UploadActivity openCameraFromHome() throws InterruptedException {
        HomeActivity home = launchHome();
        home.findViewById(R.id.iv_float_camera).performClick();
        Intent upload = shadowOf(home).getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), upload.getComponent().getClassName());
        UploadActivity activity = Robolectric.buildActivity(UploadActivity.class, upload).setup().get();
        idle(500);
        return activity;
    }

    public static <T extends Fragment> T find(android.support.v4.app.FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The preview surface comes up, so the fragment opens the camera. */
    static Camera openPreview(TakePhotoFragment taker) throws Exception {
        SurfaceView surface = taker.getView().findViewById(R.id.camera_surface_view);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        idle(1000);
        Field camera = TakePhotoFragment.class.getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(taker);
    }

    /**
     * A photo of this ground colour: with a plant, a flower (a square of another colour) stands in
     * its middle; without, it is that colour alone.
     */
    public static Bitmap photo(int width, int height, int ground, boolean plant) {
        Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        shot.eraseColor(ground);
        if (plant) {
            int side = Math.min(width, height) / 2;
            int[] flower = new int[side * side];
            java.util.Arrays.fill(flower, 0xffd81b60);
            shot.setPixels(flower, 0, side, (width - side) / 2, (height - side) / 2, side, side);
        }
        return shot;
    }

    /** The camera delivers the JPEG of the picture it was asked for (the shadow leaves the 4-callback form to the device). */
    static void deliverPicture(Camera camera, Bitmap shot) throws Exception {
        Field jpeg = Camera.class.getDeclaredField("mJpegCallback");
        jpeg.setAccessible(true);
        Camera.PictureCallback callback = (Camera.PictureCallback) jpeg.get(camera);
        assertNotNull("a picture was asked for", callback);
        jpeg.set(camera, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        callback.onPictureTaken(out.toByteArray(), camera);
    }

    /**
     * A shot of a plant with the camera screen's shutter, and the scan page once it shows the
     * result.
     */
    public static AutoScanFragment shootAndWaitForTheResult(UploadActivity activity, int color) throws Exception {
        AutoScanFragment scan = shoot(activity, photo(480, 640, color, true));
        assertEquals(View.VISIBLE, scan.getView().findViewById(R.id.ll_result).getVisibility());
        return scan;
    }

    /**
     * A shot with the camera screen's shutter, and the scan page once it shows candidates or why
     * there are none.
     */
    public static AutoScanFragment shoot(UploadActivity activity, Bitmap shot) throws Exception {
        TakePhotoFragment taker = find(activity.getSupportFragmentManager(), TakePhotoFragment.class);
        assertNotNull(taker);
        Camera camera = openPreview(taker);
        assertNotNull("the camera is open", camera);

        taker.getView().findViewById(R.id.camera_shutter).performClick();
        deliverPicture(camera, shot);
        AutoScanFragment scan = null;
        for (int i = 0; i < 300 && (scan == null || scan.getView().findViewById(R.id.ll_result).getVisibility() != View.VISIBLE
                && scan.getView().findViewById(R.id.ll_no_plant).getVisibility() != View.VISIBLE); i++) {
            idle(100);
            scan = find(activity.getSupportFragmentManager(), AutoScanFragment.class);
        }
        assertNotNull(scan);
        return scan;
    }

    /**
     * A photo taken with the camera of Home's camera button, uploaded and recognised, its scan page
     * left: the id of the item the server made of it.
     */
    public static long uploaded(HomeActivity home, Bitmap shot) throws Exception {
        new TakePhotoRecognitionTest().aBackCamera();
        home.findViewById(R.id.iv_float_camera).performClick();
        UploadActivity camera = Robolectric.buildActivity(UploadActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(500);
        shoot(camera, shot);
        camera.finish();
        idle(300);
        StandInServer server = StandInServer.start();
        synchronized (server.store) {
            return server.store.items.get(server.store.items.size() - 1).get("item_id").getAsLong();
        }
    }

    /**
     * On the scan page of a shot, the first candidate's page taken as the plant of my photo: the
     * answer the camera screen closes with (100 and my identified item), as Home then gets it.
     */
    public static Intent confirmedFirstCandidate(UploadActivity upload) throws Exception {
        AutoScanFragment scan = find(upload.getSupportFragmentManager(), AutoScanFragment.class);
        ((android.support.v4.view.ViewPager) scan.getView().findViewById(R.id.result_viewpager)).getChildAt(0).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(upload).getNextStartedActivityForResult();
        android.support.v4.app.FragmentActivity page = (android.support.v4.app.FragmentActivity) Robolectric.buildActivity(
                Class.forName(opened.intent.getComponent().getClassName()).asSubclass(android.app.Activity.class), opened.intent).setup().get();
        ResultItemDetailFragment result = null;
        for (int i = 0; i < 200 && (result == null || texts(result.getView(), R.id.text_desc_content).isEmpty()); i++) {
            idle(100);
            result = find(page.getSupportFragmentManager(), ResultItemDetailFragment.class);
        }
        result.getView().findViewById(R.id.ll_confirm_flower).performClick();
        for (int i = 0; i < 200 && !page.isFinishing(); i++) {
            idle(100);
        }
        shadowOf(upload).receiveResult(opened.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        idle(300);
        return shadowOf(upload).getResultIntent();
    }

    @Test
    public void aShotFromHomesCameraButtonIsUploadedAndShowsTheServersCandidates() throws Exception {
        UploadActivity activity = openCameraFromHome();
        AutoScanFragment scan = shootAndWaitForTheResult(activity, 0xff336633);
        assertEquals(View.VISIBLE, scan.getView().findViewById(R.id.ll_result).getVisibility());

        // the item the server kept for this user, and the candidates it picked for the photo
        StandInServer server = StandInServer.start();
        JsonObject item = server.store.items.get(server.store.items.size() - 1);
        assertEquals((long) MyApplication.getCurrentUser().getUserId(), item.getAsJsonObject("owner").get("user_id").getAsLong());
        android.support.v4.view.ViewPager pager = scan.getView().findViewById(R.id.result_viewpager);
        assertEquals(item.getAsJsonArray("candidate_uids").size(), pager.getAdapter().getCount());
        assertTrue(item.get("name1").getAsString().length() > 0);

        // retake: back to a fresh camera
        PickerFragment before = find(activity.getSupportFragmentManager(), PickerFragment.class);
        Thread.sleep(400); // page switches closer than 300 ms to the last one are dropped
        scan.getView().findViewById(R.id.btn_retake).performClick();
        idle(500);
        assertEquals(null, find(activity.getSupportFragmentManager(), AutoScanFragment.class));
        PickerFragment picker = find(activity.getSupportFragmentManager(), PickerFragment.class);
        assertTrue(picker != null && picker != before && picker.isVisible());
        assertNotNull(find(activity.getSupportFragmentManager(), TakePhotoFragment.class));
    }

    @Test
    public void shutterTapsWithin600msOrWhileThePictureIsSavedTakeNoSecondPicture() throws Exception {
        UploadActivity activity = openCameraFromHome();
        TakePhotoFragment taker = find(activity.getSupportFragmentManager(), TakePhotoFragment.class);
        Camera camera = openPreview(taker);
        Field jpeg = Camera.class.getDeclaredField("mJpegCallback");
        jpeg.setAccessible(true);
        View shutter = taker.getView().findViewById(R.id.camera_shutter);

        shutter.performClick();
        assertNotNull(jpeg.get(camera));
        jpeg.set(camera, null);
        shutter.performClick();
        assertEquals("a second tap within 600 ms", null, jpeg.get(camera));

        Thread.sleep(700);
        shutter.performClick();
        deliverPicture(camera, photo(480, 640, 0xff884422, true));
        Thread.sleep(700);
        shutter.performClick();
        assertEquals("a tap while the shot is saved", null, jpeg.get(camera));
    }
}

package com.mirivex.app.pages.nearby;

import static com.mirivex.app.pages.nearby.NearbyFragmentTest.fix;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.google.android.gms.maps.model.LatLng;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.nearby.model.MarkerType;
import com.mirivex.app.pages.recognition.TakePhotoRecognitionTest;
import com.mirivex.app.pages.recognition.UploadActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.LocationUtil;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The flower I just had recognised (a real shot, upload and confirmation) joins the map,
 * selected, beside the scenic spot there, and I am offered to share it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognisedOnMapTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getCorePermission());
    }

    /**
     * Home's camera button (request 10001): a shot of a plant, its first candidate taken as my
     * photo's plant; the camera screen's answer back to Home. My identified item's id.
     */
    private static long recognised(HomeActivity home, int ground) throws Exception {
        home.findViewById(R.id.iv_float_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UploadActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(UploadActivity.OPEN_CAMERA, camera.requestCode);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, camera.intent).setup().get();
        StartTest.idle(500);
        TakePhotoRecognitionTest.shootAndWaitForTheResult(upload, ground);
        Intent answer = TakePhotoRecognitionTest.confirmedFirstCandidate(upload);
        assertEquals(100, shadowOf(upload).getResultCode());
        shadowOf(home).receiveResult(camera.intent, 100, answer);
        // back on Home, which the camera screen and the result page covered
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        instrumentation.callActivityOnResume(home);
        return ((Item) answer.getSerializableExtra("ArgItem")).getItemId();
    }

    private static DialogFragment shareDialog(HomeActivity home) {
        return (DialogFragment) home.getFragmentManager().findFragmentByTag("result share");
    }

    private static DialogFragment waitForShareDialog(HomeActivity home) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (shareDialog(home) == null && System.currentTimeMillis() < deadline) {
            StartTest.idle(100);
        }
        return shareDialog(home);
    }

    @Test
    public void myRecognisedFlowerIsSelectedOnTheMapBesideTheSpotAndTheShareOffersComeFirstAsADialogThenAsTheDeer() throws Exception {
        // by the plum blossom hill (the map's and the server's points are GCJ-02)
        LatLng here = LocationUtil.gcj02_to_wgs84(new LatLng(32.0552, 118.8328));
        fix(here.latitude, here.longitude);
        new TakePhotoRecognitionTest().aBackCamera();
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu2).performClick();
        StartTest.idle(2000);

        long first = recognised(home, 0xff336633);
        assertTrue(StartTest.shownTab(home) instanceof NearbyFragment);
        // its card is shown and selected
        assertNotNull(NearbyFragmentTest.waitForCardOf(home, first));

        // the first time, the share dialog opens by itself
        DialogFragment dialog = waitForShareDialog(home);
        assertNotNull(dialog);
        dialog.dismiss();
        StartTest.idle(300);
        View deer = home.findViewById(R.id.share_side_deer_section);
        assertEquals(View.VISIBLE, deer.getVisibility());

        // asked again (the locate button over the map), the map around it shows the scenic spot there too
        StartTest.shownTab(home).getView().findViewById(R.id.btn_locate).performClick();
        assertTrue(StartTest.waitFor(() -> NearbyFragmentTest.cards(home, MarkerType.TRAVEL_SCENIC) == 1, 10000));

        // later ones only bring the deer; tapping it offers the share again
        long second = recognised(home, 0xff663399);
        assertNotNull(NearbyFragmentTest.waitForCardOf(home, second));
        StartTest.idle(2000);
        assertNull(shareDialog(home));
        deer.performClick();
        assertNotNull(waitForShareDialog(home));
    }
}

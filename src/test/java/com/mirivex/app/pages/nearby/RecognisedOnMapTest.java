package com.mirivex.app.pages.nearby;

import static com.mirivex.app.pages.nearby.NearbyFragmentTest.fix;
import static com.mirivex.app.pages.nearby.NearbyFragmentTest.waitForCards;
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

import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.recognition.UploadActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.standin.StandInServer;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J62: the flower I just had recognised joins the map, selected, and I am offered to share it. */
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

    /** My photo as the stand-in keeps it (its files folder), and the URL it serves it at. */
    private static String keptPhoto(long itemId) throws Exception {
        File files = new File(new File(System.getProperty("xingseapp.server.keystore")).getParentFile(), "files");
        String name = ProcessHandle.current().pid() + "-marker-" + itemId + ".png";
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 60; y++) {
                image.setRGB(x, y, 0xcc3366);
            }
        }
        ImageIO.write(image, "png", new File(files, name));
        return "https://" + System.getProperty(StandInServer.HOST_PROPERTY) + "/files/" + name;
    }

    /** The recognition pages close with 100 and my identified item, as Home's camera button asked (request 10001). */
    private static void recognised(HomeActivity home, long itemId, double latitude, double longitude) throws Exception {
        home.findViewById(R.id.iv_float_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UploadActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(UploadActivity.OPEN_CAMERA, camera.requestCode);
        String photo = keptPhoto(itemId);
        Item item = new Item(new JSONObject()
                .put("item_id", itemId).put("status", 1).put("name", "月季")
                .put("thumbnail", photo).put("pic_url", photo).put("annotation_url", photo)
                .put("latitude", latitude).put("longitude", longitude));
        shadowOf(home).receiveResult(camera.intent, 100, new Intent().putExtra("ArgItem", item).putExtra("ArgHasFace", false));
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
    public void myRecognisedFlowerIsSelectedOnTheMapAndTheShareOffersComeFirstAsADialogThenAsTheDeer() throws Exception {
        fix(32.062, 118.795);
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu2).performClick();
        StartTest.idle(300);
        waitForCards(home);

        recognised(home, 9701L, 32.0625, 118.7955);
        assertTrue(StartTest.shownTab(home) instanceof NearbyFragment);
        // its card is shown and selected
        assertNotNull(NearbyFragmentTest.waitForCardOf(home, 9701L));

        // the first time, the share dialog opens by itself
        DialogFragment dialog = waitForShareDialog(home);
        assertNotNull(dialog);
        dialog.dismiss();
        StartTest.idle(300);
        View deer = home.findViewById(R.id.share_side_deer_section);
        assertEquals(View.VISIBLE, deer.getVisibility());

        // later ones only bring the deer; tapping it offers the share again
        recognised(home, 9702L, 32.0615, 118.7945);
        assertNotNull(NearbyFragmentTest.waitForCardOf(home, 9702L));
        StartTest.idle(2000);
        assertNull(shareDialog(home));
        deer.performClick();
        assertNotNull(waitForShareDialog(home));
    }
}

/*
 * Runs ItemFileUploaderService against StandInServer after a photo is recognised from Home's
 * camera button, while the shadow network switches from mobile to Wi-Fi. On mobile only the item's
 * pic_url moves to an uploaded address, and original_url keeps its first value. Once Wi-Fi is set,
 * original_url moves as well. After each upload the matching local image path is no longer found.
 */
package com.mirivex.app.util.oss;

import static com.mirivex.app.pages.startup.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.circle.ShadowNumericAddress;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.recognition.TakePhotoRecognitionTest;
import com.mirivex.app.pages.recognition.UploadActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Home's background uploader puts a recognised photo's big picture up at once and its
 * original on Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public class ItemFileUploaderServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Replaces the active network with a connected one of the given type, so the uploader sees
     * mobile or Wi-Fi as the test switches.
     */
    static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Item fields are read under the store's monitor because the server updates them while the
     * test polls.
     */
    static String field(Store store, JsonObject item, String key) {
        synchronized (store) {
            return item.get(key).getAsString();
        }
    }

    @Test
    public void aRecognisedPhotosBigPictureGoesUpAtOnceAndTheOriginalOnWifi() throws Exception {
        // Mobile first, so the original must not go up until Wi-Fi is set below.
        network(ConnectivityManager.TYPE_MOBILE);
        new TakePhotoRecognitionTest().aBackCamera();
        HomeActivity home = StartTest.launch();
        // Home starts the uploader on launch; Robolectric only records started services, so the
        // intent is kept to run the service by hand below.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ItemFileUploaderService.class.getName(), started.getComponent().getClassName());

        // a photo recognised from Home's camera button: the app keeps the full photo for the uploader
        home.findViewById(R.id.iv_float_camera).performClick();
        ActivityController<UploadActivity> upload = Robolectric.buildActivity(UploadActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        StartTest.idle(500);
        // Shoots a photo of one solid colour and waits for its recognition result.
        TakePhotoRecognitionTest.shootAndWaitForTheResult(upload.get(), 0xff336699);
        // the uploader waits while a scan page is shown
        upload.pause().stop().destroy();
        Store store = StandInServer.start().store;
        JsonObject item;
        synchronized (store) {
            // The newest item in the store is the one this recognition created.
            item = store.items.get(store.items.size() - 1);
        }
        long itemId = item.get("item_id").getAsLong();
        // Before any upload pic_url holds this value, and original_url is expected to keep it
        // while on mobile.
        String small = field(store, item, "pic_url");

        // Starts the service with flags 0 and start id 1, using the intent Home sent.
        Robolectric.buildService(ItemFileUploaderService.class, started).create().startCommand(0, 1);
        // Allows up to 15 s for the big picture's address to point at the uploaded path.
        assertTrue(waitFor(() -> field(store, item, "pic_url").contains("/oss/"), 15000));
        String big = field(store, item, "pic_url");
        assertTrue(big, big.contains("/flowers/" + itemId + "_") && big.endsWith(".webp"));
        // On mobile the original is held back, so original_url still holds the first value.
        assertEquals(small, field(store, item, "original_url"));
        // Once it is uploaded, the local big picture is no longer found.
        assertNull(ItemFileStoreHelper.getItemImagePath(itemId, ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_BIG));

        // the original waits for Wi-Fi and the uploader's half-minute pass
        network(ConnectivityManager.TYPE_WIFI);
        // Allows up to 45 s, which covers the half-minute pass noted above.
        assertTrue(waitFor(() -> field(store, item, "original_url").contains("/oss/"), 45000));
        String hq = field(store, item, "original_url");
        assertTrue(hq, hq.contains("/original/" + itemId + "_") && hq.endsWith(".webp"));
        // The second upload leaves pic_url at the big picture's address.
        assertEquals(big, field(store, item, "pic_url"));
        assertNull(ItemFileStoreHelper.getItemImagePath(itemId, ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_HIGH_QUALITY));
    }
}

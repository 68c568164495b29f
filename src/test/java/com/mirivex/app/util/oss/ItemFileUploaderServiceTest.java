package com.mirivex.app.util.oss;

import static com.mirivex.app.pages.startup.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.circle.ShadowNumericAddress;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** J113: Home's background uploader puts my item's big picture up at once and its original on Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public class ItemFileUploaderServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    static String field(Store store, JsonObject item, String key) {
        synchronized (store) {
            return item.get(key).getAsString();
        }
    }

    @Test
    public void theBigPictureGoesUpAtOnceAndTheOriginalOnWifi() throws Exception {
        network(ConnectivityManager.TYPE_MOBILE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getCorePermission());
        HomeActivity home = StartTest.launch();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ItemFileUploaderService.class.getName(), started.getComponent().getClassName());

        // an item of mine on the server whose photo this phone keeps (what the upload leaves behind)
        Store store = StandInServer.start().store;
        long me = MyApplication.getCurrentUser().getUserId();
        JsonObject item = new JsonObject();
        synchronized (store) {
            item.addProperty("item_id", 990001L);
            item.addProperty("pic_url", "small.jpg");
            item.addProperty("original_url", "small.jpg");
            JsonObject owner = new JsonObject();
            owner.addProperty("user_id", me);
            item.add("owner", owner);
            store.items.add(item);
        }
        Bitmap photo = Bitmap.createBitmap(1500, 2000, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff336699);
        File original = new File(RuntimeEnvironment.getApplication().getCacheDir(), "item990001.jpg");
        try (FileOutputStream out = new FileOutputStream(original)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ItemFileUploadUtils.uploadItemFile(990001L, original.getPath());

        Robolectric.buildService(ItemFileUploaderService.class, started).create().startCommand(0, 1);
        assertTrue(waitFor(() -> field(store, item, "pic_url").contains("/oss/"), 15000));
        String big = field(store, item, "pic_url");
        assertTrue(big, big.contains("/oss/users/") && big.contains("/flowers/990001_") && big.endsWith(".webp"));
        assertEquals("small.jpg", field(store, item, "original_url"));
        assertNull(ItemFileStoreHelper.getItemImagePath(990001L, ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_BIG));

        // the original waits for Wi-Fi and the uploader's half-minute pass
        network(ConnectivityManager.TYPE_WIFI);
        assertTrue(waitFor(() -> field(store, item, "original_url").contains("/oss/"), 45000));
        String hq = field(store, item, "original_url");
        assertTrue(hq, hq.contains("/original/990001_") && hq.endsWith(".webp"));
        assertEquals(big, field(store, item, "pic_url"));
        assertNull(ItemFileStoreHelper.getItemImagePath(990001L, ItemFileStoreHelper.FILE_STORAGE_TYPE.TYPE_HIGH_QUALITY));
    }
}

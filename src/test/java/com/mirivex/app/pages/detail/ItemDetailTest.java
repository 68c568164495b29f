package com.mirivex.app.pages.detail;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static com.mirivex.app.pages.startup.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J48, J53-J56: an item's detail page and what its owner or a visitor does there, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ItemDetailTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    static Store store() throws Exception {
        return StandInServer.start().store;
    }

    /** Opens an item's detail page as its callers do (ItemDetailFragment.openItemDetail from an activity). */
    public static CommonFragmentActivity open(HomeActivity home, long itemId, String authKey, boolean named) {
        ItemDetailFragment.openItemDetail(home, itemId, authKey, named, From.NONE);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonFragmentActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(CommonFragmentActivity.class, detail).setup().get();
    }

    /** Waits until the page shows its loaded item (the toolbar gets its title then). */
    public static CommonFragmentActivity loaded(CommonFragmentActivity page) throws Exception {
        for (int i = 0; i < 50 && toolbar(page).getTitle() == null; i++) {
            idle(100);
        }
        idle(300);
        return page;
    }

    static Toolbar toolbar(CommonFragmentActivity page) {
        return page.findViewById(R.id.toolbar);
    }

    /** Taps an entry of the page's toolbar menu. */
    static void menu(CommonFragmentActivity page, int id) {
        assertTrue(toolbar(page).getMenu().findItem(id).isVisible());
        toolbar(page).getMenu().performIdentifierAction(id, 0);
    }

    /** The stand-in's record of an item. */
    static JsonObject record(long itemId) throws Exception {
        for (JsonObject item : store().items) {
            if (item.get("item_id").getAsLong() == itemId) {
                return item;
            }
        }
        return null;
    }

    /** The picture of an item as the stand-in serves it (the seed names pictures it holds no file for). */
    static void picture(String name) throws Exception {
        File files = new File(new File(System.getProperty("xingseapp.server.keystore", "target/standin/server.p12")).getParentFile(), "files");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc3366);
        try (FileOutputStream out = new FileOutputStream(new File(files, name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** An item the signed-in user uploaded, as the stand-in keeps uploads. */
    static long myItem(String name) throws Exception {
        Store store = store();
        synchronized (store) {
            JsonObject item = new JsonObject();
            long id = store.newId();
            item.addProperty("item_id", id);
            JsonObject owner = new JsonObject();
            owner.addProperty("user_id", MyApplication.getCurrentUser().getUserId());
            item.add("owner", owner);
            item.addProperty("name", name);
            item.addProperty("thumbnail", "");
            item.addProperty("pic_url", "");
            item.addProperty("upload_date", Store.now());
            item.addProperty("desc", "");
            store.items.add(item);
            return id;
        }
    }

    @Test
    public void anItemsPageShowsItsNameDescriptionsAndCommentsAndZoomsOnlyOnceLoaded() throws Exception {
        picture("i801.jpg");
        HomeActivity home = StartTest.launch();
        CommonFragmentActivity page;
        View pane;
        synchronized (store()) {
            // the server has not answered yet: a tap on the picture does not zoom
            page = open(home, 801L, "k801", true);
            pane = page.findViewById(R.id.pane_image_full_screen);
            page.findViewById(R.id.full_image_flower).performClick();
            assertEquals(View.GONE, pane.getVisibility());
        }
        loaded(page);
        idle(1500);

        assertEquals("月季", String.valueOf(toolbar(page).getTitle()));
        View root = page.getWindow().getDecorView();
        assertEquals("常绿或半常绿灌木，花期长，四季开花，有“花中皇后”之称。", texts(root, R.id.text_desc_content).get(0));
        assertTrue(texts(root, R.id.text_desc_content).contains("蔷薇科 蔷薇属 Rosa chinensis"));
        // the owner's description heads the comments
        assertEquals("阳台上开了今年最后一朵月季", texts(root, R.id.text_content).get(0));
        assertTrue(texts(root, R.id.text_content).contains("颜色真好看"));

        page.findViewById(R.id.full_image_flower).performClick();
        assertEquals(View.VISIBLE, pane.getVisibility());
        assertTrue(page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.GONE, pane.getVisibility());
        assertFalse(page.isFinishing());
    }
}

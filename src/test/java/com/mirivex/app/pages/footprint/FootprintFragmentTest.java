package com.mirivex.app.pages.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.UserFootprint;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.standin.Store;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J65-J68: making a footprint of one's own photos, viewing, sharing, deleting and reporting one. */
@RunWith(RobolectricTestRunner.class)
public class FootprintFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** Three photos of the current user, each with its place. */
    private static List<JsonObject> ownPhotos(Store store) {
        List<JsonObject> photos = new ArrayList<>();
        synchronized (store) {
            for (int i = 0; i < 3; i++) {
                JsonObject item = store.items.get(0).deepCopy();
                item.addProperty("item_id", store.newId());
                item.getAsJsonObject("owner").addProperty("user_id", MyApplication.getCurrentUser().getUserId());
                item.addProperty("country", "中国");
                item.addProperty("district", "玄武区");
                photos.add(item);
            }
            store.items.addAll(photos);
        }
        return photos;
    }

    private static NPFragmentActivity openMaker(HomeActivity home) throws InterruptedException {
        FootprintFragment.openFootprint(home, null, From.PERSONAL_FOOTPRINT_LIST);
        Intent intent = shadowOf(home).getNextStartedActivity();
        NPFragmentActivity page = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        RecyclerView list = ((BindingRecyclerView) page.findViewById(R.id.pic_list)).getRecycleView();
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 4; i++) {
            StartTest.idle(100);
        }
        StartTest.idle(300);
        return page;
    }

    /** The photo rows, after the title row. */
    private static View photo(NPFragmentActivity page, int n) {
        RecyclerView list = ((BindingRecyclerView) page.findViewById(R.id.pic_list)).getRecycleView();
        list.scrollToPosition(n + 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(n + 1).findViewById(R.id.frame_pic);
    }

    @Test
    public void twoPhotosAndATitleMakeAFootprint() throws Exception {
        HomeActivity home = StartTest.launch();
        Store store = StandInServer.start().store;
        List<JsonObject> photos = ownPhotos(store);
        try {
            NPFragmentActivity page = openMaker(home);
            TextView make = page.findViewById(R.id.btn_share);

            // under two photos the button only asks for two
            photo(page, 0).performClick();
            StartTest.idle(200);
            assertFalse(make.isClickable());
            make.performClick();
            StartTest.idle(200);
            assertEquals(null, page.getFragmentManager().findFragmentByTag("input dialog"));

            photo(page, 1).performClick();
            StartTest.idle(200);
            assertTrue(make.isClickable());
            // taps closer than 600 ms of real time count once
            Thread.sleep(700);
            make.performClick();
            for (int i = 0; i < 30 && page.getFragmentManager().findFragmentByTag("input dialog") == null; i++) {
                StartTest.idle(100);
            }
            FootprintInputDialog input = (FootprintInputDialog) page.getFragmentManager().findFragmentByTag("input dialog");
            assertNotNull(input);

            // a blank title is not sent
            ((EditText) input.getDialog().findViewById(R.id.edit_title)).setText("   ");
            input.getDialog().findViewById(R.id.btn_send).performClick();
            StartTest.idle(200);
            assertTrue(input.isAdded());

            ((EditText) input.getDialog().findViewById(R.id.edit_title)).setText("金陵一日");
            ((EditText) input.getDialog().findViewById(R.id.edit_des)).setText("从梅花山到玄武湖");
            input.getDialog().findViewById(R.id.btn_send).performClick();
            JsonObject made = null;
            for (int i = 0; i < 50 && made == null; i++) {
                StartTest.idle(100);
                synchronized (store) {
                    for (JsonObject f : store.footprints) {
                        if (f.get("title").getAsString().equals("金陵一日")) {
                            made = f;
                        }
                    }
                }
            }
            assertNotNull(made);
            assertEquals(2, made.get("item_count").getAsInt());
            // the photos in the order picked: the newest first in the list
            assertEquals(photos.get(2).get("item_id"), made.getAsJsonArray("items").get(0).getAsJsonObject().get("item_id"));
            assertEquals(photos.get(1).get("item_id"), made.getAsJsonArray("items").get(1).getAsJsonObject().get("item_id"));
        } finally {
            synchronized (store) {
                store.items.removeAll(photos);
            }
        }
    }

    /** A footprint of this owner in the store, opened as the profile and feeds open one. */
    private static NPFragmentActivity openFootprint(HomeActivity home, Store store, long ownerId) throws Exception {
        JsonObject footprint = new JsonObject();
        synchronized (store) {
            long id = store.newId();
            footprint.addProperty("user_footprint_id", id);
            footprint.addProperty("user_id", ownerId);
            JsonObject owner = new JsonObject();
            owner.addProperty("user_id", ownerId);
            owner.addProperty("nickname", "owner");
            footprint.add("owner", owner);
            footprint.addProperty("title", "江南春");
            footprint.addProperty("detail_url", "https://localhost/footprint/" + id + ".html");
            footprint.addProperty("share_title", "江南春");
            footprint.addProperty("share_desc", "三月的梅花山");
            footprint.addProperty("share_html_url", "https://localhost/footprint/" + id + ".html");
            store.footprints.add(footprint);
        }
        FootprintFragment.openFootprint(home, new UserFootprint(new JSONObject(footprint.toString())), From.PERSONAL_FOOTPRINT_LIST);
        NPFragmentActivity page = Robolectric.buildActivity(NPFragmentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StartTest.idle(300);
        return page;
    }

    private static boolean tapMenu(NPFragmentActivity page, int id) {
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        return toolbar.getMenu().performIdentifierAction(id, 0);
    }

    private static boolean stored(Store store, long footprintId) {
        synchronized (store) {
            for (JsonObject f : store.footprints) {
                if (f.get("user_footprint_id").getAsLong() == footprintId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theOwnerSharesAndDeletesTheirFootprint() throws Exception {
        HomeActivity home = StartTest.launch();
        Store store = StandInServer.start().store;
        NPFragmentActivity page = openFootprint(home, store, MyApplication.getCurrentUser().getUserId());
        long id = store.footprints.get(store.footprints.size() - 1).get("user_footprint_id").getAsLong();
        assertEquals("江南春", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());

        // J66: the share text is the title, the description and the page's address
        assertTrue(tapMenu(page, R.id.share));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("江南春\n三月的梅花山\nhttps://localhost/footprint/" + id + ".html", share.getStringExtra(Intent.EXTRA_TEXT));

        // J67
        assertTrue(tapMenu(page, R.id.delete));
        for (int i = 0; i < 50 && !page.isFinishing(); i++) {
            StartTest.idle(100);
        }
        assertTrue(page.isFinishing());
        assertFalse(stored(store, id));
    }

    @Test
    public void onlyAUserWithTheReportPrivilegeReportsSomeoneElsesFootprint() throws Exception {
        HomeActivity home = StartTest.launch();
        Store store = StandInServer.start().store;
        NPFragmentActivity page = openFootprint(home, store, 2L);
        JsonObject footprint = store.footprints.get(store.footprints.size() - 1);

        tapMenu(page, R.id.report);
        StartTest.idle(1000);
        assertFalse(footprint.has("reports"));

        // J68: 老花匠 of the seed, whose level brings the report privilege, logs in here
        page.finish();
        LoginTest.logIn(home, "13900000003");
        page = openFootprint(home, store, 2L);
        footprint = store.footprints.get(store.footprints.size() - 1);
        tapMenu(page, R.id.report);
        for (int i = 0; i < 50 && !footprint.has("reports"); i++) {
            StartTest.idle(100);
        }
        assertEquals(1, footprint.getAsJsonArray("reports").size());
    }
}

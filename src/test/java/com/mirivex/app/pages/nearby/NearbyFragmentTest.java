package com.mirivex.app.pages.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.model.Item;
import com.google.gson.JsonObject;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J58, J59: the 遇见 tab's map, its cards, locating and the next batch, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class NearbyFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The device's last fix, as Android's LocationManager gives it. */
    static void fix(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    static RecyclerView cards(HomeActivity home) {
        return home.findViewById(R.id.rvp_item_card);
    }

    @Test
    public void theMapShowsThePhotosNearMeAndACardOpensItsItem() throws Exception {
        // Nanjing, where the seed's confirmed photo was taken
        fix(32.062, 118.795);
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu2).performClick();
        StartTest.idle(300);
        waitForCards(home);
        assertEquals(1, cards(home).getAdapter().getItemCount());
        Intent opened = waitForCardOf(home, 801L);
        assertEquals(ItemDetailFragment.class, opened.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertEquals(801L, opened.getLongExtra(ItemDetailFragment.ArgItemID, 0));
    }

    static void waitForCards(HomeActivity home) throws InterruptedException {
        for (int i = 0; i < 50 && cards(home).getAdapter().getItemCount() == 0; i++) {
            StartTest.idle(100);
        }
        StartTest.idle(300);
    }

    @Test
    public void locateMovesToMyNewPlaceAndShowsThePhotosThere() throws Exception {
        Store store = StandInServer.start().store;
        JsonObject hangzhou;
        synchronized (store) {
            hangzhou = store.items.get(0).deepCopy();
            hangzhou.addProperty("item_id", store.newId());
            hangzhou.addProperty("latitude", 30.26);
            hangzhou.addProperty("longitude", 120.14);
            store.items.add(hangzhou);
        }
        try {
            fix(32.062, 118.795);
            HomeActivity home = StartTest.launch();
            home.findViewById(R.id.ll_menu2).performClick();
            StartTest.idle(300);
            waitForCards(home);
            assertNotNull(waitForCardOf(home, 801L));

            // Home's own locate button, shown over the map
            fix(30.257, 120.135);
            home.findViewById(R.id.btn_locate).performClick();
            assertNotNull(waitForCardOf(home, hangzhou.get("item_id").getAsLong()));
        } finally {
            synchronized (store) {
                store.items.remove(hangzhou);
            }
        }
    }

    /** Waits for a card of this item and taps it: the page it opens, or null. */
    static Intent waitForCardOf(HomeActivity home, long itemId) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Intent opened = opensItem(home, itemId);
            if (opened != null) {
                return opened;
            }
            StartTest.idle(100);
        }
        return null;
    }

    private static Intent opensItem(HomeActivity home, long itemId) {
        for (int i = 0; i < cards(home).getAdapter().getItemCount(); i++) {
            cards(home).scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View card = cards(home).getLayoutManager().findViewByPosition(i);
            if (card != null) {
                card.findViewById(R.id.ll_main_container).performClick();
                Intent opened = shadowOf(home).getNextStartedActivity();
                if (opened.getLongExtra(ItemDetailFragment.ArgItemID, 0) == itemId) {
                    return opened;
                }
            }
        }
        return null;
    }

    @Test
    public void tapsBeforeTheMapIsReadyAreIgnoredAndWithNoRealFixTheSettingsDialogOpensOnce() throws Exception {
        fix(0.00001, 0.00002);
        HomeActivity home = StartTest.launch();
        // the Nearby tab (and its map) has not been shown yet
        home.findViewById(R.id.btn_locate).performClick();
        home.findViewById(R.id.btn_load_next).performClick();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        home.findViewById(R.id.ll_menu2).performClick();
        StartTest.idle(1000);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        home.findViewById(R.id.btn_locate).performClick();
        StartTest.idle(500);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(0, cards(home).getAdapter().getItemCount());
    }
}

package com.mirivex.app.pages.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.google.android.gms.maps.model.LatLng;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.detail.ItemDetailTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.nearby.model.FilterViewModel;
import com.mirivex.app.pages.nearby.model.MarkerType;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.LocationUtil;
import com.mirivex.generatedAPI.api.model.Item;
import com.google.gson.JsonObject;
import com.mirivex.share.storage.PersistData;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The 遇见 tab's map, its cards, locating and the next batch, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class NearbyFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshInstall() throws Exception {
        // the map reply kept for the next start lives on in the JVM between tests
        java.lang.reflect.Field kept = PersistData.class.getDeclaredField("nearbyItems");
        kept.setAccessible(true);
        kept.set(null, null);
    }

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The device's last fix, as Android's LocationManager gives it. */
    public static void fix(double lat, double lng) {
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

    /** How many of the map's cards are of this kind (items, scenic spots...). */
    static int cards(HomeActivity home, MarkerType type) {
        int n = 0;
        for (int i = 0; i < cards(home).getAdapter().getItemCount(); i++) {
            n += cards(home).getAdapter().getItemViewType(i) == type.value ? 1 : 0;
        }
        return n;
    }

    @Test
    public void theMapShowsThePhotosNearMeAndACardOpensItsItem() throws Exception {
        // Nanjing, where the seed's confirmed rose (801) and plum blossom (803) were taken
        fix(32.062, 118.795);
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu2).performClick();
        StartTest.idle(300);
        waitForCards(home);
        assertEquals(2, cards(home).getAdapter().getItemCount());
        Intent opened = waitForCardOf(home, 801L);
        assertEquals(ItemDetailFragment.class, opened.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertEquals(801L, opened.getLongExtra(ItemDetailFragment.ArgItemID, 0));
        // another user's photo: its page opens with the key the map's reply carried
        CommonFragmentActivity page = ItemDetailTest.loaded(Robolectric.buildActivity(CommonFragmentActivity.class, opened).setup().get());
        assertEquals("月季", String.valueOf(((android.support.v7.widget.Toolbar) page.findViewById(R.id.toolbar)).getTitle()));
    }

    static void waitForCards(HomeActivity home) throws InterruptedException {
        for (int i = 0; i < 250 && cards(home).getAdapter().getItemCount() == 0; i++) {
            StartTest.idle(100);
        }
        StartTest.idle(300);
    }

    @Test
    public void locateMovesToMyNewPlaceAndShowsThePhotosThere() throws Exception {
        fix(32.062, 118.795);
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu2).performClick();
        StartTest.idle(300);
        waitForCards(home);
        assertNotNull(waitForCardOf(home, 801L));

        // the locate button shown over the map: at the West Lake, the seed's plum blossom there
        fix(30.257, 120.135);
        StartTest.shownTab(home).getView().findViewById(R.id.btn_locate).performClick();
        assertNotNull(waitForCardOf(home, 804L));
    }

    /**
     * Waits for a card of this item and taps it: the page it opens, or null. As a user does, it
     * taps the item's marker first (the card strip stays hidden until a marker is picked, and a
     * pick while the strip is still sliding away is lost), then the card.
     */
    static Intent waitForCardOf(HomeActivity home, long itemId) throws Exception {
        LatLng place = placeOf(itemId);
        long deadline = System.currentTimeMillis() + 10000;
        do {
            if (place != null && !cards(home).isShown()) {
                ShowOnMapTest.tapMap(home, place);
            }
            Intent opened = opensItem(home, itemId);
            if (opened != null) {
                return opened;
            }
            StartTest.idle(100);
        } while (System.currentTimeMillis() < deadline);
        return null;
    }

    /** Where the map puts the marker of this served item, or null. */
    private static LatLng placeOf(long itemId) throws Exception {
        Store store = StandInServer.start().store;
        synchronized (store) {
            for (JsonObject item : store.items) {
                if (item.has("item_id") && item.get("item_id").getAsLong() == itemId) {
                    return LocationUtil.gcj02_to_wgs84(
                            new LatLng(item.get("latitude").getAsDouble(), item.get("longitude").getAsDouble()));
                }
            }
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
    public void zoomedOutThePhotosGatherByPlaceAndATapOnAGatheringZoomsInToThem() throws Exception {
        fix(32.062, 118.795);
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu2).performClick();
        StartTest.idle(300);
        waitForCards(home);
        assertEquals(2, cards(home, MarkerType.ITEM));

        // pinched out to a city's scale: the photos give way to their gatherings by city
        com.google.android.gms.maps.SupportMapFragment mapFragment = (com.google.android.gms.maps.SupportMapFragment)
                StartTest.shownTab(home).getChildFragmentManager().findFragmentById(R.id.google_map_view);
        com.google.android.gms.maps.GoogleMap[] map = new com.google.android.gms.maps.GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        StartTest.idle(100);
        map[0].animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(map[0].getCameraPosition().target, 9));
        assertTrue(StartTest.waitFor(() -> cards(home).getAdapter().getItemCount() == 0, 10000));

        // Nanjing's gathering stands at its photos' middle (as the server gives it); a tap zooms in
        // a level (to its districts), another to the photos themselves
        // (tapped again until it zooms: the gathering stands there once the server's reply is in)
        for (int level = 2; level <= 3; level++) {
            float zoom = map[0].getCameraPosition().zoom;
            StartTest.idle(2000);
            long deadline = System.currentTimeMillis() + 10000;
            do {
                ShowOnMapTest.tapMap(home, new LatLng(32.06, 118.80));
            } while (!StartTest.waitFor(() -> map[0].getCameraPosition().zoom > zoom, 1000) && System.currentTimeMillis() < deadline);
            assertTrue(map[0].getCameraPosition().zoom > zoom);
        }
        assertNotNull(waitForCardOf(home, 801L));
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

        StartTest.shownTab(home).getView().findViewById(R.id.btn_locate).performClick();
        StartTest.idle(500);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(0, cards(home).getAdapter().getItemCount());
    }

    @Test
    public void hotWordsThatCameEmptyAreAskedForAgainWhenAFilterTabIsChosen() throws Exception {
        StartTest.launch();
        // none near Beijing, where no seeded photo was taken; then the phone is in Nanjing
        Location place = new Location(LocationManager.GPS_PROVIDER);
        place.setLatitude(39.9);
        place.setLongitude(116.4);
        MyApplication.getInstance().getApplicationViewModel().setLocation(place);
        FilterViewModel filter = new FilterViewModel();
        Location nanjing = new Location(place);
        nanjing.setLatitude(32.062);
        nanjing.setLongitude(118.795);
        MyApplication.getInstance().getApplicationViewModel().setLocation(nanjing);
        assertTrue(StartTest.waitFor(() -> {
            filter.onTabSelected(FilterViewModel.FilterType.Search.value);
            return filter.getHotWordModels().size() > 0;
        }, 10000));
    }

    /** The shown text view under root with this text, or null. */
    private static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aHotPlantChipFiltersTheMapAndTappingItAgainClearsIt() throws Exception {
        // the seed's plum blossom (803) beside its rose (801)
        long plum = 803L;
        fix(32.062, 118.795);
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu2).performClick();
        StartTest.idle(300);
        assertNotNull(waitForCardOf(home, plum));
        assertNotNull(waitForCardOf(home, 801L));

        // the hot words come 2 s after the first fix
        home.findViewById(R.id.filter_btn).performClick();
        TextView chip = null;
        for (int i = 0; i < 50 && chip == null; i++) {
            StartTest.idle(100);
            chip = withText(home.findViewById(R.id.plant_explore_pannel), "梅花");
        }
        // once the map has settled (a reload asked for while a page is on its way is dropped)
        StartTest.idle(2000);
        Thread.sleep(1500);
        chip.performClick();
        StartTest.idle(100);
        assertTrue(chip.isSelected());
        for (int i = 0; i < 50 && waitForCardOf(home, 801L) != null; i++) {
            StartTest.idle(100);
        }
        assertNull(waitForCardOf(home, 801L));
        assertNotNull(waitForCardOf(home, plum));

        chip.performClick();
        StartTest.idle(100);
        assertFalse(chip.isSelected());
    }
}

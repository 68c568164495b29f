package com.mirivex.app.pages.nearby;

import static com.mirivex.app.pages.nearby.NearbyFragmentTest.fix;
import static com.mirivex.app.pages.nearby.NearbyFragmentTest.waitForCardOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.Toolbar;

import cn.obnotro.xingseapp.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.search.SearchItemsFragment;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.LocationUtil;
import com.mirivex.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A plant's photos page "show on map" takes Home to the map, at that place, with only that plant. */
@RunWith(RobolectricTestRunner.class)
public class ShowOnMapTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void grantLocation() throws Exception {
        // a device of its own: the map reply kept for the next start lives on in the JVM
        com.mirivex.app.pages.account.LoginTest.freshDevice();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A finger's tap on the map just above this point (a marker's picture stands over its point). */
    static void tapMap(HomeActivity home, LatLng at) throws InterruptedException {
        SupportMapFragment mapFragment = (SupportMapFragment) StartTest.shownTab(home)
                .getChildFragmentManager().findFragmentById(R.id.google_map_view);
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        StartTest.idle(100);
        Point p = map[0].getProjection().toScreenLocation(at);
        long now = SystemClock.uptimeMillis();
        mapFragment.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y - 4, 0));
        mapFragment.getView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, p.x, p.y - 4, 0));
        StartTest.idle(300);
    }

    /** Whether a text view under root shows this text. */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void fromAPageWithNoPlaceTheMapAroundMeShowsOnlyThatPlantEvenWhenItIsAHotWord() throws Exception {
        // the seed's plum blossom (803) beside its rose (801), around me
        long plum = 803L;
        fix(32.062, 118.795);
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu2).performClick();
        StartTest.idle(300);
        // both photos around me (the cards stay hidden until a marker is picked)
        long deadline = System.currentTimeMillis() + 10000;
        while (NearbyFragmentTest.cards(home).getAdapter().getItemCount() < 2 && System.currentTimeMillis() < deadline) {
            StartTest.idle(100);
        }
        assertEquals(2, NearbyFragmentTest.cards(home).getAdapter().getItemCount());
        // the map's hot plants (梅花 among them) come 2 s after the first fix
        deadline = System.currentTimeMillis() + 10000;
        while (!shows(home.findViewById(R.id.plant_explore_pannel), "梅花") && System.currentTimeMillis() < deadline) {
            StartTest.idle(100);
        }
        StartTest.idle(1000);

        // as the search pages open it: a name, no place
        SearchItemsFragment.openSearchItem(home, "梅花");
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        StartTest.idle(500);
        ((Toolbar) page.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_show_on_map, 0);

        deadline = System.currentTimeMillis() + 10000;
        while (NearbyFragmentTest.cards(home).getAdapter().getItemCount() != 1 && System.currentTimeMillis() < deadline) {
            StartTest.idle(100);
        }
        StartTest.idle(1000);
        assertEquals(1, NearbyFragmentTest.cards(home).getAdapter().getItemCount());
        tapMap(home, LocationUtil.gcj02_to_wgs84(new LatLng(32.0625, 118.7955)));
        assertNotNull(waitForCardOf(home, plum));
    }

    @Test
    public void showOnMapMovesTheMapToThePlaceAndShowsOnlyThatPlant() throws Exception {
        // the seed's plum blossom (804) and lotus (805) at the West Lake (by its scenic spot), far
        // from where I am (Beijing, where nothing of the seed is: the map's first page around me is
        // an empty one)
        long plum = 804L;
        fix(39.9, 116.4);
        HomeActivity home = StartTest.launch();
        SearchItemsFragment.openSearchItem(home, "梅花", 30.259, 120.14);
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        StartTest.idle(500);
        ((Toolbar) page.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_show_on_map, 0);
        assertTrue(page.isFinishing());

        StartTest.idle(300);
        assertTrue(StartTest.shownTab(home) instanceof NearbyFragment);
        // its marker stands where the page was about; tapping it shows its card
        long deadline = System.currentTimeMillis() + 10000;
        while (NearbyFragmentTest.cards(home).getAdapter().getItemCount() == 0 && System.currentTimeMillis() < deadline) {
            StartTest.idle(100);
        }
        // (once the cards have slid away for the new filter)
        StartTest.idle(500);
        tapMap(home, LocationUtil.gcj02_to_wgs84(new LatLng(30.2600, 120.1410)));
        assertNotNull(waitForCardOf(home, plum));
        // the lotus beside it and my own town's photos are not among them (the lake's scenic
        // spot is)
        StartTest.idle(1000);
        assertEquals(1, NearbyFragmentTest.cards(home, com.mirivex.app.pages.nearby.model.MarkerType.ITEM));
    }
}

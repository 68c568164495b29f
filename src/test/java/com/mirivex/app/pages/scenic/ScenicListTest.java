/*
 * Opens the scenic spots list as an NPFragmentActivity page over a running Home and checks which
 * rows it shows for two location cases. With location permission and a GPS fix, the list shows a
 * banners row, three spots nearest first, and a footer. Without a known place it adds a hint row,
 * and the hint's close button removes it. Spot names are read by clicking each row and reading the
 * TravelScenic carried by the summary intent it starts.
 */
package com.mirivex.app.pages.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.article.ArticleTypeListFragmentTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The flower scenic spots list (nothing opens it), started as a page of the app. */
@RunWith(RobolectricTestRunner.class)
public class ScenicListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Hosts ScenicListFragment in an NPFragmentActivity and polls up to 10 s for the first rows. A
     * further 300 ms idle lets later updates, such as the hint, settle.
     */
    private static RecyclerView openList(HomeActivity home) throws Exception {
        Intent intent = new NPFragmentActivity.IntentBuilder(home, ScenicListFragment.class).build();
        NPFragmentActivity page = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        RecyclerView list = ArticleTypeListFragmentTest.recycler(page.findViewById(R.id.list));
        long deadline = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < deadline) {
            StartTest.idle(100);
        }
        StartTest.idle(300);
        return list;
    }

    /**
     * The scenic spots of the list's rows, in order (each row scrolled to: their pictures are
     * tall).
     */
    private static List<String> spots(RecyclerView list) {
        // Rows that are still not laid out after scrolling are skipped, so fewer names than items
        // can come back.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Idling the main looper after the scroll makes the recycler lay out row i before
            // findViewByPosition looks for it.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row == null) {
                continue;
            }
            // Each click's started intent is consumed here. Only ones rooted at
            // ScenicSummaryFragment add a name, which leaves out the banners, hint and footer
            // rows.
            row.performClick();
            Intent opened = shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
            if (opened != null && ScenicSummaryFragment.class.equals(opened.getSerializableExtra("com.mirivex.share.root_fragment_class"))) {
                names.add(((TravelScenic) opened.getSerializableExtra("arg_key_travel_scenic")).getName());
            }
        }
        return names;
    }

    @Test
    public void theSpotsNearestMeComeFirstUnderTheBannersAndOpenTheirSummaries() throws Exception {
        // Grants location and makes GPS enabled with a fresh last-known fix at these coordinates,
        // before Home starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location nanjing = new Location(LocationManager.GPS_PROVIDER);
        nanjing.setLatitude(32.062);
        nanjing.setLongitude(118.795);
        nanjing.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, nanjing);
        HomeActivity home = StartTest.launch();
        // the app learns where I am on its map tab
        home.findViewById(R.id.ll_menu2).performClick();
        StartTest.idle(1000);

        RecyclerView list = openList(home);
        // the banners row, then the spots, nearest first (and the list's footer); no hint to turn the location on
        assertEquals(1 + 3 + 1, list.getAdapter().getItemCount());
        // No laid-out row has a close button, so no location hint is shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertNull(list.getChildAt(i).findViewById(R.id.iv_close));
        }
        List<String> shown = spots(list);
        // With the fix set above, this spot must sort first.
        assertEquals("梅花山", shown.get(0));
        assertEquals("西湖曲院风荷", shown.get(1));
    }

    @Test
    public void withNoKnownPlaceTheFirstPageAsksToTurnTheLocationOnAndItsCloseRemovesTheHint() throws Exception {
        // No permission or location is set up here, so the app has no known place.
        HomeActivity home = StartTest.launch();
        RecyclerView list = openList(home);
        // banners, the hint, then the spots nearest the default place (Taipei), and the footer
        assertEquals(1 + 1 + 3 + 1, list.getAdapter().getItemCount());
        View hint = list.getLayoutManager().findViewByPosition(1);
        // The hint row is held before spots() runs, because spots() scrolls the list.
        assertEquals("西湖曲院风荷", spots(list).get(0));

        hint.findViewById(R.id.iv_close).performClick();
        StartTest.idle(300);
        // Closing the hint drops its row, which leaves the five-row count from the located case.
        assertEquals(1 + 3 + 1, list.getAdapter().getItemCount());
    }
}

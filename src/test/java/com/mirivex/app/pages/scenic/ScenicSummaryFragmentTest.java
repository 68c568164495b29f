/*
 * Follows a scenic spot from the map's announcement to its summary page and its description. The
 * test grants location, fixes the position, opens Home's map tab, and waits until the announcement
 * shows the nearby spot. Tapping it starts an NPFragmentActivity; the test builds that activity
 * and polls its ViewPager for content. The first page's hot plant opens a search, the second page
 * shows two photos, and the app bar header opens TravelScenicDetailFragment with the spot's
 * description.
 */
package com.mirivex.app.pages.scenic;

import static com.mirivex.app.pages.startup.StartTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.nearby.NearbyFragmentTest;
import com.mirivex.app.pages.search.SearchItemsFragment;
import com.mirivex.app.pages.startup.StartTest;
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

/**
 * A scenic spot's hot plants, photos and description, as the map's announcement of it
 * opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenicSummaryFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** The views with this id under root, in layout order. */
    private static List<View> views(View root, int id) {
        // Unlike a stop-at-match walk, this keeps descending into matched views, so nested views
        // with the same id are all returned, in pre-order.
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    @Test
    public void theHotPlantsAndPhotosOfAScenicSpotOpenTheirPages() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Uses the same coordinates as the scenic list test, set before Home launches.
        NearbyFragmentTest.fix(32.062, 118.795);
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu2).performClick();
        StartTest.idle(300);
        // the map's announcement of the spot nearby; a tap asks the server for the spot
        TextView horn = home.findViewById(R.id.tv_horn_content);
        // Waits up to 15 s for the announcement to be shown with the expected spot name.
        assertTrue(StartTest.waitFor(() -> horn.isShown() && "梅花山".equals(horn.getText().toString()), 15000));
        horn.performClick();
        Intent opened = null;
        // Polls up to 100 × 100 ms, because the spot is fetched from the server before the page
        // starts.
        for (int i = 0; i < 100 && opened == null; i++) {
            StartTest.idle(100);
            opened = shadowOf(home).getNextStartedActivity();
        }
        NPFragmentActivity page = Robolectric.buildActivity(NPFragmentActivity.class, opened).setup().get();
        ViewPager pager = page.findViewById(R.id.viewpager);
        // Polls up to 5 s for the hot plant cells to be bound.
        for (int i = 0; i < 50 && views(pager, R.id.image_container).isEmpty(); i++) {
            StartTest.idle(100);
        }
        // hot plants: the seed's plum blossom; a tap searches its photos around the spot
        List<View> flowers = views(pager, R.id.image_container);
        assertEquals(1, flowers.size());
        flowers.get(0).findViewById(R.id.iv).performClick();
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchItemsFragment.class, search.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        // The search's latitude is 32.055, not the fixed 32.062, so it is taken from the spot
        // rather than the device; the tolerance is 1e-9.
        assertEquals(32.055, search.getDoubleExtra("ArgLatitude", 0), 1e-9);

        // photos: the seed's confirmed rose and plum blossom about 3 km away
        pager.setCurrentItem(1);
        StartTest.idle(300);
        // Waits up to 5 s for at least two image views under the pager's second child.
        for (int i = 0; i < 50 && views(pager.getChildAt(1), R.id.iv).size() < 2; i++) {
            StartTest.idle(100);
        }
        assertEquals(2, views(pager.getChildAt(1), R.id.iv).size());

        // the header opens the full description
        ((ViewGroup) page.findViewById(R.id.app_bar_layout)).getChildAt(0).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(TravelScenicDetailFragment.class, detail.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        NPFragmentActivity described = Robolectric.buildActivity(NPFragmentActivity.class, detail).setup().get();
        StartTest.idle(300);
        // The page must show the spot's full description text somewhere in its decor view.
        assertNotNull(shownText(described.getWindow().getDecorView(), "江南赏梅胜地，早春梅林成片。"));
    }
}

/*
 * Tests the photo list that SearchItemsFragment.openSearchItem opens for a plant name around a
 * latitude and longitude. The first test clicks each row and reads the item id its detail intent
 * carries. It then subscribes to RxBus before firing the show-on-map menu, so the posted
 * SearchItemModel is caught, and the page must finish. The second test follows another user's
 * photo into a detail page passed through ItemDetailTest.loaded, and checks that page's toolbar
 * title.
 */
package com.mirivex.app.pages.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.pages.article.ArticleTypeListFragmentTest;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.detail.ItemDetailTest;
import com.mirivex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photos of one plant name near a place, as a scenic spot's hot plants open them. */
@RunWith(RobolectricTestRunner.class)
public class SearchItemsFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void thePhotosOfTheNameComeNearestFirstAndShowOnMapClosesThePage() throws Exception {
        HomeActivity home = StartTest.launch();
        // 32.055, 118.833 is the point distances are measured from, and the expected order below
        // follows from it.
        SearchItemsFragment.openSearchItem(home, "梅花", 32.055, 118.833);
        Activity page = SearchFragmentTest.start(shadowOf(home).getNextStartedActivity());
        StartTest.idle(1000);
        RecyclerView list = ArticleTypeListFragmentTest.recycler(page.findViewById(R.id.item_list));
        // the seed's plum blossoms: the nearer (Nanjing) photo first; the rose nearer still (801)
        // is not among them
        long[] expected = {803L, 804L};
        // Every row present is clicked: rows within expected must start a detail for that id, in
        // order, and any further row must start nothing.
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
            Intent detail = shadowOf(page).getNextStartedActivity();
            if (i < expected.length) {
                assertEquals(ItemDetailFragment.class, detail.getSerializableExtra("com.mirivex.share.root_fragment_class"));
                assertEquals(expected[i], detail.getLongExtra(ItemDetailFragment.ArgItemID, 0));
            } else {
                // getNextStartedActivity removes the intent it returns, so null here means this
                // row's click started no activity.
                assertEquals(null, detail);
            }
        }
        // Checked after the loop because an empty list would let the loop pass without asserting
        // anything.
        assertTrue(list.getChildCount() >= 2);

        List<SearchItemsFragment.SearchItemModel> posted = new ArrayList<>();
        // The subscription is made before the menu action, and the assertions follow with no idle,
        // so the post has to arrive during performIdentifierAction; posted::add collects each
        // SearchItemModel sent with FILTER_PLANT_ON_MAP_CODE.
        RxBus.getDefault().toObserverable(SearchItemsFragment.SearchItemModel.class, RxBus.FILTER_PLANT_ON_MAP_CODE).subscribe(posted::add);
        ((Toolbar) page.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_show_on_map, 0);
        assertEquals("梅花", posted.get(0).getName());
        // The 1e-9 tolerance requires the latitude to arrive unchanged.
        assertEquals(32.055, posted.get(0).getLatitude(), 1e-9);
        assertTrue(page.isFinishing());
    }

    /** From search: another user's photo opens its page with the key the search's reply carried. */
    @Test
    public void anotherUsersPhotoOpensItsPage() throws Exception {
        HomeActivity home = StartTest.launch();
        SearchItemsFragment.openSearchItem(home, "月季", 32.06, 118.80);
        Activity page = SearchFragmentTest.start(shadowOf(home).getNextStartedActivity());
        RecyclerView list = ArticleTypeListFragmentTest.recycler(page.findViewById(R.id.item_list));
        // Polls the row count for up to 10 s instead of a fixed idle.
        assertTrue(StartTest.waitFor(() -> list.getChildCount() > 0, 10000));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(801L, detail.getLongExtra(ItemDetailFragment.ArgItemID, 0));
        // The detail intent is built into a CommonFragmentActivity and passed through
        // ItemDetailTest.loaded before the title is read, so the title comes from the detail page
        // opened with the id from the search reply.
        CommonFragmentActivity shown = ItemDetailTest.loaded(Robolectric.buildActivity(CommonFragmentActivity.class, detail).setup().get());
        assertEquals("月季", String.valueOf(((Toolbar) shown.findViewById(R.id.toolbar)).getTitle()));
    }
}

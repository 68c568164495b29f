package com.mirivex.app.pages.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.pages.article.ArticleTypeListFragmentTest;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.detail.ItemDetailTest;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J72: the photos of one plant name near a place, as a scenic spot's hot plants open them. */
@RunWith(RobolectricTestRunner.class)
public class SearchItemsFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    private static JsonObject photo(Store store, long id, String name, double latitude, double longitude) {
        JsonObject item = new JsonObject();
        item.addProperty("item_id", id);
        item.addProperty("status", 1);
        item.addProperty("name", name);
        item.addProperty("thumbnail", "https://localhost/files/" + id + ".jpg");
        item.add("owner", store.users.get(2L));
        item.addProperty("upload_date", Store.now());
        item.addProperty("latitude", latitude);
        item.addProperty("longitude", longitude);
        return item;
    }

    @Test
    public void thePhotosOfTheNameComeNearestFirstAndShowOnMapClosesThePage() throws Exception {
        Store store = StandInServer.start().store;
        List<JsonObject> photos = new ArrayList<>();
        photos.add(photo(store, 9201, "梅花", 30.0, 120.0));
        photos.add(photo(store, 9202, "梅花", 32.06, 118.83));
        photos.add(photo(store, 9203, "荷花", 32.06, 118.83));
        synchronized (store) {
            store.items.addAll(photos);
        }
        try {
            HomeActivity home = StartTest.launch();
            SearchItemsFragment.openSearchItem(home, "梅花", 32.055, 118.833);
            Activity page = SearchFragmentTest.start(shadowOf(home).getNextStartedActivity());
            StartTest.idle(1000);
            RecyclerView list = ArticleTypeListFragmentTest.recycler(page.findViewById(R.id.item_list));
            // the nearer photo first; the other name's photo is not among them
            long[] expected = {9202L, 9201L};
            for (int i = 0; i < list.getChildCount(); i++) {
                list.getChildAt(i).performClick();
                Intent detail = shadowOf(page).getNextStartedActivity();
                if (i < expected.length) {
                    assertEquals(ItemDetailFragment.class, detail.getSerializableExtra("com.mirivex.share.root_fragment_class"));
                    assertEquals(expected[i], detail.getLongExtra(ItemDetailFragment.ArgItemID, 0));
                } else {
                    assertEquals(null, detail);
                }
            }
            assertTrue(list.getChildCount() >= 2);

            List<SearchItemsFragment.SearchItemModel> posted = new ArrayList<>();
            RxBus.getDefault().toObserverable(SearchItemsFragment.SearchItemModel.class, 100019).subscribe(posted::add);
            ((Toolbar) page.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_show_on_map, 0);
            assertEquals("梅花", posted.get(0).getName());
            assertEquals(32.055, posted.get(0).getLatitude(), 1e-9);
            assertTrue(page.isFinishing());
        } finally {
            synchronized (store) {
                store.items.removeAll(photos);
            }
        }
    }

    /** J48 from search: another user's photo opens its page with the key the search's reply carried. */
    @Test
    public void anotherUsersPhotoOpensItsPage() throws Exception {
        HomeActivity home = StartTest.launch();
        SearchItemsFragment.openSearchItem(home, "月季", 32.06, 118.80);
        Activity page = SearchFragmentTest.start(shadowOf(home).getNextStartedActivity());
        RecyclerView list = ArticleTypeListFragmentTest.recycler(page.findViewById(R.id.item_list));
        assertTrue(StartTest.waitFor(() -> list.getChildCount() > 0, 10000));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(801L, detail.getLongExtra(ItemDetailFragment.ArgItemID, 0));
        CommonFragmentActivity shown = ItemDetailTest.loaded(Robolectric.buildActivity(CommonFragmentActivity.class, detail).setup().get());
        assertEquals("月季", String.valueOf(((Toolbar) shown.findViewById(R.id.toolbar)).getTitle()));
    }
}

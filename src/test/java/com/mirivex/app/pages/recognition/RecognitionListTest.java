/*
 * Opens RecognitionList inside a CommonFragmentActivity built by Robolectric and checks its rows
 * against the items in StandInServer's store that have status 0. Both tests wait up to 10000 ms
 * for owner names to appear before reading the store, and they lock the store object while reading
 * or changing its items. The second test sets every waiting item to status 1 and asks the fragment
 * to reload. It then puts status 0 back in a finally block, so later readers of the same store
 * find the waiting items again.
 */
package com.mirivex.app.pages.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older list of the photos waiting for a name (nothing opens it), started as a page of the app. */
@RunWith(RobolectricTestRunner.class)
public class RecognitionListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void thePhotosWaitingForANameAreListedAndOneOpensItsDetail() throws Exception {
        HomeActivity home = StartTest.launch();
        // The intent names RecognitionList. The test hands it to a CommonFragmentActivity that it
        // builds and takes through setup() itself, because Robolectric does not start activities
        // on its own.
        Intent intent = new NPFragmentActivity.IntentBuilder(home, RecognitionList.class).build();
        CommonFragmentActivity page = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
        View list = page.findViewById(R.id.unidentified_list);
        // Loading runs asynchronously. The result of waitFor is not asserted here, so a timeout
        // shows up as a failed comparison below.
        StartTest.waitFor(() -> !StartTest.texts(list, R.id.owner_name).isEmpty(), 10000);

        // the server's waiting items, newest first, by their owners
        Store store = StandInServer.start().store;
        List<JsonObject> waiting = new ArrayList<>();
        List<String> owners = new ArrayList<>();
        // Locks the store while taking the snapshot, as the other test does while writing, so the
        // expected lists are not read in the middle of a change.
        synchronized (store) {
            // Walks the items from the last index down to 0. For example, items [A status 0, B
            // status 1, C status 0] expect C's owner and then A's.
            for (int i = store.items.size() - 1; i >= 0; i--) {
                if (store.items.get(i).get("status").getAsInt() == 0) {
                    waiting.add(store.items.get(i));
                    // The expected row text is the nickname stored in users under the item's
                    // owner.user_id, not a name held on the item itself.
                    owners.add(store.users.get(store.items.get(i).getAsJsonObject("owner").get("user_id").getAsLong()).get("nickname").getAsString());
                }
            }
        }
        // Compares whole lists in order, so an extra, missing or reordered row fails.
        assertEquals(owners, StartTest.texts(list, R.id.owner_name));
        assertEquals(View.GONE, page.findViewById(R.id.image_loading).getVisibility());

        // Drains the intents started before the click, so the next read returns only what the
        // click started.
        while (shadowOf(page).getNextStartedActivity() != null) {
            // what was started before
        }
        // findViewById returns the first item_image in the list, which the test expects to belong
        // to the row of waiting.get(0).
        list.findViewById(R.id.item_image).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ItemDetailFragment.class, detail.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertEquals(waiting.get(0).get("item_id").getAsLong(), detail.getLongExtra("ArgItemID", 0));
        // The click must start exactly one activity.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aRefreshThatFindsNoPhotoWaitingEmptiesTheList() throws Exception {
        HomeActivity home = StartTest.launch();
        Intent intent = new NPFragmentActivity.IntentBuilder(home, RecognitionList.class).build();
        CommonFragmentActivity page = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
        View list = page.findViewById(R.id.unidentified_list);
        StartTest.waitFor(() -> !StartTest.texts(list, R.id.owner_name).isEmpty(), 10000);

        // every waiting photo gets its name meanwhile, then the list is refreshed
        Store store = StandInServer.start().store;
        List<JsonObject> named = new ArrayList<>();
        synchronized (store) {
            for (JsonObject item : store.items) {
                if (item.get("status").getAsInt() == 0) {
                    // Changes the items in place and keeps the same JsonObject instances in named,
                    // so exactly those items can be reset.
                    item.addProperty("status", 1);
                    named.add(item);
                }
            }
        }
        try {
            TakePhotoRecognitionTest.find(page.getSupportFragmentManager(), RecognitionList.class).load(true, 0);
            assertTrue(StartTest.waitFor(() -> StartTest.texts(list, R.id.owner_name).isEmpty(), 10000));
        } finally {
            synchronized (store) {
                for (JsonObject item : named) {
                    item.addProperty("status", 0);
                }
            }
        }
    }
}

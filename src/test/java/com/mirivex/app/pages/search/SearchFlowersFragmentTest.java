/*
 * Checks the plant-name list that SearchFlowersFragment.openSearchFlowerPage opens. The launched
 * page must list the names StandInServer returns for a word, in that order, and tapping a row must
 * start the photo page for that name. The activity is built from home's next started intent, and
 * the fragment's listModel and recycler are read after a fixed wait.
 */
package com.mirivex.app.pages.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.article.ArticleTypeListFragmentTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.model.WhiteListItem;
import com.mirivex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plant names matching a word, as the search page's "view more" opens them. */
@RunWith(RobolectricTestRunner.class)
public class SearchFlowersFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void theNamesContainingTheWordAreListedAndOneOpensItsPhotos() throws Exception {
        HomeActivity home = StartTest.launch();
        SearchFlowersFragment.openSearchFlowerPage(home, "花");
        Activity page = SearchFragmentTest.start(shadowOf(home).getNextStartedActivity());
        // A fixed 1 s idle is relied on for the reply, with no polling loop, so a slower load
        // leaves the name list empty and the comparison fails.
        StartTest.idle(1000);
        SearchFlowersFragment flowers = SearchFragmentTest.fragment(page);

        List<String> names = new ArrayList<>();
        for (Object item : flowers.listModel.getModelList()) {
            names.add(((WhiteListItem) item).getName());
        }
        // Comparing the joined toString checks the set of names and their order in one assertion.
        assertEquals("[荷花, 菊花, 桂花, 梅花]", names.toString());

        // The first row is clicked, so the name expected in the intent is the first one in the
        // list above.
        ArticleTypeListFragmentTest.recycler(page.findViewById(R.id.flower_list)).getChildAt(0).performClick();
        Intent photos = shadowOf(page).getNextStartedActivity();
        // The started activity is a generic host; the page it shows travels as the root fragment
        // class extra.
        assertEquals(SearchItemsFragment.class, photos.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertEquals("荷花", photos.getStringExtra(SearchItemsFragment.ArgSearchName));
    }
}

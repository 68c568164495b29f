/*
 * Tests scenic spot search from SearchScenicsFragment.start, in the same order as the other
 * search-box tests. An empty word sends nothing, a word loads the matching spots, and the first
 * row opens its summary page. Results are read from the fragment's listModel and from the recycler
 * reached through ArticleTypeListFragmentTest.recycler.
 */
package com.mirivex.app.pages.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SearchView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.article.ArticleTypeListFragmentTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.scenic.ScenicSummaryFragment;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching scenic spots from the box the scenic list's menu opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchScenicsFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void anEmptyWordSendsNothingAndAWordListsItsSpotsWhichOpenTheirSummary() throws Exception {
        HomeActivity home = StartTest.launch();
        SearchScenicsFragment.start(home);
        Activity page = SearchFragmentTest.start(shadowOf(home).getNextStartedActivity());
        SearchScenicsFragment search = SearchFragmentTest.fragment(page);
        SearchView box = page.findViewById(R.id.search_view);

        // the stand-in would refuse an empty word with an error toast
        box.setQuery("", true);
        // Calls the paging path directly so an empty word is shown to be skipped there too, not
        // only on submit.
        search.listModel.loadMore();
        StartTest.idle(1000);
        // No toast means no request was made, since a refused empty word would show an error.
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(search.listModel.getModelList().isEmpty());

        box.setQuery("杭州", true);
        // Polls at most 30 times in 100 ms steps and stops once the list has items.
        for (int i = 0; i < 30 && search.listModel.getModelList().isEmpty(); i++) {
            StartTest.idle(100);
        }
        assertEquals(1, search.listModel.getModelList().size());
        // Exactly one spot must match, identified by its scenic id rather than by its name.
        assertEquals(702L, (long) ((TravelScenic) search.listModel.getModelList().get(0)).getScenicId());

        // Clicks the whole row; the summary intent is the next activity the page started.
        ArticleTypeListFragmentTest.recycler(page.findViewById(R.id.scenic_list)).getChildAt(0).performClick();
        Intent summary = shadowOf(page).getNextStartedActivity();
        assertEquals(ScenicSummaryFragment.class, summary.getSerializableExtra("com.mirivex.share.root_fragment_class"));
    }
}

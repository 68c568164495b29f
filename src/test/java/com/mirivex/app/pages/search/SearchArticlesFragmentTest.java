/*
 * Drives the article search page under Robolectric against StandInServer. The page is built from
 * the intent SearchArticlesFragment.start leaves on the home activity, and the fragment's
 * listModel is read directly. One ordered sequence runs on that fragment: an empty submit and a
 * forced page load must send no request, a real word must load exactly one article, and clearing
 * the box must empty the list again.
 */
package com.mirivex.app.pages.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.SearchView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching articles from the box the article lists' toolbars open. */
@RunWith(RobolectricTestRunner.class)
public class SearchArticlesFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void anEmptyWordSendsNothingAWordListsItsArticlesAndEmptyingTheBoxClears() throws Exception {
        HomeActivity home = StartTest.launch();
        SearchArticlesFragment.start(home);
        // SearchArticlesFragment.start only records an intent on home; the page exists once
        // SearchFragmentTest.start builds and sets up the activity that intent names.
        Activity page = SearchFragmentTest.start(shadowOf(home).getNextStartedActivity());
        SearchArticlesFragment search = SearchFragmentTest.fragment(page);
        SearchView box = page.findViewById(R.id.search_view);
        assertTrue(box.isShown());

        // submitting or paging with an empty word: the stand-in would refuse it with an error toast
        box.setQuery("", true);
        // loadMore is called directly so the paging path is also shown to skip an empty word, not
        // only the submit path.
        search.listModel.loadMore();
        StartTest.idle(1000);
        assertEquals(0, ShadowToast.shownToastCount());
        // -1 means no page has been loaded yet; the successful load below moves it to 0.
        assertEquals(-1, search.listModel.getCurrentPage());
        assertTrue(search.listModel.getModelList().isEmpty());

        box.setQuery("牡丹", true);
        // Polls in 100 ms steps, up to 30 times (about 3 s), and stops as soon as the list fills,
        // so a slow reply fails the size assertions instead of hanging.
        for (int i = 0; i < 30 && search.listModel.getModelList().isEmpty(); i++) {
            StartTest.idle(100);
        }
        assertEquals(0, search.listModel.getCurrentPage());
        assertEquals(1, search.listModel.getModelList().size());
        assertEquals(305L, (long) ((Article) search.listModel.getModelList().get(0)).getArticleId());

        // Passing false changes the text without submitting, so the clearing comes from
        // text-change handling alone.
        box.setQuery("", false);
        StartTest.idle(300);
        assertTrue(search.listModel.getModelList().isEmpty());
    }
}

/*
 * Tests the combined search page reached from the Nearby tab, and supplies two helpers that the
 * other search tests share. start builds and sets up whatever activity an intent names, and
 * fragment returns that activity's first support fragment, cast to the caller's type. The test
 * reads the page's viewModel through one sequence: hot words are shown and a blank word is
 * ignored. A padded word is then trimmed and searched across plants, articles and scenic spots.
 * Finally an empty box resets every result to null and shows the hot words again.
 */
package com.mirivex.app.pages.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.generatedAPI.api.model.WhiteListItem;
import com.mirivex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching everything by one word, from the Nearby tab's search button. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Resolves the activity class by name from the intent's component and runs it through
     * Robolectric's setup lifecycle with that same intent, so extras set by the code under test
     * reach the page; the unchecked cast from Class.forName is why the warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * Takes index 0 of the fragment list, which relies on the host holding its page fragment
     * first; T is inferred at the call site, so a wrong type fails there with a
     * ClassCastException.
     */
    static <T> T fragment(Activity page) {
        return (T) ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void aWordFindsPlantsArticlesAndScenicSpotsABlankOneNothingAndEmptyingTheBoxClears() throws Exception {
        HomeActivity home = StartTest.launch();
        // ll_menu2 switches tabs; the search button is clicked only after the 500 ms idle lets
        // that tab attach.
        home.findViewById(R.id.ll_menu2).performClick();
        StartTest.idle(500);
        home.findViewById(R.id.search_btn).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchFragment.class, intent.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        Activity page = start(intent);
        StartTest.idle(1500);
        SearchFragment search = fragment(page);

        ViewGroup hotWords = page.findViewById(R.id.hot_words_layout);
        assertTrue(hotWords.isShown());
        List<String> words = StartTest.texts(hotWords, R.id.hot_word_section);
        assertTrue(words.toString(), words.contains("梅花"));

        SearchView box = page.findViewById(R.id.search_view);
        // Three spaces trim to nothing, so the status stays at default and no word is stored.
        box.setQuery("   ", true);
        StartTest.idle(500);
        assertEquals(SearchViewModel.Status_Default, search.viewModel.getSearchStatus());
        assertNull(search.viewModel.getSearchWord());

        // The surrounding spaces show that the stored word is trimmed; the loop then waits up to
        // 30 × 100 ms for the searched status.
        box.setQuery(" 梅花 ", true);
        for (int i = 0; i < 30 && search.viewModel.getSearchStatus() != SearchViewModel.Status_Searched; i++) {
            StartTest.idle(100);
        }
        assertEquals("梅花", search.viewModel.getSearchWord());
        List<String> plants = new ArrayList<>();
        for (WhiteListItem item : search.viewModel.getItems()) {
            plants.add(item.getName());
        }
        assertEquals("[梅花]", plants.toString());
        // The count the reply reports is checked separately from the parsed article list.
        assertEquals(1, (int) search.viewModel.getArticleCount());
        Article article = search.viewModel.getArticles().get(0);
        assertTrue(article.getTitle().contains("梅花"));
        List<String> scenics = new ArrayList<>();
        for (TravelScenic scenic : search.viewModel.getTravelScenics()) {
            scenics.add(scenic.getName());
        }
        assertEquals("[梅花山]", scenics.toString());
        // While a result is shown, the result scroll view and the hot-word holder are exclusive.
        assertTrue(page.findViewById(R.id.result_scroll_view).isShown());
        assertFalse(page.findViewById(R.id.ll_hot_words_holder).isShown());

        // false sets the text without submitting, so clearing the text alone must reset all three
        // result lists.
        box.setQuery("", false);
        StartTest.idle(300);
        assertNull(search.viewModel.getArticles());
        assertNull(search.viewModel.getItems());
        assertNull(search.viewModel.getTravelScenics());
        // Checks the holder's own visibility flag rather than isShown.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_hot_words_holder).getVisibility());
    }
}

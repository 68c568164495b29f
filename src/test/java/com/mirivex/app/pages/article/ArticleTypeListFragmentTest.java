/*
 * Taps Home's gardening shortcut until it starts an activity, builds that activity, and checks
 * that its ArticleTypeListFragment holds exactly one article, id 301 of type 5. Clicking that row
 * must start the article detail for 301, and the toolbar's search item must start the article
 * search page. recycler is public and static because ArticleListFragmentTest also uses it to dig
 * the list out of the view found by id.
 */
package com.mirivex.app.pages.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.search.SearchArticlesFragment;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One article type's list, opened from the Find tab's shortcut. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTypeListFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Searches depth-first. It returns the view itself if it is a RecyclerView, otherwise the
     * first one among its descendants in child order, or null when there is none.
     */
    public static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theGardeningShortcutListsThatTypesArticlesWhichOpenTheirDetail() throws Exception {
        HomeActivity home = StartTest.launch();
        Intent intent = null;
        // The click is retried every 100 ms, up to 30 times, until Robolectric records a started
        // intent, so a shortcut that ignores early taps still gets through; assertNotNull fails
        // the test if no intent ever comes.
        for (int i = 0; i < 30 && intent == null; i++) {
            StartTest.idle(100);
            home.findViewById(R.id.ll_gardening_life).performClick();
            intent = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull(intent);
        Activity page = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        // One second of idling lets the fragment fetch and bind its list before listModel is read.
        StartTest.idle(1000);
        ArticleTypeListFragment list = (ArticleTypeListFragment) ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0);

        assertEquals(1, list.listModel.getModelList().size());
        Article article = (Article) list.listModel.getModelList().get(0);
        assertEquals(301L, (long) article.getArticleId());
        assertEquals(5L, (long) article.getType().getTypeId());

        // getChildAt(0) is the first laid-out row, here the only article.
        recycler(page.findViewById(R.id.article_list)).getChildAt(0).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ArticleDetailFragment.class, detail.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertEquals(301L, detail.getLongExtra(ArticleDetailFragment.ArgArticleId, 0));

        ((Toolbar) page.findViewById(R.id.navi_bar)).getMenu().performIdentifierAction(R.id.menu_search, 0);
        // Search from the toolbar is identified by the same root fragment extra, naming
        // SearchArticlesFragment.
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchArticlesFragment.class, search.getSerializableExtra("com.mirivex.share.root_fragment_class"));
    }
}

/*
 * Launches HomeActivity and checks the Find tab. The first feed page's top title, the two banners
 * and the web page a banner opens come first. A repeat tap on the tab must bring the next feed
 * page. The type shortcuts must do nothing until the article types have loaded, and then open
 * ArticleTypeListFragment for the tapped type. titles reads the tv_item_title texts under ll_main
 * through StartTest.texts.
 */
package com.mirivex.app.pages.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.article.ArticleTypeListFragment;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.model.ArticleType;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Find tab's feed, banners, type shortcuts and pages, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    private static List<String> titles(HomeActivity home) {
        return StartTest.texts(home.findViewById(R.id.ll_main), R.id.tv_item_title);
    }

    @Test
    public void theFeedShowsBannersOpensATypeAndTheMenuTapShowsTheNextPage() throws Exception {
        HomeActivity home = StartTest.launch();
        StartTest.idle(500);
        // page 0: the ten newest of the seed's articles, posts and footprints
        assertEquals("阳台月季的冬季修剪", titles(home).get(0));

        View banner = home.findViewById(R.id.rl_banner);
        assertTrue(banner.isShown());
        ViewPager pictures = home.findViewById(R.id.pictures);
        // The seed gives two banners. The first child's image opens CommonWebPage through the
        // root_fragment_class extra, with a URL that points at activity 50.
        assertEquals(2, pictures.getAdapter().getCount());
        // a banner opens its activity's page
        pictures.getChildAt(0).findViewById(R.id.iv_image).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonWebPage.class, web.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        String url = web.getStringExtra(CommonWebPage.ArgUrl);
        assertTrue(url, url.contains("/activity/50"));

        // tapping the shown Find tab again brings the next page in place of this one
        home.findViewById(R.id.ll_menu1).performClick();
        // Polls at most 50 times, 100 ms apart, until the first page's top title is gone, and then
        // expects the next page's head.
        for (int i = 0; i < 50 && titles(home).contains("阳台月季的冬季修剪"); i++) {
            StartTest.idle(100);
        }
        // the eleventh newest heads page 1: the seed's post 906
        assertEquals("入冬给多肉换盆", titles(home).get(0));
    }

    @Test
    public void typeShortcutTapsBeforeTheTypesLoadAreIgnoredAndThenOpenTheirType() throws Exception {
        Store store = StandInServer.start().store;
        // The first launch is used only for its intent, which starts a second HomeActivity below.
        Intent homeIntent = StartTest.launch().getIntent();
        HomeActivity home;
        // Home again while the stand-in answers nothing (the store is held): the types are not in
        synchronized (store) {
            // While this thread holds the store's monitor, the server, which changes state under
            // that lock, cannot answer. This HomeActivity's feed therefore stays empty, and none
            // of the four shortcut taps starts anything.
            home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
            StartTest.idle(300);
            assertTrue(titles(home).isEmpty());
            for (int shortcut : Arrays.asList(R.id.ll_recommend, R.id.ll_outdoor, R.id.ll_fun_plant, R.id.ll_gardening_life)) {
                home.findViewById(shortcut).performClick();
            }
            assertNull(shadowOf(home).getNextStartedActivity());
        }
        // Leaving the block frees the server. The poll waits up to five seconds for the feed, and
        // the extra idle gives the article types time to arrive.
        for (int i = 0; i < 50 && titles(home).isEmpty(); i++) {
            StartTest.idle(100);
        }
        StartTest.idle(300);

        home.findViewById(R.id.ll_outdoor).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleTypeListFragment.class, opened.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        ArticleType type = (ArticleType) opened.getSerializableExtra(ArticleTypeListFragment.ArgArticleType);
        // The ll_outdoor shortcut opens the type whose id is 3.
        assertEquals(3L, (long) type.getTypeId());
    }
}

package com.mirivex.app.pages.article;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonElement;
import com.mirivex.app.pages.article.model.ArticleTypeModel;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.model.ActivityItem;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The article feed shows the running activities as banners, the article types, then every article; an article opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theFeedListsBannersTypesAndArticlesAndAnArticleOpensItsDetail() throws Exception {
        HomeActivity home = StartTest.launch();
        Intent intent = new NPFragmentActivity.IntentBuilder(home, ArticleListFragment.class).build();
        Activity page = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        // The feed is the first fragment in the host activity's support fragment manager.
        ArticleListFragment feed = (ArticleListFragment) ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0);
        // Polls up to 100 times at 100 ms until at least three rows exist: the banners, the types
        // and at least one article.
        for (int i = 0; i < 100 && feed.listModel.getModelList().size() < 3; i++) {
            StartTest.idle(100);
        }

        List<Object> rows = new ArrayList<>(feed.listModel.getModelList());
        // Row 0 holds the whole banner list as a single element, so it is cast to a list and its
        // size is matched against the activities catalogue.
        List<ActivityItem> banners = (List<ActivityItem>) rows.get(0);
        assertEquals(StandInServer.start().store.catalogue("activities").size(), banners.size());
        assertEquals(StandInServer.start().store.catalogue("article_types").size(),
                ((ArticleTypeModel) rows.get(1)).getArticleTypeList().size());
        List<Long> served = new ArrayList<>();
        for (JsonElement a : StandInServer.start().store.catalogue("articles")) {
            served.add(a.getAsJsonObject().get("article_id").getAsLong());
        }
        List<Long> shown = new ArrayList<>();
        // Every row from index 2 on is an Article, and the ids must equal the catalogue in the
        // same order, so a reordered or filtered feed fails.
        for (Object row : rows.subList(2, rows.size())) {
            shown.add(((Article) row).getArticleId());
        }
        assertEquals(served, shown);

        RecyclerView list = ArticleTypeListFragmentTest.recycler(page.findViewById(R.id.article_list));
        // The list is measured and laid out by hand at 1080 by 20000 px, tall enough that a holder
        // for position 2 is created; without a layout, findViewHolderForAdapterPosition can return
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(2);
        card.itemView.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ArticleDetailFragment.class, detail.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        // The started intent must carry the first served article's id under ArgArticleId; a
        // missing extra would read as the default 0.
        assertEquals((long) served.get(0), detail.getLongExtra(ArticleDetailFragment.ArgArticleId, 0));
    }
}

package com.mirivex.app.pages.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** An article opened from the Find feed is read, shared, liked with a comment and collected. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** Taps the feed's first item (the newest article) and starts the page it opens. */
    @SuppressWarnings("unchecked")
    private static Activity openFirstArticle(HomeActivity home) throws Exception {
        // getChildAt(0) is the first laid-out row; it is null if the feed has laid out no rows
        // yet, and the click then throws.
        RecyclerView feed = home.findViewById(R.id.np_binding_recyclerview_list_view);
        feed.getChildAt(0).performClick();
        // Robolectric records the started intent instead of opening a page, so the page is built
        // from the intent's component class and taken through create, start and resume by setup.
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The target is identified by the fragment class carried in this extra, not by the
        // activity class, so this check is what proves the click asked for the article detail.
        assertEquals(ArticleDetailFragment.class, intent.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * Element 0 of the articles catalogue is the record the feed's first item is expected to show.
     */
    private static JsonObject newestArticle(Store store) {
        return store.catalogue("articles").get(0).getAsJsonObject();
    }

    /**
     * Polls up to 50 times at 100 ms, about 5 s, until the web view has received
     * loadDataWithBaseURL, then idles 300 ms more for work queued after it. It returns even if no
     * HTML came, and the caller's assertions then fail.
     */
    private static void await(Activity page) throws InterruptedException {
        for (int i = 0; i < 50 && shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL() == null; i++) {
            StartTest.idle(100);
        }
        StartTest.idle(300);
    }

    @Test
    public void anArticleFromTheFeedShowsItsTextInTheTemplateAndSharesItsLink() throws Exception {
        // From the store's record, html_content is looked for in the loaded page, and title, des
        // and article_id build the expected share text.
        Store store = StandInServer.start().store;
        JsonObject seed = newestArticle(store);
        Activity page = openFirstArticle(StartTest.launch());
        await(page);

        // data is the HTML string passed to loadDataWithBaseURL. The article body must appear in
        // it, the template placeholder must be replaced, and the string must start with markup.
        String html = shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains(seed.get("html_content").getAsString()));
        assertFalse(html.contains("{{htmlContent}}"));
        assertTrue(html.startsWith("<"));

        Toolbar toolbar = page.findViewById(R.id.navi_bar);
        // The share item starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT rather than from the started intent itself.
        toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The expected share text is title, newline, description, newline, then a link ending in
        // /article/<id>.html; for an article_id of 42 the text ends with "/article/42.html".
        assertTrue(text, text.startsWith(seed.get("title").getAsString() + "\n" + seed.get("des").getAsString() + "\n"));
        assertTrue(text, text.endsWith("/article/" + seed.get("article_id").getAsLong() + ".html"));
        // the page names where the article comes from
        String origin = store.users.get(seed.get("author_id").getAsLong()).get("nickname").getAsString();
        // The author's nickname is looked up in the store's users map by the article's author_id,
        // and shownText searches the decor view for the text_copy string followed by that
        // nickname.
        assertNotNull(StartTest.shownText(page.getWindow().getDecorView(), page.getString(com.mirivex.share.R.string.text_copy) + origin));
    }

    @Test
    public void likeAndCollectTapsWaitForTheArticleThenALikeAsksForAComment() throws Exception {
        Store store = StandInServer.start().store;
        JsonObject seed = newestArticle(store);
        HomeActivity home = StartTest.launch();
        // me is the signed-in account's id, matched against favourite_users and against the
        // user_id of collection records.
        long me = MyApplication.getInstance().getApplicationViewModel().getAccountUser().getUserId();
        Activity page;
        Toolbar toolbar;
        // the stand-in answers nothing while the store is held: the taps come before the article
        synchronized (store) {
            // Both the upvote click and the favorite action happen before the article is loaded.
            // After await, neither liked nor collected may be true, so taps made too early must
            // not reach the server.
            page = openFirstArticle(home);
            toolbar = page.findViewById(R.id.navi_bar);
            page.findViewById(R.id.article_upvote).performClick();
            toolbar.getMenu().performIdentifierAction(R.id.favorite, 0);
        }
        await(page);
        assertFalse(liked(seed, me));
        assertFalse(collected(store, seed, me));

        // A second upvote after loading must register the like and open the dialog tagged "upvote
        // comment dialog".
        page.findViewById(R.id.article_upvote).performClick();
        StartTest.idle(1000);
        assertTrue(liked(seed, me));
        DialogFragment dialog = (DialogFragment) page.getFragmentManager().findFragmentByTag("upvote comment dialog");
        assertNotNull(dialog);

        // Sending with the comment box empty shows only the empty-comment toast, and the dialog
        // stays open.
        dialog.getDialog().findViewById(R.id.btn_send).performClick();
        assertEquals(page.getString(com.mirivex.share.R.string.text_comment_empty_warning), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());

        ((EditText) dialog.getDialog().findViewById(R.id.edit_comment)).setText("真好看");
        dialog.getDialog().findViewById(R.id.btn_send).performClick();
        StartTest.idle(1000);
        // The newest comment is the last element of the article's comments array; it must carry
        // the typed text and the signed-in user's id.
        JsonObject comment = seed.getAsJsonArray("comments").get(seed.getAsJsonArray("comments").size() - 1).getAsJsonObject();
        assertEquals("真好看", comment.get("content").getAsString());
        assertEquals(me, comment.get("user_id").getAsLong());

        // Collecting after load must store a collection for this user and article and show the
        // dialog tagged "collect warning dialog".
        toolbar.getMenu().performIdentifierAction(R.id.favorite, 0);
        StartTest.idle(1000);
        assertTrue(collected(store, seed, me));
        assertNotNull(page.getFragmentManager().findFragmentByTag("collect warning dialog"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anArticleThatComesWhileThePageIsPausedIsNotLeftUnderTheLoadingDialog() throws Exception {
        Store store = StandInServer.start().store;
        HomeActivity home = StartTest.launch();
        ActivityController<Activity> page;
        // While the store is held the article cannot arrive, so the loading dialog is still up
        // when the page is paused inside the block.
        synchronized (store) {
            ((RecyclerView) home.findViewById(R.id.np_binding_recyclerview_list_view)).getChildAt(0).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            page = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            assertNotNull(page.get().getFragmentManager().findFragmentByTag("loading dialog"));
            // the user switches apps for a moment while the article loads
            page.pause();
        }
        // The HTML arrives while the page is paused. After resume, the loading dialog must be gone
        // rather than left covering the loaded article.
        await(page.get());
        page.resume();
        StartTest.idle(300);
        assertNull(page.get().getFragmentManager().findFragmentByTag("loading dialog"));
    }

    private static boolean liked(JsonObject seed, long userId) {
        // An article nobody has liked has no favourite_users array, so it counts as not liked;
        // otherwise any id equal to userId counts as a like.
        if (!seed.has("favourite_users")) {
            return false;
        }
        for (JsonElement u : seed.getAsJsonArray("favourite_users")) {
            if (u.getAsLong() == userId) {
                return true;
            }
        }
        return false;
    }

    private static boolean collected(Store store, JsonObject seed, long userId) {
        synchronized (store) {
            for (JsonObject c : store.collections) {
                if (c.has("article_id") && c.get("article_id").getAsLong() == seed.get("article_id").getAsLong()
                        && c.get("user_id").getAsLong() == userId) {
                    return true;
                }
            }
        }
        return false;
    }
}

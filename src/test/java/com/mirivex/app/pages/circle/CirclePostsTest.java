/*
 * Checks the circle's post list and PostsDetailFragment pages against StandInServer's in-memory
 * Store, asserting both the screen and how the server's JSON records change. Each test starts with
 * LoginTest.freshDevice and a HomeActivity from StartTest.launch. It then builds pages with
 * Robolectric from the intents the app started and gives them time with idle. The helpers open the
 * circle list, open a detail page, look up a post record by id and fire toolbar menu items.
 * openDetail and menu are package-level so PostsEditorActivityTest reuses them. Holding the
 * store's monitor keeps server answers back, as the paused-page test does.
 */
package com.mirivex.app.pages.circle;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.article.ArticleTypeListFragmentTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Post;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The circle's post list, a post's page, liking, collecting, reporting and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class CirclePostsTest {

    /**
     * Taken anew in every fresh(). The JsonObjects read from it are the ones the server changes,
     * so a record fetched before a tap shows the change after idle.
     */
    private Store store;

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the server once per class; fresh() calls start() again only to reach its store.
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
        store = StandInServer.start().store;
    }

    /** The stand-in's record of a post of the seed. */
    private JsonObject post(long id) {
        // Scans under the store's lock, so the walk does not overlap other code that synchronizes
        // on the same store.
        synchronized (store) {
            for (JsonObject post : store.posts) {
                if (post.get("post_id").getAsLong() == id) {
                    return post;
                }
            }
        }
        // Null when no post has that id, which the delete test relies on after removing 903.
        return null;
    }

    /** The circle list as the Find feed's post label opens it, loaded. */
    private static CircleListFragment openCircle(HomeActivity home) throws Exception {
        Intent intent = new NPFragmentActivity.IntentBuilder(home, CircleListFragment.class).build();
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        CircleListFragment circle = (CircleListFragment) page.getSupportFragmentManager().getFragments().get(0);
        // Polls at most 50 times at 100 ms (about 5 s) until the list holds two models, the
        // banners and a post. If nothing loads it returns anyway and the caller's asserts fail.
        for (int i = 0; i < 50 && circle.listModel.getModelList().size() < 2; i++) {
            idle(100);
        }
        return circle;
    }

    /** The post page for an intent the circle list started, loaded. */
    static FragmentActivity openDetail(Intent intent) throws Exception {
        // Fails here on an intent for another fragment, rather than building the wrong page.
        assertEquals(PostsDetailFragment.class, intent.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        // A fixed 1.5 s for the post to load; there is no polling here.
        idle(1500);
        return page;
    }

    /**
     * Depth-first search for the first Toolbar. The loop condition runs no iterations for a view
     * that is not a ViewGroup, and the search returns null when no branch holds one.
     */
    private static Toolbar toolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            Toolbar found = toolbar(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void menu(FragmentActivity page, int id) {
        Toolbar toolbar = toolbar(page.findViewById(R.id.navi_bar));
        // performIdentifierAction returns false when the id is not in the toolbar's menu, so a
        // missing item fails here.
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
    }

    @Test
    public void theCircleListsBannersAndPostsNewestFirstAndACardOpensThePost() throws Exception {
        HomeActivity home = StartTest.launch();
        CircleListFragment circle = openCircle(home);

        List<Object> models = circle.listModel.getModelList();
        // Model 0 is the banner list, and posts follow it.
        assertTrue(models.get(0) instanceof ArrayList);
        List<Long> ids = new ArrayList<>();
        for (Object m : models) {
            if (m instanceof Post) {
                ids.add(((Post) m).getPostId());
            }
        }
        // the seed's two newest
        assertEquals(901L, (long) ids.get(0));
        assertEquals(902L, (long) ids.get(1));

        RecyclerView list = ArticleTypeListFragmentTest.recycler(circle.getView().findViewById(R.id.posts_list));
        // Child 1 is the first post card, because child 0 holds the banners; that card is 901.
        list.getChildAt(1).findViewById(R.id.posts_contents).performClick();
        Intent opened = shadowOf(circle.getActivity()).getNextStartedActivity();
        assertEquals(901L, opened.getLongExtra(PostsDetailFragment.ArgPostsId, 0));
    }

    @Test
    public void aPostThatArrivesWhileThePageIsPausedLeavesNoLoadingDialog() throws Exception {
        HomeActivity home = StartTest.launch();
        PostsDetailFragment.openPostsDetail(home, 902L, From.HUAJIAN);
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<NPFragmentActivity> page;
        // Building and pausing the page while holding the store's lock keeps the post's answer
        // back until after pause. The 1500 ms idle then lets it arrive while the page is paused,
        // before resume.
        synchronized (StandInServer.start().store) {
            page = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup();
            page.pause();
        }
        idle(1500);
        page.resume();
        idle(300);
        assertNull(page.get().getFragmentManager().findFragmentByTag("loading dialog"));
    }

    @Test
    public void aPostsPageShowsItsContentInTheTemplateAndSharesItsTitle() throws Exception {
        HomeActivity home = StartTest.launch();
        PostsDetailFragment.openPostsDetail(home, 902L, From.HUAJIAN);
        FragmentActivity page = openDetail(shadowOf(home).getNextStartedActivity());

        String html = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        // The HTML loaded into the web view must contain the record's html_content verbatim and
        // begin with a tag.
        assertTrue(html, html.contains(post(902L).get("html_content").getAsString()));
        assertTrue(html, html.startsWith("<"));

        page.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        // The started intent is a chooser; the real share intent sits in its EXTRA_INTENT, and its
        // text must begin with the post's title and a newline.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("腊梅的香气从哪里来\n"));
    }

    @Test
    public void likingAndCollectingAPostTurnOnAndOff() throws Exception {
        HomeActivity home = StartTest.launch();
        // Fetched before the clicks; the asserts below read this same object after the server
        // changes it.
        JsonObject post = post(901L);
        PostsDetailFragment.openPostsDetail(home, 901L, From.HUAJIAN);
        FragmentActivity page = openDetail(shadowOf(home).getNextStartedActivity());
        TextView names = page.findViewById(R.id.text_favourite_names);
        String before = names.getText().toString();

        page.findViewById(R.id.btn_upvote).performClick();
        idle(800);
        assertEquals(1, post.getAsJsonArray("likes").size());
        // the likers named now include me
        String liked = names.getText().toString();
        // The likers' names must change and name the current user; the second tap must restore the
        // exact earlier text.
        assertFalse(liked.equals(before));
        assertTrue(liked, liked.contains(MyApplication.getCurrentUser().getNickname()));
        page.findViewById(R.id.btn_upvote).performClick();
        idle(800);
        assertEquals(0, post.getAsJsonArray("likes").size());
        assertEquals(before, names.getText().toString());

        // Collect toggles collector_ids from 0 to 1 and back, with a different toast each way.
        menu(page, R.id.favorite);
        idle(800);
        assertEquals(1, post.getAsJsonArray("collector_ids").size());
        assertEquals(page.getString(com.mirivex.share.R.string.msg_collect_sucess), ShadowToast.getTextOfLatestToast());
        menu(page, R.id.favorite);
        idle(800);
        assertEquals(0, post.getAsJsonArray("collector_ids").size());
        assertEquals(page.getString(com.mirivex.share.R.string.text_canceled_collect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFirstReportShowsTheWarningAndTheNextOnesDoNot() throws Exception {
        HomeActivity home = StartTest.launch();
        JsonObject post = post(901L);
        PostsDetailFragment.openPostsDetail(home, 901L, From.HUAJIAN);
        FragmentActivity page = openDetail(shadowOf(home).getNextStartedActivity());

        menu(page, R.id.report);
        idle(800);
        assertTrue(page.getFragmentManager().findFragmentByTag("report") != null);
        assertEquals(1, post.getAsJsonArray("reporter_ids").size());

        // Removes the first report fragment with commitNow, so the lookup after the second report
        // can only find a newly shown one. None must appear.
        page.getFragmentManager().beginTransaction().remove(page.getFragmentManager().findFragmentByTag("report")).commitNow();
        menu(page, R.id.report);
        idle(800);
        assertTrue(page.getFragmentManager().findFragmentByTag("report") == null);
    }

    @Test
    public void theOwnerDeletesAPostAndTheCircleListDropsIt() throws Exception {
        HomeActivity home = StartTest.launch();
        // the owner of the seed's post 903 logs in here
        LoginTest.logIn(home, "13900000003");
        CircleListFragment circle = openCircle(home);
        // Opened from the circle fragment, so the detail page's result belongs to it.
        PostsDetailFragment.openPostsDetail(circle, 903L, false, From.POST);
        Intent opened = shadowOf(circle.getActivity()).getNextStartedActivity();
        FragmentActivity page = openDetail(opened);

        menu(page, R.id.delete);
        idle(800);
        // Deleting finishes the page with RESULT_OK and drops the record from the store.
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertNull(post(903L));

        // Hands the finished page's result to the fragment directly, with REQ_OPEN_DETAIL. No Post
        // with id 903 may remain in the list afterwards.
        circle.onActivityResult(PostsDetailFragment.REQ_OPEN_DETAIL, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        for (Object m : circle.listModel.getModelList()) {
            assertFalse(m instanceof Post && ((Post) m).getPostId() == 903L);
        }
    }
}

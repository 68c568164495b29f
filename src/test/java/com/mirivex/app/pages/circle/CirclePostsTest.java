package com.mirivex.app.pages.circle;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J83, J85-J88: the circle's post list, a post's page, liking, collecting, reporting and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class CirclePostsTest {

    private final List<JsonObject> posts = new ArrayList<>();
    private Store store;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
        store = StandInServer.start().store;
    }

    @After
    public void removePosts() {
        synchronized (store) {
            store.posts.removeAll(posts);
        }
    }

    /** A user post of an owner, made some seconds ago. */
    private JsonObject post(long id, JsonObject owner, String title, long ago) {
        JsonObject post = new JsonObject();
        post.addProperty("post_id", id);
        post.add("owner", owner);
        post.addProperty("title", title);
        post.addProperty("summary", title + "，大家来看");
        post.addProperty("html_content", "<p>" + title + "</p>");
        post.addProperty("type", 0);
        post.addProperty("create_date", Store.now() - ago);
        posts.add(post);
        synchronized (store) {
            store.posts.add(post);
        }
        return post;
    }

    /** The circle list as the Find feed's post label opens it, loaded. */
    private static CircleListFragment openCircle(HomeActivity home) throws Exception {
        Intent intent = new NPFragmentActivity.IntentBuilder(home, CircleListFragment.class).build();
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        CircleListFragment circle = (CircleListFragment) page.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < 50 && circle.listModel.getModelList().size() < 2; i++) {
            idle(100);
        }
        return circle;
    }

    /** The post page for an intent the circle list started, loaded. */
    private static FragmentActivity openDetail(Intent intent) throws Exception {
        assertEquals(PostsDetailFragment.class, intent.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        idle(1500);
        return page;
    }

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

    private static void menu(FragmentActivity page, int id) {
        Toolbar toolbar = toolbar(page.findViewById(R.id.navi_bar));
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
    }

    @Test
    public void theCircleListsBannersAndPostsNewestFirstAndACardOpensThePost() throws Exception {
        HomeActivity home = StartTest.launch();
        JsonObject author = store.users.get(2L);
        post(9401, author, "楼下的梅花开了", 600);
        post(9402, author, "阳台上的多肉", 60);
        CircleListFragment circle = openCircle(home);

        List<Object> models = circle.listModel.getModelList();
        assertTrue(models.get(0) instanceof ArrayList);
        List<Long> ids = new ArrayList<>();
        for (Object m : models) {
            if (m instanceof Post) {
                ids.add(((Post) m).getPostId());
            }
        }
        assertEquals(9402L, (long) ids.get(0));
        assertEquals(9401L, (long) ids.get(1));

        RecyclerView list = ArticleTypeListFragmentTest.recycler(circle.getView().findViewById(R.id.posts_list));
        list.getChildAt(1).findViewById(R.id.posts_contents).performClick();
        Intent opened = shadowOf(circle.getActivity()).getNextStartedActivity();
        assertEquals(9402L, opened.getLongExtra(PostsDetailFragment.ArgPostsId, 0));
    }

    @Test
    public void aPostsPageShowsItsContentInTheTemplateAndSharesItsTitle() throws Exception {
        HomeActivity home = StartTest.launch();
        post(9411, store.users.get(2L), "山茶花的花期", 60);
        PostsDetailFragment.openPostsDetail(home, 9411L, From.HUAJIAN);
        FragmentActivity page = openDetail(shadowOf(home).getNextStartedActivity());

        String html = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>山茶花的花期</p>"));
        assertTrue(html, html.startsWith("<"));

        page.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("山茶花的花期\n"));
    }

    @Test
    public void likingAndCollectingAPostTurnOnAndOff() throws Exception {
        HomeActivity home = StartTest.launch();
        JsonObject post = post(9421, store.users.get(2L), "腊梅香了", 60);
        PostsDetailFragment.openPostsDetail(home, 9421L, From.HUAJIAN);
        FragmentActivity page = openDetail(shadowOf(home).getNextStartedActivity());
        TextView names = page.findViewById(R.id.text_favourite_names);
        String before = names.getText().toString();

        page.findViewById(R.id.btn_upvote).performClick();
        idle(800);
        assertEquals(1, post.getAsJsonArray("favourer_ids").size());
        String liked = names.getText().toString();
        assertFalse(liked.equals(before));
        page.findViewById(R.id.btn_upvote).performClick();
        idle(800);
        assertEquals(0, post.getAsJsonArray("favourer_ids").size());
        assertEquals(before, names.getText().toString());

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
        JsonObject post = post(9431, store.users.get(2L), "这张图不是植物", 60);
        PostsDetailFragment.openPostsDetail(home, 9431L, From.HUAJIAN);
        FragmentActivity page = openDetail(shadowOf(home).getNextStartedActivity());

        menu(page, R.id.report);
        idle(800);
        assertTrue(page.getFragmentManager().findFragmentByTag("report") != null);
        assertEquals(1, post.getAsJsonArray("reporter_ids").size());

        page.getFragmentManager().beginTransaction().remove(page.getFragmentManager().findFragmentByTag("report")).commitNow();
        menu(page, R.id.report);
        idle(800);
        assertTrue(page.getFragmentManager().findFragmentByTag("report") == null);
    }

    @Test
    public void theOwnerDeletesAPostAndTheCircleListDropsIt() throws Exception {
        HomeActivity home = StartTest.launch();
        JsonObject me = store.users.get(MyApplication.getCurrentUser().getUserId());
        post(9441, me, "我拍的第一朵花", 60);
        CircleListFragment circle = openCircle(home);
        PostsDetailFragment.openPostsDetail(circle, 9441L, false, From.POST);
        Intent opened = shadowOf(circle.getActivity()).getNextStartedActivity();
        FragmentActivity page = openDetail(opened);

        menu(page, R.id.delete);
        idle(800);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(store.posts.stream().noneMatch(p -> p.get("post_id").getAsLong() == 9441L));

        circle.onActivityResult(PostsDetailFragment.REQ_OPEN_DETAIL, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        for (Object m : circle.listModel.getModelList()) {
            assertFalse(m instanceof Post && ((Post) m).getPostId() == 9441L);
        }
    }
}

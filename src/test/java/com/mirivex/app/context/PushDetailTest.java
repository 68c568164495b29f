package com.mirivex.app.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * A start with a session hands the server the install's push token; a tapped push opens what
 * it points to, through Home (at its start, or while it runs).
 */
@RunWith(RobolectricTestRunner.class)
public class PushDetailTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** The user taps a push: the push service hands it to the click handler the app installed. */
    static void tap(String data) {
        UmengNotificationClickHandler handler = ReflectionHelpers.getField(
                PushAgent.getInstance(RuntimeEnvironment.getApplication()), "notificationClickHandler");
        UMessage message = new UMessage();
        message.extra.put("data", data);
        handler.openActivity(RuntimeEnvironment.getApplication(), message);
    }

    @Test
    public void aPushThatStartsTheAppAndOneTappedWhileHomeRunsOpenWhatTheyPointTo() throws Exception {
        JsonObject article = StandInServer.start().store.catalogue("articles").get(1).getAsJsonObject();
        long id = article.get("article_id").getAsLong();
        tap("{\"code\":4008,\"id\":" + id + "}");
        HomeActivity home = StartTest.launch();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleDetailFragment.class, next.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertEquals(id, next.getLongExtra(ArticleDetailFragment.ArgArticleId, 0));
        Activity page = Robolectric.buildActivity(CommonFragmentActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertTrue(StartTest.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 5000));
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(article.get("html_content").getAsString()));

        // a push tapped while Home runs (in the same test: a Home of an earlier test would still
        // listen, as the bus is the process's)
        shadowOf(home).clearNextStartedActivities();
        tap("{\"code\":4002,\"id\":42,\"item_auth_key\":\"k42\"}");
        StartTest.idle(100);

        next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommonFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ItemDetailFragment.class, next.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertEquals(42L, next.getLongExtra("ArgItemID", 0));
        assertEquals("k42", next.getStringExtra("ArgItemAuthKey"));
    }

    @Test
    public void aStartWithASessionHandsTheServerTheInstallsPushToken() throws Exception {
        // a start gives the device a session (the server's, or one an earlier start kept)
        StartTest.launch();
        long user = MyApplication.getCurrentUser().getUserId();
        // the app's process starts again, as Android starts it; what the app keeps on the device
        // (here the statics) stays
        RuntimeEnvironment.getApplication().onCreate();
        StartTest.launch();

        String token = MyApplication.getAppViewModel().getDeviceToken();
        assertNotNull(token);
        Store store = StandInServer.start().store;
        assertTrue(StartTest.waitFor(() -> {
            synchronized (store) {
                return token.equals(store.deviceTokens.get(user));
            }
        }, 5000));
    }
}

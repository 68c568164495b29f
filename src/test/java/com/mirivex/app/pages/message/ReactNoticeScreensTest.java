package com.mirivex.app.pages.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import cn.obnotro.xingseapp.R;

import com.facebook.react.bridge.ReactContext;
import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.common.ReactActivityRouter;
import com.mirivex.app.pages.detail.ItemDetailTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Up to the React Native boundary (no JS engine here): the screens' native modules, called as
 * their scripts would, load the user's notices and the system ones from the server; the router
 * opens the system screen and a notice's page and marks that notice read; leaving the system
 * screen marks all system notices read.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactNoticeScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    private static Object[] call(java.util.function.Consumer<com.facebook.react.bridge.Callback> load) throws Exception {
        // A one-slot array, because the lambda below can only write through an effectively final
        // reference.
        Object[][] answer = new Object[1][];
        // The callback stores its whole argument array, so a null slot still means no answer has
        // come.
        load.accept(args -> answer[0] = args);
        // Polls for at most 100 idles and stops at the first answer, since the module answers only
        // after its server request completes.
        for (int i = 0; i < 100 && answer[0] == null; i++) {
            StartTest.idle(100);
        }
        // A module that never calls back fails here instead of returning null.
        assertNotNull("the module answered", answer[0]);
        return answer[0];
    }

    /**
     * Counts are taken straight from the server's store, so the test needs no hard-coded seed
     * numbers.
     */
    private static List<JsonObject> systemNotices(boolean unreadOnly) throws Exception {
        List<JsonObject> found = new ArrayList<>();
        long user = MyApplication.getCurrentUser().getUserId();
        // Holds the store's lock while scanning, so the list is not read while the server may be
        // changing it.
        synchronized (StandInServer.start().store) {
            for (JsonObject n : StandInServer.start().store.notices) {
                // Keeps the current user's notices whose type is 1. With unreadOnly, read ones are
                // dropped too: for a store of three such notices with one read, true gives two and
                // false gives three.
                if (n.get("user_id").getAsLong() == user && n.get("type").getAsInt() == 1 && (!unreadOnly || !n.get("read").getAsBoolean())) {
                    found.add(n);
                }
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theModulesLoadTheNoticesAndTheRouterOpensTheirPages() throws Exception {
        HomeActivity home = StartTest.launch();
        UserMessageRNActivity users = Robolectric.buildActivity(UserMessageRNActivity.class, new Intent(home, UserMessageRNActivity.class)).setup().get();
        ReactContext react = MyApplication.getInstance().getReactInstanceManager().getCurrentReactContext();
        // The router starts its pages from the current activity, so the user screen must be
        // current before the router is used.
        assertEquals(users, react.getCurrentActivity());

        Object[] userPage = call(callback -> react.getNativeModule(UserMessageRNActivity.UserMessageRNListener.class).load(0, callback));
        assertEquals(true, userPage[0]);
        int unread = systemNotices(true).size();
        assertTrue(unread > 0);
        // The third slot of the answer must equal the store's unread system count.
        assertEquals(unread, userPage[2]);
        // The fourth slot, the user's own notices, is empty for this account.
        assertEquals(0, ((List<Map>) userPage[3]).size());

        ReactActivityRouter router = react.getNativeModule(ReactActivityRouter.class);
        router.gotoSystemMessage();
        Intent next = shadowOf(users).getNextStartedActivity();
        assertEquals(SystemMessageRNActivity.class.getName(), next.getComponent().getClassName());
        // Setting up the started screen makes it the current activity, so the later router call
        // starts from it.
        ActivityController<SystemMessageRNActivity> systemScreen = Robolectric.buildActivity(SystemMessageRNActivity.class, next).setup();
        assertEquals(systemScreen.get(), react.getCurrentActivity());

        Object[] systemPage = call(callback -> react.getNativeModule(SystemMessageRNActivity.SystemMessageRNListener.class).load(0, callback));
        assertEquals(true, systemPage[0]);
        List<Map> notices = (List<Map>) systemPage[2];
        assertEquals(systemNotices(false).size(), notices.size());
        // Takes the first system notice in the store's order; its id is then looked for in the
        // page URL.
        String noticeId = String.valueOf(systemNotices(false).get(0).get("notice_id").getAsLong());

        router.gotoWebPage("system_message", noticeId);
        Intent page = shadowOf(systemScreen.get()).getNextStartedActivity();
        assertEquals(CommonWebPage.class, page.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        String url = page.getStringExtra("ArgUrl");
        assertTrue(url, url.contains(noticeId) && url.contains("cid=" + MyApplication.getCurrentUser().getCid()));
        // Marking the notice read happens after the page opens, so the test polls until the unread
        // count falls below the earlier one.
        for (int i = 0; i < 100 && systemNotices(true).size() == unread; i++) {
            StartTest.idle(100);
        }
        // Exactly one notice, the opened one, changes from unread to read.
        assertEquals(unread - 1, systemNotices(true).size());

        // Pausing stands for leaving the screen, which triggers marking every system notice read.
        systemScreen.pause();
        for (int i = 0; i < 100 && !systemNotices(true).isEmpty(); i++) {
            StartTest.idle(100);
        }
        assertTrue(systemNotices(true).isEmpty());
    }

    /**
     * As 园艺师老周 of the seed: a notice about another user's photo opens that photo (asked by its
     * id alone, as the router gives it).
     */
    @Test
    public void theRouterOpensAnotherUsersPhotoOfANotice() throws Exception {
        HomeActivity home = StartTest.launch();
        // Switches to another seeded account before the message screen opens, so the modules load
        // that user's data.
        LoginTest.logIn(home, "13900000002");
        UserMessageRNActivity users = Robolectric.buildActivity(UserMessageRNActivity.class, new Intent(home, UserMessageRNActivity.class)).setup().get();
        ReactContext react = MyApplication.getInstance().getReactInstanceManager().getCurrentReactContext();
        assertEquals(true, call(callback -> react.getNativeModule(UserMessageRNActivity.UserMessageRNListener.class).load(0, callback))[0]);
        String noticeId = String.valueOf(systemNotices(false).get(0).get("notice_id").getAsLong());
        ReactActivityRouter router = react.getNativeModule(ReactActivityRouter.class);

        // 老花匠's photo of 梅花
        router.gotoItemDetail("{\"item_id\":\"804\",\"name\":\"梅花\"}", noticeId);
        Intent opened = shadowOf(users).getNextStartedActivity();
        CommonFragmentActivity photo = ItemDetailTest.loaded(Robolectric.buildActivity(CommonFragmentActivity.class, opened).setup().get());
        assertEquals("梅花", String.valueOf(((Toolbar) photo.findViewById(R.id.toolbar)).getTitle()));
    }

    /** A Back that no script takes goes to the screen's own default: it closes. */
    @Test
    public void backThatNoScriptTakesClosesTheScreen() throws Exception {
        HomeActivity home = StartTest.launch();
        UserMessageRNActivity users = Robolectric.buildActivity(UserMessageRNActivity.class, new Intent(home, UserMessageRNActivity.class)).setup().get();
        // No JS engine runs here, so the back press falls through to the screen's own default
        // handling.
        MyApplication.getInstance().getReactInstanceManager().onBackPressed();
        assertTrue(users.isFinishing());
    }
}

package com.mirivex.app.pages.recognition;

import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.find;
import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.idle;
import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.launchHome;
import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The community identify feed on Home's 鉴定 tab; the senior (difficult) list behind its privilege. */
@RunWith(RobolectricTestRunner.class)
public class RecognitionFeedTest {

    static final String OWNER = "花间编辑部";

    /** The seed's upload of 花间编辑部 (802) got no candidates and waits for a name. */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    static RecognitionPage openIdentifyTab(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.ll_menu4).performClick();
        RecognitionPage page = null;
        for (int i = 0; i < 200 && (page == null || !texts(page.getView(), R.id.owner_name).contains(OWNER)); i++) {
            idle(100);
            page = find(home.getSupportFragmentManager(), RecognitionPage.class);
        }
        return page;
    }

    @Test
    public void theIdentifyTabShowsTheServersBannersAndTheItemsWaitingForAName() throws Exception {
        HomeActivity home = launchHome();
        RecognitionPage page = openIdentifyTab(home);
        assertNotNull(page);
        assertTrue(texts(page.getView(), R.id.owner_name).contains(OWNER));

        List<?> cards = page.getRecognitionData().getCardDataList();
        assertTrue("the banners lead the cards", cards.get(0) instanceof ArrayList);
        int running = 0;
        long now = Store.now();
        for (com.google.gson.JsonElement a : StandInServer.start().store.catalogue("activities")) {
            JsonObject activity = a.getAsJsonObject();
            running += activity.get("start_date").getAsLong() <= now && now <= activity.get("end_date").getAsLong() ? 1 : 0;
        }
        assertEquals(running, ((ArrayList<?>) cards.get(0)).size());
    }

    @Test
    public void theDifficultListOpensOnlyWithTheSeniorPrivilege() throws Exception {
        HomeActivity home = launchHome();
        RecognitionPage page = openIdentifyTab(home);

        // without the privilege: a warning, no list
        page.getView().findViewById(R.id.iv_difficult).performClick();
        idle(300);
        assertNotNull(home.getFragmentManager().findFragmentByTag("correct warning"));
        assertNull(shadowOf(home).getNextStartedActivity());

        // with it (老花匠 of the seed, whose level brings it, logs in here): the list of the items
        // that got no candidates
        LoginTest.logIn(home, "13900000003");
        page = openIdentifyTab(home);
        Thread.sleep(700);
        page.getView().findViewById(R.id.iv_difficult).performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        assertNotNull(list);
        FragmentActivity host = (FragmentActivity) Robolectric.buildActivity(list.getComponent() == null ? null
                : Class.forName(list.getComponent().getClassName()).asSubclass(android.app.Activity.class), list).setup().get();
        RecognitionDifficultList difficult = null;
        for (int i = 0; i < 200 && (difficult == null || texts(difficult.getView(), R.id.owner_name).isEmpty()); i++) {
            idle(100);
            difficult = find(host.getSupportFragmentManager(), RecognitionDifficultList.class);
        }
        assertNotNull(difficult);
        assertFalse(texts(difficult.getView(), R.id.owner_name).isEmpty());
    }

    /** How many item pages the app has asked the server for (its client logs each message sent). */
    static int itemPagesAsked() {
        return clientLogs("normalSend=GetUnidentifiedItemsMessage");
    }

    /** How many of them the server has answered (the client logs each message's completion). */
    static int itemPagesAnswered() {
        return clientLogs("complete=GetUnidentifiedItemsMessage");
    }

    static int clientLogs(String msg) {
        int count = 0;
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("client==")) {
            count += log.msg.equals(msg) ? 1 : 0;
        }
        return count;
    }

    /** The feed's footer shows it loading its next page. */
    static boolean loading(BindingRecyclerView feed) {
        View footer = feed.findViewById(R.id.loading_layout);
        return footer != null && footer.isShown();
    }

    /** The user drags the feed up by a finger's move, and lets go. */
    static void drag(RecyclerView list) {
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void anEmptyNextPageStopsTheFeedAskingForMore() throws Exception {
        HomeActivity home = launchHome();
        RecognitionPage page = openIdentifyTab(home);
        BindingRecyclerView feed = (BindingRecyclerView) page.getView().findViewById(R.id.unidentified_list);
        RecyclerView list = feed.getRecycleView();
        // at the feed's end the list asks for the next page, which the server has empty: at once
        // where the feed's end shows on its first layout, else on a drag (dragged again, as a user
        // would, where a drag came before the feed's end was laid out); its footer shows it loading
        long deadline = System.currentTimeMillis() + 10000;
        while (!loading(feed) && System.currentTimeMillis() < deadline) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle(200);
            drag(list);
            idle(300);
        }
        assertTrue(loading(feed));
        // the empty page lands
        assertTrue(com.mirivex.app.pages.startup.StartTest.waitFor(() -> itemPagesAnswered() == itemPagesAsked(), 10000));
        idle(500);
        int asked = itemPagesAsked();

        // no more is asked for until the list changes, however the page's state moves meanwhile
        page.getRecognitionData().setAtTop(true);
        drag(list);
        idle(1500);
        drag(list);
        idle(1500);
        assertEquals(asked, itemPagesAsked());
    }
}

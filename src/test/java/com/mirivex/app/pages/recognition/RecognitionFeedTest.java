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

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J37 the community identify feed on Home's 鉴定 tab; J38 the senior (difficult) list behind its privilege. */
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
}

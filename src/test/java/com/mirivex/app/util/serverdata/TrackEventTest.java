package com.mirivex.app.util.serverdata;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Usage events reach the server's event log with their page, model and time. */
@RunWith(RobolectricTestRunner.class)
public class TrackEventTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /**
     * Length of the server's event log at this moment, read under the store's lock; callers use it
     * as the index from which loggedAfter starts scanning.
     */
    static int logged() throws Exception {
        Store store = StandInServer.start().store;
        synchronized (store) {
            return store.events.size();
        }
    }

    /** The first event of this type the server logged after the first {@code since}, waiting up to 10 s. */
    static JsonObject loggedAfter(int since, EventType type) throws Exception {
        Store store = StandInServer.start().store;
        // Polls until a wall-clock deadline 10000 ms ahead; each pass rescans the whole tail from
        // since, so an event that is already there is returned on the first pass.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            synchronized (store) {
                // subList(since, size) skips every event logged before the snapshot; event_type is
                // compared as an int with the enum's value field.
                for (JsonObject event : store.events.subList(since, store.events.size())) {
                    if (event.get("event_type").getAsInt() == type.value) {
                        return event;
                    }
                }
            }
            // Between scans, idle(100) lets the app's pending main-looper work run, so a queued
            // send can go out before the next pass.
            idle(100);
        }
        // Reached only when the deadline passes with no match; the tests turn this null into a
        // failure with assertNotNull.
        return null;
    }

    @Test
    public void theCameraButtonOnHomeIsLoggedWithItsPage() throws Exception {
        HomeActivity home = StartTest.launch();
        // Taken after launch, so the start-up events logged during launch are below the index and
        // cannot match.
        int since = logged();
        home.findViewById(R.id.iv_float_camera).performClick();

        JsonObject event = loggedAfter(since, EventType.CLICK_CAMERA);
        assertNotNull(event);
        assertEquals(From.HOME_PAGE.value, event.get("from").getAsInt());
        // Home shows its camera button raised
        assertEquals("1", event.get("param1").getAsString());
        assertEquals((long) MyApplication.getCurrentUser().getUserId(), event.get("user_id").getAsLong());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anArticleIsLoggedWhenClosedWithTheTimeItWasOpen() throws Exception {
        HomeActivity home = StartTest.launch();
        ((RecyclerView) home.findViewById(R.id.np_binding_recyclerview_list_view)).getChildAt(0).performClick();
        // The tap on the first list item only records the next activity; the test reads the
        // article id from the intent (-1 when the extra is absent) and builds the started activity
        // itself from the intent's class name.
        Intent intent = shadowOf(home).getNextStartedActivity();
        long articleId = intent.getLongExtra("ArgArticleId", -1);
        ActivityController<Activity> page = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        // 3 s open, on the looper's clock and in real time alike
        for (int i = 0; i < 30; i++) {
            idle(100);
            Thread.sleep(100);
        }
        // Taken just before the page closes, so the event found below must come from pause, stop
        // or destroy.
        int since = logged();
        page.pause().stop().destroy();

        JsonObject event = loggedAfter(since, EventType.VIEW_ARTICLE_DETAIL);
        assertNotNull(event);
        assertEquals(String.valueOf(articleId), event.get("model_id").getAsString());
        // interval arrives as a string. With the page open for 3 s it should be near 3000, and the
        // bounds 2000 to 60000 allow for slack on either side.
        int interval = Integer.parseInt(event.get("interval").getAsString());
        // about the 3 s it stayed open
        assertTrue("interval " + interval, interval >= 2000 && interval < 60000);
    }
}

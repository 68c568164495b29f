package com.mirivex.app.util;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The day's first start earns login points, once a day. */
@RunWith(RobolectricTestRunner.class)
public class DailyLoginScoreTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    static int integral(Store store, long user) {
        synchronized (store) {
            return store.users.get(user).get("integral").getAsInt();
        }
    }

    @Test
    public void theDaysFirstStartEarnsLoginPointsOnce() throws Exception {
        Store store = StandInServer.start().store;
        HomeActivity home = StartTest.launch();
        long user = MyApplication.getCurrentUser().getUserId();
        int points = store.config().get("daily_login_score").getAsInt();
        // up to 10 s of real time for the server's reply to reach the app; its top message shows on
        // the page in front then (the launch ad's, or Home)
        assertTrue(StartTest.waitFor(() -> {
            for (ShadowLog.LogItem shown : ShadowLog.getLogsForTag("TOpMessage==")) {
                if (shown.msg.equals("登录成功，积分+" + points)) {
                    return true;
                }
            }
            return false;
        }, 10000));
        assertEquals(LocalDate.now(), store.dailyScoreDay.get(user));

        // the app keeps the day too: coming back to Home the same day asks no more. The stand-in
        // grants once a day as well, so only a stand-in that would grant again tells the app's own
        // check apart, as on its next day: that day is a clock matter, so its record is taken back
        int integral = integral(store, user);
        synchronized (store) {
            store.dailyScoreDay.remove(user);
        }
        Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup();
        idle(1000);
        assertFalse(store.dailyScoreDay.containsKey(user));
        assertEquals(integral, integral(store, user));
    }
}

/*
 * Tests the launch-ad page alone, built from an intent that carries an Activity model the way the
 * splash would send it. With an html URL, a tap on the ad's root view starts a web page intent
 * with that URL and title, finishes the page with RESULT_OK and posts a VIEW_ADVERTISEMENT_DETAIL
 * event, which the test finds in the Store. Without a URL, the tap does nothing and only the
 * countdown, run out by idling, finishes the page. Activity here is the generated API model, which
 * is why Android's Activity is written fully qualified.
 */
package com.mirivex.app.pages.startup;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.model.Activity;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launch ad opens its page when it has one, else only skip or its countdown end it. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /** The ad page as the splash opens it for the config's advertisement. */
    static AdvertisementActivity open(SplashScreenActivity splash, Activity ad) {
        // The splash serves only as the intent's Context; it is built without being created.
        Intent shown = new Intent(splash, AdvertisementActivity.class).putExtra(AdvertisementActivity.ArgAdvertisement, ad);
        return Robolectric.buildActivity(AdvertisementActivity.class, shown).setup().get();
    }

    /** The ad fills the page: its root is what takes the tap. */
    static void tapAd(AdvertisementActivity page) {
        ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    static Activity ad(String htmlUrl) {
        Activity ad = new Activity();
        // Id 7 is what the event's model_id is later checked against.
        ad.setActivityId(7L);
        // Advertisement 1 is the flag StartTest uses to pick the config's launch ad among running
        // activities.
        ad.setAdvertisement(1);
        ad.setTitle("春日赏花");
        ad.setPostUrl("https://localhost/files/ad_post.png");
        ad.setHtmlUrl(htmlUrl);
        return ad;
    }

    @Test
    public void aTapOnTheAdOpensItsPageAndTellsTheServer() throws Exception {
        Store store = StandInServer.start().store;
        StartTest.launch();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();
        AdvertisementActivity page = open(splash, ad("https://localhost/activity/7.html"));
        int sent;
        synchronized (store) {
            // Event count before the tap, read under the Store's lock because server threads
            // append to it.
            sent = store.events.size();
        }

        tapAd(page);
        Intent opened = shadowOf(page).getNextStartedActivity();
        // The web page is opened through a host activity that names CommonWebPage as its root
        // fragment class.
        assertEquals(CommonWebPage.class, opened.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        // startsWith, not equals, so anything appended after the ad's address still passes.
        assertTrue(opened.getStringExtra("ArgUrl").startsWith("https://localhost/activity/7.html"));
        assertEquals("春日赏花", opened.getStringExtra("ArgTitle"));
        assertTrue(page.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page).getResultCode());

        JsonObject event = null;
        // Up to 30 rounds of 100 ms looper idling wait for the event; the newest one after the
        // baseline is taken.
        for (int i = 0; i < 30 && event == null; i++) {
            idle(100);
            synchronized (store) {
                if (store.events.size() > sent) {
                    event = store.events.get(store.events.size() - 1);
                }
            }
        }
        assertEquals(EventType.VIEW_ADVERTISEMENT_DETAIL.value, event.get("event_type").getAsInt());
        assertEquals("7", event.get("model_id").getAsString());
    }

    @Test
    public void aTapOnAnAdWithoutAPageDoesNothingAndTheCountdownEndsIt() throws Exception {
        StartTest.launch();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();
        AdvertisementActivity page = open(splash, ad(null));

        tapAd(page);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());

        // Fifty 100 ms steps of main-looper time let the countdown run out with no tap.
        idle(5000);
        assertTrue(page.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The countdown's end starts nothing either: the page only finishes and hands back
        // RESULT_OK.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}

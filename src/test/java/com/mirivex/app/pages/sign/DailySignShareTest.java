package com.mirivex.app.pages.sign;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.common.CommonWebPageTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.StorageUtils;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The day's question and the sign-in calendars, shared as a picture or saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class DailySignShareTest {

    private Store store;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Saving to the album needs mounted external storage, which the test environment does not
        // report by default.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        store = StandInServer.start().store;
    }

    /** Lets the main looper run until this holds, up to 10 s of real time (timers and replies run on other threads). */
    static void until(BooleanSupplier done) throws Exception {
        // The deadline is in real milliseconds because the work being waited on runs on real
        // threads.
        long deadline = System.currentTimeMillis() + 10000;
        // until returns quietly when time runs out; callers assert afterwards, so a timeout shows
        // up as a failed assertion.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle(100);
            // The short sleep gives the other threads time to run between turns of the main
            // looper.
            Thread.sleep(30);
        }
    }

    /** The share sheet the page opened (after its 100 ms wait): an image with this text. */
    private static Intent sharedPicture(Activity page, String text) throws Exception {
        Intent[] opened = new Intent[1];
        // Waits for the page to start the chooser, which it does only after its own 100 ms wait.
        until(() -> (opened[0] = shadowOf(page).getNextStartedActivity()) != null);
        Intent chooser = opened[0];
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The picture is passed as a stream extra; only its presence is checked.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The text is the page's message, a newline, and the app link from CommonWebPageTest.
        assertEquals(text + "\n" + CommonWebPageTest.shareAppUrl(), share.getStringExtra(Intent.EXTRA_TEXT));
        return share;
    }

    /** The last event the stand-in was told of, waited for (events go out on io threads). */
    private JsonObject lastEvent(int before) throws Exception {
        // Waits until the event count passes before, the count taken just before the click.
        until(() -> store.events.size() > before);
        // The lock is held while the list is read, since other threads may add events to the store
        // at the same time.
        synchronized (store) {
            // Checked again because until may have given up without the count growing.
            assertTrue(store.events.size() > before);
            return store.events.get(store.events.size() - 1);
        }
    }

    private static int albumSize() {
        File[] saved = StorageUtils.getRootDir().listFiles();
        // A missing folder gives null from listFiles, counted as an empty album.
        return saved == null ? 0 : saved.length;
    }

    @Test
    public void theDaysQuestionIsSharedAsAPictureAndItsPhotoSaved() throws Exception {
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu2).performClick();
        idle(500);
        home.findViewById(R.id.sign_btn).performClick();
        DailySignActivity page = Robolectric.buildActivity(DailySignActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Polls up to 50 times, 100 ms each, until the day's sign-in data has loaded.
        for (int i = 0; i < 50 && MyApplication.getAppViewModel().getDailySignInModel() == null; i++) {
            idle(100);
        }
        idle(300);

        // The event count before the share, so lastEvent can tell the share's event apart.
        int events = store.events.size();
        page.findViewById(R.id.share).performClick();
        sharedPicture(page, page.getString(R.string.text_daily_sign_share_content));
        JsonObject event = lastEvent(events);
        assertEquals(EventType.CLICK_SHARE.value, event.get("event_type").getAsInt());
        // The event records where the share came from.
        assertEquals(From.DAILY_SIGN_ASK_FRIEND.value, event.get("from").getAsInt());

        // the photo, once loaded, goes into the album
        int saved = albumSize();
        // The download button only saves once the photo has loaded, so it is tapped again on every
        // round until a file appears.
        until(() -> {
            page.findViewById(R.id.download_btn).performClick();
            return albumSize() > saved;
        });
        // Exactly one new file: the repeated taps before the photo loaded saved nothing.
        assertEquals(saved + 1, albumSize());
        assertEquals(page.getString(R.string.text_save_album_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFlowerCalendarIsSharedAndSavedAndTheMonthCalendarShared() throws Exception {
        DailySignFlowerCalendarActivity flowers = DailySignTest.signInFromNearby(StartTest.launch());
        // The number of signed days, which the share texts below are built with.
        int days = MyApplication.getAppViewModel().getDailySignInModel().getSignDays().size();

        flowers.findViewById(R.id.share).performClick();
        sharedPicture(flowers, flowers.getString(R.string.text_share_content, days));

        int saved = albumSize();
        Toolbar toolbar = flowers.findViewById(R.id.toolbar);
        // The flower calendar saves from the menu_download item in its toolbar menu.
        toolbar.getMenu().performIdentifierAction(R.id.menu_download, 0);
        until(() -> albumSize() > saved);
        assertEquals(saved + 1, albumSize());
        assertEquals(flowers.getString(R.string.text_save_album_success), ShadowToast.getTextOfLatestToast());

        // view_calendar opens the month calendar, built from the intent the flower calendar
        // started.
        flowers.findViewById(R.id.view_calendar).performClick();
        DailySignCalendarActivity calendar = Robolectric.buildActivity(DailySignCalendarActivity.class,
                shadowOf(flowers).getNextStartedActivity()).setup().get();
        idle(300);
        // The event count before the month calendar's share.
        int events = store.events.size();
        calendar.findViewById(R.id.btn_share).performClick();
        sharedPicture(calendar, calendar.getString(R.string.text_daily_sign_share_text, days));
        JsonObject event = lastEvent(events);
        assertEquals(EventType.CLICK_SHARE.value, event.get("event_type").getAsInt());
        // The month calendar's share is recorded under its own source.
        assertEquals(From.DAILY_SIGN_CALENDAR.value, event.get("from").getAsInt());
    }
}

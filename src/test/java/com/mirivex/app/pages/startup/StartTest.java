package com.mirivex.app.pages.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonElement;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.find.FindFragment;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.util.FileUtils;
import com.mirivex.generatedAPI.api.model.Activity;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.standin.StandInServer;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The program's start: the launcher intent, through the splash, to Home against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
    }

    /** Lets the main looper run while replies come back on rx io threads. */
    public static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The Home of the last launch: the next launch ends it first, as only one runs in an app. */
    private static ActivityController<HomeActivity> running;

    /** Starts the app from its launcher as Android would, and waits until Home shows the Find feed. */
    public static HomeActivity launch() throws InterruptedException {
        if (running != null && !running.get().isDestroyed()) {
            try {
                running.pause().stop().destroy();
            } catch (IllegalStateException e) {
                // a window of an earlier test's Home had a layout pending when Robolectric reset the
                // main looper after that test: its barrier is gone, so that window can't be removed
            }
        }
        // the host's clock shows the real date and time, as a phone's does (Robolectric's starts
        // near 1970, where Android's DateUtils would take the app's stored times for other days)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcherIntent()).setup().get();
        idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (AdvertisementActivity.class.getName().equals(next.getComponent().getClassName())) {
            // the config's launch ad, once its pictures are kept: skipped, as a user may
            skipAd(splash, next);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertTrue(splash.isFinishing());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Home refreshes a config it starts with, 2.5 s (real time) later on a thread of its own
        boolean refreshes = MyApplication.getAppViewModel().getAppConfig() != null;
        long created = System.currentTimeMillis();
        int begun = configRefreshes("begin");
        running = Robolectric.buildActivity(HomeActivity.class, next).setup();
        HomeActivity home = running.get();
        // real time, yet under the client's 10 s read timeout (a test may hold the stand-in meanwhile)
        long deadline = System.currentTimeMillis() + 5000;
        while (texts(home.findViewById(R.id.ll_main), R.id.tv_item_title).isEmpty() && System.currentTimeMillis() < deadline) {
            idle(100);
            Thread.sleep(50);
        }
        // that refresh lands in this test: one still on its way when a test ends sets the next
        // test's app to this one's user
        while (refreshes && System.currentTimeMillis() < created + 12500 && (configRefreshes("begin") == begun
                || configRefreshes("completed") < configRefreshes("begin"))) {
            Thread.sleep(20);
        }
        return home;
    }

    /** Whether the picture of this address is kept among the app's remote assets. */
    private static boolean kept(String url) {
        return new File(FileUtils.getZipDir(), url.substring(url.lastIndexOf('/'))).exists();
    }

    /** Opens the ad page the splash started, taps its skip button and hands its result back. */
    static AdvertisementActivity skipAd(SplashScreenActivity splash, Intent shown) {
        AdvertisementActivity page = Robolectric.buildActivity(AdvertisementActivity.class, shown).setup().get();
        page.findViewById(R.id.ad_skip).performClick();
        assertTrue(page.isFinishing());
        shadowOf(splash).receiveResult(shown, shadowOf(page).getResultCode(), null);
        return page;
    }

    /** The shown texts of the views with this id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView && root.isShown()) {
            found.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The shown view whose text is this, under root. */
    public static TextView shownText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static Fragment shownTab(HomeActivity home) {
        Fragment shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.ll_main) {
                assertNull("one tab at a time", shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void theLauncherLeadsToHomeWithItsTabsAndTheFindFeedFromTheServer() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        HomeActivity home = launch();

        assertSame(home, MyApplication.getCurrentActivity());
        for (int tab : new int[] {R.id.ll_menu1, R.id.ll_menu2, R.id.ll_menu4, R.id.ll_menu5, R.id.iv_float_camera}) {
            assertTrue(home.findViewById(tab).isShown());
        }
        List<String> tabNames = new ArrayList<>();
        for (int name : new int[] {R.id.tv_menu1, R.id.tv_menu2, R.id.tv_menu4, R.id.tv_menu5}) {
            tabNames.addAll(texts(home.findViewById(name), name));
        }
        assertEquals(java.util.Arrays.asList("花间", "遇见", "鉴定", "个人主页"), tabNames);
        assertTrue(shownTab(home) instanceof FindFragment);
        List<String> titles = texts(home.findViewById(R.id.ll_main), R.id.tv_item_title);
        assertTrue(titles.size() > 0);
        List<String> served = new ArrayList<>();
        for (JsonElement article : StandInServer.start().store.catalogue("articles")) {
            served.add(article.getAsJsonObject().get("title").getAsString());
        }
        for (com.google.gson.JsonObject post : StandInServer.start().store.posts) {
            if (post.has("title")) {
                served.add(post.get("title").getAsString());
            }
        }
        assertTrue(titles + " in " + served, served.containsAll(titles));
    }

    @Test
    public void onTheUsersBirthdayTheBirthdayPageComesBeforeHome() throws Exception {
        launch();
        // the user the stand-in gave this device; the app's state is one process's, kept across tests
        User user = MyApplication.getCurrentUser();
        Date birthday = user.getBirthday();
        user.setBirthday(new Date());
        try {
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcherIntent()).setup().get();
            Intent shown = shadowOf(splash).getNextStartedActivity();
            assertEquals(BirthdaySplashActivity.class.getName(), shown.getComponent().getClassName());
            assertTrue(!splash.isFinishing());

            BirthdaySplashActivity page = Robolectric.buildActivity(BirthdaySplashActivity.class, shown).setup().get();
            page.findViewById(R.id.skip).performClick();
            assertTrue(page.isFinishing());
            shadowOf(splash).receiveResult(shown, android.app.Activity.RESULT_OK, null);
            assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            user.setBirthday(birthday);
        }
    }

    /** The server's launch ad, its pictures kept from the last start, shows before Home. */
    @Test
    public void theLaunchAdOfTheConfigShowsBeforeHomeOnceItsPicturesAreKept() throws Exception {
        launch();
        waitForConfigRefresh();
        Activity ad = MyApplication.getAppViewModel().getAppConfig().getAdvertisement();
        long running = 0;
        for (JsonElement a : StandInServer.start().store.runningActivities()) {
            if (a.getAsJsonObject().has("advertisement") && a.getAsJsonObject().get("advertisement").getAsInt() == 1) {
                running = a.getAsJsonObject().get("activity_id").getAsLong();
            }
        }
        assertEquals(running, (long) ad.getActivityId());
        // the start fetched its pictures
        assertTrue(waitFor(() -> kept(ad.getPostUrl()) && kept(ad.getAdBottomImgUrl()), 10000));

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcherIntent()).setup().get();
        idle(3000);
        Intent shown = shadowOf(splash).getNextStartedActivity();
        assertEquals(AdvertisementActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(ad.getActivityId(), ((Activity) shown.getSerializableExtra(AdvertisementActivity.ArgAdvertisement)).getActivityId());
        // the kept poster shows (the stand-in's is 90 x 160)
        Bitmap poster = ((BitmapDrawable) skipAd(splash, shown).binding.ivAd.getDrawable()).getBitmap();
        assertEquals(90, poster.getWidth());
        assertEquals(160, poster.getHeight());
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Idles the main looper until the condition holds, up to this much real time; whether it holds. */
    public static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle(100);
        }
        return done.getAsBoolean();
    }

    /**
     * Home refreshes the config 2.5 s (real time) after it starts: waits until that has landed, so
     * a change a test makes to the config or to the server's next one is not overtaken by it.
     */
    public static void waitForConfigRefresh() throws InterruptedException {
        long launched = System.currentTimeMillis();
        long deadline = launched + 12500;
        while ((System.currentTimeMillis() < launched + 2500 || configRefreshes("completed") == 0
                || configRefreshes("completed") < configRefreshes("begin")) && System.currentTimeMillis() < deadline) {
            idle(100);
        }
    }

    /** How many of ClientAccessPoint's config refreshes have logged this step ("begin" or "completed"). */
    private static int configRefreshes(String step) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("client==")) {
            if (item.msg.startsWith("updateAppConfig " + step)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void theScoreAnUploadEarnedShowsOnHome() throws Exception {
        HomeActivity home = launch();
        // what the recognition result pages hand back to Home (request 10001)
        Intent result = new Intent().putExtra("ArgScore", 5);
        Method onActivityResult = HomeActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        onActivityResult.setAccessible(true);
        onActivityResult.invoke(home, 10001, android.app.Activity.RESULT_CANCELED, result);
        idle(300);

        assertTrue(texts(home.getWindow().getDecorView(), R.id.tv_content).contains("上传成功，积分+5"));
    }

    @Test
    public void aSecondLauncherStartWhileTheTaskRunsClosesTheSplash() throws Exception {
        launch();
        ActivityController<SplashScreenActivity> second = Robolectric.buildActivity(SplashScreenActivity.class, launcherIntent());
        // Android starts it on top of the running task, so it is not the task's root
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup();
        idle(3000);

        assertTrue(second.get().isFinishing());
        assertNull(shadowOf(second.get()).getNextStartedActivity());
    }
}

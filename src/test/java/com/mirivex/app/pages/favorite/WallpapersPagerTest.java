/*
 * Opens WallpapersActivity with its push-open extra, follows it to the CommonFragmentActivity
 * pager it starts, and checks that the shown wallpaper can be collected, downloaded and shared
 * through a share board. pushedPager and currentPage set up the pager and read it. downloadsOf601
 * counts new DOWNLOAD events that the server recorded for homepage 601. The share test reads the
 * current user's integral from the store to check the points a share earns. STORE keeps the store
 * so that the counting can lock on it.
 */
package com.mirivex.app.pages.favorite;

import static com.mirivex.app.pages.favorite.FavoriteListActivityTest.next;
import static com.mirivex.app.pages.favorite.FavoriteListActivityTest.shownTexts;
import static com.mirivex.app.pages.startup.StartTest.waitFor;
import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.common.commonShare.UmengShareActivity;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.standin.StandInServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Pushed wallpapers in a pager (no caller found): collect, download, share through the Umeng board. */
@RunWith(RobolectricTestRunner.class)
public class WallpapersPagerTest {

    /**
     * The server's store, kept only to serve as the lock in downloadsOf601.
     */
    private static Object STORE;

    @BeforeClass
    public static void startServer() throws Exception {
        STORE = StandInServer.start().store;
    }

    /** The pager as the push routing opens it: the wallpapers list, which jumps to its first wallpaper. */
    static CommonFragmentActivity pushedPager() throws Exception {
        HomeActivity home = StartTest.launch();
        // With ArgPushOpen set, WallpapersActivity starts the pager by itself, so the test polls
        // for that second start before following it.
        home.startActivity(new Intent(home, WallpapersActivity.class).putExtra(WallpapersActivity.ArgPushOpen, true));
        WallpapersActivity list = next(home, WallpapersActivity.class);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null, 10000);
        return next(list, CommonFragmentActivity.class);
    }

    static View currentPage(CommonFragmentActivity pager) {
        ViewPager pages = pager.findViewById(R.id.pager);
        // Each pager page is found by a tag equal to its position, so the tag getCurrentItem
        // returns picks the page that is showing.
        return pages.findViewWithTag(pages.getCurrentItem());
    }

    @Test
    public void aPushedWallpaperOpensInThePagerAndIsCollectedAndDownloaded() throws Exception {
        CommonFragmentActivity pager = pushedPager();
        List<String> shown = shownTexts(currentPage(pager));
        assertTrue(shown.toString(), shown.contains("雪中梅"));
        assertTrue(shown.toString(), shown.contains("雪后初晴，一枝梅花映着红墙。"));

        pager.findViewById(R.id.btn_more).performClick();
        // btn_more opens a PopupWindow; the latest one the application recorded is the menu that
        // holds menu_collect.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ShadowToast.reset();
        menu.getContentView().findViewById(R.id.menu_collect).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        long me = MyApplication.getCurrentUser().getUserId();
        // The pager's first wallpaper is homepage 601, and it is now collected exactly once by
        // this user.
        assertEquals(1, WallpaperDetailTest.collectionsOf(me, 601));

        // a phone with its storage mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // before is the event count at this point, so only events added by this download are
        // counted.
        List<JsonObject> events = StandInServer.start().store.events;
        int before = events.size();
        ShadowToast.reset();
        pager.findViewById(R.id.iv_wp_download).performClick();
        // Waits for both the toast and the server event, since either can arrive first.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && downloadsOf601(events, before) == 1, 10000);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloadsOf601(events, before));
    }

    /**
     * Counts events from index from onward whose event_type is DOWNLOAD and whose model_id reads
     * as the string 601.
     */
    static int downloadsOf601(List<JsonObject> events, int from) {
        int n = 0;
        // the server adds events under its store's lock
        synchronized (STORE) {
            for (JsonObject e : events.subList(from, events.size())) {
                if (e.get("event_type").getAsInt() == EventType.DOWNLOAD.value && "601".equals(e.get("model_id").getAsString())) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void theUmengBoardWarnsOfAMissingAppAndAShareThroughAnInstalledOneEarnsPoints() throws Exception {
        CommonFragmentActivity pager = pushedPager();
        pager.findViewById(R.id.iv_wp_share).performClick();
        idle(300);
        // The share icon shows a DialogFragment tagged share board. At first the package behind
        // btn_wechat is not installed, so tapping it shows a toast and starts nothing.
        DialogFragment board = (DialogFragment) pager.getFragmentManager().findFragmentByTag("share board");
        board.getDialog().findViewById(R.id.btn_wechat).performClick();
        idle(300);
        assertEquals("未安装该应用，无法分享", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pager).getNextStartedActivity());

        // Registering that package with the shadow package manager makes the board treat the app
        // as installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // Holds the user's JSON object from the store; the wait below polls this same object until
        // its integral changes.
        JsonObject user = StandInServer.start().store.users.get(MyApplication.getCurrentUser().getUserId());
        int points = user.get("integral").getAsInt();
        pager.findViewById(R.id.iv_wp_share).performClick();
        idle(300);
        board = (DialogFragment) pager.getFragmentManager().findFragmentByTag("share board");
        board.getDialog().findViewById(R.id.btn_wechat).performClick();
        idle(300);
        Intent started = shadowOf(pager).getNextStartedActivity();
        assertEquals(UmengShareActivity.class.getName(), started.getComponent().getClassName());
        // Building UmengShareActivity runs the share. It sends an ACTION_SEND with a picture
        // stream to the installed package, and the server raises the integral by exactly two.
        UmengShareActivity share = Robolectric.buildActivity(UmengShareActivity.class, started).setup().get();
        waitFor(() -> user.get("integral").getAsInt() != points, 10000);
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.hasExtra(Intent.EXTRA_STREAM));
        assertEquals(points + 2, user.get("integral").getAsInt());
    }
}

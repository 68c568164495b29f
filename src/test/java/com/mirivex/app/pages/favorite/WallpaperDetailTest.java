/*
 * Checks WallpaperDetailActivity reached through the collected-wallpapers list and through
 * openById: sharing, the description's tag link, the upvote and collect toggles, and the download
 * permission path. It also checks that CommonUtils.deepClone keeps a Homepage's title, info and
 * share title. The helpers read server state directly: seed finds a homepage's JSON in the store's
 * catalogue, and collectionsOf counts a user's collections of one homepage under the store lock.
 * Because requests and loading are asynchronous, the tests poll with waitFor, which has a
 * ten-second limit.
 */
package com.mirivex.app.pages.favorite;

import static com.mirivex.app.pages.favorite.FavoriteListActivityTest.next;
import static com.mirivex.app.pages.favorite.FavoriteListActivityTest.shownTexts;
import static com.mirivex.app.pages.startup.StartTest.idle;
import static com.mirivex.app.pages.startup.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.generatedAPI.api.homepage.CollectMessage;
import com.mirivex.generatedAPI.api.model.Homepage;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A wallpaper's or plant show's page: view, share, like, collect, download; the list of its type. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** The page of a homepage as a notice or a banner opens it (openById), once loaded. */
    static WallpaperDetailActivity openById(HomeActivity home, long id) throws Exception {
        // openById starts the page from home, and next follows that start. Text appearing in
        // tv_desc marks the homepage's data as loaded; the wait fails after ten seconds.
        WallpaperDetailActivity.openById(home, id);
        WallpaperDetailActivity page = next(home, WallpaperDetailActivity.class);
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_desc)).length() > 0, 10000);
        return page;
    }

    static void menu(WallpaperDetailActivity page, int id) throws Exception {
        // Resets toasts first so that a caller's wait on getTextOfLatestToast sees only the toast
        // raised by this menu action. performIdentifierAction runs the item as a tap on it would.
        Toolbar toolbar = page.findViewById(R.id.navi_bar);
        ShadowToast.reset();
        toolbar.getMenu().performIdentifierAction(id, 0);
    }

    /** The list row that shows a text. */
    static View row(View root, String text) {
        // Finds the first TextView, depth first, whose text equals text exactly. It then climbs
        // parents up to the direct child of a RecyclerView, which is the row that takes clicks. It
        // returns null when no TextView matches; a match must lie inside a RecyclerView.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View row = root;
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static JsonObject seed(long id) throws Exception {
        // Scans the homepages catalogue of the server's store for the entry whose homepage_id
        // equals id. An unknown id fails the test with an AssertionError that carries the id.
        for (com.google.gson.JsonElement e : StandInServer.start().store.catalogue("homepages")) {
            if (e.getAsJsonObject().get("homepage_id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void aCollectedPlantShowOpensFromMyWallpapersSharesItsLinkAndItsTagListsItsType() throws Exception {
        HomeActivity home = StartTest.launch();
        // The user id that the store keys collections and favourer_ids by.
        long me = MyApplication.getCurrentUser().getUserId();
        // Collects homepage 602 directly, then polls the store until exactly one collection of 602
        // by this user exists, before the list is opened.
        ClientAccessPoint.sendMessage(new CollectMessage(602L)).subscribe();
        waitFor(() -> collectionsOf(me, 602) == 1, 10000);

        home.findViewById(R.id.ll_menu5).performClick();
        idle(500);
        home.findViewById(R.id.iv_setting).performClick();
        NPFragmentActivity hub = Robolectric.buildActivity(NPFragmentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        hub.findViewById(R.id.rl_collect).performClick();
        FavoriteListActivity list = next(hub, FavoriteListActivity.class);
        list.findViewById(R.id.favorite_wallpapers).performClick();
        FavoriteWallPapersActivity mine = next(list, FavoriteWallPapersActivity.class);
        // The list loads asynchronously, so the rows are read once any text shows. They must hold
        // the collected show's text and not the other homepage's text.
        waitFor(() -> !shownTexts(mine.findViewById(R.id.list)).isEmpty(), 10000);
        List<String> rows = shownTexts(mine.findViewById(R.id.list));
        assertTrue(rows.toString(), rows.contains("阳台上的月季开了第三茬。"));
        assertFalse(rows.toString(), rows.contains("雪后初晴，一枝梅花映着红墙。"));

        // the row opens the page of the plant show
        ShadowToast.reset();
        row(mine.findViewById(R.id.list), "阳台上的月季开了第三茬。").performClick();
        WallpaperDetailActivity page = next(mine, WallpaperDetailActivity.class);
        TextView desc = page.findViewById(R.id.tv_desc);
        // The description begins with the tag and then the body, and the span lookup below depends
        // on that order.
        assertEquals("#晒花 阳台上的月季开了第三茬。", desc.getText().toString());
        page.findViewById(R.id.btn_share).performClick();
        // The share button starts a chooser whose EXTRA_INTENT is an ACTION_SEND; its text must
        // end with the homepage path for id 602.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("/homepage/602.html"));

        // its "#晒花" tag lists the plant shows alone, under that title
        ClickableSpan[] tag = ((Spanned) desc.getText()).getSpans(0, 1, ClickableSpan.class);
        tag[0].onClick(desc);
        com.mirivex.app.pages.CommonFragmentActivity shows = next(page, com.mirivex.app.pages.CommonFragmentActivity.class);
        waitFor(() -> !shownTexts(shows.findViewById(R.id.list)).isEmpty(), 10000);
        List<String> texts = shownTexts(shows.findViewById(R.id.list));
        assertTrue(texts.toString(), texts.contains("阳台上的月季开了第三茬。"));
        assertFalse(texts.toString(), texts.contains("雪后初晴，一枝梅花映着红墙。"));
        // The tag name, without its leading mark, shows in the new page's toolbar as its title.
        assertTrue(shownTexts(shows.findViewById(R.id.navi_bar)).contains("晒花"));
        // the page's comments loaded without an error on the way
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWallpaperIsSharedAsItsPictureAndALikeAndACollectReachTheServerAndASecondTapTakesThemBack() throws Exception {
        HomeActivity home = StartTest.launch();
        long me = MyApplication.getCurrentUser().getUserId();
        WallpaperDetailActivity page = openById(home, 601L);
        page.findViewById(R.id.btn_share).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null, 10000);
        Intent shared = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", shared.getType());
        assertTrue(shared.hasExtra(Intent.EXTRA_STREAM));
        TextView likes = page.findViewById(R.id.text_favourite_count);
        // Captures the count text before any tap. The like is judged by this text changing, and
        // the unlike by the text returning to it.
        String before = likes.getText().toString();

        page.findViewById(R.id.btn_upvote).performClick();
        waitFor(() -> !before.equals(likes.getText().toString()), 10000);
        // The upvote reached the server: 601's favourer_ids holds this user. After the second tap
        // the array is empty again.
        assertTrue(seed(601).getAsJsonArray("favourer_ids").contains(new com.google.gson.JsonPrimitive(me)));
        assertFalse(before.equals(likes.getText().toString()));
        page.findViewById(R.id.btn_upvote).performClick();
        waitFor(() -> before.equals(likes.getText().toString()), 10000);
        assertEquals(0, seed(601).getAsJsonArray("favourer_ids").size());
        assertEquals(before, likes.getText().toString());

        // The toolbar favorite item toggles. The first run shows a toast and the store holds one
        // collection of 601; the second run, with toasts reset again by menu, shows the other
        // toast and leaves zero.
        menu(page, R.id.favorite);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, collectionsOf(me, 601));
        menu(page, R.id.favorite);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(0, collectionsOf(me, 601));
    }

    /**
     * Counts store.collections entries whose homepage_id and user_id both match; entries without a
     * homepage_id are skipped. A failure to reach the server becomes an AssertionError, so the
     * method declares no checked exception and can be called inside waitFor lambdas.
     */
    static int collectionsOf(long user, long homepage) {
        com.mirivex.standin.Store store;
        try {
            store = StandInServer.start().store;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        int n = 0;
        // the server changes its state under the store's lock
        synchronized (store) {
            for (JsonObject c : store.collections) {
                if (c.has("homepage_id") && c.get("homepage_id").getAsLong() == homepage && c.get("user_id").getAsLong() == user) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void downloadAsksForStoragePermissionAndAWallpaperWithoutPictureFailsAtOnce() throws Exception {
        HomeActivity home = StartTest.launch();
        WallpaperDetailActivity page = openById(home, 601L);
        // Download on 601 starts the permission library's PermissionActivity on the application,
        // asking for write-storage permission, and shows a ProgressDialog while it waits.
        menu(page, R.id.download);
        idle(300);
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.yanzhenjie.permission.PermissionActivity", asked.getComponent().getClassName());
        assertTrue(asked.getExtras().toString(), asked.getExtras().toString().contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // denied: the spinner shown for the download goes away
        android.app.Dialog spinner = null;
        // Keeps the last ProgressDialog among all the dialogs shown so far in this test run.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            spinner = shown instanceof ProgressDialog ? shown : spinner;
        }
        assertTrue(spinner.isShowing());
        // The permission activity is built from the recorded intent and answered with both storage
        // permissions denied. After the idle, the spinner must be gone.
        Robolectric.buildActivity(com.yanzhenjie.permission.PermissionActivity.class, asked).setup().get()
                .onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle(500);
        assertFalse(spinner.isShowing());
        // Drops the starts still recorded, so the null check at the end sees only what the second
        // download starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // Homepage 603's page has no picture, so download shows a failure toast at once and starts
        // no permission request.
        WallpaperDetailActivity bare = openById(home, 603L);
        ShadowToast.reset();
        menu(bare, R.id.download);
        idle(300);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aCopiedHomepageKeepsItsTitleInfoAndShareTitle() throws Exception {
        // A Homepage parsed from JSON in which title, info and share_title hold distinct values;
        // deepClone must carry all three over in that order.
        Homepage homepage = new Homepage(new JSONObject("{\"homepage_id\":601,\"type\":1,\"type_desc\":\"壁纸\","
                + "\"user\":{\"user_id\":7,\"nickname\":\"小园\"},\"pic_url\":\"p.jpg\",\"small_pic_url\":\"s.jpg\","
                + "\"image_rate\":1.5,\"desc\":\"雪\",\"favourite_count\":0,\"comment_count\":0,"
                + "\"title\":\"冬日\",\"info\":\"初雪\",\"share_title\":\"看雪\"}"));
        Homepage copy = CommonUtils.deepClone(homepage);
        assertEquals(Arrays.asList("冬日", "初雪", "看雪"), Arrays.asList(copy.getTitle(), copy.getInfo(), copy.getShareTitle()));
    }
}

/*
 * Drives an item's share dialog from Home to Android's share sheet. The test launches Home, waits
 * for the share templates to reach the app view model, and opens item 801's detail page and its
 * share dialog. It then checks four things in order: which template loads and how tall the web
 * view is sized, that re-picking a template does nothing, that saving is blocked without the
 * storage permission, and the save and share snapshot flows. The web view runs no script, so after
 * each beginSnapshot URL the test calls the registered JavascriptInterface's execute itself.
 * ShadowMeasuredWebView gives the web view a measured size, so the layout param heights this test
 * reads take effect.
 */
package com.mirivex.app.pages.recognition;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.detail.ItemDetailTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.StorageUtils;
import com.mirivex.standin.StandInServer;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * An item's detail page shares the item as a picture card made from a template, or saves the
 * card (the template page's script hands back through JavascriptInterface.execute, which the
 * test calls as the page would: Robolectric's WebView runs no script).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMeasuredWebView.class)
public class WebFlowerShareDialogTest {

    /**
     * Runs once before the tests; later StandInServer.start() calls are used only to reach the
     * server's store and its seed.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** The template previews (item_preview rows) in the list, in order. */
    static void previews(View root, java.util.List<View> found) {
        // Only clickable frame_preview views count, and the walk stops descending at a match, so
        // nested previews are not counted twice; depth-first order gives the rows in list order.
        if (root.getId() == R.id.frame_preview && root.hasOnClickListeners()) {
            found.add(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                previews(((ViewGroup) root).getChildAt(i), found);
            }
        }
    }

    /**
     * Reads one string field of the i-th template object; a missing key throws, which fails the
     * test.
     */
    static String template(com.google.gson.JsonArray templates, int i, String key) {
        return templates.get(i).getAsJsonObject().get(key).getAsString();
    }

    @Test
    public void aTemplatedCardIsPickedSavedWithTheStoragePermissionAndShared() throws Exception {
        HomeActivity home = StartTest.launch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the server's templates, which Home fetches at start
        long deadline = System.currentTimeMillis() + 10000;
        // Polls in 100 ms idles for up to 10 s; if time runs out the loop just ends, and the
        // template assertions below are what fail.
        while ((MyApplication.getAppViewModel().getShareTemplateList() == null || MyApplication.getAppViewModel().getShareTemplateList().isEmpty()) && System.currentTimeMillis() < deadline) {
            idle(100);
        }
        // Opens item 801 (key "k801") through ItemDetailTest's helpers and returns once its detail
        // page is loaded.
        CommonFragmentActivity page = ItemDetailTest.loaded(ItemDetailTest.open(home, 801L, "k801", true));
        page.findViewById(R.id.btn_share).performClick();
        idle(2000);
        // The dialog is looked up by its "result share" tag in the framework fragment manager, not
        // the support one.
        WebFlowerShareDialog dialog = (WebFlowerShareDialog) page.getFragmentManager().findFragmentByTag("result share");
        assertNotNull(dialog);
        WebView web = dialog.getDialog().findViewById(R.id.web_view);
        ShadowWebView shadowWeb = shadowOf(web);
        // the server's first template loads once the card slid in, as tall as its frame rate makes it
        com.google.gson.JsonArray templates = StandInServer.start().store.seed.getAsJsonObject("share_templates").getAsJsonArray("templates");
        // The first template's html_content must be the exact data of the last loadDataWithBaseURL
        // call.
        assertEquals(template(templates, 0, "html_content"), shadowWeb.getLastLoadDataWithBaseURL().data);
        idle(500);
        int screen = page.getResources().getDisplayMetrics().widthPixels;
        // Height is screen width divided by frame_rate, truncated; e.g. a 320 px screen and
        // frame_rate 0.5 give 640, which just meets the 2 × screen bound checked next.
        assertEquals((int) (screen / Double.parseDouble(template(templates, 0, "frame_rate"))), web.getLayoutParams().height);
        assertTrue(web.getLayoutParams().height <= 2 * screen);

        // re-picking the shown template is ignored, another one loads
        java.util.List<View> previews = new java.util.ArrayList<>();
        previews(dialog.getDialog().findViewById(R.id.preview_list), previews);
        assertEquals(2, previews.size());
        // Loading a marker first makes any reload visible: if a preview click loads nothing, the
        // last data stays "shown".
        web.loadDataWithBaseURL(null, "shown", "text/html", "UTF-8", null);
        previews.get(0).performClick();
        assertEquals("shown", shadowWeb.getLastLoadDataWithBaseURL().data);
        previews.get(1).performClick();
        assertEquals(template(templates, 1, "html_content"), shadowWeb.getLastLoadDataWithBaseURL().data);
        web.loadDataWithBaseURL(null, "shown", "text/html", "UTF-8", null);
        previews.get(1).performClick();
        assertEquals("shown", shadowWeb.getLastLoadDataWithBaseURL().data);
        idle(500);

        // saving without the storage permission asks for it and takes no snapshot
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The album's file count before saving lets the test check that exactly one card is added.
        File album = StorageUtils.getRootDir();
        int saved = album.list().length;
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With write denied, blank is loaded so a snapshot start would overwrite it; the URL still
        // being about:blank proves no beginSnapshot was sent.
        web.loadUrl("about:blank");
        dialog.getDialog().findViewById(R.id.iv_download).performClick();
        idle(300);
        assertEquals("about:blank", shadowWeb.getLastLoadedUrl());
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The next started activity must be a permission screen, matched only by "Permission"
        // appearing in its class name.
        assertTrue(String.valueOf(asked), asked != null && asked.getComponent().getClassName().contains("Permission"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.getDialog().findViewById(R.id.iv_download).performClick();
        // With the permission, saving starts the snapshot by loading this script URL with the
        // 'FACEBOOK' argument.
        assertEquals("javascript: beginSnapshot('FACEBOOK');", shadowWeb.getLastLoadedUrl());
        ((WebFlowerShareDialog.JsInteration) shadowWeb.getJavascriptInterface("JavascriptInterface")).execute();
        // Gives the save time to write the file and show its toast.
        idle(300);
        assertEquals(page.getString(R.string.text_save_album_success), ShadowToast.getTextOfLatestToast());
        assertEquals(saved + 1, album.list().length);
        // After saving, the dialog ends the snapshot with a second script URL.
        assertEquals("javascript: endSnapshot();", shadowWeb.getLastLoadedUrl());

        // sharing hands the card and its text to Android's share sheet
        dialog.getDialog().findViewById(R.id.btn_share).performClick();
        // Sharing starts a snapshot the same way saving does.
        assertEquals("javascript: beginSnapshot('FACEBOOK');", shadowWeb.getLastLoadedUrl());
        ((WebFlowerShareDialog.JsInteration) shadowWeb.getJavascriptInterface("JavascriptInterface")).execute();
        // The started activity is a chooser; the actual ACTION_SEND intent is wrapped in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must begin with the fixed prefix; on failure the message shows the full
        // text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).startsWith("形色识别此图为月季"));
        // The card image goes out as the EXTRA_STREAM parcelable.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}

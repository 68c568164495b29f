/*
 * Works on the first entry of StandInServer's "articles" catalogue, opened through the Find feed's
 * first item, and checks the article page's comments against that record. The helpers open the
 * page and wait for its web view, find the input dialog by tag, climb from a text view to its
 * comment row, and read the likers. One helper sends a comment with a generated picture through
 * the gallery and returns the new record. The tests cover sending, replying and liking; viewing a
 * picture full screen and saving it after a confirmation; and the long-press menu's report and
 * delete. Waits use StartTest's idle and waitFor, mostly with a 10 s limit.
 */
package com.mirivex.app.pages.common;

import static com.mirivex.app.pages.startup.StartTest.shownText;
import static com.mirivex.app.pages.startup.StartTest.idle;
import static com.mirivex.app.pages.startup.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.circle.ShadowNumericAddress;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * An article's comments (CommonCommentViewModel) are read, written with a picture, replied to
 * and liked through CommonRichCommentInputDialog; a comment's picture is seen full screen and
 * saved after a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public class CommonRichCommentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** The newest article, as the Find feed's first item opens it, once its comments came. */
    @SuppressWarnings("unchecked")
    static Activity openFirstArticle() throws Exception {
        HomeActivity home = StartTest.launch();
        RecyclerView feed = home.findViewById(R.id.np_binding_recyclerview_list_view);
        feed.getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Builds whatever activity class the feed's intent names, found by Class.forName.
        Activity page = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        // Polls up to 100 times at 100 ms until the web view has loaded data, then allows 1000 ms
        // more for the comments.
        for (int i = 0; i < 100 && shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL() == null; i++) {
            idle(100);
        }
        idle(1000);
        return page;
    }

    static JsonObject article() throws Exception {
        // Returns the server's own record, so its comments array grows as comments are stored.
        return StandInServer.start().store.catalogue("articles").get(0).getAsJsonObject();
    }

    static DialogFragment input(Activity page) {
        return (DialogFragment) page.getFragmentManager().findFragmentByTag("comment input dialog");
    }

    /** The comment row (control_common_comment_item) holding this content view. */
    static View row(TextView content) {
        View row = content;
        // Climbs parents until a view holds an iv_upvote, so content must sit inside a comment
        // row.
        while (row.findViewById(R.id.iv_upvote) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The seed's comment of another user (小苗) on the newest article. */
    static JsonObject othersComment(JsonObject article) {
        return article.getAsJsonArray("comments").get(0).getAsJsonObject();
    }

    /** Opens a new comment, picks a picture from the gallery, types the text, sends it; the stand-in's record of it. */
    static JsonObject sendWithPicture(Activity page, String text) throws Exception {
        JsonObject article = article();
        // Reuses a dialog already open, such as the one left showing after the empty send, and
        // taps comment only when none is.
        if (input(page) == null) {
            page.findViewById(R.id.btn_comment).performClick();
            idle(300);
        }
        CommonRichCommentInputDialog dialog = (CommonRichCommentInputDialog) input(page);
        // Permission is granted before the gallery tap, so the selector can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getCorePermission());
        dialog.getDialog().findViewById(R.id.btn_gallery).performClick();
        idle(100);
        Intent selector = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), selector.getComponent().getClassName());
        MultiImageSelectorActivity gallery = Robolectric.buildActivity(MultiImageSelectorActivity.class, selector).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff66aa33);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leaf.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Waits until the first selected image has its bitmap decoded.
        waitFor(() -> dialog.viewModel.getSelectedImages() != null && dialog.viewModel.getSelectedImages().get(0).getBitmap() != null, 10000);
        assertNotNull("the picked picture shows", dialog.viewModel.getSelectedImages().get(0).getBitmap());

        idle(400); // the keyboard request the dialog queues 300 ms after a pick, while a user types
        // Counted after the pick, so the new comment will sit at index before.
        int before = article.getAsJsonArray("comments").size();
        ((EditText) dialog.getDialog().findViewById(R.id.edit_comment)).setText(text);
        Thread.sleep(700); // taps on send within 600 ms of the last are dropped
        dialog.getDialog().findViewById(R.id.btn_send).performClick();
        // Waits for both the server's record and the text on screen.
        waitFor(() -> article.getAsJsonArray("comments").size() > before && shownText(page.getWindow().getDecorView(), text) != null, 10000);
        // Uses the latest toast as the failure message to explain a missing comment.
        assertEquals(ShadowToast.getTextOfLatestToast(), before + 1, article.getAsJsonArray("comments").size());
        return article.getAsJsonArray("comments").get(before).getAsJsonObject();
    }

    @Test
    public void aCommentWithAPictureIsSentThenRepliedToAndLiked() throws Exception {
        JsonObject article = article();
        JsonObject others = othersComment(article);
        String asked = others.get("content").getAsString();
        Activity page = openFirstArticle();
        long me = MyApplication.getCurrentUser().getUserId();
        TextView othersRow = shownText(page.getWindow().getDecorView(), asked);
        assertNotNull("the stand-in's comments are read", othersRow);

        // a new comment: empty text is refused with a toast, the dialog stays
        page.findViewById(R.id.btn_comment).performClick();
        idle(300);
        CommonRichCommentInputDialog dialog = (CommonRichCommentInputDialog) input(page);
        dialog.getDialog().findViewById(R.id.btn_send).performClick();
        assertEquals(page.getString(com.mirivex.share.R.string.text_comment_empty_warning), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());

        // a picture from the gallery and a text
        JsonObject sent = sendWithPicture(page, "叶子上有斑点");
        assertEquals("叶子上有斑点", sent.get("content").getAsString());
        assertEquals(me, sent.get("user_id").getAsLong());
        JsonObject picture = sent.getAsJsonArray("pic_infos").get(0).getAsJsonObject();
        assertTrue(picture.toString(), picture.get("url").getAsString().contains("/oss/"));
        // The 300x400 picture stays portrait: height must exceed width.
        assertTrue(picture.toString(), picture.get("width").getAsInt() > 0 && picture.get("height").getAsInt() > picture.get("width").getAsInt());
        // Index of my comment; the reply below lands at before + 1.
        int before = article.getAsJsonArray("comments").size() - 1;
        View mine = row(shownText(page.getWindow().getDecorView(), "叶子上有斑点"));
        assertTrue(mine.findViewById(R.id.iv_image).isShown());

        // a tap on my own comment opens a new comment, a tap on another's a reply to it
        mine.findViewById(R.id.text_content).performClick();
        idle(300);
        // A tap on my own comment gives a dialog with no target user.
        assertNull(((CommonRichCommentInputDialog) input(page)).viewModel.getToUser());
        input(page).dismiss();
        idle(300);
        othersRow = shownText(page.getWindow().getDecorView(), asked);
        othersRow.performClick();
        idle(300);
        CommonRichCommentInputDialog reply = (CommonRichCommentInputDialog) input(page);
        assertEquals(others.get("user_id").getAsLong(), (long) reply.viewModel.getToUser().getUserId());
        ((EditText) reply.getDialog().findViewById(R.id.edit_comment)).setText("能，选半木质化的枝条");
        reply.getDialog().findViewById(R.id.btn_send).performClick();
        waitFor(() -> shownText(page.getWindow().getDecorView(), "能，选半木质化的枝条") != null, 10000);
        JsonObject replied = article.getAsJsonArray("comments").get(before + 1).getAsJsonObject();
        // The reply record points at the other comment and its author.
        assertEquals(others.get("comment_id").getAsLong(), replied.get("to_comment_id").getAsLong());
        assertEquals(others.get("user_id").getAsLong(), replied.get("to_user_id").getAsLong());
        String quote = ((TextView) row(shownText(page.getWindow().getDecorView(), "能，选半木质化的枝条")).findViewById(R.id.text_quote)).getText().toString();
        // The quote shown on the reply ends with a full-width colon and the original text.
        assertTrue(quote, quote.endsWith("：" + asked));

        // a like on another's comment, then taken back
        row(othersRow).findViewById(R.id.iv_upvote).performClick();
        // likers reads favourite_users; a single like adds exactly the current user.
        waitFor(() -> likers(others).contains(me), 10000);
        assertEquals(1, likers(others).size());
        idle(1000);
        row(othersRow).findViewById(R.id.iv_upvote).performClick();
        waitFor(() -> likers(others).isEmpty(), 10000);
        assertTrue(likers(others).isEmpty());
    }

    @Test
    public void aCommentsPictureOpensFullScreenAndIsSavedOnlyAfterAConfirmation() throws Exception {
        Activity page = openFirstArticle();
        JsonObject mine = sendWithPicture(page, "拍到一朵玉兰");
        row(shownText(page.getWindow().getDecorView(), "拍到一朵玉兰")).findViewById(R.id.iv_image).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(CommentPicDetailActivity.class, intent.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        @SuppressWarnings("unchecked")
        Activity full = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        // A comment with one picture shows the index "1/1".
        assertEquals("1/1", ((TextView) full.findViewById(R.id.tv_index)).getText().toString());
        android.widget.ImageView shownPicture = full.findViewById(R.id.image_background);
        waitFor(() -> shownPicture.getDrawable() != null, 10000);
        List<JsonObject> events = StandInServer.start().store.events;
        int eventsBefore = events.size();
        // Storage is marked mounted so StorageUtils' root directory can be listed and written; its
        // file count is the baseline.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        File album = com.mirivex.app.util.StorageUtils.getRootDir();
        int savedBefore = album.list().length;

        // a long press asks first; "cancel" saves nothing
        assertTrue(shownPicture.performLongClick());
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(full.getString(com.mirivex.share.R.string.text_save_album), shadowOf(ask).getMessage().toString());
        ask.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(500);
        assertEquals(savedBefore, album.list().length);

        assertTrue(shownPicture.performLongClick());
        ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button the save is complete once the server logs a new event. That
        // event's model_id must be the comment's id, and the album gains one file.
        waitFor(() -> events.size() > eventsBefore, 10000);
        assertFalse(ask.isShowing());
        assertEquals(full.getString(R.string.text_save_album_success), ShadowToast.getTextOfLatestToast());
        assertEquals(savedBefore + 1, album.list().length);
        JsonObject download = events.get(events.size() - 1);
        assertEquals(mine.get("comment_id").getAsString(), download.get("model_id").getAsString());
    }

    /** On an article: a long press deletes my own comment and reports another's. */
    @Test
    public void myOwnCommentIsDeletedAndAnothersReported() throws Exception {
        JsonObject article = article();
        JsonObject others = othersComment(article);
        Activity page = openFirstArticle();
        page.findViewById(R.id.btn_comment).performClick();
        idle(300);
        ((EditText) input(page).getDialog().findViewById(R.id.edit_comment)).setText("我也见过");
        input(page).getDialog().findViewById(R.id.btn_send).performClick();
        waitFor(() -> shownText(page.getWindow().getDecorView(), "我也见过") != null, 10000);
        String copy = page.getString(com.mirivex.share.R.string.text_copy);

        // Another's comment offers copy and report; item 1 reports it, and the report is recorded
        // under the current user's id.
        android.widget.ListView menu = com.mirivex.app.pages.detail.ItemDetailTest.longPress(page, others.get("content").getAsString());
        assertEquals(java.util.Arrays.asList(copy, page.getString(com.mirivex.share.R.string.text_report)),
                com.mirivex.app.pages.detail.ItemDetailTest.entries(menu));
        menu.performItemClick(menu, 1, 0);
        waitFor(() -> others.has("reports"), 10000);
        assertEquals(MyApplication.getCurrentUser().getUserId().longValue(),
                others.getAsJsonArray("reports").get(0).getAsJsonObject().get("user_id").getAsLong());

        // My own comment offers copy and delete; item 1 removes it from the screen and from the
        // article's comments.
        menu = com.mirivex.app.pages.detail.ItemDetailTest.longPress(page, "我也见过");
        assertEquals(java.util.Arrays.asList(copy, page.getString(com.mirivex.share.R.string.text_delete)),
                com.mirivex.app.pages.detail.ItemDetailTest.entries(menu));
        menu.performItemClick(menu, 1, 0);
        waitFor(() -> shownText(page.getWindow().getDecorView(), "我也见过") == null, 10000);
        assertNull(shownText(page.getWindow().getDecorView(), "我也见过"));
        for (JsonElement c : article.getAsJsonArray("comments")) {
            assertFalse("我也见过".equals(c.getAsJsonObject().get("content").getAsString()));
        }
    }

    /**
     * Ids in favourite_users, or an empty list when the field is absent.
     */
    static List<Long> likers(JsonObject comment) {
        List<Long> ids = new ArrayList<>();
        if (comment.has("favourite_users")) {
            for (JsonElement e : comment.getAsJsonArray("favourite_users")) {
                ids.add(e.getAsLong());
            }
        }
        return ids;
    }
}

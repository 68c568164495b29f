package com.mirivex.app.pages.detail;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static com.mirivex.app.pages.startup.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlItemNameNewBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.recognition.TakePhotoRecognitionTest;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.FlowerImage;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;
import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.control.NPPullToShowView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An item's detail page and what its owner or a visitor does there, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ItemDetailTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Gets the store from what StandInServer.start returns, the same call the class setup makes.
     * Tests read and edit its JSON directly.
     */
    static Store store() throws Exception {
        return StandInServer.start().store;
    }

    /** Opens an item's detail page as its callers do (ItemDetailFragment.openItemDetail from an activity). */
    public static CommonFragmentActivity open(HomeActivity home, long itemId, String authKey, boolean named) {
        // The detail page is not launched by Robolectric. The recorded intent is checked to target
        // the generic fragment host, and the page is then built from it.
        ItemDetailFragment.openItemDetail(home, itemId, authKey, named, From.NONE);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonFragmentActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(CommonFragmentActivity.class, detail).setup().get();
    }

    /** Waits until the page shows its loaded item (the toolbar gets its title then). */
    public static CommonFragmentActivity loaded(CommonFragmentActivity page) throws Exception {
        // Polls up to 50 times at 100 ms each, about 5 s, and stops as soon as the title is set.
        // The extra 300 ms lets the rest of the load settle. A page that never loads is still
        // returned and fails on later assertions.
        for (int i = 0; i < 50 && toolbar(page).getTitle() == null; i++) {
            idle(100);
        }
        idle(300);
        return page;
    }

    static Toolbar toolbar(CommonFragmentActivity page) {
        return page.findViewById(R.id.toolbar);
    }

    /** Taps an entry of the page's toolbar menu. */
    static void menu(CommonFragmentActivity page, int id) {
        // Asserting visibility first means a test cannot tap an entry that the page hides from the
        // current user.
        assertTrue(toolbar(page).getMenu().findItem(id).isVisible());
        toolbar(page).getMenu().performIdentifierAction(id, 0);
    }

    /** The stand-in's record of an item. */
    static JsonObject record(long itemId) throws Exception {
        // A linear search over the store's items by item_id. It returns null once the item is
        // gone, which the delete test relies on.
        for (JsonObject item : store().items) {
            if (item.get("item_id").getAsLong() == itemId) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void anItemsPageShowsItsNameDescriptionsAndCommentsAndZoomsOnlyOnceLoaded() throws Exception {
        HomeActivity home = StartTest.launch();
        CommonFragmentActivity page;
        View pane;
        // Holding the store's monitor keeps the item's reply back, so the picture is tapped before
        // the page has any data to zoom.
        synchronized (store()) {
            // the server has not answered yet: a tap on the picture does not zoom
            page = open(home, 801L, "k801", true);
            pane = page.findViewById(R.id.pane_image_full_screen);
            page.findViewById(R.id.full_image_flower).performClick();
            assertEquals(View.GONE, pane.getVisibility());
        }
        loaded(page);
        idle(1500);

        assertEquals("月季", String.valueOf(toolbar(page).getTitle()));
        View root = page.getWindow().getDecorView();
        assertEquals("常绿或半常绿灌木，花期长，四季开花，有“花中皇后”之称。", texts(root, R.id.text_desc_content).get(0));
        assertTrue(texts(root, R.id.text_desc_content).contains("蔷薇科 蔷薇属 Rosa chinensis"));
        // the owner's description heads the comments
        assertEquals("阳台上开了今年最后一朵月季", texts(root, R.id.text_content).get(0));
        assertTrue(texts(root, R.id.text_content).contains("颜色真好看"));

        // the plant's care article, from the server's articles
        ((View) page.findViewById(R.id.tv_plant_conservation).getParent()).performClick();
        Intent article = shadowOf(page).getNextStartedActivity();
        assertEquals(ArticleDetailFragment.class, article.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertEquals(301L, article.getLongExtra(ArticleDetailFragment.ArgArticleId, 0));

        page.findViewById(R.id.full_image_flower).performClick();
        assertEquals(View.VISIBLE, pane.getVisibility());
        // a long press on the full picture saves it to the album (on the device's mounted storage)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The long press opens an AlertDialog list. Clicking position 0 picks its first entry, and
        // the success toast shows that this entry saves to the album.
        page.findViewById(R.id.image_full_screen).performLongClick();
        AlertDialog save = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        save.getListView().performItemClick(save.getListView(), 0, 0);
        idle(300);
        assertEquals(page.getString(com.mirivex.share.R.string.text_save_album_success), ShadowToast.getTextOfLatestToast());
        // Back is reported handled while the full-screen pane is open: it closes the pane and the
        // page stays open.
        assertTrue(page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.GONE, pane.getVisibility());
        assertFalse(page.isFinishing());
    }

    @Test
    public void collectingTogglesTheItemInMyCollectionAndTapsWhilePendingAreIgnored() throws Exception {
        HomeActivity home = StartTest.launch();
        CommonFragmentActivity page = loaded(open(home, 801L, "k801", true));
        JsonArray collectors = record(801L).getAsJsonArray("collectors");
        synchronized (store()) {
            // Two taps under the lock: the second arrives while the first request is still
            // pending. It must be ignored, leaving exactly one collector.
            menu(page, R.id.favorite);
            menu(page, R.id.favorite);
        }
        idle(1000);
        assertEquals(1, collectors.size());
        assertEquals(MyApplication.getCurrentUser().getUserId().longValue(), collectors.get(0).getAsLong());
        assertEquals(page.getString(com.mirivex.share.R.string.msg_collect_sucess), ShadowToast.getTextOfLatestToast());

        // Once the first reply is in, a further tap removes the user again and the array goes back
        // to empty.
        menu(page, R.id.favorite);
        idle(1000);
        assertEquals(0, collectors.size());
        assertEquals(page.getString(com.mirivex.share.R.string.text_canceled_collect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOwnerOpensAndDeletesTheirOwnPhoto() throws Exception {
        HomeActivity home = StartTest.launch();
        // uploaded gives back the new item's id. The owner's page is opened with no auth key and
        // not named, so the toolbar shows the identify text instead of a plant name.
        long id = TakePhotoRecognitionTest.uploaded(home, TakePhotoRecognitionTest.photo(480, 640, 0xff336699, true));
        CommonFragmentActivity page = loaded(open(home, id, null, false));
        assertEquals(page.getString(com.mirivex.share.R.string.text_identify), String.valueOf(toolbar(page).getTitle()));
        // my photo's header: uploaded by me just now
        assertNotNull(StartTest.shownText(page.getWindow().getDecorView(), MyApplication.getCurrentUser().getNickname() + "上传于刚刚"));

        menu(page, R.id.delete);
        idle(1000);

        assertEquals(null, record(id));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void askingForACorrectionIsKeptOnceAndSaidSo() throws Exception {
        HomeActivity home = StartTest.launch();
        CommonFragmentActivity page = loaded(open(home, 801L, "k801", true));

        // The correction is stored under the current user's id. The page answers with a dialog
        // tagged correct warning.
        menu(page, R.id.correct);
        idle(1000);

        assertTrue(record(801L).getAsJsonArray("corrections").contains(new JsonPrimitive(MyApplication.getCurrentUser().getUserId())));
        assertNotNull(page.getFragmentManager().findFragmentByTag("correct warning"));
    }

    @Test
    public void onlyAUserWithTheReportPrivilegeReportsAndTheFirstReportShowsAWarning() throws Exception {
        HomeActivity home = StartTest.launch();
        CommonFragmentActivity page = loaded(open(home, 801L, "k801", true));
        // The user left signed in by StartTest.launch has no report entry. That page is finished
        // before the privileged user logs in.
        assertFalse(toolbar(page).getMenu().findItem(R.id.report).isVisible());
        page.finish();

        // 老花匠 of the seed, whose level brings the report privilege, logs in here
        LoginTest.logIn(home, "13900000003");
        page = loaded(open(home, 801L, "k801", true));
        // The item may have no reports array yet, and then the count is zero. Later asserts
        // compare against this count instead of a fixed number.
        int before = record(801L).has("reports") ? record(801L).getAsJsonArray("reports").size() : 0;

        menu(page, R.id.report);
        idle(1000);
        assertEquals(before + 1, record(801L).getAsJsonArray("reports").size());
        DialogFragment warning = (DialogFragment) page.getFragmentManager().findFragmentByTag("report");
        assertNotNull(warning);
        // the warning says the report went through, under the report title
        assertNotNull(StartTest.shownText(warning.getDialog().getWindow().getDecorView(),
                page.getString(com.mirivex.share.R.string.msg_report_sucess)));
        warning.dismiss();
        idle(300);

        // A second report still reaches the store, but no warning dialog is added this time.
        menu(page, R.id.report);
        idle(1000);
        assertEquals(before + 2, record(801L).getAsJsonArray("reports").size());
        assertEquals(null, page.getFragmentManager().findFragmentByTag("report"));
    }

    /** The candidate-name row of an unidentified item's page that shows this name. */
    static View nameRow(CommonFragmentActivity page, String name) {
        // Walks the direct children of item_names. Each row's text is the name, a space, then its
        // vote count, for example 月季 2. Matching the name plus a space keeps one name from
        // matching another that merely starts with it. The clickable part of the row is
        // pane_content.
        View names = page.findViewById(R.id.item_names);
        for (int i = 0; i < ((ViewGroup) names).getChildCount(); i++) {
            View row = ((ViewGroup) names).getChildAt(i);
            // the row shows the name and its number of votes
            if (((TextView) row.findViewById(R.id.item_name_str)).getText().toString().startsWith(name + " ")) {
                return row.findViewById(R.id.pane_content);
            }
        }
        return null;
    }

    static JsonArray voters(long itemId, String name) throws Exception {
        // A missing name and a name without a voters array both give an empty array, so both count
        // as zero voters.
        for (JsonElement n : record(itemId).getAsJsonArray("item_names")) {
            if (n.getAsJsonObject().get("flower_name").getAsString().equals(name)) {
                return n.getAsJsonObject().has("voters") ? n.getAsJsonObject().getAsJsonArray("voters") : new JsonArray();
            }
        }
        return new JsonArray();
    }

    @Test
    public void aVisitorVotesOneNameOfAnUnidentifiedItemAndTapsWhileAVoteIsPendingAreIgnored() throws Exception {
        HomeActivity home = StartTest.launch();
        CommonFragmentActivity page = loaded(open(home, 802L, "k802", false));
        JsonPrimitive me = new JsonPrimitive(MyApplication.getCurrentUser().getUserId());
        // The peony count is taken first, so later checks only require that it does not change.
        int peony = voters(802L, "牡丹").size();

        // Three taps are made against a pending vote. Only the first tap on 月季 may count; the
        // repeat and the peony tap are ignored.
        synchronized (store()) {
            nameRow(page, "月季").performClick();
            nameRow(page, "月季").performClick();
            nameRow(page, "牡丹").performClick();
        }
        idle(1000);
        assertTrue(voters(802L, "月季").contains(me));
        assertEquals(peony, voters(802L, "牡丹").size());

        // one vote per item: another name is not voted while this one is
        nameRow(page, "牡丹").performClick();
        idle(1000);
        assertEquals(peony, voters(802L, "牡丹").size());

        // the voted name again takes the vote back (taps on a row closer than 2 s of real time
        // count once)
        Thread.sleep(2000);
        // After the 2 s pause this tap counts as new, and it removes the user from the 月季 voters.
        nameRow(page, "月季").performClick();
        idle(1000);
        assertFalse(voters(802L, "月季").contains(me));
    }

    /** The comment row showing this text, long-pressed; the menu it opens. */
    public static ListView longPress(android.app.Activity page, String text) {
        View row = find(page.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        // The comment menu is a popup, and the latest popup the application shadow recorded is
        // searched for its ListView. If no popup was shown, the result is null.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : (ListView) find(popup.getContentView(), ListView.class);
    }

    /** The comment text view showing this text. */
    public static View find(View root, String text) {
        // A depth-first search that matches only views with the comment text id and exactly equal
        // text. The first match in child order wins.
        if (root.getId() == R.id.text_content && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The same depth-first walk, returning the first view, the root included, that is an instance
     * of the given type.
     */
    static View find(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static List<String> entries(ListView menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Each adapter item is a MenuItem, and its title is turned into a string so the list
            // compares with plain strings.
            titles.add(String.valueOf(((MenuItem) menu.getAdapter().getItem(i)).getTitle()));
        }
        return titles;
    }

    @Test
    public void aLongPressOffersDeleteOnlyOnMyOwnCommentAndReportOnOthers() throws Exception {
        HomeActivity home = StartTest.launch();
        CommonFragmentActivity page = loaded(open(home, 801L, "k801", true));
        // Tapping the comment field opens the input dialog. Sending posts the user's own comment,
        // so the page then shows both other people's comments and one of the user's own.
        page.findViewById(R.id.txt_comment).performClick();
        idle(300);
        DialogFragment input = (DialogFragment) page.getFragmentManager().findFragmentByTag("comment input dialog");
        ((EditText) input.getDialog().findViewById(R.id.edit_comment)).setText("我拍的也是月季");
        input.getDialog().findViewById(R.id.btn_send).performClick();
        idle(1000);
        String copy = page.getString(com.mirivex.share.R.string.text_copy);
        String delete = page.getString(com.mirivex.share.R.string.text_delete);
        String report = page.getString(com.mirivex.share.R.string.text_report);

        ListView others = longPress(page, "颜色真好看");
        assertEquals(Arrays.asList(copy, report), entries(others));
        // Position 1 is report for another user's comment. Afterwards the store's first comment,
        // id 851, carries a reports entry.
        others.performItemClick(others, 1, 0);
        idle(1000);
        JsonObject seedComment = record(801L).getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals(851L, seedComment.get("comment_id").getAsLong());
        assertTrue(seedComment.has("reports"));

        // The description row at the head of the comments offers the same entries as another
        // user's comment.
        assertEquals(Arrays.asList(copy, report), entries(longPress(page, "阳台上开了今年最后一朵月季")));

        ListView mine = longPress(page, "我拍的也是月季");
        assertEquals(Arrays.asList(copy, delete), entries(mine));
        // Position 1 here is delete. Afterwards neither the store nor the page may still hold the
        // text.
        mine.performItemClick(mine, 1, 0);
        idle(1000);
        for (JsonElement c : record(801L).getAsJsonArray("comments")) {
            assertFalse("我拍的也是月季".equals(c.getAsJsonObject().get("content").getAsString()));
        }
        assertFalse(texts(page.getWindow().getDecorView(), R.id.text_content).contains("我拍的也是月季"));
    }

    /** A photo uploaded without a description opens all the same. */
    @Test
    public void aPhotoWithoutADescriptionOpens() throws Exception {
        HomeActivity home = StartTest.launch();
        JsonElement desc;
        synchronized (store()) {
            desc = record(805L).remove("desc");
        }
        try {
            CommonFragmentActivity page = loaded(open(home, 805L, "k805", true));
            assertEquals("荷花", String.valueOf(toolbar(page).getTitle()));
        } finally {
            synchronized (store()) {
                record(805L).add("desc", desc);
            }
        }
    }

    @Test
    public void aNameWhosePlantHasNoPicturesIsShownWithoutOne() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Binds a name directly, with no server, whose info has an empty image list. The row text
        // is the name, a space, then num, giving 月季 2.
        ControlItemNameNewBinding row = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.control_item_name_new, null, false);
        FlowerNameInfo info = new FlowerNameInfo();
        info.setFlowerImages(new ArrayList<FlowerImage>());
        ItemName name = new ItemName();
        name.setFlowerName("月季");
        name.setNum(2);
        name.setFlowerNameInfo(info);
        row.setItemName(name);
        row.executePendingBindings();
        assertEquals("月季 2", row.itemNameStr.getText().toString());
    }

    @Test
    public void aPullToShowViewGivenItsHeaderAndContentAsAttributesShowsBoth() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // A view built in code is never inflated, so the anonymous subclass calls onFinishInflate
        // from its initializer. The header and content layouts named in the attributes should then
        // be its two children.
        NPPullToShowView pull = new NPPullToShowView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.headerView, "@layout/control_item_detail_quick_recognition")
                .addAttribute(R.attr.contentView, "@layout/control_item_name_new").build()) {
            {
                // as the layout inflater does once the view's children, here none, are added
                onFinishInflate();
            }
        };
        assertEquals(2, pull.getChildCount());
    }

    /** The vote mark of each quick-recognition candidate of the page, in order. */
    static List<Integer> quickMarks(CommonFragmentActivity page, List<View> thumbs) {
        List<Integer> marks = new ArrayList<>();
        for (View thumb : thumbs) {
            ViewGroup item = (ViewGroup) thumb.getParent();
            for (int i = 0; i < item.getChildCount(); i++) {
                // the mark is the plain image beside the candidate's picture
                if (item.getChildAt(i) instanceof ImageView && !(item.getChildAt(i) instanceof NPBindingImageView)) {
                    marks.add(item.getChildAt(i).getVisibility());
                }
            }
        }
        return marks;
    }

    static void thumbs(View root, List<View> found) {
        // Collects every view with the thumb id, depth first, and keeps searching below a match as
        // well.
        if (root.getId() == R.id.layout_item_name_thumb) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                thumbs(((ViewGroup) root).getChildAt(i), found);
            }
        }
    }

    @Test
    public void theQuickRecognitionStripTakesOneCandidateAndIgnoresTapsWhileSending() throws Exception {
        HomeActivity home = StartTest.launch();
        CommonFragmentActivity page = loaded(open(home, 802L, "k802", false));
        List<View> thumbs = new ArrayList<>();
        thumbs(page.findViewById(R.id.layout_pull_to_show), thumbs);
        // The seed gives item 802 two quick-recognition candidates.
        assertEquals(2, thumbs.size());

        synchronized (store()) {
            // A double tap under the lock: the repeat falls while the first is still sending and
            // must change nothing.
            thumbs.get(0).performClick();
            thumbs.get(0).performClick();
        }
        // up to 10 s of real time for the server's reply
        long deadline = System.currentTimeMillis() + 10000;
        // Each round idles the looper for 100 ms and sleeps 50 ms. Polling stops when the first
        // mark is visible or the deadline passes, and the assert below then fails if it never
        // appeared.
        while (quickMarks(page, thumbs).get(0) != View.VISIBLE && System.currentTimeMillis() < deadline) {
            idle(100);
            Thread.sleep(50);
        }
        idle(1000);
        assertEquals(Arrays.asList(View.VISIBLE, View.INVISIBLE), quickMarks(page, thumbs));

        // once one is taken, another is not
        thumbs.get(1).performClick();
        // Tapping the second candidate after one is taken leaves both marks as they were.
        idle(1000);
        assertEquals(Arrays.asList(View.VISIBLE, View.INVISIBLE), quickMarks(page, thumbs));
    }
}

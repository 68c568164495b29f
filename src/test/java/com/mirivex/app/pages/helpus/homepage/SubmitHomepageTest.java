/*
 * Drives the wallpaper submission flow in Robolectric. open goes from Home through the wallpaper
 * list and its summary page into SubmitHomepageActivity. done taps the form's done item and polls
 * until the form finishes, a toast appears or ten seconds pass, then returns the latest toast
 * text. fields pulls the generated binding off the content view so tests can fill inputs directly.
 * Each test checks the validation messages in the order the form raises them, then checks that
 * exactly one JSON submission was appended to the store's homepageSubmissions.
 */
package com.mirivex.app.pages.helpus.homepage;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivitySubmitHomepageBinding;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.circle.ShadowNumericAddress;
import com.mirivex.app.pages.favorite.WallpapersFragment;
import com.mirivex.app.pages.helpus.SubmitItemTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.enums.HomePageType;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A wallpaper or plant-show story, of one's own or someone else's, from the wallpapers' contribute menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public class SubmitHomepageTest {

    /**
     * Runs once for the class; both tests read their submissions back from the server's store.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** The wallpapers list (as a wallpaper's tag opens it), its contribute menu, then one of the two forms. */
    static SubmitHomepageActivity open(int form) throws Exception {
        HomeActivity home = StartTest.launch();
        WallpapersFragment.start(home, HomePageType.TypeWallpaper, "壁纸");
        // WallpapersFragment.start only records an intent on Home, because Robolectric does not
        // launch started activities; the target class is read from that intent and built by hand.
        Intent opened = shadowOf(home).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends NPFragmentActivity> host = (Class<? extends NPFragmentActivity>) Class.forName(opened.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(host, opened).setup().get();
        // Gives the list time to set up before its toolbar menu is read.
        idle(300);
        Toolbar toolbar = list.findViewById(R.id.navi_bar);
        // The contribute entry is found by position, as the toolbar menu's first item, not by id.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        Intent summary = shadowOf(list).getNextStartedActivity();
        assertEquals(SubmitHomepageSummaryActivity.class.getName(), summary.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(SubmitHomepageSummaryActivity.class, summary).setup().get();
        // form is a clickable view id on the summary page, tv_user_submit or tv_other_submit here,
        // and it picks which of the two forms opens.
        page.findViewById(form).performClick();
        SubmitHomepageActivity submit = Robolectric.buildActivity(SubmitHomepageActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        idle(200);
        return submit;
    }

    /**
     * The activity's layout root is the first child of android.R.id.content, and data binding
     * keeps its binding object as a tag on that root under the library's dataBinding id, so the
     * binding is reached without the activity exposing it.
     */
    static ActivitySubmitHomepageBinding fields(Activity form) {
        return (ActivitySubmitHomepageBinding) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0)
                .getTag(com.android.databinding.library.R.id.dataBinding);
    }

    /** Taps done and waits for the form to close or say something. */
    static String done(Activity form) throws Exception {
        // Clears earlier toasts, so a message from a previous tap cannot be read as this tap's
        // result.
        ShadowToast.reset();
        Toolbar toolbar = form.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_done, 0);
        // The loop stops when the form finishes, a toast shows or ten seconds pass; on timeout
        // with no toast the method returns null, which fails the caller's assertEquals.
        long deadline = System.currentTimeMillis() + 10000;
        do {
            idle(200);
        } while (!form.isFinishing() && ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Formats text_empty_input_hint with the field's label, giving the exact message the form
     * shows for that empty field.
     */
    static String emptyHint(Activity form, int field) {
        return form.getString(R.string.text_empty_input_hint, form.getString(field));
    }

    @Test
    public void anOwnStoryNeedsAPictureAndItsTextThenGoesUpForReview() throws Exception {
        SubmitHomepageActivity form = open(R.id.tv_user_submit);
        // The size is taken first because the store can already hold submissions from other tests;
        // only entries appended after it are checked.
        List<JsonObject> submitted = StandInServer.start().store.homepageSubmissions;
        int before = submitted.size();

        // With no picture chosen, the first complaint is text_choose_pics.
        assertEquals(form.getString(com.mirivex.share.R.string.text_choose_pics), done(form));
        // Adds one picture through the shared picker helpers from SubmitItemTest.
        SubmitItemTest.tapAdd(form, 1);
        SubmitItemTest.pick(form, 1);
        // With a picture but no text, the form names the share-content field, and nothing has
        // reached the server yet.
        assertEquals(emptyHint(form, R.string.text_submit_homepage_share_content), done(form));
        assertEquals(before, submitted.size());

        fields(form).etShareContent.setText("阳台上的月季又开了");
        // With both present, the form uploads, shows text_upload_success and finishes.
        assertEquals(form.getString(R.string.text_upload_success), done(form));
        assertTrue(form.isFinishing());
        assertEquals(before + 1, submitted.size());
        // The new entry sits at index before, since it is the first one appended after the count
        // was taken.
        JsonObject sent = submitted.get(before);
        assertEquals("user", sent.get("from").getAsString());
        assertEquals("阳台上的月季又开了", sent.get("content").getAsString());
        assertEquals(1, sent.getAsJsonArray("image_urls").size());
    }

    @Test
    public void aStoryOfSomeoneElseNeedsAPictureAndEachOfItsFourFields() throws Exception {
        SubmitHomepageActivity form = open(R.id.tv_other_submit);
        List<JsonObject> submitted = StandInServer.start().store.homepageSubmissions;
        int before = submitted.size();

        // Without a picture, this form reports its minimum picture count, formatted with 1,
        // instead of text_choose_pics.
        assertEquals(form.getString(R.string.text_img_amount_limit_min, 1), done(form));
        SubmitItemTest.tapAdd(form, 1);
        SubmitItemTest.pick(form, 2);
        ActivitySubmitHomepageBinding b = fields(form);
        // The arrays follow the order in which the form checks its fields. Each round expects the
        // current field to be named, then fills it, so the next done names the following field.
        EditText[] inputs = {b.etUserInfo, b.etUserName, b.etWxNum, b.etContact};
        int[] names = {R.string.text_submit_homepage_user_info, R.string.text_submit_homepage_user_name,
                R.string.text_submit_homepage_wx_num, R.string.text_submit_homepage_contact};
        String[] values = {"退休教师，爱种兰花", "王老师", "wang_lan", "13800138000"};
        for (int i = 0; i < inputs.length; i++) {
            assertEquals(emptyHint(form, names[i]), done(form));
            // a blank field counts as empty
            inputs[i].setText("  ");
            assertEquals(emptyHint(form, names[i]), done(form));
            inputs[i].setText(values[i]);
        }
        // None of the eight rejected taps sent anything.
        assertEquals(before, submitted.size());

        assertEquals(form.getString(R.string.text_upload_success), done(form));
        assertTrue(form.isFinishing());
        JsonObject sent = submitted.get(before);
        // This form sends from as other with user_name and wx_num, and carries no content key at
        // all.
        assertEquals("other", sent.get("from").getAsString());
        assertEquals("王老师", sent.get("user_name").getAsString());
        assertEquals("wang_lan", sent.get("wx_num").getAsString());
        assertEquals(2, sent.getAsJsonArray("image_urls").size());
        assertFalse(sent.has("content"));
    }
}

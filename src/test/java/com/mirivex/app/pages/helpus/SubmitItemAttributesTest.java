package com.mirivex.app.pages.helpus;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivitySubmitItemAttributesBinding;
import cn.obnotro.xingseapp.databinding.ItemAttributeBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Description entries for a plant, written on SubmitItemAttributesActivity. */
@RunWith(RobolectricTestRunner.class)
public class SubmitItemAttributesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** The form as a plant's page opens it (SubmitItemAttributesActivity.start), from Home. */
    static SubmitItemAttributesActivity open(String uid, String name) throws Exception {
        // Each call launches a fresh Home, so every form starts from the launch state.
        android.app.Activity home = StartTest.launch();
        SubmitItemAttributesActivity.start(home, uid, name);
        Intent sent = shadowOf(home).getNextStartedActivity();
        SubmitItemAttributesActivity page = Robolectric.buildActivity(SubmitItemAttributesActivity.class, sent).setup().get();
        idle(200);
        return page;
    }

    static ViewGroup rows(SubmitItemAttributesActivity page) {
        // The first child of the content frame is the layout's root, and its dataBinding tag holds
        // the activity binding. llChooseName is the container whose children are the entry rows.
        View root = ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return ((ActivitySubmitItemAttributesBinding) root.getTag(com.android.databinding.library.R.id.dataBinding)).llChooseName;
    }

    static ItemAttributeBinding row(SubmitItemAttributesActivity page, int i) {
        // Each entry row carries its own ItemAttributeBinding in its tag.
        return (ItemAttributeBinding) rows(page).getChildAt(i).getTag(com.android.databinding.library.R.id.dataBinding);
    }

    /** Taps row i's category and confirms the category the picker shows, as a finger on 确定 does. */
    static void chooseCategory(SubmitItemAttributesActivity page, int i) throws Exception {
        row(page, i).tvDescName.performClick();
        idle(200);
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("choose_category_dialog");
        TextView ok = dialog.getDialog().findViewById(R.id.tv_category_ok);
        // Checks the button's label first, so the tap below goes to the confirm button.
        assertEquals(page.getString(R.string.text_confirm), ok.getText().toString());
        // Finds the button's centre in window coordinates and sends DOWN, then UP 50 ms later, to
        // the root view. The touch then travels the dialog's own dispatch path. For example, a
        // 100×40 button at (20, 300) is touched at (70, 320).
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        float x = at[0] + ok.getWidth() / 2f;
        float y = at[1] + ok.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        ok.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ok.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(200);
        // Once the pick is confirmed, the dialog is removed.
        assertFalse(dialog.isAdded());
    }

    static void type(SubmitItemAttributesActivity page, int i, String text) throws Exception {
        row(page, i).etDescContent.setText(text);
        // Idling lets the text change reach the row's view model before anything reads it.
        idle(200);
    }

    /** The toolbar's upload action. */
    static void submit(SubmitItemAttributesActivity page) throws Exception {
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_upload, 0);
        // The do-while idles at least once, then stops when the page finishes, a toast appears, or
        // 8 s pass. Callers reset ShadowToast first, so an earlier toast cannot end the wait at
        // once.
        long deadline = System.currentTimeMillis() + 8000;
        do {
            idle(200);
        } while (!page.isFinishing() && ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline);
    }

    static List<JsonObject> kept() throws Exception {
        // Returns the server's live list, so sizes read before and after a submit count what it
        // added.
        return StandInServer.start().store.itemAttributes;
    }

    @Test
    public void completeEntriesAreKeptForThePlantAndTheFormCloses() throws Exception {
        SubmitItemAttributesActivity page = open("p1", "月季");
        int before = kept().size();
        chooseCategory(page, 0);
        type(page, 0, "花开四季");
        // Adds row 1 below row 0.
        page.findViewById(R.id.ll_add_entry).performClick();
        idle(200);
        // a second row with a category but no text is left out
        chooseCategory(page, 1);
        // The chosen category's key is read from row 0's view model, to compare with the key the
        // server keeps.
        String category = row(page, 0).getVm().getKey();
        ShadowToast.reset();
        submit(page);

        assertTrue(page.isFinishing());
        assertEquals(page.getString(R.string.text_upload_success), ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, kept().size());
        JsonObject sent = kept().get(before);
        assertEquals("月季", sent.get("name").getAsString());
        assertEquals("p1", sent.get("uid").getAsString());
        JsonArray entries = sent.getAsJsonArray("flower_descriptions");
        // Only row 0 is sent; row 1 has a category but no text.
        assertEquals(1, entries.size());
        assertEquals(category, entries.get(0).getAsJsonObject().get("key").getAsString());
        assertEquals("花开四季", entries.get(0).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void textWithoutACategoryOrNoCompleteEntryOrNoPlantNameSendsNothing() throws Exception {
        int before = kept().size();
        // A null uid with a name: text without a category gives the missing-category tip.
        SubmitItemAttributesActivity page = open(null, "月季");
        type(page, 0, "花开四季");
        ShadowToast.reset();
        submit(page);
        assertEquals(page.getString(R.string.text_entry_empty_title_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        // The text is cleared and a category chosen, so the row has a category but no text and no
        // complete entry remains.
        type(page, 0, "");
        chooseCategory(page, 0);
        ShadowToast.reset();
        submit(page);
        assertEquals(page.getString(R.string.text_entry_empty_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        // An empty plant name refuses even a complete entry, with its own hint.
        SubmitItemAttributesActivity unnamed = open(null, "");
        chooseCategory(unnamed, 0);
        type(unnamed, 0, "花开四季");
        ShadowToast.reset();
        submit(unnamed);
        assertEquals(unnamed.getString(R.string.text_submit_plant_error_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(unnamed.isFinishing());
        // Across all three refusals the server kept nothing.
        assertEquals(before, kept().size());
    }

    @Test
    public void theFormHoldsAtMostNineEntries() throws Exception {
        SubmitItemAttributesActivity page = open(null, "月季");
        // The form opens with one row, so eight taps make nine.
        for (int i = 1; i < 9; i++) {
            page.findViewById(R.id.ll_add_entry).performClick();
        }
        idle(200);
        assertEquals(9, rows(page).getChildCount());
        ShadowToast.reset();
        // A tenth tap is refused with a toast, and the count stays 9.
        page.findViewById(R.id.ll_add_entry).performClick();
        idle(200);
        assertEquals(9, rows(page).getChildCount());
        assertEquals(page.getString(R.string.text_entry_max), ShadowToast.getTextOfLatestToast());
    }
}

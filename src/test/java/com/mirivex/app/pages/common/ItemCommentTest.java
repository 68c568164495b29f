package com.mirivex.app.pages.common;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static com.mirivex.app.pages.startup.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.detail.ItemDetailTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Comment on an item, or reply to a comment, from its detail page (and a comment naming a plant votes for it). */
@RunWith(RobolectricTestRunner.class)
public class ItemCommentTest {

    /**
     * Nothing here resets the store between tests, so tests read the newest comment or compare
     * counts rather than expecting fixed totals.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    static DialogFragment input(CommonFragmentActivity page) {
        // Returns null once the dialog has closed, which tests use to see that a send succeeded.
        return (DialogFragment) page.getFragmentManager().findFragmentByTag("comment input dialog");
    }

    /** Types into the open input dialog and taps send. */
    public static void send(CommonFragmentActivity page, String text) throws Exception {
        DialogFragment dialog = input(page);
        // A click that opens the dialog must come first, or this fails at once.
        assertNotNull(dialog);
        ((EditText) dialog.getDialog().findViewById(R.id.edit_comment)).setText(text);
        dialog.getDialog().findViewById(R.id.btn_send).performClick();
        // Gives the send request time to reach the server and the page time to refresh its list.
        idle(1000);
    }

    /** The comment row showing this text, tapped. */
    static void tapComment(CommonFragmentActivity page, String text) {
        // The match is usually the text view itself, which has no click listener.
        View view = ItemDetailTest.find(page.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            // The code climbs to the nearest ancestor with a listener, which is the tappable
            // comment row.
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The stand-in's comments on an item. */
    static List<JsonObject> comments(long itemId) throws Exception {
        // The list gathers the comments of every stored item with this id, in stored order, and is
        // empty when none matches.
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : StandInServer.start().store.items) {
            if (item.get("item_id").getAsLong() == itemId) {
                for (JsonElement c : item.getAsJsonArray("comments")) {
                    found.add(c.getAsJsonObject());
                }
            }
        }
        return found;
    }

    static JsonObject last(long itemId) throws Exception {
        List<JsonObject> all = comments(itemId);
        // The newest comment is the last element, and an empty list throws here.
        return all.get(all.size() - 1);
    }

    @Test
    public void aCommentFromTheCommentBarJoinsTheItemsComments() throws Exception {
        HomeActivity home = StartTest.launch();
        CommonFragmentActivity page = ItemDetailTest.loaded(ItemDetailTest.open(home, 801L, "k801", true));
        page.findViewById(R.id.txt_comment).performClick();
        idle(300);

        send(page, "花瓣层层叠叠");

        // A successful send closes the input dialog.
        assertNull(input(page));
        JsonObject comment = last(801L);
        assertEquals("花瓣层层叠叠", comment.get("content").getAsString());
        // A comment from the comment bar is not a reply, so it carries no target comment.
        assertFalse(comment.has("to_comment_id"));
        assertTrue(texts(page.getWindow().getDecorView(), R.id.text_content).contains("花瓣层层叠叠"));
    }

    @Test
    public void emptyTextGivesAToastAndSendsNothing() throws Exception {
        HomeActivity home = StartTest.launch();
        CommonFragmentActivity page = ItemDetailTest.loaded(ItemDetailTest.open(home, 801L, "k801", true));
        int before = comments(801L).size();
        page.findViewById(R.id.txt_comment).performClick();
        idle(300);

        // Whitespace-only text counts as empty.
        send(page, "   ");

        assertEquals(page.getString(com.mirivex.share.R.string.text_comment_empty_warning), ShadowToast.getTextOfLatestToast());
        // On empty text the dialog stays open for editing, and the stored count is unchanged.
        assertNotNull(input(page));
        assertEquals(before, comments(801L).size());
    }

    @Test
    public void aTapOnSomeoneElsesCommentRepliesButNotOnMyOwnOrTheDescription() throws Exception {
        HomeActivity home = StartTest.launch();
        CommonFragmentActivity page = ItemDetailTest.loaded(ItemDetailTest.open(home, 801L, "k801", true));

        tapComment(page, "颜色真好看");
        idle(300);
        send(page, "谢谢夸奖");
        JsonObject reply = last(801L);
        assertEquals(851L, reply.get("to_comment_id").getAsLong());
        assertEquals(1L, reply.getAsJsonObject("to_user").get("user_id").getAsLong());
        assertTrue(texts(page.getWindow().getDecorView(), R.id.text_quote).contains("回复 @花间编辑部：颜色真好看"));

        // Tapping the user's own reply gives a plain comment, not a reply to themself.
        tapComment(page, "谢谢夸奖");
        idle(300);
        send(page, "补充一句");
        assertFalse(last(801L).has("to_comment_id"));

        // This text is the item's description, and tapping it also gives a plain comment.
        tapComment(page, "阳台上开了今年最后一朵月季");
        idle(300);
        send(page, "再补一句");
        assertFalse(last(801L).has("to_comment_id"));
    }

    @Test
    public void aCommentNamingOnePlantOnAnUnidentifiedItemVotesForThatName() throws Exception {
        HomeActivity home = StartTest.launch();
        CommonFragmentActivity page = ItemDetailTest.loaded(ItemDetailTest.open(home, 802L, "k802", false));
        page.findViewById(R.id.txt_comment).performClick();
        idle(300);

        send(page, "看叶子应该是月季");

        // Stays null if the item has no such name, and the assertion below then fails with a
        // NullPointerException.
        JsonObject rose = null;
        for (JsonObject item : StandInServer.start().store.items) {
            if (item.get("item_id").getAsLong() == 802L) {
                for (JsonElement n : item.getAsJsonArray("item_names")) {
                    if (n.getAsJsonObject().get("flower_name").getAsString().equals("月季")) {
                        rose = n.getAsJsonObject();
                    }
                }
            }
        }
        // JsonArray.contains compares by equals, so the user id is wrapped in a JsonPrimitive to
        // match the stored number.
        assertTrue(rose.getAsJsonArray("voters").contains(new JsonPrimitive(MyApplication.getCurrentUser().getUserId())));
    }
}

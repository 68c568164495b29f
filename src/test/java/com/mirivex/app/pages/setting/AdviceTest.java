/*
 * Tests the feedback page opened from the settings hub's advice row, on a fresh device. send fills
 * the content field, fires the toolbar's send action and idles for 1 s. The first test reads the
 * newest entry of StandInServer's store.advices and checks the content, the trimmed contact and
 * the current user's id, then the success toast and the page closing. The second shows that blank
 * text is refused with a toast, that the field caps its length, and that nothing reaches the
 * store.
 */
package com.mirivex.app.pages.setting;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Send feedback text from the hub's feedback row. */
@RunWith(RobolectricTestRunner.class)
public class AdviceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    static NPFragmentActivity openAdvice() throws Exception {
        NPFragmentActivity hub = SettingsTest.openHub(StartTest.launch());
        hub.findViewById(R.id.rl_advice).performClick();
        return SettingsTest.next(hub, Advice.class);
    }

    static void send(NPFragmentActivity page, String content) throws Exception {
        ((EditText) page.findViewById(R.id.text_advice_content)).setText(content);
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_send, 0);
        idle(1000);
    }

    @Test
    public void feedbackReachesTheTeamAndThePageCloses() throws Exception {
        NPFragmentActivity page = openAdvice();
        ((EditText) page.findViewById(R.id.text_advice_number)).setText(" 13800138000 ");
        send(page, "识别结果很准，希望多些多肉植物");

        List<JsonObject> advices = StandInServer.start().store.advices;
        // The newest advice is the last in the list, so entries left by other tests don't matter.
        JsonObject sent = advices.get(advices.size() - 1);
        assertEquals("识别结果很准，希望多些多肉植物", sent.get("content").getAsString());
        assertEquals("13800138000", sent.get("contact").getAsString());
        assertEquals((long) MyApplication.getCurrentUser().getUserId(), sent.get("user_id").getAsLong());
        assertEquals(page.getString(com.mirivex.share.R.string.msg_update_advice_me_sucess), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void blankFeedbackIsNotSentAndTheFieldStopsAtAHundredChars() throws Exception {
        NPFragmentActivity page = openAdvice();
        // The count is taken first so that the final check stays independent of advices stored by
        // other tests.
        int before = StandInServer.start().store.advices.size();

        // Three spaces count as empty and must bring the empty-advice toast.
        send(page, "   ");
        assertEquals(page.getString(com.mirivex.share.R.string.error_advice_is_empty), ShadowToast.getTextOfLatestToast());
        StringBuilder longText = new StringBuilder();
        // 101 characters is one over the limit, so setText must drop exactly one and leave 100.
        for (int i = 0; i < 101; i++) {
            longText.append('花');
        }
        // the field takes no more than the page's limit
        EditText content = page.findViewById(R.id.text_advice_content);
        content.setText(longText);
        assertEquals(100, content.getText().length());

        // Neither the blank send nor typing the long text may add an entry; the long text is never
        // sent.
        assertEquals(before, StandInServer.start().store.advices.size());
        // After a refusal the page stays open.
        assertFalse(page.isFinishing());
    }
}

/*
 * Reaches the VIP support form through Home's Me tab and the "more" hub. It checks that a valid
 * question lands in the advices list of StandInServer's store, with the user's id, and closes the
 * page. It also checks that empty, malformed or overlong input is refused on the device with a
 * toast and sends nothing. ROOT names the intent extra that carries an NPFragmentActivity's root
 * fragment; VipCentreTest uses it too.
 */
package com.mirivex.app.googlepay;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.setting.PreSettings;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Ask VIP support from the "more" hub's VIP support row. */
@RunWith(RobolectricTestRunner.class)
public class VipSupportTest {

    /**
     * Every page on this path is an NPFragmentActivity, and only this extra tells them apart.
     */
    static final String ROOT = "com.mirivex.share.root_fragment_class";

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    static NPFragmentActivity open() throws Exception {
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu5).performClick();
        idle(500);
        home.findViewById(R.id.iv_setting).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Unlike VipCentreTest.hub(), this expects the hub to be the first activity Home started,
        // so it suits a start in which Home offers nothing before it.
        assertEquals(PreSettings.class, intent.getSerializableExtra(ROOT));
        NPFragmentActivity hub = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        // the VIP support row follows the VIP centre row
        ((ViewGroup) hub.findViewById(R.id.rl_center).getParent()).getChildAt(2).performClick();
        intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(VipSupportFragment.class, intent.getSerializableExtra(ROOT));
        // The support page is built by hand from the intent the hub recorded.
        return Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
    }

    static void fill(NPFragmentActivity page, String name, String email, String message) {
        ((EditText) page.findViewById(R.id.et_name)).setText(name);
        ((EditText) page.findViewById(R.id.et_email)).setText(email);
        ((EditText) page.findViewById(R.id.et_message)).setText(message);
    }

    @Test
    public void theQuestionReachesSupportAndThePageCloses() throws Exception {
        NPFragmentActivity page = open();
        // The name carries spaces at both ends; only content, contact and user id are checked
        // below.
        fill(page, " 小王 ", "wang@example.com", "月季叶子发黄怎么办");
        page.findViewById(R.id.tv_send).performClick();
        // One second for the send to reach the server.
        idle(1000);

        List<JsonObject> advices = StandInServer.start().store.advices;
        // The advice is taken from the end of the list, since the list holds everything the store
        // has received so far.
        JsonObject sent = advices.get(advices.size() - 1);
        assertEquals("月季叶子发黄怎么办", sent.get("content").getAsString());
        assertEquals("wang@example.com", sent.get("contact").getAsString());
        assertEquals((long) MyApplication.getCurrentUser().getUserId(), sent.get("user_id").getAsLong());
        assertTrue(page.isFinishing());
    }

    @Test
    public void emailAndMessageAreRequiredTheEmailCheckedAndNameAndMessageCut() throws Exception {
        NPFragmentActivity page = open();
        // Counted first, so the final check can prove that this test sent nothing.
        int before = StandInServer.start().store.advices.size();

        // A message of only spaces counts as empty.
        fill(page, "", "wang@example.com", "  ");
        page.findViewById(R.id.tv_send).performClick();
        assertEquals(page.getString(R.string.email_or_message_can_not_empty), ShadowToast.getTextOfLatestToast());
        // An address without an @ fails the email check even when the message is filled in.
        fill(page, "", "wang.example.com", "月季叶子发黄");
        page.findViewById(R.id.tv_send).performClick();
        assertEquals(page.getString(R.string.text_invalid_email_address_content), ShadowToast.getTextOfLatestToast());

        StringBuilder text = new StringBuilder();
        // 501 characters is one over the message limit of 500 checked below, and its first 61 are
        // one over the name limit of 60.
        for (int i = 0; i < 501; i++) {
            text.append('花');
        }
        EditText name = page.findViewById(R.id.et_name);
        name.setText(text.substring(0, 61));
        assertEquals(60, name.getText().length());
        // The name field cuts the text to 60 as it is set and toasts the limit at once, with no
        // click needed.
        assertEquals(page.getString(R.string.text_name_too_long_tip, 60), ShadowToast.getTextOfLatestToast());
        EditText message = page.findViewById(R.id.et_message);
        message.setText(text);
        assertEquals(500, message.getText().length());
        // No send follows the cut fields, so nothing may reach the server in this time.
        idle(300);

        assertEquals(before, StandInServer.start().store.advices.size());
        assertFalse(page.isFinishing());
    }
}

/*
 * Tests private letters from a user's profile page. openChat opens FRIEND's profile from Home,
 * taps its send-mail icon and builds the NPFragmentActivity that hosts ChatRoomFragment. send
 * types text, taps send and waits past the button's throttle. lettersTo filters the store's
 * letters to those from the current user to one id. warning reads the WarningDialog type from the
 * chat_bind fragment, or -1 when there is none. The tests cover a sent letter, a blank one that
 * never goes out, reporting the user, and the login and phone-binding warnings.
 */
package com.mirivex.app.pages.message;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.common.commonWarning.WarningDialog;
import com.mirivex.app.pages.common.commonWarning.WarningModel;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Private letters with a user, from the "send mail" icon of their profile; reporting them. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomFragmentTest {

    /**
     * The user whose profile and chat are opened; every letter in these tests is addressed to this
     * id.
     */
    static final long FRIEND = 2;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /** The profile of user 2 as an avatar tap opens it, then its "send mail" icon. */
    static NPFragmentActivity openChat(HomeActivity home) throws Exception {
        UserProfile.openUserProfile(home, FRIEND);
        // Built from the intent Home recorded, since Robolectric does not start it.
        NPFragmentActivity profile = Robolectric.buildActivity(NPFragmentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(1500);
        profile.findViewById(R.id.iv_send_mail).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        // The chat screen is a generic NPFragmentActivity, and its root fragment class travels as
        // a serializable extra.
        assertEquals(ChatRoomFragment.class, intent.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        NPFragmentActivity chat = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        idle(1000);
        return chat;
    }

    static void send(Activity chat, String text) throws Exception {
        ((EditText) chat.findViewById(R.id.edit_letter)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
        // Waits for the send request to reach the server before lettersTo reads the store.
        idle(1500);
        // past the button's click throttle
        Thread.sleep(700);
    }

    static List<JsonObject> lettersTo(long to) throws Exception {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject letter : StandInServer.start().store.letters) {
            // Both ids must match, which excludes letters other users sent to FRIEND. The current
            // user is read on every call, so the filter follows whoever is logged in at that
            // moment.
            if (letter.get("to_user_id").getAsLong() == to && letter.get("from_user_id").getAsLong() == MyApplication.getCurrentUser().getUserId()) {
                found.add(letter);
            }
        }
        return found;
    }

    static int warning(Activity chat) {
        // Runs pending transactions on the platform FragmentManager, so a dialog added just before
        // can be found by its tag.
        chat.getFragmentManager().executePendingTransactions();
        Fragment dialog = chat.getFragmentManager().findFragmentByTag("chat_bind");
        return dialog == null ? -1 : dialog.getArguments().getInt(WarningDialog.ArgWarningType);
    }

    @Test
    public void aUserWithAPhoneSendsALetterButNeverABlankOne() throws Exception {
        HomeActivity home = StartTest.launch();
        LoginTest.logIn(home, "13800138021");
        NPFragmentActivity chat = openChat(home);

        // Only spaces and a newline, so the text counts as blank and nothing is sent.
        send(chat, "  \n ");
        assertTrue(lettersTo(FRIEND).isEmpty());
        send(chat, "你家的月季真好看");
        assertEquals(1, lettersTo(FRIEND).size());
        assertEquals("你家的月季真好看", lettersTo(FRIEND).get(0).get("content").getAsString());
        // After a successful send the input box is emptied.
        assertEquals("", ((EditText) chat.findViewById(R.id.edit_letter)).getText().toString());
        assertEquals(-1, warning(chat));

        // the menu reports the user
        ((Toolbar) chat.findViewById(R.id.navi_bar)).getMenu().performIdentifierAction(R.id.report, 0);
        // The report reaches the store asynchronously. waitFor polls for up to 10 s until the
        // current user appears among FRIEND's reporters, and it reads under the store's lock.
        long me = MyApplication.getCurrentUser().getUserId();
        Store store = StandInServer.start().store;
        assertTrue(StartTest.waitFor(() -> {
            synchronized (store) {
                return store.userReports.containsKey(FRIEND) && store.userReports.get(FRIEND).contains(me);
            }
        }, 10000));
    }

    @Test
    public void aGuestIsAskedToLogInAndAUserWithoutAPhoneToBindOne() throws Exception {
        HomeActivity home = StartTest.launch();
        // Without a login the device acts as a guest, and sending raises the chat-login warning.
        NPFragmentActivity chat = openChat(home);
        send(chat, "你好");
        assertEquals(WarningModel.WarningType.WARNING_CHAT_LOGIN.value(), warning(chat));
        assertTrue(lettersTo(FRIEND).isEmpty());

        // an account that came without a phone number (a social login)
        LoginTest.logIn(home, "13800138022");
        // Clears the phone only on the local user object, after a phone login, so the app treats
        // the account as having no phone.
        MyApplication.getCurrentUser().setPhone(null);
        chat = openChat(home);
        send(chat, "你好");
        assertEquals(WarningModel.WarningType.WARNING_CHAT_WITH_PHONE.value(), warning(chat));
        assertTrue(lettersTo(FRIEND).isEmpty());
    }
}

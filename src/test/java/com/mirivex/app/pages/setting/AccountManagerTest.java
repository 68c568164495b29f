/*
 * Tests the account page reached from settings. It covers changing a phone number with a texted
 * code and refusing bad or unchanged numbers. It also checks that another user's number or Google
 * account moves over only after a confirmation dialog, and that a guest binds a first phone for
 * points. The helpers chain: openAccount opens settings and builds AccountManager from the intent
 * its account row starts, openChangePhone goes one step further to ChangeCellphoneActivity, enter
 * types into the shared edit_text and presses btn, and bindGoogle presses the Google row's bind
 * control and picks the device account. Texted codes are read from StandInServer's
 * store.smsOutbox, keyed by phone number.
 */
package com.mirivex.app.pages.setting;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Bind Google, change the phone number, from the settings' account row. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /** Settings, the account row: the account page. */
    static AccountManager openAccount(HomeActivity home) throws Exception {
        NPFragmentActivity settings = SettingsTest.openSettings(home);
        settings.findViewById(R.id.account_section).performClick();
        Intent account = shadowOf(settings).getNextStartedActivity();
        // Compared by class name because this intent targets an activity directly, unlike the
        // fragment pages checked through an extra.
        assertEquals(AccountManager.class.getName(), account.getComponent().getClassName());
        return Robolectric.buildActivity(AccountManager.class, account).setup().get();
    }

    /** The account page's phone row: the change page, as a user with a phone gets it. */
    static ChangeCellphoneActivity openChangePhone(HomeActivity home) throws Exception {
        AccountManager manager = openAccount(home);
        // ll_temp is the phone row; here, for a logged-in user with a number, it must start
        // ChangeCellphoneActivity, while the guest in the last test gets BindCellPhone from the
        // same row.
        manager.findViewById(R.id.ll_temp).performClick();
        Intent change = shadowOf(manager).getNextStartedActivity();
        assertEquals(ChangeCellphoneActivity.class.getName(), change.getComponent().getClassName());
        return Robolectric.buildActivity(ChangeCellphoneActivity.class, change).setup().get();
    }

    /**
     * The same edit_text and btn serve both steps, first the new number and then its code, so what
     * a press does depends on the page's current step; the 1 s idle lets the request finish.
     */
    static void enter(ChangeCellphoneActivity page, String text) throws InterruptedException {
        ((EditText) page.findViewById(R.id.edit_text)).setText(text);
        page.findViewById(R.id.btn).performClick();
        idle(1000);
    }

    @Test
    public void aNewNumberWithItsTextedCodeReplacesTheOldOne() throws Exception {
        HomeActivity home = StartTest.launch();
        LoginTest.logIn(home, "13700137001");
        ChangeCellphoneActivity page = openChangePhone(home);

        String phone = "13700137002";
        enter(page, phone);
        // StandInServer.start() is called again only to reach the running server's store, where
        // the code sent to the new number waits under that number.
        String code = StandInServer.start().store.smsOutbox.get(phone);
        ((EditText) page.findViewById(R.id.edit_text)).setText(code.substring(1));
        assertFalse(page.findViewById(R.id.btn).isEnabled());
        enter(page, code);

        // Finishing follows an asynchronous request, so it is polled for up to 10 s.
        assertTrue(StartTest.waitFor(page::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(phone, MyApplication.getCurrentUser().getPhone());
    }

    @Test
    public void anInvalidOrTheSameNumberIsRefused() throws Exception {
        HomeActivity home = StartTest.launch();
        LoginTest.logIn(home, "13700137003");
        ChangeCellphoneActivity page = openChangePhone(home);

        // Eleven characters containing letters fail the format check with the phone-number toast.
        enter(page, "137001370ab");
        assertEquals(page.getString(com.mirivex.share.R.string.error_input_right_phone_num), ShadowToast.getTextOfLatestToast());
        // The logged-in user's own number fails with the same-number toast.
        enter(page, "13700137003");
        assertEquals(page.getString(R.string.text_same_phone_number), ShadowToast.getTextOfLatestToast());
        // After both refusals btn stays enabled for another try, and no code was texted for the
        // malformed number.
        assertTrue(page.findViewById(R.id.btn).isEnabled());
        assertFalse(StandInServer.start().store.smsOutbox.containsKey("137001370ab"));
    }

    @Test
    public void aNumberOfAnotherUserIsTakenOverOnlyAfterAsking() throws Exception {
        HomeActivity home = StartTest.launch();
        String other = "13700137005";
        LoginTest.logIn(home, other);
        // The other user's id is kept so that its stored record can be checked after the number
        // moves away.
        long otherId = MyApplication.getCurrentUser().getUserId();
        LoginTest.logIn(home, "13700137004");
        ChangeCellphoneActivity page = openChangePhone(home);

        enter(page, other);
        enter(page, StandInServer.start().store.smsOutbox.get(other));
        DialogFragment ask = (DialogFragment) page.getFragmentManager().findFragmentByTag("force bind warning");
        // The dialog must be showing and the page must stay open while it waits for an answer.
        assertNotNull(ask);
        assertFalse(page.isFinishing());
        // Pressing btn_abandon completes the move: the page finishes, the current user holds the
        // number and the other user's record loses its phone field.
        ask.getDialog().findViewById(R.id.btn_abandon).performClick();
        idle(1000);

        assertTrue(page.isFinishing());
        assertEquals(other, MyApplication.getCurrentUser().getPhone());
        assertFalse(StandInServer.start().store.users.get(otherId).has("phone"));
    }

    /** The account page's Google row, its bind button, and the device's Google account chosen. */
    static AccountManager bindGoogle(HomeActivity home) throws Exception {
        AccountManager manager = openAccount(home);
        // shownText finds the displayed Google label, whose parent is the row; within that row the
        // parent of the to-bind text is the clickable control.
        View row = (View) StartTest.shownText(manager.getWindow().getDecorView(), manager.getString(R.string.account_google)).getParent();
        ((View) StartTest.shownText(row, manager.getString(R.string.account_to_bind)).getParent()).performClick();
        LoginTest.chooseAccount(manager);
        return manager;
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void theDevicesGoogleAccountBindsAndMovesToAnotherUserOnlyAfterAsking() throws Exception {
        // A Google account is added to the device before launch so that LoginTest.chooseAccount
        // has one to pick.
        android.accounts.AccountManager.get(RuntimeEnvironment.getApplication())
                .addAccountExplicitly(new Account("chen.yu@gmail.com", "com.google"), null, new Bundle());
        HomeActivity home = StartTest.launch();
        LoginTest.logIn(home, "13700137011");
        bindGoogle(home);
        // The bind flag is set asynchronously, so it is polled for up to 10 s.
        assertTrue(StartTest.waitFor(() -> Boolean.TRUE.equals(MyApplication.getCurrentUser().getIsBindGoogle()), 10000));

        LoginTest.logIn(home, "13700137012");
        AccountManager manager = bindGoogle(home);
        // For the second user the same Google account is already bound elsewhere, so the dialog
        // must appear and the flag must stay unset until the user continues.
        assertTrue(StartTest.waitFor(() -> manager.getFragmentManager().findFragmentByTag("force bind warning") != null, 10000));
        assertFalse(Boolean.TRUE.equals(MyApplication.getCurrentUser().getIsBindGoogle()));
        DialogFragment ask = (DialogFragment) manager.getFragmentManager().findFragmentByTag("force bind warning");
        // The continue button is found by its text in the dialog's window, then clicked.
        StartTest.shownText(ask.getDialog().getWindow().getDecorView(), manager.getString(R.string.force_bind_continue)).performClick();

        assertTrue(StartTest.waitFor(() -> Boolean.TRUE.equals(MyApplication.getCurrentUser().getIsBindGoogle()), 10000));
    }

    @Test
    public void anAccountWithoutAPhoneBindsOneWithItsFourCharCodeAndEarnsPoints() throws Exception {
        // the device's guest account has no number
        HomeActivity home = StartTest.launch();
        assertNull(MyApplication.getCurrentUser().getPhone());
        // its day's login points come first (Home asks 2 s after the start)
        Store store = StandInServer.start().store;
        long me = MyApplication.getCurrentUser().getUserId();
        // Each read of store is synchronized on it because the server thread writes it; waiting
        // for dailyScoreDay to hold this user puts the login points into the baseline, so the
        // later rise comes from binding alone.
        assertTrue(StartTest.waitFor(() -> {
            synchronized (store) {
                return store.dailyScoreDay.containsKey(me);
            }
        }, 10000));
        int integral;
        synchronized (store) {
            integral = store.users.get(me).get("integral").getAsInt();
        }
        AccountManager manager = openAccount(home);
        manager.findViewById(R.id.ll_temp).performClick();
        NPFragmentActivity page = SettingsTest.next(manager, BindCellPhone.class);
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        EditText phone = page.findViewById(R.id.edit_phone);
        EditText code = page.findViewById(R.id.edit_verify_code);

        // Ten digits are refused before any request, with the phone-number toast.
        phone.setText("1370013700");
        page.findViewById(R.id.btn_get_verify_code).performClick();
        assertEquals(page.getString(com.mirivex.share.R.string.error_input_right_phone_num), ShadowToast.getTextOfLatestToast());
        phone.setText("13700137008");
        page.findViewById(R.id.btn_get_verify_code).performClick();
        idle(1000);
        String sent = StandInServer.start().store.smsOutbox.get("13700137008");
        // Appending one character makes the code wrong; the done action must show the validation
        // toast and leave the page open.
        code.setText(sent + "1");
        toolbar.getMenu().performIdentifierAction(R.id.menu_done, 0);
        assertEquals(page.getString(com.mirivex.share.R.string.error_input_right_validation_num), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        code.setText(sent);
        toolbar.getMenu().performIdentifierAction(R.id.menu_done, 0);
        idle(1000);

        assertTrue(page.isFinishing());
        // The result intent reports 20 points under ArgBindIntegral, and the user's integral must
        // rise by the same amount, e.g. from 50 to 70.
        assertEquals(20, shadowOf(page).getResultIntent().getIntExtra(BindCellPhone.ArgBindIntegral, 0));
        assertEquals("13700137008", MyApplication.getCurrentUser().getPhone());
        assertEquals(integral + 20, (int) MyApplication.getCurrentUser().getIntegral());
    }
}

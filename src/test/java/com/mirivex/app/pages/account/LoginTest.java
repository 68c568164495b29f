/*
 * Logs in through the real LoginActivity reached from Home's Me tab. StandInServer texts the code
 * into its smsOutbox, and under Taiwan qualifiers a Google account added to the AccountManager is
 * picked by chooseAccount() in place of the system chooser. freshDevice(), logIn() and
 * chooseAccount() are also used by other test classes. The order matters: launch Home, wait for
 * the Me tab's load, then log in, because the tab's own load resets the current user. Failure
 * cases check the toast, that no text was sent and that the user id is unchanged.
 */
package com.mirivex.app.pages.account;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CodeGenerator;
import com.mirivex.share.storage.PersistData;
import com.mirivex.standin.StandInServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in with a phone number and the code the server texted, from the Me tab's login button;
 * in Taiwan, Hong Kong and Macao also with the device's Google account.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class, so the server is up before the first launch.
        StandInServer.start();
    }

    /**
     * A device the app never ran on: the config gate and PersistData's caches are statics that
     * outlive the Application (and SharedPreferences) of an earlier test in this JVM.
     */
    public static void freshDevice() throws Exception {
        // Puts the config gate back to NONE, so the next start goes through the config step as on
        // a new install.
        ClientAccessPoint.configStatus = ClientAccessPoint.Status.NONE;
        for (Field f : PersistData.class.getDeclaredFields()) {
            // Only static, non-final, non-primitive fields are nulled: setting a final one throws,
            // a primitive can't take null, and a Gson field is left as it is.
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getType().isPrimitive()
                    && f.getType() != com.google.gson.Gson.class) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }

    @Before
    public void fresh() throws Exception {
        // Every test starts from the state of a new device.
        freshDevice();
    }

    /** Home, the Me tab, its login button: the login page as UserProfile opens it. */
    static LoginActivity openFromProfile() throws Exception {
        // Launches Home and goes on as the overload below does.
        return openFromProfile(StartTest.launch());
    }

    static LoginActivity openFromProfile(HomeActivity home) throws Exception {
        home.findViewById(R.id.ll_menu5).performClick();
        // not before the Me tab's load has landed: it sets the current user to the one it loaded
        // (the guest), and would overwrite a login that lands before it
        assertTrue("the Me tab loads", StartTest.waitFor(() -> profileLoaded(home), 10000));
        // The login button is clicked only after the wait above, so the guest load can't overwrite
        // the login.
        home.findViewById(R.id.login_button).performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login page is built by hand from the intent Home recorded.
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    /** The Me tab shows, its first load has landed and no reload is running (its progress view is not shown). */
    static boolean profileLoaded(HomeActivity home) {
        // Not loaded while Home shows another tab or the UserProfile view model has not started.
        Fragment tab = StartTest.shownTab(home);
        if (!(tab instanceof UserProfile) || !((UserProfile) tab).getViewModel().isStarted()) {
            return false;
        }
        ViewGroup state = (ViewGroup) tab.getView();
        // Only the direct children of the tab's root view are searched for a visible ProgressBar.
        for (int i = 0; i < state.getChildCount(); i++) {
            if (state.getChildAt(i) instanceof ProgressBar && state.getChildAt(i).getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** Logs in on the login page with a phone number and the code the stand-in texted to it. */
    public static void logIn(HomeActivity home, String phone) throws Exception {
        // not while Home's config refresh lands: the app's view model and its user class lock each
        // other in opposite order then (a login during it hangs both threads)
        StartTest.waitForConfigRefresh();
        // Opening the page waits for the Me tab too, so both waits come before the login.
        LoginActivity page = openFromProfile(home);
        logIn(page, phone);
        // Hands Home the OK result that LoginActivity would deliver, since Robolectric does not
        // pass results between activities built by hand; the half second lets Home react.
        shadowOf(home).receiveResult(new Intent(page, LoginActivity.class), Activity.RESULT_OK, null);
        idle(500);
    }

    static void logIn(LoginActivity page, String phone) throws Exception {
        type(page, R.id.edit_phone, phone);
        // The picture code is read from CodeGenerator, so it matches what the page expects.
        type(page, R.id.edit_safe_code, CodeGenerator.getInstance().getCode());
        page.findViewById(R.id.btn_get_verify_code).performClick();
        Map<String, String> sms = StandInServer.start().store.smsOutbox;
        // The server puts the code in smsOutbox, keyed by phone; the wait's result is not checked,
        // so a missing code shows up later as a failed login.
        StartTest.waitFor(() -> sms.containsKey(phone), 10000);
        type(page, R.id.edit_verify_code, sms.get(phone));
        page.findViewById(R.id.btn_login).performClick();
        // Returns once the page finishes, or after ten seconds; callers check isFinishing()
        // themselves.
        StartTest.waitFor(page::isFinishing, 10000);
    }

    @Test
    public void aPhoneAndTheTextedCodeLogTheUserIn() throws Exception {
        LoginActivity page = openFromProfile();
        // Before the login the current user is the guest that the start created.
        assertEquals("guest", MyApplication.getCurrentUser().getRole());
        String phone = "13800138008";
        logIn(page, phone);

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // After the login the role changes to user and the phone is the one typed.
        assertEquals("user", MyApplication.getCurrentUser().getRole());
        assertEquals(phone, MyApplication.getCurrentUser().getPhone());
    }

    /** Plays Android's account chooser that the page started: hands back the device's account of the asked type. */
    public static void chooseAccount(Activity page) {
        // The Google button starts the account chooser for a result; it is read back from the
        // page's shadow.
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        String[] types = chooser.getStringArrayExtra("allowableAccountTypes");
        // Takes the first device account of the first allowed type, so the test must add one such
        // account beforehand.
        Account account = AccountManager.get(page).getAccountsByType(types[0])[0];
        Intent chosen = new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        // Returns the chosen account's name and type to the page, as the chooser would.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, chosen);
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void inTaiwanTheDevicesGoogleAccountLogsIn() throws Exception {
        // Added before the page opens, so the chooser finds a com.google account.
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(new Account("lin.mei@gmail.com", "com.google"), null, new Bundle());
        LoginActivity page = openFromProfile();
        ((View) StartTest.shownText(page.getWindow().getDecorView(), page.getString(R.string.login_google)).getParent()).performClick();
        chooseAccount(page);

        assertTrue(StartTest.waitFor(page::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("user", MyApplication.getCurrentUser().getRole());
        // The nickname is expected to be the account name without the part from the @ on.
        assertEquals("lin.mei", MyApplication.getCurrentUser().getNickname());
        assertTrue(MyApplication.getCurrentUser().getIsBindGoogle());
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void aGoogleLoginThatFailsOfflineSaysSoAndStays() throws Exception {
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(new Account("lin.mei@gmail.com", "com.google"), null, new Bundle());
        LoginActivity page = openFromProfile();
        // With no active network the Google login's request fails, and the page shows the failure
        // toast.
        shadowOf((ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((View) StartTest.shownText(page.getWindow().getDecorView(), page.getString(R.string.login_google)).getParent()).performClick();
        chooseAccount(page);

        String fail = page.getString(com.mirivex.share.R.string.text_login_fail);
        assertTrue(StartTest.waitFor(() -> fail.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(page.isFinishing());
    }

    @Test
    public void anInvalidPhoneAWrongPictureCodeOrACodeNotOfFourCharsSendsNothing() throws Exception {
        LoginActivity page = openFromProfile();
        java.util.Map<String, String> sms = StandInServer.start().store.smsOutbox;
        // Kept, so the end of the test can prove that no login replaced the guest.
        Long before = MyApplication.getCurrentUser().getUserId();

        // Ten digits fail the phone check before any request.
        type(page, R.id.edit_phone, "1380013800");
        type(page, R.id.edit_safe_code, CodeGenerator.getInstance().getCode());
        page.findViewById(R.id.btn_get_verify_code).performClick();
        assertEquals(page.getString(com.mirivex.share.R.string.error_input_right_phone_num), ShadowToast.getTextOfLatestToast());

        String phone = "13800138009";
        type(page, R.id.edit_phone, phone);
        // A picture code that can't match, so the server is never asked for a text.
        type(page, R.id.edit_safe_code, "!!!!");
        page.findViewById(R.id.btn_get_verify_code).performClick();
        idle(500);
        assertEquals(page.getString(R.string.error_input_right_safe_code), ShadowToast.getTextOfLatestToast());
        // No code was texted to this phone.
        assertNull(sms.get(phone));

        type(page, R.id.edit_safe_code, CodeGenerator.getInstance().getCode());
        page.findViewById(R.id.btn_get_verify_code).performClick();
        idle(1000);
        // The texted code with a digit appended has five characters, which is refused on the
        // device.
        type(page, R.id.edit_verify_code, sms.get(phone) + "0");
        page.findViewById(R.id.btn_login).performClick();
        idle(500);
        assertEquals(page.getString(com.mirivex.share.R.string.error_input_right_validation_num), ShadowToast.getTextOfLatestToast());

        // A four-character code that differs from the texted one: 0001 if the texted code is 0000,
        // otherwise 0000, so the server refuses it.
        type(page, R.id.edit_verify_code, sms.get(phone).equals("0000") ? "0001" : "0000");
        page.findViewById(R.id.btn_login).performClick();
        idle(1000);
        assertEquals(page.getString(com.mirivex.share.R.string.text_login_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // The failed login leaves the guest's user id unchanged.
        assertEquals(before, MyApplication.getCurrentUser().getUserId());
    }
}

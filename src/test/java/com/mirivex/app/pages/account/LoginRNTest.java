/*
 * Fetches LoginRNListener from the React context held by MyApplication's instance manager and
 * calls it directly, since no script runs here. Each call gets a fresh callback from callback(),
 * which stores the arguments of the module's answer in answer[0], and awaitAnswer() polls that
 * slot. The steps run in order on one page and one login state: phone and code first, then the
 * Weixin login without and with its package and a device account, then finish().
 */
package com.mirivex.app.pages.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.facebook.react.bridge.Callback;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Up to the React Native boundary (no JS engine here): the login page's native module, found
 * through the app's React instance manager and called as its script would, checks the phone
 * number's form, has a code texted and logs in with it; a third-party login goes to Umeng: without
 * the platform's app the page hears a failure, with it installed the device's account of that
 * platform logs in; finish() closes the page with OK.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRNTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * A single slot that holds the arguments of the last answer; null until the module calls back.
     */
    private static Object[][] answer = new Object[1][];

    private static Callback callback() {
        // Cleared on each call, so an answer from an earlier call can't pass for this one.
        answer[0] = null;
        return args -> answer[0] = args;
    }

    private static Object[] awaitAnswer() throws Exception {
        // Polls up to 100 times, 100 ms apart, so about ten seconds before it fails.
        for (int i = 0; i < 100 && answer[0] == null; i++) {
            StartTest.idle(100);
        }
        assertNotNull("the module answered", answer[0]);
        return answer[0];
    }

    @Test
    public void aWellFormedPhoneAndItsCodeLogInAndSoDoesWeChatOnlyOnceItsAppIsInstalled() throws Exception {
        HomeActivity home = StartTest.launch();
        LoginRNActivity page = Robolectric.buildActivity(LoginRNActivity.class, new Intent(home, LoginRNActivity.class)).setup().get();
        LoginRNActivity.LoginRNListener module = MyApplication.getInstance().getReactInstanceManager().getCurrentReactContext()
                .getNativeModule(LoginRNActivity.LoginRNListener.class);
        java.util.Map<String, String> sms = StandInServer.start().store.smsOutbox;

        // Ten digits are refused on the device, so there is no callback and no text is sent.
        module.getVerifyCode("1380013801", callback());
        StartTest.idle(500);
        assertNull(answer[0]);
        assertEquals(page.getString(com.mirivex.share.R.string.error_input_right_phone_num), ShadowToast.getTextOfLatestToast());
        assertNull(sms.get("1380013801"));

        String phone = "13800138011";
        module.getVerifyCode(phone, callback());
        // {true, null} means success with no error argument.
        assertArrayEquals(new Object[] {true, null}, awaitAnswer());
        String code = sms.get(phone);
        assertNotNull(code);

        // The texted code with one character appended has the wrong length, which the module
        // refuses before any request.
        module.login(phone, code + "0", callback());
        StartTest.idle(500);
        assertNull("a code not of four characters sends nothing", answer[0]);
        module.login(phone, code, callback());
        assertArrayEquals(new Object[] {true, null}, awaitAnswer());
        assertEquals("user", MyApplication.getCurrentUser().getRole());
        assertEquals(phone, MyApplication.getCurrentUser().getPhone());

        module.loginWeixin(callback());
        // Checked at once, because the answer comes asynchronously.
        assertNull("Umeng answers after the call returns", answer[0]);
        // Without the package installed the login answers {false, null}.
        assertArrayEquals(new Object[] {false, null}, awaitAnswer());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package under this name makes the platform's app count as present.
        shadowOf(page.getPackageManager()).installPackage(wechat);
        Bundle profile = new Bundle();
        profile.putString("uid", "wx-ou7f2c");
        profile.putString("name", "小满");
        profile.putString("gender", "女");
        profile.putString("iconurl", "https://" + System.getProperty("xingseapp.server.host") + "/files/a301.jpg");
        profile.putString("accessToken", "wx-token-1");
        profile.putString("unionid", "wx-union-1");
        // The account's user data carries the profile fields the login reads; iconurl points at
        // the server host from the system property, and the gender value is expected to map to sex
        // 1.
        AccountManager.get(page).addAccountExplicitly(new Account("小满", "com.tencent.mm"), null, profile);
        module.loginWeixin(callback());
        assertArrayEquals(new Object[] {true, null}, awaitAnswer());
        assertEquals("小满", MyApplication.getCurrentUser().getNickname());
        assertEquals(1, (int) MyApplication.getCurrentUser().getSex());
        assertTrue(MyApplication.getCurrentUser().getIsBindWX());
        assertNotNull(MyApplication.getCurrentUser().getHeadImgUrl());

        module.finish();
        // finish() closes the page and leaves RESULT_OK as its result.
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}

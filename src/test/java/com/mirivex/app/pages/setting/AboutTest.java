/*
 * Tests the About and business cooperation pages reached from the settings hub, on a fresh device
 * before each test. open clicks a hub row and takes the next page of the expected fragment class.
 * copied clicks a copy button, checks the success toast and returns the clipboard's first item.
 * started clicks a button and returns the intent it launched. The tests compare those copied texts
 * and the intents' actions and data against fixed values.
 */
package com.mirivex.app.pages.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The About and business-cooperation pages from the hub: copy ids, dial, Weibo, QQ group. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /**
     * Launches home, opens the hub, clicks the given row and hands the hub and the expected
     * fragment class to SettingsTest.next.
     */
    static NPFragmentActivity open(int row, Class<? extends android.support.v4.app.Fragment> page) throws Exception {
        NPFragmentActivity hub = SettingsTest.openHub(StartTest.launch());
        hub.findViewById(row).performClick();
        return SettingsTest.next(hub, page);
    }

    /**
     * The toast is asserted before the clipboard is read, so a copy with no success toast fails
     * first; if nothing was copied, getPrimaryClip returns null and the read throws.
     */
    static String copied(NPFragmentActivity page, int button) {
        page.findViewById(button).performClick();
        assertEquals(page.getString(com.mirivex.share.R.string.text_copy_success), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * getNextStartedActivity returns and removes the latest started intent, or null if the click
     * started none.
     */
    static Intent started(NPFragmentActivity page, int button) {
        page.findViewById(button).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void aboutCopiesTheAccountsAndOpensWeiboAndTheQqGroup() throws Exception {
        NPFragmentActivity about = open(R.id.rl_about, About.class);
        // Titles are collected from every tv_title in the window in layout order, so both the
        // order and the number of sections matter.
        assertEquals(java.util.Arrays.asList("微信公众号", "QQ群", "新浪微博", "商务合作"),
                StartTest.texts(about.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("example_wechat", copied(about, R.id.image_copy_wechat));
        assertEquals("example_account", copied(about, R.id.image_cooperation));
        Intent weibo = started(about, R.id.image_go_sina);
        assertEquals(Intent.ACTION_VIEW, weibo.getAction());
        assertEquals("http://www.weibo.com/example_account", weibo.getDataString());
        // Only the scheme and path prefix of the group link are checked, so its query part may
        // vary.
        assertTrue(started(about, R.id.image_add_qq).getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?"));
    }

    @Test
    public void businessCooperationDialsAndCopiesItsContacts() throws Exception {
        NPFragmentActivity coop = open(R.id.rl_business_coop, BusinessCoop.class);
        // Counts the tv_content views only; their texts are not compared.
        assertEquals(5, StartTest.texts(coop.getWindow().getDecorView(), R.id.tv_content).size());
        Intent dial = started(coop, R.id.call_phone);
        // ACTION_DIAL opens the dialer with the number filled in, rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
        assertEquals("contact@company.example", copied(coop, R.id.copy_mail));
        assertEquals("business_wechat_id", copied(coop, R.id.copy_business_wechat));
        assertEquals("smallapp_wechat_id", copied(coop, R.id.copy_smallapp_wechat));
    }
}

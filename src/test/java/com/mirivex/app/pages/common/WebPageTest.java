package com.mirivex.app.pages.common;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.googlepay.BuyVipActivity;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A web page a caller opens; Back walks its web history before it leaves. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /**
     * Sends a down event then an up event, as a real key press does. The 200 ms idle lets the page
     * react before the caller checks the WebView or isFinishing.
     */
    static void back(NPFragmentActivity page) throws Exception {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(200);
    }

    @Test
    public void thePurchasePolicyOpensAndBackWalksTheWebHistoryFirst() throws Exception {
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.go_premium).performClick();
        // Robolectric only records the start that Home asked for, so the premium screen is built
        // here from that recorded intent.
        BuyVipActivity vip = Robolectric.buildActivity(BuyVipActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(300);
        vip.findViewById(R.id.tv_buy_policy).performClick();
        Intent intent = shadowOf(vip).getNextStartedActivity();
        // The policy opens in the generic fragment host, which reads its root fragment class from
        // this extra.
        assertEquals(CommonWebPage.class, intent.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        NPFragmentActivity page = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(ServerAPI.getPrivacyPolicyUrl(), shadowOf(web).getLastLoadedUrl());

        // a link followed inside the page
        shadowOf(web).pushEntryToHistory(ServerAPI.getPrivacyPolicyUrl());
        // The history is set up by hand: the policy URL is pushed, then the agreement is loaded
        // and pushed. The WebView then holds two entries, so the first Back has a page to go back
        // to.
        web.loadUrl(ServerAPI.getUseAgreementUrl());
        shadowOf(web).pushEntryToHistory(ServerAPI.getUseAgreementUrl());
        back(page);
        assertEquals(ServerAPI.getPrivacyPolicyUrl(), web.getUrl());
        assertFalse(page.isFinishing());
        // With only the policy entry left, this Back leaves the page instead.
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void anEmptyAddressOpensNothing() throws Exception {
        HomeActivity home = StartTest.launch();
        // The empty string and null are both tried, and neither may record a started activity.
        CommonWebPage.openWebPage(home, "", "title");
        CommonWebPage.openWebPage(home, null, "title");
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}

/*
 * Opens FragmentShareboard inside CommonFragmentActivity through NPFragmentActivity.IntentBuilder,
 * after a package is registered with the shadow package manager and Home is launched against
 * StandInServer. Clicking btn_wechat must show a success toast and start an ACTION_SEND intent
 * addressed to that package, carrying the board's fixed text. Clicking btn_cancel then finishes
 * the page.
 */
package com.mirivex.app.util.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The share board page (nothing opens it), started as a page of the app: WeChat, then cancel. */
@RunWith(RobolectricTestRunner.class)
public class FragmentShareboardTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void itsTextGoesToWeChatAndCancelClosesIt() throws Exception {
        // The share target must appear installed; the sent intent below is checked to name this
        // same package.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        HomeActivity home = StartTest.launch();
        Intent intent = new NPFragmentActivity.IntentBuilder(home, FragmentShareboard.class).build();
        CommonFragmentActivity page = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
        // Drains the activities started so far, so the next getNextStartedActivity returns only
        // the share intent.
        while (shadowOf(page).getNextStartedActivity() != null) {
            // what was started before
        }

        page.findViewById(R.id.btn_wechat).performClick();
        // Waits up to 5 s for the toast, because it may show after the click returns.
        assertTrue(StartTest.waitFor(() -> "WEIXIN 分享成功啦".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("hello wechat\nwww.baidu.com", sent.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing leaves the board open; only cancel finishes it.
        assertTrue(!page.isFinishing());

        page.findViewById(R.id.btn_cancel).performClick();
        assertTrue(page.isFinishing());
    }
}

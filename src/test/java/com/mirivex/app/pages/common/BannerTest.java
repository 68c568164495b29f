/*
 * Launches home, taps the first iv_image under ll_main as the banner, and checks the started
 * intent: a CommonWebPage root fragment, a URL path beginning /activity/50, and a cid parameter
 * equal to the current user's cid.
 */
package com.mirivex.app.pages.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A banner of the Find feed opens what it points to. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /**
     * Depth-first search that returns root itself when its id matches, otherwise the first match
     * in child order, or null.
     */
    static View first(View root, int id) {
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aBannerOfAnActivityOpensItsPageWithTheUsersCid() throws Exception {
        HomeActivity home = StartTest.launch();
        first(home.findViewById(R.id.ll_main), R.id.iv_image).performClick();

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonWebPage.class, intent.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        Uri url = Uri.parse(intent.getStringExtra(CommonWebPage.ArgUrl));
        assertTrue(url.getPath(), url.getPath().startsWith("/activity/50"));
        // The page URL carries the logged-in user's cid as its cid query parameter.
        assertEquals(MyApplication.getCurrentUser().getCid(), url.getQueryParameter("cid"));
    }
}

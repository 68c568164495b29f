/*
 * Checks the VIP centre and VIP support rows of the "more" hub under a Taiwan locale: a user made
 * VIP through BuyVipTest's open() and pay() sees the centre, whose list shows four feature titles
 * and whose support row opens VipSupportFragment, while a non-VIP has both rows hidden. hub()
 * walks from Home's Me tab to the hub, and texts() gathers the visible text of a view tree. Both
 * tests need freshDevice() first and the server started by the class.
 */
package com.mirivex.app.googlepay;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.account.LoginTest;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.setting.PreSettings;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The VIP centre, a row of the "more" hub that a VIP of Taiwan sees. */
@RunWith(RobolectricTestRunner.class)
public class VipCentreTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /** The "more" hub as the Me tab's settings button opens it. */
    static NPFragmentActivity hub(HomeActivity home) throws Exception {
        home.findViewById(R.id.ll_menu5).performClick();
        // The Me tab must be laid out before its settings button can be found and clicked.
        idle(500);
        home.findViewById(R.id.iv_setting).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Skips every activity Home started ahead of the hub, up to the one whose root fragment is
        // PreSettings; if none comes, getNextStartedActivity() returns null and the loop fails
        // with a NullPointerException.
        while (!PreSettings.class.equals(intent.getSerializableExtra(VipSupportTest.ROOT))) {
            // Home offers VIP on a first start in Taiwan
            intent = shadowOf(home).getNextStartedActivity();
        }
        return Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
    }

    /**
     * Collects the text of each shown TextView under root, depth first with the parent before its
     * children; isShown() also checks the ancestors, so rows under a hidden parent are left out.
     */
    static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            found.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void aVipOfTaiwanOpensTheVipCentreWithItsFeaturesFromTheHub() throws Exception {
        // tests only: the store account pays for the subscription (billing answers unpaid here)
        BuyVipActivity buy = BuyVipTest.open();
        buy.findViewById(R.id.tv_start).performClick();
        idle(300);
        BuyVipTest.pay(buy, "sub_vip_yearly_680_7dt");
        // Polls every 100 ms, for up to ten seconds, until the server's verification has made the
        // user VIP.
        for (long end = System.currentTimeMillis() + 10000; !BuyVipTest.isVip() && System.currentTimeMillis() < end; ) {
            idle(100);
        }
        assertTrue(BuyVipTest.isVip());

        // Home is launched again after the purchase, so the hub is built for the user who is now
        // VIP.
        NPFragmentActivity hub = hub(StartTest.launch());
        assertTrue(hub.findViewById(R.id.rl_center).isShown());
        hub.findViewById(R.id.rl_center).performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(PremiumFeaturesFragment.class, intent.getSerializableExtra(VipSupportTest.ROOT));
        NPFragmentActivity centre = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        idle(300);

        assertEquals(centre.getString(R.string.text_setting_vip_center), ((Toolbar) centre.findViewById(R.id.toolbar)).getTitle().toString());
        // BindingRecyclerView wraps the RecyclerView that holds the feature rows.
        RecyclerView list = ((BindingRecyclerView) centre.findViewById(R.id.list)).getRecycleView();
        List<String> shown = new ArrayList<>();
        // A RecyclerView binds only rows near the viewport, so each of the first four positions is
        // scrolled in and its texts gathered; duplicates do no harm, since only contains() is
        // checked.
        for (int i = 0; i < 4; i++) {
            list.scrollToPosition(i);
            idle(100);
            shown.addAll(texts(list));
        }
        for (int title : new int[] {R.string.exclusive_support_and_care, R.string.identify_without_limits,
                R.string.unique_HD_plant_theme_wallpaper, R.string.no_ads_watermarks}) {
            // On failure the message lists every gathered text, which shows which title is
            // missing.
            assertTrue(shown + "", shown.contains(centre.getString(title)));
        }

        centre.findViewById(R.id.vip_support).performClick();
        assertEquals(VipSupportFragment.class, shadowOf(centre).getNextStartedActivity().getSerializableExtra(VipSupportTest.ROOT));
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void aUserWhoIsNoVipDoesNotSeeTheVipRows() throws Exception {
        NPFragmentActivity hub = hub(StartTest.launch());
        assertFalse(BuyVipTest.isVip());
        // isShown() is false for a GONE row and for one under a hidden parent alike; the next line
        // pins the support row to GONE.
        assertFalse(hub.findViewById(R.id.rl_center).isShown());
        // the VIP support row follows the VIP centre row
        assertEquals(View.GONE, ((ViewGroup) hub.findViewById(R.id.rl_center).getParent()).getChildAt(2).getVisibility());
    }
}

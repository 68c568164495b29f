package com.mirivex.app.pages.common.commonWarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The remote config tells an older app to update, optionally or by force. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * The versions the server publishes: its operator's doing, which no flow of the app changes
     * (the app's own version is fixed), and one seed holds one of the three states these tests
     * need; so the tests set them, and put them back.
     */
    static JsonObject config;
    static String latest, min;

    @BeforeClass
    public static void startServer() throws Exception {
        config = StandInServer.start().store.config();
        latest = config.get("latest_version").getAsString();
        min = config.get("min_version").getAsString();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    @After
    public void putBack() {
        config.addProperty("latest_version", latest);
        config.addProperty("min_version", min);
    }

    /**
     * A Home that starts with a config refreshes it 2.5 s (real time: an rx timer) after it
     * starts (StartTest.launch waits for it), so the app is started twice: the first start
     * fetches the config. Where the first Home already had it, its refresh asked for the update
     * (ending that Home would end a forced update's app).
     */
    static HomeActivity launch() throws Exception {
        HomeActivity home = StartTest.launch();
        StartTest.idle(100);
        if (shown(home, "optional_update") == null && shown(home, "force_update") == null) {
            home = StartTest.launch();
        }
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // a store app is installed
        android.content.pm.ResolveInfo market = new android.content.pm.ResolveInfo();
        market.activityInfo = new android.content.pm.ActivityInfo();
        market.activityInfo.packageName = "store";
        market.activityInfo.name = "store.Details";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + home.getPackageName())), market);
        return home;
    }

    static WarningDialog shown(HomeActivity home, String tag) {
        home.getFragmentManager().executePendingTransactions();
        return (WarningDialog) home.getFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theLatestVersionIsAskedNothing() throws Exception {
        HomeActivity home = launch();
        assertNull(shown(home, "optional_update"));
        assertNull(shown(home, "force_update"));
    }

    @Test
    public void aNewerVersionIsOfferedAndTheUpdateButtonOpensTheStore() throws Exception {
        config.addProperty("latest_version", "99.0.0");
        HomeActivity home = launch();
        WarningDialog dialog = shown(home, "optional_update");
        assertNull(shown(home, "force_update"));
        dialog.getDialog().findViewById(R.id.btn_update).performClick();
        StartTest.idle(200);

        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertTrue(market.getDataString(), market.getDataString().startsWith("market://details?id=cn.obnotro.xingseapp"));
        assertTrue(!dialog.isAdded());
    }

    /** A Home recreated under the offer has not answered it: nothing says "cancelled". */
    @Test
    public void anOfferUnderARecreatedHomeIsNotCancelled() throws Exception {
        config.addProperty("latest_version", "99.0.0");
        HomeActivity home = launch();
        assertNotNull(shown(home, "optional_update"));
        ShadowToast.reset();
        home.recreate();
        StartTest.idle(200);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void belowTheMinimumTheUpdateIsForcedAndTheDialogStays() throws Exception {
        config.addProperty("latest_version", "99.0.0");
        config.addProperty("min_version", "98.0.0");
        HomeActivity home = launch();
        WarningDialog dialog = shown(home, "force_update");
        dialog.getDialog().findViewById(R.id.btn_update).performClick();
        StartTest.idle(200);

        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        assertTrue(dialog.getDialog().isShowing());
    }
}

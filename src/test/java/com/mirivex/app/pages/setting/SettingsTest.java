package com.mirivex.app.pages.setting;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.googlepay.PremiumFeaturesFragment;
import com.mirivex.app.googlepay.VipSupportFragment;
import com.mirivex.app.pages.account.LoginActivity;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.favorite.FavoriteListActivity;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.personal.UserIdentifyFragment;
import com.mirivex.app.pages.personal.UserTopicFragment;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "more" hub from the Me tab's gear, rating, the cache and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The extra that names the fragment an NPFragmentActivity hosts. */
    static final String ROOT = "com.mirivex.share.root_fragment_class";

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Runs before every test; the guest-only checks below depend on the state it leaves.
     */
    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /** Builds the fragment page that "from" started last, hosted as NPFragmentActivity hosts it. */
    static NPFragmentActivity next(Activity from, Class<? extends Fragment> page) {
        // Each call consumes one started intent in order, so a page that started two activities
        // needs two calls.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here when the started page hosts a different fragment.
        assertEquals(page, intent.getSerializableExtra(ROOT));
        // setup runs the activity through create, start and resume, so its views exist when this
        // returns.
        return Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
    }

    /** Home, the Me tab, its gear icon: the "more" hub. */
    static NPFragmentActivity openHub(HomeActivity home) throws Exception {
        // The Me tab.
        home.findViewById(R.id.ll_menu5).performClick();
        // Lets the tab switch settle before the gear is looked up in Home's views.
        idle(500);
        // The gear starts the PreSettings page, which next then builds.
        home.findViewById(R.id.iv_setting).performClick();
        return next(home, PreSettings.class);
    }

    public static NPFragmentActivity openSettings(HomeActivity home) throws Exception {
        NPFragmentActivity hub = openHub(home);
        // The settings row on the hub leads to MainSettings.
        hub.findViewById(R.id.rl_settings).performClick();
        return next(hub, MainSettings.class);
    }

    @Test
    public void theHubOpensEachOfItsRows() throws Exception {
        NPFragmentActivity hub = openHub(StartTest.launch());
        // Kept to check that the recognition page is told whose records to show.
        long userId = MyApplication.getCurrentUser().getUserId();

        hub.findViewById(R.id.rl_collect).performClick();
        // The favourites page is a plain activity, so it is checked by component name and not by a
        // ROOT extra.
        assertEquals(FavoriteListActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.rl_recognition).performClick();
        Intent identify = shadowOf(hub).getNextStartedActivity();
        assertEquals(UserIdentifyFragment.class, identify.getSerializableExtra(ROOT));
        // The default of -1 makes a missing extra fail instead of passing by chance.
        assertEquals(userId, identify.getLongExtra("ArgUserId", -1));
        hub.findViewById(R.id.rl_topic).performClick();
        assertEquals(UserTopicFragment.class, shadowOf(hub).getNextStartedActivity().getSerializableExtra(ROOT));
        // This array and the next pair up by index: the row at position i must start the page at
        // position i.
        int[] rows = {R.id.rl_advice, R.id.rl_about, R.id.rl_business_coop, R.id.rl_settings};
        Class<?>[] pages = {Advice.class, About.class, BusinessCoop.class, MainSettings.class};
        // Each click consumes one started intent, so the rows do not see each other's pages.
        for (int i = 0; i < rows.length; i++) {
            hub.findViewById(rows[i]).performClick();
            assertEquals(pages[i], shadowOf(hub).getNextStartedActivity().getSerializableExtra(ROOT));
        }
        hub.findViewById(R.id.rl_center).performClick();
        // The member centre row opens the premium features page.
        assertEquals(PremiumFeaturesFragment.class, shadowOf(hub).getNextStartedActivity().getSerializableExtra(ROOT));
        // the VIP support row, found by its binding tag
        ((android.view.ViewGroup) hub.findViewById(R.id.rl_center).getParent()).getChildAt(2).performClick();
        // The VIP support row is reached as the third child of the member centre row's parent.
        assertEquals(VipSupportFragment.class, shadowOf(hub).getNextStartedActivity().getSerializableExtra(ROOT));
        // a guest is offered the login
        assertTrue(hub.findViewById(R.id.btn_login).isShown());
        // The login button starts LoginActivity, checked by component name.
        hub.findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRateRowOpensTheAppsStorePage() throws Exception {
        NPFragmentActivity hub = openHub(StartTest.launch());
        hub.findViewById(R.id.rl_to_comment).performClick();
        Intent market = shadowOf(hub).getNextStartedActivity();
        // A market view intent, so the device's store app can open the app's page.
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The details URI carries the app's package name as its id.
        assertEquals("market://details?id=cn.obnotro.xingseapp", market.getDataString());
    }

    @Test
    public void clearingTheCacheEmptiesItsFoldersAndShowsTheNewSize() throws Exception {
        HomeActivity home = StartTest.launch();
        // A 3 MiB file (3 × 1024 × 1024 = 3145728 bytes of zeros) under cache/pictures, so the
        // shown size has something to drop.
        File cached = new File(new File(home.getCacheDir(), "pictures"), "a.jpg");
        cached.getParentFile().mkdirs();
        // try-with-resources closes the stream so the bytes are on disk before the size is
        // measured.
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        // The settings page is opened only after the file exists, so its cache row counts it.
        NPFragmentActivity settings = openSettings(home);
        View cacheRow = settings.findViewById(R.id.cache_section);
        // The size text is the second child of the cache row.
        android.widget.TextView size = (android.widget.TextView) ((android.view.ViewGroup) cacheRow).getChildAt(1);
        // Kept as the text the shown size must change from.
        String before = size.getText().toString();
        // a guest has no logout row
        assertFalse(((android.view.ViewGroup) cacheRow.getParent()).getChildAt(2).isShown());

        // A click on the cache row clears the cache.
        cacheRow.performClick();
        // Gives the clear time to run.
        idle(100);
        // The file inside the cache folder is gone.
        assertFalse(cached.exists());
        // The cache folder itself is still in place.
        assertTrue(home.getCacheDir().isDirectory());
        // The message is the old size text, so a failure shows what stayed on screen.
        assertFalse(before, before.equals(size.getText().toString()));
    }

    @Test
    public void loggingOutMakesTheDeviceAGuestAgain() throws Exception {
        HomeActivity home = StartTest.launch();
        // Logs in with a phone number through LoginTest's helper, which turns the guest into a
        // user.
        LoginTest.logIn(home, "13900139001");
        assertEquals("user", MyApplication.getCurrentUser().getRole());
        NPFragmentActivity settings = openSettings(home);
        // The logout row is the third child of the cache row's parent; a guest's copy is hidden.
        View logout = ((android.view.ViewGroup) settings.findViewById(R.id.cache_section).getParent()).getChildAt(2);
        assertTrue(logout.isShown());

        logout.performClick();
        // Gives the logout request time to finish.
        idle(1000);
        assertEquals("guest", MyApplication.getCurrentUser().getRole());
        // Logging out closes the settings page with RESULT_OK.
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }
}

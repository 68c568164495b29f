/*
 * Exercises HomeActivity's bottom tabs, its double-Back exit and its location prompt in
 * Robolectric. back feeds a Back key-down straight into onKeyDown, and invokeNewIntent calls
 * onNewIntent by reflection so a running Home receives a tab index. Each test runs after
 * LoginTest.freshDevice. The location test finds the prompt through its fragment tag and then
 * builds a second Home to check that the prompt is not repeated.
 */
package com.mirivex.app.pages.home;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static com.mirivex.app.pages.startup.StartTest.shownTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.find.FindFragment;
import com.mirivex.app.pages.nearby.NearbyFragment;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.pages.recognition.RecognitionPage;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home's tabs and Back; a tab asked for by an intent. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    static void back(HomeActivity home) throws InterruptedException {
        // Calls onKeyDown directly instead of dispatching through the window; the idle lets the
        // tab switch or the toast take effect.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(300);
    }

    @Test
    public void backOnAnotherTabReturnsToFindAndLeavingTakesASecondBackWithinTwoSeconds() throws Exception {
        HomeActivity home = StartTest.launch();
        // ll_menu4 is the tab that shows RecognitionPage.
        home.findViewById(R.id.ll_menu4).performClick();
        idle(500);
        assertTrue(shownTab(home) instanceof RecognitionPage);

        // On any tab but Find, Back switches to FindFragment and keeps Home open.
        back(home);
        assertTrue(shownTab(home) instanceof FindFragment);
        assertFalse(home.isFinishing());

        // On Find, the first Back only shows the exit prompt toast.
        back(home);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // too late: this Back only asks again
        Thread.sleep(2100);
        back(home);
        assertFalse(home.isFinishing());
        // This Back comes right after the previous one, inside the two-second window, so Home
        // finishes.
        back(home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void anIntentsIndexPicksTheTab() throws Exception {
        HomeActivity home = StartTest.launch();
        // Each index must differ from the tab already shown so that every delivery really
        // switches: 1 gives Nearby, 3 gives UserProfile, 2 gives Recognition and 0 gives Find.
        int[] indexes = {1, 3, 2, 0};
        Class<?>[] pages = {NearbyFragment.class, UserProfile.class, RecognitionPage.class, FindFragment.class};
        for (int i = 0; i < indexes.length; i++) {
            Intent intent = new Intent(home, HomeActivity.class).putExtra(HomeActivity.ArgIndex, indexes[i]);
            invokeNewIntent(home, intent);
            idle(500);
            assertEquals(pages[i], shownTab(home).getClass());
        }
    }

    private static void invokeNewIntent(HomeActivity home, Intent intent) throws Exception {
        // getDeclaredMethod finds onNewIntent only because HomeActivity declares its own override;
        // setAccessible is needed because the method is protected.
        java.lang.reflect.Method onNewIntent = HomeActivity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(home, intent);
    }

    static DialogFragment locationDialog(HomeActivity home) {
        // Returns null until Home has added the dialog under this tag.
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("location_permission_dialog");
    }

    /** With location off, Home asks to turn it on (2 s after it opens), at most once in 7 days. */
    @Test
    public void withLocationOffHomeAsksToTurnItOnAtMostOnceAWeek() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both the GPS and the network provider are switched off, so location counts as off.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        HomeActivity home = StartTest.launch();
        // Polls for at most 40 rounds with 100 ms of real sleep each, which leaves well over the 2
        // s delay before the dialog appears.
        for (int i = 0; i < 40 && locationDialog(home) == null; i++) {
            Thread.sleep(100);
            idle(100);
        }
        DialogFragment dialog = locationDialog(home);
        assertTrue(dialog.getDialog().isShowing());
        // The dialog's settings button must start the system location-source settings screen.
        dialog.getDialog().findViewById(R.id.btn_goto_setting).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        // Home again within the week: not asked again
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup().get();
        // Waits past the 2 s delay, so the prompt would already show on the second Home if it were
        // allowed again.
        Thread.sleep(2500);
        idle(500);
        assertNull(locationDialog(again));
    }
}

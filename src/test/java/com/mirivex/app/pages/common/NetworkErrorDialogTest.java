/*
 * Robolectric tests of NetworkErrorDialog in two settings. In HomeActivity, a request made while
 * offline brings up the dialog with its settings button hidden. In a start screen,
 * handleNetworkError is called by reflection and the button shows. Tapping it starts the wireless
 * settings for a result and leaves the screen running. Tapping beside the button closes the dialog
 * and finishes the start screen. shown() waits briefly and looks the dialog up by tag, returning
 * null when none is shown.
 */
package com.mirivex.app.pages.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.CommonStartActivity;
import com.mirivex.app.pages.startup.SplashScreenActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.notice.GetNotReadCountMessage;
import com.mirivex.standin.StandInServer;

import java.lang.reflect.Method;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Without network the user is told so; from a start screen the dialog's button opens the
 * network settings, and closing it otherwise ends the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkErrorDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    private static NetworkErrorDialog shown(android.app.Activity activity) throws InterruptedException {
        // The pause lets the dialog's fragment transaction commit before the lookup.
        StartTest.idle(300);
        return (NetworkErrorDialog) activity.getFragmentManager().findFragmentByTag("network_error_dialog");
    }

    private static void handleNetworkError(CommonStartActivity start) throws Exception {
        // getDeclaredMethod finds only a method declared on CommonStartActivity itself, and
        // renaming it breaks this with NoSuchMethodException.
        Method open = CommonStartActivity.class.getDeclaredMethod("handleNetworkError");
        // setAccessible is needed to call a method that is not public.
        open.setAccessible(true);
        open.invoke(start);
    }

    @Test
    public void anOfflineRequestTellsThereIsNoNetworkWithoutASettingsButton() throws Exception {
        HomeActivity home = StartTest.launch();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so the finally block can restore it.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            // The subscriber is bound to home, so the error dialog is expected in home's fragment
            // manager.
            ClientAccessPoint.sendMessage(new GetNotReadCountMessage()).subscribe(new DefaultSubscriber<GetNotReadCountMessage>(home));
            NetworkErrorDialog dialog = shown(home);
            assertNotNull(dialog);
            // Exactly INVISIBLE, not GONE, outside a start screen.
            assertEquals(View.INVISIBLE, dialog.getDialog().findViewById(R.id.open_net_work).getVisibility());
        } finally {
            // The network is restored even when an assertion fails, so later tests in this process
            // see it again.
            shadowOf(connectivity).setActiveNetworkInfo(online);
        }
    }

    @Test
    public void fromAStartScreenTheButtonOpensTheNetworkSettingsAndClosingEndsTheScreen() throws Exception {
        SplashScreenActivity start = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        handleNetworkError(start);
        NetworkErrorDialog dialog = shown(start);
        View button = dialog.getDialog().findViewById(R.id.open_net_work);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        StartTest.idle(100);
        ShadowActivity.IntentForResult settings = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        // The same intent is also expected in the plain started-activity queue.
        assertEquals(settings.intent, shadowOf(start).getNextStartedActivity());
        // Opening the settings leaves the start screen running.
        assertFalse(start.isFinishing());

        // A second call shows the dialog again for the closing case.
        handleNetworkError(start);
        // a tap beside the button closes it
        ((android.view.ViewGroup) shown(start).getDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        StartTest.idle(100);
        // Closing the dialog finishes the start screen.
        assertTrue(start.isFinishing());
        // closed by the dialog, not by the splash's own way to Home
        assertEquals(null, shadowOf(start).getNextStartedActivity());
    }
}

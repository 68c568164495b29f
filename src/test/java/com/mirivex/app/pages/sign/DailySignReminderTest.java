/*
 * Exercises the prompt that sends the user to the app's notification settings, both from the day's
 * question page and from the flower calendar. Notifications are switched on and off through
 * Robolectric's NotificationManager shadow. prompt returns the newest alert dialog that is still
 * showing, after checking its title. Started intents are compared with Android's app-details
 * settings intent for this package. The flower calendar's limit is checked by moving the stored
 * last-asked time back more than seven days and building the page again.
 */
package com.mirivex.app.pages.sign;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.storage.PersistData;
import com.mirivex.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Turning on the daily sign-in reminder (the app's notifications, in Android's settings). */
@RunWith(RobolectricTestRunner.class)
public class DailySignReminderTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
        // Sets Robolectric's clock to real time so "today" on Android's side agrees with the times
        // the app stores.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Granted up front so opening the Nearby tab does not stop at a location permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static void notificationsEnabled(boolean enabled) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow setting decides what the app sees when it asks whether its notifications are
        // on.
        shadowOf(manager).setNotificationsEnabled(enabled);
    }

    /** The reminder prompt shown now, if any. */
    private static AlertDialog prompt() {
        // The dialog is null when none was shown, or dismissed once a button was tapped; both
        // cases give null here.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // The title check makes sure this is the reminder prompt and not some other alert.
        assertEquals(RuntimeEnvironment.getApplication().getString(com.mirivex.share.R.string.text_open_daily_notice),
                String.valueOf(shadowOf(dialog).getTitle()));
        return dialog;
    }

    private static DailySignActivity openQuestion(HomeActivity home) throws Exception {
        // The Nearby tab, whose sign button opens the question.
        home.findViewById(R.id.ll_menu2).performClick();
        idle(500);
        home.findViewById(R.id.sign_btn).performClick();
        // Robolectric does not start activities by itself, so the question page is built from the
        // intent Home started.
        DailySignActivity page = Robolectric.buildActivity(DailySignActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Waits up to ten seconds for the day's sign-in data, then gives the page 300 ms to show
        // it.
        DailySignShareTest.until(() -> MyApplication.getAppViewModel().getDailySignInModel() != null);
        idle(300);
        return page;
    }

    @Test
    public void theReminderButtonOpensTheAppsNotificationSettingsOnlyWhileTheyAreOff() throws Exception {
        DailySignActivity page = openQuestion(StartTest.launch());
        // The settings page the app should open: app details for this package, identified by a
        // package: URI.
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", page.getPackageName(), null));

        // Off, so confirming has somewhere to send the user.
        notificationsEnabled(false);
        page.findViewById(R.id.open_notice).performClick();
        // Confirming the prompt.
        prompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent opened = shadowOf(page).getNextStartedActivity();
        // filterEquals compares action, data, type, class and categories but not extras; the
        // message prints the intent that was actually opened.
        assertTrue(opened.toString(), settings.filterEquals(opened));

        // declined: nothing opens
        page.findViewById(R.id.open_notice).performClick();
        // Declining the prompt.
        prompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        // Null means no activity was started since the last intent was consumed.
        assertNull(shadowOf(page).getNextStartedActivity());

        // already on: confirming has nothing to open
        notificationsEnabled(true);
        // With notifications on, the prompt still shows, but confirming it opens nothing.
        page.findViewById(R.id.open_notice).performClick();
        prompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void theFlowerCalendarAsksAtMostOnceEverySevenDays() throws Exception {
        DailySignActivity page = openQuestion(StartTest.launch());
        // Clears earlier alerts so prompt only sees dialogs shown from here on.
        ShadowAlertDialog.reset();
        // The right answer signs in and starts the flower calendar.
        DailySignTest.tapOption(page, MyApplication.getAppViewModel().getDailySignInModel().getDailyQuestion().getAnswer());
        // A one-element array lets the lambda store the intent it found.
        Intent[] opened = new Intent[1];
        // Polls until the page has started something, since the calendar starts after the sign-in
        // reply.
        DailySignShareTest.until(() -> (opened[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(DailySignFlowerCalendarActivity.class.getName(), opened[0].getComponent().getClassName());
        // Building the calendar shows the prompt on its first visit.
        Robolectric.buildActivity(DailySignFlowerCalendarActivity.class, opened[0]).setup();
        // The prompt is declined; the test then checks that declining still counts as having
        // asked.
        prompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);

        // opened again from the question's calendar button: not asked again, even though it was declined
        ShadowAlertDialog.reset();
        // The question page's calendar button opens the flower calendar directly.
        page.findViewById(R.id.calender).performClick();
        Intent again = shadowOf(page).getNextStartedActivity();
        assertEquals(DailySignFlowerCalendarActivity.class.getName(), again.getComponent().getClassName());
        Robolectric.buildActivity(DailySignFlowerCalendarActivity.class, again).setup();
        assertNull(prompt());

        // asked over a week ago: it asks again
        PersistData.setLastFlowerCalendarOpenNotice(PersistData.getLastFlowerCalendarOpenNotice() - 7 * 24 * 60 * 60 * 1000L - 60000);
        // The last-asked time is moved back seven days (604800000 ms) plus one more minute, so the
        // limit has just passed and a newly built calendar asks again.
        Robolectric.buildActivity(DailySignFlowerCalendarActivity.class, again).setup();
        assertNotNull(prompt());
    }
}

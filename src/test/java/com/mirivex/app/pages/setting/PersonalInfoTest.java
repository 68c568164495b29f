package com.mirivex.app.pages.setting;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.common.CommonTextEditor;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** My profile page, from the Me tab's portrait: nickname, sex, birthday and signature. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    /**
     * Runs once for the class; serverUser calls start again only to reach the server's store.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Builds the profile page the way a user reaches it.
     */
    static NPFragmentActivity openPersonalInfo() throws Exception {
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu5).performClick();
        // Lets the tab switch settle before the portrait is looked up in Home's views.
        idle(500);
        home.findViewById(R.id.user_portrait).performClick();
        // next asserts that the started intent names PersonalInfo, then builds and sets up its
        // host activity.
        return SettingsTest.next(home, PersonalInfo.class);
    }

    /**
     * Looks the record up by the id of whoever is current at the time of the call, so after a
     * login it follows the new user.
     */
    static JsonObject serverUser() throws Exception {
        return StandInServer.start().store.users.get(MyApplication.getCurrentUser().getUserId());
    }

    /** Opens an editor from a row, lets the user finish it with done, and hands its result back. */
    static void edit(NPFragmentActivity info, int row, Class<?> editor, String text) throws Exception {
        // The row's click starts the editor, and next consumes that started intent.
        info.findViewById(row).performClick();
        // The raw cast lets a Class<?> pass where next wants a Fragment subclass.
        NPFragmentActivity page = SettingsTest.next(info, (Class) editor);
        // Kept before done is pressed so the result below can be matched to the request that
        // opened the editor.
        Intent started = page.getIntent();
        // With null, the editor is confirmed with whatever it already holds.
        if (text != null) {
            ((EditText) page.findViewById(R.id.edit_text)).setText(text);
        }
        ((Toolbar) page.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_done, 0);
        // Done must finish the editor; without that, the code and intent replayed below would not
        // be the editor's answer.
        assertTrue(page.isFinishing());
        // Robolectric does not pass results between activities by itself, so the editor's result
        // code and intent are handed to the profile page here.
        shadowOf(info).receiveResult(started, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // Gives the update request and its reply time to run before the test reads the server.
        idle(1500);
    }

    @Test
    public void aNewNicknameIsSavedOnTheServerAndShown() throws Exception {
        NPFragmentActivity info = openPersonalInfo();
        // Goes through the real editor, so the text also passes through the editor's own handling
        // before the page sends it.
        edit(info, R.id.name_section, CommonTextEditor.class, "小花匠");
        assertEquals("小花匠", serverUser().get("nickname").getAsString());
        // The account user in the application view model changes only after the reply arrives, so
        // this polls for up to 10000 ms instead of checking once.
        assertTrue(StartTest.waitFor(() -> "小花匠".equals(
                MyApplication.getInstance().getApplicationViewModel().getAccountUser().getNickname()), 10000));
        // a name change earns no points: the top message says so without any
        List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("TOpMessage==");
        // Only the newest entry under the tag matters, since earlier pages may have logged their
        // own.
        assertEquals(info.getString(com.mirivex.share.R.string.msg_update_name_success), shown.get(shown.size() - 1).msg);
    }

    @Test
    public void anEmptyOrOverlongNameAndAnOverlongSignatureAreRefusedBeforeSending() throws Exception {
        NPFragmentActivity info = openPersonalInfo();
        // Read first so the refusals below can be shown to leave the server untouched.
        String before = serverUser().get("nickname").getAsString();
        // An empty result gets the empty-name toast and sends nothing.
        edit(info, R.id.name_section, CommonTextEditor.class, "");
        assertEquals(info.getString(com.mirivex.share.R.string.error_name_is_empty), ShadowToast.getTextOfLatestToast());
        // the editor holds its text to its limit; a longer result is refused all the same
        info.findViewById(R.id.name_section).performClick();
        // The editor is skipped: the next started intent is answered directly with 11 characters
        // (one through ten, then ten again), a length the editor would not let through.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(CommonTextEditor.ResultText, "一二三四五六七八九十十"));
        // The 11-character name gets the 10-limit toast.
        assertEquals(info.getString(com.mirivex.share.R.string.error_name_need_10), ShadowToast.getTextOfLatestToast());
        assertEquals(before, serverUser().get("nickname").getAsString());

        info.findViewById(R.id.signature_section).performClick();
        // The signature is 36 copies of one character, made by replacing each NUL in a 36-char
        // array.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(CommonTextEditor.ResultText, new String(new char[36]).replace('\0', '花')));
        assertEquals(info.getString(com.mirivex.share.R.string.error_signature_need_35), ShadowToast.getTextOfLatestToast());
        // A fresh user has no signature field, so its absence shows the 36-character one was never
        // sent.
        assertFalse(serverUser().has("signature"));
        // A short signature passes the check and is stored.
        edit(info, R.id.signature_section, CommonTextEditor.class, "阳台上的花");
        assertEquals("阳台上的花", serverUser().get("signature").getAsString());
    }

    @Test
    public void aChangedSexIsSent() throws Exception {
        NPFragmentActivity info = openPersonalInfo();
        // The sex is read from the current user so the test can pick the opposite option.
        int sex = MyApplication.getCurrentUser().getSex();
        info.findViewById(R.id.sex_section).performClick();
        NPFragmentActivity page = SettingsTest.next(info, ChangeSex.class);
        // With sex 0 the female row is tapped; with any other value the male row is tapped.
        page.findViewById(sex == 0 ? R.id.female_section : R.id.male_section).performClick();
        ((Toolbar) page.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_done, 0);
        // The result code is forced to RESULT_OK, and the page's own start intent serves as the
        // request.
        shadowOf(info).receiveResult(page.getIntent(), Activity.RESULT_OK, shadowOf(page).getResultIntent());
        idle(1500);
        // Expects the flipped value: 0 becomes 1 and 1 becomes 0.
        assertEquals(1 - sex, serverUser().get("sex").getAsInt());
    }

    @Test
    public void aBirthdaySexOrSignatureNotSavedSaysItFailed() throws Exception {
        NPFragmentActivity info = openPersonalInfo();
        int sex = MyApplication.getCurrentUser().getSex();
        // A null active network makes the device offline, so each update below fails and shows its
        // failure message.
        shadowOf((ConnectivityManager) info.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        List<ShadowLog.LogItem> shown;

        info.findViewById(R.id.birthday_section).performClick();
        // The date picker's listener is called directly with 15 January 1990, since Calendar
        // months start at 0.
        shadowOf((DatePickerDialog) ShadowDialog.getLatestDialog()).getOnDateSetListenerCallback().onDateSet(null, 1990, 0, 15);
        idle(1500);
        shown = ShadowLog.getLogsForTag("TOpMessage==");
        assertEquals(info.getString(com.mirivex.share.R.string.msg_update_birth_fail), shown.get(shown.size() - 1).msg);

        info.findViewById(R.id.sex_section).performClick();
        // A made-up result carries the opposite sex, so the page tries to send a real change.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra(ChangeSex.ResultSex, 1 - sex));
        idle(1500);
        shown = ShadowLog.getLogsForTag("TOpMessage==");
        assertEquals(info.getString(com.mirivex.share.R.string.msg_update_sex_fail), shown.get(shown.size() - 1).msg);

        info.findViewById(R.id.signature_section).performClick();
        // The signature is short enough to pass the length check, so only the offline send can
        // fail.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra(CommonTextEditor.ResultText, "阳台上的花"));
        idle(1500);
        shown = ShadowLog.getLogsForTag("TOpMessage==");
        assertEquals(info.getString(com.mirivex.share.R.string.msg_update_signature_fail), shown.get(shown.size() - 1).msg);
    }

    @Test
    public void aBirthdayInTheFutureIsDroppedAndAPastOneSaved() throws Exception {
        NPFragmentActivity info = openPersonalInfo();
        info.findViewById(R.id.birthday_section).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The current year comes from the device's calendar.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // 1 January of next year is always in the future, whatever today is.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(null, year + 1, 0, 1);
        idle(1000);
        // The future date is dropped before anything reaches the server.
        assertFalse(serverUser().has("birthday"));

        // The same picker's listener is used again, now with a past date.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(null, 1990, 0, 15);
        idle(1500);
        Calendar saved = Calendar.getInstance();
        // The server keeps seconds, so the value is multiplied by 1000 for Calendar; the year and
        // day are then read in the local time zone.
        saved.setTimeInMillis(serverUser().get("birthday").getAsLong() * 1000);
        assertEquals(1990, saved.get(Calendar.YEAR));
        assertEquals(15, saved.get(Calendar.DAY_OF_MONTH));
    }
}

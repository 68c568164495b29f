package com.mirivex.app.pages.sign;

import static com.mirivex.app.pages.startup.StartTest.shownText;
import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;
import com.mirivex.generatedAPI.api.model.DailyQuestion;
import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.standin.Store;

import java.lang.reflect.Field;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import java.util.TreeSet;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The daily sign-in question, from Home's once-a-day dialog or Nearby's sign button. */
@RunWith(RobolectricTestRunner.class)
public class DailySignTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        // Runs before every test; the signing-in tests depend on the state it leaves.
        LoginTest.freshDevice();
        // Android's own clock (DateUtils.isToday) reads today as the app's stored times do
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // the Nearby tab asks for location first where it is not granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Taps the option showing this word (the option is the whole row the word sits in). */
    static void tapOption(DailySignActivity page, String word) {
        // shownText finds the text view showing the word; the click goes to its parent, because
        // the whole row takes the tap.
        TextView shown = shownText(page.getWindow().getDecorView(), word);
        assertNotNull(word + " shown", shown);
        ((View) shown.getParent()).performClick();
    }

    /** The day's question not yet had (as when Home's fetch failed): the question page fetches it. */
    static void forgetTheDaysQuestion() throws Exception {
        // Reaches the private dailySignInModel field of ApplicationViewModel, so renaming that
        // field breaks this helper.
        Field model = ApplicationViewModel.class.getDeclaredField("dailySignInModel");
        model.setAccessible(true);
        // With the model null, the app acts as if the day's question was never fetched.
        model.set(MyApplication.getAppViewModel(), null);
    }

    /** Home, the Nearby tab: the day's first visit asks to sign in; its button opens the question. */
    static DailySignActivity openFromHomeDialog(HomeActivity home) throws Exception {
        // The Nearby tab; its first visit of the day shows the sign-in dialog.
        home.findViewById(R.id.ll_menu2).performClick();
        idle(500);
        // The dialog is found by its fragment tag.
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("daily_sign_dialog");
        assertNotNull("the sign-in dialog shows", dialog);
        // The dialog's sign button starts the question page.
        dialog.getDialog().findViewById(R.id.tv_to_sign).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(DailySignActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the started intent, since Robolectric does not start activities by itself.
        return Robolectric.buildActivity(DailySignActivity.class, opened).setup().get();
    }

    @Test
    public void answeringTheDaysQuestionSignsInOnceAndOpensTheFlowerCalendar() throws Exception {
        // The store, read under its lock once the answer is in.
        Store store = StandInServer.start().store;
        HomeActivity home = StartTest.launch();
        long user = MyApplication.getCurrentUser().getUserId();
        DailySignActivity page = openFromHomeDialog(home);
        // Gives the question page time to show its options.
        idle(300);

        List<String> words = MyApplication.getAppViewModel().getDailySignInModel().getDailyQuestion().getQuestion();
        String answer = MyApplication.getAppViewModel().getDailySignInModel().getDailyQuestion().getAnswer();
        // Every option word of the day's question must be on screen.
        for (String word : words) {
            assertNotNull(word + " shown", shownText(page.getWindow().getDecorView(), word));
        }
        // the picture is credited to whoever took it, not to me
        String by = MyApplication.getAppViewModel().getDailySignInModel().getDailyQuestion().getUser().getNickname();
        // The photo's uploader must be someone other than the current user.
        assertFalse(by.equals(MyApplication.getCurrentUser().getNickname()));
        // The credit line is the string resource filled in with the uploader's nickname.
        assertNotNull(shownText(page.getWindow().getDecorView(), page.getString(R.string.text_daily_sign_pic_from_user, by)));
        String wrong = null;
        String otherWrong = null;
        // Picks the first two options that are not the answer; if there are fewer than two,
        // otherWrong stays null.
        for (String word : words) {
            if (!word.equals(answer)) {
                if (wrong == null) {
                    wrong = word;
                } else if (otherWrong == null) {
                    otherWrong = word;
                }
            }
        }
        // A wrong answer still signs in.
        tapOption(page, wrong);
        idle(1000);

        synchronized (store) {
            assertTrue(store.signDays.get(user).contains(LocalDate.now()));
        }
        assertTrue(MyApplication.getAppViewModel().isHasDailySignIn());
        // The model records the option chosen, here the wrong one.
        assertEquals(wrong, MyApplication.getAppViewModel().getDailySignInModel().getSelectOption());
        // The app keeps signed days as ISO date strings such as 2024-03-05, so today's is matched
        // as text.
        assertTrue(MyApplication.getAppViewModel().getDailySignInModel().getSignDays().contains(LocalDate.now().toString()));
        assertEquals(DailySignFlowerCalendarActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // only the first answer counts: another wrong one changes nothing, the right one opens the day's flower
        tapOption(page, otherWrong);
        idle(500);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(wrong, MyApplication.getAppViewModel().getDailySignInModel().getSelectOption());
        // Tapping the right answer now opens the flower's detail page, not the calendar.
        tapOption(page, answer);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(DailySignDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(wrong, MyApplication.getAppViewModel().getDailySignInModel().getSelectOption());
    }

    @Test
    public void tapsBeforeTheQuestionLoadsAreIgnored() throws Exception {
        Store store = StandInServer.start().store;
        HomeActivity home = StartTest.launch();
        long user = MyApplication.getCurrentUser().getUserId();
        home.findViewById(R.id.ll_menu2).performClick();
        idle(500);
        // Clears the model so the question page has to fetch the question itself.
        forgetTheDaysQuestion();
        DailySignActivity page;
        // The page is opened and all its options tapped while this lock is held, and the store is
        // checked under the same lock; loading is waited for only once the block ends.
        synchronized (store) {
            home.findViewById(R.id.sign_btn).performClick();
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(DailySignActivity.class.getName(), opened.getComponent().getClassName());
            page = Robolectric.buildActivity(DailySignActivity.class, opened).setup().get();
            idle(300);
            // The options are the fourth child of share_area, and all four of its children are
            // tapped.
            View options = ((ViewGroup) page.findViewById(R.id.share_area)).getChildAt(3);
            for (int i = 0; i < 4; i++) {
                ((ViewGroup) options).getChildAt(i).performClick();
            }
            // None of the early taps reached the store as a sign-in.
            assertFalse(store.signDays.containsKey(user));
        }
        // Polls up to 50 times, 100 ms each, until the fetched model is in place.
        for (int i = 0; i < 50 && MyApplication.getAppViewModel().getDailySignInModel() == null; i++) {
            idle(100);
        }
        idle(300);
        // The early taps recorded no choice in the fetched model.
        assertNull(MyApplication.getAppViewModel().getDailySignInModel().getSelectOption());
        assertFalse(store.signDays.containsKey(user));
        assertNull(shadowOf(page).getNextStartedActivity());
        // Once loaded, any option (here the first) signs in.
        tapOption(page, MyApplication.getAppViewModel().getDailySignInModel().getDailyQuestion().getQuestion().get(0));
        idle(1000);
        synchronized (store) {
            assertTrue(store.signDays.get(user).contains(LocalDate.now()));
        }
    }

    /** Signs in from Nearby's sign button with the right answer: the flower calendar that opens. */
    static DailySignFlowerCalendarActivity signInFromNearby(HomeActivity home) throws Exception {
        home.findViewById(R.id.ll_menu2).performClick();
        idle(500);
        home.findViewById(R.id.sign_btn).performClick();
        DailySignActivity page = Robolectric.buildActivity(DailySignActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Waits up to five seconds for the day's sign-in model before tapping.
        for (int i = 0; i < 50 && MyApplication.getAppViewModel().getDailySignInModel() == null; i++) {
            idle(100);
        }
        idle(300);
        // The right answer.
        tapOption(page, MyApplication.getAppViewModel().getDailySignInModel().getDailyQuestion().getAnswer());
        Intent opened = null;
        // Polls up to 50 times for the flower calendar intent, which is started after the sign-in
        // reply.
        for (int i = 0; i < 50 && opened == null; i++) {
            idle(100);
            opened = shadowOf(page).getNextStartedActivity();
        }
        assertEquals(DailySignFlowerCalendarActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(DailySignFlowerCalendarActivity.class, opened).setup().get();
    }

    /** Whether a text view under root holds this text, shown or not (the photo's date waits for its picture). */
    static boolean holds(View root, String text) {
        // Checks the view itself first, then its children depth-first, stopping at the first
        // match.
        boolean found = root instanceof TextView && text.equals(((TextView) root).getText().toString());
        for (int i = 0; root instanceof ViewGroup && !found && i < ((ViewGroup) root).getChildCount(); i++) {
            found = holds(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    /** A pushed (awake) question opened before the day's sign-in was had: its photo's date is set, an answer is taken. */
    @Test
    public void anAwakeQuestionOpenedBeforeTheSignInLoadsShowsItsDateAndTakesAnAnswer() throws Exception {
        HomeActivity home = StartTest.launch();
        // Kept before the model is cleared, so the awake question can be started with it.
        DailyQuestion question = MyApplication.getAppViewModel().getDailySignInModel().getDailyQuestion();
        forgetTheDaysQuestion();
        // Calendar months start at 0, so month 4 is May: the photo date is 4 May 2020, and the
        // page must show it as 2020, 05, 04 in its photo-time text.
        DailySignActivity.startAwakeQuestion(home, question, new GregorianCalendar(2020, 4, 4).getTime());
        Intent opened = shadowOf(home).getNextStartedActivity();
        // Skips any other activities Home started until the question page's intent comes up.
        while (!DailySignActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(home).getNextStartedActivity();
        }
        DailySignActivity page = Robolectric.buildActivity(DailySignActivity.class, opened).setup().get();
        idle(300);
        // holds is used because the date view may not be shown yet while the picture loads.
        assertTrue(holds(page.getWindow().getDecorView(), page.getString(R.string.text_photo_time, "2020年05月04日")));
        tapOption(page, question.getQuestion().get(0));
        idle(300);
        // Answering marks the pushed question itself as answered.
        assertTrue(question.getAnswered());
    }

    /** After signing in, the flower calendar tells the days signed; its calendar marks them. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void theFlowerCalendarAndTheMonthCalendarShowTheDaysSigned() throws Exception {
        Store store = StandInServer.start().store;
        LocalDate today = LocalDate.now();
        HomeActivity home = StartTest.launch();
        long user = MyApplication.getCurrentUser().getUserId();
        // signed the two days before: days gone by are a clock matter, so the stand-in is told them
        synchronized (store) {
            // Seeds yesterday and the day before; with today's sign-in that makes 3 days in a row.
            store.signDays.put(user, new TreeSet<>(Arrays.asList(today.minusDays(2), today.minusDays(1))));
        }
        // Clearing the model makes the pages fetch the sign days again, seeded days included.
        forgetTheDaysQuestion();
        DailySignFlowerCalendarActivity flowers = signInFromNearby(home);
        String nickname = MyApplication.getCurrentUser().getNickname();

        // The label is the nickname followed by a fixed text carrying the count, 3.
        assertEquals(nickname + "已签到3天", ((TextView) flowers.findViewById(R.id.tv_month_sign)).getText().toString());
        flowers.findViewById(R.id.view_calendar).performClick();
        Intent opened = shadowOf(flowers).getNextStartedActivity();
        assertEquals(DailySignCalendarActivity.class.getName(), opened.getComponent().getClassName());
        DailySignCalendarActivity calendar = Robolectric.buildActivity(DailySignCalendarActivity.class, opened).setup().get();
        idle(300);
        View decor = calendar.getWindow().getDecorView();
        // The month calendar shows its run-of-days text, filled in with the nickname and 3.
        assertNotNull(shownText(decor, calendar.getString(R.string.text_sign_continue_day_calendar, nickname, 3)));
        // A signed day carries a background; today's number must have one.
        assertNotNull("today is marked", shownText(decor, String.valueOf(today.getDayOfMonth())).getBackground());
        // An unsigned day in this month: on the 10th it is the 7th, just before the two seeded
        // days; on the 2nd it is the 3rd, a future day.
        int unsigned = today.getDayOfMonth() > 3 ? today.getDayOfMonth() - 3 : today.getDayOfMonth() + 1;
        assertNull(shownText(decor, String.valueOf(unsigned)).getBackground());
    }

    /** A day signed last month marks no day of this month's calendar. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aDaySignedLastMonthMarksNoDayOfThisMonth() throws Exception {
        Store store = StandInServer.start().store;
        LocalDate today = LocalDate.now();
        // Day 20 unless today is the 20th, then 10, so the seeded day's number never equals
        // today's; every month has a 20th, so withDayOfMonth always works.
        int day = today.getDayOfMonth() == 20 ? 10 : 20;
        HomeActivity home = StartTest.launch();
        synchronized (store) {
            store.signDays.put(MyApplication.getCurrentUser().getUserId(),
                    new TreeSet<>(Arrays.asList(today.minusMonths(1).withDayOfMonth(day))));
        }
        forgetTheDaysQuestion();
        // Signs in today, so today must be marked and last month's day must not.
        DailySignFlowerCalendarActivity flowers = signInFromNearby(home);
        flowers.findViewById(R.id.view_calendar).performClick();
        DailySignCalendarActivity calendar = Robolectric.buildActivity(DailySignCalendarActivity.class,
                shadowOf(flowers).getNextStartedActivity()).setup().get();
        idle(300);
        assertNotNull("today is marked", shownText(calendar.getWindow().getDecorView(), String.valueOf(today.getDayOfMonth())).getBackground());
        // The number matching last month's signed day has no background this month.
        assertNull(shownText(calendar.getWindow().getDecorView(), String.valueOf(day)).getBackground());
    }

    /** The flower calendar opened with no day's question loaded (as after a process restore) closes. */
    @Test
    public void theFlowerCalendarWithNoQuestionLoadedCloses() throws Exception {
        forgetTheDaysQuestion();
        // Built with no intent and no loaded model, the page finishes at once.
        assertTrue(Robolectric.buildActivity(DailySignFlowerCalendarActivity.class).setup().get().isFinishing());
    }

    /** The day's flower, from the flower calendar: its descriptions from the server. */
    @Test
    public void theDaysFlowerShowsItsDescriptions() throws Exception {
        Store store = StandInServer.start().store;
        DailySignFlowerCalendarActivity flowers = signInFromNearby(StartTest.launch());
        DailyQuestion question = MyApplication.getAppViewModel().getDailySignInModel().getDailyQuestion();

        // Tapping the flower's description on the calendar opens the detail page.
        shownText(flowers.getWindow().getDecorView(), question.getFlowerDesc()).performClick();
        Intent opened = shadowOf(flowers).getNextStartedActivity();
        assertEquals(DailySignDetailActivity.class.getName(), opened.getComponent().getClassName());
        DailySignDetailActivity detail = Robolectric.buildActivity(DailySignDetailActivity.class, opened).setup().get();
        List<String> shown = new java.util.ArrayList<>();
        // Polls up to 50 times, 100 ms each, until the detail page has filled its description
        // texts from the server.
        for (int i = 0; i < 50 && shown.isEmpty(); i++) {
            idle(100);
            shown = StartTest.texts(detail.getWindow().getDecorView(), R.id.text_desc_content);
        }
        JsonObject plant = null;
        // Finds the catalogue plant whose uid matches the question's; if several match, the last
        // one is kept.
        for (com.google.gson.JsonElement p : store.catalogue("plants")) {
            if (p.getAsJsonObject().get("uid").getAsString().equals(question.getUid())) {
                plant = p.getAsJsonObject();
            }
        }
        // The message lists every text that was shown, so a failure shows what came back.
        assertTrue(shown.toString(), shown.contains(plant.get("desc").getAsString()));
        assertTrue(shown.toString(), shown.contains(plant.get("latin_name").getAsString()));
    }
}

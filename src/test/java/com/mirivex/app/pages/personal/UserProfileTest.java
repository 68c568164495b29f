/*
 * Drives users' profile pages against the StandInServer. openProfile opens a profile by user id,
 * checks that the recorded intent hosts UserProfile, builds the page by hand and waits for the
 * server to fill it. The tests read another user's header and uploads count, follow opening one's
 * own profile back into Home, and check the cover menu and the share button on Home's own profile
 * tab. find searches a view tree for a text view with an exact text, which the dialog tests use to
 * reach menu rows by their visible label.
 */
package com.mirivex.app.pages.personal;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static com.mirivex.app.pages.startup.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.lang.reflect.Method;
import java.util.Arrays;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A user's profile, opened by an avatar tap, with its header and uploads from the server. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Waits 2 s after setup so the header and uploads have arrived from the server; callers read
     * the page straight away.
     */
    static NPFragmentActivity openProfile(android.app.Activity from, long userId) throws Exception {
        UserProfile.openUserProfile(from, userId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // This extra names the fragment NPFragmentActivity hosts, so the assertion checks that the
        // profile page, and not some other page, was opened.
        assertEquals(UserProfile.class, intent.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        NPFragmentActivity page = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        idle(2000);
        return page;
    }

    @Test
    public void anAvatarTapShowsThatUsersProfileWithTheirUploads() throws Exception {
        HomeActivity home = StartTest.launch();
        NPFragmentActivity page = openProfile(home, 2);
        assertEquals(Arrays.asList("园艺师老周"), texts(page.getWindow().getDecorView(), R.id.user_nickname));
        // the uploads tab counts the two items the seed gives this user
        assertEquals(Arrays.asList("2"), texts(page.findViewById(R.id.rl_tab1), View.NO_ID));
        // isShown is true only if the view and all of its ancestors are visible, so a hidden
        // header would also fail this.
        assertTrue(page.findViewById(R.id.iv_send_mail).isShown());
    }

    @Test
    public void openingMyOwnProfileOutsideHomeSwitchesToHomesMeTab() throws Exception {
        HomeActivity home = StartTest.launch();
        NPFragmentActivity other = openProfile(home, 2);
        // Opened from a page other than Home with the current user's own id, the profile is
        // expected to finish this page and start Home rather than stack another profile.
        UserProfile.openUserProfile(other, MyApplication.getCurrentUser().getUserId());
        assertTrue(other.isFinishing());
        Intent back = shadowOf(other).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        // Home is singleTask: the running one gets the intent
        Method onNewIntent = HomeActivity.class.getDeclaredMethod("onNewIntent", Intent.class);
        // onNewIntent is protected, and the shadow only records the started intent, so reflection
        // is how the running Home receives it here.
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(home, back);
        idle(1000);
        assertTrue(StartTest.shownTab(home) instanceof UserProfile);
    }

    /** Without the cover privilege, "change cover" names the level that brings it. */
    @Test
    public void changingTheCoverWithoutThePrivilegeNamesTheLevelNeeded() throws Exception {
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu5).performClick();
        idle(1000);
        home.findViewById(R.id.iv_user_background).performClick();
        // The tap shows the menu as a DialogFragment through a transaction; executing pending
        // transactions makes it findable by tag at once, or findFragmentByTag would return null.
        home.getFragmentManager().executePendingTransactions();
        android.app.DialogFragment menu = (android.app.DialogFragment) home.getFragmentManager().findFragmentByTag("menu_dialog");
        String change = home.getString(com.mirivex.share.R.string.text_change_cover);
        // The row is matched by its visible string; find returns null if nothing matches, and the
        // click would then throw.
        View item = find(menu.getDialog().getWindow().getDecorView(), change);
        item.performClick();
        // Toasts are not drawn under Robolectric, so the text is read from ShadowToast; the
        // warning is formatted with the level the test expects to bring the privilege.
        assertEquals(home.getString(com.mirivex.share.R.string.text_change_bg_integral_warning, "5"), ShadowToast.getTextOfLatestToast());
    }

    /** A user whose level brings the cover privilege picks a picture for the cover. */
    @Test
    public void aUserWhoseLevelBringsTheCoverPrivilegePicksAPictureForIt() throws Exception {
        HomeActivity home = StartTest.launch();
        // 老花匠 of the seed (level 9) logs in here
        LoginTest.logIn(home, "13900000003");
        // The core permissions are granted before the tap, so the test expects the click to start
        // the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getCorePermission());
        home.findViewById(R.id.ll_menu5).performClick();
        idle(1000);
        home.findViewById(R.id.iv_user_background).performClick();
        home.getFragmentManager().executePendingTransactions();
        android.app.DialogFragment menu = (android.app.DialogFragment) home.getFragmentManager().findFragmentByTag("menu_dialog");
        find(menu.getDialog().getWindow().getDecorView(), home.getString(com.mirivex.share.R.string.text_change_cover)).performClick();
        Intent picker = shadowOf(home).getNextStartedActivity();
        // Only the started class is compared; the picker's extras are not checked.
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
    }

    /** The share button hands the app's title, words and link to Android's share chooser. */
    @Test
    public void theShareButtonSharesTheAppsLink() throws Exception {
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu5).performClick();
        idle(1000);
        home.findViewById(R.id.ll_share_friend).performClick();
        // The button starts a chooser that wraps the real ACTION_SEND intent, which is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text must end with a newline and then the link as CommonWebPageTest.shareAppUrl
        // gives it; passing the text as the message shows it when this fails.
        assertTrue(text, text.endsWith("\n" + com.mirivex.app.pages.common.CommonWebPageTest.shareAppUrl()));
    }

    /**
     * Depth first, children in index order: the first text view whose text equals the string wins,
     * else null; contentEquals compares with the CharSequence, so styled text still matches.
     */
    static View find(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

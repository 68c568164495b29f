/*
 * Checks that a guest's Me tab asks for a login once the guest has four uploads, and does not ask
 * with three. It also checks that the dialog's login button hands over to the login screen. The
 * helper uploads through Home's camera flow and discards every start those uploads recorded. It
 * then taps the Me tab, so the one intent it returns can only have come from that tab.
 */
package com.mirivex.app.pages.common.commonWarning;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.account.LoginActivity;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.recognition.TakePhotoRecognitionTest;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A guest with more than 3 uploads is asked to log in on their profile. */
@RunWith(RobolectricTestRunner.class)
public class LoginWarningTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void fresh() throws Exception {
        LoginTest.freshDevice();
    }

    /**
     * Opens the Me tab of a guest (this test's device is a new one) who uploaded this many photos
     * from Home's camera; gives what it started.
     */
    static Intent profileOfAGuestWith(int uploads) throws Exception {
        // Each call starts from a fresh Home, and the uploads take the same camera path a user
        // takes.
        HomeActivity home = StartTest.launch();
        for (int i = 0; i < uploads; i++) {
            TakePhotoRecognitionTest.uploaded(home, TakePhotoRecognitionTest.photo(480, 640, 0xff336699 + i * 0x2200, true));
        }
        // Each getNextStartedActivity call removes one recorded start, so looping until null
        // empties the queue.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what Home started so far
        }
        home.findViewById(R.id.ll_menu5).performClick();
        idle(5000);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aGuestWithFourUploadsIsAskedToLogInAndTheButtonOpensTheLogin() throws Exception {
        Intent asked = profileOfAGuestWith(4);
        assertEquals(UmengLoginActivity.class.getName(), asked.getComponent().getClassName());
        // The login screen learns which warning to show from this int extra. The default of -1
        // makes a missing extra fail the comparison.
        assertEquals(WarningModel.WarningType.WARNING_LOGIN_MORE_10.value(), asked.getIntExtra(UmengLoginActivity.ArgLoginType, -1));

        UmengLoginActivity page = Robolectric.buildActivity(UmengLoginActivity.class, asked).setup().get();
        // The dialog arrives by a fragment transaction, and running the pending transactions first
        // lets the tag lookup find it.
        page.getFragmentManager().executePendingTransactions();
        WarningDialog dialog = (WarningDialog) page.getFragmentManager().findFragmentByTag("third_party_login");
        assertTrue(dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(R.id.btn_login).performClick();
        idle(500);

        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // One tap both starts the login screen and finishes the warning's host.
        assertTrue(page.isFinishing());
    }

    @Test
    public void threeUploadsAskNothing() throws Exception {
        // With three uploads the guest is not over the limit, so the tab starts nothing and the
        // helper returns null.
        assertNull(profileOfAGuestWith(3));
    }
}

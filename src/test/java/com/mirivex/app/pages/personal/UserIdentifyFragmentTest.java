/*
 * Checks that a flower name given to an item shows up in the current user's identifications list.
 * The test sends the name message to the server, then opens the profile tab and taps its
 * identifications entry. It builds the NPFragmentActivity from the recorded intent and lays it
 * out, so the list's description rows can be read.
 */
package com.mirivex.app.pages.personal;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static com.mirivex.app.pages.startup.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.generatedAPI.api.comment.CheckCommentFlowerNameMessage;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The items I named, from my profile's identifications entry. */
@RunWith(RobolectricTestRunner.class)
public class UserIdentifyFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void myIdentificationsListTheNamesIGave() throws Exception {
        HomeActivity home = StartTest.launch();
        // a name given on an item's page
        ClientAccessPoint.sendMessage(new CheckCommentFlowerNameMessage(801L, "p-rosa-chinensis", 0, false, false)).subscribe();
        // The idle gives the sent message time to reach the server before the list is fetched;
        // without it the list may come back empty.
        idle(1000);

        home.findViewById(R.id.ll_menu5).performClick();
        idle(500);
        home.findViewById(R.id.ll_user_identify).performClick();
        // Robolectric only records the started activity, so the intent is taken from the shadow
        // and the page is built by hand below.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(UserIdentifyFragment.class, intent.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        NPFragmentActivity page = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        idle(1500);
        View root = page.getWindow().getDecorView();
        // A list creates its rows only once its window has a size, so the decor view is measured
        // and laid out at 1080 by 1920 before texts reads it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The list must hold exactly this one description; an extra row or a different name fails
        // the equality.
        assertEquals(Arrays.asList(page.getString(com.mirivex.share.R.string.text_i_identify, "月季")), texts(root, R.id.tv_des));
    }
}

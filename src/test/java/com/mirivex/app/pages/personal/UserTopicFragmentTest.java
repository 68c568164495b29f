/*
 * Logs in as a seed user who wrote posts, opens the profile tab's topics entry and builds the
 * NPFragmentActivity from the recorded intent. It lays the page out so the list creates its rows.
 * It then checks that the list shows two titles of that user's posts and leaves out a third title.
 */
package com.mirivex.app.pages.personal;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.favorite.FavoriteListActivityTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My topics (circle posts), from my profile's topics entry. */
@RunWith(RobolectricTestRunner.class)
public class UserTopicFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void myTopicsListMyPosts() throws Exception {
        HomeActivity home = StartTest.launch();
        // 老花匠 of the seed, who wrote two of its posts, logs in here
        LoginTest.logIn(home, "13900000003");

        // Gives the profile tab time to show its entries before the topics entry is tapped.
        home.findViewById(R.id.ll_menu5).performClick();
        idle(500);
        home.findViewById(R.id.ll_user_topic).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The root fragment extra shows the entry opened the topics page and not another page.
        assertEquals(UserTopicFragment.class, intent.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        NPFragmentActivity page = Robolectric.buildActivity(NPFragmentActivity.class, intent).setup().get();
        idle(1500);
        View root = page.getWindow().getDecorView();
        // Measured and laid out at 1080 by 1920 so the list binds its rows; before that,
        // shownTexts would find none.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> shown = FavoriteListActivityTest.shownTexts(page.findViewById(R.id.list));
        assertTrue(shown.toString(), shown.contains("腊梅的香气从哪里来"));
        assertTrue(shown.toString(), shown.contains("冬季给兰花浇水的时间"));
        // A title the list must leave out, so the page is checked to show only this user's posts
        // and not every post.
        assertFalse(shown.toString(), shown.contains("阳台月季又开了一茬"));
    }
}

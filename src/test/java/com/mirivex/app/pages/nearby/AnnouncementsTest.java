package com.mirivex.app.pages.nearby;

import static com.mirivex.app.pages.nearby.NearbyFragmentTest.fix;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.article.ArticleTypeListFragmentTest;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The announcements over the map (near Nanjing: 梅花山, then the running activities) and the activity list. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Waits (real time: the horn ticks on its own clock) until the horn shows one of these titles. */
    private static String waitForHorn(TextView horn, List<String> titles) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            StartTest.idle(100);
            if (horn.isShown() && titles.contains(horn.getText().toString())) {
                return horn.getText().toString();
            }
        }
        return horn.getText().toString();
    }

    /** The next page Home opened, once the server's answer came (up to 10 s). */
    private static Intent nextStarted(HomeActivity home) throws InterruptedException {
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            StartTest.idle(100);
            opened = shadowOf(home).getNextStartedActivity();
        }
        return opened;
    }

    @Test
    public void theHornRotatesWhatIsNearATappedOneStaysHiddenAndTheButtonListsThemWithTheActivities() throws Exception {
        fix(32.062, 118.795);
        HomeActivity home = StartTest.launch();
        home.findViewById(R.id.ll_menu2).performClick();
        StartTest.idle(300);
        TextView horn = home.findViewById(R.id.tv_horn_content);
        List<String> activities = new ArrayList<>();
        activities.add("冬日寻花");
        activities.add("每日签到识花");
        List<String> first = new ArrayList<>();
        first.add("梅花山");
        assertEquals("梅花山", waitForHorn(horn, first));

        // a tapped announcement opens its spot's page (the spot comes from the server) and is
        // hidden for good; the next ones are the activities
        horn.performClick();
        assertTrue(SPManager.getStringValue("HideHorns").contains("701"));
        Intent spot = nextStarted(home);
        assertEquals(com.mirivex.app.pages.scenic.ScenicSummaryFragment.class, spot.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        String activity = waitForHorn(horn, activities);
        assertTrue(activities.contains(activity));
        // an activity's announcement opens the activity's page, as the server gives it
        horn.performClick();
        Intent shown = nextStarted(home);
        assertEquals(CommonWebPage.class, shown.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertTrue(shown.getStringExtra("ArgUrl"), shown.getStringExtra("ArgUrl").contains("/activity/50"));

        // the horn button lists every announcement (the hidden one too), then the running activities
        home.findViewById(R.id.horn_btn).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(AdvertisementFragment.class, opened.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        Activity page = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
        RecyclerView list = ArticleTypeListFragmentTest.recycler(page.findViewById(R.id.ad_list));
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 6; i++) {
            StartTest.idle(100);
        }
        // 3 announcements, the activities' head row and the 2 activities
        assertEquals(6, list.getAdapter().getItemCount());
        List<String> labels = StartTest.texts(list, R.id.tv_recommend);
        assertEquals("景点推荐", labels.get(0));
        assertEquals("活动推荐", labels.get(1));

        // an activity row opens the activity's page
        list.scrollToPosition(5);
        StartTest.idle(100);
        list.getLayoutManager().findViewByPosition(5).findViewById(R.id.ad_image).performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebPage.class, web.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertTrue(web.getStringExtra("ArgUrl").contains("/activity/50"));
        assertFalse(web.getStringExtra("ArgUrl").contains("/activity/501/share"));
    }
}

package com.mirivex.app.pages.message;

import static com.mirivex.app.pages.startup.StartTest.shownText;
import static com.mirivex.app.pages.startup.StartTest.idle;
import static com.mirivex.app.pages.startup.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J89: my notices from the Me tab's message icon: the system tab lists them, read, and opens what one points to. */
@RunWith(RobolectricTestRunner.class)
public class NoticeMessageActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    static NoticeMessageActivity open(HomeActivity home) throws Exception {
        home.findViewById(R.id.ll_menu5).performClick();
        idle(500);
        home.findViewById(R.id.iv_message).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NoticeMessageActivity.class.getName(), intent.getComponent().getClassName());
        NoticeMessageActivity page = Robolectric.buildActivity(NoticeMessageActivity.class, intent).setup().get();
        idle(1500);
        return page;
    }

    @Test
    public void theSystemTabListsTheRunningActivitiesMarksThemReadAndOpensOne() throws Exception {
        NoticeMessageActivity page = open(StartTest.launch());
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle(1500);
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals("冬日寻花", texts(root, R.id.text_title).get(0));
        long me = MyApplication.getCurrentUser().getUserId();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject notice : StandInServer.start().store.notices) {
            if (notice.get("user_id").getAsLong() == me) {
                mine.add(notice);
            }
        }
        assertEquals(2, mine.size());
        for (JsonObject notice : mine) {
            assertTrue(notice.get("read").getAsBoolean());
        }

        // the notice of activity 501 opens that activity's web page, fetched from the server
        View title = shownText(root, "冬日寻花");
        View row = title;
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle(1500);
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebPage.class, web.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertTrue(web.getStringExtra("ArgUrl"), web.getStringExtra("ArgUrl").contains("/activity/501.html"));
    }
}

/*
 * Drives NoticeMessageActivity opened from the Me tab's message icon. open switches Home to the Me
 * tab, taps the icon and builds the activity from the recorded intent. laidOut measures and lays
 * the window out at 1080×1920 so list rows exist for shownText and texts to find. tapRow climbs
 * from a matched text view up to its RecyclerView row and clicks it. The first test checks the
 * system tab against the store's notices and running activities. The second has a guest comment on
 * a photo and then reads the resulting notice as the photo's owner.
 */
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
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.common.ItemCommentTest;
import com.mirivex.app.pages.detail.ItemDetailTest;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My notices from the Me tab's message icon: the system tab lists them, read, and opens what one points to. */
@RunWith(RobolectricTestRunner.class)
public class NoticeMessageActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    static NoticeMessageActivity open(HomeActivity home) throws Exception {
        // ll_menu5 is the Me tab, and the message icon can only be tapped once that tab is shown.
        home.findViewById(R.id.ll_menu5).performClick();
        idle(500);
        home.findViewById(R.id.iv_message).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NoticeMessageActivity.class.getName(), intent.getComponent().getClassName());
        NoticeMessageActivity page = Robolectric.buildActivity(NoticeMessageActivity.class, intent).setup().get();
        idle(1500);
        return page;
    }

    /** The page's views laid out on a phone-sized screen. */
    static View laidOut(NoticeMessageActivity page) {
        View root = page.getWindow().getDecorView();
        // A RecyclerView binds no rows until it has been measured and laid out, so without this
        // the row texts could not be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The list row that shows this text, tapped. */
    static void tapRow(View root, String text) {
        View row = shownText(root, text);
        // Climbs to the RecyclerView's direct child, which is the row item whose click opens the
        // target; clicking the text view itself may not reach that handler.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void theSystemTabListsTheRunningActivitiesMarksThemReadAndOpensOne() throws Exception {
        NoticeMessageActivity page = open(StartTest.launch());
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Page 2 of the view pager is the system tab.
        idle(1500);
        View root = laidOut(page);
        assertEquals("冬日寻花", texts(root, R.id.text_title).get(0));
        long me = MyApplication.getCurrentUser().getUserId();
        List<JsonObject> mine = new ArrayList<>();
        Store store = StandInServer.start().store;
        // Collects only notices addressed to the current user, under the store's lock, and expects
        // one per running activity.
        synchronized (store) {
            for (JsonObject notice : store.notices) {
                if (notice.get("user_id").getAsLong() == me) {
                    mine.add(notice);
                }
            }
            assertEquals(store.runningActivities().size(), mine.size());
        }
        // the page tells the server each one it listed is read
        assertTrue(StartTest.waitFor(() -> {
            synchronized (store) {
                return mine.stream().allMatch(n -> n.get("read").getAsBoolean());
            }
        }, 5000));

        // the notice of activity 501 opens that activity's web page, fetched from the server
        tapRow(root, "冬日寻花");
        idle(1500);
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebPage.class, web.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        // If the check fails, the actual URL is printed as the failure message.
        assertTrue(web.getStringExtra("ArgUrl"), web.getStringExtra("ArgUrl").contains("/activity/501.html"));
    }

    /** A comment someone made on my photo shows in my 动态 tab, and a tap opens the photo. */
    @Test
    public void aCommentOnMyPhotoShowsInMyDynamicTabAndOpensThePhoto() throws Exception {
        HomeActivity home = StartTest.launch();
        // this device's guest comments on a photo of 园艺师老周
        CommonFragmentActivity photo = ItemDetailTest.loaded(ItemDetailTest.open(home, 801L, "k801", true));
        // Opens the comment input on photo 801 as the device's guest.
        photo.findViewById(R.id.txt_comment).performClick();
        idle(300);
        ItemCommentTest.send(photo, "这朵月季开得真好");
        photo.finish();

        // the photo's owner logs in here and opens the notices: the 动态 tab comes first
        LoginTest.logIn(home, "13900000002");
        // The photo's owner has just logged in on the same device, so the new notice is addressed
        // to this account.
        NoticeMessageActivity page = open(home);
        View root = laidOut(page);
        // A notice's content line is a fixed prefix followed by the comment text.
        String said = "评论了你的照片：这朵月季开得真好";
        // The full list of content texts becomes the failure message, which shows what the page
        // actually listed.
        assertTrue(texts(root, R.id.text_content).toString(), texts(root, R.id.text_content).contains(said));
        assertTrue(texts(root, R.id.text_user_name).contains("游客"));

        tapRow(root, said);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonFragmentActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped notice opens the photo's detail page, and once loaded it lists the comment.
        CommonFragmentActivity detail = ItemDetailTest.loaded(Robolectric.buildActivity(CommonFragmentActivity.class, opened).setup().get());
        assertTrue(texts(detail.getWindow().getDecorView(), R.id.text_content).contains("这朵月季开得真好"));
    }
}

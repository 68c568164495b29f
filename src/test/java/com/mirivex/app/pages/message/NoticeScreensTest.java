/*
 * Checks three older notice screens against the notices in the server store. The first test has
 * one account comment on photo 801, logs in as the photo's owner, and reads from the store the
 * owner's comment notice time and newest system notice. It then expects NoticeActivity,
 * UserMessageList and SystemMessageList to show those texts, the commenter's name, day-formatted
 * dates and a loaded avatar. The second test reads UserMessageList's private systemMessageModel
 * and messageList by reflection, compares the entry's unread count with the store, and clicks the
 * entry. shown lays a page out before searching it, and host builds the NPFragmentActivity for a
 * fragment class.
 */
package com.mirivex.app.pages.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.account.LoginTest;
import com.mirivex.app.pages.common.ItemCommentTest;
import com.mirivex.app.pages.detail.ItemDetailTest;
import com.mirivex.app.pages.article.ArticleTypeListFragmentTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older notice screens, opened by their intents, list my notices: NoticeActivity's two
 * tabs, UserMessageList (headed by the system entry, which shows the server's count of unread
 * system notices and opens SystemMessageList) and SystemMessageList.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** The shown view with this text once the page is laid out on a phone's screen, or null. */
    static View shown(Activity page, String text) {
        // Lays the window out again on every call, so rows added since the last call are measured
        // before the text search.
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return StartTest.shownText(root, text);
    }

    @SuppressWarnings("unchecked")
    static Activity host(HomeActivity home, Class<? extends android.support.v4.app.Fragment> list) throws Exception {
        // IntentBuilder chooses the host activity class; the test reads that class from the
        // intent's component and builds it with Robolectric.
        Intent intent = new NPFragmentActivity.IntentBuilder(home, list).build();
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    @Test
    public void theThreeScreensListMyNotices() throws Exception {
        HomeActivity home = StartTest.launch();
        Store store = StandInServer.start().store;
        // 老花匠 of the seed comments on a photo of 园艺师老周, who then logs in here
        LoginTest.logIn(home, "13900000003");
        CommonFragmentActivity photo = ItemDetailTest.loaded(ItemDetailTest.open(home, 801L, "k801", true));
        photo.findViewById(R.id.txt_comment).performClick();
        StartTest.idle(300);
        ItemCommentTest.send(photo, "真好看");
        photo.finish();
        LoginTest.logIn(home, "13900000002");
        long me = MyApplication.getCurrentUser().getUserId();
        String said = "评论了你的照片：真好看";
        long created = 0;
        synchronized (store) {
            for (JsonObject n : store.notices) {
                // Keeps the create_time of the last type-0 notice for me in store order, taken as
                // the comment just made, or 0 if none matches.
                created = n.get("user_id").getAsLong() == me && n.get("type").getAsInt() == 0 ? n.get("create_time").getAsLong() : created;
            }
        }
        // Dates are shown by day; create_time is in seconds, so below it is multiplied by 1000
        // before formatting.
        SimpleDateFormat days = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);

        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, new Intent(home, NoticeActivity.class)).setup().get();
        // Polls for up to 10 s, laying the page out again each time, until the comment notice
        // shows on the default tab.
        assertTrue(StartTest.waitFor(() -> shown(notices, said) != null, 10000));
        assertNotNull(shown(notices, "老花匠"));
        // the newest of my system notices (the server's, announcing a running activity), listed first
        JsonObject system = null;
        // Picks my type-1 notice with the largest create_time; on a tie the first one found is
        // kept.
        synchronized (store) {
            for (JsonObject n : store.notices) {
                if (n.get("user_id").getAsLong() == me && n.get("type").getAsInt() == 1
                        && (system == null || n.get("create_time").getAsLong() > system.get("create_time").getAsLong())) {
                    system = n;
                }
            }
        }
        String systemTitle = system.get("title").getAsString();
        // Switches NoticeActivity to its system tab.
        notices.findViewById(R.id.btn_system_notice).performClick();
        assertTrue(StartTest.waitFor(() -> shown(notices, systemTitle) != null, 10000));

        Activity users = host(home, UserMessageList.class);
        assertTrue(StartTest.waitFor(() -> shown(users, said) != null, 10000));
        // The row is two levels above the matched text view, and its first child is expected to be
        // the sender's avatar.
        android.view.ViewGroup row = (android.view.ViewGroup) shown(users, said).getParent().getParent();
        assertNotNull(StartTest.shownText(row, "老花匠"));
        assertNotNull(StartTest.shownText(row, days.format(new Date(created * 1000))));
        android.widget.ImageView picture = (android.widget.ImageView) row.getChildAt(0);
        // Avatars load asynchronously, so the test waits for the drawable to be set.
        assertTrue("the sender's picture", StartTest.waitFor(() -> picture.getDrawable() != null, 10000));

        Activity systemList = host(home, SystemMessageList.class);
        assertTrue(StartTest.waitFor(() -> shown(systemList, systemTitle) != null, 10000));
        // On the system list the date shares the title's direct parent.
        android.view.ViewGroup systemRow = (android.view.ViewGroup) shown(systemList, systemTitle).getParent();
        assertNotNull(StartTest.shownText(systemRow, days.format(new Date(system.get("create_time").getAsLong() * 1000))));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theUserListHeadsWithTheSystemEntryAndItsUnreadCountWhichOpensTheSystemList() throws Exception {
        HomeActivity home = StartTest.launch();
        Intent intent = new NPFragmentActivity.IntentBuilder(home, UserMessageList.class).build();
        // Built the same way as host, but kept as a FragmentActivity so its fragment can be
        // reached.
        Activity host = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        // The first fragment in the host's support manager is the UserMessageList root.
        UserMessageList users = (UserMessageList) ((FragmentActivity) host).getSupportFragmentManager().getFragments().get(0);
        Field field = UserMessageList.class.getDeclaredField("systemMessageModel");
        field.setAccessible(true);
        UserMessageList.SystemMessageModel entry = (UserMessageList.SystemMessageModel) field.get(users);
        // Polls for at most 100 rounds until the entry's count is nonzero.
        for (int i = 0; i < 100 && entry.getUnreadCount() == 0; i++) {
            StartTest.idle(100);
        }
        int unread = 0;
        long user = MyApplication.getCurrentUser().getUserId();
        synchronized (StandInServer.start().store) {
            for (JsonObject n : StandInServer.start().store.notices) {
                // Counts unread type-1 notices for the current user, which the entry's count must
                // equal.
                if (n.get("user_id").getAsLong() == user && n.get("type").getAsInt() == 1 && !n.get("read").getAsBoolean()) {
                    unread++;
                }
            }
        }
        // Rules out an empty match where both counts are zero.
        assertTrue(unread > 0);
        assertEquals(unread, entry.getUnreadCount());
        Field listField = UserMessageList.class.getDeclaredField("messageList");
        listField.setAccessible(true);
        List<Object> rows = (List<Object>) listField.get(users);
        // The entry object itself, not a copy, must be the first element of messageList.
        assertSame(entry, rows.get(0));

        RecyclerView list = ArticleTypeListFragmentTest.recycler(host.findViewById(R.id.user_message_list));
        // The 4000 px height lets enough rows bind for findViewHolderForAdapterPosition to return
        // the entry's holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // the entry row is the last row the adapter has (after the refresh header)
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - rows.size()).itemView.performClick();
        // If the adapter holds rows.size() items plus one header, the clicked position works out
        // to 1, the row right after the header; that click must open SystemMessageList in an
        // NPFragmentActivity.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SystemMessageList.class, next.getSerializableExtra("com.mirivex.share.root_fragment_class"));
    }
}

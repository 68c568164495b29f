package com.mirivex.app.pages.message;

import static org.junit.Assert.assertEquals;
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
import com.mirivex.app.pages.article.ArticleTypeListFragmentTest;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.standin.StandInServer;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J92, as far as it runs: the older UserMessageList heads its list with the system entry, which
 * shows the server's count of unread system notices and opens SystemMessageList. (The notice rows
 * of these screens and of NoticeActivity have no binding of this version's.)
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theUserListHeadsWithTheSystemEntryAndItsUnreadCountWhichOpensTheSystemList() throws Exception {
        HomeActivity home = StartTest.launch();
        Intent intent = new NPFragmentActivity.IntentBuilder(home, UserMessageList.class).build();
        Activity host = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        UserMessageList users = (UserMessageList) ((FragmentActivity) host).getSupportFragmentManager().getFragments().get(0);
        Field field = UserMessageList.class.getDeclaredField("systemMessageModel");
        field.setAccessible(true);
        UserMessageList.SystemMessageModel entry = (UserMessageList.SystemMessageModel) field.get(users);
        for (int i = 0; i < 100 && entry.getUnreadCount() == 0; i++) {
            StartTest.idle(100);
        }
        int unread = 0;
        long user = MyApplication.getCurrentUser().getUserId();
        synchronized (StandInServer.start().store) {
            for (JsonObject n : StandInServer.start().store.notices) {
                if (n.get("user_id").getAsLong() == user && n.get("type").getAsInt() == 1 && !n.get("read").getAsBoolean()) {
                    unread++;
                }
            }
        }
        assertTrue(unread > 0);
        assertEquals(unread, entry.getUnreadCount());
        Field listField = UserMessageList.class.getDeclaredField("messageList");
        listField.setAccessible(true);
        List<Object> rows = (List<Object>) listField.get(users);
        assertSame(entry, rows.get(0));

        RecyclerView list = ArticleTypeListFragmentTest.recycler(host.findViewById(R.id.user_message_list));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // the entry row is the last row the adapter has (after the refresh header)
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - rows.size()).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SystemMessageList.class, next.getSerializableExtra("com.mirivex.share.root_fragment_class"));
    }
}

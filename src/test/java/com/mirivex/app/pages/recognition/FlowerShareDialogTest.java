package com.mirivex.app.pages.recognition;

import static com.mirivex.app.pages.startup.StartTest.idle;
import static com.mirivex.app.pages.startup.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.common.commonShare.UmengShareActivity;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.standin.StandInServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The old picture-plan share dialog and its channel board (nothing in the app opens them any
 * more); each is shown as a dialog, the way its opener would, and does what it is for.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowerShareDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any test, so the launches and share clicks below have a server to reach.
        StandInServer.start();
    }

    @Test
    public void aPlanIsSharedToAnInstalledChannelWithItsClickEvent() throws Exception {
        HomeActivity home = StartTest.launch();
        Item item = new Item();
        item.setItemId(801L);
        item.setName("月季");
        item.setDesc("常绿或半常绿灌木");
        item.setPicUrl("");
        item.setOwner(MyApplication.getCurrentUser());
        FlowerShareDialog dialog = FlowerShareDialog.newInstance(item, From.ITEM_RESULT, false, false);
        dialog.show(home.getFragmentManager(), "flower share");
        // Gives the dialog time to lay out and bind the item's name into its title view before it
        // is read.
        idle(1500);
        assertTrue(texts(dialog.getDialog().getWindow().getDecorView(), R.id.tv_title).contains("月季"));

        // a channel whose app is missing is refused with a toast
        dialog.getDialog().findViewById(R.id.iv_share_wechat).performClick();
        // getNextStartedActivity returns null when no intent was queued, so the refused click must
        // have launched nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        // The expected toast comes from the share module's own format string, filled with the
        // channel's display label.
        assertEquals(String.format(home.getString(com.mirivex.share.R.string.text_install_warning), "微信"), ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering the channel's package makes the app see that channel as installed, so the
        // same click now goes through.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        List<JsonObject> events = StandInServer.start().store.events;
        // Counted before the click; the loop below polls up to 50 times at 100 ms, about 5
        // seconds, for the list to grow.
        int before = events.size();
        dialog.getDialog().findViewById(R.id.iv_share_wechat).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(UmengShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("WEIXIN", share.getStringExtra(UmengShareActivity.ArgShareMedia));
        assertTrue(MyApplication.getInstance().getApplicationViewModel().getUmengShareContent().getUmImage() != null);
        for (int i = 0; i < 50 && events.size() == before; i++) {
            idle(100);
        }
        // The newest event must be the share click for this item, whose id 801 arrives as the
        // string in model_id.
        JsonObject click = events.get(events.size() - 1);
        assertEquals(EventType.CLICK_SHARE.value, click.get("event_type").getAsInt());
        assertEquals("801", click.get("model_id").getAsString());
    }

    @Test
    public void theChannelBoardListsTheChannelsInOrderAndClosesWithThePickedOne() throws Exception {
        HomeActivity home = StartTest.launch();
        BottomShareBoard board = new BottomShareBoard();
        // A one-element array lets the lambda write the picked code, since a captured local must
        // be effectively final.
        final int[] picked = {-1};
        board.setDismissListener((result, data) -> picked[0] = result);
        board.show(home.getFragmentManager(), "share board");
        idle(500);
        assertEquals(java.util.Arrays.asList("微信好友", "微信朋友圈", "微博", "QQ"),
                texts(board.getDialog().getWindow().getDecorView(), R.id.tv_channel));
        board.getDialog().findViewById(R.id.ll_sina).performClick();
        idle(300);
        // The board hands its listener the chosen channel as the SHARE_MEDIA ordinal, not the enum
        // itself.
        assertEquals(com.umeng.socialize.bean.SHARE_MEDIA.SINA.ordinal(), picked[0]);
    }
}

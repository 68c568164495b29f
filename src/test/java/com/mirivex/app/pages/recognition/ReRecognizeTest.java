package com.mirivex.app.pages.recognition;

import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.find;
import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.idle;
import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.launchHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.pages.camera.ImagePicker;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.pages.startup.StartTest;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.umeng.UmengEvents;
import com.mirivex.standin.StandInServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A photo of mine left unconfirmed on the scan page, recognised again from my profile. */
@RunWith(RobolectricTestRunner.class)
public class ReRecognizeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void myUnconfirmedItemGetsCandidatesAgain() throws Exception {
        new TakePhotoRecognitionTest().aBackCamera();
        HomeActivity home = launchHome();
        // a shot from Home's camera button; I leave its candidates without taking one
        home.findViewById(R.id.iv_float_camera).performClick();
        UploadActivity camera = Robolectric.buildActivity(UploadActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(500);
        TakePhotoRecognitionTest.shootAndWaitForTheResult(camera, 0xff336699);
        JsonObject mine = StandInServer.start().store.items.get(StandInServer.start().store.items.size() - 1);
        camera.finish();
        idle(300);

        // my profile lists it as unconfirmed (status 2), which its item menu offers to recognise
        // again (the list's rows get no height here: the profile's tab row, a wrap_content
        // RelativeLayout with a child at its bottom, takes the whole screen)
        home.findViewById(R.id.ll_menu5).performClick();
        idle(1000);
        UserProfile profile = (UserProfile) StartTest.shownTab(home);
        java.lang.reflect.Field listed = UserProfile.class.getDeclaredField("mItemList");
        listed.setAccessible(true);
        List<?> items = (List<?>) listed.get(profile);
        assertTrue(StartTest.waitFor(() -> !items.isEmpty(), 10000));
        Item item = (Item) items.get(0);
        assertEquals(mine.get("item_id").getAsLong(), item.getItemId().longValue());
        assertEquals(2, item.getStatus().intValue());
        // what the menu's "re-recognise" does with it
        ImagePicker.reRecognize(home, UmengEvents.TakePhotoType.TakePhoto_Type_ReRecognize, item);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), intent.getComponent().getClassName());
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, intent).setup().get();
        AutoScanFragment scan = null;
        for (int i = 0; i < 300 && (scan == null || scan.getView().findViewById(R.id.ll_result).getVisibility() != View.VISIBLE); i++) {
            idle(100);
            scan = find(upload.getSupportFragmentManager(), AutoScanFragment.class);
        }
        assertNotNull(scan);
        assertEquals(View.VISIBLE, scan.getView().findViewById(R.id.ll_result).getVisibility());
        ViewPager pager = scan.getView().findViewById(R.id.result_viewpager);
        assertEquals(mine.getAsJsonArray("candidate_uids").size(), pager.getAdapter().getCount());
        assertEquals(3, pager.getAdapter().getCount());
    }
}

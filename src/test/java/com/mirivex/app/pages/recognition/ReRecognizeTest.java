package com.mirivex.app.pages.recognition;

import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.find;
import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.idle;
import static com.mirivex.app.pages.recognition.TakePhotoRecognitionTest.launchHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.camera.ImagePicker;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.umeng.UmengEvents;
import com.mirivex.standin.StandInServer;
import com.mirivex.standin.Store;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J35: one of my unconfirmed items, recognised again as the profile's item menu asks. */
@RunWith(RobolectricTestRunner.class)
public class ReRecognizeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void myUnconfirmedItemGetsCandidatesAgain() throws Exception {
        HomeActivity home = launchHome();
        Store store = StandInServer.start().store;
        JsonObject mine;
        synchronized (store) {
            mine = RecognitionFeedTest.waiting(store, MyApplication.getCurrentUser().getUserId(), false);
            mine.addProperty("status", 2);
            store.items.add(mine);
        }

        // what UserProfile's "re-recognise" does with the item it lists
        ImagePicker.reRecognize(home, UmengEvents.TakePhotoType.TakePhoto_Type_ReRecognize, new Item(new JSONObject(mine.toString())));
        Intent intent = shadowOf(home).getNextStartedActivity();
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

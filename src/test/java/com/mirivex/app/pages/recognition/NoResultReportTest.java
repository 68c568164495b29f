/*
 * Runs one end-to-end case with the TakePhotoRecognitionTest helpers: it registers a back camera,
 * opens the upload screen from Home and shoots a generated photo. It then checks the scan page's
 * no-result panel and opens the reason dialog from the report button. After a reason is picked, it
 * waits until the report button hides and the server's feedback store has grown by one.
 */
package com.mirivex.app.pages.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.google.gson.JsonObject;
import com.mirivex.app.context.MyApplication;
import com.mirivex.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A photo of one plain colour shows no plant: the scan page shows its no-result panel, whose
 * report button opens the server's reasons; the reason chosen goes to the server and the button
 * goes.
 */
@RunWith(RobolectricTestRunner.class)
public class NoResultReportTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void aPlainPhotoGetsNoResultAndTheUserSaysWhy() throws Exception {
        // aBackCamera is an instance method, so a fresh instance is made just to register the
        // camera.
        new TakePhotoRecognitionTest().aBackCamera();
        UploadActivity upload = TakePhotoRecognitionTest.openCameraFromHome();
        AutoScanFragment scan = TakePhotoRecognitionTest.shoot(upload, TakePhotoRecognitionTest.photo(480, 640, 0xff8899aa, false));
        View page = scan.getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_no_plant).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_result).getVisibility());
        View report = page.findViewById(R.id.btn_report);
        assertEquals(View.VISIBLE, report.getVisibility());

        report.performClick();
        TakePhotoRecognitionTest.idle(300);
        // The dialog is looked up by its tag on the framework fragment manager, not the support
        // one.
        NoResultReasonDialog dialog = (NoResultReasonDialog) upload.getFragmentManager().findFragmentByTag("NoResultReasonDialog");
        assertNotNull(dialog);
        View reason = withText(dialog.getDialog().getWindow().getDecorView(), "拍得不清楚");
        // The matched text view may not handle clicks itself, so the walk climbs to the nearest
        // ancestor that has a listener.
        while (!reason.hasOnClickListeners()) {
            reason = (View) reason.getParent();
        }
        // Taken before the click, so the new feedback lands at index before in the store.
        int before = StandInServer.start().store.feedbacks.size();
        reason.performClick();
        // Polls up to 100 times at 100 ms, about 10 seconds, for the report button to hide.
        for (int i = 0; i < 100 && report.getVisibility() == View.VISIBLE; i++) {
            TakePhotoRecognitionTest.idle(100);
        }
        assertEquals(View.GONE, report.getVisibility());
        assertEquals(before + 1, StandInServer.start().store.feedbacks.size());
        JsonObject sent = StandInServer.start().store.feedbacks.get(before);
        // The stored record must carry the chosen reason's id and the current user's id.
        assertEquals(41L, sent.get("feedback_id").getAsLong());
        assertEquals((long) MyApplication.getCurrentUser().getUserId(), sent.get("user_id").getAsLong());
    }

    /**
     * Depth-first search that returns the first TextView with exactly this text, or null if none
     * matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

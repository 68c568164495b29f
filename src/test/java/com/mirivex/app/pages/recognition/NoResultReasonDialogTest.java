/*
 * Shows the reason dialog on a plain Robolectric activity with three feedbacks, and records the
 * dismiss listener's code and map in two fields. It then checks two taps: one on a reason and one
 * on the content root beside the rows. The second dialog writes into the same fields through its
 * own listener, so the later asserts read what that dismissal stored.
 */
package com.mirivex.app.pages.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirivex.generatedAPI.api.model.UserFeedback;
import com.mirivex.app.pages.XSPopupDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The no-result dialog lists the reasons of the upload reply and hands the chosen one back to its
 * caller, which sends it to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NoResultReasonDialogTest {
    private Activity activity;
    private NoResultReasonDialog dialog;
    /**
     * Holds -1 until a dismiss listener writes a result code into it.
     */
    private int result = -1;
    /**
     * Raw map from the listener; on ok it carries the chosen feedback id under KeyFeedbackId.
     */
    private Map data;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<UserFeedback> feedbacks = new ArrayList<>();
        feedbacks.add(feedback(11L, "reason-blurry"));
        feedbacks.add(feedback(12L, "reason-not-a-plant"));
        feedbacks.add(feedback(13L, "reason-other"));
        dialog = NoResultReasonDialog.newInstance(feedbacks);
        dialog.setDismissListener((code, map) -> {
            result = code;
            data = map;
        });
        // show only queues a fragment transaction; executing it and idling the main looper make
        // the dialog's views exist before the test reads them.
        dialog.show(activity.getFragmentManager(), "reason");
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonSendsTheLastReasonAndATapBesideCancels() {
        View root = dialog.getDialog().getWindow().getDecorView();
        // Clicks the first view found with the last reason's text; its id must come back with
        // ResultOk.
        withText(root, "reason-other").get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(XSPopupDialog.ResultOk, result);
        assertEquals(13L, data.get(NoResultReasonDialog.KeyFeedbackId));

        // A second dialog with a single reason, used only for the cancel case.
        NoResultReasonDialog second = NoResultReasonDialog.newInstance(new ArrayList<>(Collections.singletonList(feedback(21L, "only"))));
        second.setDismissListener((code, map) -> {
            result = code;
            data = map;
        });
        second.show(activity.getFragmentManager(), "reason2");
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 of the content frame is the dialog's own root; a click there, not on a reason
        // row, must close with ResultCancel and an empty map.
        ViewGroup content = (ViewGroup) second.getDialog().findViewById(android.R.id.content);
        content.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(XSPopupDialog.ResultCancel, result);
        assertTrue(data.isEmpty());
    }

    /**
     * Builds a feedback with only its id and content set, the two fields the dialog shows and
     * returns.
     */
    private static UserFeedback feedback(Long id, String content) {
        UserFeedback feedback = new UserFeedback();
        feedback.setFeedbackId(id);
        feedback.setContent(content);
        return feedback;
    }

    /**
     * Walks the view tree depth-first and gathers every TextView whose text equals the given
     * string, in tree order; contentEquals compares against the CharSequence, so styled text
     * matches too.
     */
    private static List<TextView> withText(View view, String text) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(withText(((ViewGroup) view).getChildAt(i), text));
            }
        }
        return found;
    }
}

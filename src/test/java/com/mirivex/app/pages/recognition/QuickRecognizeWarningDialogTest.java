/*
 * Shows the quick-recognize hint on a plain activity and advances the main looper 500 ms so its
 * hand animation has run. It checks that the hand is visible and shifted left. It then taps the
 * content root and checks that the fragment is no longer added.
 */
package com.mirivex.app.pages.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.detail.QuickRecognizeWarningDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The quick-recognize hint moves its hand while it is shown, and a tap closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickRecognizeWarningDialogTest {

    @Test
    public void handMovesAndATapCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuickRecognizeWarningDialog dialog = new QuickRecognizeWarningDialog();
        dialog.show(activity.getFragmentManager(), "hint");
        activity.getFragmentManager().executePendingTransactions();
        // idleFor moves the paused looper's clock forward, so 500 ms of animation frames run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        View hand = dialog.getDialog().findViewById(R.id.icon_quick_warning_hand);
        assertEquals(View.VISIBLE, hand.getVisibility());
        // A negative translationX means the hand has moved left of its laid-out position.
        assertTrue(hand.getTranslationX() < 0);

        ViewGroup content = (ViewGroup) dialog.getDialog().findViewById(android.R.id.content);
        content.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once dismissed by the tap, the dialog fragment is no longer added to its activity.
        assertFalse(dialog.isAdded());
    }
}

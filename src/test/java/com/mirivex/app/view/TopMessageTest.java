package com.mirivex.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A top message appears at the top of the screen in front and leaves after its time. */
@RunWith(RobolectricTestRunner.class)
public class TopMessageTest {

    private static int countTexts(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return 1;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countTexts(group.getChildAt(i), text);
            }
        }
        return count;
    }

    private static void wait(int millis) throws InterruptedException {
        // The show and hide timers run on rx's computation threads and post to the main thread.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void messageShowsAtTheTopThenLeaves() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();

        assertTrue(TopMessageManager.show(true, "+5"));
        wait(100);
        assertEquals(1, countTexts(decor, "+5"));

        // LONG is 2 s from the request.
        wait(2300);
        assertEquals(0, countTexts(decor, "+5"));
        // An empty message shows nothing.
        assertEquals(false, TopMessageManager.show(true, ""));
    }
}

/*
 * Drives a StateLayout through progress, error and content states, checking which child is visible
 * in each and that a tap on the error view runs the action given to setErrorAction.
 */
package com.mirivex.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.mirivex.app.view.stateLayout.StateLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page shows its content, a spinner while loading, or an error that retries on a tap. */
@RunWith(RobolectricTestRunner.class)
public class StateLayoutTest {
    /**
     * Counts calls of the error action. JUnit makes a new instance for each test method, so it
     * starts at 0.
     */
    private int retries;

    @Test
    public void loadingThenErrorThenRetryThenContent() {
        StateLayout layout = new StateLayout(RuntimeEnvironment.getApplication());
        View content = new TextView(RuntimeEnvironment.getApplication());
        layout.addView(content);
        layout.setErrorAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retries++;
            }
        });

        layout.showProgressView();
        assertEquals(View.GONE, content.getVisibility());
        // The content view added first is child 0, which leaves the progress view at index 1 and
        // the error view at index 2.
        View progress = layout.getChildAt(1);
        assertEquals(View.VISIBLE, progress.getVisibility());

        layout.showErrorView();
        View error = layout.getChildAt(2);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        // performClick returns true only when the view has a click listener, so this also shows
        // that the error view got the action.
        assertTrue(error.performClick());
        assertEquals(1, retries);

        layout.showContentView();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }
}

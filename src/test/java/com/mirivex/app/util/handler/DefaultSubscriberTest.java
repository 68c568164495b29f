/*
 * Calls DefaultSubscriber.onError directly with an activity, idling the main looper afterwards so
 * that any toast posted there appears. A plain RuntimeException shows no toast. A NetworkException
 * shows its message text and adds no network error dialog.
 */
package com.mirivex.app.util.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.mirivex.share.exception.NetworkException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A failed request tells the user: a server error shows its message. */
@RunWith(RobolectricTestRunner.class)
public class DefaultSubscriberTest {

    @Test
    public void serverErrorShowsItsMessageAndOtherErrorsAreOnlyLogged() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A generic exception leaves the latest toast null.
        new DefaultSubscriber<Object>(activity).onError(new RuntimeException("boom"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        // Only the second argument is expected as the toast text.
        new DefaultSubscriber<Object>(activity).onError(new NetworkException("LoginMessage", "验证码错误", 10121));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The server error appears as a toast only; no fragment with this tag is added.
        assertNull(activity.getFragmentManager().findFragmentByTag("network_error_dialog"));
    }
}

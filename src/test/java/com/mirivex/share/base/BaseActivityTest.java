/*
 * Starts an NPFragmentActivity from an intent built by its IntentBuilder around a plain Fragment.
 * It checks that the activity's content container exists after setup, and that a subscription
 * handed to addSubscription is unsubscribed once the activity is destroyed.
 */
package com.mirivex.share.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rx.Subscription;
import rx.subjects.PublishSubject;

/** A page whose doCreateView sets no content gets its layout, and its subscriptions end with it. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void layoutIsSetAndSubscriptionsEndOnDestroy() {
        // A set-up plain activity serves as the caller that the IntentBuilder needs.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<NPFragmentActivity> controller = Robolectric.buildActivity(NPFragmentActivity.class,
                new NPFragmentActivity.IntentBuilder(caller, Fragment.class).build()).setup();
        NPFragmentActivity page = controller.get();
        assertNotNull(page.findViewById(R.id.np_fragment_activity_content));

        // A subscription to a PublishSubject that never emits stays open on its own, so only the
        // activity can end it.
        Subscription subscription = PublishSubject.create().subscribe();
        page.addSubscription(subscription);
        assertFalse(subscription.isUnsubscribed());
        // Runs the whole pause, stop and destroy sequence; the assert after it shows the
        // subscription has ended by the time destroy returns.
        controller.pause().stop().destroy();
        assertTrue(subscription.isUnsubscribed());
    }
}

package com.mirivex.share.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import cn.obnotro.xingseapp.R;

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

    public static class Page extends BaseActivity {

        @Override
        protected int getLayoutResId() {
            return R.layout.np_fragment_activity;
        }

        @Override
        protected void doCreateView(Bundle savedInstanceState) {
        }
    }

    @Test
    public void layoutIsSetAndSubscriptionsEndOnDestroy() {
        ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();
        Page page = controller.get();
        assertTrue(page.findViewById(R.id.np_fragment_activity_content) != null);

        Subscription subscription = PublishSubject.create().subscribe();
        page.addSubscription(subscription);
        assertFalse(subscription.isUnsubscribed());
        controller.pause().stop().destroy();
        assertTrue(subscription.isUnsubscribed());
    }
}

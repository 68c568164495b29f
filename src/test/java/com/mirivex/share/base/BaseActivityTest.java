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

/** A page's layout is in place when doCreateView runs, and its subscriptions end with it. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class Page extends BaseActivity {
        boolean containerFound;

        @Override
        protected int getLayoutResId() {
            return R.layout.np_fragment_activity;
        }

        @Override
        protected void doCreateView(Bundle savedInstanceState) {
            containerFound = findViewById(R.id.np_fragment_activity_content) != null;
        }
    }

    @Test
    public void layoutBeforeDoCreateViewAndSubscriptionsEndOnDestroy() {
        ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();
        Page page = controller.get();
        assertTrue(page.containerFound);

        Subscription subscription = PublishSubject.create().subscribe();
        page.addSubscription(subscription);
        assertFalse(subscription.isUnsubscribed());
        controller.pause().stop().destroy();
        assertTrue(subscription.isUnsubscribed());
    }
}

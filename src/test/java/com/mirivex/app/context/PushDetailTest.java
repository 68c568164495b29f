package com.mirivex.app.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mirivex.app.pages.CommonFragmentActivity;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J112: a tapped push for an item opens that item's detail page in the app's one fragment host.
 */
@RunWith(RobolectricTestRunner.class)
public class PushDetailTest {

    @Test
    public void pushedItemOpensItsDetailInTheAppHost() {
        UMessage message = new UMessage();
        message.extra.put("data", "{\"code\":4002,\"id\":42,\"item_auth_key\":\"k42\"}");
        new XSUmengNotificationClickHandle().openActivity(RuntimeEnvironment.getApplication(), message);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XSUmengNotificationClickHandle.naviToPushActivity(activity);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommonFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ItemDetailFragment.class, next.getSerializableExtra("com.mirivex.share.root_fragment_class"));
        assertEquals(42L, next.getLongExtra("ArgItemID", 0));
        assertEquals("k42", next.getStringExtra("ArgItemAuthKey"));
    }
}

package cn.obnotro.xingseapp;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that aapt packs are the ones the app reads at run time. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesBuildTest {
    @Test
    public void appNameComesFromTheBuiltResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("形色", context.getString(R.string.app_name));
    }
}

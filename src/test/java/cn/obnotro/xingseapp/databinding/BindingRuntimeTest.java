package cn.obnotro.xingseapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.ObservableBoolean;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A generated binding finds the views of its real layout by tag, id and include, shows its
 * variable, and follows the observable it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {

    @Test
    public void tickFollowsTheNoWarnFlag() {
        DialogShareJumpWarningBinding binding = DialogShareJumpWarningBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertSame(binding.getRoot().findViewById(R.id.tv_content), binding.tvContent);
        View tick = ((ViewGroup) binding.noWarningAgain.getChildAt(0)).getChildAt(0);

        ObservableBoolean noWarn = new ObservableBoolean(true);
        binding.setNoWarn(noWarn);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tick.getVisibility());

        noWarn.set(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tick.getVisibility());
    }

    @Test
    public void includedLayoutGetsItsOwnBinding() {
        ActivityCollectPlantPictureSummaryBinding binding = ActivityCollectPlantPictureSummaryBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertSame(((ViewGroup) binding.getRoot()).getChildAt(0), binding.naviBar.getRoot());
        assertSame(binding.getRoot().findViewById(R.id.tv_submit), binding.tvSubmit);
    }
}

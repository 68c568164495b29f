package cn.obnotro.xingseapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import cn.obnotro.xingseapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DataBindingUtil binds through the app's own mapper: a layout of the generated kind gets its Impl,
 * and the layouts the pages bind through DataBindingUtil whose bindings are of the older, concrete
 * kind (notice page, wallpaper detail, React content, system notice tag) get those bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMapperTest {

    @Test
    public void layoutsGetTheirBindingsThroughTheAppsMapper() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        LayoutUserProfileHeadBinding head =
                DataBindingUtil.inflate(inflater, R.layout.layout_user_profile_head, null, false);
        assertTrue(head instanceof LayoutUserProfileHeadBindingImpl);
        assertEquals(R.id.iv_user_sex, head.ivUserSex.getId());

        int[] layouts = {R.layout.activity_notice, R.layout.activity_favorite_wallpaper_detail,
                R.layout.activity_react_content, R.layout.control_notice_system_tag};
        Class<?>[] bindings = {ActivityNoticeBinding.class, ActivityFavoriteWallpaperDetailBinding.class,
                ActivityReactContentBinding.class, ControlNoticeSystemTagBinding.class};
        for (int i = 0; i < layouts.length; i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts[i], null, false);
            assertEquals(bindings[i], binding == null ? null : binding.getClass());
        }
    }
}

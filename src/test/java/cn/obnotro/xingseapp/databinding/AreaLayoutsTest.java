package cn.obnotro.xingseapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The area's layouts carry the tags and ids their binding classes map views by: the root's layout
 * tag, binding_N on bound views, plain ids on looked-up views, and the toolbar include directly
 * under the root; a settings dialog's binding finds its views and shows its variable.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaLayoutsTest {

    @Test
    public void homeLayoutHoldsTheViewsHomeActivityUses() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // The menu bar's class joins the build with the pages group; until then a plain layout
        // stands in for it, so the rest of the file inflates as written.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                return "com.mirivex.app.pages.common.CommonMenuBar".equals(name) ? new RelativeLayout(c, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                return onCreateView(null, name, c, attrs);
            }
        });
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.activity_home, null, false);

        assertEquals("layout/activity_home_0", root.getTag());
        int[] ids = {R.id.ll_main, R.id.ll_fake_btn, R.id.iv_camera_guide, R.id.cmb_menu};
        for (int id : ids) {
            View view = root.findViewById(id);
            assertSame(root, view.getParent());
            assertNull(view.getTag());
        }
        View fakeButtons = root.findViewById(R.id.ll_fake_btn);
        assertSame(fakeButtons, root.findViewById(R.id.btn_locate).getParent());
        assertSame(fakeButtons, root.findViewById(R.id.btn_load_next).getParent());
    }

    @Test
    public void bindPhoneBindingFindsItsViewsAndTheIncludedToolbar() {
        // The app's screens run under an AppCompat theme, which the toolbar's menu items need.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        FragmentBindingPhoneBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.fragment_binding_phone, null, false);
        View root = binding.getRoot();

        assertSame(root.findViewById(R.id.edit_phone), binding.editPhone);
        assertSame(root.findViewById(R.id.btn_get_verify_code), binding.btnGetVerifyCode);
        assertSame(root, binding.editVerifyCode.getParent());
        assertSame(root.findViewById(R.id.toolbar), binding.naviBar.toolbar);
        binding.naviBar.toolbar.inflateMenu(R.menu.single_done_menu);
        assertNotNull(binding.naviBar.toolbar.getMenu().findItem(R.id.menu_done));
    }

    @Test
    public void forceBindingDialogShowsTheAccountOwnerItsBindingIsGiven() {
        ViewGroup root = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.dialog_force_binding_warning, null, false);
        DialogForceBindingWarningBinding binding =
                new DialogForceBindingWarningBindingImpl(DataBindingUtil.getDefaultComponent(), root);
        assertSame(root.findViewById(R.id.btn_cancel), binding.btnCancel);
        assertSame(root.findViewById(R.id.btn_abandon), binding.btnAbandon);
        TextView name = (TextView) root.getChildAt(1);

        User owner = new User();
        owner.setNickname("Lin");
        binding.setUser(owner);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lin", name.getText().toString());

        owner.setNickname("Chen");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Chen", name.getText().toString());
    }
}

package cn.obnotro.xingseapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen and two settings screens bind through their generated bindings: each binding
 * finds the views HomeActivity and the settings pages use, the included toolbar, and shows the
 * variable it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaLayoutsTest {

    @Test
    public void homeBindingFindsTheViewsHomeActivityUses() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ActivityHomeBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.activity_home, null, false);
        ViewGroup root = (ViewGroup) binding.getRoot();

        assertSame(root.findViewById(R.id.ll_main), binding.llMain);
        assertSame(root.findViewById(R.id.cmb_menu), binding.cmbMenu);
        assertSame(root.findViewById(R.id.iv_camera_guide), binding.ivCameraGuide);
        assertSame(binding.llFakeBtn, binding.btnLocate.getParent());
        assertSame(binding.llFakeBtn, binding.btnLoadNext.getParent());
        // The tab fragments are added to llMain, which lies under the menu bar and the buttons.
        assertSame(root, binding.llMain.getParent());
        assertEquals(0, root.indexOfChild(binding.llMain));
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

/*
 * Declares typed view references and the view-model slot for the change-phone layout, and offers
 * static factories for the binding. The overloads that take no DataBindingComponent pass
 * DataBindingUtil's default component and forward to the overloads that take one. Those inflate
 * R.layout.activity_change_cellphone through DataBindingUtil, which returns the binding subclass
 * for that layout. bind attaches to a root that was inflated already. The subclass's setViewModel
 * stores the view model in mViewModel, and getViewModel reads it back.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.setting.ChangeCellphoneActivity;

/**
 * Change-phone screen: editText takes the new number, then the SMS code. The view model decides
 * which step shows the resend button, when the clear button shows and when btn is enabled.
 */
public abstract class ActivityChangeCellphoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView btnClear;
    @NonNull
    public final TextView btnGetVerifyCode;
    @NonNull
    public final EditText editText;
    /**
     * This is the binding of the included toolbar layout, not a view; the toolbar's widgets are
     * reached through its own fields.
     */
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @Bindable
    protected ChangeCellphoneActivity.ViewModel mViewModel;

    /**
     * localFieldCount is how many observable slots the subclass watches; the layout's views arrive
     * already found and cast.
     */
    protected ActivityChangeCellphoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView btn, ImageView btnClear, TextView btnGetVerifyCode, EditText editText, LayoutToolbarBinding naviBar) {
        super(bindingComponent, root, localFieldCount);
        this.btn = btn;
        this.btnClear = btnClear;
        this.btnGetVerifyCode = btnGetVerifyCode;
        this.editText = editText;
        this.naviBar = naviBar;
        // The included layout rebinds and follows the lifecycle together with this one.
        setContainedBinding(this.naviBar);
    }

    /**
     * Implemented by the layout's binding subclass, which also registers for the model's property
     * changes and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ChangeCellphoneActivity.ViewModel viewModel);

    @Nullable
    public ChangeCellphoneActivity.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChangeCellphoneBinding>inflate(inflater, R.layout.activity_change_cellphone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<ActivityChangeCellphoneBinding>inflate(inflater, R.layout.activity_change_cellphone, null, false, bindingComponent);
    }

    public static ActivityChangeCellphoneBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeCellphoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated activity_change_cellphone.
        return (ActivityChangeCellphoneBinding)bind(bindingComponent, view, R.layout.activity_change_cellphone);
    }
}

/*
 * Declares the binding type for the warning dialog content layout, which holds the bound
 * WarningModel and offers factory methods. Each inflate overload ends in DataBindingUtil.inflate
 * with layout control_warning_dialog_content, and uses the default DataBindingComponent when none
 * is given. bind wraps a view that is already inflated from that layout. The implementing class in
 * this package supplies setWarningModel and fills the views.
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

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.commonWarning.WarningModel;

public abstract class ControlWarningDialogContentBinding extends ViewDataBinding {

    protected ControlWarningDialogContentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    /**
     * The implementation stores the model, observes it and schedules a rebind.
     */
    public abstract void setWarningModel(@Nullable WarningModel warningModel);

    @Nullable
    public WarningModel getWarningModel() {
        return mWarningModel;
    }

    @Bindable
    protected WarningModel mWarningModel;

    @NonNull
    public static ControlWarningDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlWarningDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlWarningDialogContentBinding>inflate(inflater, R.layout.control_warning_dialog_content, root, attachToRoot, bindingComponent);
    }
    /**
     * The forms without a parent inflate with a null root and attachToRoot false, so the caller
     * must add the returned root view to a parent itself.
     */
    @NonNull
    public static ControlWarningDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlWarningDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ControlWarningDialogContentBinding>inflate(inflater, R.layout.control_warning_dialog_content, null, false, bindingComponent);
    }
    public static ControlWarningDialogContentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view passed in must be the root of control_warning_dialog_content, because the result is
     * cast to this binding type.
     */
    public static ControlWarningDialogContentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ControlWarningDialogContentBinding)bind(bindingComponent, view, R.layout.control_warning_dialog_content);
    }
}

/*
 * Provides the inflate and bind entry points for the recognition report dialog layout, with no
 * view fields or variables of its own. Overloads without a component use DataBindingUtil's default
 * one. All of them finish in DataBindingUtil with R.layout.dialog_recognize_report, casting the
 * returned binding to this type.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

/**
 * The recognition report dialog. Only the mapper names it, so it binds nothing but its root.
 */
public abstract class DialogRecognizeReportBinding extends ViewDataBinding {
    /**
     * The subclass passes how many observed objects it may register.
     */
    protected DialogRecognizeReportBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static DialogRecognizeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecognizeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params.
        return DataBindingUtil.<DialogRecognizeReportBinding>inflate(inflater, R.layout.dialog_recognize_report, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRecognizeReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecognizeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the dialog view is returned detached.
        return DataBindingUtil.<DialogRecognizeReportBinding>inflate(inflater, R.layout.dialog_recognize_report, null, false, component);
    }

    public static DialogRecognizeReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRecognizeReportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an inflated dialog_recognize_report, because the binding is
        // looked up by that layout ID before the cast.
        return (DialogRecognizeReportBinding)bind(component, view, R.layout.dialog_recognize_report);
    }
}

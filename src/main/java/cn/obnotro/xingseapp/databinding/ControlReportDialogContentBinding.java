/*
 * Declares the binding for the report dialog content layout, which exposes a TextView field and a
 * WarningModel variable that a subclass applies through setWarningModel. The static inflate and
 * bind methods create or attach an instance for that layout, using DataBindingUtil's default
 * component unless one is passed in.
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.commonWarning.WarningModel;

public abstract class ControlReportDialogContentBinding extends ViewDataBinding {
    /**
     * Holds the current variable; only subclasses write it, through setWarningModel.
     */
    @Bindable
    protected WarningModel mWarningModel;
    @NonNull
    public final TextView textView5;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observable registrations from it.
     */
    protected ControlReportDialogContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView5 = textView5;
    }

    /**
     * @return warningModel The data binding variable.
     */
    @Nullable
    public WarningModel getWarningModel() {
        return mWarningModel;
    }

    /**
     * @param warningModel Data binding variable for the warning model.
     */
    public abstract void setWarningModel(@Nullable WarningModel warningModel);

    /**
     * Inflates the layout under root and attaches it only when attachToRoot is true.
     */
    @NonNull
    public static ControlReportDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlReportDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ControlReportDialogContentBinding>inflate(inflater, R.layout.control_report_dialog_content, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add the root view itself.
     */
    @NonNull
    public static ControlReportDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlReportDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ControlReportDialogContentBinding>inflate(inflater, R.layout.control_report_dialog_content, null, false, component);
    }

    public static ControlReportDialogContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated; the cast holds only when the view came from
     * control_report_dialog_content.
     */
    public static ControlReportDialogContentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ControlReportDialogContentBinding)bind(component, view, R.layout.control_report_dialog_content);
    }
}

/*
 * Wraps the network_error_dialog layout in an object that holds its single TextView as a field, so
 * callers reach it without looking up view ids. Instances come from the static inflate methods,
 * which build the view tree from the layout, or from bind, which wraps a tree that is already
 * inflated. Each shorter overload fills in DataBindingUtil's default component and passes on to a
 * longer one.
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public abstract class NetworkErrorDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView openNetWork;
    protected NetworkErrorDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView openNetWork) {
        super(bindingComponent, root, localFieldCount);
        // Stored once and final, so the field points at the same TextView for the life of the
        // binding; localFieldCount goes to ViewDataBinding unchanged.
        this.openNetWork = openNetWork;
    }
    @NonNull
    public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The component used is whatever DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (NetworkErrorDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.network_error_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetworkErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root view is detached, and the
        // layout parameters on the layout's root element are not applied until the caller adds it
        // to a parent.
        return (NetworkErrorDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.network_error_dialog, null, false, bindingComponent);
    }
    public static NetworkErrorDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NetworkErrorDialogBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (NetworkErrorDialogBinding)bind(bindingComponent, view, R.layout.network_error_dialog);
    }
}

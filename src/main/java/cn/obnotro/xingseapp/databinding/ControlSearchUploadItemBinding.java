/*
 * Abstract binding for control_search_upload_item. It exposes the two TextViews the layout names
 * and the bindable view model variable, plus static inflate and bind factories over
 * DataBindingUtil. The subclass implements setVm. getVm returns the value last stored in mVm, or
 * null before any set.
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

import com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel;

/**
 * One search result row: the name and the alias, which the list's binder fills with the keyword
 * highlighted.
 */
public abstract class ControlSearchUploadItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAlias;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected SearchUploadItemViewModel mVm;

    /**
     * tvAlias comes before tvName, and subclasses must pass the views in that order.
     */
    protected ControlSearchUploadItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvAlias, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvAlias = tvAlias;
        this.tvName = tvName;
    }

    public abstract void setVm(@Nullable SearchUploadItemViewModel vm);

    @Nullable
    public SearchUploadItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ControlSearchUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fill in DataBindingUtil's default component and delegate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlSearchUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<ControlSearchUploadItemBinding>inflate(inflater, R.layout.control_search_upload_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControlSearchUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlSearchUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<ControlSearchUploadItemBinding>inflate(inflater, R.layout.control_search_upload_item, null, false, bindingComponent);
    }

    public static ControlSearchUploadItemBinding bind(@NonNull View view) {
        // Delegates with the default component; the two-argument form does the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlSearchUploadItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated control_search_upload_item.
        return (ControlSearchUploadItemBinding)bind(bindingComponent, view, R.layout.control_search_upload_item);
    }
}

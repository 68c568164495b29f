/*
 * Declares the abstract binding for layout_search_upload_info_blank, with one bindable String and
 * static factories that inflate the layout or wrap an already inflated root. Each overload without
 * a DataBindingComponent passes DataBindingUtil.getDefaultComponent() to the overload that takes
 * one. The concrete subclass supplies setBlankText, which writes mBlankText, marks the binding
 * dirty and schedules a rebind, while getBlankText here reads the field back.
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

/**
 * Shown while the search list is empty: one line of text, blankText.
 */
public abstract class LayoutSearchUploadInfoBlankBinding extends ViewDataBinding {
    /**
     * The generated setter in the subclass writes this field and then notifies property 303. The
     * field itself is read only by getBlankText and by the subclass's bind pass.
     */
    @Bindable
    protected String mBlankText;

    /**
     * localFieldCount is the number of observable slots the subclass tracks. The Impl passes 0
     * because a plain String cannot be observed.
     */
    protected LayoutSearchUploadInfoBlankBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * This is abstract so the subclass can set its dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setBlankText(@Nullable String blankText);

    /**
     * Returns the last value given to setBlankText, or null if no value has been given.
     */
    @Nullable
    public String getBlankText() {
        return mBlankText;
    }

    @NonNull
    public static LayoutSearchUploadInfoBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSearchUploadInfoBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutSearchUploadInfoBlankBinding>inflate(inflater, R.layout.layout_search_upload_info_blank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSearchUploadInfoBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSearchUploadInfoBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<LayoutSearchUploadInfoBlankBinding>inflate(inflater, R.layout.layout_search_upload_info_blank, null, false, bindingComponent);
    }

    public static LayoutSearchUploadInfoBlankBinding bind(@NonNull View view) {
        // Uses the default component, so a view bound here gets the same adapters as one from the
        // default inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchUploadInfoBlankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated layout_search_upload_info_blank.
        return (LayoutSearchUploadInfoBlankBinding)bind(bindingComponent, view, R.layout.layout_search_upload_info_blank);
    }
}

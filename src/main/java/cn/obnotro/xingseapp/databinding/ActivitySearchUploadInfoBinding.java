/*
 * Abstract binding exposing the result list, search box and toolbar of
 * activity_search_upload_info, with factory methods for that layout. Overloads without a
 * DataBindingComponent substitute DataBindingUtil.getDefaultComponent(). The rest give the layout
 * id to DataBindingUtil, which returns the concrete subclass. That subclass passes the views it
 * found into the protected constructor, which stores them in final fields.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

/**
 * Search for the plant or scenic spot to submit to: a toolbar holding the search box, and the
 * result list. No variables.
 */
public abstract class ActivitySearchUploadInfoBinding extends ViewDataBinding {
    /**
     * The three view fields are set only by the constructor and never reassigned.
     */
    @NonNull
    public final BindingRecyclerView list;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the views come in
     * list, searchView, toolbar order.
     */
    protected ActivitySearchUploadInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, BindingRecyclerView list, SearchView searchView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySearchUploadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchUploadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument fixes the return type; if the layout maps to another binding class,
        // the implicit cast fails with ClassCastException.
        return DataBindingUtil.<ActivitySearchUploadInfoBinding>inflate(inflater, R.layout.activity_search_upload_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchUploadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<ActivitySearchUploadInfoBinding>inflate(inflater, R.layout.activity_search_upload_info, null, false, bindingComponent);
    }

    public static ActivitySearchUploadInfoBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inherited static bind returns a plain ViewDataBinding, hence the cast to this type.
     */
    public static ActivitySearchUploadInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated activity_search_upload_info.
        return (ActivitySearchUploadInfoBinding)bind(bindingComponent, view, R.layout.activity_search_upload_info);
    }
}

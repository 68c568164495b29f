/*
 * Declares the typed binding for the control_search_result_items layout. Every inflate and bind
 * factory resolves that layout through DataBindingUtil, using the default DataBindingComponent
 * when none is given, and returns the subclass chosen for it. Callers then assign a
 * SearchViewModel through setVm, which the subclass implements, and read it back through getVm.
 * The subclass constructor hands in the included view-more binding and the LinearLayout of
 * results, which are kept as final fields.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mirivex.app.pages.search.SearchViewModel;

public abstract class ControlSearchResultItemsBinding extends android.databinding.ViewDataBinding {
    /**
     * Binding of the included view-more layout. setContainedBinding in the constructor ties it to
     * this binding, so the footer's rebind requests are routed through this one.
     */
    @NonNull
    public final ControlSearchResultViewMoreBinding layoutViewMore;

    @NonNull
    public final LinearLayout searchResultItems;

    /**
     * Holds the last value passed to setVm and is null until then. getVm returns it as stored.
     */
    @Bindable
    protected SearchViewModel mVm;

    protected ControlSearchResultItemsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ControlSearchResultViewMoreBinding layoutViewMore, LinearLayout searchResultItems) {
        super(bindingComponent, root, localFieldCount);
        this.layoutViewMore = layoutViewMore;
        setContainedBinding(this.layoutViewMore);
        this.searchResultItems = searchResultItems;
    }
    public abstract void setVm(@Nullable SearchViewModel vm);

    @Nullable
    public SearchViewModel getVm() {
        return mVm;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. The overloads without a
     * parent always inflate detached, passing null and false.
     */
    @NonNull
    public static ControlSearchResultItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlSearchResultItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlSearchResultItemsBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_search_result_items, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlSearchResultItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlSearchResultItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlSearchResultItemsBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_search_result_items, null, false, bindingComponent);
    }
    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static ControlSearchResultItemsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast only holds for a view inflated from control_search_result_items.
     */
    public static ControlSearchResultItemsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ControlSearchResultItemsBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_search_result_items);
    }
}

/*
 * Declares the typed binding for the control_search_result_scenics layout, which carries an
 * included view-more footer and a SearchViewModel variable. The inflate and bind factories resolve
 * that layout through DataBindingUtil, using the default DataBindingComponent when none is given,
 * and return the subclass chosen for it. The subclass constructor hands in the included binding,
 * which is registered as a child. setVm is left to that subclass to implement, and getVm returns
 * the last view model assigned.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirivex.app.pages.search.SearchViewModel;

public abstract class ControlSearchResultScenicsBinding extends android.databinding.ViewDataBinding {
    /**
     * Included view-more binding. setContainedBinding in the constructor ties it to this binding,
     * so the footer's rebind requests are routed through this one.
     */
    @NonNull
    public final ControlSearchResultViewMoreBinding layoutViewMore;

    /**
     * Null until setVm is called.
     */
    @Bindable
    protected SearchViewModel mVm;

    protected ControlSearchResultScenicsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ControlSearchResultViewMoreBinding layoutViewMore) {
        super(bindingComponent, root, localFieldCount);
        this.layoutViewMore = layoutViewMore;
        setContainedBinding(this.layoutViewMore);
    }
    public abstract void setVm(@Nullable SearchViewModel vm);

    @Nullable
    public SearchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ControlSearchResultScenicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated view is added to root. The overloads without a
     * parent pass null and false.
     */
    @NonNull
    public static ControlSearchResultScenicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlSearchResultScenicsBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_search_result_scenics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlSearchResultScenicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlSearchResultScenicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlSearchResultScenicsBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_search_result_scenics, null, false, bindingComponent);
    }
    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static ControlSearchResultScenicsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast only holds for a view inflated from control_search_result_scenics.
     */
    public static ControlSearchResultScenicsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ControlSearchResultScenicsBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_search_result_scenics);
    }
}

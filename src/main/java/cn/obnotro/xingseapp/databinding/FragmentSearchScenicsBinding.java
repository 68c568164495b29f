/*
 * Gives typed access to the fragment_search_scenics layout: an app bar with a toolbar and a
 * support search view, plus a recycler list of scenic entries. All four fields are plain views
 * stored once by the constructor, and no child binding is linked. The static inflate and bind
 * factories send this layout's resource id to the data binding library, using either the caller's
 * binding component or the default, and cast the result to this type.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public abstract class FragmentSearchScenicsBinding extends ViewDataBinding {
    /**
     * The final view fields are set in the constructor and never change, so callers can keep
     * references to them.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BindingRecyclerView scenicList;
    /**
     * Belongs to the support-library widget family, matching the support Toolbar below.
     */
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    protected FragmentSearchScenicsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , BindingRecyclerView scenicList
        , SearchView searchView
        , Toolbar toolbar
        ) {
        // The base class is initialised before any field is set, as Java requires for a super
        // constructor call.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.scenicList = scenicList;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSearchScenicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchScenicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view becomes a child of root. When false, root
        // only shapes its layout parameters.
        return (FragmentSearchScenicsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_search_scenics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchScenicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchScenicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must place the returned root view.
        return (FragmentSearchScenicsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_search_scenics, null, false, bindingComponent);
    }
    public static FragmentSearchScenicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchScenicsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view instead of creating one.
        return (FragmentSearchScenicsBinding)bind(bindingComponent, view, R.layout.fragment_search_scenics);
    }
}

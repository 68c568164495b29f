/*
 * Gives typed access to the fragment_search_articles layout: an app bar holding a toolbar and a
 * support search view, above a recycler list of articles. Unlike the toolbar-include layouts,
 * every field here is a plain view, so no child binding is registered. The static factories either
 * inflate the layout or bind an existing view, always with this layout's resource id. They then
 * cast the library's general result to this type.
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

public abstract class FragmentSearchArticlesBinding extends ViewDataBinding {
    /**
     * Each of the four view fields is final and assigned only in the constructor, so the
     * references stay fixed for the binding's lifetime.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BindingRecyclerView articleList;
    /**
     * This is the support-library SearchView, not the platform one, so callers must use the
     * support APIs on it.
     */
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    protected FragmentSearchArticlesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , BindingRecyclerView articleList
        , SearchView searchView
        , Toolbar toolbar
        ) {
        // The base class receives the binding component, the root view and the observed-field
        // count; this class only stores the views after that call.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.articleList = articleList;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSearchArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; otherwise identical to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSearchArticlesBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_search_articles, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchArticlesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement of the root view to the
        // caller.
        return (FragmentSearchArticlesBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_search_articles, null, false, bindingComponent);
    }
    public static FragmentSearchArticlesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchArticlesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches a binding to a view already inflated from this layout.
        return (FragmentSearchArticlesBinding)bind(bindingComponent, view, R.layout.fragment_search_articles);
    }
}

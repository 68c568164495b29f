/*
 * Declares the typed handle for the search page layout: public fields for the app bar, toolbar,
 * search view and hot words row, five included bindings for the loading animation and the result
 * sections, and the bound search view model. The constructor links each included binding to this
 * one. A subclass implements setVm and the updating, and the static inflate and bind methods build
 * or find the binding for fragment_search.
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
 * The search page: the toolbar with the search box, the searching indicator, the hot words and
 * the four result sections (plants, articles, scenic spots, flower spots), each with its "view
 * more" button.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    /**
     * All view fields are final and non-null, filled once by the constructor.
     */
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final cn.obnotro.xingseapp.databinding.ControlSearchResultArticlesBinding layoutResultArticles;
    @NonNull
    public final cn.obnotro.xingseapp.databinding.ControlSearchResultHongyuesBinding layoutResultHongyues;
    @NonNull
    public final cn.obnotro.xingseapp.databinding.ControlSearchResultItemsBinding layoutResultItems;
    @NonNull
    public final cn.obnotro.xingseapp.databinding.ControlSearchResultScenicsBinding layoutResultScenics;
    @NonNull
    public final cn.obnotro.xingseapp.databinding.LayoutLoadingAnimationBinding layoutSearchAnim;
    @NonNull
    public final android.widget.LinearLayout llHotWordsHolder;
    @NonNull
    public final android.support.v7.widget.SearchView searchView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Backs getVm. The concrete binding assigns it in setVm, and it may be null.
     */
    @Nullable
    protected com.mirivex.app.pages.search.SearchViewModel mVm;

    protected FragmentSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , cn.obnotro.xingseapp.databinding.ControlSearchResultArticlesBinding layoutResultArticles
        , cn.obnotro.xingseapp.databinding.ControlSearchResultHongyuesBinding layoutResultHongyues
        , cn.obnotro.xingseapp.databinding.ControlSearchResultItemsBinding layoutResultItems
        , cn.obnotro.xingseapp.databinding.ControlSearchResultScenicsBinding layoutResultScenics
        , cn.obnotro.xingseapp.databinding.LayoutLoadingAnimationBinding layoutSearchAnim
        , android.widget.LinearLayout llHotWordsHolder
        , android.support.v7.widget.SearchView searchView
        , android.support.v7.widget.Toolbar toolbar
        ) {
        // localFieldCount is passed through to the base class, which sizes its table of registered
        // observables from it.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.layoutResultArticles = layoutResultArticles;
        // setContainedBinding marks each included binding as contained in this one, so a rebind it
        // requests is routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.layoutResultArticles);
        this.layoutResultHongyues = layoutResultHongyues;
        setContainedBinding(this.layoutResultHongyues);
        this.layoutResultItems = layoutResultItems;
        setContainedBinding(this.layoutResultItems);
        this.layoutResultScenics = layoutResultScenics;
        setContainedBinding(this.layoutResultScenics);
        this.layoutSearchAnim = layoutSearchAnim;
        setContainedBinding(this.layoutSearchAnim);
        // Plain views need no such link and are only stored.
        this.llHotWordsHolder = llHotWordsHolder;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    /**
     * The concrete binding defines what setting the model updates. getVm returns what it has
     * stored in mVm.
     */
    public abstract void setVm(@Nullable com.mirivex.app.pages.search.SearchViewModel vm);

    @Nullable
    public com.mirivex.app.pages.search.SearchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params. With true, the inflated tree
        // is added to it.
        return DataBindingUtil.<FragmentSearchBinding>inflate(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used and nothing is attached, so the caller places the returned root view
        // itself.
        return DataBindingUtil.<FragmentSearchBinding>inflate(inflater, R.layout.fragment_search, null, false, bindingComponent);
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_search.
        return (FragmentSearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
    }
}

/*
 * Declares typed handles to the named views of fragment_search_posts and the static factories that
 * produce them. inflate builds the views from the layout and returns their binding, and bind wraps
 * a view tree that already exists. The overloads without a component pass DataBindingUtil's
 * default component, so every route ends in DataBindingUtil with the fragment_search_posts layout
 * id.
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
 * The post search page: the toolbar with its search box and the paged list of posts.
 */
public abstract class FragmentSearchPostsBinding extends ViewDataBinding {
    @NonNull
    public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView postList;
    @NonNull
    public final android.support.v7.widget.SearchView searchView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    protected FragmentSearchPostsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView postList
        , android.support.v7.widget.SearchView searchView
        , android.support.v7.widget.Toolbar toolbar
        ) {
        // localFieldCount sizes the observer slots. The concrete subclass passes 0 because it
        // watches no observables.
        super(bindingComponent, root, localFieldCount);
        this.postList = postList;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument form, using the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; root also supplies the layout
        // params when it is not null.
        return DataBindingUtil.<FragmentSearchPostsBinding>inflate(inflater, R.layout.fragment_search_posts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as the two-argument form, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach, so the caller must add getRoot() to a parent itself.
        return DataBindingUtil.<FragmentSearchPostsBinding>inflate(inflater, R.layout.fragment_search_posts, null, false, bindingComponent);
    }

    public static FragmentSearchPostsBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchPostsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_search_posts.
        return (FragmentSearchPostsBinding)bind(bindingComponent, view, R.layout.fragment_search_posts);
    }
}

/*
 * Binds the fragment_article layout: a BindingRecyclerView for the article list and the binding of
 * an included toolbar layout. The constructor registers the toolbar binding as contained, which
 * ties its updates to this one. All inflate overloads reach DataBindingUtil.inflate with the
 * fragment_article id and fall back to the default component. bind attaches to a view already
 * inflated from that layout.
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

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public abstract class FragmentArticleBinding extends ViewDataBinding {
    @NonNull
    public final BindingRecyclerView articleList;
    /**
     * A nested binding rather than a view: the toolbar's own views are reached through this
     * LayoutToolbarBinding.
     */
    @NonNull
    public final LayoutToolbarBinding naviBar;

    protected FragmentArticleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BindingRecyclerView articleList
        , LayoutToolbarBinding naviBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.articleList = articleList;
        this.naviBar = naviBar;
        // Makes this binding the container of naviBar, so the toolbar's rebind requests and
        // pending-binding runs go through this binding instead of running on their own.
        setContainedBinding(this.naviBar);
    }
    @NonNull
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.fragment_article mapping to this binding class.
        return (FragmentArticleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The fragment, or whichever caller uses this, must attach getRoot() itself, since no
        // parent is given.
        return (FragmentArticleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_article, null, false, bindingComponent);
    }
    public static FragmentArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root inflated from fragment_article.
        return (FragmentArticleBinding)bind(bindingComponent, view, R.layout.fragment_article);
    }
}

/*
 * Binds the fragment_article_type layout, exposing a BindingRecyclerView named articleList and the
 * nested binding of an included toolbar. The toolbar binding is registered as contained in the
 * constructor, so it updates under this binding's control. Static inflate overloads all call
 * DataBindingUtil.inflate with the fragment_article_type id, and the overloads without a component
 * use the default one. bind wraps an existing view of that layout.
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

public abstract class FragmentArticleTypeBinding extends ViewDataBinding {
    @NonNull
    public final BindingRecyclerView articleList;
    @NonNull
    public final LayoutToolbarBinding naviBar;

    protected FragmentArticleTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BindingRecyclerView articleList
        , LayoutToolbarBinding naviBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.articleList = articleList;
        this.naviBar = naviBar;
        // Called after the field is set, so the registered object is the included toolbar binding
        // passed in; this routes the toolbar's updates through this binding.
        setContainedBinding(this.naviBar);
    }
    @NonNull
    public static FragmentArticleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArticleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the id passed is fragment_article_type; changing the id without
        // changing the cast would break at run time.
        return (FragmentArticleTypeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_article_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentArticleTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArticleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is not attached anywhere; the caller decides where getRoot() goes.
        return (FragmentArticleTypeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_article_type, null, false, bindingComponent);
    }
    public static FragmentArticleTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentArticleTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view inflated from fragment_article_type.
        return (FragmentArticleTypeBinding)bind(bindingComponent, view, R.layout.fragment_article_type);
    }
}

/*
 * Exposes the two views of the article head layout and its ArticleTypeModel variable as a typed
 * binding, with static inflate and bind entry points; a subclass supplies the setter that tracks
 * the model.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ControlArticleHeadBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout llFloat;
    @NonNull
    public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView rvArticleType;
    // variables
    @Bindable
    protected com.mirivex.app.pages.article.model.ArticleTypeModel mArticleTypeModel;

    /**
     * localFieldCount is passed through to the base class so it can size its listener slots; the
     * two views arrive already looked up by the subclass.
     */
    protected ControlArticleHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llFloat
        , com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView rvArticleType
        ) {
        super(bindingComponent, root, localFieldCount);
        this.llFloat = llFloat;
        this.rvArticleType = rvArticleType;
    }
    public abstract void setArticleTypeModel(@Nullable com.mirivex.app.pages.article.model.ArticleTypeModel ArticleTypeModel);
    @Nullable
    public com.mirivex.app.pages.article.model.ArticleTypeModel getArticleTypeModel() {
        return mArticleTypeModel;
    }

    /**
     * Uses the default DataBindingComponent; the overloads below differ only in whether a parent
     * and attach choice, or a component, are given.
     */
    @NonNull
    public static ControlArticleHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlArticleHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for
        // control_article_head.
        return (ControlArticleHeadBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_article_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlArticleHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlArticleHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ControlArticleHeadBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_article_head, null, false, bindingComponent);
    }
    public static ControlArticleHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of control_article_head instead of inflating a new one.
     */
    public static ControlArticleHeadBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ControlArticleHeadBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_article_head);
    }
}

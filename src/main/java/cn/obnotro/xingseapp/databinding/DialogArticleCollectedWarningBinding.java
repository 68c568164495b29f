/*
 * Declares the typed binding for the article-collected warning dialog layout: three views reached
 * by id as public final fields, and one bindable view-model field whose setter a subclass
 * provides. The static inflate and bind overloads all end in DataBindingUtil with
 * R.layout.dialog_article_collected_warning. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.article.CommonDialogModel;

public abstract class DialogArticleCollectedWarningBinding extends ViewDataBinding {
    @NonNull
    public final TextView articleCollectedShare;
    @NonNull
    public final LinearLayout iconCollectedWarningCenter;
    @NonNull
    public final LinearLayout noWarningAgain;
    @Bindable
    protected CommonDialogModel mViewModel;

    /**
     * The subclass passes its local observable slot count and the views taken from its bindings
     * array, so these fields are set once here and are final afterwards.
     */
    protected DialogArticleCollectedWarningBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView articleCollectedShare, LinearLayout iconCollectedWarningCenter,
            LinearLayout noWarningAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleCollectedShare = articleCollectedShare;
        this.iconCollectedWarningCenter = iconCollectedWarningCenter;
        this.noWarningAgain = noWarningAgain;
    }

    /**
     * Implementations register the model for change callbacks and request a rebind rather than
     * only storing it; getViewModel returns whatever was last set, possibly null.
     */
    public abstract void setViewModel(@Nullable CommonDialogModel viewModel);

    @Nullable
    public CommonDialogModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogArticleCollectedWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogArticleCollectedWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogArticleCollectedWarningBinding>inflate(inflater, R.layout.dialog_article_collected_warning, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller has to add the returned root
     * view itself.
     */
    @NonNull
    public static DialogArticleCollectedWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogArticleCollectedWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogArticleCollectedWarningBinding>inflate(inflater, R.layout.dialog_article_collected_warning, null, false, bindingComponent);
    }

    public static DialogArticleCollectedWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view has to be the root of a layout inflated from dialog_article_collected_warning, and
     * the result is cast to this type.
     */
    public static DialogArticleCollectedWarningBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogArticleCollectedWarningBinding)bind(bindingComponent, view, R.layout.dialog_article_collected_warning);
    }
}

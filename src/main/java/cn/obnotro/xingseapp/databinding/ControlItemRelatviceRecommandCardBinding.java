/*
 * Exposes the article card layout control_item_relatvice_recommand_card with one bound value, an
 * Article. The layout offers no view fields, so only the concrete subclass touches its views when
 * setArticle runs. getArticle returns the last value the subclass stored. The static inflate
 * overloads create the layout with or without a parent and attachment, and the bind overloads wrap
 * a view that is already inflated. Each overload uses the library's default component when none is
 * given.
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

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.Article;

public abstract class ControlItemRelatviceRecommandCardBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter before it notifies, and null until setArticle is called.
     */
    @Bindable
    protected Article mArticle;

    /**
     * Takes no view arguments, because this layout exposes no view fields. Only the count of
     * observed slots is passed on.
     */
    protected ControlItemRelatviceRecommandCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setArticle(@Nullable Article Article);

    @Nullable
    public Article getArticle() {
        return mArticle;
    }

    @NonNull
    public static ControlItemRelatviceRecommandCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlItemRelatviceRecommandCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the root only lends layout parameters and the caller adds the
        // returned view itself.
        return DataBindingUtil.<ControlItemRelatviceRecommandCardBinding>inflate(inflater, R.layout.control_item_relatvice_recommand_card, root, attachToRoot, component);
    }

    @NonNull
    public static ControlItemRelatviceRecommandCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlItemRelatviceRecommandCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent, so the returned root stands alone until the caller places it.
        return DataBindingUtil.<ControlItemRelatviceRecommandCardBinding>inflate(inflater, R.layout.control_item_relatvice_recommand_card, null, false, component);
    }

    public static ControlItemRelatviceRecommandCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlItemRelatviceRecommandCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of control_item_relatvice_recommand_card.
        return (ControlItemRelatviceRecommandCardBinding)bind(component, view, R.layout.control_item_relatvice_recommand_card);
    }
}

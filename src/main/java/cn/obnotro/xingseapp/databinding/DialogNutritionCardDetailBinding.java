/*
 * Gives typed access to the dialog_nutrition_card_detail layout's root RelativeLayout and its
 * title TextView, and holds one bindable variable, the nutrition card. The setter is abstract: the
 * concrete binding stores the card, marks it dirty and requests a rebind. getNutritionCard returns
 * whatever was last stored, or null before any call. Static inflate and bind methods create the
 * binding through DataBindingUtil for this layout, using the default component when none is
 * passed.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.NutriCard;

public abstract class DialogNutritionCardDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    protected NutriCard mNutritionCard;
    /**
     * rlMain is the layout's root and tvTitle one of its children, and both are stored once. The
     * subclass passes a localFieldCount of 1 for the observed card.
     */
    protected DialogNutritionCardDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout rlMain
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlMain = rlMain;
        this.tvTitle = tvTitle;
    }
    /**
     * Implemented in the subclass, which also registers the card for change events so that edits
     * to its title or description reach the views.
     */
    public abstract void setNutritionCard(@Nullable NutriCard nutritionCard);
    @Nullable
    public NutriCard getNutritionCard() {
        return mNutritionCard;
    }

    @NonNull
    public static DialogNutritionCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNutritionCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the dialog_nutrition_card_detail layout id. attachToRoot decides whether the
        // inflated root joins the given parent immediately.
        return DataBindingUtil.<DialogNutritionCardDetailBinding>inflate(inflater, R.layout.dialog_nutrition_card_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogNutritionCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNutritionCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attachment, the caller must add the returned root view itself.
        return DataBindingUtil.<DialogNutritionCardDetailBinding>inflate(inflater, R.layout.dialog_nutrition_card_detail, null, false, bindingComponent);
    }
    public static DialogNutritionCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogNutritionCardDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from the dialog_nutrition_card_detail layout, because that layout id
        // chooses the binding class the cast expects.
        return (DialogNutritionCardDetailBinding)bind(bindingComponent, view, R.layout.dialog_nutrition_card_detail);
    }
}

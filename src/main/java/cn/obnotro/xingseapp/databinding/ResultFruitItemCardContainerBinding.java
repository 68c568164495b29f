/*
 * Gives typed access to the card title TextView and the BindingRecyclerView of the
 * result_fruit_item_card_container layout. It also holds the cardsVm, a NutritionCardModel, from
 * which the subclass binds the list. Subclasses must implement setCardsVm, while getCardsVm
 * returns mCardsVm, which is null until a model is stored. The inflate overloads reach
 * DataBindingUtil.inflate with R.layout.result_fruit_item_card_container, and bind looks up the
 * binding of a view already inflated from it. Overloads without a component use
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.recognition.model.NutritionCardModel;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

/**
 * The nutrition card block: a title and the horizontal list of cardsVm's cards.
 */
public abstract class ResultFruitItemCardContainerBinding extends ViewDataBinding {
    @NonNull
    public final BindingRecyclerView cardList;
    @NonNull
    public final TextView tvCardTitle;
    @Bindable
    protected NutritionCardModel mCardsVm;

    /**
     * The subclass passes localFieldCount 1, for the one observed model.
     */
    protected ResultFruitItemCardContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, BindingRecyclerView cardList, TextView tvCardTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardList = cardList;
        this.tvCardTitle = tvCardTitle;
    }

    public abstract void setCardsVm(@Nullable NutritionCardModel cardsVm);

    @Nullable
    public NutritionCardModel getCardsVm() {
        return mCardsVm;
    }

    @NonNull
    public static ResultFruitItemCardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResultFruitItemCardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true also adds the root to the given parent; false uses that parent only
        // for layout params.
        return DataBindingUtil.<ResultFruitItemCardContainerBinding>inflate(inflater, R.layout.result_fruit_item_card_container, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResultFruitItemCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component fallback as above, without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResultFruitItemCardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<ResultFruitItemCardContainerBinding>inflate(inflater, R.layout.result_fruit_item_card_container, null, false, bindingComponent);
    }

    public static ResultFruitItemCardContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResultFruitItemCardContainerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated result_fruit_item_card_container.
        return (ResultFruitItemCardContainerBinding)bind(bindingComponent, view, R.layout.result_fruit_item_card_container);
    }
}

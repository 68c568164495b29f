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
 * The nutrition card block: a title and the list of nutrition cards.
 */
public abstract class ResultFruitItemCardContainerBinding extends ViewDataBinding {
    @NonNull
    public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView cardList;

    @NonNull
    public final android.widget.TextView tvCardTitle;

    protected ResultFruitItemCardContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView cardList, android.widget.TextView tvCardTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardList = cardList;
        this.tvCardTitle = tvCardTitle;
    }

    @NonNull
    public static ResultFruitItemCardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResultFruitItemCardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ResultFruitItemCardContainerBinding>inflate(inflater, R.layout.result_fruit_item_card_container, root, attachToRoot, component);
    }

    @NonNull
    public static ResultFruitItemCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResultFruitItemCardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ResultFruitItemCardContainerBinding>inflate(inflater, R.layout.result_fruit_item_card_container, null, false, component);
    }

    public static ResultFruitItemCardContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResultFruitItemCardContainerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ResultFruitItemCardContainerBinding)bind(component, view, R.layout.result_fruit_item_card_container);
    }
}

/*
 * Declares the views and variables of the item_detail_desc layout and the ways to inflate or bind
 * it. A subclass supplies the setters, which record a value and request a rebind. The five
 * TextViews come in through the constructor and stay fixed. mItemDesc, mMore and mFlower hold the
 * values last set and are read back by the getters.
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

import com.mirivex.generatedAPI.api.model.FlowerDescription;

public abstract class ItemDetailDescBinding extends ViewDataBinding {
    @NonNull
    public final TextView textDescContent;
    @NonNull
    public final TextView tvFlowerDes;
    @NonNull
    public final TextView tvFlowerName;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;
    /**
     * Description whose key and value are shown in this row's text views.
     */
    @Bindable
    protected FlowerDescription mItemDesc;
    /**
     * When true, the subclass hides both content rows and shows tvMore.
     */
    @Bindable
    protected boolean mMore;
    /**
     * Picks which of the two content rows is shown while mMore is false.
     */
    @Bindable
    protected boolean mFlower;

    /**
     * _localFieldCount is the number of observed fields the subclass registers for change events.
     */
    protected ItemDetailDescBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    TextView textDescContent, TextView tvFlowerDes, TextView tvFlowerName, TextView tvMore, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textDescContent = textDescContent;
        this.tvFlowerDes = tvFlowerDes;
        this.tvFlowerName = tvFlowerName;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }
    public abstract void setFlower(boolean Flower);
    @Nullable
    public FlowerDescription getItemDesc() {
        return mItemDesc;
    }
    public abstract void setMore(boolean More);
    public boolean getFlower() {
        return mFlower;
    }
    public boolean getMore() {
        return mMore;
    }
    public abstract void setItemDesc(@Nullable FlowerDescription ItemDesc);

    @NonNull
    public static ItemDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the overloads differ only in parent and attach
        // handling.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDetailDescBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_detail_desc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return (ItemDetailDescBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_detail_desc, null, false, bindingComponent);
    }
    public static ItemDetailDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailDescBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_detail_desc and casts the result to this type.
        return (ItemDetailDescBinding)bind(bindingComponent, view, R.layout.item_detail_desc);
    }
}

/*
 * Declares the binding for the item_detail_item_name layout: its itemNames LinearLayout and an
 * ItemDetailViewModel variable, plus static ways to inflate the layout or bind a view already
 * inflated from it. A subclass implements setVm, and getVm returns whatever that subclass last
 * stored in mVm.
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

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.detail.ItemDetailViewModel;

public abstract class ItemDetailItemNameBinding extends ViewDataBinding {
    /**
     * Container view passed in by the subclass constructor and fixed after construction.
     */
    @NonNull
    public final LinearLayout itemNames;
    /**
     * View model last passed to setVm; getVm reads it back.
     */
    @Bindable
    protected ItemDetailViewModel mVm;

    protected ItemDetailItemNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout itemNames) {
        // _localFieldCount is the number of observed fields the subclass registers for change
        // events.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNames = itemNames;
    }
    public abstract void setVm(@Nullable ItemDetailViewModel Vm);
    @Nullable
    public ItemDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemDetailItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument form casts the inflated binding
        // to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDetailItemNameBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_detail_item_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailItemNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return (ItemDetailItemNameBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_detail_item_name, null, false, bindingComponent);
    }
    public static ItemDetailItemNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailItemNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_detail_item_name and casts the result to this
        // type.
        return (ItemDetailItemNameBinding)bind(bindingComponent, view, R.layout.item_detail_item_name);
    }
}

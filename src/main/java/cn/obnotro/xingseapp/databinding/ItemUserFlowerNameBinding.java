/*
 * Declares a binding for the item_user_flower_name layout that exposes no view fields, only a
 * bindable UserFlowerName. The setter is abstract and left to a subclass, while getUserFlowerName
 * returns the stored value, which is null until set. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.item_user_flower_name. Those without a component pass
 * DataBindingUtil.getDefaultComponent(), and the pair taking only a LayoutInflater inflates with
 * no parent and attachToRoot false.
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

import com.mirivex.generatedAPI.api.model.UserFlowerName;

public abstract class ItemUserFlowerNameBinding extends ViewDataBinding {
    @Bindable
    protected UserFlowerName mUserFlowerName;

    /**
     * Takes no views; _localFieldCount is the number of observed-object slots the base class
     * allocates.
     */
    protected ItemUserFlowerNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUserFlowerName(@Nullable UserFlowerName userFlowerName);

    @Nullable
    public UserFlowerName getUserFlowerName() {
        return mUserFlowerName;
    }

    @NonNull
    public static ItemUserFlowerNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserFlowerNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUserFlowerNameBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.item_user_flower_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserFlowerNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserFlowerNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUserFlowerNameBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.item_user_flower_name, null, false, bindingComponent);
    }

    public static ItemUserFlowerNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from item_user_flower_name; the result is cast to this type.
     */
    public static ItemUserFlowerNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUserFlowerNameBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.item_user_flower_name);
    }
}

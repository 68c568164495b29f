/*
 * Abstract binding for control_search_flower_result_item that holds two nullable variables, a
 * WhiteListItem and a search word, with public getters and abstract setters. Implementations store
 * the values in the protected fields, which the getters return. The class declares no view fields.
 * Static inflate and bind factories return the layout typed as this class, use DataBindingUtil's
 * default component when none is given, and inflate detached when no parent is passed.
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

/**
 * A plant name found by a search: its picture and its name with the searched word marked.
 */
public abstract class ControlSearchFlowerResultItemBinding extends ViewDataBinding {

    /**
     * Null until setWhiteListItem is called; getWhiteListItem returns it.
     */
    @Nullable
    protected com.mirivex.generatedAPI.api.model.WhiteListItem mWhiteListItem;

    /**
     * Null until setSearchWord is called; getSearchWord returns it.
     */
    @Nullable
    protected java.lang.String mSearchWord;

    protected ControlSearchFlowerResultItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        // Only passes the observed-field count on; there are no views to store.
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations keep the item in mWhiteListItem.
     */
    public abstract void setWhiteListItem(@Nullable com.mirivex.generatedAPI.api.model.WhiteListItem whiteListItem);

    @Nullable
    public com.mirivex.generatedAPI.api.model.WhiteListItem getWhiteListItem() {
        return mWhiteListItem;
    }

    /**
     * Implementations keep the word in mSearchWord.
     */
    public abstract void setSearchWord(@Nullable java.lang.String searchWord);

    @Nullable
    public java.lang.String getSearchWord() {
        return mSearchWord;
    }

    @NonNull
    public static ControlSearchFlowerResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlSearchFlowerResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The fixed layout id ties the result to this binding type.
        return DataBindingUtil.<ControlSearchFlowerResultItemBinding>inflate(inflater, R.layout.control_search_flower_result_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControlSearchFlowerResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlSearchFlowerResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached.
        return DataBindingUtil.<ControlSearchFlowerResultItemBinding>inflate(inflater, R.layout.control_search_flower_result_item, null, false, bindingComponent);
    }

    public static ControlSearchFlowerResultItemBinding bind(@NonNull View view) {
        // Falls back to the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlSearchFlowerResultItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated control_search_flower_result_item.
        return (ControlSearchFlowerResultItemBinding)bind(bindingComponent, view, R.layout.control_search_flower_result_item);
    }
}

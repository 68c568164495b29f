/*
 * Gives typed access to the two named views of the item_recognize_detail_alias layout: the outer
 * line container and the alias text. The static inflate overloads build a fresh tree from that
 * layout, and the bind overloads attach to one already inflated. Overloads without a component
 * pass the default component from DataBindingUtil.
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
 * One alias chip of a candidate page, with its separator line.
 */
public abstract class ItemRecognizeDetailAliasBinding extends ViewDataBinding {
    /**
     * Final reference set once by the constructor from the views of this inflated tree.
     */
    @NonNull
    public final android.widget.LinearLayout llLine;

    @NonNull
    public final android.widget.TextView tvAlias;

    protected ItemRecognizeDetailAliasBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout llLine, android.widget.TextView tvAlias) {
        super(bindingComponent, root, localFieldCount);
        this.llLine = llLine;
        this.tvAlias = tvAlias;
    }

    @NonNull
    public static ItemRecognizeDetailAliasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecognizeDetailAliasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a non-null root and attachToRoot false, root only lends its layout parameters, and
        // the caller still adds the view.
        return DataBindingUtil.<ItemRecognizeDetailAliasBinding>inflate(inflater, R.layout.item_recognize_detail_alias, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecognizeDetailAliasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecognizeDetailAliasBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so the root view gets no layout parameters from a container and
        // must be attached by the caller.
        return DataBindingUtil.<ItemRecognizeDetailAliasBinding>inflate(inflater, R.layout.item_recognize_detail_alias, null, false, component);
    }

    public static ItemRecognizeDetailAliasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecognizeDetailAliasBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated item_recognize_detail_alias; the cast narrows
        // the library's result to this type.
        return (ItemRecognizeDetailAliasBinding)bind(component, view, R.layout.item_recognize_detail_alias);
    }
}

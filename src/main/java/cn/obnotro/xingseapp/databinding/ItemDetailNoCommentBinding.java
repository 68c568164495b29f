/*
 * Gives typed entry points for the no-comment placeholder layout. Every inflate and bind overload
 * ends in DataBindingUtil with the item_detail_no_comment layout id. Overloads without a
 * DataBindingComponent supply DataBindingUtil's default component.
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
 * The placeholder shown on an item detail page without comments.
 */
public abstract class ItemDetailNoCommentBinding extends ViewDataBinding {
    /**
     * localFieldCount sizes the slots for observed fields; the concrete subclass passes 0.
     */
    protected ItemDetailNoCommentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemDetailNoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailNoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The type argument fixes the generic result as this class.
        return DataBindingUtil.<ItemDetailNoCommentBinding>inflate(inflater, R.layout.item_detail_no_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailNoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root gets no layout params from a container.
        return DataBindingUtil.<ItemDetailNoCommentBinding>inflate(inflater, R.layout.item_detail_no_comment, null, false, component);
    }

    public static ItemDetailNoCommentBinding bind(@NonNull View view) {
        // view must be the root of an inflated item_detail_no_comment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDetailNoCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (ItemDetailNoCommentBinding)bind(component, view, R.layout.item_detail_no_comment);
    }
}

/*
 * Gives typed handles to the sub-candidate row's views. The subclass resolves them from its
 * binding array and passes them to the protected constructor, which keeps them in public final
 * fields for calling code to fill. Every static inflate and bind overload ends in DataBindingUtil
 * with the item_detail_recognize_list layout id, using the default component when none is given.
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
 * One sub-candidate row: name, family and genus, aliases, its pictures and a confirm button.
 */
public abstract class ItemDetailRecognizeListBinding extends ViewDataBinding {
    /**
     * Each of the five view fields is assigned once in the constructor.
     */
    @NonNull
    public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView flowerList;

    @NonNull
    public final android.widget.LinearLayout rcvConfirm;

    /**
     * A LinearLayout container, not a TextView.
     */
    @NonNull
    public final android.widget.LinearLayout tvAlias;

    @NonNull
    public final android.widget.TextView tvItemAlia;

    @NonNull
    public final android.widget.TextView tvItemName;

    /**
     * Parameters run in field-name order, while the subclass draws them from binding indices 4, 5,
     * 3, 2 and 1.
     */
    protected ItemDetailRecognizeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView flowerList, android.widget.LinearLayout rcvConfirm, android.widget.LinearLayout tvAlias, android.widget.TextView tvItemAlia, android.widget.TextView tvItemName) {
        super(bindingComponent, root, localFieldCount);
        this.flowerList = flowerList;
        this.rcvConfirm = rcvConfirm;
        this.tvAlias = tvAlias;
        this.tvItemAlia = tvItemAlia;
        this.tvItemName = tvItemName;
    }

    @NonNull
    public static ItemDetailRecognizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailRecognizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The type argument fixes the generic result as this class.
        return DataBindingUtil.<ItemDetailRecognizeListBinding>inflate(inflater, R.layout.item_detail_recognize_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailRecognizeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailRecognizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned root has no container yet.
        return DataBindingUtil.<ItemDetailRecognizeListBinding>inflate(inflater, R.layout.item_detail_recognize_list, null, false, component);
    }

    public static ItemDetailRecognizeListBinding bind(@NonNull View view) {
        // view must be the root of an inflated item_detail_recognize_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDetailRecognizeListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (ItemDetailRecognizeListBinding)bind(component, view, R.layout.item_detail_recognize_list);
    }
}

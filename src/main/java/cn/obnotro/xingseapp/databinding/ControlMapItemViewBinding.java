/*
 * Abstract binding for control_map_item_view that exposes six id-carrying views as public final
 * fields, so callers can drive them directly. The six are three FrameLayouts, two ImageViews and a
 * TextView. The concrete subclass pulls these views out of its mapped array and passes them to the
 * protected constructor, which only stores them. No variables are declared, so every display
 * change comes from callers touching these fields. Static inflate and bind factories return the
 * layout typed as this class, default the DataBindingComponent, and inflate detached when no
 * parent is given.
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
 * A flower marker of the map: the plain and the selected frame (both hidden until the caller
 * shows one) and the count badge of a flower cluster.
 */
public abstract class ControlMapItemViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout distributionCount;
    @NonNull
    public final android.widget.ImageView imageFlower;
    @NonNull
    public final android.widget.ImageView imageFlowerSelected;
    /**
     * itemView and itemViewSel are separate from the root FrameLayout, which only the subclass
     * holds.
     */
    @NonNull
    public final android.widget.FrameLayout itemView;
    @NonNull
    public final android.widget.FrameLayout itemViewSel;
    @NonNull
    public final android.widget.TextView textDistributionCount;

    /**
     * The parameter order differs from the slot order in the subclass, which reorders its array to
     * match. The fields are final, so they are set only here.
     */
    protected ControlMapItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout distributionCount
        , android.widget.ImageView imageFlower
        , android.widget.ImageView imageFlowerSelected
        , android.widget.FrameLayout itemView
        , android.widget.FrameLayout itemViewSel
        , android.widget.TextView textDistributionCount
        ) {
        // ControlMapItemViewBindingImpl passes 0 observed fields.
        super(bindingComponent, root, localFieldCount);
        this.distributionCount = distributionCount;
        this.imageFlower = imageFlower;
        this.imageFlowerSelected = imageFlowerSelected;
        this.itemView = itemView;
        this.itemViewSel = itemViewSel;
        this.textDistributionCount = textDistributionCount;
    }

    @NonNull
    public static ControlMapItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlMapItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The fixed layout id ties the returned binding to this type.
        return DataBindingUtil.<ControlMapItemViewBinding>inflate(inflater, R.layout.control_map_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControlMapItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlMapItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached.
        return DataBindingUtil.<ControlMapItemViewBinding>inflate(inflater, R.layout.control_map_item_view, null, false, bindingComponent);
    }

    public static ControlMapItemViewBinding bind(@NonNull View view) {
        // Falls back to the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlMapItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated control_map_item_view.
        return (ControlMapItemViewBinding)bind(bindingComponent, view, R.layout.control_map_item_view);
    }
}

/*
 * Declares the typed view fields for the control_map_sanmao_scenic_view layout and the static ways
 * to get a binding for it. Each inflate overload inflates that layout through DataBindingUtil and
 * casts the result. bind wraps a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default one, and a concrete subclass fills the four fields through the
 * protected constructor.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ControlMapSanmaoScenicViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bgContainer;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvDistributionCount;

    @NonNull
    public final TextView tvName;

    /**
     * Stores views the subclass has already located; _localFieldCount tells the base class how
     * many observable slots the binding tracks.
     */
    protected ControlMapSanmaoScenicViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bgContainer, ImageView ivImage, TextView tvDistributionCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgContainer = bgContainer;
        this.ivImage = ivImage;
        this.tvDistributionCount = tvDistributionCount;
        this.tvName = tvName;
    }

    @NonNull
    public static ControlMapSanmaoScenicViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default DataBindingComponent, so custom binding
        // adapters from that component apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlMapSanmaoScenicViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil builds the binding class registered for this
        // layout id. attachToRoot decides whether the inflated root is added to root.
        return (ControlMapSanmaoScenicViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_map_sanmao_scenic_view, root, attachToRoot, component);
    }

    @NonNull
    public static ControlMapSanmaoScenicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlMapSanmaoScenicViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // A null parent with no attach returns a detached root whose layout parameters are not
        // resolved against any parent.
        return (ControlMapSanmaoScenicViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_map_sanmao_scenic_view, null, false, component);
    }

    public static ControlMapSanmaoScenicViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlMapSanmaoScenicViewBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Finds or creates the binding for a view inflated from this layout; the cast relies on
        // the view really coming from that layout.
        return (ControlMapSanmaoScenicViewBinding)bind(component, view, cn.obnotro.xingseapp.R.layout.control_map_sanmao_scenic_view);
    }
}

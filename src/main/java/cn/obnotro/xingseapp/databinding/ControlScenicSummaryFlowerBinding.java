/*
 * Declares the typed binding for the control_scenic_summary_flower layout. It exposes a
 * FrameLayout named imageContainer and an ImageView named iv from that layout, along with a model
 * of type ScenicSummaryFragment.ScenicSummaryFlowerModel. setModel is left to a subclass, and
 * getModel reads mModel back. The static inflate and bind overloads all end in
 * DataBindingUtil.inflate or ViewDataBinding.bind for that layout id, and use the default
 * component when none is given.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.scenic.ScenicSummaryFragment;

public abstract class ControlScenicSummaryFlowerBinding extends ViewDataBinding {

    /**
     * Read by getModel; only a subclass's setModel writes it, so it stays null until then.
     */
    @Bindable
    protected ScenicSummaryFragment.ScenicSummaryFlowerModel mModel;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final ImageView iv;

    /**
     * The two views come from the subclass's mapped bindings array, and both are declared
     * non-null.
     */
    protected ControlScenicSummaryFlowerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                FrameLayout imageContainer, ImageView iv) {
        super(bindingComponent, root, localFieldCount);
        this.imageContainer = imageContainer;
        this.iv = iv;
    }

    public abstract void setModel(@Nullable ScenicSummaryFragment.ScenicSummaryFlowerModel model);

    @Nullable
    public ScenicSummaryFragment.ScenicSummaryFlowerModel getModel() {
        return mModel;
    }

    @NonNull
    public static ControlScenicSummaryFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlScenicSummaryFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<ControlScenicSummaryFlowerBinding>inflate(inflater, R.layout.control_scenic_summary_flower, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlScenicSummaryFlowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlScenicSummaryFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return DataBindingUtil
                .<ControlScenicSummaryFlowerBinding>inflate(inflater, R.layout.control_scenic_summary_flower, null, false, bindingComponent);
    }
    public static ControlScenicSummaryFlowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlScenicSummaryFlowerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds when view is the root of a control_scenic_summary_flower layout.
        return (ControlScenicSummaryFlowerBinding)bind(bindingComponent, view, R.layout.control_scenic_summary_flower);
    }
}

/*
 * Abstract binding for control_scenic_summary_image that exposes the layout's ImageView iv and
 * holds a nullable FlowerImage variable. The variable is read through getFlowerImage and written
 * only through the abstract setFlowerImage. ControlScenicSummaryImageBindingImpl implements that
 * setter to store the value and mark itself dirty. Static inflate and bind factories return the
 * layout typed as this class, using DataBindingUtil's default component when none is given.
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
 * One photo of a scenic spot; the caller loads the thumbnail into iv and opens it on tap.
 */
public abstract class ControlScenicSummaryImageBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the subclass's mapped slot 1.
     */
    @NonNull
    public final android.widget.ImageView iv;

    /**
     * Protected so the subclass setter can write it; it is null until a FlowerImage is set.
     */
    @Nullable
    protected com.mirivex.generatedAPI.api.model.FlowerImage mFlowerImage;

    protected ControlScenicSummaryImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iv
        ) {
        // ControlScenicSummaryImageBindingImpl passes 0 observed fields.
        super(bindingComponent, root, localFieldCount);
        this.iv = iv;
    }

    /**
     * Implementations store the value in mFlowerImage, which getFlowerImage returns.
     */
    public abstract void setFlowerImage(@Nullable com.mirivex.generatedAPI.api.model.FlowerImage flowerImage);

    @Nullable
    public com.mirivex.generatedAPI.api.model.FlowerImage getFlowerImage() {
        return mFlowerImage;
    }

    @NonNull
    public static ControlScenicSummaryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlScenicSummaryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The fixed layout id makes the generic inflate return this type.
        return DataBindingUtil.<ControlScenicSummaryImageBinding>inflate(inflater, R.layout.control_scenic_summary_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControlScenicSummaryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlScenicSummaryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent and no attach.
        return DataBindingUtil.<ControlScenicSummaryImageBinding>inflate(inflater, R.layout.control_scenic_summary_image, null, false, bindingComponent);
    }

    public static ControlScenicSummaryImageBinding bind(@NonNull View view) {
        // Falls back to the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlScenicSummaryImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated control_scenic_summary_image.
        return (ControlScenicSummaryImageBinding)bind(bindingComponent, view, R.layout.control_scenic_summary_image);
    }
}

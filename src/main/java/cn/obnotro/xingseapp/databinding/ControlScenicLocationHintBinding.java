/*
 * Holds typed references to the close icon and the open text of the control_scenic_location_hint
 * layout, plus a bindable content string, and provides static factories to create the binding.
 * Every inflate overload ends in DataBindingUtil.inflate with that layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). bind attaches to a view already
 * inflated from the same layout. The content value lives in mContent, is read through getContent,
 * and can only be written by a concrete subclass's setContent.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public abstract class ControlScenicLocationHintBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvOpen;
    @Bindable
    protected String mContent;

    /**
     * The views passed here end up in final non-null fields, so they must be the ones found in the
     * inflated layout; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ControlScenicLocationHintBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivClose
        , TextView tvOpen
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvOpen = tvOpen;
    }
    /**
     * Abstract: a concrete subclass must store the value and arrange the view update, and null is
     * an allowed argument.
     */
    public abstract void setContent(@Nullable String Content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    @NonNull
    public static ControlScenicLocationHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlScenicLocationHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on R.layout.control_scenic_location_hint mapping to this binding type;
        // passing another layout id here would break it.
        return (ControlScenicLocationHintBinding)DataBindingUtil.inflate(inflater, R.layout.control_scenic_location_hint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlScenicLocationHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlScenicLocationHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return (ControlScenicLocationHintBinding)DataBindingUtil.inflate(inflater, R.layout.control_scenic_location_hint, null, false, bindingComponent);
    }
    public static ControlScenicLocationHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlScenicLocationHintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the protected ViewDataBinding.bind, so the view must be the root of this layout, or
        // the binding found for it is of another type.
        return (ControlScenicLocationHintBinding)bind(bindingComponent, view, R.layout.control_scenic_location_hint);
    }
}

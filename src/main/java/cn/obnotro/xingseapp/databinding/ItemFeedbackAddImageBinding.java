/*
 * Gives typed entry points for the add-picture cell layout. The inflate overloads and the bind
 * overloads each end in DataBindingUtil with the item_feedback_add_image layout id. The overloads
 * without a DataBindingComponent pass DataBindingUtil's default one. The binding keeps no view
 * fields of its own, so callers work with the root.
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
 * The "add picture" cell of the feedback picture row; the whole root is the tap target.
 */
public abstract class ItemFeedbackAddImageBinding extends ViewDataBinding {

    /**
     * localFieldCount sizes the slots for observed fields; the concrete subclass passes 0.
     */
    protected ItemFeedbackAddImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemFeedbackAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedbackAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument fixes the generic result as this class.
        return DataBindingUtil.<ItemFeedbackAddImageBinding>inflate(inflater, R.layout.item_feedback_add_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFeedbackAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedbackAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<ItemFeedbackAddImageBinding>inflate(inflater, R.layout.item_feedback_add_image, null, false, bindingComponent);
    }

    public static ItemFeedbackAddImageBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFeedbackAddImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated item_feedback_add_image.
        return (ItemFeedbackAddImageBinding)bind(bindingComponent, view, R.layout.item_feedback_add_image);
    }
}

/*
 * Abstract binding for the control_item_comment layout. It exposes that layout's comment TextView
 * and holds a bindable Comment that its concrete subclass sets. The static inflate overloads go
 * through DataBindingUtil and use the default component when none is given. The bind overloads
 * attach to a view that has already been inflated from the same layout.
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.Comment;

public abstract class ControlItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentContent;
    /**
     * Read by getComment and written by the subclass's setComment; null until a comment is set.
     */
    @Bindable
    protected Comment mComment;

    /**
     * The local field count tells the base class how many observable slots to track for this
     * layout.
     */
    protected ControlItemCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView commentContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentContent = commentContent;
    }
    public abstract void setComment(@Nullable Comment comment);

    @Nullable
    public Comment getComment() {
        return mComment;
    }

    @NonNull
    public static ControlItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil producing a binding of this type for this layout id.
        return (ControlItemCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.control_item_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return (ControlItemCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.control_item_comment, null, false, bindingComponent);
    }
    public static ControlItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlItemCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the base class's bind with this layout id, and casts the result the same
        // way as inflate.
        return (ControlItemCommentBinding)bind(bindingComponent, view, R.layout.control_item_comment);
    }
}

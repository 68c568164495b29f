/*
 * Declares the typed binding for the control_detail_fixed_bottom layout. It exposes the share and
 * upvote ImageViews and the comment TextView, and holds a DetailBottomViewModel for the subclass
 * to bind. The static inflate and bind factories hand the work to DataBindingUtil, which returns
 * the concrete subclass, and that subclass passes the view references into the constructor.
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

import com.mirivex.app.pages.common.DetailBottomViewModel;

public abstract class ControlDetailFixedBottomBinding extends ViewDataBinding {
    /**
     * View references are set once in the constructor, so callers reach these views without
     * looking them up by id.
     */
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final ImageView btnUpvote;
    @NonNull
    public final TextView txtComment;
    /**
     * Set by the subclass's setVm; getVm returns null until then.
     */
    @Bindable
    protected DetailBottomViewModel mVm;

    protected ControlDetailFixedBottomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView btnShare, ImageView btnUpvote, TextView txtComment) {
        super(bindingComponent, root, localFieldCount);
        this.btnShare = btnShare;
        this.btnUpvote = btnUpvote;
        this.txtComment = txtComment;
    }

    public abstract void setVm(@Nullable DetailBottomViewModel vm);

    @Nullable
    public DetailBottomViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ControlDetailFixedBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; the four-argument form below decides whether the inflated
        // root joins the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlDetailFixedBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ControlDetailFixedBottomBinding>inflate(inflater, R.layout.control_detail_fixed_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlDetailFixedBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlDetailFixedBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller places the returned root view itself.
        return DataBindingUtil.<ControlDetailFixedBottomBinding>inflate(inflater, R.layout.control_detail_fixed_bottom, null, false, bindingComponent);
    }
    public static ControlDetailFixedBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlDetailFixedBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only for a view inflated from control_detail_fixed_bottom; the cast relies on the
        // library returning this binding type for that layout.
        return (ControlDetailFixedBottomBinding)bind(bindingComponent, view, R.layout.control_detail_fixed_bottom);
    }
}

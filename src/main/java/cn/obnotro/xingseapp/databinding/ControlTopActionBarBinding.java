/*
 * Declares the binding for the top action bar layout control_top_action_bar. It exposes seven
 * public views: two button containers, two back buttons, two more buttons and a title. It holds an
 * ItemDetailViewModel and a title string, both set through abstract setters that the subclass
 * implements, and offers inflate and bind helpers for that layout.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirivex.app.pages.detail.ItemDetailViewModel;

public abstract class ControlTopActionBarBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout barTopButtons;
    @NonNull
    public final android.widget.RelativeLayout floatTopButtons;
    @NonNull
    public final android.widget.ImageView topBtnBack;
    @NonNull
    public final android.widget.ImageView topBtnBackBlack;
    @NonNull
    public final android.widget.ImageView topBtnMore;
    @NonNull
    public final android.widget.ImageView topBtnMoreBlack;
    @NonNull
    public final TextView topTitle;

            /**
             * Set only by setVm in the subclass and read back by getVm; it may be null.
             */
            @Bindable
            protected ItemDetailViewModel mVm;
            /**
             * A plain string that is not observable, so a new title takes effect only through
             * setTitle.
             */
            @Bindable
            protected String mTitle;


    /**
     * All view references arrive already resolved by the subclass from the layout's binding array;
     * localFieldCount is the number of observable slots the subclass may register.
     */
    protected ControlTopActionBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout barTopButtons
        , android.widget.RelativeLayout floatTopButtons
        , android.widget.ImageView topBtnBack
        , android.widget.ImageView topBtnBackBlack
        , android.widget.ImageView topBtnMore
        , android.widget.ImageView topBtnMoreBlack
        , TextView topTitle
        ) {
            super(bindingComponent, root, localFieldCount);
            this.barTopButtons = barTopButtons;
            this.floatTopButtons = floatTopButtons;
            this.topBtnBack = topBtnBack;
            this.topBtnBackBlack = topBtnBackBlack;
            this.topBtnMore = topBtnMore;
            this.topBtnMoreBlack = topBtnMoreBlack;
            this.topTitle = topTitle;
    }
    @Nullable
    public ItemDetailViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable ItemDetailViewModel Vm);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @NonNull
    public static ControlTopActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlTopActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates control_top_action_bar and returns this binding type, attaching
        // it to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ControlTopActionBarBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_top_action_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlTopActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlTopActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout params are not applied.
        return android.databinding.DataBindingUtil.<ControlTopActionBarBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_top_action_bar, null, false, bindingComponent);
    }
    public static ControlTopActionBarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ControlTopActionBarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Works only on a view inflated from control_top_action_bar, since the cast relies on
        // that.
        return (ControlTopActionBarBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_top_action_bar);
    }
}

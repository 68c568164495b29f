/*
 * Gives typed access to the views of the flower_share_plan1 layout and carries one bindable value,
 * showQR. The protected constructor fills the public final fields once, using views that a
 * concrete subclass has already located; two of these fields are nested bindings for included
 * layouts. The static inflate and bind methods all end in DataBindingUtil or ViewDataBinding with
 * R.layout.flower_share_plan1, and use the default component when none is given. Changing showQR
 * goes through the abstract setter, so the subclass can mark its state dirty and schedule a
 * rebind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public abstract class FlowerSharePlan1Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout btnSave;
    @NonNull
    public final LinearLayout frameFakeShare;
    @NonNull
    public final ImageView ivFlower;
    @NonNull
    public final ImageView ivMirivex;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final LinearLayout llDesc;
    /**
     * This is a nested binding rather than a view, and the constructor registers it as contained
     * so it is tied to this binding.
     */
    @NonNull
    public final FlowerShareFakeButtonBinding llFakeShare;
    @NonNull
    public final FlowerShareRealPicHorizontalBinding llRealPic;
    @NonNull
    public final LinearLayout llRealQrcode;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    /**
     * May be null, and getShowQR returns it unconverted, so callers must handle null themselves.
     */
    @Bindable
    protected Boolean mShowQR;

    /**
     * _localFieldCount goes straight to the base class and sizes its table of observed local
     * fields; the subclass passes 2.
     */
    protected FlowerSharePlan1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout btnSave, LinearLayout frameFakeShare, ImageView ivFlower, ImageView ivMirivex
        , LinearLayout layoutShare, LinearLayout llDesc, FlowerShareFakeButtonBinding llFakeShare
        , FlowerShareRealPicHorizontalBinding llRealPic, LinearLayout llRealQrcode
        , RelativeLayout rlMain, TextView tvAuthor, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.frameFakeShare = frameFakeShare;
        this.ivFlower = ivFlower;
        this.ivMirivex = ivMirivex;
        this.layoutShare = layoutShare;
        this.llDesc = llDesc;
        this.llFakeShare = llFakeShare;
        setContainedBinding(this.llFakeShare);
        this.llRealPic = llRealPic;
        setContainedBinding(this.llRealPic);
        this.llRealQrcode = llRealQrcode;
        this.rlMain = rlMain;
        this.tvAuthor = tvAuthor;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
    /**
     * Assigning mShowQR directly would change what getShowQR returns but not the views, because
     * the subclass setter is what flags the change and requests a rebind.
     */
    public abstract void setShowQR(@Nullable Boolean showQR);
    @Nullable
    public Boolean getShowQR() {
        return mShowQR;
    }

    @NonNull
    public static FlowerSharePlan1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlowerSharePlan1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FlowerSharePlan1Binding>inflate(inflater, R.layout.flower_share_plan1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FlowerSharePlan1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlowerSharePlan1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return DataBindingUtil.<FlowerSharePlan1Binding>inflate(inflater, R.layout.flower_share_plan1, null, false, bindingComponent);
    }
    public static FlowerSharePlan1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FlowerSharePlan1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated; the view is expected to be the root of
        // flower_share_plan1, since that layout id is passed along.
        return (FlowerSharePlan1Binding)bind(bindingComponent, view, R.layout.flower_share_plan1);
    }
}

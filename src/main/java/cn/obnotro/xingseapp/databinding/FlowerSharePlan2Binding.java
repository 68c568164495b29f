/*
 * Gives typed access to the views of the flower_share_plan2 layout and holds one bindable value,
 * showQR, in the same shape as the plan1 binding. The protected constructor stores sixteen fields,
 * two of them nested bindings (llFakeShare and llRealPic), and registers those two as contained.
 * The static inflate and bind methods all resolve through DataBindingUtil or ViewDataBinding with
 * R.layout.flower_share_plan2, and fall back to the default component when none is passed.
 * Updating showQR must go through the abstract setter so that the subclass can flag it and
 * schedule a rebind.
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

import com.mirivex.app.view.TextViewVertical;

public abstract class FlowerSharePlan2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout btnSave;
    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View dashView;
    @NonNull
    public final FrameLayout frameAuthor;
    @NonNull
    public final ImageView ivFlower;
    @NonNull
    public final ImageView ivMirivex;
    @NonNull
    public final RelativeLayout layoutShare;
    @NonNull
    public final FlowerShareFakeButtonBinding llFakeShare;
    /**
     * Unlike plan1, this nested binding is FlowerShareRealPicBinding rather than the horizontal
     * variant.
     */
    @NonNull
    public final FlowerShareRealPicBinding llRealPic;
    @NonNull
    public final LinearLayout llRealQrcode;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final LinearLayout rlMirivex;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvAuthor1;
    @NonNull
    public final TextView tvAuthor2;
    /**
     * A TextViewVertical rather than a platform TextView, unlike tvTitle and the author fields.
     */
    @NonNull
    public final TextViewVertical tvDesc;
    @NonNull
    public final TextView tvTitle;
    /**
     * Nullable; getShowQR returns it as stored, and the subclass treats null as false when it sets
     * visibilities.
     */
    @Bindable
    protected Boolean mShowQR;

    /**
     * _localFieldCount goes straight to the base class; the plan2 subclass passes 2, matching its
     * two observed nested bindings.
     */
    protected FlowerSharePlan2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout btnSave, View dashView, FrameLayout frameAuthor, ImageView ivFlower
        , ImageView ivMirivex, RelativeLayout layoutShare, FlowerShareFakeButtonBinding llFakeShare
        , FlowerShareRealPicBinding llRealPic, LinearLayout llRealQrcode, RelativeLayout rlMain
        , LinearLayout rlMirivex, TextView tvAuthor, TextView tvAuthor1, TextView tvAuthor2
        , TextViewVertical tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.dashView = dashView;
        this.frameAuthor = frameAuthor;
        this.ivFlower = ivFlower;
        this.ivMirivex = ivMirivex;
        this.layoutShare = layoutShare;
        this.llFakeShare = llFakeShare;
        setContainedBinding(this.llFakeShare);
        this.llRealPic = llRealPic;
        setContainedBinding(this.llRealPic);
        this.llRealQrcode = llRealQrcode;
        this.rlMain = rlMain;
        this.rlMirivex = rlMirivex;
        this.tvAuthor = tvAuthor;
        this.tvAuthor1 = tvAuthor1;
        this.tvAuthor2 = tvAuthor2;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
    /**
     * Writing mShowQR directly would skip the dirty flag and the rebind request, so the views
     * would not update.
     */
    public abstract void setShowQR(@Nullable Boolean showQR);
    @Nullable
    public Boolean getShowQR() {
        return mShowQR;
    }

    @NonNull
    public static FlowerSharePlan2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlowerSharePlan2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FlowerSharePlan2Binding>inflate(inflater, R.layout.flower_share_plan2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FlowerSharePlan2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlowerSharePlan2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller must attach the returned
        // root view itself.
        return DataBindingUtil.<FlowerSharePlan2Binding>inflate(inflater, R.layout.flower_share_plan2, null, false, bindingComponent);
    }
    public static FlowerSharePlan2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FlowerSharePlan2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of a flower_share_plan2 layout, since that layout id
        // is passed to the base bind.
        return (FlowerSharePlan2Binding)bind(bindingComponent, view, R.layout.flower_share_plan2);
    }
}

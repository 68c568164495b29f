/*
 * Declares typed handles and a nullable showQR variable for the flower_share_plan_custom layout,
 * with static factories that inflate the layout or wrap an existing view of it through
 * DataBindingUtil. The concrete subclass supplies every handle to the constructor and implements
 * setShowQR. llFakeShare and llRealPic are bindings of included layouts and are registered as
 * children. dashLine and tvBtn are typed only as View, so callers get no widget-specific methods
 * on them.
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

@SuppressWarnings("unused")
public abstract class FlowerSharePlanCustomBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout btnSave;

    @NonNull
    public final View dashLine;

    @NonNull
    public final ImageView ivFlower;

    @NonNull
    public final ImageView ivMirivex;

    @NonNull
    public final RelativeLayout layoutShare;

    /**
     * A child binding rather than a view, registered as contained in the constructor so it is
     * rebound together with this one.
     */
    @NonNull
    public final FlowerShareFakeButtonBinding llFakeShare;

    /**
     * Binding of the flower_share_real_pic include, according to the subclass's include table.
     */
    @NonNull
    public final FlowerShareRealPicBinding llRealPic;

    @NonNull
    public final LinearLayout llRealQrcode;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final View tvBtn;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Boxed so it may be null; the subclass treats null as false when it picks visibility.
     */
    @Bindable
    protected Boolean mShowQR;

    /**
     * _localFieldCount counts the observable fields; the subclass passes 2, one for each contained
     * child binding.
     */
    protected FlowerSharePlanCustomBinding(DataBindingComponent _bindingComponent, View _root,
                                           int _localFieldCount, FrameLayout btnSave, View dashLine, ImageView ivFlower, ImageView ivMirivex, RelativeLayout layoutShare, FlowerShareFakeButtonBinding llFakeShare, FlowerShareRealPicBinding llRealPic, LinearLayout llRealQrcode, RelativeLayout rlMain, TextView tvAuthor, View tvBtn, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.dashLine = dashLine;
        this.ivFlower = ivFlower;
        this.ivMirivex = ivMirivex;
        this.layoutShare = layoutShare;
        this.llFakeShare = llFakeShare;
        setContainedBinding(this.llFakeShare);
        this.llRealPic = llRealPic;
        setContainedBinding(this.llRealPic);
        this.llRealQrcode = llRealQrcode;
        this.rlMain = rlMain;
        this.tvAuthor = tvAuthor;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the value, marks its showQR bit dirty, notifies listeners and schedules
     * a rebind.
     */
    public abstract void setShowQR(@Nullable Boolean ShowQR);
    @Nullable
    public Boolean getShowQR() {
        return mShowQR;
    }

    @NonNull
    public static FlowerSharePlanCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlowerSharePlanCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FlowerSharePlanCustomBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.flower_share_plan_custom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FlowerSharePlanCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlowerSharePlanCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and attachToRoot is false, so the root is returned detached. Layout
        // params from the XML root are not applied, because no parent exists to generate them.
        return DataBindingUtil.<FlowerSharePlanCustomBinding>inflate(inflater, R.layout.flower_share_plan_custom, null, false, bindingComponent);
    }
    /**
     * For a view that was already inflated from flower_share_plan_custom.
     */
    public static FlowerSharePlanCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FlowerSharePlanCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding the base bind builds for this view; the cast narrows
        // the result.
        return (FlowerSharePlanCustomBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.flower_share_plan_custom);
    }
}

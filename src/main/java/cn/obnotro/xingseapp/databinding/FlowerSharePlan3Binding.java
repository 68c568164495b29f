/*
 * Declares typed handles and a nullable showQR variable for the flower_share_plan3 layout, plus
 * static factories that inflate that layout or wrap an existing view of it through
 * DataBindingUtil. A concrete subclass casts each located view, passes it to the constructor and
 * implements setShowQR. The factories return that subclass typed as this class. llFakeShare and
 * llRealPic are bindings of included layouts, not views, and are registered as children so they
 * are rebound with this binding.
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

@SuppressWarnings("unused")
public abstract class FlowerSharePlan3Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout btnSave;

	@NonNull
	public final ImageView ivFlower;

    @NonNull
    public final ImageView ivMirivex;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final LinearLayout llDesc;

    /**
     * A child binding rather than a View. The constructor registers it with setContainedBinding so
     * this binding drives its rebinding.
     */
    @NonNull
    public final FlowerShareFakeButtonBinding llFakeShare;

    @NonNull
    public final LinearLayout llOutFakeShare;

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
    public final TextView tvLocation;

    /**
     * Typed as a custom vertical text view, so the view in the layout must be of that type or the
     * subclass's cast fails.
     */
    @NonNull
    public final TextViewVertical tvTitle;

    /**
     * Boxed, so it may be null; the subclass applies null the same as false when it sets
     * visibility.
     */
    @Bindable
    protected Boolean mShowQR;

    /**
     * _localFieldCount is the number of observable fields this binding tracks; the subclass passes
     * 2, one per contained child binding.
     */
    protected FlowerSharePlan3Binding(DataBindingComponent _bindingComponent, View _root,
                                      int _localFieldCount, FrameLayout btnSave, ImageView ivFlower, ImageView ivMirivex, LinearLayout layoutShare, LinearLayout llDesc, FlowerShareFakeButtonBinding llFakeShare, LinearLayout llOutFakeShare, FlowerShareRealPicHorizontalBinding llRealPic, LinearLayout llRealQrcode, RelativeLayout rlMain, TextView tvAuthor, TextView tvDesc, TextView tvLocation, TextViewVertical tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
	    this.ivFlower = ivFlower;
        this.ivMirivex = ivMirivex;
        this.layoutShare = layoutShare;
        this.llDesc = llDesc;
        this.llFakeShare = llFakeShare;
        setContainedBinding(this.llFakeShare);
        this.llOutFakeShare = llOutFakeShare;
        this.llRealPic = llRealPic;
        setContainedBinding(this.llRealPic);
        this.llRealQrcode = llRealQrcode;
        this.rlMain = rlMain;
        this.tvAuthor = tvAuthor;
        this.tvDesc = tvDesc;
        this.tvLocation = tvLocation;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the value, sets its showQR dirty bit, notifies listeners and schedules a
     * rebind.
     */
    public abstract void setShowQR(@Nullable Boolean ShowQR);
    @Nullable
    public Boolean getShowQR() {
        return mShowQR;
    }

    @NonNull
    public static FlowerSharePlan3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlowerSharePlan3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FlowerSharePlan3Binding>inflate(inflater, cn.obnotro.xingseapp.R.layout.flower_share_plan3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FlowerSharePlan3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlowerSharePlan3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the root comes back detached and the caller
        // must add it to a hierarchy itself.
        return DataBindingUtil.<FlowerSharePlan3Binding>inflate(inflater, R.layout.flower_share_plan3, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from flower_share_plan3 instead of inflating a new one.
     */
    public static FlowerSharePlan3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FlowerSharePlan3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the base bind which binding to build for the view; the cast narrows
        // the result to this type.
        return (FlowerSharePlan3Binding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.flower_share_plan3);
    }
}

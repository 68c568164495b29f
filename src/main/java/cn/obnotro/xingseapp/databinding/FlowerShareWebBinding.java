/*
 * Gives typed access to the flower_share_web layout. It holds references to the QR, logo, save,
 * share-text and touch views, plus two nullable Boolean variables, showQR and hasFace. The
 * abstract setters let the subclass store a value and schedule the views that depend on it, and
 * the getters read the stored field straight back. Each static inflate and bind overload uses the
 * caller's DataBindingComponent or DataBindingUtil's default. It passes the flower_share_web
 * layout id to DataBindingUtil or to the base bind, which returns the concrete instance.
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

public abstract class FlowerShareWebBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnQrcode;
    @NonNull
    public final FrameLayout btnSave;
    @NonNull
    public final ImageView ivCancelAdd;
    @NonNull
    public final ImageView ivFakeQr;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final LinearLayout llLogo;
    @NonNull
    public final LinearLayout llQr;
    @NonNull
    public final View touchView;
    @NonNull
    public final TextView tvFakeShare;
    @NonNull
    public final TextView tvShareFrom;
    @NonNull
    public final TextView tvShareMorePlant;
    /**
     * Nullable. The subclass treats null as false when it decides which views to show.
     */
    @Bindable
    protected Boolean mShowQR;
    /**
     * Also nullable. The subclass unboxes null to false.
     */
    @Bindable
    protected Boolean mHasFace;

    /**
     * Each view argument is stored once as a public final field. The subclass passes these
     * arguments from its mapped layout slots, so their order must match that list.
     */
    protected FlowerShareWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout btnQrcode, FrameLayout btnSave, ImageView ivCancelAdd, ImageView ivFakeQr, ImageView ivQr, LinearLayout layoutShare, LinearLayout llLogo, LinearLayout llQr, View touchView, TextView tvFakeShare, TextView tvShareFrom, TextView tvShareMorePlant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQrcode = btnQrcode;
        this.btnSave = btnSave;
        this.ivCancelAdd = ivCancelAdd;
        this.ivFakeQr = ivFakeQr;
        this.ivQr = ivQr;
        this.layoutShare = layoutShare;
        this.llLogo = llLogo;
        this.llQr = llQr;
        this.touchView = touchView;
        this.tvFakeShare = tvFakeShare;
        this.tvShareFrom = tvShareFrom;
        this.tvShareMorePlant = tvShareMorePlant;
    }

    /**
     * Implementations store the value, so getShowQR returns exactly what was last set, including
     * null.
     */
    public abstract void setShowQR(@Nullable Boolean showQR);

    @Nullable
    public Boolean getShowQR() {
        return mShowQR;
    }

    /**
     * Implementations store the value that getHasFace returns.
     */
    public abstract void setHasFace(@Nullable Boolean hasFace);

    @Nullable
    public Boolean getHasFace() {
        return mHasFace;
    }

    @NonNull
    public static FlowerShareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlowerShareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding class registered for flower_share_web and returns it with its view
        // references already set.
        return DataBindingUtil.<FlowerShareWebBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.flower_share_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FlowerShareWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlowerShareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return DataBindingUtil.<FlowerShareWebBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.flower_share_web, null, false, bindingComponent);
    }

    public static FlowerShareWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FlowerShareWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from flower_share_web. The cast narrows the base
        // result to this type.
        return (FlowerShareWebBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.flower_share_web);
    }
}

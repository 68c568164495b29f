/*
 * Gives typed access to six views of R.layout.activity_home and creates bindings for that layout.
 * Each inflate or bind overload without a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its counterpart. The counterpart hands the
 * layout id to DataBindingUtil, which returns the concrete subclass. That subclass passes the
 * views it found into the protected constructor, which stores them in the final fields.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.CommonMenuBar;

/**
 * The home screen: the tab fragments go into llMain, the menu bar cmbMenu switches them, and
 * llFakeBtn holds the locate and load-next buttons shown over the Nearby tab. No variables.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Each view field below is assigned once, in the constructor, from the views the subclass
     * located in the layout, and is never reassigned.
     */
    @NonNull
    public final ImageView btnLoadNext;
    @NonNull
    public final ImageView btnLocate;
    @NonNull
    public final CommonMenuBar cmbMenu;
    @NonNull
    public final ImageView ivCameraGuide;
    @NonNull
    public final LinearLayout llFakeBtn;
    @NonNull
    public final FrameLayout llMain;

    /**
     * Called by a subclass: ActivityHomeBindingImpl passes 0 for localFieldCount, since it tracks
     * no observable fields, and the views in this parameter order.
     */
    protected ActivityHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView btnLoadNext, ImageView btnLocate, CommonMenuBar cmbMenu, ImageView ivCameraGuide, LinearLayout llFakeBtn, FrameLayout llMain) {
        super(bindingComponent, root, localFieldCount);
        this.btnLoadNext = btnLoadNext;
        this.btnLocate = btnLocate;
        this.cmbMenu = cmbMenu;
        this.ivCameraGuide = ivCameraGuide;
        this.llFakeBtn = llFakeBtn;
        this.llMain = llMain;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view; with true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument fixes the return type; if activity_home maps to another binding class,
        // the implicit cast fails with ClassCastException.
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, null, false, bindingComponent);
    }

    /**
     * Default-component form of bind for a view already inflated from activity_home.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inherited static bind returns a plain ViewDataBinding, hence the cast to this type.
     */
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated activity_home.
        return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
    }
}

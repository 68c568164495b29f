/*
 * Wraps the scan_result_card layout in an object whose fields hold its container layouts, a
 * CircularImageView from the shapeimageview library, a plain ImageView and a TextView, so callers
 * reach them without searching by id. Instances come from the static inflate methods, which build
 * the view tree from the layout, or from bind, which wraps a tree already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component and delegate to the ones
 * that take it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class ScanResultCardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flNoMatchContainer;
    @NonNull
    public final CircularImageView ivFlower;
    @NonNull
    public final ImageView ivFlowerBase;
    @NonNull
    public final LinearLayout llClick;
    @NonNull
    public final RelativeLayout rlFlower;
    @NonNull
    public final TextView tvClick;
    /**
     * The class is abstract and this constructor protected, so outside the package and its
     * subclasses instances come only from the static factories; each view is stored once in a
     * final field.
     */
    protected ScanResultCardBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, FrameLayout flNoMatchContainer, CircularImageView ivFlower,
        ImageView ivFlowerBase, LinearLayout llClick, RelativeLayout rlFlower, TextView tvClick) {
        super(bindingComponent, root, localFieldCount);
        this.flNoMatchContainer = flNoMatchContainer;
        this.ivFlower = ivFlower;
        this.ivFlowerBase = ivFlowerBase;
        this.llClick = llClick;
        this.rlFlower = rlFlower;
        this.tvClick = tvClick;
    }
    @NonNull
    public static ScanResultCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScanResultCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding from the layout id; the cast throws ClassCastException
        // if what it returns for scan_result_card is not of this type.
        return (ScanResultCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.scan_result_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScanResultCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScanResultCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false the returned root is detached, and the layout
        // parameters on the layout's root element are not applied until the caller adds it to a
        // parent.
        return (ScanResultCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.scan_result_card, null, false, bindingComponent);
    }
    public static ScanResultCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ScanResultCardBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the superclass's bind builds this binding for the view, which
        // must already hold the scan_result_card hierarchy.
        return (ScanResultCardBinding)bind(bindingComponent, view, R.layout.scan_result_card);
    }
}

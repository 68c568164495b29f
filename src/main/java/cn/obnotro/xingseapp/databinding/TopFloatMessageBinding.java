/*
 * Wraps the top_float_message layout in an object whose fields hold an NPBindingImageView from the
 * npuitoolkit library, a LinearLayout and a TextView, so callers reach them without searching by
 * id. Callers obtain it from the static inflate methods, which create the views from the layout,
 * or from bind, which wraps a tree already built. The overloads without a component pass
 * DataBindingUtil's default one and delegate to the fuller forms.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;

public abstract class TopFloatMessageBinding extends ViewDataBinding {
    @NonNull
    public final NPBindingImageView ivTopBox;
    @NonNull
    public final LinearLayout topBox;
    @NonNull
    public final TextView tvTopBox;
    /**
     * The class is abstract and this constructor protected, so code outside the package and its
     * subclasses gets instances only from the static factories; each view is stored once in a
     * final field.
     */
    protected TopFloatMessageBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, NPBindingImageView ivTopBox, LinearLayout topBox, TextView tvTopBox) {
        super(bindingComponent, root, localFieldCount);
        this.ivTopBox = ivTopBox;
        this.topBox = topBox;
        this.tvTopBox = tvTopBox;
    }
    @NonNull
    public static TopFloatMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopFloatMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding by layout id; the cast throws ClassCastException if
        // the result for top_float_message is not of this type.
        return (TopFloatMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.top_float_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopFloatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopFloatMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false the root view comes back detached, and the
        // layout parameters on the layout's root element are ignored until it is added to a
        // parent.
        return (TopFloatMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.top_float_message, null, false, bindingComponent);
    }
    public static TopFloatMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TopFloatMessageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (TopFloatMessageBinding)bind(bindingComponent, view, R.layout.top_float_message);
    }
}

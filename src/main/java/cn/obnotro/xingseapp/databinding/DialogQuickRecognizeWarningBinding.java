/*
 * Wraps the dialog_quick_recognize_warning layout, exposing a relative-layout container and two
 * image views as final fields, together with static factories. The inflate overloads chain down to
 * DataBindingUtil.inflate with the layout id, and the ones that take no DataBindingComponent
 * supply the default one. bind reuses a view already inflated from that layout. No variables are
 * declared, so the binding only hands out the three views.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.obnotro.xingseapp.R;

public abstract class DialogQuickRecognizeWarningBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout iconQuickWarning;
    @NonNull
    public final ImageView iconQuickWarningArrow;
    @NonNull
    public final ImageView iconQuickWarningHand;

    /**
     * Protected: instances come from the inflate and bind factories, which pass in the views the
     * framework located in the layout.
     */
    protected DialogQuickRecognizeWarningBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout iconQuickWarning
        , ImageView iconQuickWarningArrow
        , ImageView iconQuickWarningHand
    ) {
        super(bindingComponent, root, localFieldCount);
        // All three fields are assigned once here and never change, so any reference a caller
        // keeps stays valid as long as the binding does.
        this.iconQuickWarning = iconQuickWarning;
        this.iconQuickWarningArrow = iconQuickWarningArrow;
        this.iconQuickWarningHand = iconQuickWarningHand;
    }
    @NonNull
    public static DialogQuickRecognizeWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument form using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogQuickRecognizeWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Even when attachToRoot is true, the binding still describes the layout's own root view,
        // not the parent it was added to.
        return (DialogQuickRecognizeWarningBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_quick_recognize_warning, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogQuickRecognizeWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogQuickRecognizeWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the caller must attach getRoot(), for example
        // as a dialog's content.
        return (DialogQuickRecognizeWarningBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_quick_recognize_warning, null, false, bindingComponent);
    }
    public static DialogQuickRecognizeWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogQuickRecognizeWarningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a dialog_quick_recognize_warning layout for the cast to
        // succeed.
        return (DialogQuickRecognizeWarningBinding)bind(bindingComponent, view, R.layout.dialog_quick_recognize_warning);
    }
}

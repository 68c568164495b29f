/*
 * Gives typed access to the views of the fragment_binding_phone layout: a phone field, a
 * verify-code field and a get-code button in a phone section, a text view, and an included toolbar
 * with its own binding. Instances come from the inflate overloads or from bind on an existing
 * root, each ending in the data binding library with R.layout.fragment_binding_phone. The
 * constructor registers the toolbar binding as a child, so the parent's refresh and lifecycle
 * calls reach it.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public abstract class FragmentBindingPhoneBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnGetVerifyCode;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final EditText editVerifyCode;
    /**
     * The included toolbar layout is exposed as its own binding object rather than as a View.
     */
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final LinearLayout phoneSection;
    @NonNull
    public final TextView textVerifyCode;

    /**
     * Receives the found views and the toolbar binding in parameter order. _localFieldCount goes
     * to ViewDataBinding for observer bookkeeping.
     */
    protected FragmentBindingPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout btnGetVerifyCode, EditText editPhone, EditText editVerifyCode, LayoutToolbarBinding naviBar,
            LinearLayout phoneSection, TextView textVerifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetVerifyCode = btnGetVerifyCode;
        this.editPhone = editPhone;
        this.editVerifyCode = editVerifyCode;
        this.naviBar = naviBar;
        // Registers naviBar as a contained binding of this one. It must follow the assignment
        // above, because it passes the field's current value.
        setContainedBinding(this.naviBar);
        this.phoneSection = phoneSection;
        this.textVerifyCode = textVerifyCode;
    }

    @NonNull
    public static FragmentBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the given component. Root supplies layout parameters, and attachToRoot decides whether
     * the view is added to it.
     */
    @NonNull
    public static FragmentBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBindingPhoneBinding>inflate(inflater, R.layout.fragment_binding_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root and false attachToRoot, no parent layout parameters are applied, and the
     * caller adds the root view.
     */
    @NonNull
    public static FragmentBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBindingPhoneBinding>inflate(inflater, R.layout.fragment_binding_phone, null, false, bindingComponent);
    }

    public static FragmentBindingPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when view is the root of a fragment_binding_phone tree.
     */
    public static FragmentBindingPhoneBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBindingPhoneBinding) bind(bindingComponent, view, R.layout.fragment_binding_phone);
    }
}

/*
 * Gives typed access to the VIP support form. The subclass resolves each widget from its binding
 * array and hands them to the protected constructor, which stores them in public final fields and
 * links the included toolbar binding as a child. The static inflate and bind overloads all end in
 * DataBindingUtil with the fragment_vip_support layout id. The forms that take no component use
 * DataBindingUtil's default one.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

/**
 * VIP support form: name, email and message fields with their tips, the picture row and send.
 * No variables.
 */
public abstract class FragmentVipSupportBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final EditText etName;
    /**
     * A child binding for the included toolbar layout rather than a plain View; the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final TextView tvEmailTip;
    @NonNull
    public final TextView tvImageCount;
    @NonNull
    public final TextView tvMessageTip;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final View vLine;

    /**
     * Parameter order follows the field names, not binding indices: the subclass passes etEmail
     * from index 3, etMessage from 5 and etName from 2.
     */
    protected FragmentVipSupportBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText etEmail, EditText etMessage, EditText etName, LayoutToolbarBinding naviBar, RecyclerView rvImage, TextView tvEmailTip, TextView tvImageCount, TextView tvMessageTip, TextView tvSend, View vLine) {
        super(bindingComponent, root, localFieldCount);
        this.etEmail = etEmail;
        this.etMessage = etMessage;
        this.etName = etName;
        // Assigned before setContainedBinding, which reads this.naviBar.
        this.naviBar = naviBar;
        // The included layout rebinds and follows the lifecycle together with this one.
        setContainedBinding(this.naviBar);
        this.rvImage = rvImage;
        this.tvEmailTip = tvEmailTip;
        this.tvImageCount = tvImageCount;
        this.tvMessageTip = tvMessageTip;
        this.tvSend = tvSend;
        this.vLine = vLine;
    }

    @NonNull
    public static FragmentVipSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root or only takes its layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument fixes the generic result as this class.
        return DataBindingUtil.<FragmentVipSupportBinding>inflate(inflater, R.layout.fragment_vip_support, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVipSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<FragmentVipSupportBinding>inflate(inflater, R.layout.fragment_vip_support, null, false, bindingComponent);
    }

    public static FragmentVipSupportBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVipSupportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_vip_support.
        return (FragmentVipSupportBinding)bind(bindingComponent, view, R.layout.fragment_vip_support);
    }
}

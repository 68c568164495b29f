/*
 * Gives typed access to the force-binding warning's two buttons and holds the other user and the
 * account type as bindable values. The constructor only stores the buttons. setUser and setSnsType
 * are abstract so the subclass can flag them dirty and rebind, while the getters return the stored
 * fields, which are null until set. The inflate overloads fall back to DataBindingUtil's default
 * component, and bind wraps a view already inflated from dialog_force_binding_warning.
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.enums.SnsType;
import com.mirivex.generatedAPI.api.model.User;

/**
 * Asks before force-binding an account that belongs to another user: shows that user's portrait
 * and name; btnCancel keeps things as they are, btnAbandon goes on.
 */
public abstract class DialogForceBindingWarningBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAbandon;
    @NonNull
    public final TextView btnCancel;
    /**
     * Null until setUser runs; here it is only stored, and any view that shows it is filled by the
     * subclass's binding pass.
     */
    @Bindable
    protected User mUser;
    /**
     * The kind of social account being bound; like mUser, it is only stored here.
     */
    @Bindable
    protected SnsType mSnsType;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
     * from it.
     */
    protected DialogForceBindingWarningBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView btnAbandon, TextView btnCancel) {
        super(bindingComponent, root, localFieldCount);
        this.btnAbandon = btnAbandon;
        this.btnCancel = btnCancel;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setSnsType(@Nullable SnsType snsType);

    @Nullable
    public SnsType getSnsType() {
        return mSnsType;
    }

    @NonNull
    public static DialogForceBindingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers without a custom one need only the inflater and
        // the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogForceBindingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the root is added to the parent, and the returned binding still
        // belongs to the inflated dialog layout.
        return DataBindingUtil.<DialogForceBindingWarningBinding>inflate(inflater, R.layout.dialog_force_binding_warning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogForceBindingWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogForceBindingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<DialogForceBindingWarningBinding>inflate(inflater, R.layout.dialog_force_binding_warning, null, false, bindingComponent);
    }

    public static DialogForceBindingWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogForceBindingWarningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated dialog_force_binding_warning.
        return (DialogForceBindingWarningBinding)bind(bindingComponent, view, R.layout.dialog_force_binding_warning);
    }
}

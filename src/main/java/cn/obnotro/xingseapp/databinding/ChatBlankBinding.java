/*
 * Gives typed entry points for the chat_blank layout: inflate overloads build a new view tree and
 * bind overloads wrap an existing one, all resolving R.layout.chat_blank through DataBindingUtil.
 * Overloads without a DataBindingComponent pass the default one, and the two inflate variants
 * without a parent inflate detached. The layout exposes no views or variables, so the constructor
 * only forwards the root and field count.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

public abstract class ChatBlankBinding extends ViewDataBinding {

    @NonNull
    public static ChatBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChatBlankBinding>inflate(inflater, R.layout.chat_blank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent nothing is attached and no parent layout params are applied to the
        // root.
        return DataBindingUtil.<ChatBlankBinding>inflate(inflater, R.layout.chat_blank, null, false, bindingComponent);
    }
    public static ChatBlankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChatBlankBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ChatBlankBinding)bind(bindingComponent, view, R.layout.chat_blank);
    }

    /**
     * localFieldCount is how many observed objects the subclass tracks; the implementation passes
     * 0.
     */
    protected ChatBlankBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
}

/*
 * Gives typed access to the inner_top_message layout: a linear layout container and a text view
 * inside it. The constructor stores both in final fields. The static inflate and bind factories
 * all call the data binding library with this layout's resource id, using the caller's binding
 * component or the library default, and cast the result to this type.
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

public abstract class InnerTopMessageBinding extends ViewDataBinding {
    /**
     * The container and the text view are separate fields, so callers can change the whole message
     * area and its text independently.
     */
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final TextView tvContent;
    protected InnerTopMessageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout llMessage
        , TextView tvContent
        ) {
        // Initialises the base binding before the view fields are stored.
        super(bindingComponent, root, localFieldCount);
        this.llMessage = llMessage;
        this.tvContent = tvContent;
    }

    @NonNull
    public static InnerTopMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InnerTopMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new view joins root or only takes its layout
        // parameters.
        return (InnerTopMessageBinding)DataBindingUtil.inflate(inflater, R.layout.inner_top_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InnerTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InnerTopMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent.
        return (InnerTopMessageBinding)DataBindingUtil.inflate(inflater, R.layout.inner_top_message, null, false, bindingComponent);
    }
    public static InnerTopMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InnerTopMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (InnerTopMessageBinding)bind(bindingComponent, view, R.layout.inner_top_message);
    }
}

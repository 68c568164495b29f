/*
 * Holds typed references to the seven views of the dialog_hint layout and provides static
 * factories that inflate or attach that layout through DataBindingUtil. Each overload without a
 * DataBindingComponent argument supplies DataBindingUtil's default component. The two overloads
 * with no parent argument inflate with no parent and no attachment. The concrete subclass locates
 * the views and passes them to the protected constructor, so the public fields are set once and
 * are final.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

/**
 * Instances come only from the static inflate and bind methods, because the class is abstract and
 * its constructor is protected.
 */
public abstract class DialogHintBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final TextView btnNotAdd;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final LinearLayout llTwoButton;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots it
     * reserves. The view arguments are stored in the order given, so the subclass must pass them
     * in the same order.
     */
    protected DialogHintBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btnAdd
        , TextView btnNotAdd
        , ImageView ivCancel
        , LinearLayout llTwoButton
        , RelativeLayout rlMain
        , TextView tvContent
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.btnNotAdd = btnNotAdd;
        this.ivCancel = ivCancel;
        this.llTwoButton = llTwoButton;
        this.rlMain = rlMain;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // both paths build the binding the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogHintBinding>inflate(inflater, R.layout.dialog_hint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach set to false means the returned root view is detached, and the
        // caller must place it in a window or dialog itself.
        return DataBindingUtil.<DialogHintBinding>inflate(inflater, R.layout.dialog_hint, null, false, bindingComponent);
    }
    public static DialogHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogHintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from the dialog_hint layout, because that layout id selects which
        // binding class is built before the cast.
        return (DialogHintBinding)bind(bindingComponent, view, R.layout.dialog_hint);
    }
}

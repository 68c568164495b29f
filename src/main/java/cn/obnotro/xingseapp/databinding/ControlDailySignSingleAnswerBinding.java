/*
 * Declares the typed binding for the control_daily_sign_single_answer layout, which exposes no
 * view fields, only a bindable SingleWordModel. setSingleWord is left to the concrete subclass.
 * The static inflate and bind overloads go through DataBindingUtil or ViewDataBinding.bind with
 * that layout id and cast the result. When no DataBindingComponent is given, the default one is
 * filled in.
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

import com.mirivex.app.pages.sign.DailySignActivity;

public abstract class ControlDailySignSingleAnswerBinding extends ViewDataBinding {
    @Bindable
    protected DailySignActivity.SingleWordModel mSingleWord;

    /**
     * Takes no view arguments; the subclass keeps its own reference to the root TextView.
     */
    protected ControlDailySignSingleAnswerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setSingleWord(@Nullable DailySignActivity.SingleWordModel singleWord);

    @Nullable
    public DailySignActivity.SingleWordModel getSingleWord() {
        return mSingleWord;
    }

    @NonNull
    public static ControlDailySignSingleAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlDailySignSingleAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ControlDailySignSingleAnswerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_daily_sign_single_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlDailySignSingleAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlDailySignSingleAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view.
        return (ControlDailySignSingleAnswerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_daily_sign_single_answer, null, false, bindingComponent);
    }
    public static ControlDailySignSingleAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlDailySignSingleAnswerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated view of this layout rather than inflating one.
        return (ControlDailySignSingleAnswerBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_daily_sign_single_answer);
    }
}

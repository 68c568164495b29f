/*
 * Declares the typed binding for the control_daily_sign_single_word layout. It holds the bound
 * SingleWordModel and offers static factories that either inflate the layout or attach to an
 * existing view. Each factory ends in DataBindingUtil, which returns the concrete subclass that
 * implements setSingleWord and pushes the model into the views.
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

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.sign.DailySignActivity;

public abstract class ControlDailySignSingleWordBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setSingleWord and read back through getSingleWord, which returns
     * null until a model has been set.
     */
    @Bindable
    protected DailySignActivity.SingleWordModel mSingleWord;

    protected ControlDailySignSingleWordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The implementation stores the model, observes it for field changes and schedules a rebind.
     */
    public abstract void setSingleWord(@Nullable DailySignActivity.SingleWordModel singleWord);

    @Nullable
    public DailySignActivity.SingleWordModel getSingleWord() {
        return mSingleWord;
    }

    @NonNull
    public static ControlDailySignSingleWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the library's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlDailySignSingleWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ControlDailySignSingleWordBinding>inflate(inflater, R.layout.control_daily_sign_single_word, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlDailySignSingleWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlDailySignSingleWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // to a hierarchy itself.
        return DataBindingUtil.<ControlDailySignSingleWordBinding>inflate(inflater, R.layout.control_daily_sign_single_word, null, false, bindingComponent);
    }
    public static ControlDailySignSingleWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlDailySignSingleWordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view already inflated from control_daily_sign_single_word; the cast relies on
        // the library returning a binding of this type for that layout.
        return (ControlDailySignSingleWordBinding)bind(bindingComponent, view, R.layout.control_daily_sign_single_word);
    }
}

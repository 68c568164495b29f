/*
 * Exposes the dialog_no_result_reason layout's one named button and three bindable variables: a
 * list of feedback entries, a provider that turns those entries into child views, and one selected
 * feedback entry. The setters are abstract, so the concrete binding decides how each assignment
 * marks state dirty and schedules a rebind. The getters return the last value stored. Static
 * factories inflate or bind the layout through DataBindingUtil and fill in the default component
 * when none is given.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.generatedAPI.api.model.UserFeedback;

public abstract class DialogNoResultReasonBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNoResult;
    // variables
    @Bindable
    protected SimpleModelInfoProvider mUserFeedbacksModelProvider;
    @Bindable
    protected ObservableList mUserFeedbacks;
    @Bindable
    protected UserFeedback mUserFeedback;
    /**
     * btnNoResult is stored once here. localFieldCount tells the base class how many observable
     * slots to reserve for updateRegistration.
     */
    protected DialogNoResultReasonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnNoResult
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnNoResult = btnNoResult;
    }
    /**
     * Implemented in the subclass, which also flags the change and notifies listeners. Writing the
     * protected field directly would skip that rebind.
     */
    public abstract void setUserFeedbacksModelProvider(@Nullable SimpleModelInfoProvider userFeedbacksModelProvider);
    /**
     * Each getter returns its field as last written by the matching setter, so it stays null until
     * that setter has run.
     */
    @Nullable
    public SimpleModelInfoProvider getUserFeedbacksModelProvider() {
        return mUserFeedbacksModelProvider;
    }
    public abstract void setUserFeedbacks(@Nullable ObservableList userFeedbacks);
    @Nullable
    public ObservableList getUserFeedbacks() {
        return mUserFeedbacks;
    }
    public abstract void setUserFeedback(@Nullable UserFeedback userFeedback);
    @Nullable
    public UserFeedback getUserFeedback() {
        return mUserFeedback;
    }

    @NonNull
    public static DialogNoResultReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNoResultReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the dialog_no_result_reason layout id. attachToRoot decides whether the
        // inflated root is added to the given parent right away.
        return DataBindingUtil.<DialogNoResultReasonBinding>inflate(inflater, R.layout.dialog_no_result_reason, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogNoResultReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNoResultReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, LayoutInflater does not apply a container's layout params to the
        // inflated root.
        return DataBindingUtil.<DialogNoResultReasonBinding>inflate(inflater, R.layout.dialog_no_result_reason, null, false, bindingComponent);
    }
    public static DialogNoResultReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogNoResultReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from the dialog_no_result_reason layout, because that layout id
        // selects the binding class the cast expects.
        return (DialogNoResultReasonBinding)bind(bindingComponent, view, R.layout.dialog_no_result_reason);
    }
}

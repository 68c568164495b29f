/*
 * Declares the typed handle for the submit-homepage summary layout: a bottom LinearLayout, the
 * included toolbar's binding and two TextViews, with no layout variables. The inflate and bind
 * factories use R.layout.activity_submit_homepage_summary and fall back to the default
 * DataBindingComponent when none is passed. A subclass supplies the resolved views through the
 * protected constructor.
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

public abstract class ActivitySubmitHomepageSummaryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final TextView tvOtherSubmit;
    @NonNull
    public final TextView tvUserSubmit;

    /**
     * Stores the views exactly as given and adds no listeners of its own.
     */
    protected ActivitySubmitHomepageSummaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout bottomContainer, LayoutToolbarBinding naviBar, TextView tvOtherSubmit, TextView tvUserSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.naviBar = naviBar;
        // Makes the toolbar binding a contained binding of this one. The call reads this.naviBar,
        // so it must follow that assignment.
        setContainedBinding(this.naviBar);
        this.tvOtherSubmit = tvOtherSubmit;
        this.tvUserSubmit = tvUserSubmit;
    }
    @NonNull
    public static ActivitySubmitHomepageSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitHomepageSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySubmitHomepageSummaryBinding>inflate(inflater, R.layout.activity_submit_homepage_summary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubmitHomepageSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitHomepageSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySubmitHomepageSummaryBinding>inflate(inflater, R.layout.activity_submit_homepage_summary, null, false, bindingComponent);
    }
    public static ActivitySubmitHomepageSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySubmitHomepageSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root inflated from activity_submit_homepage_summary for this cast
        // to hold.
        return (ActivitySubmitHomepageSummaryBinding)bind(bindingComponent, view, R.layout.activity_submit_homepage_summary);
    }
}

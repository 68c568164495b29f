/*
 * Declares the binding base for the daily sign calendar layout. It keeps final references to the
 * layout's views and to an included toolbar binding, and holds the bindable view model that a
 * subclass stores through its setVm. The static inflate and bind methods create or attach
 * instances through DataBindingUtil with the activity_daily_sign_calendar layout, and the shorter
 * overloads fill in the default binding component.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.sign.DailySignCalendarActivity;

public abstract class ActivityDailySignCalendarBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnShare;
    @NonNull
    public final LinearLayout calendarContainer;
    @NonNull
    public final NPBindingImageView ivHeadImage;
    @NonNull
    public final NPBindingImageView ivQr;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final BindingRecyclerView rvCalendar;
    @NonNull
    public final LinearLayout shareScreenshotBottom;
    @NonNull
    public final RelativeLayout shareScreenshotContainer;
    @Bindable
    protected DailySignCalendarActivity.ViewModel mVm;

    protected ActivityDailySignCalendarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView btnShare, LinearLayout calendarContainer, NPBindingImageView ivHeadImage, NPBindingImageView ivQr, LinearLayout llContent, LayoutToolbarBinding naviBar, BindingRecyclerView rvCalendar, LinearLayout shareScreenshotBottom, RelativeLayout shareScreenshotContainer) {
        // The caller passes every view already found, plus the number of observable slots the
        // subclass uses.
        super(bindingComponent, root, localFieldCount);
        this.btnShare = btnShare;
        this.calendarContainer = calendarContainer;
        this.ivHeadImage = ivHeadImage;
        this.ivQr = ivQr;
        this.llContent = llContent;
        this.naviBar = naviBar;
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(this.naviBar);
        this.rvCalendar = rvCalendar;
        this.shareScreenshotBottom = shareScreenshotBottom;
        this.shareScreenshotContainer = shareScreenshotContainer;
    }

    public abstract void setVm(@Nullable DailySignCalendarActivity.ViewModel vm);

    @Nullable
    public DailySignCalendarActivity.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDailySignCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailySignCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDailySignCalendarBinding>inflate(inflater, R.layout.activity_daily_sign_calendar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDailySignCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailySignCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the new root is not attached anywhere; the caller adds it to a view
        // hierarchy.
        return DataBindingUtil.<ActivityDailySignCalendarBinding>inflate(inflater, R.layout.activity_daily_sign_calendar, null, false, bindingComponent);
    }

    public static ActivityDailySignCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDailySignCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from activity_daily_sign_calendar, and casts the result to this
        // type.
        return (ActivityDailySignCalendarBinding)bind(bindingComponent, view, R.layout.activity_daily_sign_calendar);
    }
}

/*
 * Declares the typed handle for the activity_daily_sign_flower_calendar layout: final references
 * to seventeen views and to the included toolbar binding, plus a bindable FlowerCalendarViewModel
 * slot. A subclass locates the views, passes them to the constructor in the declared order and
 * implements setVm. The static inflate and bind factories go through DataBindingUtil and cast the
 * result back to this type.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.sign.DailySignFlowerCalendarActivity;

/**
 * Holds no update logic of its own: it stores references and the vm, and leaves setVm abstract.
 */
public abstract class ActivityDailySignFlowerCalendarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomArea;
    @NonNull
    public final android.widget.ImageView confirmItemCancel;
    /**
     * Typed as the toolkit's NPBindingImageView rather than a plain ImageView, so the static
     * helper NPBindingImageView.setImageUrl can be applied to it.
     */
    @NonNull
    public final com.obnotro.npuitoolkit.control.NPBindingImageView ivQr;
    @NonNull
    public final android.widget.LinearLayout llCenterContent;
    @NonNull
    public final android.widget.LinearLayout llContent;
    /**
     * The included toolbar's own binding rather than a view.
     */
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final android.widget.FrameLayout pointFive;
    @NonNull
    public final android.widget.FrameLayout pointFour;
    @NonNull
    public final android.widget.FrameLayout pointOne;
    @NonNull
    public final android.widget.FrameLayout pointThree;
    @NonNull
    public final android.widget.FrameLayout pointTwo;
    @NonNull
    public final android.widget.TextView share;
    @NonNull
    public final android.widget.LinearLayout shareScreenshotBottom;
    @NonNull
    public final android.widget.LinearLayout shareScreenshotContainer;
    @NonNull
    public final android.widget.TextView tvMonthSign;
    @NonNull
    public final android.widget.TextView tvShareMonthSign;
    @NonNull
    public final android.widget.TextView tvToDetail;
    @NonNull
    public final android.widget.TextView viewCalendar;
    /**
     * Written by a subclass's setVm; getVm returns it unchanged, so it is null until a vm is set.
     */
    @Bindable
    protected DailySignFlowerCalendarActivity.FlowerCalendarViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are matched by
     * position, so a subclass must pass them in exactly this order, or views are stored under the
     * wrong names.
     */
    protected ActivityDailySignFlowerCalendarBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout bottomArea
        , android.widget.ImageView confirmItemCancel
        , com.obnotro.npuitoolkit.control.NPBindingImageView ivQr
        , android.widget.LinearLayout llCenterContent
        , android.widget.LinearLayout llContent
        , LayoutToolbarBinding naviBar
        , android.widget.FrameLayout pointFive
        , android.widget.FrameLayout pointFour
        , android.widget.FrameLayout pointOne
        , android.widget.FrameLayout pointThree
        , android.widget.FrameLayout pointTwo
        , android.widget.TextView share
        , android.widget.LinearLayout shareScreenshotBottom
        , android.widget.LinearLayout shareScreenshotContainer
        , android.widget.TextView tvMonthSign
        , android.widget.TextView tvShareMonthSign
        , android.widget.TextView tvToDetail
        , android.widget.TextView viewCalendar
    ) {
        // The super call must come first; each final field is then assigned exactly once and
        // cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomArea = bottomArea;
        this.confirmItemCancel = confirmItemCancel;
        this.ivQr = ivQr;
        this.llCenterContent = llCenterContent;
        this.llContent = llContent;
        this.naviBar = naviBar;
        // naviBar is the only argument linked with setContainedBinding, because it is the only one
        // that is a binding rather than a view.
        setContainedBinding(this.naviBar);
        this.pointFive = pointFive;
        this.pointFour = pointFour;
        this.pointOne = pointOne;
        this.pointThree = pointThree;
        this.pointTwo = pointTwo;
        this.share = share;
        this.shareScreenshotBottom = shareScreenshotBottom;
        this.shareScreenshotContainer = shareScreenshotContainer;
        this.tvMonthSign = tvMonthSign;
        this.tvShareMonthSign = tvShareMonthSign;
        this.tvToDetail = tvToDetail;
        this.viewCalendar = viewCalendar;
    }
    /**
     * Left to the subclass, which decides how the new vm is observed and which views it refreshes.
     */
    public abstract void setVm(@Nullable DailySignFlowerCalendarActivity.FlowerCalendarViewModel vm);
    @Nullable
    public DailySignFlowerCalendarActivity.FlowerCalendarViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDailySignFlowerCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent; attachToRoot decides whether the inflated
        // hierarchy is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDailySignFlowerCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityDailySignFlowerCalendarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_daily_sign_flower_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDailySignFlowerCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDailySignFlowerCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes null and false, so the inflated hierarchy has no parent.
        return (ActivityDailySignFlowerCalendarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_daily_sign_flower_calendar, null, false, bindingComponent);
    }
    public static ActivityDailySignFlowerCalendarBinding bind(@NonNull android.view.View view) {
        // Uses the default component to wrap an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDailySignFlowerCalendarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from activity_daily_sign_flower_calendar; the result is cast to
        // this type.
        return (ActivityDailySignFlowerCalendarBinding)bind(bindingComponent, view, R.layout.activity_daily_sign_flower_calendar);
    }
}

/*
 * Declares the typed binding for the control_daily_sign_calendar_item layout, exposing the root
 * LinearLayout, a TextView and a bindable CalendarItem. setCalendarItem is left to the concrete
 * subclass. The static inflate and bind overloads resolve the layout through DataBindingUtil or
 * ViewDataBinding.bind and cast the result. When no DataBindingComponent is passed, the default
 * one is used.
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
import android.widget.TextView;

import com.mirivex.app.pages.sign.DailySignCalendarActivity;

public abstract class ControlDailySignCalendarItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textView;
    @Bindable
    protected DailySignCalendarActivity.CalendarItem mCalendarItem;

    protected ControlDailySignCalendarItemBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
        , LinearLayout root, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.textView = textView;
    }
    public abstract void setCalendarItem(@Nullable DailySignCalendarActivity.CalendarItem calendarItem);

    @Nullable
    public DailySignCalendarActivity.CalendarItem getCalendarItem() {
        return mCalendarItem;
    }

    @NonNull
    public static ControlDailySignCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlDailySignCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ControlDailySignCalendarItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_daily_sign_calendar_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlDailySignCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlDailySignCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return (ControlDailySignCalendarItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_daily_sign_calendar_item, null, false, bindingComponent);
    }
    public static ControlDailySignCalendarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlDailySignCalendarItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ControlDailySignCalendarItemBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_daily_sign_calendar_item);
    }
}

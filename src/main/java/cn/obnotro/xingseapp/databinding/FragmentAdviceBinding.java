/*
 * Declares the feedback screen's views, the included toolbar binding and three variables: an int
 * length limit, a hint string and a click listener. The constructor stores each view and registers
 * the toolbar as a contained binding. The subclass implements the three setters, and the getters
 * return the protected fields it writes. Each inflate overload fills in the default component or a
 * null parent and ends in DataBindingUtil.inflate; bind wraps an existing view.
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
import android.widget.EditText;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.setting.Advice;

/**
 * Feedback form: the advice text limited to maxLength with hintMaxSize as hint, a contact field,
 * and three contact lines whose taps go to event.
 */
public abstract class FragmentAdviceBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final EditText textAdviceContent;
    @NonNull
    public final EditText textAdviceNumber;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvAddGroup;
    /**
     * A primitive, so it reads 0 until setMaxLength runs.
     */
    @Bindable
    protected int mMaxLength;
    /**
     * Becomes the hint text of the content field, separate from the limit held in mMaxLength.
     */
    @Bindable
    protected String mHintMaxSize;
    /**
     * When null, the subclass clears the click handlers on the three contact lines.
     */
    @Bindable
    protected Advice.EventClickListener mEvent;

    protected FragmentAdviceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LayoutToolbarBinding naviBar, EditText textAdviceContent, EditText textAdviceNumber, TextView tv1, TextView tv2, TextView tv3, TextView tvAddGroup) {
        // localFieldCount sizes the slots the subclass may observe; the subclass passes 1, which
        // it uses for the toolbar.
        super(bindingComponent, root, localFieldCount);
        this.naviBar = naviBar;
        // The included layout rebinds and follows the lifecycle together with this one.
        setContainedBinding(this.naviBar);
        this.textAdviceContent = textAdviceContent;
        this.textAdviceNumber = textAdviceNumber;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvAddGroup = tvAddGroup;
    }

    public abstract void setMaxLength(int maxLength);

    public int getMaxLength() {
        return mMaxLength;
    }

    public abstract void setHintMaxSize(@Nullable String hintMaxSize);

    @Nullable
    public String getHintMaxSize() {
        return mHintMaxSize;
    }

    public abstract void setEvent(@Nullable Advice.EventClickListener event);

    @Nullable
    public Advice.EventClickListener getEvent() {
        return mEvent;
    }

    @NonNull
    public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root.
        return DataBindingUtil.<FragmentAdviceBinding>inflate(inflater, R.layout.fragment_advice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<FragmentAdviceBinding>inflate(inflater, R.layout.fragment_advice, null, false, bindingComponent);
    }

    public static FragmentAdviceBinding bind(@NonNull View view) {
        // Falls back to the process-wide default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAdviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_advice.
        return (FragmentAdviceBinding)bind(bindingComponent, view, R.layout.fragment_advice);
    }
}

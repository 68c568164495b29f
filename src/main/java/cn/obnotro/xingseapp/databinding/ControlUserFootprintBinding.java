/*
 * Declares the view handles and bindable variables for the control_user_footprint layout, plus the
 * static methods that build a binding for it. Callers inflate or bind through those methods, which
 * go through DataBindingUtil with this layout id and return a concrete subclass. That subclass
 * implements the abstract setters, which store into the protected fields that the getters read
 * back. The view fields are assigned once in the constructor, while the five variables change only
 * through the setters.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.generatedAPI.api.model.UserFootprint;

/**
 * Holds the public view references and the variable storage; the logic that pushes variables into
 * views belongs to a subclass.
 */
public abstract class ControlUserFootprintBinding extends ViewDataBinding {
    /**
     * Each view field is final and set by the constructor from the array the subclass maps out of
     * the inflated tree, so these references stay valid for the life of the binding.
     */
    @NonNull
    public final LinearLayout btnAddFootprint;
    @NonNull
    public final LinearLayout cardArea;
    @NonNull
    public final RelativeLayout imageSection;
    @NonNull
    public final NPBindingImageView itemImage;
    @NonNull
    public final ImageView ivBtnMore;
    @NonNull
    public final RelativeLayout llFootprint;
    @NonNull
    public final LinearLayout llImgNum;
    @NonNull
    public final LinearLayout llSub;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView tvNum;
    /**
     * Subclasses write these fields inside their setters; the getters below return the last stored
     * value, which is null for the object types until a setter runs.
     */
    @Bindable
    protected UserFootprint mUserFootprint;
    @Bindable
    protected UserProfile.ViewModel mUserProfile;
    @Bindable
    protected Boolean mIsFirst;
    /**
     * Month and day are primitives, so they read 0 before any setter call, while isFirst stays
     * null.
     */
    @Bindable
    protected int mMonth;
    @Bindable
    protected int mDay;

    /**
     * localFieldCount tells the base class how many observable listener slots to reserve for this
     * binding.
     */
    protected ControlUserFootprintBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout btnAddFootprint
        , LinearLayout cardArea
        , RelativeLayout imageSection
        , NPBindingImageView itemImage
        , ImageView ivBtnMore
        , RelativeLayout llFootprint
        , LinearLayout llImgNum
        , LinearLayout llSub
        , TextView textView6
        , View topLine
        , TextView tvNum
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddFootprint = btnAddFootprint;
        this.cardArea = cardArea;
        this.imageSection = imageSection;
        this.itemImage = itemImage;
        this.ivBtnMore = ivBtnMore;
        this.llFootprint = llFootprint;
        this.llImgNum = llImgNum;
        this.llSub = llSub;
        this.textView6 = textView6;
        this.topLine = topLine;
        this.tvNum = tvNum;
    }
    public abstract void setUserFootprint(@Nullable UserFootprint userFootprint);
    @Nullable
    public UserFootprint getUserFootprint() {
        return mUserFootprint;
    }

    public abstract void setUserProfile(@Nullable UserProfile.ViewModel userProfile);
    @Nullable
    public UserProfile.ViewModel getUserProfile() {
        return mUserProfile;
    }

    public abstract void setIsFirst(@Nullable Boolean isFirst);
    @Nullable
    public Boolean getIsFirst() {
        return mIsFirst;
    }

    public abstract void setMonth(int Month);
    public int getMonth() {
        return mMonth;
    }

    public abstract void setDay(int Day);
    public int getDay() {
        return mDay;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ControlUserFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlUserFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ControlUserFootprintBinding>inflate(inflater, R.layout.control_user_footprint, root, attachToRoot, bindingComponent);
    }
    /**
     * These overloads inflate with no parent and never attach, so the caller must add the root
     * view to a hierarchy itself.
     */
    @NonNull
    public static ControlUserFootprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlUserFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ControlUserFootprintBinding>inflate(inflater, R.layout.control_user_footprint, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from control_user_footprint and casts the result to this type,
     * using the default component when none is given.
     */
    public static ControlUserFootprintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlUserFootprintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ControlUserFootprintBinding)bind(bindingComponent, view, R.layout.control_user_footprint);
    }
}

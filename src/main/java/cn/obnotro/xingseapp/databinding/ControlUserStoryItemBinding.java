/*
 * Declares the view handles and bindable variables for the control_user_story_item layout, along
 * with static methods that inflate it or attach to an inflated view. The inflate and bind
 * overloads delegate to DataBindingUtil with that layout id and return a concrete subclass, which
 * implements the abstract setters. The getters only return what those setters stored. The twelve
 * view references are final and fixed at construction, while the seven variables (an item, two
 * ViewModelInfoProvider instances, the profile, isFirst and the date parts) change only through
 * the setters.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.generatedAPI.api.model.Item;

import org.apmem.tools.layouts.FlowLayout;

public abstract class ControlUserStoryItemBinding extends ViewDataBinding {
    /**
     * View references are handed in by the subclass constructor from the mapped view array and
     * never reassigned, so they stay valid for as long as the binding lives.
     */
    @NonNull
    public final LinearLayout cardArea;
    /**
     * comments and itemNames are FlowLayout containers, which wrap their children onto further
     * lines when a row fills.
     */
    @NonNull
    public final FlowLayout comments;
    @NonNull
    public final RelativeLayout imageSection;
    @NonNull
    public final TextView itemDisplayName;
    @NonNull
    public final NPBindingImageView itemImage;
    @NonNull
    public final FrameLayout itemImageMask;
    @NonNull
    public final FlowLayout itemNames;
    @NonNull
    public final ImageView ivBtnMore;
    @NonNull
    public final LinearLayout llDes;
    @NonNull
    public final LinearLayout llItemMain;
    @NonNull
    public final LinearLayout llStoryItem;
    @NonNull
    public final TextView textView6;
    /**
     * Variable storage written by the subclass setters; the object-typed fields are null until
     * set.
     */
    @Bindable
    protected Item mItem;
    @Bindable
    protected ViewModelInfoProvider mItemNameProvider;
    @Bindable
    protected ViewModelInfoProvider mCommentsProvider;
    @Bindable
    protected UserProfile.ViewModel mUserProfile;
    @Bindable
    protected Boolean mIsFirst;
    /**
     * Primitive month and day read 0 before any setter call, unlike isFirst, which stays null.
     */
    @Bindable
    protected int mMonth;
    @Bindable
    protected int mDay;

    /**
     * localFieldCount is the number of observable listener slots the base class reserves for this
     * binding.
     */
    protected ControlUserStoryItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout cardArea
        , FlowLayout comments
        , RelativeLayout imageSection
        , TextView itemDisplayName
        , NPBindingImageView itemImage
        , FrameLayout itemImageMask
        , FlowLayout itemNames
        , ImageView ivBtnMore
        , LinearLayout llDes
        , LinearLayout llItemMain
        , LinearLayout llStoryItem
        , TextView textView6
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardArea = cardArea;
        this.comments = comments;
        this.imageSection = imageSection;
        this.itemDisplayName = itemDisplayName;
        this.itemImage = itemImage;
        this.itemImageMask = itemImageMask;
        this.itemNames = itemNames;
        this.ivBtnMore = ivBtnMore;
        this.llDes = llDes;
        this.llItemMain = llItemMain;
        this.llStoryItem = llStoryItem;
        this.textView6 = textView6;
    }
    /**
     * The setters are abstract, so any change notification or rebind scheduling happens in the
     * subclass, not here.
     */
    public abstract void setItem(@Nullable Item item);
    @Nullable
    public Item getItem() {
        return mItem;
    }

    public abstract void setItemNameProvider(@Nullable ViewModelInfoProvider itemNameProvider);
    @Nullable
    public ViewModelInfoProvider getItemNameProvider() {
        return mItemNameProvider;
    }

    public abstract void setCommentsProvider(@Nullable ViewModelInfoProvider commentsProvider);
    @Nullable
    public ViewModelInfoProvider getCommentsProvider() {
        return mCommentsProvider;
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
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated root
     * is added to it.
     */
    @NonNull
    public static ControlUserStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlUserStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ControlUserStoryItemBinding>inflate(inflater, R.layout.control_user_story_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Overloads without a parent never attach, so the caller must add the root view to a hierarchy
     * itself.
     */
    @NonNull
    public static ControlUserStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlUserStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ControlUserStoryItemBinding>inflate(inflater, R.layout.control_user_story_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from control_user_story_item and returns the binding cast to
     * this type, using the default component when none is given.
     */
    public static ControlUserStoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlUserStoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ControlUserStoryItemBinding)bind(bindingComponent, view, R.layout.control_user_story_item);
    }
}

/*
 * Gives typed access to the views of the control_profile_summary layout and declares two bindable
 * variables, a user profile view model and an observable item list. The static inflate and bind
 * helpers create or attach a concrete binding through DataBindingUtil and fall back to its default
 * component when none is given. A subclass supplies the setters, and the getters return whatever
 * those setters stored.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.personal.UserProfile;

public abstract class ControlProfileSummaryBinding extends ViewDataBinding {
    @Bindable
    protected UserProfile.ViewModel mUserProfile;
    /**
     * This is a raw ObservableList, so the element type is not checked here.
     */
    @Bindable
    protected ObservableList mItemList;
    /**
     * Each view reference is final and set once in the constructor from the mapped layout, and it
     * is annotated as never null.
     */
    @NonNull
    public final ImageView btnCamera;
    @NonNull
    public final ImageView imNavigationRight;
    @NonNull
    public final NPBindingImageView ivMedal;
    @NonNull
    public final ImageView ivSendMail;
    @NonNull
    public final NPBindingImageView ivUser;
    @NonNull
    public final NPBindingImageView ivUserBackground;
    @NonNull
    public final ImageView ivUserSex;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llUserFavorite;
    @NonNull
    public final LinearLayout llUserTopic;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final RelativeLayout rlUserPic;
    @NonNull
    public final TextView textUserIntegraltitle;
    @NonNull
    public final View userBackgroundArea;
    @NonNull
    public final TextView userNickname;
    @NonNull
    public final RelativeLayout userPortrait;

    /**
     * localFieldCount tells the base class how many observable fields the subclass will register
     * listeners for. The remaining arguments are assigned one to one to the view fields.
     */
    protected ControlProfileSummaryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView btnCamera, ImageView imNavigationRight, NPBindingImageView ivMedal, ImageView ivSendMail, NPBindingImageView ivUser, NPBindingImageView ivUserBackground, ImageView ivUserSex, LinearLayout llBottom, LinearLayout llUserFavorite, LinearLayout llUserTopic, Button loginButton, RelativeLayout rlUserPic, TextView textUserIntegraltitle, View userBackgroundArea, TextView userNickname, RelativeLayout userPortrait) {
        super(bindingComponent, root, localFieldCount);
        this.btnCamera = btnCamera;
        this.imNavigationRight = imNavigationRight;
        this.ivMedal = ivMedal;
        this.ivSendMail = ivSendMail;
        this.ivUser = ivUser;
        this.ivUserBackground = ivUserBackground;
        this.ivUserSex = ivUserSex;
        this.llBottom = llBottom;
        this.llUserFavorite = llUserFavorite;
        this.llUserTopic = llUserTopic;
        this.loginButton = loginButton;
        this.rlUserPic = rlUserPic;
        this.textUserIntegraltitle = textUserIntegraltitle;
        this.userBackgroundArea = userBackgroundArea;
        this.userNickname = userNickname;
        this.userPortrait = userPortrait;
    }
    /**
     * The concrete binding is expected to store the value in mUserProfile and schedule a rebind. A
     * null value is allowed.
     */
    public abstract void setUserProfile(@Nullable UserProfile.ViewModel userProfile);
    @Nullable
    public UserProfile.ViewModel getUserProfile() {
        return mUserProfile;
    }
    public abstract void setItemList(@Nullable ObservableList itemList);
    @Nullable
    public ObservableList getItemList() {
        return mItemList;
    }

    @NonNull
    public static ControlProfileSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated with root as its parent. When attachToRoot is true, the new view is
     * also added to root.
     */
    @NonNull
    public static ControlProfileSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlProfileSummaryBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_profile_summary, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the inflated root's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static ControlProfileSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlProfileSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlProfileSummaryBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_profile_summary, null, false, bindingComponent);
    }
    /**
     * This attaches a binding to a view that was already inflated from control_profile_summary.
     * The cast is needed because the base helper returns a plain ViewDataBinding.
     */
    public static ControlProfileSummaryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ControlProfileSummaryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ControlProfileSummaryBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_profile_summary);
    }
}

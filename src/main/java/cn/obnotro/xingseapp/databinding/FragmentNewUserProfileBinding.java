/*
 * Declares the abstract binding for the new user profile layout. It holds public references to the
 * app bar, the coordinator, the tab views, the pager and the included profile header binding, plus
 * two bindable variables: a UserProfile.ViewModel and an ObservableList of items. Instances come
 * from the static inflate and bind methods, all of which use R.layout.fragment_new_user_profile
 * and cast the resulting ViewDataBinding to this type. Subclasses implement setUserProfile and
 * setItemList, while the getters here only return the stored fields.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.personal.UserProfile;

public abstract class FragmentNewUserProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView ivNew;
    @NonNull
    public final LayoutUserProfileTopBinding layoutHead;
    @NonNull
    public final LinearLayout llTab2;
    @NonNull
    public final RelativeLayout rlTab1;
    @NonNull
    public final RelativeLayout rlTab2;
    @NonNull
    public final TextView tvTabTitle1;
    @NonNull
    public final TextView tvTabTitle2;
    @NonNull
    public final ViewPager viewpager;
    @Bindable
    protected UserProfile.ViewModel mUserProfile;
    /**
     * A raw ObservableList, so element types are not checked when items are read from it.
     */
    @Bindable
    protected ObservableList mItemList;

    /**
     * The caller passes views it has already located. This constructor only stores them and passes
     * the observable field count to ViewDataBinding.
     */
    protected FragmentNewUserProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ImageView ivNew,
                                            LayoutUserProfileTopBinding layoutHead, LinearLayout llTab2, RelativeLayout rlTab1,
                                            RelativeLayout rlTab2, TextView tvTabTitle1, TextView tvTabTitle2, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.ivNew = ivNew;
        this.layoutHead = layoutHead;
        // Registers the header's binding as a child of this one, so it is handled together with
        // this binding rather than on its own.
        setContainedBinding(this.layoutHead);
        this.llTab2 = llTab2;
        this.rlTab1 = rlTab1;
        this.rlTab2 = rlTab2;
        this.tvTabTitle1 = tvTabTitle1;
        this.tvTabTitle2 = tvTabTitle2;
        this.viewpager = viewpager;
    }

    @Nullable
    public UserProfile.ViewModel getUserProfile() {
        return mUserProfile;
    }

    public abstract void setItemList(@Nullable ObservableList ItemList);

    @Nullable
    public ObservableList getItemList() {
        return mItemList;
    }

    @NonNull
    public static FragmentNewUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so the custom binding adapters in use are those
        // registered as default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout resource is bound to this binding class. Passing
        // attachToRoot true adds the inflated view to root.
        return (FragmentNewUserProfileBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_user_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentNewUserProfileBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_user_profile, null, false, bindingComponent);
    }

    public static FragmentNewUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewUserProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view that was inflated from this layout and casts the result to this
        // type.
        return (FragmentNewUserProfileBinding) bind(bindingComponent, view, R.layout.fragment_new_user_profile);
    }

    /**
     * Left to the subclass, which stores the model and schedules the rebind that applies it to the
     * views.
     */
    public abstract void setUserProfile(@Nullable UserProfile.ViewModel model);
}

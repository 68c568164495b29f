/*
 * Binds a user profile screen to a UserProfile.ViewModel: it shows the upload and footprint counts
 * as text, and it colors and shows or hides the two tab markers depending on whether the model's
 * index is 0 or 1. The setters and change callbacks only set bits in mDirtyFlags while holding the
 * lock, then ask for a rebind. executeBindings later takes and clears those bits and rewrites only
 * the views whose inputs changed, finishing with the included header binding. The constructor maps
 * the 16 views once and calls invalidateAll, so the first pass writes every view.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.personal.UserProfile;

public class FragmentNewUserProfileBindingImpl extends FragmentNewUserProfileBinding  {

    /**
     * Slot 1 of the 16-slot view array includes layout_user_profile_top, and its binding is stored
     * in slot 9.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_profile_top"},
            new int[] {9},
            new int[] {R.layout.layout_user_profile_top});
        // Views that have ids but no expressions go to slots 10 to 15 and are handed to the
        // superclass as plain fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 10);
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.rl_tab2, 12);
        sViewsWithIds.put(R.id.ll_tab2, 13);
        sViewsWithIds.put(R.id.iv_new, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
    }
    /**
     * Views that carry binding expressions but have no id are kept here so executeBindings can
     * write to them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.design.widget.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    public FragmentNewUserProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 16-element array indexed by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNewUserProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields (itemList, userProfile, layoutHead),
        // matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[11]
            , (android.support.design.widget.CoordinatorLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (cn.obnotro.xingseapp.databinding.LayoutUserProfileTopBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured from the mapped array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.rlTab1.setTag(null);
        this.tvTabTitle1.setTag(null);
        this.tvTabTitle2.setTag(null);
        setRootTag(root);
        // This guarantees the first executeBindings pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing because 0x40 alone is enough: it lies inside all
                // three masks (0x62, 0x52, 0x4a), so every branch fires. For example, 0x40 & 0x4a
                // = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        // The header has its own dirty state, so it is invalidated separately.
        layoutHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or if the included header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 296 and 335 are recognised; for any other id the method returns false so the
        // caller knows the variable is not defined here.
        boolean variableSet = true;
        // 296: itemList
        if (296 == variableId) {
            setItemList((android.databinding.ObservableList) variable);
        }
        // 335: userProfile
        else if (335 == variableId) {
            setUserProfile((UserProfile.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemList(@Nullable android.databinding.ObservableList ItemList) {
        // The list is only stored. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mItemList.
        this.mItemList = ItemList;
    }
    public void setUserProfile(@Nullable UserProfile.ViewModel UserProfile) {
        // Registering at local field id 1 routes the model's property changes to case 1 of
        // onFieldChange, and it replaces any registration for a previous model.
        updateRegistration(1, UserProfile);
        this.mUserProfile = UserProfile;
        synchronized(this) {
            // Bit 0x2 falls in all three masks, so a new model refreshes both counts and the tab
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner.
        layoutHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The return value tells the caller whether a dirty bit was set and a rebind is needed;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((android.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeUserProfile((UserProfile.ViewModel) object, fieldId);
            case 2 :
                return onChangeLayoutHead((cn.obnotro.xingseapp.databinding.LayoutUserProfileTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemList(android.databinding.ObservableList ItemList, int fieldId) {
        // A fieldId of 0 means the whole list changed. Bit 0x1 is in none of the masks that
        // executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfile(UserProfile.ViewModel UserProfile, int fieldId) {
        // A fieldId of 0 means every property changed and sets 0x2, which refreshes everything.
        // The other ids set one narrow bit each. For example, an uploadCount change sets 0x10,
        // which matches only mask 0x52, so only the upload text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // userProfile.index
        else if (fieldId == 384) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // userProfile.uploadCount
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // userProfile.footprintCount
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHead(cn.obnotro.xingseapp.databinding.LayoutUserProfileTopBinding LayoutHead, int fieldId) {
        // Bit 0x4 matches no mask here; the header is refreshed anyway by executeBindingsOn at the
        // end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userProfile
        UserProfile.ViewModel userProfile = mUserProfile;
        // userProfile.footprintCount
        java.lang.Integer userProfileFootprintCount = null;
        // userProfile.uploadCount
        java.lang.Integer userProfileUploadCount = null;
        // userProfile.index
        java.lang.Integer userProfileIndex = null;
        // userProfile.index, null counts as 0
        int safeUnboxUserProfileIndex = 0;
        // userProfile.index == 1
        boolean userProfileIndex1 = false;
        // userProfile.index == 0 ? @color/Theme : @color/LightGray
        int userProfileIndex0Theme = 0;
        // userProfile.index == 0
        boolean userProfileIndex0 = false;
        // userProfile.index == 1 ? visible : gone
        int userProfileIndex1Visible = 0;
        // userProfile.index == 1 ? @color/Theme : @color/DarkGray
        int userProfileIndex1Theme = 0;
        // userProfile.index == 0 ? @color/Theme : @color/DarkGray
        int userProfileIndex0Theme1 = 0;
        // stringValueOfUserProfileFootprintCount
        java.lang.String stringValueOfUserProfileFootprintCount = null;
        // stringValueOfUserProfileUploadCount
        java.lang.String stringValueOfUserProfileUploadCount = null;
        // userProfile.index == 0 ? visible : gone
        int userProfileIndex0Visible = 0;
        // userProfile.index == 1 ? @color/Theme : @color/LightGray
        int userProfileIndex1Theme1 = 0;
        // @drawable/bg_profile_tab
        android.graphics.drawable.Drawable rlTab1Background = null;

        // Mask 0x62 covers userProfile, footprintCount and invalidate-all.
        if ((dirtyFlags & 0x62L) != 0) {



                // With no model the count stays null, and safeUnbox turns that into 0, so the text
                // reads "0".
                if (userProfile != null) {
                    // read userProfile.footprintCount
                    userProfileFootprintCount = userProfile.getFootprintCount();
                }
                // read String.valueOf(userProfile.footprintCount), null counts as 0
                stringValueOfUserProfileFootprintCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(userProfileFootprintCount));
        }
        // Mask 0x52 covers userProfile, uploadCount and invalidate-all.
        if ((dirtyFlags & 0x52L) != 0) {



                if (userProfile != null) {
                    // read userProfile.uploadCount
                    userProfileUploadCount = userProfile.getUploadCount();
                }
                // read String.valueOf(userProfile.uploadCount), null counts as 0
                stringValueOfUserProfileUploadCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(userProfileUploadCount));
        }
        // Mask 0x4a covers userProfile, index and invalidate-all; everything in this block depends
        // on the index.
        if ((dirtyFlags & 0x4aL) != 0) {



                if (userProfile != null) {
                    // read userProfile.index
                    userProfileIndex = userProfile.getIndex();
                }
                // A null model or null index unboxes to 0, so the first tab is treated as
                // selected.
                safeUnboxUserProfileIndex = ViewDataBinding.safeUnbox(userProfileIndex);
                // read userProfile.index == 0
                userProfileIndex0 = safeUnboxUserProfileIndex == 0;
                // read userProfile.index == 1
                userProfileIndex1 = safeUnboxUserProfileIndex == 1;
            // These higher bits record which branch was taken. They stay in the local copy and
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x4aL) != 0) {
                if(userProfileIndex0) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(userProfileIndex1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // The same background drawable is fetched whichever tab is selected; it is simply
                // reapplied whenever the tab state changes.
                if ((dirtyFlags & 0x4aL) != 0) {
                    // read @drawable/bg_profile_tab
                    rlTab1Background = getDrawableFromResource(rlTab1, R.drawable.bg_profile_tab);
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    // read userProfile.index == 1 ? visible : gone
                    userProfileIndex1Visible = ((userProfileIndex1) ? (0) : (8));
                }
                // The upload count text is Theme-colored when tab 0 is selected and LightGray
                // otherwise; the footprint count below mirrors this for tab 1.
                if ((dirtyFlags & 0x4aL) != 0) {
                    // read userProfile.index == 0 ? @color/Theme : @color/LightGray
                    userProfileIndex0Theme = ((userProfileIndex0) ? (getColorFromResource(mboundView4, R.color.Theme)) : (getColorFromResource(mboundView4, R.color.LightGray)));
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    // read userProfile.index == 0 ? visible : gone
                    userProfileIndex0Visible = ((userProfileIndex0) ? (0) : (8));
                }
                // Tab titles use DarkGray rather than LightGray when not selected.
                if ((dirtyFlags & 0x4aL) != 0) {
                    // read userProfile.index == 1 ? @color/Theme : @color/DarkGray
                    userProfileIndex1Theme = ((userProfileIndex1) ? (getColorFromResource(tvTabTitle2, R.color.Theme)) : (getColorFromResource(tvTabTitle2, R.color.DarkGray)));
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    // read userProfile.index == 1 ? @color/Theme : @color/LightGray
                    userProfileIndex1Theme1 = ((userProfileIndex1) ? (getColorFromResource(mboundView7, R.color.Theme)) : (getColorFromResource(mboundView7, R.color.LightGray)));
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    // read userProfile.index == 0 ? @color/Theme : @color/DarkGray
                    userProfileIndex0Theme1 = ((userProfileIndex0) ? (getColorFromResource(tvTabTitle1, R.color.Theme)) : (getColorFromResource(tvTabTitle1, R.color.DarkGray)));
                }
        }
        // Each view write is gated by the same mask that computed its value, so unchanged views
        // are left alone.
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfUserProfileUploadCount);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.mboundView4.setTextColor(userProfileIndex0Theme);
            // With index 2, both marker views are gone, both counts are LightGray and both titles
            // are DarkGray, because neither equality holds.
            this.mboundView5.setVisibility(userProfileIndex0Visible);
            this.mboundView7.setTextColor(userProfileIndex1Theme1);
            this.mboundView8.setVisibility(userProfileIndex1Visible);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlTab1, rlTab1Background);
            this.tvTabTitle1.setTextColor(userProfileIndex0Theme1);
            this.tvTabTitle2.setTextColor(userProfileIndex1Theme);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfUserProfileFootprintCount);
        }
        // The header's pending bindings run last, on every pass.
        executeBindingsOn(layoutHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: itemList
        0x2L: userProfile
        0x4L: layoutHead
        0x8L: userProfile.index
        0x10L: userProfile.uploadCount
        0x20L: userProfile.footprintCount
        0x40L: invalidate all
        higher bits: branches taken on userProfile.index == 0 / == 1
    */
}

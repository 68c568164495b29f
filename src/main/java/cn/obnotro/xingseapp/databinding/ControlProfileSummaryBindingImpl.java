/*
 * Binds a user-profile view model and an observable item list onto the views of a profile summary
 * layout, using the Android data binding runtime. Setters and change callbacks record what changed
 * as bits in mDirtyFlags and schedule a rebind. executeBindings later snapshots and clears those
 * bits, reads the model, derives texts, images and visibilities, and writes only the views whose
 * inputs changed. Bits 0x1 to 0x10000 mark changed inputs and 0x20000 marks a full refresh; higher
 * bits are set during the pass to record which branch was taken, so later reads happen only where
 * needed. Observable slots 0 to 4 track the user, the list, two medals and the profile, and are
 * re-registered whenever a new object is read.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Fields not declared here, such as ivUser, llBottom, mItemList and mUserProfile, are inherited
 * and filled through the superclass constructor.
 */
public class ControlProfileSummaryBindingImpl extends ControlProfileSummaryBinding  {

    /**
     * A null table means mapBindings has no included layouts to resolve for this root.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lets mapBindings place views found by id into slots 20 to 25 of the bindings array; the
        // constructor hands those slots straight to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_pic, 20);
        sViewsWithIds.put(R.id.user_portrait, 21);
        sViewsWithIds.put(R.id.iv_user_sex, 22);
        sViewsWithIds.put(R.id.ll_user_topic, 23);
        sViewsWithIds.put(R.id.user_background_area, 24);
        sViewsWithIds.put(R.id.btn_camera, 25);
    }
    /**
     * Views bound here but not passed to the superclass are kept as private fields named by their
     * slot index, so mboundView10 is bindings[10] and mboundView4 is bindings[4].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root's hierarchy into a 26-entry array, slots 0 to 25, finding views
     * by tag and through sViewsWithIds, then the private constructor takes over.
     */
    public ControlProfileSummaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ControlProfileSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 used by
        // updateRegistration and onFieldChange; each cast must match the view type in the layout,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[3]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            );
        // Clearing each tag removes the marker mapBindings used to locate that bound view, leaving
        // the tag free for other use.
        this.imNavigationRight.setTag(null);
        this.ivMedal.setTag(null);
        this.ivSendMail.setTag(null);
        this.ivUser.setTag(null);
        this.ivUserBackground.setTag(null);
        this.llBottom.setTag(null);
        this.llUserFavorite.setTag(null);
        this.loginButton.setTag(null);
        // Field initializers, including the all-ones mDirtyFlags, have already run here, because
        // they execute right after the superclass constructor returns.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textUserIntegraltitle.setTag(null);
        this.userNickname.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then replaces the all-ones
        // starting flags with the single full-refresh bit and schedules the first executeBindings
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20000 is part of every mask that executeBindings tests against the incoming flags, so
        // this one bit forces every bound view to be recomputed and written; the lock keeps a
        // setter on another thread from interleaving with the reset.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while either dirty word still holds a bit that executeBindings has
        // not yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 296 and 335 are the same ids the two setters pass to notifyPropertyChanged; any
        // other id returns false and leaves state untouched, while a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (296 == variableId) {
            setItemList((android.databinding.ObservableList) variable);
        }
        else if (335 == variableId) {
            setUserProfile((com.mirivex.app.pages.personal.UserProfile.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemList(@Nullable android.databinding.ObservableList itemList) {
        // Registering slot 1 before storing moves the list observer from any previous list to the
        // new one, so the old list no longer reaches onFieldChange; bit 0x2 lies only in mask
        // 0x20002, so only the llBottom and mboundView5 visibilities are recomputed.
        updateRegistration(1, itemList);
        this.mItemList = itemList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable com.mirivex.app.pages.personal.UserProfile.ViewModel userProfile) {
        // Slot 4 observes the view model itself; bit 0x10 is part of every mask that reads the
        // profile or its user, so replacing the model refreshes all views except the two driven by
        // the item list.
        updateRegistration(4, userProfile);
        this.mUserProfile = userProfile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileUser((com.mirivex.generatedAPI.api.model.User) object, fieldId);
            case 1 :
                return onChangeItemList((android.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeUserProfileUserNormalMedal((com.mirivex.generatedAPI.api.model.Medal) object, fieldId);
            case 3 :
                return onChangeUserProfileUserHonorMedal((com.mirivex.generatedAPI.api.model.Medal) object, fieldId);
            case 4 :
                return onChangeUserProfile((com.mirivex.app.pages.personal.UserProfile.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole user changed and sets 0x1, which is in every mask that reads
     * through the user; each other id sets one bit whose mask selects one view, for example 29
     * sets 0x20, part of 0x20031, refreshing only the background image.
     */
    private boolean onChangeUserProfileUser(com.mirivex.generatedAPI.api.model.User UserProfileUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(android.databinding.ObservableList ItemList, int fieldId) {
        // A report with field id 0 sets 0x2; reports with any other id are ignored and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileUserNormalMedal(com.mirivex.generatedAPI.api.model.Medal UserProfileUserNormalMedal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileUserHonorMedal(com.mirivex.generatedAPI.api.model.Medal UserProfileUserHonorMedal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 243 sets 0x1, the bit a whole-user change sets, so every user-derived view is re-read;
     * the ids 320, 247, 327, 429, 312 and 286 map one-to-one onto bits 0x800 to 0x10000, e.g. 247
     * sets 0x1000 for the ivUser and loginButton visibilities.
     */
    private boolean onChangeUserProfile(com.mirivex.app.pages.personal.UserProfile.ViewModel UserProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 429) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing both words under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped; the rest of the pass works
        // only on the local copies.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        android.databinding.ObservableList itemList = mItemList;
        com.mirivex.app.pages.personal.UserProfile.ViewModel userProfile = mUserProfile;
        boolean itemListIsNull = false;
        com.mirivex.generatedAPI.api.model.User user = null;
        com.mirivex.generatedAPI.api.model.Medal userNormalMedal = null;
        boolean userNormalMedalIsNotNull = false;
        int userNormalMedalViewGONEViewVISIBLE = 0;
        boolean userIsNotNull = false;
        int userHonorMedalViewGONEViewVISIBLE = 0;
        boolean userIsNull = false;
        java.lang.String userBackgroundUrl = null;
        boolean userBackgroundUrlIsNotEmpty = false;
        boolean accountOwner = false;
        boolean notAccountOwner = false;
        int accountOwnerViewVISIBLEViewGONE = 0;
        int notAccountOwnerViewVISIBLEViewGONE = 0;
        java.lang.Integer userRecognizeCount = null;
        boolean userRecognizeCountIsNull = false;
        java.lang.Integer userCollectedCount = null;
        boolean userCollectedCountIsNull = false;
        int fromHomeViewVISIBLEViewGONE = 0;

        // Bits 0x10000000 and 0x20000000 record whether the list was null, so the size check
        // further down runs only for a non-null list.
        if (((dirtyFlags & 0x20002L) != 0)) {
            // read itemList == null
            itemListIsNull = itemList == null;
            if(itemListIsNull) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }

        // 0x3fffd is every input bit except the list bit 0x2, so this whole block is skipped when
        // only the list changed.
        if ((dirtyFlags & 0x3fffdL) != 0) {


            // The user is read unless the only changes are to recognizeCount, collectedCount or
            // fromHome (bits 0x2000, 0x8000, 0x10000), which come straight from the profile.
            if ((dirtyFlags & 0x25ffdL) != 0) {
                    if (userProfile != null) {
                        // read userProfile.user
                        user = userProfile.getUser();
                    }
                    // Re-registering slot 0 with the user just read moves the observer to that
                    // user; with a null profile the user stays null and slot 0 observes nothing.
                    updateRegistration(0, user);


                    // Branch bits record whether the normal medal exists; 0x8000000 later gates
                    // the read of its picUrl, so getPicUrl is only called on a non-null medal.
                    if ((dirtyFlags & 0x20415L) != 0) {
                            if (user != null) {
                                // read userProfile.user.normalMedal
                                userNormalMedal = user.getNormalMedal();
                            }
                        updateRegistration(2, userNormalMedal);

                        userNormalMedalIsNotNull = userNormalMedal != null;
                        if ((dirtyFlags & 0x20015L) != 0) {
                            if(userNormalMedalIsNotNull) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        if ((dirtyFlags & 0x20415L) != 0) {
                            if(userNormalMedalIsNotNull) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        // Example: a null medal with bit 0x4 dirty gives GONE here and, further
                        // down, an image value of 0; a present medal gives VISIBLE and its picUrl.
                        if ((dirtyFlags & 0x20015L) != 0 && !userNormalMedalIsNotNull) {
                            // read userProfile.user.normalMedal == null ? View.GONE : View.VISIBLE
                            userNormalMedalViewGONEViewVISIBLE = android.view.View.GONE;
                        }
                        else {
                            userNormalMedalViewGONEViewVISIBLE = android.view.View.VISIBLE;
                        }
                    }


                    // userIsNotNull feeds several view groups, and each nested test sets a marker
                    // for one group: 0x200000 under mask 0x20051 later triggers reading
                    // headImgUrl, and 0x8000000000 under 0x20091 triggers reading the nickname.
                    if ((dirtyFlags & 0x218d1L) != 0) {
                        // read userProfile.user != null
                        userIsNotNull = user != null;
                        if ((dirtyFlags & 0x20051L) != 0) {
                            if(userIsNotNull) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        if ((dirtyFlags & 0x21811L) != 0) {
                            if(userIsNotNull) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        // Both markers are set because the mboundView18 and mboundView19
                        // visibilities later need accountOwner and its negation whenever a user
                        // exists.
                        if ((dirtyFlags & 0x20811L) != 0) {
                            if(userIsNotNull) {
                                    dirtyFlags |= 0x800000000L;
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x20091L) != 0) {
                            if(userIsNotNull) {
                                    dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000000L;
                            }
                        }
                    }


                    // The honor medal is read and observed in slot 3 only here; mboundView4 is
                    // shown when it exists and hidden otherwise.
                    if ((dirtyFlags & 0x20019L) != 0) {
                        com.mirivex.generatedAPI.api.model.Medal userHonorMedal = null;
                            if (user != null) {
                                // read userProfile.user.honorMedal
                                userHonorMedal = user.getHonorMedal();
                            }
                        updateRegistration(3, userHonorMedal);


                        if(userHonorMedal != null) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        // read userProfile.user.honorMedal == null ? View.GONE : View.VISIBLE
                        userHonorMedalViewGONEViewVISIBLE = userHonorMedal == null ? android.view.View.GONE : android.view.View.VISIBLE;
                    }


                    // These markers pick the fallbacks: with no user the integral title becomes an
                    // empty string and the integral and post-count texts become "0"; with a user,
                    // 0x40000000000, 0x40000000000000 and 0x100000000000000 trigger reading the
                    // real values below.
                    if ((dirtyFlags & 0x24311L) != 0) {
                        // read userProfile.user == null
                        userIsNull = user == null;
                        if ((dirtyFlags & 0x20111L) != 0) {
                            if(userIsNull) {
                                    dirtyFlags |= 0x80000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x20211L) != 0) {
                            if(userIsNull) {
                                    dirtyFlags |= 0x80000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x24011L) != 0) {
                            if(userIsNull) {
                                    dirtyFlags |= 0x200000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000000000L;
                            }
                        }
                    }


                    // TextUtils.isEmpty treats both null and "" as empty, so a missing user or a
                    // blank URL falls back to the built-in background drawable.
                    if ((dirtyFlags & 0x20031L) != 0) {
                            if (user != null) {
                                // read userProfile.user.backgroundUrl
                                userBackgroundUrl = user.getBackgroundUrl();
                            }
                        // read !TextUtils.isEmpty(userProfile.user.backgroundUrl)
                        userBackgroundUrlIsNotEmpty = !android.text.TextUtils.isEmpty(userBackgroundUrl);
                    }
            }


            // Both visibilities are derived together: an owner gets llUserFavorite and
            // mboundView12 shown and ivSendMail hidden, anyone else the reverse; a null profile
            // counts as not an owner.
            if ((dirtyFlags & 0x20810L) != 0) {
                if (userProfile != null) {
                    // read userProfile.accountOwner
                    accountOwner = userProfile.isAccountOwner();
                }
                if(accountOwner) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                // 0x200000000000 records an owner with a user present, the only case in which the
                // guest flag is read later.
                if ((dirtyFlags & 0x800000L) != 0) {
                    if(accountOwner) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // read !accountOwner
                notAccountOwner = !accountOwner;
                // read accountOwner ? View.VISIBLE : View.GONE
                accountOwnerViewVISIBLEViewGONE = accountOwner ? android.view.View.VISIBLE : android.view.View.GONE;
                if(notAccountOwner) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
                // read !accountOwner ? View.VISIBLE : View.GONE
                notAccountOwnerViewVISIBLEViewGONE = notAccountOwner ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            // A null profile and a null count both set userRecognizeCountIsNull, which later
            // yields the text "0".
            if ((dirtyFlags & 0x22010L) != 0) {
                if (userProfile != null) {
                    // read userProfile.recognizeCount
                    userRecognizeCount = userProfile.getRecognizeCount();
                }
                // read userProfile.recognizeCount == null
                userRecognizeCountIsNull = userRecognizeCount == null;
            }


            if ((dirtyFlags & 0x28010L) != 0) {
                if (userProfile != null) {
                    // read userProfile.collectedCount
                    userCollectedCount = userProfile.getCollectedCount();
                }
                // read userProfile.collectedCount == null
                userCollectedCountIsNull = userCollectedCount == null;
                if(userCollectedCountIsNull) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }


            // imNavigationRight is visible only when the profile reports fromHome; a null profile
            // hides it.
            if ((dirtyFlags & 0x30010L) != 0) {
                boolean fromHome = false;
                if (userProfile != null) {
                    // read userProfile.fromHome
                    fromHome = userProfile.isFromHome();
                }
                if(fromHome) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // read fromHome ? View.VISIBLE : View.GONE
                fromHomeViewVISIBLEViewGONE = fromHome ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // read itemList.size() == 1
        boolean itemListSizeIsOne = (dirtyFlags & 0x10000000L) != 0 && (itemList != null ? itemList.size() : 0) == 1;

        java.lang.String userCollectedCountText = null;
        // Example: a collectedCount of 7 becomes "7", while a null count or a null profile becomes
        // "0".
        if ((dirtyFlags & 0x28010L) != 0) {
            // read "" + (userProfile.collectedCount == null ? 0 : userProfile.collectedCount)
            userCollectedCountText = "" + java.lang.String.valueOf(userCollectedCountIsNull ? 0 : userCollectedCount.intValue());
        }

        java.lang.Object userNormalMedalPicUrl = null;
        if ((dirtyFlags & 0x8000000L) != 0 && userNormalMedal != null) {
            // read userProfile.user.normalMedal.picUrl
            userNormalMedalPicUrl = userNormalMedal.getPicUrl();
        }

        java.lang.String userRecognizeCountText = null;
        if ((dirtyFlags & 0x22010L) != 0) {
            // read "" + (userProfile.recognizeCount == null ? 0 : userProfile.recognizeCount)
            userRecognizeCountText = "" + java.lang.String.valueOf(userRecognizeCountIsNull ? 0 : userRecognizeCount.intValue());
        }

        // The background shows the user's URL when it is non-empty, otherwise the
        // icon_profile_background drawable resolved through ivUserBackground.
        java.lang.Object userBackgroundImage = null;
        if ((dirtyFlags & 0x20031L) != 0) {
            if(userBackgroundUrlIsNotEmpty) {
                userBackgroundImage = userBackgroundUrl;
            }
            else {
                userBackgroundImage = getDrawableFromResource(ivUserBackground, R.drawable.icon_profile_background);
            }
        }

        java.lang.String userNicknameValue = null;
        int userIntegral = 0;
        java.lang.String userIntegralTitle = null;
        java.lang.String userHeadImgUrl = null;
        boolean userHeadImgUrlIsNotNull = false;
        int userPostCount = 0;
        // Second phase: the mask is the union of marker bits set above, so each value here is read
        // only on the branch that needs it.
        if ((dirtyFlags & 0x14004a800a00000L) != 0) {


            // This phase can be reached through marker bits alone, so the user is read again and
            // slot 0 is re-registered to the user just read.
            if ((dirtyFlags & 0x40048000200000L) != 0) {
                if (userProfile != null) {
                    // read userProfile.user
                    user = userProfile.getUser();
                }
                updateRegistration(0, user);


                if ((dirtyFlags & 0x8000000000L) != 0 && user != null) {
                    // read userProfile.user.nickname
                    userNicknameValue = user.getNickname();
                }


                // safeUnbox turns a null Integer into 0, so a user with no integral shows "0".
                if ((dirtyFlags & 0x40000000000000L) != 0) {
                    // read userProfile.user.integral
                    userIntegral = android.databinding.ViewDataBinding.safeUnbox(user != null ? user.getIntegral() : null);
                }


                if ((dirtyFlags & 0x40000000000L) != 0 && user != null) {
                    // read userProfile.user.integralTitle
                    userIntegralTitle = user.getIntegralTitle();
                }


                // headImgUrl is read only when a user exists and its image is dirty; 0x200000000
                // and 0x100000000 record whether it was null.
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (user != null) {
                        // read userProfile.user.headImgUrl
                        userHeadImgUrl = user.getHeadImgUrl();
                    }
                    userHeadImgUrlIsNotNull = userHeadImgUrl != null;
                    if(userHeadImgUrlIsNotNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }


            // accountOwner is re-read when user-present markers from the ivUser and loginButton
            // group or the mboundView18 and mboundView19 group ask for it, even if bit 0x800
            // itself was not dirty.
            if ((dirtyFlags & 0x2800800000L) != 0) {
                if (userProfile != null) {
                    // read userProfile.accountOwner
                    accountOwner = userProfile.isAccountOwner();
                }


                if ((dirtyFlags & 0x20810L) != 0) {
                    if(accountOwner) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                if ((dirtyFlags & 0x800000L) != 0) {
                    if(accountOwner) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                if ((dirtyFlags & 0x800000000L) != 0) {
                    // read !accountOwner
                    notAccountOwner = !accountOwner;
                    if ((dirtyFlags & 0x20810L) != 0) {
                        if(notAccountOwner) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                }
            }


            // postCount is read only when a user exists, marked by 0x100000000000000; safeUnbox
            // maps a null count to 0.
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                    // read userProfile.postCount
                    userPostCount = android.databinding.ViewDataBinding.safeUnbox(userProfile != null ? userProfile.getPostCount() : null);
            }
        }

        // A missing normal medal hands setImageUrl the Integer 0 instead of a URL; when the medal
        // picture is not dirty the value stays null and is never applied.
        if ((dirtyFlags & 0x20415L) != 0) {
            if(!userNormalMedalIsNotNull) {
                userNormalMedalPicUrl = 0;
            }
        }
        else {
            userNormalMedalPicUrl = null;
        }

        int llBottomVisibility = 0;
        int mboundView5Visibility = 0;
        // Example: a non-null list of one item shows llBottom and hides mboundView5; three items
        // or an empty list do the opposite, and a null list behaves like one item.
        if ((dirtyFlags & 0x20002L) != 0) {
            // a missing list counts like a list with a single item
            if(itemListIsNull) {
                itemListSizeIsOne = true;
            }
            if(itemListSizeIsOne) {
                        dirtyFlags |= 0x8000000000000000L;
            }
            else {
                        dirtyFlags |= 0x4000000000000000L;
            }
            llBottomVisibility = itemListSizeIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView5Visibility = itemListSizeIsOne ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        int mboundView18Visibility = 0;
        int mboundView19Visibility = 0;
        // With no user both mboundView18 and mboundView19 are hidden; with a user, an owner sees
        // mboundView18 and anyone else sees mboundView19.
        if ((dirtyFlags & 0x20811L) != 0) {
            if(!userIsNotNull) {
                notAccountOwner = false;
            }
            // read userProfile.user != null ? userProfile.accountOwner : false
            boolean userAccountOwner = userIsNotNull ? accountOwner : false;
            if(notAccountOwner) {
                        dirtyFlags |= 0x2000000000000L;
            }
            else {
                        dirtyFlags |= 0x1000000000000L;
            }
            if(userAccountOwner) {
                        dirtyFlags |= 0x2000000000000000L;
            }
            else {
                        dirtyFlags |= 0x1000000000000000L;
            }
            mboundView19Visibility = notAccountOwner ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView18Visibility = userAccountOwner ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        java.lang.String userNicknameText = null;
        if ((dirtyFlags & 0x20091L) != 0) {
            // A missing user sets the nickname text to null rather than leaving the previous text
            // in place.
            userNicknameText = userIsNotNull ? userNicknameValue : null;
        }

        java.lang.String userIntegralTitleText = null;
        if ((dirtyFlags & 0x20111L) != 0) {
            userIntegralTitleText = userIsNull ? "" : userIntegralTitle;
        }

        java.lang.String userIntegralText = null;
        if ((dirtyFlags & 0x20211L) != 0) {
            if(userIsNull) {
                userIntegral = 0;
            }
            // Example: an integral of 1200 becomes "1200"; a missing user or a null integral
            // becomes "0".
            userIntegralText = "" + java.lang.String.valueOf(userIntegral);
        }

        java.lang.String userPostCountText = null;
        if ((dirtyFlags & 0x24011L) != 0) {
            userPostCountText = "" + java.lang.String.valueOf(userIsNull ? 0 : userPostCount);
        }

        java.lang.Object userHeadImage = null;
        if ((dirtyFlags & 0x200000L) != 0) {
            // A user with a null headImgUrl gets Integer 0 as the image value, the same value used
            // when there is no user at all.
            userHeadImage = userHeadImgUrlIsNotNull ? userHeadImgUrl : java.lang.Integer.valueOf(0);
        }

        boolean guest = false;
        if ((dirtyFlags & 0x200000000000L) != 0 && userProfile != null) {
            // read userProfile.guest
            guest = userProfile.isGuest();
        }

        java.lang.Object userImage = null;
        if ((dirtyFlags & 0x20051L) != 0) {
            userImage = userIsNotNull ? userHeadImage : java.lang.Integer.valueOf(0);
        }

        // only an account owner can be shown as guest
        if ((dirtyFlags & 0x800000L) == 0 || !accountOwner) {
            guest = false;
        }

        int ivUserVisibility = 0;
        int loginButtonVisibility = 0;
        // Example: an owner profile that reports guest hides ivUser and shows loginButton; a
        // non-owner, a missing user or a false guest flag shows ivUser and hides loginButton.
        if ((dirtyFlags & 0x21811L) != 0) {
            if(!userIsNotNull) {
                guest = false;
            }
            if(guest) {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x800000000000000L;
            }
            else {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x400000000000000L;
            }
            ivUserVisibility = guest ? android.view.View.GONE : android.view.View.VISIBLE;
            loginButtonVisibility = guest ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Each write is guarded by the same mask that computed its value, so views whose inputs
        // did not change keep their state, and a default of 0, equal to View.VISIBLE, is never
        // written to an untouched view.
        if ((dirtyFlags & 0x30010L) != 0) {
            this.imNavigationRight.setVisibility(fromHomeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20015L) != 0) {
            this.ivMedal.setVisibility(userNormalMedalViewGONEViewVISIBLE);
        }
        // The picture mask 0x20415 differs from the visibility mask 0x20015 only by bit 0x400, so
        // a picUrl change rewrites the image alone.
        if ((dirtyFlags & 0x20415L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.ivMedal, userNormalMedalPicUrl);
        }
        if ((dirtyFlags & 0x20810L) != 0) {
            this.ivSendMail.setVisibility(notAccountOwnerViewVISIBLEViewGONE);
            this.llUserFavorite.setVisibility(accountOwnerViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(accountOwnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21811L) != 0) {
            this.ivUser.setVisibility(ivUserVisibility);
            this.loginButton.setVisibility(loginButtonVisibility);
        }
        if ((dirtyFlags & 0x20051L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.ivUser, userImage);
        }
        if ((dirtyFlags & 0x20031L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.ivUserBackground, userBackgroundImage);
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            this.llBottom.setVisibility(llBottomVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x22010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userRecognizeCountText);
        }
        if ((dirtyFlags & 0x24011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userPostCountText);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, userCollectedCountText);
        }
        if ((dirtyFlags & 0x20811L) != 0) {
            this.mboundView18.setVisibility(mboundView18Visibility);
            this.mboundView19.setVisibility(mboundView19Visibility);
        }
        if ((dirtyFlags & 0x20019L) != 0) {
            this.mboundView4.setVisibility(userHonorMedalViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20211L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userIntegralText);
        }
        if ((dirtyFlags & 0x20111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textUserIntegraltitle, userIntegralTitleText);
        }
        if ((dirtyFlags & 0x20091L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, userNicknameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The second dirty word is read by hasPendingBindings and cleared by invalidateAll and
     * executeBindings; like mDirtyFlags it starts as all ones, but the constructor's invalidateAll
     * resets both before the first pass.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}

/*
 * Binds a UserProfile.ViewModel, and the User, Medal and UserVipInfo objects reached through it,
 * to the views of a profile header layout by setting images, text and visibility. Each observed
 * object is registered under a local field index from 0 to 4. A property change on one of them
 * sets bits in mDirtyFlags through onFieldChange and its helpers, and a rebind is then requested.
 * executeBindings takes and clears those bits under the object's lock, derives extra branch bits
 * in a local copy and in dirtyFlags_1, and writes only to views whose masks meet the result.
 * invalidateAll sets bit 0x40000, which every view mask contains, so the first pass after
 * construction refreshes every bound view.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.generatedAPI.api.model.Medal;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.model.UserVipInfo;

/**
 * Owns 27 views, indexed 0 to 26 in the bindings array. The superclass receives 21 of them, and
 * the six bound views without ids are kept in the mboundView fields below.
 */
public class LayoutUserProfileTopBindingImpl extends LayoutUserProfileTopBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are mapped to the slots 20 to 26 that
        // follow the tagged views 0 to 19. mapBindings uses this table to place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.user_portrait, 21);
        sViewsWithIds.put(R.id.click_integral, 22);
        sViewsWithIds.put(R.id.tv_share_friend, 23);
        sViewsWithIds.put(R.id.ll_user_identify, 24);
        sViewsWithIds.put(R.id.ll_user_topic, 25);
        sViewsWithIds.put(R.id.iv_message, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView12;
    /**
     * Bound views without an id are reachable only through these fields. mboundView13 and
     * mboundView14 show the two counters, mboundView17 is the unread marker and mboundView5
     * follows the honor medal.
     */
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final FrameLayout mboundView16;
    @NonNull
    private final View mboundView17;
    @NonNull
    private final ImageView mboundView5;

    /**
     * mapBindings walks the view tree under root and fills a 27-slot array. Tagged views go to
     * their tag index and the ids in sViewsWithIds go to their mapped index; the private
     * constructor then casts each slot.
     */
    public LayoutUserProfileTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutUserProfileTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields and matches cases 0 to 4 in onFieldChange.
        // The casts must follow the superclass field order and the slot numbers used by the
        // layout, so changing the layout means changing these indexes together.
        super(bindingComponent, root, 5
            , (View) bindings[22]
            , (View) bindings[10]
            , (ImageView) bindings[19]
            , (NPBindingImageView) bindings[9]
            , (ImageView) bindings[26]
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (NPBindingImageView) bindings[3]
            , (NPBindingImageView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find each view, so the tag slot is free
        // once mapping is done.
        this.clickMedal.setTag(null);
        this.ivBack.setTag(null);
        this.ivMedal.setTag(null);
        this.ivSendMail.setTag(null);
        this.ivSetting.setTag(null);
        this.ivUser.setTag(null);
        this.ivUserBackground.setTag(null);
        this.ivUserSex.setTag(null);
        this.ivVip.setTag(null);
        this.llShareFriend.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlTop.setTag(null);
        this.textUserIntegraltitle.setTag(null);
        this.userNickname.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first full pass. Without this, nothing would be shown until some observed
        // property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only bit 0x40000, which every view mask
                // in executeBindings includes. The second word is cleared because its bits are
                // only derived during a pass.
                mDirtyFlags = 0x40000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either word has any bit set, including bits left by a
            // change that arrived after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
                if (mDirtyFlags_1 != 0) {
                    return true;
                }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 335 is the id of the userProfile variable, the same one passed to notifyPropertyChanged.
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (335 == variableId) {
            setUserProfile((UserProfile.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserProfile(@Nullable UserProfile.ViewModel UserProfile) {
        // Moves the local field 4 listener to the new view model, so case 4 of onFieldChange
        // receives its changes. Passing null just stops observing.
        updateRegistration(4, UserProfile);
        this.mUserProfile = UserProfile;
        synchronized(this) {
            // Bit 0x10 is in every mask that reads from the view model, so replacing it recomputes
            // all of those views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field index used in updateRegistration. Returning true makes the
        // base class request a rebind; an unknown index or an unhandled property returns false and
        // leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileUser((User) object, fieldId);
            case 1 :
                return onChangeUserProfileUserNormalMedal((Medal) object, fieldId);
            case 2 :
                return onChangeUserProfileUserHonorMedal((Medal) object, fieldId);
            case 3 :
                return onChangeUserProfileUserVipInfo((UserVipInfo) object, fieldId);
            case 4 :
                return onChangeUserProfile((UserProfile.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfileUser(User UserProfileUser, int fieldId) {
        // Field id 0 is the whole-object notification. For the user it sets bit 0x1, the same bit
        // as replacing the user, so every user-dependent view is recomputed.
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
        else if (fieldId == 238) {
            // Ids 238, 204 and 153 set 0x8, 0x4 and 0x2. These are the same bits that a
            // whole-object change of the vip info, honor medal and normal medal sets.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileUserNormalMedal(Medal UserProfileUserNormalMedal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // Id 64 sets 0x400, found only in the picture mask 0x40413. A picture change therefore
            // updates ivMedal's image without redoing the medal visibility mask 0x40013.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileUserHonorMedal(Medal UserProfileUserHonorMedal, int fieldId) {
        // The honor medal is tracked only as a whole; its visibility depends only on whether it
        // exists.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileUserVipInfo(UserVipInfo UserProfileUserVipInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfile(UserProfile.ViewModel UserProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 243) {
            // Id 243 sets 0x1 like a user change, so getUser is read again. The other ids each
            // feed one mask: 0x1000 goes to 0x43011 and 0x41819, 0x2000 to 0x43011, 0x4000 to
            // 0x44010, 0x8000 to 0x48010, 0x10000 to 0x50010 and 0x20000 to 0x60010.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 429) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 402) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes and clears both words under the lock. A change arriving during this pass then
        // marks fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once per pass. The defaults below are the values used when a block is skipped or
        // its source object is null.
        UserProfile.ViewModel userProfile = mUserProfile;
        boolean userSexIsZero = false;
        User userProfileUser = null;
        Medal userProfileUserNormalMedal = null;
        boolean normalMedalNotNull = false;
        boolean userNotNull = false;
        boolean userIsNull = false;
        Integer userProfilePostCount = null;
        boolean postCountIsNull = false;
        Integer userProfileRecognizeCount = null;
        boolean recognizeCountIsNull = false;
        Integer userProfileUnreadNoticeCount = null;
        boolean unreadNoticeCountNotNull = false;
        int normalMedalVisibility = 0;
        int notFromHomeVisibility = 0;
        int fromHomeVisibility = 0;

        // 0x7ffff covers the 19 bits that change notifications can set, 0x1 through 0x40000.
        // Higher bits are branch markers written only to the local copy and never stored back.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            if ((dirtyFlags & 0x43fffL) != 0) {
                if (userProfile != null) {
                    userProfileUser = userProfile.getUser();
                }
                // Re-observes the current user as local field 0, or stops observing when it is
                // null, so a replaced User keeps reporting its changes.
                updateRegistration(0, userProfileUser);

                if ((dirtyFlags & 0x40413L) != 0) {
                    if (userProfileUser != null) {
                        userProfileUserNormalMedal = userProfileUser.getNormalMedal();
                    }
                    updateRegistration(1, userProfileUserNormalMedal);
                    normalMedalNotNull = userProfileUserNormalMedal != null;
                    // The branch bits record which side of a null test was taken. They let later
                    // code decide what to read without testing the medal again; 0x1000000000 is
                    // what allows getPicUrl below.
                    if ((dirtyFlags & 0x40013L) != 0) {
                        if (normalMedalNotNull) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                    if ((dirtyFlags & 0x40413L) != 0) {
                        if (normalMedalNotNull) {
                            dirtyFlags |= 0x1000000000L;
                        } else {
                            dirtyFlags |= 0x800000000L;
                        }
                    }
                    // Example: with the medal mask dirty and no normal medal, clickMedal and
                    // ivMedal become GONE; with a medal they become VISIBLE.
                    normalMedalVisibility = ((dirtyFlags & 0x40013L) != 0 && !normalMedalNotNull) ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x439fdL) != 0) {
                    // Each null test is guarded by the mask of the view it serves and sets a pair
                    // of branch bits. For instance, 0x1000000 (user present, login mask) later
                    // allows the isAccountOwner read.
                    userNotNull = userProfileUser != null;
                    if ((dirtyFlags & 0x43011L) != 0) {
                        if (userNotNull) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    if ((dirtyFlags & 0x41819L) != 0) {
                        if (userNotNull) {
                            dirtyFlags |= 0x400000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x40091L) != 0) {
                        if (userNotNull) {
                            dirtyFlags |= 0x1000000000000L;
                        } else {
                            dirtyFlags |= 0x800000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x40111L) != 0) {
                        if (userNotNull) {
                            dirtyFlags |= 0x1000000000000000L;
                        } else {
                            dirtyFlags |= 0x800000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x40031L) != 0) {
                        if (userNotNull) {
                            dirtyFlags_1 |= 0x10L;
                        } else {
                            dirtyFlags_1 |= 0x8L;
                        }
                    }
                    if ((dirtyFlags & 0x40051L) != 0) {
                        if (userNotNull) {
                            dirtyFlags_1 |= 0x100L;
                        } else {
                            dirtyFlags_1 |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x40015L) != 0) {
                        if (userNotNull) {
                            dirtyFlags_1 |= 0x4000L;
                        } else {
                            dirtyFlags_1 |= 0x2000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x40211L) != 0) {
                    // This is the only place the null-user branch bits for the integral title are
                    // set; they choose between an empty string and the real title below.
                    userIsNull = userProfileUser == null;
                    if (userIsNull) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x44010L) != 0) {
                boolean userProfileFromHome = false;
                if (userProfile != null) {
                    // Drives two opposite visibilities. Example: fromHome true shows ivSetting,
                    // llShareFriend and mboundView16 and hides ivBack, ivSendMail and
                    // mboundView12; false does the reverse.
                    userProfileFromHome = userProfile.isFromHome();
                }
                if (userProfileFromHome) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
                fromHomeVisibility = userProfileFromHome ? View.VISIBLE : View.GONE;
                if (!userProfileFromHome) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
                notFromHomeVisibility = userProfileFromHome ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x50010L) != 0) {
                if (userProfile != null) {
                    userProfilePostCount = userProfile.getPostCount();
                }
                // A null count is shown as "0" further down, so only a non-null count is converted
                // to text.
                postCountIsNull = userProfilePostCount == null;
                if (postCountIsNull) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }

            if ((dirtyFlags & 0x48010L) != 0) {
                if (userProfile != null) {
                    userProfileRecognizeCount = userProfile.getRecognizeCount();
                }
                recognizeCountIsNull = userProfileRecognizeCount == null;
                if (recognizeCountIsNull) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }

            if ((dirtyFlags & 0x60010L) != 0) {
                if (userProfile != null) {
                    userProfileUnreadNoticeCount = userProfile.getUnreadNoticeCount();
                }
                unreadNoticeCountNotNull = userProfileUnreadNoticeCount != null;
                if (unreadNoticeCountNotNull) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }

        // True only when the count is non-null and non-zero. safeUnbox turns the Integer into an
        // int for the comparison.
        boolean unreadNoticeCountNotZero = (dirtyFlags & 0x10000000000L) != 0 && ViewDataBinding.safeUnbox(userProfileUnreadNoticeCount) != 0;
        String postCountString = (dirtyFlags & 0x200000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(userProfilePostCount)) : null;
        // Typed Object because it later holds either the medal picture URL or Integer 0 when there
        // is no medal.
        Object normalMedalPicUrl = (dirtyFlags & 0x1000000000L) != 0 && userProfileUserNormalMedal != null ? userProfileUserNormalMedal.getPicUrl() : null;
        String recognizeCountString = (dirtyFlags & 0x2000000000000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(userProfileRecognizeCount)) : null;

        boolean honorMedalNotNull = false;
        String userProfileUserNickname = null;
        String userProfileUserBackgroundUrl = null;
        boolean backgroundUrlNotNull = false;
        String userProfileUserIntegralTitle = null;
        String userProfileUserHeadImgUrl = null;
        boolean headImgUrlNotNull = false;
        Integer userProfileUserSex = null;
        boolean sexNotNull = false;
        boolean userProfileAccountOwner = false;

        // Second phase: reads user details only where phase one left a non-null-user branch bit
        // for a view that needs them.
        if ((dirtyFlags & 0x1003400001000000L) != 0 || (dirtyFlags_1 & 0x4110L) != 0) {
            if ((dirtyFlags & 0x1003000000000000L) != 0 || (dirtyFlags_1 & 0x4110L) != 0) {
                // Reads and registers the user again so this phase has the value even when the
                // first block did not run. Registering the same object again keeps the existing
                // observer.
                if (userProfile != null) {
                    userProfileUser = userProfile.getUser();
                }
                updateRegistration(0, userProfileUser);

                // The honor medal is read and registered as local field 2 only when the
                // non-null-user bit for its mask was set.
                if ((dirtyFlags_1 & 0x4000L) != 0) {
                    Medal userProfileUserHonorMedal = null;
                    if (userProfileUser != null) {
                        userProfileUserHonorMedal = userProfileUser.getHonorMedal();
                    }
                    updateRegistration(2, userProfileUserHonorMedal);
                    honorMedalNotNull = userProfileUserHonorMedal != null;
                }
                if ((dirtyFlags & 0x1000000000000L) != 0 && userProfileUser != null) {
                    userProfileUserNickname = userProfileUser.getNickname();
                }
                if ((dirtyFlags_1 & 0x10L) != 0) {
                    if (userProfileUser != null) {
                        userProfileUserBackgroundUrl = userProfileUser.getBackgroundUrl();
                    }
                    backgroundUrlNotNull = userProfileUserBackgroundUrl != null;
                }
                if ((dirtyFlags & 0x2000000000000L) != 0 && userProfileUser != null) {
                    userProfileUserIntegralTitle = userProfileUser.getIntegralTitle();
                }
                if ((dirtyFlags_1 & 0x100L) != 0) {
                    if (userProfileUser != null) {
                        userProfileUserHeadImgUrl = userProfileUser.getHeadImgUrl();
                    }
                    headImgUrlNotNull = userProfileUserHeadImgUrl != null;
                }
                if ((dirtyFlags & 0x1000000000000000L) != 0) {
                    if (userProfileUser != null) {
                        userProfileUserSex = userProfileUser.getSex();
                    }
                    sexNotNull = userProfileUserSex != null;
                }
            }

            // isAccountOwner is read only when the user is present and either the login mask or
            // the vip mask needs it.
            if ((dirtyFlags & 0x400001000000L) != 0) {
                if (userProfile != null) {
                    userProfileAccountOwner = userProfile.isAccountOwner();
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (userProfileAccountOwner) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
            }
        }

        // Example: a post count of 12 gives "12", a null count gives "0", and a clean mask gives
        // null, which is never written.
        String postCountText = (dirtyFlags & 0x50010L) != 0 ? (postCountIsNull ? "0" : postCountString) : null;
        if ((dirtyFlags & 0x40413L) != 0) {
            if (!normalMedalNotNull) {
                // With the medal mask dirty but no normal medal, Integer 0 is passed to
                // setImageUrl instead of a URL.
                normalMedalPicUrl = 0;
            }
        } else {
            normalMedalPicUrl = null;
        }

        int unreadNoticeVisibility = 0;
        if ((dirtyFlags & 0x60010L) != 0) {
            // Example: a count of 3 makes mboundView17 VISIBLE; a null count or 0 makes it GONE.
            if (!unreadNoticeCountNotNull) {
                unreadNoticeCountNotZero = false;
            }
            if (unreadNoticeCountNotZero) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
            unreadNoticeVisibility = unreadNoticeCountNotZero ? View.VISIBLE : View.GONE;
        }

        boolean accountOwnerWithUser = false;
        if ((dirtyFlags & 0x41819L) != 0) {
            // True only for a present user whose profile is the account owner. It sets
            // dirtyFlags_1 bit 0x1, which gates the vip info read and guarantees userIsVip is
            // non-null before it is unboxed below.
            accountOwnerWithUser = userNotNull ? userProfileAccountOwner : false;
            if (accountOwnerWithUser) {
                dirtyFlags_1 |= 0x1L;
            } else {
                dirtyFlags |= 0x8000000000000000L;
            }
        }

        if ((dirtyFlags & 0x40091L) == 0 || !userNotNull) {
            // The nickname is cleared unless its mask was dirty and the user exists, so a missing
            // user shows no name.
            userProfileUserNickname = null;
        }
        // Example: a null user gives an empty title; otherwise the user's integral title is shown,
        // which may itself be null.
        String integralTitleText = (dirtyFlags & 0x40211L) != 0 ? (userIsNull ? "" : userProfileUserIntegralTitle) : null;

        if ((dirtyFlags & 0x40111L) != 0) {
            // Sex counts as present only when the user exists. Its branch bits decide whether the
            // numeric sex value is read in the third phase.
            if (!userNotNull) {
                sexNotNull = false;
            }
            if (sexNotNull) {
                dirtyFlags = dirtyFlags | 0x40000000000000L | 0x100000000000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x20000000000000L | 0x80000000000000L;
            }
        } else {
            sexNotNull = false;
        }

        String recognizeCountText = (dirtyFlags & 0x48010L) != 0 ? (recognizeCountIsNull ? "0" : recognizeCountString) : null;

        if ((dirtyFlags & 0x40031L) != 0) {
            // The background and portrait flags are forced false for a missing user, so each falls
            // back to its placeholder drawable.
            if (!userNotNull) {
                backgroundUrlNotNull = false;
            }
            if (backgroundUrlNotNull) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
        } else {
            backgroundUrlNotNull = false;
        }

        if ((dirtyFlags & 0x40051L) != 0) {
            if (!userNotNull) {
                headImgUrlNotNull = false;
            }
            if (headImgUrlNotNull) {
                dirtyFlags |= 0x40000000000L;
            } else {
                dirtyFlags |= 0x20000000000L;
            }
        } else {
            headImgUrlNotNull = false;
        }

        int honorMedalVisibility = 0;
        if ((dirtyFlags & 0x40015L) != 0) {
            // Example: a present user with an honor medal makes mboundView5 VISIBLE; a missing
            // user or missing medal makes it GONE.
            if (!userNotNull) {
                honorMedalNotNull = false;
            }
            if (honorMedalNotNull) {
                dirtyFlags_1 |= 0x400L;
            } else {
                dirtyFlags_1 |= 0x200L;
            }
            honorMedalVisibility = honorMedalNotNull ? View.VISIBLE : View.GONE;
        }

        int userSexValue = 0;
        UserVipInfo userProfileUserVipInfo = null;
        boolean vipInfoNotNull = false;
        boolean userProfileGuest = false;

        // Third phase: reads values that depend on branch bits derived above, namely vip info, the
        // image URLs, the numeric sex and the guest flag.
        if ((dirtyFlags & 0x540044000000000L) != 0 || (dirtyFlags_1 & 0x1L) != 0) {
            if ((dirtyFlags & 0x140044000000000L) != 0 || (dirtyFlags_1 & 0x1L) != 0) {
                if (userProfile != null) {
                    userProfileUser = userProfile.getUser();
                }
                updateRegistration(0, userProfileUser);

                // The vip info is read and registered as local field 3 only when
                // accountOwnerWithUser set dirtyFlags_1 bit 0x1.
                if ((dirtyFlags_1 & 0x1L) != 0) {
                    if (userProfileUser != null) {
                        userProfileUserVipInfo = userProfileUser.getVipInfo();
                    }
                    updateRegistration(3, userProfileUserVipInfo);
                    vipInfoNotNull = userProfileUserVipInfo != null;
                    if (vipInfoNotNull) {
                        dirtyFlags_1 |= 0x4L;
                    } else {
                        dirtyFlags_1 |= 0x2L;
                    }
                }
                if ((dirtyFlags & 0x4000000000L) != 0 && userProfileUser != null) {
                    userProfileUserBackgroundUrl = userProfileUser.getBackgroundUrl();
                }
                if ((dirtyFlags & 0x40000000000L) != 0 && userProfileUser != null) {
                    userProfileUserHeadImgUrl = userProfileUser.getHeadImgUrl();
                }
                if ((dirtyFlags & 0x140000000000000L) != 0) {
                    // Runs only on the sex-present branch, so the Integer being unboxed is
                    // non-null here.
                    userSexValue = ViewDataBinding.safeUnbox(userProfileUser != null ? userProfileUser.getSex() : userProfileUserSex);
                    userSexIsZero = userSexValue == 0;
                    if ((dirtyFlags & 0x40000000000000L) != 0) {
                        if (userSexIsZero) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                }
            }

            if ((dirtyFlags & 0x400000000000000L) != 0 && userProfile != null) {
                // isGuest is read only on the account-owner branch; the line below clears it on
                // every other path.
                userProfileGuest = userProfile.isGuest();
            }
        }

        // a missing url falls back to the local placeholder drawable
        Object backgroundImage = (dirtyFlags & 0x40031L) != 0
                ? (backgroundUrlNotNull ? userProfileUserBackgroundUrl : getDrawableFromResource(ivUserBackground, R.drawable.bg_profile)) : null;
        Object portraitImage = (dirtyFlags & 0x40051L) != 0
                ? (headImgUrlNotNull ? userProfileUserHeadImgUrl : getDrawableFromResource(ivUser, R.drawable.icon_profile_default_portrait)) : null;

        Drawable userSexDrawable = null;
        if ((dirtyFlags & 0x40111L) != 0) {
            // Example: sex 0 picks ic_user_man; sex 1, any other value or a missing sex picks
            // ic_user_woman.
            boolean showManIcon = sexNotNull ? userSexIsZero : false;
            if (showManIcon) {
                dirtyFlags |= 0x10000000000000L;
            } else {
                dirtyFlags |= 0x8000000000000L;
            }
            if (showManIcon) {
                userSexDrawable = getDrawableFromResource(ivUserSex, R.drawable.ic_user_man);
            } else {
                userSexDrawable = getDrawableFromResource(ivUserSex, R.drawable.ic_user_woman);
            }
        }

        if ((dirtyFlags & 0x1000000L) == 0 || !userProfileAccountOwner) {
            userProfileGuest = false;
        }

        int portraitVisibility = 0;
        int loginButtonVisibility = 0;
        if ((dirtyFlags & 0x43011L) != 0) {
            if (!userNotNull) {
                // Example: a guest account owner gets a VISIBLE login button and an INVISIBLE
                // portrait, which keeps its space. Every other case shows the portrait and sets
                // the button GONE.
                userProfileGuest = false;
            }
            if (userProfileGuest) {
                dirtyFlags |= 0x10000000L;
                dirtyFlags_1 |= 0x40L;
            } else {
                dirtyFlags |= 0x8000000L;
                dirtyFlags_1 |= 0x20L;
            }
            portraitVisibility = userProfileGuest ? View.INVISIBLE : View.VISIBLE;
            loginButtonVisibility = userProfileGuest ? View.VISIBLE : View.GONE;
        }

        // Null unless vip info exists; the next lines turn a null value into false.
        Boolean vipInfoIsVip = (dirtyFlags_1 & 0x4L) != 0 && userProfileUserVipInfo != null ? userProfileUserVipInfo.getIsVip() : null;
        boolean userSexIsOne = (dirtyFlags & 0x2000000L) != 0 && userSexValue == 1;
        // Example: sex 1 passes through the not-zero branch to make userSexIsOne true, so the sex
        // is known. A value such as 2 is not known, which leaves ivUserSex GONE below.
        boolean userSexKnown = (dirtyFlags & 0x40000000000000L) != 0 ? (userSexIsZero ? true : userSexIsOne) : false;
        Boolean userIsVip = (dirtyFlags_1 & 0x1L) != 0 ? Boolean.valueOf(vipInfoNotNull ? ViewDataBinding.safeUnbox(vipInfoIsVip) : false) : null;

        int userSexVisibility = 0;
        if ((dirtyFlags & 0x40111L) != 0) {
            userSexVisibility = (sexNotNull ? userSexKnown : false) ? View.VISIBLE : View.GONE;
        }

        int vipVisibility = 0;
        if ((dirtyFlags & 0x41819L) != 0) {
            // userIsVip is only dereferenced when accountOwnerWithUser is true, and that path set
            // dirtyFlags_1 bit 0x1, so it is non-null here. The icon shows only for an owner whose
            // vip info reports isVip true.
            boolean showVip = ViewDataBinding.safeUnbox(Boolean.valueOf(accountOwnerWithUser ? userIsVip.booleanValue() : false));
            if (showVip) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
            vipVisibility = showVip ? View.VISIBLE : View.GONE;
        }

        // From here the pass only writes to views, each guarded by its own mask, so a view is
        // touched only when one of its inputs changed or everything was invalidated.
        if ((dirtyFlags & 0x40013L) != 0) {
            this.clickMedal.setVisibility(normalMedalVisibility);
            this.ivMedal.setVisibility(normalMedalVisibility);
        }
        if ((dirtyFlags & 0x44010L) != 0) {
            this.ivBack.setVisibility(notFromHomeVisibility);
            this.ivSendMail.setVisibility(notFromHomeVisibility);
            this.ivSetting.setVisibility(fromHomeVisibility);
            this.llShareFriend.setVisibility(fromHomeVisibility);
            this.mboundView12.setVisibility(notFromHomeVisibility);
            this.mboundView16.setVisibility(fromHomeVisibility);
        }
        if ((dirtyFlags & 0x40413L) != 0) {
            // The toolkit adapter takes an Object, which lets the same call receive a URL string,
            // Integer 0 or a Drawable placeholder.
            NPBindingImageView.setImageUrl(this.ivMedal, normalMedalPicUrl);
        }
        if ((dirtyFlags & 0x43011L) != 0) {
            this.ivUser.setVisibility(portraitVisibility);
            this.loginButton.setVisibility(loginButtonVisibility);
        }
        if ((dirtyFlags & 0x40051L) != 0) {
            NPBindingImageView.setImageUrl(this.ivUser, portraitImage);
        }
        if ((dirtyFlags & 0x40031L) != 0) {
            NPBindingImageView.setImageUrl(this.ivUserBackground, backgroundImage);
        }
        if ((dirtyFlags & 0x40111L) != 0) {
            // The drawable and visibility are written together so the icon never shows an image
            // from an earlier pass.
            ImageViewBindingAdapter.setImageDrawable(this.ivUserSex, userSexDrawable);
            this.ivUserSex.setVisibility(userSexVisibility);
        }
        if ((dirtyFlags & 0x41819L) != 0) {
            this.ivVip.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0x48010L) != 0) {
            // mboundView13 and mboundView14 receive the recognize count and post count text, each
            // already defaulted to "0" when the count is null.
            TextViewBindingAdapter.setText(this.mboundView13, recognizeCountText);
        }
        if ((dirtyFlags & 0x50010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, postCountText);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.mboundView17.setVisibility(unreadNoticeVisibility);
        }
        if ((dirtyFlags & 0x40015L) != 0) {
            this.mboundView5.setVisibility(honorMedalVisibility);
        }
        if ((dirtyFlags & 0x40211L) != 0) {
            TextViewBindingAdapter.setText(this.textUserIntegraltitle, integralTitleText);
        }
        if ((dirtyFlags & 0x40091L) != 0) {
            TextViewBindingAdapter.setText(this.userNickname, userProfileUserNickname);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start all ones, so a pass that runs before the constructor calls invalidateAll
     * would treat every bit as dirty. Bits in mDirtyFlags_1 are only set on the local copy during
     * a pass.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
}

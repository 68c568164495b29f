/*
 * Binds a user profile header layout to a UserProfile.ViewModel. setUserProfile stores the model,
 * and change events from the model, its User and that user's two Medal objects arrive through
 * onFieldChange, which turns each changed property into bits in mDirtyFlags. requestRebind leads
 * to executeBindings, which takes and clears those bits under the object lock and recomputes only
 * the values whose masks intersect them. It then writes visibility, text and image sources to the
 * header views, each write gated by a mask, so a change rewrites only the views that depend on it.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.generatedAPI.api.model.Medal;
import com.mirivex.generatedAPI.api.model.User;

/**
 * Concrete binding behind LayoutUserProfileHeadBinding, whose constructor receives the public view
 * fields; this class adds the four expression-bound views that the base does not expose.
 */
public class LayoutUserProfileHeadBindingImpl extends LayoutUserProfileHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views that have an id but no binding expression take slots 14 to 19, after slots 0 to 13
        // used by the tagged views, which is why mapBindings is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_pic, 14);
        sViewsWithIds.put(R.id.user_portrait, 15);
        sViewsWithIds.put(R.id.iv_user_sex, 16);
        sViewsWithIds.put(R.id.ll_user_identify, 17);
        sViewsWithIds.put(R.id.ll_user_topic, 18);
        sViewsWithIds.put(R.id.user_background_area, 19);
    }
    /**
     * Views bound by expressions but lacking an id; slots 10, 4, 7 and 9 show the post count text,
     * the honor medal visibility, the integral text and the recognize count text.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final NPBindingImageView mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and collects the 20 views by tag and id, then the
     * array goes to the private constructor.
     */
    public LayoutUserProfileHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutUserProfileHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding may register, matching
        // updateRegistration indices 0 to 3 and the cases in onFieldChange; each array index cast
        // here must agree with the slot mapBindings used.
        super(bindingComponent, root, 4
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (NPBindingImageView) bindings[8]
            , (ImageView) bindings[12]
            , (NPBindingImageView) bindings[3]
            , (NPBindingImageView) bindings[1]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (Button) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[6]
            , (View) bindings[19]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[15]
            );
        // The layout tags were only needed by mapBindings to find these views, so each is cleared
        // once the view is captured.
        this.imNavigationRight.setTag(null);
        this.ivBack.setTag(null);
        this.ivMedal.setTag(null);
        this.ivSendMail.setTag(null);
        this.ivUser.setTag(null);
        this.ivUserBackground.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (NPBindingImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlHead.setTag(null);
        this.textUserIntegraltitle.setTag(null);
        this.userNickname.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass,
        // so the views show the state of a still null model.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10000 lies in every mask that guards a view write in
                // executeBindings, so this one bit forces every value to be recomputed and every
                // view to be written.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the field to 0 when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 335 is the only variable id this layout accepts, the same id setUserProfile notifies;
        // any other id returns false so the caller knows the value was not taken.
        if (335 == variableId) {
            setUserProfile((UserProfile.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable UserProfile.ViewModel UserProfile) {
        // Moves slot 3's listener from the previous model to the new one, or drops it for null,
        // before storing it, so later property changes come back through onFieldChange case 3.
        updateRegistration(3, UserProfile);
        this.mUserProfile = UserProfile;
        synchronized(this) {
            // Bit 0x8 lies in every mask guarding a view write (for example 0x10fff, 0x18008,
            // 0x12008), so a new model refreshes the whole header.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding itself, under the id setVariable accepts, before the
        // rebind is scheduled.
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the user, 1 its normal medal, 2
        // its honor medal, 3 the model; a true result tells the base class that a rebind is
        // needed, and false that the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileUser((User) object, fieldId);
            case 1 :
                return onChangeUserProfileUserNormalMedal((Medal) object, fieldId);
            case 2 :
                return onChangeUserProfileUserHonorMedal((Medal) object, fieldId);
            case 3 :
                return onChangeUserProfile((UserProfile.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each user property id maps to a dirty bit, with fieldId 0 meaning the whole object changed
     * (0x1). Some bits are shared: 153 sets 0x2, the same bit as a whole normal medal change, and
     * 204 sets 0x4, the same as a whole honor medal change, so those user fields re-read the
     * matching medal.
     */
    private boolean onChangeUserProfileUser(User UserProfileUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
    /**
     * A whole-medal change sets 0x2, found in both 0x1020b and 0x1000b; fieldId 64 sets 0x200,
     * which lies in 0x1020b but not 0x1000b, so it refreshes the medal image without recomputing
     * its visibility.
     */
    private boolean onChangeUserProfileUserNormalMedal(Medal UserProfileUserNormalMedal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change is tracked for the honor medal; its bit 0x4 lies in 0x1000d and
     * recomputes mboundView4's visibility.
     */
    private boolean onChangeUserProfileUserHonorMedal(Medal UserProfileUserHonorMedal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Model property 243 sets 0x1, the same bit as a whole user change, so the user and every
     * value derived from it are re-read.
     */
    private boolean onChangeUserProfile(UserProfile.ViewModel UserProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 429) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 286) {
            // Two bits at once, 0x8000 and 0x4000, because the back and mail visibility (mask
            // 0x18008) and the navigation-right visibility (0x14008) both derive from isFromHome.
            synchronized(this) {
                    mDirtyFlags |= 0xc000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a change arriving while this pass writes views
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfile.ViewModel userProfile = this.mUserProfile;
        User userProfileUser;
        Medal userProfileUserNormalMedal;
        boolean hasNormalMedal;
        boolean userNotNull;
        Object userProfileUserBackground;
        boolean hasBackgroundUrl;
        boolean userIsNull;
        Integer userProfilePostCount;
        boolean postCountIsNull;
        Integer userProfileRecognizeCount;
        boolean recognizeCountIsNull;
        int honorMedalVisibility;
        int normalMedalVisibility;
        int navigationRightVisibility;
        int backVisibility;

        // Bits above 0x10000 set during this pass are derived: each records which way a condition
        // went, for example 0x40000000 or 0x20000000 for medal present or absent. Later steps test
        // them in the local dirtyFlags instead of re-evaluating; they are never stored back into
        // mDirtyFlags.
        if ((dirtyFlags & 0x1ffffL) != 0) {
                if ((dirtyFlags & 0x10fffL) != 0) {
                        // read userProfile.user
                        userProfileUser = userProfile != null ? userProfile.getUser() : null;
                        // Re-registering slot 0 on each read moves the listener onto whichever
                        // User the model now holds, so changes to a replaced user stop arriving.
                        updateRegistration(0, userProfileUser);

                        if ((dirtyFlags & 0x1020bL) != 0) {
                                // read userProfile.user.normalMedal
                                userProfileUserNormalMedal = userProfileUser != null ? userProfileUser.getNormalMedal() : null;
                                updateRegistration(1, userProfileUserNormalMedal);

                                // 0x4000000000 records that a normal medal exists and is what
                                // later allows its picUrl to be read; without a medal the image
                                // source later becomes the Integer 0.
                                hasNormalMedal = userProfileUserNormalMedal != null;
                                if((dirtyFlags & 0x1000bL) != 0) {
                                    if(hasNormalMedal) {
                                            dirtyFlags |= 0x40000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x20000000L;
                                    }
                                }
                                if((dirtyFlags & 0x1020bL) != 0) {
                                    if(hasNormalMedal) {
                                            dirtyFlags |= 0x4000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x2000000000L;
                                    }
                                }

                                // read userProfile.user.normalMedal != null ? View.VISIBLE : View.GONE
                                normalMedalVisibility = ((dirtyFlags & 0x1000bL) != 0 && !hasNormalMedal) ? View.GONE : View.VISIBLE;
                        }
                        else {
                                userProfileUserNormalMedal = null;
                                hasNormalMedal = false;
                                normalMedalVisibility = 0;
                        }

                        // userNotNull feeds three outputs, each with its own derived bit pair: the
                        // portrait source (0x10029), the ivUser and login button visibility
                        // (0x10c09) and the nickname text (0x10049).
                        if ((dirtyFlags & 0x10c69L) != 0) {
                                // read userProfile.user != null
                                userNotNull = userProfileUser != null;
                                if((dirtyFlags & 0x10029L) != 0) {
                                    if(userNotNull) {
                                            dirtyFlags |= 0x400000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x200000L;
                                    }
                                }
                                if((dirtyFlags & 0x10c09L) != 0) {
                                    if(userNotNull) {
                                            dirtyFlags |= 0x1000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x800000L;
                                    }
                                }
                                if((dirtyFlags & 0x10049L) != 0) {
                                    if(userNotNull) {
                                            dirtyFlags |= 0x1000000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x800000000000L;
                                    }
                                }
                        }
                        else {
                                userNotNull = false;
                        }

                        // The honor medal only affects visibility: present gives VISIBLE and
                        // absent gives GONE, applied to mboundView4.
                        if ((dirtyFlags & 0x1000dL) != 0) {
                                // read userProfile.user.honorMedal
                                Medal userProfileUserHonorMedal = userProfileUser != null ? userProfileUser.getHonorMedal() : null;
                                updateRegistration(2, userProfileUserHonorMedal);

                                boolean hasHonorMedal = userProfileUserHonorMedal != null;
                                if(hasHonorMedal) {
                                        dirtyFlags |= 0x4000000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000000L;
                                }

                                // read userProfile.user.honorMedal != null ? View.VISIBLE : View.GONE
                                honorMedalVisibility = hasHonorMedal ? View.VISIBLE : View.GONE;
                        }
                        else {
                                honorMedalVisibility = 0;
                        }

                        // A non-empty URL string becomes the background image source itself; an
                        // empty or null one falls back to a drawable resource further down.
                        if ((dirtyFlags & 0x10019L) != 0) {
                                // read userProfile.user.backgroundUrl
                                String userProfileUserBackgroundUrl = userProfileUser != null ? userProfileUser.getBackgroundUrl() : null;
                                userProfileUserBackground = userProfileUserBackgroundUrl;

                                // read !TextUtils.isEmpty(userProfile.user.backgroundUrl)
                                hasBackgroundUrl = !TextUtils.isEmpty(userProfileUserBackgroundUrl);
                                if(hasBackgroundUrl) {
                                        dirtyFlags |= 0x100000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000000000L;
                                }
                        }
                        else {
                                userProfileUserBackground = null;
                                hasBackgroundUrl = false;
                        }

                        // userIsNull decides the integral text (0x10109) and the integral title
                        // (0x10089); its derived bit 0x80000000, user present, is what later
                        // allows getIntegral to be called.
                        if ((dirtyFlags & 0x10189L) != 0) {
                                // read userProfile.user == null
                                userIsNull = userProfileUser == null;
                                if((dirtyFlags & 0x10109L) != 0) {
                                    if(userIsNull) {
                                            dirtyFlags |= 0x100000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x80000000L;
                                    }
                                }
                                if((dirtyFlags & 0x10089L) != 0) {
                                    if(userIsNull) {
                                            dirtyFlags |= 0x4000000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x2000000000000L;
                                    }
                                }
                        }
                        else {
                                userIsNull = false;
                        }
                }
                else {
                        userProfileUser = null;
                        userProfileUserNormalMedal = null;
                        honorMedalVisibility = 0;
                        userProfileUserBackground = null;
                        hasNormalMedal = false;
                        normalMedalVisibility = 0;
                        userNotNull = false;
                        userIsNull = false;
                        hasBackgroundUrl = false;
                }

                // With no model, notFromHome defaults to true, so ivBack and ivSendMail stay
                // visible; the navigation-right check below defaults to false, so the two groups
                // are never visible together.
                if ((dirtyFlags & 0x18008L) != 0) {
                        // read !userProfile.fromHome
                        boolean notFromHome = userProfile != null ? !userProfile.isFromHome() : true;
                        if(notFromHome) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }

                        // read userProfile.fromHome ? View.GONE : View.VISIBLE
                        backVisibility = notFromHome ? View.VISIBLE : View.GONE;
                }
                else {
                        backVisibility = 0;
                }

                // The Integer stays boxed so null can be told apart from zero; the derived bit
                // 0x800000000, value present, lets the String conversion below run only for a real
                // count.
                if ((dirtyFlags & 0x12008L) != 0) {
                        // read userProfile.postCount
                        userProfilePostCount = userProfile != null ? userProfile.getPostCount() : null;

                        // read userProfile.postCount == null
                        postCountIsNull = userProfilePostCount == null;
                        if(postCountIsNull) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                }
                else {
                        userProfilePostCount = null;
                        postCountIsNull = false;
                }

                // Same null handling as the post count, with 0x200000000 marking a present
                // recognize count.
                if ((dirtyFlags & 0x11008L) != 0) {
                        // read userProfile.recognizeCount
                        userProfileRecognizeCount = userProfile != null ? userProfile.getRecognizeCount() : null;

                        // read userProfile.recognizeCount == null
                        recognizeCountIsNull = userProfileRecognizeCount == null;
                        if(recognizeCountIsNull) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                }
                else {
                        userProfileRecognizeCount = null;
                        recognizeCountIsNull = false;
                }

                if ((dirtyFlags & 0x14008L) != 0) {
                        // read userProfile.fromHome
                        boolean userProfileFromHome = userProfile != null ? userProfile.isFromHome() : false;
                        if(userProfileFromHome) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }

                        // read userProfile.fromHome ? View.VISIBLE : View.GONE
                        navigationRightVisibility = userProfileFromHome ? View.VISIBLE : View.GONE;
                }
                else {
                        navigationRightVisibility = 0;
                }
        }
        else {
                // No bit in 0x1ffff is set: these neutral values only satisfy definite assignment,
                // and none reaches a view, because every write below is guarded by a mask inside
                // 0x1ffff.
                userProfileUser = null;
                userProfileUserNormalMedal = null;
                normalMedalVisibility = 0;
                userProfileUserBackground = null;
                navigationRightVisibility = 0;
                hasNormalMedal = false;
                userNotNull = false;
                userIsNull = false;
                hasBackgroundUrl = false;
                userProfilePostCount = null;
                postCountIsNull = false;
                userProfileRecognizeCount = null;
                recognizeCountIsNull = false;
                backVisibility = 0;
                honorMedalVisibility = 0;
        }

        // read userProfile.user.normalMedal.picUrl
        Object userProfileUserPicUrl = ((dirtyFlags & 0x4000000000L) != 0 && userProfileUserNormalMedal != null) ? userProfileUserNormalMedal.getPicUrl() : null;
        // Runs only after the null check set 0x200000000, so safeUnbox always sees a real count;
        // for example 12 becomes "12".
        String userProfileRecognizeCountString = (dirtyFlags & 0x200000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(userProfileRecognizeCount)) : null;
        // An empty URL turns the background source into the icon_profile_background drawable;
        // otherwise it keeps the URL string read above.
        if ((dirtyFlags & 0x10019L) != 0) {
                if (!hasBackgroundUrl) {
                        userProfileUserBackground = getDrawableFromResource(this.ivUserBackground, R.drawable.icon_profile_background);
                }
        }
        else {
                userProfileUserBackground = null;
        }
        // Same as the recognize count: 0x800000000 guarantees a non-null Integer, so 7 becomes
        // "7".
        String userProfilePostCountString = (dirtyFlags & 0x800000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(userProfilePostCount)) : null;

        String userProfileUserNickname;
        String userProfileUserIntegralTitle;
        String userProfileUserHeadImgUrl;
        boolean hasHeadImgUrl;
        int userProfileUserIntegral;
        boolean userProfileAccountOwner;
        // This block covers values gated by derived user-present bits (headImgUrl, nickname,
        // integral, title) and by 0x1000000 for the accountOwner check, so it runs only when one
        // of those branches was taken above.
        if ((dirtyFlags & 0x3000081400000L) != 0) {
                if ((dirtyFlags & 0x3000080400000L) != 0) {
                        if (userProfile != null) {
                            // read userProfile.user
                            userProfileUser = userProfile.getUser();
                        }
                        updateRegistration(0, userProfileUser);

                        // read userProfile.user.nickname
                        userProfileUserNickname = ((dirtyFlags & 0x1000000000000L) != 0 && userProfileUser != null) ? userProfileUser.getNickname() : null;
                        // read userProfile.user.integralTitle
                        userProfileUserIntegralTitle = ((dirtyFlags & 0x2000000000000L) != 0 && userProfileUser != null) ? userProfileUser.getIntegralTitle() : null;

                        // Only when the portrait source is dirty and a user exists (0x400000); a
                        // null URL records 0x8000000000 and the portrait later falls back to the
                        // Integer 0.
                        if ((dirtyFlags & 0x400000L) != 0) {
                                // read userProfile.user.headImgUrl
                                userProfileUserHeadImgUrl = userProfileUser != null ? userProfileUser.getHeadImgUrl() : null;

                                hasHeadImgUrl = userProfileUserHeadImgUrl != null;
                                if(hasHeadImgUrl) {
                                        dirtyFlags |= 0x10000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000000000L;
                                }
                        }
                        else {
                                userProfileUserHeadImgUrl = null;
                                hasHeadImgUrl = false;
                        }

                        // read userProfile.user.integral
                        userProfileUserIntegral = (dirtyFlags & 0x80000000L) != 0
                                ? ViewDataBinding.safeUnbox(userProfileUser != null ? userProfileUser.getIntegral() : null) : 0;
                }
                else {
                        userProfileUserIntegral = 0;
                        userProfileUserNickname = null;
                        userProfileUserIntegralTitle = null;
                        userProfileUserHeadImgUrl = null;
                        hasHeadImgUrl = false;
                }

                // accountOwner is read only when the ivUser and login visibility needs it and a
                // user exists (0x1000000); being the owner sets 0x100000, which is what allows
                // isGuest to be read.
                if ((dirtyFlags & 0x1000000L) != 0) {
                        // read userProfile.accountOwner
                        userProfileAccountOwner = userProfile != null ? userProfile.isAccountOwner() : false;
                        if(userProfileAccountOwner) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                else {
                        userProfileAccountOwner = false;
                }
        }
        else {
                userProfileUserIntegral = 0;
                userProfileUserNickname = null;
                userProfileUserIntegralTitle = null;
                userProfileUserHeadImgUrl = null;
                userProfileAccountOwner = false;
                hasHeadImgUrl = false;
        }

        // With no user the text is "0"; otherwise it is the unboxed integral, where a null Integer
        // also gives 0 through safeUnbox, and 250 gives "250".
        String userProfileUserIntegralText = (dirtyFlags & 0x10109L) != 0 ? "" + String.valueOf(userIsNull ? 0 : userProfileUserIntegral) : null;
        // A null count shows "0" rather than empty text.
        String userProfileRecognizeCountText = (dirtyFlags & 0x11008L) != 0 ? (recognizeCountIsNull ? "0" : userProfileRecognizeCountString) : null;
        String userProfilePostCountText = (dirtyFlags & 0x12008L) != 0 ? (postCountIsNull ? "0" : userProfilePostCountString) : null;
        // Without a normal medal the medal image source becomes the Integer 0 rather than null;
        // with one it is the medal's picUrl.
        if ((dirtyFlags & 0x1020bL) != 0) {
                if (!hasNormalMedal) {
                        userProfileUserPicUrl = 0;
                }
        }
        else {
                userProfileUserPicUrl = null;
        }
        // The nickname is cleared unless its mask is dirty and a user exists, so a missing user
        // sets null text.
        if ((dirtyFlags & 0x10049L) == 0 || !userNotNull) {
                userProfileUserNickname = null;
        }
        // A missing user shows an empty title; a present one shows getIntegralTitle, which may
        // itself be null.
        String userProfileUserIntegralTitleText = (dirtyFlags & 0x10089L) != 0 ? (userIsNull ? "" : userProfileUserIntegralTitle) : null;
        // Portrait source: the headImgUrl string when not null, otherwise the Integer 0.
        Object userProfileUserHeadImage = (dirtyFlags & 0x400000L) != 0 ? (hasHeadImgUrl ? userProfileUserHeadImgUrl : Integer.valueOf(0)) : null;

        // the login button shows only for a guest viewing their own profile with a user present
        boolean showLogin;
        if ((dirtyFlags & 0x100000L) != 0 && userProfile != null) {
                showLogin = userProfile.isGuest();
        }
        else {
                showLogin = false;
        }
        // isGuest counts only when isAccountOwner is true and its mask is dirty; a guest model
        // whose accountOwner is false still gives showLogin false.
        if ((dirtyFlags & 0x1000000L) == 0 || !userProfileAccountOwner) {
                showLogin = false;
        }
        // With no user the portrait source is the Integer 0, overriding the head image choice
        // above.
        Object userProfileUserImage = (dirtyFlags & 0x10029L) != 0 ? (!userNotNull ? Integer.valueOf(0) : userProfileUserHeadImage) : null;

        int userVisibility;
        int loginButtonVisibility;
        // Worked example: user present, owner true and guest true give showLogin true, so ivUser
        // becomes INVISIBLE, keeping its space, and loginButton VISIBLE; every other combination
        // gives ivUser VISIBLE and loginButton GONE.
        if ((dirtyFlags & 0x10c09L) != 0) {
                if (!userNotNull) {
                        showLogin = false;
                }
                if(showLogin) {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x20000000000L;
                }
                userVisibility = showLogin ? View.INVISIBLE : View.VISIBLE;
                loginButtonVisibility = showLogin ? View.VISIBLE : View.GONE;
        }
        else {
                userVisibility = 0;
                loginButtonVisibility = 0;
        }

        // Each write runs only under a mask that also guarded the computation of its value, so the
        // placeholder 0 or null from a skipped computation is never applied.
        if ((dirtyFlags & 0x14008L) != 0) {
            this.imNavigationRight.setVisibility(navigationRightVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.ivBack.setVisibility(backVisibility);
            // ivSendMail shares the back button's visibility.
            this.ivSendMail.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 0x1000bL) != 0) {
            this.ivMedal.setVisibility(normalMedalVisibility);
        }
        // setImageUrl receives either the medal's picUrl or the Integer 0 chosen above when no
        // medal exists.
        if ((dirtyFlags & 0x1020bL) != 0) {
            NPBindingImageView.setImageUrl(this.ivMedal, userProfileUserPicUrl);
        }
        if ((dirtyFlags & 0x10c09L) != 0) {
            this.ivUser.setVisibility(userVisibility);
            this.loginButton.setVisibility(loginButtonVisibility);
        }
        if ((dirtyFlags & 0x10029L) != 0) {
            NPBindingImageView.setImageUrl(this.ivUser, userProfileUserImage);
        }
        if ((dirtyFlags & 0x10019L) != 0) {
            NPBindingImageView.setImageUrl(this.ivUserBackground, userProfileUserBackground);
        }
        if ((dirtyFlags & 0x12008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, userProfilePostCountText);
        }
        if ((dirtyFlags & 0x1000dL) != 0) {
            this.mboundView4.setVisibility(honorMedalVisibility);
        }
        if ((dirtyFlags & 0x10109L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, userProfileUserIntegralText);
        }
        if ((dirtyFlags & 0x11008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, userProfileRecognizeCountText);
        }
        if ((dirtyFlags & 0x10089L) != 0) {
            TextViewBindingAdapter.setText(this.textUserIntegraltitle, userProfileUserIntegralTitleText);
        }
        if ((dirtyFlags & 0x10049L) != 0) {
            TextViewBindingAdapter.setText(this.userNickname, userProfileUserNickname);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this value with
     * 0x10000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

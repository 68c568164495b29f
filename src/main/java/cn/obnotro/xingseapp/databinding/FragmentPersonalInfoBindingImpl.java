/*
 * Binds a User model to the personal-info screen: nickname, portrait URL, VIP badge, sex and
 * birthday texts with red-dot markers, signature, and an extra view shown while sex or birthday is
 * unset. Setters and field-change callbacks only OR bits into mDirtyFlags under the object lock,
 * and executeBindings later snapshots those bits, recomputes just the derived values whose masks
 * match, and writes them to the views. The included toolbar binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one. Listeners are tied
 * to local fields 0 (toolbar), 1 (user) and 2 (the user's VipInfo).
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.util.TimeUtils;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.model.UserVipInfo;

import java.util.Date;

public class FragmentPersonalInfoBindingImpl extends FragmentPersonalInfoBinding {

    /**
     * Slot 0, the root, holds one include: layout_toolbar, whose binding is placed at index 8 of
     * the 14-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {cn.obnotro.xingseapp.R.layout.layout_toolbar});
        // The section containers have ids but no expressions, so they are found by id and stored
        // at indexes 9 to 13 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.portrait_section, 9);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.name_section, 10);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.sex_section, 11);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.birthday_section, 12);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.signature_section, 13);
    }
    /**
     * Views that carry expressions but have no public field in the base class: index 1 gets the
     * portrait URL, 4 the sex text, 5 the birthday text, and 7 has its visibility toggled.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentPersonalInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array that the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the ids 0, 1 and 2 that onFieldChange switches
        // on.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Tags used while mapping the layout are cleared so the views are left without binding
        // markers.
        this.accountName.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.signatureContent.setTag(null);
        setRootTag(root);
        // Starts from a full refresh so the first frame shows every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings, so this one bit makes
                // the next pass recompute and rewrite every view.
                mDirtyFlags = 0x200L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because executeBindings runs it as part of this
        // binding.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 243 is the same id that setUser notifies; any other id is left unset and false is
        // returned.
        if (243 == variableId) {
            setUser((com.mirivex.generatedAPI.api.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.mirivex.generatedAPI.api.model.User User) {
        // Registering the user under local field 1 routes its property changes to onChangeUser.
        // Bit 0x2 is in every user mask, so replacing the user refreshes the whole layout.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so its own observers follow the fragment
        // lifecycle.
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeUser((com.mirivex.generatedAPI.api.model.User) object, fieldId);
            case 2 :
                return onChangeUserVipInfo((com.mirivex.generatedAPI.api.model.UserVipInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // Field id 0 means the toolbar as a whole changed; bit 0x1 lies outside the 0x3fe user
        // mask, so only the toolbar is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.mirivex.generatedAPI.api.model.User User, int fieldId) {
        // Each property id sets one bit, and tracing the masks shows what it refreshes: 0 sets 0x2
        // (everything), 186 sets 0x8 (portrait via 0x20a), 238 sets 0x4 (VIP badge via 0x306), 39
        // sets 0x10 (nickname via 0x212), 48 sets 0x20 (sex via 0x222 and 0x262), 221 sets 0x40
        // (birthday via 0x242 and 0x262), 167 sets 0x80 (signature via 0x282).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserVipInfo(com.mirivex.generatedAPI.api.model.UserVipInfo VipInfo, int fieldId) {
        // Both a whole VipInfo change (0x4) and field 183 (0x100) fall inside mask 0x306, which
        // only drives the ivVip visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        Date userBirthday = null;
        boolean userBirthdayNotNull = false;
        Drawable userBirthdayRedDot = null;
        String userSignature = null;
        boolean userSignatureEmpty = false;
        UserVipInfo userVipInfo = null;
        boolean userVipInfoNotNull = false;
        boolean userNotNull = false;
        Integer userSex = null;
        boolean userSexNotNull = false;
        int userSexValue = 0;
        boolean userSexFilled = false;
        Drawable userSexRedDot = null;
        String userHeadImgUrl = null;
        Boolean userVipInfoIsVip = null;
        boolean userSexMale = false;
        String userNickname = null;
        int ivVipVisibility = 0;
        String userSexFemaleText = null;
        int mboundView7Visibility = 0;
        String userSexText = null;
        String userBirthdayString = null;
        String userBirthdayText = null;

        // 0x3fe covers every user-related bit but not the toolbar bit 0x1; a toolbar-only change
        // skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x3feL) != 0) {

            if ((dirtyFlags & 0x242L) != 0) {

                    if (user != null) {
                        // read user.birthday
                        userBirthday = user.getBirthday();
                    }

                    userBirthdayNotNull = userBirthday != null;

                    if ((dirtyFlags & 0x242L) != 0) {
                        if (userBirthdayNotNull) {
                                // The high bits record which branch was taken, so later blocks can
                                // act only on that outcome; for example 0x8000000 triggers the
                                // date formatting further down.
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }

                    // a red dot marks a missing birthday
                    userBirthdayRedDot = ((userBirthdayNotNull) ? (null) : (getDrawableFromResource(mboundView5, R.drawable.red_dot)));
            }

            if ((dirtyFlags & 0x282L) != 0) {

                    if (user != null) {
                        // read user.signature
                        userSignature = user.getSignature();
                    }

                    // TextUtils.isEmpty is true for both null and "", so a missing signature is
                    // treated like an empty one.
                    userSignatureEmpty = TextUtils.isEmpty(userSignature);

                    if ((dirtyFlags & 0x282L) != 0) {
                        if (userSignatureEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
            }

            if ((dirtyFlags & 0x306L) != 0) {

                    if (user != null) {
                        // read user.vipInfo
                        userVipInfo = user.getVipInfo();
                    }
                    // Local field 2 is re-pointed at whichever VipInfo the user holds now, so
                    // later VipInfo changes reach onChangeUserVipInfo.
                    updateRegistration(2, userVipInfo);

                    userVipInfoNotNull = userVipInfo != null;

                    if ((dirtyFlags & 0x306L) != 0) {
                        if (userVipInfoNotNull) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
            }

            // The user's null check picks two branch bits: 0x2000 lets the nickname be read and
            // 0x200000000 lets the head image URL be read.
            if ((dirtyFlags & 0x21aL) != 0) {

                    userNotNull = user != null;

                    if ((dirtyFlags & 0x212L) != 0) {
                        if (userNotNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x20aL) != 0) {
                        if (userNotNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
            }

            // Sex is an Integer; ViewDataBinding.safeUnbox turns null into 0, so userSexNotNull is
            // kept separately to tell null apart from 0.
            if ((dirtyFlags & 0x262L) != 0) {

                    if (user != null) {
                        // read user.sex
                        userSex = user.getSex();
                    }

                    userSexNotNull = userSex != null;

                    if ((dirtyFlags & 0x262L) != 0) {
                        if (userSexNotNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x222L) != 0) {
                        if (userSexNotNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    if ((dirtyFlags & 0x222L) != 0) {

                            userSexValue = ViewDataBinding.safeUnbox(userSex);
                            // Value 2 counts as unset: 2 gives userSexFilled false and the red
                            // dot, while 0 or 1 give no dot.
                            userSexFilled = userSexValue != 2;

                            if ((dirtyFlags & 0x222L) != 0) {
                                if (userSexFilled) {
                                        dirtyFlags |= 0x800000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000L;
                                }
                            }

                            // a red dot marks sex value 2
                            userSexRedDot = ((userSexFilled) ? (null) : (getDrawableFromResource(mboundView4, R.drawable.red_dot)));
                    }
            }
        }

        if ((dirtyFlags & 0x200000000L) != 0) {
            if (user != null) {
                // read user.headImgUrl
                userHeadImgUrl = user.getHeadImgUrl();
            }
        }

        // A null or empty signature is shown as "". When no signature bit is dirty the value is
        // nulled, but the text view is not written in that case.
        if ((dirtyFlags & 0x282L) != 0) {
            if (userSignatureEmpty) {
                userSignature = "";
            }
        }
        else {
            userSignature = null;
        }

        if ((dirtyFlags & 0x20000000L) != 0) {
            if (userVipInfo != null) {
                // read user.vipInfo.isVip
                userVipInfoIsVip = userVipInfo.getIsVip();
            }
        }

        // This repeats the sex checks for passes where the 0x222 block did not run. If only the
        // birthday changed (0x40), 0x40 & 0x222 is 0 but 0x262 matches, so 0x20000 is set and
        // userSexFilled must be computed here for the visibility check. Male means value 0, and
        // only when sex was non-null under 0x222.
        if ((dirtyFlags & 0x220000L) != 0) {

                userSexValue = ViewDataBinding.safeUnbox(userSex);

                if ((dirtyFlags & 0x20000L) != 0) {
                    userSexFilled = userSexValue != 2;
                    if ((dirtyFlags & 0x222L) != 0) {
                        if (userSexFilled) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }

                userSexMale = (dirtyFlags & 0x200000L) != 0 && userSexValue == 0;
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            if (user != null) {
                // read user.nickname
                userNickname = user.getNickname();
            }
        }
        // The nickname is dropped to null when the user is absent or the nickname masks did not
        // match, so accountName is cleared for a null user.
        if ((dirtyFlags & 0x212L) == 0 || !userNotNull) {
            userNickname = null;
        }

        // A null sex counts as not filled, even though safeUnbox would have turned it into 0.
        if ((dirtyFlags & 0x262L) != 0) {
                if (!userSexNotNull) {
                    userSexFilled = false;
                }
                if ((dirtyFlags & 0x262L) != 0) {
                    if (userSexFilled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        else {
            userSexFilled = false;
        }

        if ((dirtyFlags & 0x222L) != 0) {
                if (!userSexNotNull) {
                    userSexMale = false;
                }
                if ((dirtyFlags & 0x222L) != 0) {
                    if (userSexMale) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
        }
        else {
            userSexMale = false;
        }

        if ((dirtyFlags & 0x306L) != 0) {

                // A null VipInfo or a null isVip both give false, which hides the badge with GONE.
                boolean userIsVip = userVipInfoNotNull ? ViewDataBinding.safeUnbox(userVipInfoIsVip) : false;

                if ((dirtyFlags & 0x306L) != 0) {
                    if (userIsVip) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                ivVipVisibility = ((userIsVip) ? (View.VISIBLE) : (View.GONE));
        }

        // With a null user the portrait view is given a null URL.
        if ((dirtyFlags & 0x20aL) == 0 || !userNotNull) {
            userHeadImgUrl = null;
        }

        // Only a sex change (0x20) skips the birthday block, since 0x20 & 0x242 is 0, yet mask
        // 0x262 still matches. When sex is filled (bit 0x800), the birthday is read here so the
        // combined sex-and-birthday check below has a real value.
        if ((dirtyFlags & 0x800L) != 0) {

                if (user != null) {
                    // read user.birthday
                    userBirthday = user.getBirthday();
                }

                userBirthdayNotNull = userBirthday != null;

                if ((dirtyFlags & 0x242L) != 0) {
                    if (userBirthdayNotNull) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
        }

        if ((dirtyFlags & 0x400000000L) != 0) {

                // Reached when sex is not male: value 1 gives the female string, and any other
                // value gives "".
                boolean userSexFemale = userSexValue == 1;

                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (userSexFemale) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                userSexFemaleText = ((userSexFemale) ? (mboundView4.getResources().getString(R.string.text_sex_female)) : (""));
        }

        if ((dirtyFlags & 0x262L) != 0) {

                // mboundView7 is hidden only when sex is filled and the birthday is present. For
                // example, sex 2 with any birthday leaves it VISIBLE.
                boolean userSexAndBirthdayFilled = userSexFilled && userBirthdayNotNull;

                if ((dirtyFlags & 0x262L) != 0) {
                    if (userSexAndBirthdayFilled) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                mboundView7Visibility = ((userSexAndBirthdayFilled) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x222L) != 0) {
                // Resulting text: 0 gives the male string, 1 the female string, and 2 or null give
                // "".
                userSexText = ((userSexMale) ? (mboundView4.getResources().getString(R.string.text_sex_male)) : (userSexFemaleText));
        }

        // Formatting runs only on the non-null birthday branch; a null birthday shows "" next to
        // the red dot.
        if ((dirtyFlags & 0x8000000L) != 0) {
                // read TimeUtils.dateToStr(user.birthday)
                userBirthdayString = TimeUtils.dateToStr(userBirthday);
        }

        if ((dirtyFlags & 0x242L) != 0) {
                userBirthdayText = ((userBirthdayNotNull) ? (userBirthdayString) : (""));
        }

        // Each view is written only when its own mask matches. A nickname-only change (0x10)
        // matches 0x212 and none of the other masks, so only accountName is touched.
        if ((dirtyFlags & 0x212L) != 0) {
            TextViewBindingAdapter.setText(this.accountName, userNickname);
        }
        if ((dirtyFlags & 0x306L) != 0) {
            this.ivVip.setVisibility(ivVipVisibility);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            NPBindingImageView.setImageUrl(this.mboundView1, userHeadImgUrl);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView4, userSexRedDot);
            TextViewBindingAdapter.setText(this.mboundView4, userSexText);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView5, userBirthdayRedDot);
            TextViewBindingAdapter.setText(this.mboundView5, userBirthdayText);
        }
        if ((dirtyFlags & 0x262L) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.signatureContent, userSignature);
        }
        // The toolbar is bound last, in the same pass, so its pending changes are applied together
        // with this layout's.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

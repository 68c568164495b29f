/*
 * Binds the account-management screen to an ApplicationViewModel and its account User. It shows
 * either the formatted phone number or a bind-phone button, and either a Google-bound label or a
 * bind-Google button. It also hides or shows the Google section and picks a warning text. setAppvm
 * and the observer callbacks routed through onFieldChange only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, recomputes
 * only the values whose masks are hit, writes them to the views and then runs the included toolbar
 * binding; observer slot 0 is the toolbar, 1 the account user and 2 the view model.
 */
package cn.obnotro.xingseapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.util.formatter.StringFormatter;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.share.context.ApplicationViewModel;

/**
 * Concrete binding for the account-management layout; the view fields inherited from
 * FragmentAccountManageBinding are filled by the super constructor from the mapped bindings array.
 */
public class FragmentAccountManageBindingImpl extends FragmentAccountManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for ten bound views; the toolbar layout is included into view 0, and its binding
        // lands at index 7 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // Views with ids but no expressions: account_section goes to index 8 and ll_temp to index
        // 9, which the constructor passes on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_section, 8);
        sViewsWithIds.put(R.id.ll_temp, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    /**
     * One bit per dirty source: 0x1 is the toolbar, 0x2 the account user, 0x4 the view model, 0x8
     * to 0x100 single user properties and 0x200 a full refresh. executeBindings ORs higher bits
     * into its local copy to remember which branch each condition took. The field starts as all
     * ones, but the constructor replaces that with 0x200 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the ten views and the toolbar binding,
        // indexed as the static tables describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots are reserved, matching the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[7]
            );
        // Each bound view's tag is cleared once the views have been located, so the tags only
        // served the lookup in mapBindings.
        this.btnBindGoogle.setTag(null);
        this.btnBindPhone.setTag(null);
        this.googleSection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is part of every view mask in executeBindings
                // (0x3fe, 0x306, 0x20e, 0x2f6, 0x2ee), so every view is refreshed. The toolbar is
                // invalidated separately because its flags live in its own binding.
                mDirtyFlags = 0x200L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a toolbar change, which no view
            // mask here reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included toolbar also counts as pending for this binding.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 367 is the same id setAppvm passes to notifyPropertyChanged; any other id is refused and
        // false is returned, so the caller knows the value was not applied.
        if (367 == variableId) {
            setAppvm((ApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppvm(@Nullable ApplicationViewModel Appvm) {
        // Moves observer slot 2 onto the new view model, so its later property changes reach
        // onFieldChange case 2.
        updateRegistration(2, Appvm);
        this.mAppvm = Appvm;
        synchronized(this) {
            // 0x4 is in every view mask, so a new view model refreshes all views on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar, so both bindings share it.
        this.naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateRegistration; an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeAppvmAccountUser((com.mirivex.generatedAPI.api.model.User) object, fieldId);
            case 2 :
                return onChangeAppvm((com.mirivex.share.context.ApplicationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // Id 0 means the whole toolbar binding changed. Bit 0x1 only marks the binding as pending,
        // since no view here depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppvmAccountUser(com.mirivex.generatedAPI.api.model.User AppvmAccountUser, int fieldId) {
        // Id 0 marks the whole user as changed (0x2, which every view reads); each other id sets
        // one property bit. The masks in executeBindings show where each bit reaches: 148 (0x8)
        // the phone row and warning, 46 (0x100) the Google row, 117 (0x10) the Google section, and
        // 99, 126 and 191 (0x20, 0x40, 0x80) the Google section and the warning.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppvm(com.mirivex.share.context.ApplicationViewModel Appvm, int fieldId) {
        // Id 0 is a change of the whole model. Id 246 sets the account-user bit 0x2 instead, so
        // the user is fetched again and re-registered in slot 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once; the account user is read from it again in later blocks that
        // need it.
        com.mirivex.share.context.ApplicationViewModel appvm = mAppvm;
        java.lang.String noWarningText = null;
        int googleSectionVisibility = 0;
        User appvmAccountUser;
        boolean appvmAccountUserIsNull;
        boolean appvmAccountUserNotNull;

        // 0x3fe is every bit except the toolbar's, so the user is fetched whenever anything
        // belonging to this binding is dirty.
        if ((dirtyFlags & 0x3feL) != 0) {
                if (appvm != null) {
                    // read appvm.accountUser
                    appvmAccountUser = appvm.getAccountUser();
                }
                else {
                    appvmAccountUser = null;
                }
                // Points slot 1 at the current user, so changes to its properties reach
                // onChangeAppvmAccountUser.
                updateRegistration(1, appvmAccountUser);

                // From here on, bits above 0x200 record which side of a null check was taken under
                // each view mask, so later blocks read only the properties their branch needs. For
                // example, 0x20000 means the user is non-null and the phone row is dirty.
                if ((dirtyFlags & 0x2eeL) != 0) {
                    appvmAccountUserIsNull = appvmAccountUser == null;
                    if ((dirtyFlags & 0x2eeL) != 0) {
                        if (appvmAccountUserIsNull) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                }
                else {
                    appvmAccountUserIsNull = false;
                }
                appvmAccountUserNotNull = appvmAccountUser != null;
                // 0x306 is the Google row mask: user, view model, property bit 0x100 and full
                // refresh.
                if ((dirtyFlags & 0x306L) != 0) {
                    if (appvmAccountUserNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x20e is the phone row mask: user, view model, property bit 0x8 and full
                // refresh.
                if ((dirtyFlags & 0x20eL) != 0) {
                    if (appvmAccountUserNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // 0x2f6 is the Google section mask, covering property bits 0x10 to 0x80 but not
                // 0x8.
                if ((dirtyFlags & 0x2f6L) != 0) {
                    if (appvmAccountUserNotNull) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
        }
        else {
            appvmAccountUser = null;
            appvmAccountUserIsNull = false;
            appvmAccountUserNotNull = false;
        }

        java.lang.String appvmAccountUserPhone;
        boolean phoneNotNull;
        boolean phoneIsNull;
        java.lang.Boolean appvmAccountUserIsBindGoogle;
        boolean hasIsBindGoogle;
        java.lang.Boolean appvmAccountUserIsBindFB;
        boolean hasIsBindFB;
        // Runs when the user is non-null for at least one of the phone, Google, third-account or
        // warning branches.
        if ((dirtyFlags & 0x10020000022000L) != 0) {
                if (appvm != null) {
                    appvmAccountUser = appvm.getAccountUser();
                }
                updateRegistration(1, appvmAccountUser);

                if ((dirtyFlags & 0x10000000020000L) != 0) {
                    if (appvmAccountUser != null) {
                        // read appvm.accountUser.phone
                        appvmAccountUserPhone = appvmAccountUser.getPhone();
                    }
                    else {
                        appvmAccountUserPhone = null;
                    }
                    // Each null check only counts when its branch bit is set. A user whose phone
                    // is null gives phoneNotNull false under 0x20000 and phoneIsNull true under
                    // 0x10000000000000.
                    phoneNotNull = (dirtyFlags & 0x20000L) != 0 && appvmAccountUserPhone != null;
                    phoneIsNull = (dirtyFlags & 0x10000000000000L) != 0 && appvmAccountUserPhone == null;
                }
                else {
                    appvmAccountUserPhone = null;
                    phoneIsNull = false;
                    phoneNotNull = false;
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (appvmAccountUser != null) {
                        // read appvm.accountUser.isBindGoogle
                        appvmAccountUserIsBindGoogle = appvmAccountUser.getIsBindGoogle();
                    }
                    else {
                        appvmAccountUserIsBindGoogle = null;
                    }
                    // isBindGoogle is a boxed Boolean, so null is tracked separately here and
                    // later treated as false.
                    hasIsBindGoogle = appvmAccountUserIsBindGoogle != null;
                }
                else {
                    appvmAccountUserIsBindGoogle = null;
                    hasIsBindGoogle = false;
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    if (appvmAccountUser != null) {
                        // read appvm.accountUser.isBindFB
                        appvmAccountUserIsBindFB = appvmAccountUser.getIsBindFB();
                    }
                    else {
                        appvmAccountUserIsBindFB = null;
                    }
                    hasIsBindFB = appvmAccountUserIsBindFB != null;
                    if ((dirtyFlags & 0x20000000000L) != 0) {
                        if (hasIsBindFB) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                }
                else {
                    appvmAccountUserIsBindFB = null;
                    hasIsBindFB = false;
                }
        }
        else {
            appvmAccountUserIsBindGoogle = null;
            appvmAccountUserPhone = null;
            appvmAccountUserIsBindFB = null;
            phoneIsNull = false;
            phoneNotNull = false;
            hasIsBindGoogle = false;
            hasIsBindFB = false;
        }

        // A null user forces the Google value to count as not bound, whatever was read before.
        if ((dirtyFlags & 0x306L) != 0) {
                if (!appvmAccountUserNotNull) {
                    hasIsBindGoogle = false;
                }
                if ((dirtyFlags & 0x306L) != 0) {
                    if (hasIsBindGoogle) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        else {
            hasIsBindGoogle = false;
        }
        // Same forcing for the phone row: without a user the phone counts as null, so 0x400 and
        // 0x4000000000 select the empty branch.
        if ((dirtyFlags & 0x20eL) != 0) {
                if (!appvmAccountUserNotNull) {
                    phoneNotNull = false;
                }
                if ((dirtyFlags & 0x20eL) != 0) {
                    if (phoneNotNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
        }
        else {
            phoneNotNull = false;
        }
        // For the warning, a null user counts the same as a null phone.
        if ((dirtyFlags & 0x2eeL) != 0) {
                if (appvmAccountUserIsNull) {
                    phoneIsNull = true;
                }
                if ((dirtyFlags & 0x2eeL) != 0) {
                    if (phoneIsNull) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
        }
        else {
            phoneIsNull = false;
        }

        java.lang.String formattedPhone;
        boolean phoneNotEmpty;
        boolean phoneEmpty;
        // Runs when the phone is non-null for the phone row or for the warning, or when a Google
        // value exists.
        if ((dirtyFlags & 0x1008000008800L) != 0) {
                if (appvm != null) {
                    appvmAccountUser = appvm.getAccountUser();
                }
                updateRegistration(1, appvmAccountUser);

                if ((dirtyFlags & 0x1008000000800L) != 0) {
                    if (appvmAccountUser != null) {
                        appvmAccountUserPhone = appvmAccountUser.getPhone();
                    }
                    // read StringFormatter.formatPhone(appvm.accountUser.phone)
                    formattedPhone = (dirtyFlags & 0x8000000000L) != 0 ? StringFormatter.formatPhone(appvmAccountUserPhone) : null;
                    if ((dirtyFlags & 0x1000000000800L) != 0) {
                        int phoneLength;
                        if (appvmAccountUserPhone != null) {
                            phoneLength = appvmAccountUserPhone.length();
                        }
                        else {
                            phoneLength = 0;
                        }
                        // Example: phone "" is non-null but has length 0, so phoneNotEmpty is
                        // false and phoneEmpty is true wherever their branch bits are set.
                        phoneNotEmpty = (dirtyFlags & 0x800L) != 0 && phoneLength > 0;
                        phoneEmpty = (dirtyFlags & 0x1000000000000L) != 0 && phoneLength == 0;
                    }
                    else {
                        phoneEmpty = false;
                        phoneNotEmpty = false;
                    }
                }
                else {
                    formattedPhone = null;
                    phoneEmpty = false;
                    phoneNotEmpty = false;
                }
                // Re-reads the Google value once it is known to be non-null, so the unboxing below
                // sees the user's current value.
                if ((dirtyFlags & 0x8000L) != 0 && appvmAccountUser != null) {
                    appvmAccountUserIsBindGoogle = appvmAccountUser.getIsBindGoogle();
                }
        }
        else {
            formattedPhone = null;
            phoneEmpty = false;
            phoneNotEmpty = false;
        }

        boolean isBindFB;
        if ((dirtyFlags & 0x20000000000L) != 0) {
                // safeUnbox turns a missing isBindFB into false, so a user with no value counts as
                // unbound.
                isBindFB = ViewDataBinding.safeUnbox(hasIsBindFB ? appvmAccountUserIsBindFB : false);
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    if (isBindFB) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
        }
        else {
            isBindFB = false;
        }

        int mboundView1Visibility;
        int btnBindPhoneVisibility;
        if ((dirtyFlags & 0x20eL) != 0) {
                // A null phone or null user leaves the number hidden with empty text.
                if (!phoneNotNull) {
                    phoneNotEmpty = false;
                }
                if (!phoneNotNull) {
                    formattedPhone = "";
                }
                if ((dirtyFlags & 0x20eL) != 0) {
                    if (phoneNotEmpty) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Example: a non-empty phone shows the number in mboundView1 and hides the bind
                // button; a null or "" phone does the reverse.
                mboundView1Visibility = phoneNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                btnBindPhoneVisibility = phoneNotEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            formattedPhone = null;
            mboundView1Visibility = 0;
            btnBindPhoneVisibility = 0;
        }

        int mboundView4Visibility;
        int btnBindGoogleVisibility;
        if ((dirtyFlags & 0x306L) != 0) {
                // A true Google value shows the bound label mboundView4 and hides the bind button;
                // null or false shows the button instead.
                boolean isBindGoogle = ViewDataBinding.safeUnbox(hasIsBindGoogle ? appvmAccountUserIsBindGoogle : false);
                if ((dirtyFlags & 0x306L) != 0) {
                    if (isBindGoogle) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                mboundView4Visibility = isBindGoogle ? android.view.View.VISIBLE : android.view.View.GONE;
                btnBindGoogleVisibility = isBindGoogle ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            btnBindGoogleVisibility = 0;
            mboundView4Visibility = 0;
        }

        if ((dirtyFlags & 0x2eeL) != 0) {
                // phone is missing when the user or the phone is null or empty
                if (phoneIsNull) {
                    phoneEmpty = true;
                }
                if ((dirtyFlags & 0x2eeL) != 0) {
                    // 0x800000 selects the phone warning. 0x400000 means a phone is present, which
                    // makes the third-account warning below get computed.
                    if (phoneEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }
        else {
            phoneEmpty = false;
        }

        java.lang.Boolean appvmAccountUserIsBindWX;
        java.lang.Boolean appvmAccountUserIsBindQQ;
        boolean isBindQQ;
        boolean isBindWX;
        // isBindWX is read when isBindFB is false (0x10000000), and isBindQQ when the phone
        // warning is not used (0x400000).
        if ((dirtyFlags & 0x10400000L) != 0) {
                if (appvm != null) {
                    appvmAccountUser = appvm.getAccountUser();
                }
                updateRegistration(1, appvmAccountUser);

                if ((dirtyFlags & 0x10000000L) != 0) {
                    if (appvmAccountUser != null) {
                        // read appvm.accountUser.isBindWX
                        appvmAccountUserIsBindWX = appvmAccountUser.getIsBindWX();
                    }
                    else {
                        appvmAccountUserIsBindWX = null;
                    }
                    isBindWX = ViewDataBinding.safeUnbox(appvmAccountUserIsBindWX);
                }
                else {
                    appvmAccountUserIsBindWX = null;
                    isBindWX = false;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (appvmAccountUser != null) {
                        // read appvm.accountUser.isBindQQ
                        appvmAccountUserIsBindQQ = appvmAccountUser.getIsBindQQ();
                    }
                    else {
                        appvmAccountUserIsBindQQ = null;
                    }
                    isBindQQ = ViewDataBinding.safeUnbox(appvmAccountUserIsBindQQ);
                    if ((dirtyFlags & 0x400000L) != 0) {
                        if (isBindQQ) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }
                else {
                    appvmAccountUserIsBindQQ = null;
                    isBindQQ = false;
                }
        }
        else {
            appvmAccountUserIsBindWX = null;
            appvmAccountUserIsBindQQ = null;
            isBindWX = false;
            isBindQQ = false;
        }

        boolean isBindFBOrWX;
        // Short-circuit chain: isBindFBOrWX, then isBindFBOrWXOrWB, then isBindThirdAccount each
        // stay true once an earlier flag is true. Branch bits such as 0x400000000 trigger reading
        // the next property only when everything before it is false.
        if ((dirtyFlags & 0x20000000000L) != 0) {
                if (isBindFB) {
                    isBindFBOrWX = true;
                }
                else {
                    isBindFBOrWX = isBindWX;
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    if (isBindFBOrWX) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
        }
        else {
            isBindFBOrWX = false;
        }

        java.lang.Boolean appvmAccountUserIsBindWB;
        boolean isBindWB;
        if ((dirtyFlags & 0x400000000L) != 0) {
                if (appvmAccountUser != null) {
                    // read appvm.accountUser.isBindWB
                    appvmAccountUserIsBindWB = appvmAccountUser.getIsBindWB();
                }
                else {
                    appvmAccountUserIsBindWB = null;
                }
                isBindWB = ViewDataBinding.safeUnbox(appvmAccountUserIsBindWB);
        }
        else {
            appvmAccountUserIsBindWB = null;
            isBindWB = false;
        }

        boolean isBindFBOrWXOrWB;
        if ((dirtyFlags & 0x20000000000L) != 0) {
                if (isBindFBOrWX) {
                    isBindFBOrWXOrWB = true;
                }
                else {
                    isBindFBOrWXOrWB = isBindWB;
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    if (isBindFBOrWXOrWB) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        else {
            isBindFBOrWXOrWB = false;
        }

        // Reached only when FB, WX and WB are all false, so QQ decides the result; the user is
        // read directly because the earlier QQ read may have been skipped.
        if ((dirtyFlags & 0x40000L) != 0) {
                isBindQQ = ViewDataBinding.safeUnbox(appvmAccountUser != null ? appvmAccountUser.getIsBindQQ() : appvmAccountUserIsBindQQ);
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (isBindQQ) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
        }

        boolean isBindThirdAccount;
        if ((dirtyFlags & 0x20000000000L) != 0) {
                if (isBindFBOrWXOrWB) {
                    isBindThirdAccount = true;
                }
                else {
                    isBindThirdAccount = isBindQQ;
                }
        }
        else {
            isBindThirdAccount = false;
        }
        // Without a user no third account counts, which sends the section to the locale check
        // below.
        if ((dirtyFlags & 0x2f6L) != 0) {
                if (!appvmAccountUserNotNull) {
                    isBindThirdAccount = false;
                }
                if ((dirtyFlags & 0x2f6L) != 0) {
                    if (isBindThirdAccount) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
        }
        else {
            isBindThirdAccount = false;
        }

        if ((dirtyFlags & 0x1000000L) != 0) {
                isBindWB = ViewDataBinding.safeUnbox(appvmAccountUser != null ? appvmAccountUser.getIsBindWB() : appvmAccountUserIsBindWB);
        }

        // read !appvm.TWLocale
        boolean hideGoogleSection;
        // With no third account bound, the Google section is hidden unless the view model reports
        // isTWLocale; a missing view model also hides it.
        if ((dirtyFlags & 0x400000000000L) != 0 && (appvm != null ? !appvm.isTWLocale() : true)) {
            hideGoogleSection = true;
        }
        else {
            hideGoogleSection = false;
        }

        if ((dirtyFlags & 0x400000L) != 0) {
                // isBindWB now holds isBindQQ || isBindWB
                if (isBindQQ) {
                    isBindWB = true;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (isBindWB) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
        }
        else {
            isBindWB = false;
        }

        // Any bound third account also hides the section. Example: QQ bound gives GONE, while
        // nothing bound with isTWLocale true keeps the default 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x2f6L) != 0) {
                if (isBindThirdAccount) {
                    hideGoogleSection = true;
                }
                if ((dirtyFlags & 0x2f6L) != 0) {
                    if (hideGoogleSection) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if (hideGoogleSection) {
                    googleSectionVisibility = android.view.View.GONE;
                }
        }

        if ((dirtyFlags & 0x40000000000L) != 0) {
                isBindWX = ViewDataBinding.safeUnbox(appvmAccountUser != null ? appvmAccountUser.getIsBindWX() : appvmAccountUserIsBindWX);
        }

        java.lang.String thirdAccountWarning;
        if ((dirtyFlags & 0x400000L) != 0) {
                // isBindWX now holds isBindQQ || isBindWB || isBindWX
                if (isBindWB) {
                    isBindWX = true;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (isBindWX) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // The third-account warning appears only when QQ, WB and WX are all unbound;
                // isBindFB plays no part in this check.
                if (!isBindWX) {
                    thirdAccountWarning = mboundView6.getResources().getString(R.string.text_bind_third_account_warning);
                }
                else {
                    thirdAccountWarning = null;
                }
        }
        else {
            thirdAccountWarning = null;
        }

        // The phone warning takes precedence over the third-account warning. noWarningText stays
        // null and is only chosen when the warning mask is clean, and in that case the text is not
        // written.
        java.lang.String warningText = (dirtyFlags & 0x2eeL) != 0
                ? phoneEmpty ? mboundView6.getResources().getString(R.string.text_bind_cell_phone_warning) : thirdAccountWarning : noWarningText;

        // Each view is written only when its own mask is dirty, so unrelated changes leave it
        // untouched.
        if ((dirtyFlags & 0x306L) != 0) {
            this.btnBindGoogle.setVisibility(btnBindGoogleVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x20eL) != 0) {
            this.btnBindPhone.setVisibility(btnBindPhoneVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            TextViewBindingAdapter.setText(this.mboundView1, formattedPhone);
        }
        if ((dirtyFlags & 0x2f6L) != 0) {
            this.googleSection.setVisibility(googleSectionVisibility);
        }
        if ((dirtyFlags & 0x2eeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, warningText);
        }
        // Runs the included toolbar's binding pass at the end of this one.
        executeBindingsOn(naviBar);
    }
}

/*
 * Drives the fragment_main_pre views from an ApplicationViewModel: btnLogin shows only while
 * appvm.isGuest() is true, and rlCenter and rlVipSuppot show only when the device region value is
 * 1, the account user has vipInfo and its isVip is true. Four observable slots feed onFieldChange:
 * naviBar 0, vipInfo 1, accountUser 2, appvm 3, each setting bits in mDirtyFlags under the object
 * lock. executeBindings takes and clears those bits, recomputes only values whose input bits are
 * set, writes the visibilities, then runs the toolbar's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the toolbar.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentMainPreBindingImpl extends FragmentMainPreBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots; the root in slot 0 holds one include of layout_toolbar, which is
        // placed in slot 4 and becomes the naviBar binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {cn.obnotro.xingseapp.R.layout.layout_toolbar});
        // Slots 5 to 12 are found by id; slots 1 to 3, rlCenter, rlVipSuppot and btnLogin, are not
        // listed here, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.rl_collect, 5);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.rl_recognition, 6);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.rl_topic, 7);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.rl_to_comment, 8);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.rl_advice, 9);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.rl_about, 10);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.rl_business_coop, 11);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.rl_settings, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainPreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMainPreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 covers the observable slots 0 to 3 that onFieldChange handles;
        // the array indices follow the base constructor's order, so btnLogin comes from slot 3 and
        // naviBar from slot 4.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCenter.setTag(null);
        this.rlVipSuppot.setTag(null);
        setRootTag(root);
        // Starts with everything pending so the first rebind sets all three visibilities even
        // before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside both the 0x5e and 0x68 masks in executeBindings, so a full
                // invalidation recomputes every visibility; the toolbar is invalidated as well
                // because its flags live in its own binding.
                mDirtyFlags = 0x40L;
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
        // Pending work in the toolbar counts as pending here, since this binding runs it from
        // executeBindings.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 367 returns false, meaning the variable does not belong to this layout.
        boolean variableSet = true;
        // 367: binding id of the appvm variable
        if (367 == variableId) {
            setAppvm((com.mirivex.share.context.ApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppvm(@Nullable com.mirivex.share.context.ApplicationViewModel Appvm) {
        // Registers the model in slot 3, the slot that onFieldChange routes to onChangeAppvm.
        updateRegistration(3, Appvm);
        this.mAppvm = Appvm;
        synchronized(this) {
            // 0x8 sits in all three masks checked by executeBindings, so a new model refreshes
            // btnLogin and both VIP rows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes with the same lifecycle.
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot; each handler sets dirty bits and returns true only for
        // the field ids it recognizes.
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeAppvmAccountUserVipInfo((com.mirivex.generatedAPI.api.model.UserVipInfo) object, fieldId);
            case 2 :
                return onChangeAppvmAccountUser((com.mirivex.generatedAPI.api.model.User) object, fieldId);
            case 3 :
                return onChangeAppvm((com.mirivex.share.context.ApplicationViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // 0x1 lies outside every mask in executeBindings; it only makes hasPendingBindings report
        // true, while the toolbar itself is refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppvmAccountUserVipInfo(com.mirivex.generatedAPI.api.model.UserVipInfo AppvmAccountUserVipInfo, int fieldId) {
        // A whole vipInfo change sets 0x2 and field 183 sets 0x10; both bits fall inside 0x5e, so
        // only the VIP rows are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppvmAccountUser(com.mirivex.generatedAPI.api.model.User AppvmAccountUser, int fieldId) {
        // A whole user change sets 0x4, and field 238 sets 0x2, the vipInfo bit, so either change
        // takes the VIP recompute path.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppvm(com.mirivex.share.context.ApplicationViewModel Appvm, int fieldId) {
        // Field 246 sets the accountUser bit 0x4 and field 247 the isGuest bit 0x20; because 0x20
        // is outside 0x5e, that second change touches only btnLogin.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so events that arrive during this pass
        // set bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.share.context.ApplicationViewModel appvm = mAppvm;
        com.mirivex.generatedAPI.api.enums.DeviceRegion appvmDeviceRegion = null;
        int appvmDeviceRegionValue5 = 0;
        boolean appvmDeviceRegionValue5Int1 = false;
        boolean appvmIsGuest = false;
        int appvmIsGuestViewVISIBLEViewGONE = 0;
        com.mirivex.generatedAPI.api.model.User appvmAccountUser = null;
        com.mirivex.generatedAPI.api.model.UserVipInfo vipInfo5 = null;
        boolean appvmAccountUserHasVipInfo = false;
        boolean appvmDeviceRegionValue5Int1AppvmAccountUserHasVipInfo = false;
        java.lang.Boolean vipInfoIsVip6 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAppvmAccountUserVipInfoIsVip = false;
        int int8 = 0;

        // 0x7e is every bit except the toolbar's 0x1; the region test runs under 0x5e and the
        // guest test under 0x68.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x5eL) != 0) {
                if (appvm != null) {
                    // read appvm.deviceRegion
                    appvmDeviceRegion = appvm.getDeviceRegion();
                }
                // A null model or region leaves the value at 0, which fails the comparison with 1
                // and hides the VIP rows.
                if (appvmDeviceRegion != null) {
                    // read appvm.deviceRegion.value
                    appvmDeviceRegionValue5 = appvmDeviceRegion.value;
                }

                // read appvm.deviceRegion.value == 1
                appvmDeviceRegionValue5Int1 = (appvmDeviceRegionValue5) == (1);
                // 0x4000 marks a region value of 1 and is the only way into the account user
                // lookup below; otherwise 0x2000 is set.
                if(appvmDeviceRegionValue5Int1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x68 covers a model change, an isGuest change or a full invalidation.
            if ((dirtyFlags & 0x68L) != 0) {
                if (appvm != null) {
                    // read appvm.isGuest
                    appvmIsGuest = appvm.isGuest();
                }
                // For example, isGuest() true ends as VISIBLE for btnLogin; false, or a null
                // model, ends as GONE.
                if(appvmIsGuest) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read appvm.isGuest ? View.VISIBLE : View.GONE
                appvmIsGuestViewVISIBLEViewGONE = ((appvmIsGuest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Reached only when the region value is 1, so in any other region the user and vipInfo are
        // neither read nor registered for changes.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (appvm != null) {
                    // read appvm.accountUser
                    appvmAccountUser = appvm.getAccountUser();
                }
                // This runs even when the user is null, so slot 2 is always replaced by the value
                // just read.
                updateRegistration(2, appvmAccountUser);
                if (appvmAccountUser != null) {
                    // read appvm.accountUser.vipInfo
                    vipInfo5 = appvmAccountUser.getVipInfo();
                }
                updateRegistration(1, vipInfo5);

                // read appvm.accountUser.vipInfo != null
                appvmAccountUserHasVipInfo = (vipInfo5) != (null);
        }
        // Combines the two checks: region value 1 with a non-null vipInfo gives true and sets
        // 0x400; any other region gives false whatever the account holds.
        if ((dirtyFlags & 0x5eL) != 0) {

                // read appvm.deviceRegion.value == 1 ? appvm.accountUser.vipInfo != null : false
                appvmDeviceRegionValue5Int1AppvmAccountUserHasVipInfo = ((appvmDeviceRegionValue5Int1) ? (appvmAccountUserHasVipInfo) : (false));
            if(appvmDeviceRegionValue5Int1AppvmAccountUserHasVipInfo) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // Entered only when both the region and the vipInfo checks passed, and only on this path
        // is isVip read.
        if ((dirtyFlags & 0x400L) != 0) {
                if (appvm != null) {
                    // read appvm.accountUser
                    appvmAccountUser = appvm.getAccountUser();
                }
                updateRegistration(2, appvmAccountUser);
                if (appvmAccountUser != null) {
                    // read appvm.accountUser.vipInfo
                    vipInfo5 = appvmAccountUser.getVipInfo();
                }
                updateRegistration(1, vipInfo5);
                if (vipInfo5 != null) {
                    // read appvm.accountUser.vipInfo.isVip
                    vipInfoIsVip6 = vipInfo5.getIsVip();
                }
        }
        // safeUnbox turns a null Boolean into false, so a vipInfo with no isVip value hides the
        // rows just as isVip false does.
        if ((dirtyFlags & 0x5eL) != 0) {

                // read ViewDataBinding.safeUnbox(hasVipInfoInRegion ? appvm.accountUser.vipInfo.isVip : false)
                androidxDatabindingViewDataBindingSafeUnboxAppvmAccountUserVipInfoIsVip = ViewDataBinding.safeUnbox(appvmDeviceRegionValue5Int1AppvmAccountUserHasVipInfo ? vipInfoIsVip6 : java.lang.Boolean.FALSE);
            // Example: region 1, vipInfo present and isVip TRUE give VISIBLE; any failing step
            // gives GONE.
            if(androidxDatabindingViewDataBindingSafeUnboxAppvmAccountUserVipInfoIsVip) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

                // read ViewDataBinding.safeUnbox(...) ? View.VISIBLE : View.GONE
                int8 = ((androidxDatabindingViewDataBindingSafeUnboxAppvmAccountUserVipInfoIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Written only when a model change, a guest state change or a full invalidation is
            // pending.
            this.btnLogin.setVisibility(appvmIsGuestViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5eL) != 0) {

            // Both rows share one computed visibility and are always shown or hidden together.
            this.rlCenter.setVisibility(int8);
            this.rlVipSuppot.setVisibility(int8);
        }
        // Runs the toolbar's own pending bindings after this layout's views are set.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): appvm.accountUser.vipInfo
        flag 2 (0x4L): appvm.accountUser
        flag 3 (0x8L): appvm
        flag 4 (0x10L): appvm.accountUser.vipInfo.isVip
        flag 5 (0x20L): appvm.isGuest
        flag 6 (0x40L): null
        flag 7 (0x80L): ViewDataBinding.safeUnbox(...isVip) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): ViewDataBinding.safeUnbox(...isVip) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): appvm.deviceRegion.value == 1 ? appvm.accountUser.vipInfo != null : false
        flag 10 (0x400L): appvm.deviceRegion.value == 1 ? appvm.accountUser.vipInfo != null : false
        flag 11 (0x800L): appvm.isGuest ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): appvm.isGuest ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): appvm.deviceRegion.value == 1
        flag 14 (0x4000L): appvm.deviceRegion.value == 1
    flag mapping end*/
}

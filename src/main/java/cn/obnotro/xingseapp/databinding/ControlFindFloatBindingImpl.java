/*
 * Binds the find-page float layout: it resolves the root and six LinearLayouts, hosts an included
 * premium banner, and keeps the banner in step with an ApplicationViewModel. setAppViewModel and
 * the observer callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * a snapshot of those bits and reads only the parts of the chain they mark: the view model, its
 * device region, and the account user's vipInfo. From these it sets the banner's visibility and
 * vip value. Flag changes are made under the instance lock, while the view work runs in
 * executeBindings.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ControlFindFloatBindingImpl extends ControlFindFloatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are used; slot 0 is the root, and the one include it holds goes into
        // slot 1 with the banner layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_go_premium_banner"},
            new int[] {1},
            new int[] {cn.obnotro.xingseapp.R.layout.layout_go_premium_banner});
        // Maps view ids to slots 2 to 7 so that mapBindings can place each named LinearLayout at a
        // fixed index, which the private constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_float, 2);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_recommend, 3);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_outdoor, 4);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_daily_flower, 5);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_fun_plant, 6);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_gardening_life, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root into an 8-element array, which the private constructor unpacks by
     * index.
     */
    public ControlFindFloatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ControlFindFloatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observer slots, 0 to 3, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
            , (cn.obnotro.xingseapp.databinding.LayoutGoPremiumBannerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty in the constructor so that the first frame runs a full
        // executeBindings.
        invalidateAll();
    }

    /**
     * Bit 0x20 stands for a full refresh, and it is part of both masks, 0x22 and 0x3e, that
     * executeBindings tests. The included banner is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones field initializer is replaced with 0x20
                // as soon as the constructor calls this.
                mDirtyFlags = 0x20L;
        }
        goPremium.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included banner still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goPremium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 399 is routed to setAppViewModel. Any other id returns false, so the caller can tell
     * the variable is not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (399 == variableId) {
            setAppViewModel((com.mirivex.share.context.ApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 1 makes later property changes on the view model arrive through
     * onFieldChange case 1. Bit 0x2 then makes both the region and the vip value be read again.
     */
    @Override
    public void setAppViewModel(@Nullable com.mirivex.share.context.ApplicationViewModel appViewModel) {
        updateRegistration(1, appViewModel);
        this.mAppViewModel = appViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(399);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included banner too, so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goPremium.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The slot number picks the handler. Slots 2 and 3 are refreshed by the updateRegistration
     * calls in executeBindings, and any slot not listed returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoPremium((cn.obnotro.xingseapp.databinding.LayoutGoPremiumBannerBinding) object, fieldId);
            case 1 :
                return onChangeAppViewModel((com.mirivex.share.context.ApplicationViewModel) object, fieldId);
            case 2 :
                return onChangeAppViewModelAccountUserVipInfo((com.mirivex.generatedAPI.api.model.UserVipInfo) object, fieldId);
            case 3 :
                return onChangeAppViewModelAccountUser((com.mirivex.generatedAPI.api.model.User) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is not part of any mask tested in executeBindings. The banner's own bindings run
     * through executeBindingsOn instead.
     */
    private boolean onChangeGoPremium(cn.obnotro.xingseapp.databinding.LayoutGoPremiumBannerBinding GoPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, so bit 0x2 is set. Field 246 sets 0x8, which is
     * covered by mask 0x3e.
     */
    private boolean onChangeAppViewModel(com.mirivex.share.context.ApplicationViewModel AppViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4 and field 183 sets 0x10. Both bits lie in mask 0x3e, so either one makes
     * executeBindings compute the vip value again.
     */
    private boolean onChangeAppViewModelAccountUserVipInfo(com.mirivex.generatedAPI.api.model.UserVipInfo AppViewModelAccountUserVipInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    /**
     * fieldId 0 sets 0x8 and field 238 sets 0x4. Both lead to the user and vipInfo chain being
     * read again.
     */
    private boolean onChangeAppViewModelAccountUser(com.mirivex.generatedAPI.api.model.User AppViewModelAccountUser, int fieldId) {
        if (fieldId == 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. Changes that arrive while the
        // views are being bound then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.share.context.ApplicationViewModel appViewModel = mAppViewModel;
        int appViewModelDeviceRegionValue = 0;
        java.lang.Boolean appViewModelAccountUserVipInfoVipBoolean = null;
        com.mirivex.generatedAPI.api.model.UserVipInfo appViewModelAccountUserVipInfo = null;
        boolean appViewModelAccountUserVipInfoNotNull = false;
        int appViewModelDeviceRegionFlag = 0;
        boolean appViewModelDeviceRegionValueInt1 = false;
        com.mirivex.generatedAPI.api.enums.DeviceRegion appViewModelDeviceRegion = null;
        com.mirivex.generatedAPI.api.model.User appViewModelAccountUser = null;
        java.lang.Boolean appViewModelAccountUserVipInfoVipJavaLangObjectNull = null;

        // 0x3e is the union of 0x2, 0x4, 0x8, 0x10 and 0x20, meaning any change on the view model,
        // user, vipInfo or a full refresh.
        if ((dirtyFlags & 0x3eL) != 0) {
            // The region depends only on the view model itself or a full refresh (0x2 or 0x20).
            if ((dirtyFlags & 0x22L) != 0) {
                    if (appViewModel != null) {
                        // read appViewModel.deviceRegion
                        appViewModelDeviceRegion = appViewModel.getDeviceRegion();
                    }


                    // A null view model or region leaves the value at 0, which gives GONE. For
                    // example, region value 1 gives VISIBLE and 0 or 2 give GONE.
                    if (appViewModelDeviceRegion != null) {
                        // read appViewModel.deviceRegion.value
                        appViewModelDeviceRegionValue = appViewModelDeviceRegion.value;
                    }


                    // read appViewModel.deviceRegion.value == 1
                    appViewModelDeviceRegionValueInt1 = (appViewModelDeviceRegionValue) == (1);
                // Bits 0x100 and 0x200 record which branch was taken, and they exist only in the
                // local copy.
                if((dirtyFlags & 0x22L) != 0) {
                    if(appViewModelDeviceRegionValueInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read appViewModel.deviceRegion.value == 1 ? View.VISIBLE : View.GONE
                    appViewModelDeviceRegionFlag = ((appViewModelDeviceRegionValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // A null view model leaves the user null.
                if (appViewModel != null) {
                    // read appViewModel.accountUser
                    appViewModelAccountUser = appViewModel.getAccountUser();
                }
            // Moves slot 3's listener onto the current user, so later changes to that user reach
            // onChangeAppViewModelAccountUser.
            updateRegistration(3, appViewModelAccountUser);


                if (appViewModelAccountUser != null) {
                    // read appViewModel.accountUser.vipInfo
                    appViewModelAccountUserVipInfo = appViewModelAccountUser.getVipInfo();
                }
            // Moves slot 2's listener onto the current vipInfo; a null vipInfo leaves nothing to
            // observe.
            updateRegistration(2, appViewModelAccountUserVipInfo);


                // read appViewModel.accountUser.vipInfo != null
                appViewModelAccountUserVipInfoNotNull = (appViewModelAccountUserVipInfo) != (null);
            // 0x80 marks a non-null vipInfo, which is the only case where isVip is read below.
            // 0x40 marks the null case.
            if((dirtyFlags & 0x3eL) != 0) {
                if(appViewModelAccountUserVipInfoNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // isVip is read only when vipInfo was found, so a null vipInfo never has getIsVip called
        // on it.
        if ((dirtyFlags & 0x80L) != 0) {

                if (appViewModelAccountUserVipInfo != null) {
                    // read appViewModel.accountUser.vipInfo.isVip
                    appViewModelAccountUserVipInfoVipBoolean = appViewModelAccountUserVipInfo.getIsVip();
                }
        }

        // Example: with no user, vipInfo is null and false is passed. With a vipInfo whose isVip
        // is null, that null Boolean is passed unchanged.
        if ((dirtyFlags & 0x3eL) != 0) {

                // read appViewModel.accountUser.vipInfo != null ? appViewModel.accountUser.vipInfo.isVip : false
                appViewModelAccountUserVipInfoVipJavaLangObjectNull = appViewModelAccountUserVipInfoNotNull ? appViewModelAccountUserVipInfoVipBoolean : false;
        }
        // Visibility is applied only when the region inputs changed.
        if ((dirtyFlags & 0x22L) != 0) {

            this.goPremium.getRoot().setVisibility(appViewModelDeviceRegionFlag);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // Passes the Boolean to the banner's own setter, which schedules the banner's rebind.
            this.goPremium.setVip(appViewModelAccountUserVipInfoVipJavaLangObjectNull);
        }
        // Runs on every pass, even when none of this binding's bits were set, so that banner
        // changes tracked by bit 0x1 are applied.
        executeBindingsOn(goPremium);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

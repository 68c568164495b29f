/*
 * Keeps the settings screen in step with its two variables: it hides the account and logout
 * sections for a guest user and shows a formatted cache size. Setters and observed-object
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and recomputes only the views whose bits are set. The toolbar's binding is
 * invalidated, checked and executed together with this one.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirivex.share.context.ApplicationViewModel;

public class FragmentMainSettingsBindingImpl extends FragmentMainSettingsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, one per mapped view. Slot 0, the root container, holds the toolbar include,
        // which lands in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {cn.obnotro.xingseapp.R.layout.layout_toolbar});
        // These two sections are located by id instead of by tag, going to slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.score_section, 5);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.cache_section, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    private final android.widget.TextView cacheSizeText;

    public FragmentMainSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 account, 6 cache, 3 logout, 4 toolbar, 5 score. The 2 gives two
        // observed-field slots: naviBar in slot 0 and appvm in slot 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Tags used to locate views while mapping are cleared once the views are held.
        this.accountSection.setTag(null);
        this.logoutSection.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.cacheSizeText = (android.widget.TextView) bindings[2];
        this.cacheSizeText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show their values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone forces a full pass, because both masks in executeBindings include
                // 0x10. The assignment also replaces the all-ones initial value.
                mDirtyFlags = 0x10L;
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
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 438 and 367 are the same ids the setters notify with. Any other id returns false so the
        // caller knows the variable is not in this layout.
        if (438 == variableId) {
            setCacheSize((Long) variable);
        }
        else if (367 == variableId) {
            setAppvm((ApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCacheSize(@Nullable Long CacheSize) {
        this.mCacheSize = CacheSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }
    @Override
    public void setAppvm(@Nullable ApplicationViewModel Appvm) {
        // Observes the new view model in slot 1 so its changes arrive in onFieldChange, replacing
        // any earlier registration in that slot.
        updateRegistration(1, Appvm);
        this.mAppvm = Appvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeAppvm((ApplicationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppvm(ApplicationViewModel Appvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long cacheSize = mCacheSize;
        java.lang.String cacheSizeToSize = null;
        boolean appvmGuest = false;
        ApplicationViewModel appvm = mAppvm;
        int appvmGuestViewGONEViewVISIBLE = 0;

        // 0x14 is flags 4 and 2. After setCacheSize (0x4) only the cache text is recomputed.
        if ((dirtyFlags & 0x14L) != 0) {



                // read cacheSizeToSize
                cacheSizeToSize = com.mirivex.app.util.formatter.StorageSizeFormatter.toSize(cacheSize);
        }
        // 0x1a is flags 4, 3 and 1. A naviBar-only change (0x1) skips both blocks and only the
        // toolbar is rebound.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read appvm.guest
                appvmGuest = (appvm != null) ? appvm.isGuest() : false;
            if((dirtyFlags & 0x1aL) != 0) {
                if(appvmGuest) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read appvm.guest ? View.GONE : View.VISIBLE
                appvmGuestViewGONEViewVISIBLE = ((appvmGuest) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.accountSection.setVisibility(appvmGuestViewGONEViewVISIBLE);
            this.logoutSection.setVisibility(appvmGuestViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cacheSizeText, cacheSizeToSize);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever the local flags were.
        executeBindingsOn(naviBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): appvm
        flag 2 (0x4L): cacheSize
        flag 3 (0x8L): appvm.guest
        flag 4 (0x10L): null
        flag 5 (0x20L): appvm.guest is false
        flag 6 (0x40L): appvm.guest is true
    flag mapping end*/
}

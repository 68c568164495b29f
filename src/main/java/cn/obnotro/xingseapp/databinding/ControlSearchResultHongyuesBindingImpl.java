/*
 * Shows the scenic search results held by a SearchViewModel. The root LinearLayout is hidden when
 * the list is empty or absent. A second LinearLayout is filled with one entry per Scenic by
 * ViewGroupBindingExtension.setViewGroupModels, using the model's info provider. setVm registers
 * the model as local field 0, property changes reach onFieldChange and become bits in mDirtyFlags,
 * and executeBindings copies and clears those bits under the lock before updating the views.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ControlSearchResultHongyuesBindingImpl extends ControlSearchResultHongyuesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills just the two tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ControlSearchResultHongyuesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlSearchResultHongyuesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, 0, is reserved for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xb and 0xf, so a full invalidation rewrites the
                // visibility and the list. In the constructor it also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 329 is accepted and routed to setVm. Other ids return false and change
        // nothing.
        if (329 == variableId) {
            setVm((com.mirivex.app.pages.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mirivex.app.pages.search.SearchViewModel Vm) {
        // Registering as local field 0 lets the model's property changes reach onFieldChange. Bit
        // 0x1 is in both masks.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.mirivex.app.pages.search.SearchViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 sets 0x1, 385 sets 0x2 and 250 sets 0x4. Bits 0x1 and 0x2 are
     * in mask 0xb, so they redo the visibility and the list. Bit 0x4 is only in 0xf, so it refills
     * the list without touching the visibility.
     */
    private boolean onChangeVm(com.mirivex.app.pages.search.SearchViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 385) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 250) {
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
        // Copying and clearing under the lock keeps bits set by a concurrent change for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.search.SearchViewModel vm = mVm;
        int vmHongyuesSizeViewGONEViewVISIBLE = 0;
        boolean vmHongyuesSizeInt0 = false;
        com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider vmHongyueModelInfoProvider = null;
        java.util.List<com.mirivex.generatedAPI.api.model.Scenic> vmHongyues = null;
        int vmHongyuesSize = 0;

        // Both model reads happen for any dirty bit, so even a change flagged only 0x4 re-reads
        // the list and the provider.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.hongyueModelInfoProvider
                    vmHongyueModelInfoProvider = vm.getHongyueModelInfoProvider();
                    // read vm.hongyues
                    vmHongyues = vm.getHongyues();
                }
            if((dirtyFlags & 0xbL) != 0) {
                // A null list leaves the size at 0 and is treated as empty. For example, three
                // entries give View.VISIBLE, while a null or empty list gives View.GONE.
                if (vmHongyues != null) {
                    // read vm.hongyues.size()
                    vmHongyuesSize = vmHongyues.size();
                }
                // read vm.hongyues.size() == 0
                vmHongyuesSizeInt0 = (vmHongyuesSize) == (0);
                if(vmHongyuesSizeInt0) {
                    // read vm.hongyues.size() == 0 ? View.GONE : View.VISIBLE
                    vmHongyuesSizeViewGONEViewVISIBLE = View.GONE;
                    dirtyFlags |= 0x20L;
                }
                else {
                    // read vm.hongyues.size() == 0 ? View.GONE : View.VISIBLE
                    vmHongyuesSizeViewGONEViewVISIBLE = View.VISIBLE;
                    dirtyFlags |= 0x10L;
                }
            }
        }


        // Visibility is written only under 0xb, the mask that computed it. The local default of 0
        // equals View.VISIBLE, so writing it otherwise would show the block.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setVisibility(vmHongyuesSizeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Both the list and the provider are null when vm is null, and they are passed to
            // setViewGroupModels as they are.
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.mboundView1, vmHongyues, vmHongyueModelInfoProvider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

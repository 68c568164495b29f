/*
 * Hides the conservation item's root FrameLayout when the view model has no conservation Article,
 * and shows it otherwise. Two observable slots are used: 0 for the view model and 1 for its
 * current Article. setVm registers slot 0, sets bit 0x1 and requests a rebind. Changes to the view
 * model's field 387, or to the Article itself, set bit 0x2. executeBindings reads the conservation
 * value again, moves the slot-1 registration to it and sets the root's visibility, so a replaced
 * Article is observed from then on.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.detail.ItemDetailViewModel;
import com.mirivex.generatedAPI.api.model.Article;

public class ControlItemConservationBindingImpl extends ControlItemConservationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The TextView takes slot 1; the FrameLayout root takes slot 0.
        sViewsWithIds.put(R.id.tv_plant_conservation, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ControlItemConservationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlItemConservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 2 matches the two slots used by updateRegistration: 0 for vm and 1 for
        // vm.conservation.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit; it falls within the 0x7 mask, so the
                // constructor's call makes the first pass set visibility.
                mDirtyFlags = 0x4L;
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
        // Id 329 is the vm variable; any other id returns false and changes nothing.
        if (329 == variableId) {
            setVm((ItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemDetailViewModel Vm) {
        // Listener registration happens before the field is stored, so change events from the old
        // view model stop arriving.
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
                return onChangeVm((ItemDetailViewModel) object, fieldId);
            case 1 :
                return onChangeVmConservation((Article) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ItemDetailViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 387) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConservation(Article VmConservation, int fieldId) {
        // A whole-object change of the Article sets the same bit as replacing it on the view
        // model, so both cases lead to a visibility check.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when vm is null, so a missing view model also hides the root.
        Article vmConservation = null;
        ItemDetailViewModel vm = mVm;
        int vmConservationNullViewGONEViewVISIBLE = 0;
        boolean vmConservationNull = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.conservation
                    vmConservation = vm.getConservation();
                }
                // Re-registering on every pass moves the listener to the current Article; when the
                // Article is null, slot 1 observes nothing.
                updateRegistration(1, vmConservation);
                // read vm.conservation == null
                vmConservationNull = (vmConservation) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmConservationNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vm.conservation == null ? View.GONE : View.VISIBLE
                vmConservationNullViewGONEViewVISIBLE = ((vmConservationNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Any of bits 0x1, 0x2 or 0x4 reapplies the visibility to the root.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(vmConservationNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.conservation
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.conservation == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): vm.conservation == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

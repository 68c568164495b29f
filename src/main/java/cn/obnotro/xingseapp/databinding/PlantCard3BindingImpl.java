/*
 * Binds a card layout of a linear root, three text views and one image view to the
 * PlantCardViewModel in mVm. It shows the item name, familyGenus, the item description and the
 * qrCodeFilePath image. Property changes on the model (local field 0) and its current item (local
 * field 1) set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock
 * and, through masks, rereads and updates only the affected views. With only seven flag bits in
 * use, the full-rebind bit is 0x40 here.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PlantCard3BindingImpl extends PlantCard3Binding {

    /**
     * There are no included layouts and no id-only views, so only the five tagged views are
     * mapped.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows vm.qrCodeFilePath through setImageUrl.
     */
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView4;
    /**
     * Bit map: 0x1 vm, 0x2 vm's item, 0x4 familyGenus, 0x8 qrCodeFilePath, 0x10 item name, 0x20
     * item desc, 0x40 full rebind. It starts with all bits set, so the binding is pending until
     * the first pass.
     */
    private long mDirtyFlags = -0x1L;

    public PlantCard3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five tagged views, indexed 0 to 4, which the private constructor casts in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlantCard3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 watches vm and slot 1 watches vm.item.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x40 set, so the first pass fills every view, with nulls if no model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 belongs to every mask in executeBindings, so this forces a full
                // refresh.
                mDirtyFlags = 0x40L;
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
        // Only id 329 is accepted; any other id returns false.
        if (329 == variableId) {
            setVm((com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel Vm) {
        // Moves the slot 0 watcher to the new model, or drops it for null, before assigning, so
        // the old model can no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask, so all four views are refreshed for the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 changes go to onChangeVm and slot 1 changes to onChangeVmItem. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel) object, fieldId);
            case 1 :
                return onChangeVmItem((com.mirivex.generatedAPI.api.model.Item) object, fieldId);
        }
        return false;
    }
    // field ids are the generated binding resource ids
    private boolean onChangeVm(com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel Vm, int fieldId) {
        // fieldId 0 means every property of the model changed, the same as a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            // Id 143 sets 0x2, which makes the item branch reread and re-watch the item.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 449) {
            // Id 449 sets 0x4, tested only by the familyGenus mask 0x45.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 264) {
            // Id 264 sets 0x8, tested only by the QR code mask 0x49.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole item as 0x2, and ids 82 and 87 mark name 0x10 and desc 0x20. Any
     * other item property is ignored.
     */
    private boolean onChangeVmItem(com.mirivex.generatedAPI.api.model.Item VmItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so changes reported mid-pass set bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemName = null;
        java.lang.String vmQrCodeFilePath = null;
        java.lang.String vmFamilyGenus = null;
        com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel vm = mVm;
        java.lang.String vmItemDesc = null;
        com.mirivex.generatedAPI.api.model.Item vmItem = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x73 is the full, desc, name, item and vm bits. The familyGenus or QR bits alone do
            // not touch the item.
            if ((dirtyFlags & 0x73L) != 0) {


                    if (vm != null) {
                        // read vm.item
                        vmItem = vm.getItem();
                    }
                    // Re-watches the item just read, replacing any earlier one. A null vm or item
                    // leaves slot 1 unwatched.
                    updateRegistration(1, vmItem);


                    // For example, if only the name changed, the dirty value is 0x10. The mask
                    // 0x73 matches, so the item is reread; 0x53 matches, but 0x63 does not, so
                    // only mboundView1 is set.
                    if ((dirtyFlags & 0x53L) != 0) {

                            if (vmItem != null) {
                                // read vm.item.name
                                vmItemName = vmItem.getName();
                            }
                    }
                    if ((dirtyFlags & 0x63L) != 0) {

                            if (vmItem != null) {
                                // read vm.item.desc
                                vmItemDesc = vmItem.getDesc();
                            }
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.qrCodeFilePath
                        vmQrCodeFilePath = vm.getQrCodeFilePath();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (vm != null) {
                        // read vm.familyGenus
                        vmFamilyGenus = vm.getFamilyGenus();
                    }
            }
        }
        // Update masks mirror the read masks, so each view gets only a value read in this pass.
        // Null model or item values are passed to the views as null.
        if ((dirtyFlags & 0x53L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmItemName);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmFamilyGenus);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmItemDesc);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView4, vmQrCodeFilePath);
        }
    }
}

/*
 * Binds a card layout of a linear root, four text views and one image view to the
 * PlantCardViewModel in mVm. The text views show the item name, familyGenus, alias and the item
 * description after DataHandleUtil.formatItemDesc, and the image view shows qrCodeFilePath. The
 * model (local field 0) and its current item (local field 1) report property changes, which set
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, then rereads
 * and pushes only the values whose masks match. setVm replaces the model and schedules a pass the
 * same way.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirivex.app.util.DataHandleUtil;

public class PlantCard2BindingImpl extends PlantCard2Binding {

    /**
     * There are no included layouts and no id-only views, so only the six tagged views are mapped.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.item.name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the formatted item description.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows vm.qrCodeFilePath through setImageUrl.
     */
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView5;
    /**
     * Bit map: 0x1 vm, 0x2 vm's item, 0x4 familyGenus, 0x8 alias, 0x10 qrCodeFilePath, 0x20 item
     * name, 0x40 item desc, 0x80 full rebind. It starts with all bits set, so the binding is
     * pending until the first pass.
     */
    private long mDirtyFlags = -0x1L;

    public PlantCard2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six tagged views by binding position. The casts in the private constructor
        // rely on that order matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlantCard2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two watch slots: 0 for vm and 1 for vm.item.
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets only bit 0x80, so the first pass writes every view, with nulls if no model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask below, so this one value forces all reads and
                // updates.
                mDirtyFlags = 0x80L;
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
        // Only id 329 is accepted; other ids return false and leave mVm alone.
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
        // Re-points slot 0 at the new model, or drops it for null, before the field changes, so
        // the old model stops triggering rebinds.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that vm changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the slot's handler. A false return means the property is not shown
        // here, and no rebind is requested.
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
        // fieldId 0 means the whole model changed, so it is treated like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            // Id 143 sets 0x2, so the item is reread and re-watched, and its name and description
            // are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 449) {
            // Id 449 sets 0x4, which only the familyGenus mask 0x85 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 227) {
            // Id 227 sets 0x8, which only the alias mask 0x89 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 264) {
            // Id 264 sets 0x10, which only the QR code mask 0x91 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole item, and ids 82 and 87 mark name 0x20 and desc 0x40. Other item
     * properties return false, because this card shows no picture.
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
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so bits set while the pass runs survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemName = null;
        java.lang.String vmQrCodeFilePath = null;
        java.lang.String vmAlias = null;
        java.lang.String vmFamilyGenus = null;
        java.lang.String vmItemDesc = null;
        com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel vm = mVm;
        com.mirivex.generatedAPI.api.model.Item vmItem = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xe3 is the full, vm, item, name and desc bits. The other model fields alone do not
            // reread the item.
            if ((dirtyFlags & 0xe3L) != 0) {


                    if (vm != null) {
                        // read vm.item
                        vmItem = vm.getItem();
                    }
                    // Watches the item just read and stops watching any earlier one. A null vm or
                    // item leaves nothing watched in slot 1.
                    updateRegistration(1, vmItem);


                    if ((dirtyFlags & 0xa3L) != 0) {

                            if (vmItem != null) {
                                // read vm.item.name
                                vmItemName = vmItem.getName();
                            }
                    }
                    // For example, if only the description changed, the dirty value is 0x40. The
                    // mask 0xe3 matches, so the item is reread; 0xc3 matches, but 0xa3 does not,
                    // so only the description view is rewritten.
                    if ((dirtyFlags & 0xc3L) != 0) {

                            if (vmItem != null) {
                                // read vm.item.desc
                                vmItemDesc = vmItem.getDesc();
                            }
                            // read DataHandleUtil.formatItemDesc(vm.item.desc)
                            vmItemDesc = DataHandleUtil.formatItemDesc(vmItemDesc);
                    }
            }
            // Reads the QR path when the model, its QR property or the full-rebind bit is dirty.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.qrCodeFilePath
                        vmQrCodeFilePath = vm.getQrCodeFilePath();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (vm != null) {
                        // read vm.alias
                        vmAlias = vm.getAlias();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm.familyGenus
                        vmFamilyGenus = vm.getFamilyGenus();
                    }
            }
        }
        // Each update mask equals its read mask, so a view is set only with a value read in this
        // same pass. A missing model or item sends null to the view.
        if ((dirtyFlags & 0xa3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmItemName);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmFamilyGenus);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAlias);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmItemDesc);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView5, vmQrCodeFilePath);
        }
    }
}

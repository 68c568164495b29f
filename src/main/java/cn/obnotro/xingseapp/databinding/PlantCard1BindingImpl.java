/*
 * Binds a card layout of a linear root, two image views and three text views to the
 * PlantCardViewModel held in mVm. It shows the model's item picture, name and description, plus
 * the model's familyGenus text and qrCodeFilePath image. Changes arrive through setVm, or through
 * property-change callbacks on the model (local field 0) and on its current item (local field 1),
 * and each one sets a bit in mDirtyFlags. executeBindings later takes and clears those bits and,
 * using masks, rereads and pushes only the values whose bits are set. Every read and write of the
 * flags happens under synchronized(this).
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PlantCard1BindingImpl extends PlantCard1Binding {

    /**
     * Both are null: there are no included layouts and no views looked up by id only, so
     * mapBindings collects just the six tagged views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.item.picUrl through setImageUrl.
     */
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows vm.qrCodeFilePath through setImageUrl.
     */
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView5;
    /**
     * Bit map: 0x1 vm itself, 0x2 vm's item, 0x4 familyGenus, 0x8 qrCodeFilePath, 0x10 item
     * picUrl, 0x20 item name, 0x40 item desc, 0x80 full rebind. It starts with all bits set, so
     * the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -0x1L;

    public PlantCard1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the six tagged views in an array indexed by binding
        // position. The private constructor casts each slot to a fixed view type, so the layout
        // and these casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlantCard1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 watches vm and slot 1 watches vm.item.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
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
        // Sets only the full-rebind bit. The first pass therefore fills every view, with nulls if
        // setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 is in every mask in executeBindings
                // and so forces every read and every view update on its own.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it here.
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
        // 329 is the only variable id this layout accepts; any other id returns false and nothing
        // is stored.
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
        // The watcher in slot 0 moves to the new model before the field is swapped, so later
        // changes on the old model no longer mark this binding dirty; with null it is dropped.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new model rereads everything, including its
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. A true return reports that the change touched
        // something this card shows, so a rebind follows.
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
        // fieldId 0 means every property of vm changed, so it marks the same bit as a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            // Id 143 sets 0x2, the bit the item branch tests. The item is reread and
            // re-registered, and its picture, name and description are refreshed.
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
        else if (fieldId == 264) {
            // Id 264 sets 0x8, which only the QR code mask 0x89 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other id is a property this card does not show, so no bit is set.
        return false;
    }
    /**
     * Handles changes from slot 1. fieldId 0 (the whole item) marks 0x2 like a new item, and ids
     * 64, 82 and 87 mark picUrl 0x10, name 0x20 and desc 0x40.
     */
    private boolean onChangeVmItem(com.mirivex.generatedAPI.api.model.Item VmItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // Takes a snapshot of the flags and clears them under the lock. A change reported during
        // the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmQrCodeFilePath = null;
        com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel vm = mVm;
        java.lang.String vmItemPicUrl = null;
        java.lang.String vmFamilyGenus = null;
        java.lang.String vmItemDesc = null;
        java.lang.String vmItemName = null;
        com.mirivex.generatedAPI.api.model.Item vmItem = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xf3 is the full, vm, item, picUrl, name and desc bits. A familyGenus or QR bit
            // alone skips reading the item.
            if ((dirtyFlags & 0xf3L) != 0) {


                    if (vm != null) {
                        // read vm.item
                        vmItem = vm.getItem();
                    }
                    // Moves the slot 1 watcher onto the item just read, so a replaced item is
                    // watched and the old one is not. A null vm gives a null item here.
                    updateRegistration(1, vmItem);


                    // For example, if only the item name changed, the dirty value is 0x20. The
                    // mask 0xf3 matches, so the item is reread; 0xa3 matches, but 0x93 and 0xc3 do
                    // not, so only the name text is reset.
                    if ((dirtyFlags & 0x93L) != 0) {

                            if (vmItem != null) {
                                // read vm.item.picUrl
                                vmItemPicUrl = vmItem.getPicUrl();
                            }
                    }
                    if ((dirtyFlags & 0xa3L) != 0) {

                            if (vmItem != null) {
                                // read vm.item.name
                                vmItemName = vmItem.getName();
                            }
                    }
                    if ((dirtyFlags & 0xc3L) != 0) {

                            if (vmItem != null) {
                                // read vm.item.desc
                                vmItemDesc = vmItem.getDesc();
                            }
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (vm != null) {
                        // read vm.qrCodeFilePath
                        vmQrCodeFilePath = vm.getQrCodeFilePath();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm.familyGenus
                        vmFamilyGenus = vm.getFamilyGenus();
                    }
            }
        }
        // The update masks repeat the read masks, so a view is set only when its value was read in
        // this pass. A null vm or item leaves the value null, and that null is passed on to the
        // view.
        if ((dirtyFlags & 0x93L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView1, vmItemPicUrl);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmItemName);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmFamilyGenus);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmItemDesc);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView5, vmQrCodeFilePath);
        }
    }
}

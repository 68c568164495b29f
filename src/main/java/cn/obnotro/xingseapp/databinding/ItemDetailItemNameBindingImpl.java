/*
 * Shows an item's names inside the itemNames LinearLayout. setVm puts the view model in observed
 * slot 0 and marks bit 0x1. Each pass reads vm.item, observes it in slot 1, and hands the item's
 * names and the view model's name provider to ViewGroupBindingExtension.setViewGroupModels. A
 * change on either observed object marks a bit through markDirty. Because the pass tests 0x7, any
 * single bit leads to the same full update.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * The names of an item on its detail page, each bound through the view model's item name provider.
 */
public class ItemDetailItemNameBindingImpl extends ItemDetailItemNameBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no ID map, both views are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDetailItemNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root and index 1 holds the itemNames container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDetailItemNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed-field slots: 0 for vm and 1 for vm.item.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.itemNames.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing its all-ones value with 0x4 and scheduling
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; since any bit in 0x7 already runs the whole update, no
                // other bit needs setting.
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
        // The only id accepted is the one setVm also announces through notifyPropertyChanged; a
        // value of another type fails in the cast.
        if (329 == variableId) {
            setVm((com.mirivex.app.pages.detail.ItemDetailViewModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mirivex.app.pages.detail.ItemDetailViewModel Vm) {
        // Moves observation of slot 0 to the new view model before storing it, so changes on the
        // old one no longer mark this binding.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // ORed so that bits for vm.item or a full refresh that are already pending are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        // Schedules a pass rather than binding at once, so several calls before it runs merge into
        // one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any change on the view model marks 0x1 whatever the field id, since the pass
                // reads both getItem and getItemNameModelProvider from it.
                return markDirty(0x1L);
            case 1 :
                return onChangeVmItem((com.mirivex.generatedAPI.api.model.Item) object, fieldId);
        }
        return false;
    }

    // vm.item is observed too, so that a new list of names (a vote's reply) is shown
    private boolean onChangeVmItem(com.mirivex.generatedAPI.api.model.Item VmItem, int fieldId) {
        // Field id 0 stands for a change of all properties; changes to other single properties of
        // the item are ignored.
        if (fieldId == 0 || fieldId == cn.obnotro.xingseapp.BR.itemNames) {
            return markDirty(0x2L);
        }
        return false;
    }

    private boolean markDirty(long flag) {
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        // Always reports the change as handled, which makes the framework schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by another thread during the pass stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.detail.ItemDetailViewModel vm = mVm;

        // Worked case: setVm leaves 0x1, and 0x1 & 0x7 = 0x1, so the block runs; a snapshot of 0
        // skips it.
        if ((dirtyFlags & 0x7L) != 0) {
            // One child per name of the item, made through the view model's name provider.
            com.mirivex.generatedAPI.api.model.Item vmItem = vm != null ? vm.getItem() : null;
            // Re-registers slot 1 on the current item each pass, so after getItem returns a
            // different item only the new one is watched; a null vm or item empties the slot.
            updateRegistration(1, vmItem);
            java.util.List<com.mirivex.generatedAPI.api.model.ItemName> vmItemItemNames = vmItem != null ? vmItem.getItemNames() : null;
            com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider vmItemNameModelProvider = vm != null ? vm.getItemNameModelProvider() : null;
            // When vm or its item is null, null names or a null provider are passed on unchanged.
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.itemNames, vmItemItemNames, vmItemNameModelProvider);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.item
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for item_attribute that shows a FlowerDescription's key in a TextView and its
 * value in an EditText, with fallback strings when either is null. setVm and change events from
 * the observed object only raise bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, then recomputes the value path or the key path only when a bit
 * feeding that path is set. A null key is displayed as text_choice_category, while a null value
 * leaves the EditText empty and shows text_entry_desc as its hint.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.FlowerDescription;

public class ItemAttributeBindingImpl extends ItemAttributeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvDescName carries no binding tag, so mapBindings finds it by id and puts it in slot 3;
        // slots 0 to 2 are the root, the key TextView and the EditText.
        sViewsWithIds.put(R.id.tv_desc_name, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemAttributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.etDescContent.setTag(null);
        // The root and the key TextView are kept in private fields, reached only by this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; the masks 0xd and 0xb in executeBindings both
                // include it, so a full invalidate refreshes the key view and the value view.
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
        // Only this id is consumed; for any other id nothing changes and false is returned.
        if (329 == variableId) {
            setVm((FlowerDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FlowerDescription Vm) {
        // Moves observation slot 0 to the new object, so later key or value events from it reach
        // onChangeVm and events from the replaced object do not.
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
                return onChangeVm((FlowerDescription) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FlowerDescription Vm, int fieldId) {
        // 0: whole object changed, 44: key changed, 229: value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result makes the base class schedule a rebind; unmatched ids return false and
            // cause none.
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 229) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits raised after this reset start a new pass rather than being dropped.
            mDirtyFlags = 0;
        }
        String vmKeyMboundView1Text = null;
        String vmValue = null;
        String vmValueEtDescContentHint = null;
        FlowerDescription vm = mVm;
        String vmKey = null;
        boolean vmKeyNotNull = false;
        boolean vmValueNotNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is vm, value and invalidate together, so a key-only change (0x2 & 0xd = 0) skips
            // this block and leaves the EditText untouched, while a value change (0x4 & 0xd = 0x4)
            // runs it.
            if ((dirtyFlags & 0xdL) != 0) {
                // A null vm is treated like a null value, which gives empty text plus the hint.
                if (vm != null) {
                    // read vm.value
                    vmValue = vm.getValue();
                }
                // read (vm.value) != null
                vmValueNotNull = (vmValue) != null;
                if(vmValueNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                // read (vm.value) != null ? null : @string/text_entry_desc
                vmValueEtDescContentHint = vmValueNotNull ? null : etDescContent.getResources().getString(R.string.text_entry_desc);
            }
            // 0xb is vm, key and invalidate together; a value-only change (0x4 & 0xb = 0) skips
            // rereading the key.
            if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.key
                    vmKey = vm.getKey();
                }
                // read (vm.key) != null
                vmKeyNotNull = (vmKey) != null;
                if(vmKeyNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Uses the same mask as the key read above, so vmKeyNotNull is never used without being
        // computed in this pass. A key "Color" is shown as is; a null key shows
        // text_choice_category.
        if ((dirtyFlags & 0xbL) != 0) {
            // read (vm.key) != null ? vm.key : @string/text_choice_category
            vmKeyMboundView1Text = vmKeyNotNull ? vmKey : mboundView1.getResources().getString(R.string.text_choice_category);
        }
        // Worked case: a null value gives null text and the text_entry_desc hint; a value "red"
        // clears the hint to null and shows red.
        if ((dirtyFlags & 0xdL) != 0) {

            this.etDescContent.setHint(vmValueEtDescContentHint);
            TextViewBindingAdapter.setText(this.etDescContent, vmValue);
        }
        // The key TextView is written only when the key path ran, so a change to the value alone
        // never resets it.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmKeyMboundView1Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.key
        flag 2 (0x4L): vm.value
        flag 3 (0x8L): null
    flag mapping end*/
}

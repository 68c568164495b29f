/*
 * Concrete binding for the detail image layout: it maps the root RelativeLayout by index 0 and the
 * ImageViewTouch by id at index 1, and declares one observed field slot for an Item. setItem only
 * stores the Item in mItem; it sets no dirty bit and requests no rebind. executeBindings takes and
 * clears the flags without writing any view, so imItem's content is not set here.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.Item;

public class ControlRecognitionDetailVpBindingImpl extends ControlRecognitionDetailVpBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_item, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ControlRecognitionDetailVpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are enough: index 0 for the root and index 1 for the image found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlRecognitionDetailVpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field slot, the id 0 that onFieldChange dispatches to onChangeItem.
        super(bindingComponent, root, 1
            , (it.sephiroth.android.library.imagezoom.ImageViewTouch) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything dirty; bit 0x1 is set only by a change to the whole
                // Item.
                mDirtyFlags = 0x2L;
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
        // 143 is the only id accepted here; any other id returns false without effect.
        if (143 == variableId) {
            setItem((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Item) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Item Item, int fieldId) {
        // fieldId 0, a change to the whole object, sets 0x1 and returns true. Any specific
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the same lock the setters use, so hasPendingBindings reports
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

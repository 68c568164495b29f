/*
 * Concrete binding for the ugly icon item. It maps the layout's views into its parent's fields and
 * keeps a bit mask of pending changes under the instance lock. Construction maps the views, clears
 * the container's tag, stores the binding on the root and calls invalidateAll, which sets the mask
 * and requests a rebind. setVariable routes id 431 to setTag, which only stores the value.
 * executeBindings clears the mask and writes nothing to the views.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.Abtag;

public class FlowerShareUglyIconItemBindingImpl extends FlowerShareUglyIconItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes the slots of the views that have ids: iv_icon goes to 1 and tv_channel to 2. The
        // root takes slot 0, which makes the three slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_channel, 2);
    }

    public FlowerShareUglyIconItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlowerShareUglyIconItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed object, which onFieldChange
        // handles. Slot 0, the root, becomes llIcon.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view. setRootTag then stores this
        // binding on the root so that bind can find it later.
        this.llIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag that has no variable behind it, so a rebind is
                // pending even though the tag has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bit that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (431 == variableId) {
            setTag((Abtag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable Abtag Tag) {
        this.mTag = Tag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the tag.
                return onChangeTag((Abtag) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTag(Abtag Tag, int fieldId) {
        // Field id 0 sets bit 0x1 and reports a change. Any other field id reports no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so a change that arrives during a pass
            // sets its bits again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}

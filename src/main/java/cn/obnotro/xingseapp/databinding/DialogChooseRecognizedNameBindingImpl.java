/*
 * Fills the recognized-name dialog's inner LinearLayout with one child per name. setItemNames and
 * setItemNameProvider each store their value, raise their own dirty bit (0x1 and 0x2) and schedule
 * a rebind; invalidateAll raises 0x4. executeBindings snapshots and clears the flags under the
 * object's lock. If any of the three bits is set, it hands the list and provider to the view-group
 * helper in one call, so changing either value rebuilds the children from both current values.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class DialogChooseRecognizedNameBindingImpl extends DialogChooseRecognizedNameBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are found by id; slot 0 (the root FrameLayout) and slot 3 (the list
        // container) have no id entry.
        sViewsWithIds.put(R.id.pane_choose_recognized_name, 1);
        sViewsWithIds.put(R.id.tv_touch_title, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public DialogChooseRecognizedNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the pane, the title and the list container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogChooseRecognizedNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 72 and 339 match the ids each setter passes to notifyPropertyChanged; any other id
        // leaves both values unchanged and returns false.
        if (72 == variableId) {
            setItemNames((java.util.List) variable);
        }
        else if (339 == variableId) {
            setItemNameProvider((com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemNames(@Nullable java.util.List ItemNames) {
        this.mItemNames = ItemNames;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setItemNameProvider(@Nullable com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider ItemNameProvider) {
        this.mItemNameProvider = ItemNameProvider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(339);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A setter that runs in between leaves
        // its bit set for the next pass, while this pass may already use its new value.
        java.util.List itemNames = mItemNames;
        com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider itemNameProvider = mItemNameProvider;

        // 0x7 is any of the three bits. For example, calling only setItemNameProvider leaves 0x2,
        // and 0x2 & 0x7 is nonzero, so the children are rebuilt with the current list too.
        if ((dirtyFlags & 0x7L) != 0) {
            // One child view per name, made through the provider's registered layout.
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.mboundView3, itemNames, itemNameProvider);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemNames
        flag 1 (0x2L): itemNameProvider
        flag 2 (0x4L): null
    flag mapping end*/
}

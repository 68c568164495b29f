/*
 * Concrete binding for the floating recycler layout: it finds the views, tracks changed inputs in
 * a bit mask, and on rebind shows or hides the blank placeholder container.
 * setShowBlankPlaceholder and invalidateAll set bits in mDirtyFlags under the object lock and then
 * request a rebind. executeBindings later takes and clears the mask in one locked step. It touches
 * a view only when bit 0x2 (placeholder flag) or bit 0x4 (full invalidation) is set. A change
 * reported on the model list sets bit 0x1, which no view update reads.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class FloatRecycleViewBindingImpl extends FloatRecycleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 (the refresh root and
        // the placeholder container) are not listed here and are found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.np_binding_app_bar, 2);
        sViewsWithIds.put(R.id.rl_banner, 3);
        sViewsWithIds.put(R.id.pictures, 4);
        sViewsWithIds.put(R.id.cbc_viewpager, 5);
        sViewsWithIds.put(R.id.np_binding_ll_float, 6);
        sViewsWithIds.put(R.id.np_binding_recyclerview_list_view, 7);
    }

    public FloatRecycleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an eight-slot array at the indices given
        // in sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FloatRecycleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 reserves one observed-field slot, the one onFieldChange handles as 0.
        super(bindingComponent, root, 1
            , (com.mirivex.app.pages.common.CommonBannerCountView) bindings[5]
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the tags on the two views that were located by tag rather than by id.
        this.npBindingRecyclerview.setTag(null);
        this.npBindingRecyclerviewBlankPlaceholderContainer.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first rebind applies the current placeholder state even
        // if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; 0x4 alone is enough because
                // executeBindings treats it the same as a placeholder change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from a list change, which executeBindings then
            // clears without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 and 2 leave everything unchanged and return false, so callers can tell
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setModelList((android.databinding.ObservableList) variable);
        }
        else if (2 == variableId) {
            setShowBlankPlaceholder((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelList(@Nullable android.databinding.ObservableList ModelList) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so
        // executeBindings does not reflect a new list.
        this.mModelList = ModelList;
    }

    @Override
    public void setShowBlankPlaceholder(@Nullable Boolean ShowBlankPlaceholder) {
        this.mShowBlankPlaceholder = ShowBlankPlaceholder;
        synchronized(this) {
            // The bit is set before the rebind request so the pending pass sees the change; this
            // lock pairs with the one in executeBindings that reads and clears the mask.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered for property id 2 that the value changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot number reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelList((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelList(android.databinding.ObservableList ModelList, int fieldId) {
        // Only field id 0 marks the list dirty and returns true; every other id returns false.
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
        // Copies and zeroes the mask in one locked step; a setter running at the same time then
        // sets its bit in the fresh mask and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBlankPlaceholder = mShowBlankPlaceholder;
        boolean showBlankPlaceholderUnboxed = false;
        int showBlankPlaceholderViewVISIBLEViewGONE = 0;

        // 0x6 covers the placeholder bit and the invalidation bit. After invalidateAll the mask is
        // 0x4, and 0x4 & 0x6 = 0x4, so the block runs. After only a list change the mask is 0x1,
        // and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(showBlankPlaceholder)
                showBlankPlaceholderUnboxed = ViewDataBinding.safeUnbox(showBlankPlaceholder);

            if ((dirtyFlags & 0x6L) != 0) {
                if(showBlankPlaceholderUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read showBlankPlaceholder ? View.VISIBLE : View.GONE
                showBlankPlaceholderViewVISIBLEViewGONE = ((showBlankPlaceholderUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null flag unboxes to false, so the container is GONE unless the flag is TRUE.
            this.npBindingRecyclerviewBlankPlaceholderContainer.setVisibility(showBlankPlaceholderViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelList
        flag 1 (0x2L): showBlankPlaceholder
        flag 2 (0x4L): null
        flag 3 (0x8L): showBlankPlaceholder ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showBlankPlaceholder ? View.VISIBLE : View.GONE
    flag mapping end*/
}

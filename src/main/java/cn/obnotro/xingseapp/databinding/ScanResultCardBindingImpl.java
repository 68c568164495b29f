/*
 * Binding for a scan result card layout that declares no variables. It finds the card's views once
 * and passes them to the base class. Its dirty bit only tracks whether a pass is pending:
 * invalidateAll sets 0x1, and executeBindings clears it without writing to any view.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.github.siyamed.shapeimageview.CircularImageView;

public class ScanResultCardBindingImpl extends ScanResultCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are looked up by id. Slot 0 is the root RelativeLayout, found by its tag.
        sViewsWithIds.put(R.id.iv_flower_base, 1);
        sViewsWithIds.put(R.id.iv_flower, 2);
        sViewsWithIds.put(R.id.fl_no_match_container, 3);
        sViewsWithIds.put(R.id.ll_click, 4);
        sViewsWithIds.put(R.id.tv_click, 5);
    }
    // dirty flags of pending rebinds
    private long mDirtyFlags = -1L;

    public ScanResultCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScanResultCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so no change listener is ever registered and onFieldChange
        // never receives a call that matters.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (CircularImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            );
        // The root was found by its tag, which is cleared once the reference is held.
        this.rlFlower.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with a single refresh bit, which keeps
                // hasPendingBindings true until the first pass.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing, since this layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass. No view depends on bound data, so nothing else
            // is applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

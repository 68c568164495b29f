/*
 * Concrete binding for the plant-picture summary layout. mapBindings walks the view tree into
 * three slots: slot 0 is the root LinearLayout, slot 1 the included toolbar binding and slot 2 the
 * submit text view. The binding has no variables of its own, and its only state is a dirty-flag
 * word. In it, bit 0x1 marks a change reported by the toolbar and 0x2 marks a full invalidation.
 * Invalidation, the pending check, the lifecycle owner and binding execution are all passed on to
 * the toolbar binding, so the two stay in step.
 */
package cn.obnotro.xingseapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public class ActivityCollectPlantPictureSummaryBindingImpl extends ActivityCollectPlantPictureSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; the toolbar include sits under view 0, the root, and its binding is
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Places the submit view in slot 2 by its id, since it carries no binding expression of
        // its own.
        sViewsWithIds.put(R.id.tv_submit, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCollectPlantPictureSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCollectPlantPictureSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, which onFieldChange handles as
        // localFieldId 0 for the toolbar.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout-time tag, then setRootTag tags the root with this binding so it
        // can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-invalidation bit set.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind so its own pending state is already set
        // when the pass runs.
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, even when this binding's flags
        // are zero.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning the toolbar binding as a whole changed, sets bit 0x1 and returns
     * true to ask for a rebind; any other field is ignored.
     */
    private boolean onChangeNaviBar(LayoutToolbarBinding NaviBar, int fieldId) {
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
            // Flags are read and reset under the lock, so a change arriving during the pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

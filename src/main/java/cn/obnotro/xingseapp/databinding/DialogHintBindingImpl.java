/*
 * Links the dialog_hint layout to its binding by locating eight views, a root FrameLayout plus
 * seven children with ids, and handing the seven children to the base class. The layout declares
 * no binding variables or expressions, so the dirty-flag cycle has a single bit. invalidateAll
 * sets that bit and calls requestRebind, which leads to executeBindings, and executeBindings
 * clears the bit without updating any view.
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

public class DialogHintBindingImpl extends DialogHintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id is mapped to its slot in the bindings array. The slot numbers must match
        // the indexes cast in the private constructor; for example, R.id.btn_add maps to slot 7,
        // which feeds the btnAdd argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.ll_two_button, 5);
        sViewsWithIds.put(R.id.btn_not_add, 6);
        sViewsWithIds.put(R.id.btn_add, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the array size: slot 0 for the root plus one slot for each of the seven ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed through
        // updateRegistration.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that DataBindingUtil can later retrieve it from that
        // view.
        setRootTag(root);
        // Runs last, once every field is assigned. It replaces the all-ones starting value of
        // mDirtyFlags with the single invalidate bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flag state collapses into the one
                // invalidate bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the writers use, so a flag set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

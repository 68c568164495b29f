/*
 * Concrete binding for fragment_binding_phone. A static table marks layout_toolbar as included at
 * slot 2 under the root and maps four view ids to slots 3 to 6. mapBindings fills a 7-slot array
 * from the tree, and the constructor hands the slots to the parent. The toolbar is observed as
 * local field 0: a change there sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings
 * reads bit 0x2 to set the verify-code field's IME action, then flushes the toolbar's own
 * bindings.
 */
package cn.obnotro.xingseapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class FragmentBindingPhoneBindingImpl extends FragmentBindingPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and layout_toolbar is included inside it as slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // These views are found by id. editVerifyCode in slot 1 has no entry here because it is
        // located by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_section, 3);
        sViewsWithIds.put(R.id.edit_phone, 4);
        sViewsWithIds.put(R.id.btn_get_verify_code, 5);
        sViewsWithIds.put(R.id.text_verify_code, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBindingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count reserves field 0 for observing naviBar.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the two tagged views, then tags the root so bind can find
        // this instance.
        this.editVerifyCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. The toolbar is invalidated too, so both refresh
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included toolbar counts as pending here as well.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the toolbar binding, so both observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the toolbar (field id 0) sets bit 0x1 and returns true. Any
     * other field id is ignored and returns false.
     */
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // 0 is the "all fields" id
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
        // Copies and clears the flags under the lock, so a change arriving during the pass marks a
        // fresh rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x2, so this branch runs once. A later toolbar
        // change alone leaves only 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setImeActionLabel(this.editVerifyCode, android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        }
        // Runs on every pass, so the toolbar's pending bindings are applied together with this
        // binding's.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

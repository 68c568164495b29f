/*
 * Binds the search fragment layout. The constructor maps a six-slot view array into the base-class
 * fields, wrapping the loading-animation include at slot 3 inside the FrameLayout at slot 2. Bit
 * 0x4, set only by invalidateAll, triggers a one-time setup of the editor's IME action label; the
 * other two bits only mark work as pending. Every executeBindings pass ends by flushing the
 * animation include, and lifecycle owner and invalidation calls are forwarded to it.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentSanmaoSearchBindingImpl extends FragmentSanmaoSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root LinearLayout, 1 editor, 2 FrameLayout hosting the animation include at
        // 3, and 4 and 5 the two buttons found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_loading_animation"},
            new int[] {3},
            new int[] {cn.obnotro.xingseapp.R.layout.layout_loading_animation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_cancel_edit, 4);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_search_cancel, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentSanmaoSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSanmaoSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two cases in onFieldChange; bindings are cast by slot
        // position.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (cn.obnotro.xingseapp.databinding.LayoutLoadingAnimationBinding) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.searchInputEditor.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned, with only bit 0x4 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x4, so the label in executeBindings is applied on the
                // first pass and after each explicit invalidation.
                mDirtyFlags = 0x4L;
        }
        layoutSearchAnim.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearchAnim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 329 is accepted; it must be a SearchViewModel or the cast throws.
            if (329 == variableId) {
                setVm((com.mirivex.app.pages.search.SearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mirivex.app.pages.search.SearchViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchAnim.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.mirivex.app.pages.search.SearchViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutSearchAnim((cn.obnotro.xingseapp.databinding.LayoutLoadingAnimationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.mirivex.app.pages.search.SearchViewModel Vm, int fieldId) {
        // Neither 0x1 nor 0x2 is tested in executeBindings; they only keep hasPendingBindings true
        // until the next pass flushes the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearchAnim(cn.obnotro.xingseapp.databinding.LayoutLoadingAnimationBinding LayoutSearchAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps under the lock so changes made during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After a change only inside the include, the flags are 0x2, so this test fails and only
        // executeBindingsOn runs.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setImeActionLabel(this.searchInputEditor, 3);
        }
        // Runs on every pass so the include's own changes are applied too.
        executeBindingsOn(layoutSearchAnim);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

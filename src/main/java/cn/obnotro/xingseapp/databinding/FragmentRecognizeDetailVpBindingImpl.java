/*
 * Concrete binding for the recognition detail layout. Construction scans the inflated tree once,
 * using the static include and id tables to fill an eight-slot array, passes the slots to the
 * parent constructor, then marks everything dirty. Change events for the toolbar binding or the
 * flowers list set bits in one dirty mask under the object lock. executeBindings takes and clears
 * that mask, then rebinds only the included toolbar, since this layout binds no expressions of its
 * own.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class FragmentRecognizeDetailVpBindingImpl extends FragmentRecognizeDetailVpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has eight slots: 0 is the root layout, 1 is the included toolbar declared
        // inside slot 0, and 2 to 7 are the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        // Maps each view id to its slot. The casts in the private constructor must use the same
        // indices; renumbering one side without the other hands the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_denote, 2);
        sViewsWithIds.put(R.id.vp_flower, 3);
        sViewsWithIds.put(R.id.tv_item_name, 4);
        sViewsWithIds.put(R.id.tv_item_alia, 5);
        sViewsWithIds.put(R.id.tv_alias, 6);
        sViewsWithIds.put(R.id.rcv_confirm, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecognizeDetailVpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array. It runs as an argument to
        // this(), because Java requires the delegating call to come first in a constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRecognizeDetailVpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed slots in onFieldChange: 0 for the
        // toolbar and 1 for the flowers list.
        super(bindingComponent, root, 2
                , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[1]
                , (com.mirivex.app.pages.recognition.RecognizeConfirmView) bindings[7]
                , (org.apmem.tools.layouts.FlowLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.support.v4.view.ViewPager) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that the mapping step read from the root. setRootTag then stores
        // this binding on the root so that bind() can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 has no variable behind it. Setting only that bit makes hasPendingBindings
            // report true until the first executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, separate from this mask, so it is invalidated
        // explicitly here.
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any bit of this mask is set or if the toolbar reports pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 377 is the only variable id accepted. Any other id returns false, telling the caller
        // that the variable does not belong to this layout.
        if (377 == variableId) {
            setFlowers((android.databinding.ObservableList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFlowers(@Nullable android.databinding.ObservableList Flowers) {
        // Stores the reference only: it registers no observer, sets no dirty bit and requests no
        // rebind.
        this.mFlowers = Flowers;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed slot. In the handlers below, a fieldId of 0 means the
        // whole object changed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 1:
                return onChangeFlowers((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlowers(android.databinding.ObservableList Flowers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and schedules its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within the same pass.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): flowers
        flag 2 (0x4L): null
    flag mapping end*/
}

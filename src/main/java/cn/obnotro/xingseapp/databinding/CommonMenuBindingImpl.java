/*
 * Implements the common_menu binding by mapping eighteen views from ids to array slots: the root
 * RelativeLayout plus the seventeen passed to the superclass. The application view model can be
 * set through setViewModel, or through setVariable with id 330. That stores it, raises flag 0x1
 * and requests a rebind. The model is never registered, and executeBindings only reads and clears
 * the flags, so no view changes as a result. The dirty word therefore only affects what
 * hasPendingBindings reports.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Maps the menu views. The application view model is held for the layout; no view shows a
 * value of it.
 */
public class CommonMenuBindingImpl extends CommonMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot its view takes in the array. Slot 0 is the root and the ids
        // fill slots 1 to 17, which is why mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_menu, 1);
        sViewsWithIds.put(R.id.ll_menu1, 2);
        sViewsWithIds.put(R.id.iv_menu1, 3);
        sViewsWithIds.put(R.id.tv_menu1, 4);
        sViewsWithIds.put(R.id.ll_menu2, 5);
        sViewsWithIds.put(R.id.iv_menu2, 6);
        sViewsWithIds.put(R.id.tv_menu2, 7);
        sViewsWithIds.put(R.id.rl_bottom_camera, 8);
        sViewsWithIds.put(R.id.iv_inner_camera, 9);
        sViewsWithIds.put(R.id.ll_menu4, 10);
        sViewsWithIds.put(R.id.iv_menu4, 11);
        sViewsWithIds.put(R.id.tv_menu4, 12);
        sViewsWithIds.put(R.id.ll_menu5, 13);
        sViewsWithIds.put(R.id.iv_menu5, 14);
        sViewsWithIds.put(R.id.tv_menu5, 15);
        sViewsWithIds.put(R.id.iv_float_camera, 16);
        sViewsWithIds.put(R.id.iv_font_logo, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommonMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CommonMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 16
        // (iv_float_camera) comes first, and slot 1 (rl_menu) is thirteenth and becomes rlMenu.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // The root is kept privately and is not one of the public fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind and is the only bit left set after construction.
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
        // Id 330 is the only one accepted; a value of another non-null type makes the cast throw
        // ClassCastException.
        if (330 == variableId) {
            setViewModel((com.mirivex.share.context.ApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirivex.share.context.ApplicationViewModel ViewModel) {
        // There is no updateRegistration call here, so later changes inside the model reach no
        // callback of this class.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that id 330 changed before the rebind is requested.
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no field slot is registered, so the result is false for
        // every call.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copied flags are not read further; the pass only clears them, so
            // hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the fruit result detail layout. The constructor maps seven slots, passes
 * them to the parent and invalidates everything. setVm, and change events from the model or the
 * toolbar, set bits in one dirty mask under the object lock. executeBindings takes the mask and,
 * when a model-related bit is set, reads the model's description list and provider, pushes both
 * into the description container, and finally rebinds the toolbar. Bit 0x1 means the model was
 * replaced or changed as a whole, 0x2 the toolbar, 0x4 and 0x8 two single model properties, and
 * 0x10 a full invalidate.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class FragmentResultFruitItemDetailBindingImpl extends FragmentResultFruitItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has seven slots: 0 is the main relative layout, 1 the description container, 2
        // the toolbar included inside slot 0, and 3 to 6 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.ll_share_flower_result, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
        sViewsWithIds.put(R.id.scroll_detail, 6);
    }

    public FragmentResultFruitItemDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentResultFruitItemDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the model and slot 1 observes the toolbar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ScrollView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the marker tags that the mapping step read from the two views used by this
        // binding. setRootTag then stores this binding on the root.
        this.layoutRecognizedDesc.setTag(null);
        this.rlMainDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidate bit. It falls inside the 0x1d test in executeBindings,
            // so the first pass fills the description container.
            mDirtyFlags = 0x10L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending for this binding.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 329 is the only variable id accepted; any other id returns false.
        if (329 == variableId) {
            setVm((com.mirivex.app.pages.detail.ItemDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.mirivex.app.pages.detail.ItemDetailViewModel Vm) {
        // Moves the observer in slot 0 from the old model to the new one, so property changes on
        // the new model reach onChangeVm. Passing null only drops the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 makes the next pass refresh the description container.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that its model property changed, then schedules a
        // pass.
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binds with the same lifecycle owner.
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.mirivex.app.pages.detail.ItemDetailViewModel) object, fieldId);
            case 1:
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.mirivex.app.pages.detail.ItemDetailViewModel Vm, int fieldId) {
        // fieldId 0 means the whole model changed. The two other ids handled here set bits 0x4 and
        // 0x8; any other property change is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 282) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 292) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // Only a whole-object change of the toolbar binding is recorded, as bit 0x2.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock lets a change that arrives mid-pass set
            // fresh bits and request another pass.
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.detail.ItemDetailViewModel vm = mVm;
        java.util.List vmItemDescs = null;
        com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider vmItemDescModelProvider = null;

        // 0x1d covers bits 0x1, 0x4, 0x8 and 0x10 but not the toolbar bit 0x2. For example, a mask
        // of 0x2 alone skips the model reads and only rebinds the toolbar, while 0x4 gives 0x4 &
        // 0x1d = 0x4, which refreshes the container.
        if ((dirtyFlags & 0x1dL) != 0) {
            // With no model, both values stay null and the container is set with nulls.
            if (vm != null) {
                // read vm.itemDescs
                vmItemDescs = vm.getItemDescs();
                // read vm.itemDescModelProvider
                vmItemDescModelProvider = vm.getItemDescModelProvider();
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The list and its provider are both read in the same branch, so they always come from
            // the same model.
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.layoutRecognizedDesc, vmItemDescs, vmItemDescModelProvider);
        }
        // The toolbar is rebound after this layout's own update, on every pass.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the daily sign detail layout to an ItemDetailViewModel. It watches the vm and the two
 * included bindings, toolbar and entry-add, as local fields 0 to 2, and records changes as bits in
 * mDirtyFlags. executeBindings then fills layoutRecognizedDesc with the vm's item descriptions
 * through their model provider. The included bindings are invalidated, lifecycle-linked and
 * executed together with this one, after its own view update.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.detail.ItemDetailViewModel;

import java.util.List;

public class ActivityDailySignDetailBindingImpl extends ActivityDailySignDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 1, a LinearLayout, includes control_item_entry_add into slot 4, and
        // the root at slot 0 includes layout_toolbar into slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"control_item_entry_add"},
            new int[] {4},
            new int[] {R.layout.control_item_entry_add});
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // The scroll view and flower image have ids but no bindings, so they get slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_detail, 5);
        sViewsWithIds.put(R.id.image_flower, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bits: 0x1 vm, 0x2 toolbar, 0x4 entry-add binding, 0x8 and 0x10 the two vm fields that feed
     * the description list, 0x20 full refresh. Every access after the initializer is under this
     * object's lock.
     */
    private long mDirtyFlags = -1;
    public ActivityDailySignDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDailySignDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (cn.obnotro.xingseapp.databinding.ControlItemEntryAddBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            );
        this.layoutRecognizedDesc.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlMainDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside mask 0x39, so a full refresh re-reads the descriptions. Both
                // included bindings keep their own flags, so they are invalidated as well.
                mDirtyFlags = 0x20L;
        }
        naviBar.invalidateAll();
        layoutItemEntryAddPlan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or in either included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        if (layoutItemEntryAddPlan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 329 is handled; other ids return false and change nothing.
        if (329 == variableId) {
            setVm((ItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemDetailViewModel Vm) {
        // Re-targets local field 0 to the new vm; bit 0x1 then makes the next pass re-read both
        // description values.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
        layoutItemEntryAddPlan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ItemDetailViewModel) object, fieldId);
            case 1 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutItemEntryAddPlan((cn.obnotro.xingseapp.databinding.ControlItemEntryAddBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Fields 282 and 292 set 0x8 and 0x10. Both bits lie in 0x39, and because the two getters are
     * read together, either bit makes the next pass re-read both getItemDescs and
     * getItemDescModelProvider.
     */
    private boolean onChangeVm(ItemDetailViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // A change from either included binding sets 0x2 or 0x4, outside 0x39, so it triggers no
        // description update, only the trailing executeBindingsOn calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutItemEntryAddPlan(cn.obnotro.xingseapp.databinding.ControlItemEntryAddBinding LayoutItemEntryAddPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so changes arriving mid-pass set fresh
            // bits instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider vmItemDescModelProvider = null;
        List vmItemDescs = null;
        ItemDetailViewModel vm = mVm;

        if ((dirtyFlags & 0x39L) != 0) {


            if (((dirtyFlags & 0x39L) != 0)) {
                    // With a null vm, both the list and the provider stay null and are passed on
                    // that way.
                    if (vm != null) {
                        // read vm.itemDescs
                        vmItemDescs = vm.getItemDescs();
                        // read vm.itemDescModelProvider
                        vmItemDescModelProvider = vm.getItemDescModelProvider();
                    }
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The list and its provider always go in as a pair, taken from the same vm in the same
            // pass.
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.layoutRecognizedDesc, vmItemDescs, vmItemDescModelProvider);
        }
        // Included bindings run after this layout's own update, toolbar first.
        executeBindingsOn(naviBar);
        executeBindingsOn(layoutItemEntryAddPlan);
    }
}

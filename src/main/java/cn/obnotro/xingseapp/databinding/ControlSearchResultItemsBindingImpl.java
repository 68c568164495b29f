/*
 * Keeps the search result list and its view-more footer in step with a SearchViewModel. setVm and
 * the change callbacks from the view model or the included binding only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads only the view
 * model properties whose bits are set, and writes visibility and the list models. Bit 0x20 comes
 * from invalidateAll and is part of every mask, so a full invalidation refreshes everything. The
 * included view-more binding is invalidated, checked and executed along with this one.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ControlSearchResultItemsBindingImpl extends ControlSearchResultItemsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped. Index 2 is the FrameLayout that holds the included
        // control_search_result_view_more layout, and that layout's binding lands at index 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"control_search_result_view_more"},
            new int[] {3},
            new int[] {cn.obnotro.xingseapp.R.layout.control_search_result_view_more});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * invalidateAll in the constructor overwrites this with 0x20, which every mask in
     * executeBindings includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlSearchResultItemsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlSearchResultItemsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 watches the view model, registered in setVm, and slot 1 the
        // included binding. These match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.obnotro.xingseapp.databinding.ControlSearchResultViewMoreBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.searchResultItems.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every output. The
                // included binding is invalidated too, so its views refresh in the same pass.
                mDirtyFlags = 0x20L;
        }
        layoutViewMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutViewMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 329 is accepted, the same id setVm announces. Any other id returns
        // false and changes nothing.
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
        // Moves the slot 0 listener to the new view model so its later property changes reach
        // onChangeVm.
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
        layoutViewMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.mirivex.app.pages.search.SearchViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutViewMore((cn.obnotro.xingseapp.databinding.ControlSearchResultViewMoreBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported property id to a dirty bit: 0 (the whole object) to 0x1, 184 to 0x4, 315
     * to 0x8 and 28 to 0x10. Bit 0x4 feeds only the count-driven visibility; 0x8 and 0x10 feed
     * only the list contents. Other ids return false and cause no rebind.
     */
    private boolean onChangeVm(com.mirivex.app.pages.search.SearchViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == 315) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * A change from the included binding sets 0x2. No mask in executeBindings tests 0x2, so such a
     * change leads only to executeBindingsOn for that binding.
     */
    private boolean onChangeLayoutViewMore(cn.obnotro.xingseapp.databinding.ControlSearchResultViewMoreBinding LayoutViewMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives mid-pass sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.mirivex.generatedAPI.api.model.WhiteListItem> vmItems = null;
        boolean vmItemCountNull = false;
        java.lang.Integer vmItemCount = null;
        com.mirivex.app.pages.search.SearchViewModel vm = mVm;
        com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider vmItemModelInfoProvider = null;
        boolean vmItemCountNotNull = false;
        boolean vmItemCountMoreThan3 = false;
        boolean vmItemCountZero = false;
        boolean showViewMore = false;
        boolean hideItems = false;
        int viewMoreVisibility = 0;
        int itemsVisibility = 0;

        if ((dirtyFlags & 0x3dL) != 0) {

            // Mask 0x39 covers the view model itself, bits 0x8 and 0x10, and full invalidation.
            // The list items and their provider are always re-read together.
            if ((dirtyFlags & 0x39L) != 0) {
                if (vm != null) {
                    // read vm.itemModelInfoProvider
                    vmItemModelInfoProvider = vm.getItemModelInfoProvider();
                    // read vm.items
                    vmItems = vm.getItems();
                }
            }
            // Mask 0x25 covers the view model, bit 0x4 and full invalidation. The count is boxed
            // so that null stays distinct from zero. The branch bits set below record which case
            // holds for the checks that follow.
            if((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.itemCount
                    vmItemCount = vm.getItemCount();
                }
                vmItemCountNotNull = vmItemCount != null;
                vmItemCountNull = vmItemCount == null;
                if((dirtyFlags & 0x25L) != 0) {
                    if(vmItemCountNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(vmItemCountNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // Only a non-null count sets 0x200 and 0x1000, so for null this block is skipped. For a
        // count of 5 both bits are set, vmItemCountZero is false and vmItemCountMoreThan3 is true;
        // for 3 both results are false.
        if ((dirtyFlags & 0x1200L) != 0) {
                int safeUnboxVmItemCount = android.databinding.ViewDataBinding.safeUnbox(vmItemCount);
                vmItemCountZero = ((dirtyFlags & 0x1000L) != 0) && safeUnboxVmItemCount == 0;
                vmItemCountMoreThan3 = ((dirtyFlags & 0x200L) != 0) && safeUnboxVmItemCount > 3;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // the list is hidden without a count or with none; "view more" shows above three items
            showViewMore = vmItemCountNotNull ? vmItemCountMoreThan3 : false;
            hideItems = vmItemCountNull ? true : vmItemCountZero;
            if((dirtyFlags & 0x25L) != 0) {
                if(showViewMore) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(hideItems) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Traced through: count 5 makes items VISIBLE and view-more VISIBLE. Count 2 makes
                // items VISIBLE and view-more GONE. Count 0 or null makes the root view GONE.
                viewMoreVisibility = ((showViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemsVisibility = ((hideItems) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView0.setVisibility(itemsVisibility);
            this.mboundView2.setVisibility(viewMoreVisibility);
        }
        // Uses the same mask as the reads, so when vm is null both the items and the provider
        // passed in are null.
        if ((dirtyFlags & 0x39L) != 0) {
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.searchResultItems, vmItems, vmItemModelInfoProvider);
        }
        // Runs any pending bindings of the included view-more layout after this layout's own views
        // are set.
        executeBindingsOn(layoutViewMore);
    }
}

/*
 * Binds the result-item detail screen. It maps the inflated view tree into fixed slots, wires six
 * included sub-layout bindings and pushes two view models into them. Setters and property-change
 * callbacks only OR bits into mDirtyFlags under the object lock and then ask for a rebind.
 * executeBindings later swaps the flags to zero and tests bit masks to decide which reads and
 * writes to redo. The item model feeds the conservation include and the view group at
 * layoutRecognizedDesc, while the card model goes to all three plant cards.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentResultItemDetailBindingImpl extends FragmentResultItemDetailBinding  {

    /**
     * Tells mapBindings which layouts are included inside which parent slots, so it creates child
     * bindings for them instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still hand them to the constructor (slots 10 to 14).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the count passed to mapBindings: slot 1 hosts the conservation
        // and entry-add includes at 5 and 6, slot 3 hosts the three plant cards at 7 to 9, and
        // root slot 0 hosts the toolbar at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"control_item_conservation", "control_item_entry_add"},
            new int[] {5, 6},
            new int[] {cn.obnotro.xingseapp.R.layout.control_item_conservation,
                cn.obnotro.xingseapp.R.layout.control_item_entry_add});
        sIncludes.setIncludes(3, 
            new String[] {"plant_card_1", "plant_card_2", "plant_card_3"},
            new int[] {7, 8, 9},
            new int[] {cn.obnotro.xingseapp.R.layout.plant_card_1,
                cn.obnotro.xingseapp.R.layout.plant_card_2,
                cn.obnotro.xingseapp.R.layout.plant_card_3});
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {cn.obnotro.xingseapp.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_bottom, 10);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_share_flower_result, 11);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_share, 12);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.scroll_detail, 13);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_pre_share, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 1 and 3 are the parents of the includes; the base constructor takes neither, so they
     * are held here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the tree once and fills a 15-slot array that the private constructor then
     * unpacks by position.
     */
    public FragmentResultItemDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentResultItemDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 8 must match the local field ids 0 to 7 handled in onFieldChange. Slots
        // are cast by position, so any change to the slot layout in sIncludes or sViewsWithIds
        // must be mirrored here.
        super(bindingComponent, root, 8
            , (cn.obnotro.xingseapp.databinding.ControlItemConservationBinding) bindings[5]
            , (cn.obnotro.xingseapp.databinding.ControlItemEntryAddBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[4]
            , (cn.obnotro.xingseapp.databinding.PlantCard1Binding) bindings[7]
            , (cn.obnotro.xingseapp.databinding.PlantCard2Binding) bindings[8]
            , (cn.obnotro.xingseapp.databinding.PlantCard3Binding) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the lookup tags that mapBindings used to find these views.
        this.layoutRecognizedDesc.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlMainDetail.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Must run last: it replaces the all-ones starting value of mDirtyFlags with the
        // full-invalidation bit 0x400 and schedules the first pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone matches every mask tested in
                // executeBindings (0x701, 0x401, 0x440), so a full pass follows and any per-field
                // bits are dropped.
                mDirtyFlags = 0x400L;
        }
        // Each include keeps its own flags, so each must be invalidated separately.
        naviBar.invalidateAll();
        layoutItemConservation.invalidateAll();
        layoutItemEntryAddPlan.invalidateAll();
        plantCard1.invalidateAll();
        plantCard2.invalidateAll();
        plantCard3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write them with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work also counts, because executeBindings runs every include.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        if (layoutItemConservation.hasPendingBindings()) {
            return true;
        }
        if (layoutItemEntryAddPlan.hasPendingBindings()) {
            return true;
        }
        if (plantCard1.hasPendingBindings()) {
            return true;
        }
        if (plantCard2.hasPendingBindings()) {
            return true;
        }
        if (plantCard3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller can tell this layout has no such variable; ids 329
        // and 432 go to the two typed setters, whose casts throw ClassCastException on a wrong
        // type.
        boolean variableSet = true;
            if (329 == variableId) {
                setVm((com.mirivex.app.pages.detail.ItemDetailViewModel) variable);
            }
            else if (432 == variableId) {
                setCardVm((com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mirivex.app.pages.detail.ItemDetailViewModel Vm) {
        // Moves the listener for local field 0 onto Vm, so later property changes on Vm reach
        // onFieldChange case 0. Bit 0x1 then makes the next pass re-read the item data and re-set
        // the conservation include, but leaves the plant cards alone.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    @Override
    public void setCardVm(@Nullable com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel CardVm) {
        // Same pattern under local field 6 and bit 0x40; mask 0x440 routes that bit only to the
        // three plant cards.
        updateRegistration(6, CardVm);
        this.mCardVm = CardVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
        layoutItemConservation.setLifecycleOwner(lifecycleOwner);
        layoutItemEntryAddPlan.setLifecycleOwner(lifecycleOwner);
        plantCard1.setLifecycleOwner(lifecycleOwner);
        plantCard2.setLifecycleOwner(lifecycleOwner);
        plantCard3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local slot maps to one handler and one dirty bit: 0 vm 0x1, 1 plantCard2 0x2, 2
        // naviBar 0x4, 3 plantCard3 0x8, 4 entry-add 0x10, 5 plantCard1 0x20, 6 cardVm 0x40, 7
        // conservation 0x80. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.mirivex.app.pages.detail.ItemDetailViewModel) object, fieldId);
            case 1 :
                return onChangePlantCard2((cn.obnotro.xingseapp.databinding.PlantCard2Binding) object, fieldId);
            case 2 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangePlantCard3((cn.obnotro.xingseapp.databinding.PlantCard3Binding) object, fieldId);
            case 4 :
                return onChangeLayoutItemEntryAddPlan((cn.obnotro.xingseapp.databinding.ControlItemEntryAddBinding) object, fieldId);
            case 5 :
                return onChangePlantCard1((cn.obnotro.xingseapp.databinding.PlantCard1Binding) object, fieldId);
            case 6 :
                return onChangeCardVm((com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel) object, fieldId);
            case 7 :
                return onChangeLayoutItemConservation((cn.obnotro.xingseapp.databinding.ControlItemConservationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.mirivex.app.pages.detail.ItemDetailViewModel Vm, int fieldId) {
        // fieldId 0 means the whole object changed, while fields 282 and 292 get their own bits
        // 0x100 and 0x200. A change to 282 alone leaves flags at 0x100, which matches 0x701 but
        // not 0x401, so only the item list and provider are re-read and re-applied. Any other
        // field id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 292) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePlantCard2(cn.obnotro.xingseapp.databinding.PlantCard2Binding PlantCard2, int fieldId) {
        // Include bits 0x2 through 0x80 match none of the masks in executeBindings; they only keep
        // hasPendingBindings true until the next pass, which runs executeBindingsOn for every
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantCard3(cn.obnotro.xingseapp.databinding.PlantCard3Binding PlantCard3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutItemEntryAddPlan(cn.obnotro.xingseapp.databinding.ControlItemEntryAddBinding LayoutItemEntryAddPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlantCard1(cn.obnotro.xingseapp.databinding.PlantCard1Binding PlantCard1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardVm(com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel CardVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutItemConservation(cn.obnotro.xingseapp.databinding.ControlItemConservationBinding LayoutItemConservation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once into a local, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        com.mirivex.app.pages.detail.ItemDetailViewModel vm = mVm;
        com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel cardVm = mCardVm;
        java.util.List vmItemDescs = null;
        com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider vmItemDescModelProvider = null;

        // 0x701 covers vm replaced (0x1), field 282 (0x100), field 292 (0x200) and a full pass
        // (0x400). With a null vm both values stay null and are still passed on below.
        if ((dirtyFlags & 0x701L) != 0) {


                if (vm != null) {
                    // read vm.itemDescs
                    vmItemDescs = vm.getItemDescs();
                    // read vm.itemDescModelProvider
                    vmItemDescModelProvider = vm.getItemDescModelProvider();
                }
        }

        // Only replacing vm or a full pass re-sets the conservation include; the field bits 0x100
        // and 0x200 do not.
        if ((dirtyFlags & 0x401L) != 0) {

            this.layoutItemConservation.setVm(vm);
        }
        if ((dirtyFlags & 0x701L) != 0) {

            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.layoutRecognizedDesc, vmItemDescs, vmItemDescModelProvider);
        }
        // Card model replaced or full pass; all three cards receive the same model.
        if ((dirtyFlags & 0x440L) != 0) {

            this.plantCard1.setVm(cardVm);
            this.plantCard2.setVm(cardVm);
            this.plantCard3.setVm(cardVm);
        }
        // Runs on every pass, after the include variables were set above, so each include flushes
        // its own pending changes in this same pass.
        executeBindingsOn(naviBar);
        executeBindingsOn(layoutItemConservation);
        executeBindingsOn(layoutItemEntryAddPlan);
        executeBindingsOn(plantCard1);
        executeBindingsOn(plantCard2);
        executeBindingsOn(plantCard3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

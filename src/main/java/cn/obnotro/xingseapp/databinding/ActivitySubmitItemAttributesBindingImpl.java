/*
 * Binds the submit-item-attributes screen's views to a DetailAttributesViewModel and refreshes
 * only the views whose inputs changed. The setters and the onFieldChange handlers do no view work
 * themselves: each one ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes a snapshot of those bits and picks which views to update. The vm's description list and
 * provider fill llChooseName, and the vm's dataModel name fills mboundView2. The included toolbar
 * binding is invalidated, checked and executed together with this one.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ActivitySubmitItemAttributesBindingImpl extends ActivitySubmitItemAttributesBinding {

    /**
     * Describes 8 binding slots, where slot 1 holds an included toolbar layout whose binding lands
     * in slot 4.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // Views found by resource id rather than by layout tag, stored in slots 5 to 7 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_plant_name, 5);
        sViewsWithIds.put(R.id.sl_entry_list, 6);
        sViewsWithIds.put(R.id.ll_add_entry, 7);
    }
    /**
     * Root and inner views with no public field, kept here so their tags can be cleared and
     * mboundView2 can take the name text.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivitySubmitItemAttributesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 8-entry array indexed to match
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitItemAttributesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching onFieldChange cases 0 to 3, and each cast
        // must agree with the view at that array index.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.llChooseName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Invalidating last means the first executeBindings pass writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask tested in
                // executeBindings (0x3d, 0x35 and 0x29), so this one bit forces a full refresh.
                mDirtyFlags = 0x20L;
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
        // Counts as pending if this binding has dirty bits or the contained toolbar binding still
        // has work.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 329 (vm) is handled, and any other id returns false so callers can tell
        // it was not applied.
        boolean variableSet = true;
        // vm
        if (329 == variableId) {
            setVm((com.mirivex.app.pages.helpus.SubmitItemAttributesActivity.DetailAttributesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mirivex.app.pages.helpus.SubmitItemAttributesActivity.DetailAttributesViewModel Vm) {
        // Registering the vm at slot 0 routes its property notifications to onFieldChange case 0,
        // and bit 0x1 then refreshes every vm-derived view.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local slot number picks the handler, and a true result means a dirty bit was set and
        // the binding needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.mirivex.app.pages.helpus.SubmitItemAttributesActivity.DetailAttributesViewModel) object, fieldId);
            case 1 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmDescriptionList((android.databinding.ObservableList<com.mirivex.generatedAPI.api.model.FlowerDescription>) object, fieldId);
            case 3 :
                return onChangeVmDataModel((com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns vm property ids into dirty bits: 0 (the whole object) gives 0x1, 333 gives 0x8, 338
     * gives 0x10 and 254 gives 0x4; any other id changes nothing and returns false.
     */
    private boolean onChangeVm(com.mirivex.app.pages.helpus.SubmitItemAttributesActivity.DetailAttributesViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // dataModel
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // provider
        else if (fieldId == 338) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // descriptionList
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the observed description list sets 0x4, the same bit as replacing the list on
     * the vm.
     */
    private boolean onChangeVmDescriptionList(android.databinding.ObservableList<com.mirivex.generatedAPI.api.model.FlowerDescription> VmDescriptionList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the observed dataModel sets 0x8, so only the name text is redone.
     */
    private boolean onChangeVmDataModel(com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel VmDataModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the flags and clearing them under the lock means changes that arrive
        // during this pass set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataModelName = null;
        android.databinding.ObservableList<com.mirivex.generatedAPI.api.model.FlowerDescription> vmDescriptionList = null;
        boolean vmDataModelNameNotNull = false;
        com.mirivex.app.pages.helpus.SubmitItemAttributesActivity.DetailAttributesViewModel vm = mVm;
        com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider vmProvider = null;
        com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel vmDataModel = null;

        // 0x3d is the union of the vm, list, dataModel, provider and full-refresh bits, and 0x2
        // (toolbar) is left out because the toolbar is handled at the end.
        if ((dirtyFlags & 0x3dL) != 0) {


            // For example, a dataModel-only change (0x8) gives 0x8 & 0x35 = 0, so the list and
            // provider are neither read nor rebound.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (vm != null) {
                        // read vm.descriptionList
                        vmDescriptionList = vm.getDescriptionList();
                        // read vm.provider
                        vmProvider = vm.getProvider();
                    }
                    // Moves slot 2 onto the current list, or onto null when vm is null, so later
                    // list mutations come back through onFieldChange.
                    updateRegistration(2, vmDescriptionList);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.dataModel
                        vmDataModel = vm.getDataModel();
                    }
                    // Slot 3 now watches the current dataModel, so changes inside it set 0x8.
                    updateRegistration(3, vmDataModel);


                    if (vmDataModel != null) {
                        // read vm.dataModel.name
                        vmDataModelName = vmDataModel.getName();
                    }


                    // read vm.dataModel.name != null
                    vmDataModelNameNotNull = (vmDataModelName) != (null);
                // Bits 0x80 and 0x40 record which branch was taken, and nothing later in this
                // method reads them.
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmDataModelNameNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }


        }

        if ((dirtyFlags & 0x35L) != 0) {

            // The description list and provider are passed together, so a change to either one
            // rebuilds llChooseName.
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.llChooseName, vmDescriptionList, vmProvider);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null vm, a null dataModel or a null name all show the text_add_plant_name string;
            // otherwise the name itself is shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDataModelNameNotNull ? vmDataModelName : this.mboundView2.getResources().getString(R.string.text_add_plant_name));
        }
        // Runs unconditionally so the included toolbar's own pending bindings are flushed in the
        // same pass.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the submit-item screen to a SubmitItemActivity.ViewModel: the page type chooses plant or
 * scenic labels, the dataModel chooses the name text, and the dataList feeds the image list.
 * Setters and field-change handlers only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings takes a snapshot of those bits and computes each text only when its inputs are
 * dirty. Extra bits from 0x40 upward are set on the local copy to record which branch a value
 * took. The included toolbar binding is invalidated, checked and executed together with this one.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ActivitySubmitItemBindingImpl extends ActivitySubmitItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, where slot 0 (the root) includes the toolbar layout whose binding is stored
        // in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // No view is found by id, so every slot is reached through layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivitySubmitItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 6-entry array whose indices match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView) bindings[3]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPlantName.setTag(null);
        setRootTag(root);
        // Ends by invalidating so the first pass fills every label, the name and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask tested in executeBindings (0x3d, 0x31, 0x35 and
                // 0x29), so assigning it forces a full refresh.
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
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 329 (vm) is accepted, and any other id returns false.
        boolean variableSet = true;
        // vm
        if (329 == variableId) {
            setVm((com.mirivex.app.pages.helpus.SubmitItemActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mirivex.app.pages.helpus.SubmitItemActivity.ViewModel Vm) {
        // Slot 0 observes the vm, so its property changes reach onChangeVm.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.mirivex.app.pages.helpus.SubmitItemActivity.ViewModel) object, fieldId);
            case 1 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmDataModel((com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel) object, fieldId);
            case 3 :
                return onChangeVmDataList((android.databinding.ObservableList<com.mirivex.app.pages.helpus.SubmitItemActivity.ImageSummaryViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps vm property ids to bits: 0 (whole object) gives 0x1, 403 gives 0x10, 333 gives 0x4 and
     * 465 gives 0x8; other ids return false.
     */
    private boolean onChangeVm(com.mirivex.app.pages.helpus.SubmitItemActivity.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // pageType
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // dataModel
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // dataList
        else if (fieldId == 465) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
     * Changes inside the observed dataModel set 0x4, which refreshes only tvPlantName.
     */
    private boolean onChangeVmDataModel(com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel VmDataModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mutations of the observed dataList set 0x8, which only re-sends the list to the
     * RecyclerView.
     */
    private boolean onChangeVmDataList(android.databinding.ObservableList<com.mirivex.app.pages.helpus.SubmitItemActivity.ImageSummaryViewModel> VmDataList, int fieldId) {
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
        // Copying and clearing the flags under the lock keeps changes made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.generatedAPI.api.enums.SubmitImageType vmPageType = null;
        android.databinding.ObservableList<com.mirivex.app.pages.helpus.SubmitItemActivity.ImageSummaryViewModel> vmDataList = null;
        boolean vmPageTypeEqualsTypePlant = false;
        java.lang.String mboundView4TextSubmitItemPicHint = null;
        com.mirivex.app.pages.helpus.SubmitItemActivity.ViewModel vm = mVm;
        java.lang.String vmPageTypeEqualsTypePlantTextAddPlantNameTextAddScenicName = null;
        java.lang.String vmPageTypeEqualsTypePlantTextPlantNameTextScenicName = null;
        java.lang.String vmPageTypeEqualsTypePlantTextPlantTextScenic = null;
        java.lang.String vmDataModelName = null;
        boolean vmDataModelNotNull = false;
        java.lang.String vmDataModelNotNullVmDataModelNameAddName = null;
        com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel vmDataModel = null;

        // Groups every path that reads the vm: 0x31 covers page labels, 0x35 covers the name text
        // and 0x29 covers the list.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is vm, pageType or full refresh; a dataModel-only change (0x4) skips the label
            // work.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.pageType
                        vmPageType = vm.getPageType();
                    }


                    // read vm.pageType == TypePlant
                    vmPageTypeEqualsTypePlant = (vmPageType) == (com.mirivex.generatedAPI.api.enums.SubmitImageType.TypePlant);
                // At this point 0x40 can only come from the caller's flags, because the 0x35 block
                // below is what sets it in this pass.
                if((dirtyFlags & 0x40L) != 0) {
                    if(vmPageTypeEqualsTypePlant) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmPageTypeEqualsTypePlant) {
                            dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                    }
                }
                    // read vm.pageType == TypePlant ? @string/text_plant_name : @string/text_scenic_name
                    vmPageTypeEqualsTypePlantTextPlantNameTextScenicName = ((vmPageTypeEqualsTypePlant) ? (this.mboundView1.getResources().getString(R.string.text_plant_name)) : (this.mboundView1.getResources().getString(R.string.text_scenic_name)));
                    // read vm.pageType == TypePlant ? @string/text_plant : @string/text_scenic
                    vmPageTypeEqualsTypePlantTextPlantTextScenic = ((vmPageTypeEqualsTypePlant) ? (this.mboundView4.getResources().getString(R.string.text_plant)) : (this.mboundView4.getResources().getString(R.string.text_scenic)));


                    // read @string/text_submit_item_pic_hint
                    mboundView4TextSubmitItemPicHint = this.mboundView4.getResources().getString(R.string.text_submit_item_pic_hint, vmPageTypeEqualsTypePlantTextPlantTextScenic);
            }
            // 0x35 includes pageType (0x10), because the fallback hint for a missing dataModel
            // depends on the page type.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (vm != null) {
                        // read vm.dataModel
                        vmDataModel = vm.getDataModel();
                    }
                    // Slot 2 follows the current dataModel, or null when vm is null.
                    updateRegistration(2, vmDataModel);


                    // read vm.dataModel != null
                    vmDataModelNotNull = (vmDataModel) != (null);
                // 0x80 means a dataModel is present and its name is read; 0x40 means it is absent
                // and the add-name hint is built.
                if((dirtyFlags & 0x35L) != 0) {
                    if(vmDataModelNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.dataList
                        vmDataList = vm.getDataList();
                    }
                    // Slot 3 follows the current dataList so list mutations set 0x8.
                    updateRegistration(3, vmDataList);
            }
        }

        // The page type is read again here only when the hint is needed, because in a name-only
        // pass (0x4) the 0x31 block did not run.
        if ((dirtyFlags & 0x40L) != 0) {
                if (vm != null) {
                    // read vm.pageType
                    vmPageType = vm.getPageType();
                }


                // read vm.pageType == TypePlant
                vmPageTypeEqualsTypePlant = (vmPageType) == (com.mirivex.generatedAPI.api.enums.SubmitImageType.TypePlant);
            if((dirtyFlags & 0x40L) != 0) {
                if(vmPageTypeEqualsTypePlant) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(vmPageTypeEqualsTypePlant) {
                        dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                }
            }
                // read vm.pageType == TypePlant ? @string/text_add_plant_name : @string/text_add_scenic_name
                vmPageTypeEqualsTypePlantTextAddPlantNameTextAddScenicName = ((vmPageTypeEqualsTypePlant) ? (this.tvPlantName.getResources().getString(R.string.text_add_plant_name)) : (this.tvPlantName.getResources().getString(R.string.text_add_scenic_name)));
        }

        // The name is read only on the present-dataModel branch.
        if ((dirtyFlags & 0x80L) != 0) {
                if (vmDataModel != null) {
                    // read vm.dataModel.name
                    vmDataModelName = vmDataModel.getName();
                }
        }

        if ((dirtyFlags & 0x35L) != 0) {
                // read vm.dataModel != null ? vm.dataModel.name : add-name hint
                vmDataModelNotNullVmDataModelNameAddName = ((vmDataModelNotNull) ? (vmDataModelName) : (vmPageTypeEqualsTypePlantTextAddPlantNameTextAddScenicName));
        }
        // Both page-type labels are written together because they share the same inputs.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPageTypeEqualsTypePlantTextPlantNameTextScenicName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4TextSubmitItemPicHint);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlantName, vmDataModelNotNullVmDataModelNameAddName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Hands the possibly null dataList to the RecyclerView's static setter.
            com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.setModelList(this.list, vmDataList);
        }
        // Always flushes the included toolbar binding at the end of the pass.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

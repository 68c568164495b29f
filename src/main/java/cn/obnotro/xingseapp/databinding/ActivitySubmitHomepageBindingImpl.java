/*
 * Keeps the submit-homepage views in step with a SubmitHomepageActivity.ViewModel. The constructor
 * resolves the view tree into a 17-slot array, casts the named views for the parent class and ends
 * with invalidateAll. setVm and the observer callbacks routed through onFieldChange only OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings later swaps the flags out
 * and, mask by mask, re-reads pageType, shareContentCountTip and dataList to set visibilities,
 * texts and the list. The included toolbar binding receives forwarded invalidation, lifecycle
 * owner and pending-binding checks, and it is executed at the end of each pass.
 */
package cn.obnotro.xingseapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.helpus.SubmitItemActivity;
import com.mirivex.app.pages.helpus.homepage.SubmitHomepageActivity;

public class ActivitySubmitHomepageBindingImpl extends ActivitySubmitHomepageBinding  {

    /**
     * Describes the single include: the layout_toolbar placed inside the root (slot 0) fills
     * bindings slot 15 of the 17-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {15},
            new int[] {cn.obnotro.xingseapp.R.layout.layout_toolbar});
        // Views that have no binding expression are located by id instead of by tag;
        // et_share_content goes to slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_share_content, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Bit set of pending work, laid out in the flag mapping at the end of the class. It starts at
     * -1, every bit set, and the constructor's invalidateAll replaces that with 0x20. Read and
     * written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ActivitySubmitHomepageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 17 slots of the view tree in one pass; the private constructor then picks
        // typed views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitHomepageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the cases in onFieldChange: 0 the
        // view model, 1 the toolbar binding and 2 the view model's data list.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView) bindings[13]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[15]
            );
        // Views located by their binding tags have the tag cleared once resolved; etShareContent
        // was located by id, so it is not in this list.
        this.etContact.setTag(null);
        this.etUserInfo.setTag(null);
        this.etUserName.setTag(null);
        this.etWxNum.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views reflect the initial (null) model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests, so the next pass
                // recomputes every expression.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if this layout has dirty bits or if the contained
            // toolbar does.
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
        boolean variableSet = true;
        // 329 is the id this binding accepts for its vm variable, the same id that setVm notifies.
        // Any other id is ignored and false is returned.
        if (329 == variableId) {
            setVm((SubmitHomepageActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SubmitHomepageActivity.ViewModel Vm) {
        // Moves observation from any previous model to the new one in local slot 0, so the model's
        // property changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every vm-derived mask (0x31, 0x29, 0x25), so pageType,
            // shareContentCountTip and dataList are all re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle as this binding.
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for its local slot; a true result means a dirty bit was
        // set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SubmitHomepageActivity.ViewModel) object, fieldId);
            case 1 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmDataList((ObservableList<SubmitItemActivity.ImageSummaryViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SubmitHomepageActivity.ViewModel Vm, int fieldId) {
        // Field id 0 stands for every property, so the whole vm bit is set rather than a single
        // property bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 466) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 465) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id sets nothing and returns false, so no rebind follows.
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
     * Called when the ObservableList registered in slot 2 reports a change; it sets the same 0x4
     * bit so the list is handed to the RecyclerView again.
     */
    private boolean onChangeVmDataList(ObservableList<SubmitItemActivity.ImageSummaryViewModel> VmDataList, int fieldId) {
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
        // Copies and clears the flags under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so every expression in this pass uses the same model.
        SubmitHomepageActivity.ViewModel Vm = mVm;
        java.lang.String VmShareContentCountTip = null;
        ObservableList<SubmitItemActivity.ImageSummaryViewModel> VmDataList = null;
        java.lang.String vmPageTypeInt0VmDisplayImageTextVmPageTypeInt1VmDisplayImageTextMboundView12AndroidStringTextSubmitHomepageDisplayImageOtherMboundView12AndroidStringTextSubmitHomepageDisplayImageUser = null;
        java.lang.String vmPageTypeInt0VmBottomHintTextVmPageTypeInt1VmBottomHintTextMboundView14AndroidStringTextSubmitHomepageBottomHintOtherMboundView14AndroidStringTextSubmitHomepageBottomHintUser = null;
        int vmPageTypeInt0ImageVisibilityVmPageTypeInt1ImageVisibilityImageVisibility = 0;
        boolean vmPageTypeInt0Boolean0VmPageTypeInt1Boolean0 = false;
        int vmPageTypeInt0 = 0;
        boolean vmPageTypeInt1 = false;
        int vmPageTypeInt1InfoVisibility = 0;

        // 0x3d is the union of the vm-related bits 0x1, 0x4, 0x8, 0x10 and 0x20; only a change
        // confined to the toolbar bit 0x2 skips this block.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 covers vm, shareContentCountTip and invalidate-all.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (Vm != null) {
                        // read Vm.shareContentCountTip
                        VmShareContentCountTip = Vm.getShareContentCountTip();
                    }
            }
            // 0x29 covers vm, pageType and invalidate-all. With a null Vm, vmPageTypeInt0 keeps
            // its default of 0, so the page renders as type 0.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (Vm != null) {
                        // read Vm.pageType
                        vmPageTypeInt0 = Vm.getPageType();
                    }


                    // read Vm.pageType == 0
                    vmPageTypeInt0Boolean0VmPageTypeInt1Boolean0 = (vmPageTypeInt0) == (0);
                    // read Vm.pageType == 1
                    vmPageTypeInt1 = (vmPageTypeInt0) == (1);
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmPageTypeInt0Boolean0VmPageTypeInt1Boolean0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmPageTypeInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read Vm.pageType == 0 ? View.VISIBLE : View.GONE
                    vmPageTypeInt0ImageVisibilityVmPageTypeInt1ImageVisibilityImageVisibility = ((vmPageTypeInt0Boolean0VmPageTypeInt1Boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Vm.pageType == 0 ? @string/text_submit_homepage_display_image_user : @string/text_submit_homepage_display_image_other
                    vmPageTypeInt0VmDisplayImageTextVmPageTypeInt1VmDisplayImageTextMboundView12AndroidStringTextSubmitHomepageDisplayImageOtherMboundView12AndroidStringTextSubmitHomepageDisplayImageUser = ((vmPageTypeInt0Boolean0VmPageTypeInt1Boolean0) ? (mboundView12.getResources().getString(R.string.text_submit_homepage_display_image_user)) : (mboundView12.getResources().getString(R.string.text_submit_homepage_display_image_other)));
                    // read Vm.pageType == 0 ? @string/text_submit_homepage_bottom_hint_user : @string/text_submit_homepage_bottom_hint_other
                    vmPageTypeInt0VmBottomHintTextVmPageTypeInt1VmBottomHintTextMboundView14AndroidStringTextSubmitHomepageBottomHintOtherMboundView14AndroidStringTextSubmitHomepageBottomHintUser = ((vmPageTypeInt0Boolean0VmPageTypeInt1Boolean0) ? (mboundView14.getResources().getString(R.string.text_submit_homepage_bottom_hint_user)) : (mboundView14.getResources().getString(R.string.text_submit_homepage_bottom_hint_other)));
                    // read Vm.pageType == 1 ? View.VISIBLE : View.GONE
                    vmPageTypeInt1InfoVisibility = ((vmPageTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x25 covers vm, dataList and invalidate-all.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (Vm != null) {
                        // read Vm.dataList
                        VmDataList = Vm.getDataList();
                    }
                    // Re-registers slot 2 on whichever list was just read, so onChangeVmDataList
                    // follows the current list; with a null Vm, null is registered.
                    updateRegistration(2, VmDataList);
            }
        }
        // Example: with pageType 0, mboundView1 and mboundView2 are VISIBLE, the four info
        // EditTexts and mboundView4/6/8/10 are GONE, and the _user strings are shown. With
        // pageType 1 the two groups swap and the _other strings are shown. With any other value,
        // such as 2, both groups are GONE and the _other strings are shown.
        if ((dirtyFlags & 0x29L) != 0) {

            this.etContact.setVisibility(vmPageTypeInt1InfoVisibility);
            this.etUserInfo.setVisibility(vmPageTypeInt1InfoVisibility);
            this.etUserName.setVisibility(vmPageTypeInt1InfoVisibility);
            this.etWxNum.setVisibility(vmPageTypeInt1InfoVisibility);
            this.mboundView1.setVisibility(vmPageTypeInt0ImageVisibilityVmPageTypeInt1ImageVisibilityImageVisibility);
            this.mboundView10.setVisibility(vmPageTypeInt1InfoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmPageTypeInt0VmDisplayImageTextVmPageTypeInt1VmDisplayImageTextMboundView12AndroidStringTextSubmitHomepageDisplayImageOtherMboundView12AndroidStringTextSubmitHomepageDisplayImageUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmPageTypeInt0VmBottomHintTextVmPageTypeInt1VmBottomHintTextMboundView14AndroidStringTextSubmitHomepageBottomHintOtherMboundView14AndroidStringTextSubmitHomepageBottomHintUser);
            this.mboundView2.setVisibility(vmPageTypeInt0ImageVisibilityVmPageTypeInt1ImageVisibilityImageVisibility);
            this.mboundView4.setVisibility(vmPageTypeInt1InfoVisibility);
            this.mboundView6.setVisibility(vmPageTypeInt1InfoVisibility);
            this.mboundView8.setVisibility(vmPageTypeInt1InfoVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Passes the list, which may be null, to BindingRecyclerView.setModelList.
            BindingRecyclerView.setModelList(this.list, VmDataList);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text is set only when vm or shareContentCountTip changed, or after a full
            // invalidation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VmShareContentCountTip);
        }
        // Runs the toolbar's own pending bindings last, whichever bits were set here.
        executeBindingsOn(naviBar);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): naviBar
        flag 2 (0x4L): vm.dataList
        flag 3 (0x8L): vm.pageType
        flag 4 (0x10L): vm.shareContentCountTip
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}

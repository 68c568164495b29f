/*
 * Binds the top action bar: the title text follows the title string, and two button-row containers
 * are hidden when the view model reports fromAutoRecognize. Setters and view-model property
 * changes raise bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits and updates only the views whose masks match. The view model is observed at local
 * field slot 0, while the title is a plain value that is not observed.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.detail.ItemDetailViewModel;

public class ControlTopActionBarBindingImpl extends ControlTopActionBarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views have ids but no expressions, so mapBindings finds them by id and stores
        // them in slots 4 to 9; the root, the two containers and the title use slots 0 to 3.
        sViewsWithIds.put(R.id.float_top_buttons, 4);
        sViewsWithIds.put(R.id.top_btn_back, 5);
        sViewsWithIds.put(R.id.top_btn_more, 6);
        sViewsWithIds.put(R.id.bar_top_buttons, 7);
        sViewsWithIds.put(R.id.top_btn_back_black, 8);
        sViewsWithIds.put(R.id.top_btn_more_black, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ControlTopActionBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots match the highest index, 9, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ControlTopActionBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bar buttons come from slot 7, float buttons
        // from 4, back from 5, black back from 8, more from 6, black more from 9 and the title
        // from 2.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the views found by tag; slots 4 to 9 were found by id.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.topTitle.setTag(null);
        setRootTag(root);
        // The initial full refresh shows the title as null and both containers as visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh-all bit, and it is in both view masks.
                mDirtyFlags = 0x8L;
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
        // 329 selects vm and 100 selects title; any other id returns false.
        if (329 == variableId) {
            setVm((ItemDetailViewModel) variable);
        }
        else if (100 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemDetailViewModel Vm) {
        // Moves the change listener to the new view model; a null view model only detaches it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // There is no registration here, because a String cannot report changes.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ItemDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ItemDetailViewModel Vm, int fieldId) {
        // Field id 0 means the whole view model changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 378) {
            // Per the flag mapping, 0x4 is fromAutoRecognize, so only visibility is redone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the setters' lock lets changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDetailViewModel vm = mVm;
        java.lang.String title = mTitle;
        boolean vmFromAutoRecognize = false;
        int vmFromAutoRecognizeViewGONEViewVISIBLE = 0;

        // 0xd covers refresh-all, fromAutoRecognize and vm.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // A null view model leaves the flag false, so both containers become visible.
                    if (vm != null) {
                        // read vm.fromAutoRecognize
                        vmFromAutoRecognize = vm.isFromAutoRecognize();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    // These bits go only into the local copy and mark which branch was taken.
                    if(vmFromAutoRecognize) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.fromAutoRecognize ? View.GONE : View.VISIBLE
                    vmFromAutoRecognizeViewGONEViewVISIBLE = ((vmFromAutoRecognize) ? (View.GONE) : (View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Both containers always share one visibility: true gives GONE for both, and false
            // gives VISIBLE for both.
            this.mboundView1.setVisibility(vmFromAutoRecognizeViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(vmFromAutoRecognizeViewGONEViewVISIBLE);
        }
        // 0xa is refresh-all plus title, so a vm change alone does not rewrite the text.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.topTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): title
        flag 2 (0x4L): vm.fromAutoRecognize
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.fromAutoRecognize ? View.GONE : View.VISIBLE
        flag 5 (0x20L): vm.fromAutoRecognize ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Binds a permission-request dialog layout to a RequestPermissionDialog.ViewModel. It copies the
 * model's title, desc and descExtra into three text views, and it shows or hides the agree button
 * and a LinearLayout according to the model's permission type. setViewModel, or a change reported
 * by the observed model, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears those bits and writes the views. Every method shares mDirtyFlags, and each access to it
 * is guarded by synchronized(this).
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class DialogRequestPermissionBindingImpl extends DialogRequestPermissionBinding   {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_remind_later, 7);
        sViewsWithIds.put(R.id.btn_goto_setting, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public DialogRequestPermissionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots, for indices 0 through 8. A smaller count would make the
        // bindings[8] read in the private constructor throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRequestPermissionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the single observed object, which setViewModel registers in
        // slot 0. The views are passed in the order of the parent constructor's parameters: slots
        // 5, 6, 8, 7 and 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.btnAgree.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[4];
        this.mboundView5.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first pass writes every view even
        // before a model is set. With no model, the texts become null and both target views become
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which drops the all-ones start value. 0x2
                // on its own still passes the 0x3 test in executeBindings.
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
        // Only variable id 330 is accepted; any other id returns false and changes nothing. A
        // value of another type throws ClassCastException at the cast.
        if (330 == variableId) {
            setViewModel((com.mirivex.app.pages.common.permission.RequestPermissionDialog.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirivex.app.pages.common.permission.RequestPermissionDialog.ViewModel ViewModel) {
        // Moves observation slot 0 to the new model. Passing null clears the model, and the next
        // pass then blanks the texts and hides both views.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirivex.app.pages.common.permission.RequestPermissionDialog.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirivex.app.pages.common.permission.RequestPermissionDialog.ViewModel ViewModel, int fieldId) {
        // Field id 0 marks the model dirty. Any other field id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while the views are
        // being written sets fresh bits, and the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDesc = null;
        boolean viewModelIsSpecialType = false;
        com.mirivex.app.pages.common.permission.RequestPermissionDialog.PermissionType viewModelPermissionType = null;
        int viewModelIsSpecialTypeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDescExtra = null;
        int viewModelIsLocationViewVISIBLEViewGONE = 0;
        com.mirivex.app.pages.common.permission.RequestPermissionDialog.ViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsLocation = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three strings and permissionType stay null, so both
                // comparisons below are false.
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                    // read viewModel.permissionType
                    viewModelPermissionType = viewModel.getPermissionType();
                    // read viewModel.descExtra
                    viewModelDescExtra = viewModel.getDescExtra();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // read viewModel.permissionType == com.mirivex.app.pages.common.permission.RequestPermissionDialog.PermissionType.SPECIAL_ENGINE_CHENSHAN
                viewModelIsSpecialType = (viewModelPermissionType) == (com.mirivex.app.pages.common.permission.RequestPermissionDialog.PermissionType.SPECIAL_ENGINE_CHENSHAN);
                // read viewModel.permissionType == com.mirivex.app.pages.common.permission.RequestPermissionDialog.PermissionType.LOCATION
                viewModelIsLocation = (viewModelPermissionType) == (com.mirivex.app.pages.common.permission.RequestPermissionDialog.PermissionType.LOCATION);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSpecialType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLocation) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.permissionType == com.mirivex.app.pages.common.permission.RequestPermissionDialog.PermissionType.SPECIAL_ENGINE_CHENSHAN ? View.VISIBLE : View.GONE
                viewModelIsSpecialTypeViewVISIBLEViewGONE = ((viewModelIsSpecialType) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.permissionType == com.mirivex.app.pages.common.permission.RequestPermissionDialog.PermissionType.LOCATION ? View.VISIBLE : View.GONE
                viewModelIsLocationViewVISIBLEViewGONE = ((viewModelIsLocation) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: LOCATION makes the LinearLayout VISIBLE and the agree button GONE.
        // SPECIAL_ENGINE_CHENSHAN gives the reverse. Any other type hides both.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAgree.setVisibility(viewModelIsSpecialTypeViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDescExtra);
            this.mboundView5.setVisibility(viewModelIsLocationViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: full rebind
        0x4L / 0x8L: permission type is not / is SPECIAL_ENGINE_CHENSHAN
        0x10L / 0x20L: permission type is not / is LOCATION
    */
}

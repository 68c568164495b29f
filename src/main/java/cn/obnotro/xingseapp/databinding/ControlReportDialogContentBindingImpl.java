/*
 * Binds a WarningModel to the dialog content layout. The warning title goes into textView5 and the
 * warning content into the other bound TextView. Setting the model, or a whole-object change
 * notification from it, sets bit 0x1 of mDirtyFlags and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings later takes and clears the flags under the lock. If either bit is set,
 * it reads both strings and writes both views, so a null model blanks both texts.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirivex.app.pages.common.commonWarning.WarningModel;

public class ControlReportDialogContentBindingImpl extends ControlReportDialogContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending from the start; the
     * constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ControlReportDialogContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views. Index 0 is the root LinearLayout, index 1 is the title
        // TextView handed to the superclass, and index 2 is the content TextView kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControlReportDialogContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags only served to locate views during mapBindings, so they are reset to null once
        // each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending model bit, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so both texts are rewritten.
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
        // Any other id leaves the binding untouched and returns false, telling the caller that the
        // variable does not belong to this layout.
        if (277 == variableId) {
            setWarningModel((WarningModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarningModel(@Nullable WarningModel WarningModel) {
        // Slot 0 now observes the new model, so its change notifications arrive in onFieldChange;
        // passing null drops the listener on the previous model.
        updateRegistration(0, WarningModel);
        this.mWarningModel = WarningModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWarningModel((WarningModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWarningModel(WarningModel WarningModel, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the binding dirty; any other
        // property id returns false and schedules no rebind.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands while the views are
            // being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String warningTitle = null;
        String warningContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
            WarningModel warningModel = mWarningModel;
            // With no model both strings stay null, and setText blanks both views.
            if (warningModel != null) {
                warningTitle = warningModel.getWarningTitle();
                warningContent = warningModel.getWarningContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, warningContent);
            TextViewBindingAdapter.setText(this.textView5, warningTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): warningModel
        flag 1 (0x2L): invalidateAll
        flag mapping end*/
}

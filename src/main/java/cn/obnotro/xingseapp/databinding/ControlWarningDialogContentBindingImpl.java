/*
 * Fills the warning dialog content from a WarningModel: a title that is hidden when empty and a
 * body parsed from HTML. setWarningModel registers the model as observable slot 0 and sets dirty
 * bit 0x1, and a whole-object change the model reports sets the same bit through
 * onChangeWarningModel. executeBindings copies and clears the flags under the lock. When bit 0x1
 * or the full-refresh bit 0x2 is set, it reads both strings and writes them to the two text views.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.mirivex.app.pages.common.commonWarning.WarningModel;

public class ControlWarningDialogContentBindingImpl extends ControlWarningDialogContentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so both tables are null and the 3 slots come only from
        // the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ControlWarningDialogContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControlWarningDialogContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used by the WarningModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with 0x1 it forms the mask 0x3 that
                // executeBindings tests.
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
        // 277 is the binding id for warningModel, and any other id returns false.
        if (277 == variableId) {
            setWarningModel((WarningModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWarningModel(@Nullable WarningModel WarningModel) {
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
        // Only fieldId 0, a whole-object change, marks the binding dirty. A change reported for a
        // single property returns false and does not trigger a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String warningModelWarningTitle = null;
        java.lang.String warningModelWarningContent = null;
        Spanned warningContentHtml = null;
        int warningTitleVisibility = 0;
        com.mirivex.app.pages.common.commonWarning.WarningModel warningModel = mWarningModel;
        boolean warningModelWarningTitleIsEmpty = false;
        boolean warningContentIsNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (warningModel != null) {
                    // read warningModel.warningTitle
                    warningModelWarningTitle = warningModel.getWarningTitle();
                    // read warningModel.warningContent
                    warningModelWarningContent = warningModel.getWarningContent();
                }

                // read TextUtils.isEmpty(warningModel.warningTitle)
                warningModelWarningTitleIsEmpty = TextUtils.isEmpty(warningModelWarningTitle);
                // TextUtils.isEmpty treats null and "" the same, so a missing title and an empty
                // one both hide the title view. A title of " " counts as not empty and stays
                // visible.
                warningContentIsNotNull = warningModelWarningContent != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if(warningModelWarningTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(warningContentIsNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(warningModel.warningTitle) ? View.GONE : View.VISIBLE
                warningTitleVisibility = (warningModelWarningTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the content is shown as HTML, a missing content as an empty text
            warningContentHtml = Html.fromHtml(warningContentIsNotNull ? warningModelWarningContent : "");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title, its visibility and the body are written under the same mask, so any model
            // change rewrites all three together. A null model gives a null title, which is
            // hidden, and an empty body.
            TextViewBindingAdapter.setText(this.mboundView1, warningModelWarningTitle);
            this.mboundView1.setVisibility(warningTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, warningContentHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

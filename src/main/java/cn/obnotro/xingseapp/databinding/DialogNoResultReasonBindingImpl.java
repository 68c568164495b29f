/*
 * Keeps the dialog's button text and its LinearLayout of child views in step with three variables,
 * using a five-bit dirty mask. Setters and observable callbacks OR bits into mDirtyFlags under a
 * lock and request a rebind. executeBindings then takes and clears the mask and updates only the
 * views whose inputs changed. The feedback list and the single feedback are observed through slots
 * 0 and 1, so their own change events reach onFieldChange. The model provider is not observed and
 * is applied only after its setter runs.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.generatedAPI.api.model.UserFeedback;

public class DialogNoResultReasonBindingImpl extends DialogNoResultReasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public DialogNoResultReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 is the LinearLayout that receives the list's
        // child views, and 2 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogNoResultReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two updateRegistration slots used by setUserFeedbacks and
        // setUserFeedback.
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            );
        // All three located views have their tags reset to null before the root is tagged with
        // this binding.
        this.btnNoResult.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, which both view-update masks include. The first pass therefore
        // writes the button text and the child views before any variable is set, and both receive
        // null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Assigning it rather than ORing drops any
                // individual bits already set.
                mDirtyFlags = 0x10L;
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

    // 389: userFeedbacks, 313: userFeedback, 413: userFeedbacksModelProvider
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids make the method return false. A value of the wrong type for a known id would
        // throw ClassCastException at the cast.
        if (389 == variableId) {
            setUserFeedbacks((ObservableList) variable);
        }
        else if (413 == variableId) {
            setUserFeedbacksModelProvider((SimpleModelInfoProvider) variable);
        }
        else if (313 == variableId) {
            setUserFeedback((UserFeedback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserFeedbacks(@Nullable ObservableList userFeedbacks) {
        // Registers slot 0 before storing the field, which moves the list listener from any old
        // list to the new one. After that, changes to a replaced list no longer mark this binding
        // dirty.
        updateRegistration(0, userFeedbacks);
        this.mUserFeedbacks = userFeedbacks;
        synchronized(this) {
            // Bit 0x1 is in mask 0x15, so the next pass rebuilds the LinearLayout's children and
            // leaves the button text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }
    @Override
    public void setUserFeedback(@Nullable UserFeedback userFeedback) {
        updateRegistration(1, userFeedback);
        this.mUserFeedback = userFeedback;
        synchronized(this) {
            // Bit 0x2 is in mask 0x1a, so the next pass refreshes only the button text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    @Override
    public void setUserFeedbacksModelProvider(@Nullable SimpleModelInfoProvider userFeedbacksModelProvider) {
        // No updateRegistration here, so the provider is read only when a rebind runs. Bit 0x4
        // selects the child-view update through mask 0x15.
        this.mUserFeedbacksModelProvider = userFeedbacksModelProvider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls. Returning true tells the base
                // class to schedule a rebind; returning false ignores the event.
                return onChangeUserFeedbacks((ObservableList) object, fieldId);
            case 1 :
                return onChangeUserFeedback((UserFeedback) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserFeedbacks(ObservableList userFeedbacks, int fieldId) {
        // Field id 0 marks a whole-object change, so the list event sets the same bit as the
        // setter and leads to a full rebuild of the child views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserFeedback(UserFeedback userFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // content
        else if (fieldId == 102) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals fixes one consistent set of inputs for this pass, even if
        // a setter runs meanwhile.
        ObservableList userFeedbacks = mUserFeedbacks;
        UserFeedback userFeedback = mUserFeedback;
        SimpleModelInfoProvider userFeedbacksModelProvider = mUserFeedbacksModelProvider;
        String userFeedbackContent = null;

        // 0x1a is 0x2 (userFeedback) plus 0x8 (content) plus 0x10 (invalidate). For example, after
        // only setUserFeedbacks the mask is 0x1, so this block is skipped. A null feedback leaves
        // the text null.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (userFeedback != null) {
                    userFeedbackContent = userFeedback.getContent();
                }
        }
        // Uses the same mask as the read above, so the null default reaches the button only when
        // the feedback or its content changed, or everything was invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.btnNoResult, userFeedbackContent);
        }
        // 0x15 is 0x1 (list) plus 0x4 (provider) plus 0x10 (invalidate). The list and the provider
        // are always passed together, even when only one of them changed.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewGroupBindingExtension.setViewGroupModels(this.mboundView1, userFeedbacks, userFeedbacksModelProvider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userFeedbacks
        flag 1 (0x2L): userFeedback
        flag 2 (0x4L): userFeedbacksModelProvider
        flag 3 (0x8L): userFeedback.content
        flag 4 (0x10L): null
    flag mapping end*/
}

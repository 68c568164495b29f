/*
 * Shows a UserFeedback's content in the item's text view. setUserFeedback and the feedback's
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings clears the bits
 * under the lock and rewrites the text once for any pending bit.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ControlNoResultReasonItemBindingImpl extends ControlNoResultReasonItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has no binding expression but still needs a field, so it is found by id and
        // placed in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.no_result_image, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new feedback or a whole-object change, 0x2 a change to its field 102, and
     * 0x4 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlNoResultReasonItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControlNoResultReasonItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed object, the feedback, under local id 0. Slot 1 holds the bound
        // text view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // Makes the first pass set the text even before any feedback is supplied, in which case
        // null is passed on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 313 is accepted; any other id returns false.
        if (313 == variableId) {
            setUserFeedback((com.mirivex.generatedAPI.api.model.UserFeedback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserFeedback(@Nullable com.mirivex.generatedAPI.api.model.UserFeedback UserFeedback) {
        // Registering under local id 0 makes later property changes arrive at
        // onChangeUserFeedback.
        updateRegistration(0, UserFeedback);
        this.mUserFeedback = UserFeedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserFeedback((com.mirivex.generatedAPI.api.model.UserFeedback) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 and field 102 set different bits, but executeBindings tests all three bits together,
     * so either change rereads the content.
     */
    private boolean onChangeUserFeedback(com.mirivex.generatedAPI.api.model.UserFeedback UserFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means a change during the pass sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFeedbackContent = null;
        com.mirivex.generatedAPI.api.model.UserFeedback userFeedback = mUserFeedback;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null feedback leaves content null, and that null goes on to setText.
            if (userFeedback != null) {
                // read userFeedback.content
                userFeedbackContent = userFeedback.getContent();
            }

            TextViewBindingAdapter.setText(this.textView4, userFeedbackContent);
        }
    }
}

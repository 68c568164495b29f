/*
 * Fills the force-binding warning dialog from a User: the avatar image view gets the user's head
 * image URL and the middle text view gets the nickname, while the two button text views are only
 * handed to the base class. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes the bits and zeroes them under the lock, then writes the views. The
 * User is also registered as observed local field 0, so a property change on it sets the same bit
 * a setUser call does.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds dialog_force_binding_warning. Dirty bits: 0x1 user, 0x2 snsType, 0x4 full invalidation.
 */
public class DialogForceBindingWarningBindingImpl extends DialogForceBindingWarningBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by ID, and the number is their slot in the
        // bindings array, so btn_cancel lands at bindings[3] and btn_abandon at bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_abandon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits set means pending until the first executeBindings clears it; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    public DialogForceBindingWarningBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, the image view and the nickname text at 0 to 2, found by
        // their binding tags, and the two ID-mapped buttons at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogForceBindingWarningBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, index 0, which setUser fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving it free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show the current user,
        // or nulls, without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone makes executeBindings behave as if
                // the user had changed.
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
        // IDs other than 243 and 400 return false, so the caller can tell the variable does not
        // belong to this layout.
        if (243 == variableId) {
            setUser((com.mirivex.generatedAPI.api.model.User) variable);
        }
        else if (400 == variableId) {
            setSnsType((com.mirivex.generatedAPI.api.enums.SnsType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.mirivex.generatedAPI.api.model.User User) {
        // Moves observed slot 0 to this User before storing it, so later property changes on it
        // reach onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setSnsType(@Nullable com.mirivex.generatedAPI.api.enums.SnsType SnsType) {
        this.mSnsType = SnsType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so a change reported for any other slot is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.mirivex.generatedAPI.api.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.mirivex.generatedAPI.api.model.User User, int fieldId) {
        // Any property of it may feed a bound view, so every change re-reads it.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true makes the base class schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setter running during the pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.generatedAPI.api.model.User user = mUser;
        com.mirivex.generatedAPI.api.enums.SnsType snsType = mSnsType;
        // 0x5 covers a user change or full invalidation. With only setSnsType called the mask is
        // 0x2 and no view is written. A null user passes null to both setters.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String headImgUrl = user != null ? user.getHeadImgUrl() : null;
            java.lang.String nickname = user != null ? user.getNickname() : null;
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView1, headImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nickname);
        }
    }
}

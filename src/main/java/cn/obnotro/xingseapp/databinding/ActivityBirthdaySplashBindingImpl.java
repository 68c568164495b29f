/*
 * Concrete binding for the birthday splash layout that writes the bound user's nickname into an
 * untagged-id TextView. setUser and the change callback set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings then takes and clears the flags and sets the text.
 * Bit 0x1 means a new or wholly changed user, 0x2 means the watched field changed, and 0x4 is a
 * full invalidation; any of these refreshes the single text view.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBirthdaySplashBindingImpl extends ActivityBirthdaySplashBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id go after the tagged ones: the root takes slot 0, the nickname
        // TextView slot 1, and skip and the tick text slots 2 and 3.
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.skip, 2);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.text_ad_skip_tick, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bound only by tag, so it has no public field in the base class; it receives the nickname.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityBirthdaySplashBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views from the inflated tree in the slot order described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBirthdaySplashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Keeps one observable slot, which holds the User.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // The root and the nickname view are kept privately; their binding tags are cleared once
        // they have been resolved.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask that executeBindings checks, so the text is set on
                // the first pass even with no user.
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
        // 243 is the only variable id accepted here; other ids return false and change nothing.
        if (243 == variableId) {
            setUser((com.mirivex.generatedAPI.api.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.mirivex.generatedAPI.api.model.User User) {
        // Re-registers slot 0 from any previous user to this one, so its property changes reach
        // onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.mirivex.generatedAPI.api.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.mirivex.generatedAPI.api.model.User User, int fieldId) {
        // fieldId 0 means all of the user's properties may have changed, so it is handled like a
        // new user.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field 39 is the only specific property watched; both 0x1 and 0x2 fall in the 0x7 mask,
        // so either reloads the nickname.
        if (fieldId == 39) {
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
        synchronized(this) {
            // The flags are read and reset together under the lock, so changes that arrive while
            // binding stay queued for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.generatedAPI.api.model.User user = mUser;
        java.lang.String userNickname = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null user leaves the nickname null, and the text view is then set from null.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every flag bit leads to the same single setText, so there is no per-field selection
            // in this binding.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userNickname);
        }
    }
}

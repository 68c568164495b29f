/*
 * Binds one UserFlowerName to a single root TextView, which shows the nickname and is colored with
 * the Theme color when the vote weight is above zero and LightGray otherwise. Setters and
 * observable field callbacks only raise bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and writes only the view properties
 * whose bits were raised. Bit 0x1 means the object itself changed, 0x2 feeds only the text, 0x4
 * feeds only the color, and 0x8 (from invalidateAll) feeds both.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.UserFlowerName;

public class ItemUserFlowerNameBindingImpl extends ItemUserFlowerNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so the root TextView is the
        // sole bound view and mapBindings returns an array of size 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemUserFlowerNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemUserFlowerNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        // Slot 0 of the mapped array is the root. Its lookup tag is cleared once the view is held
        // in a field.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask that executeBindings tests (0xf, 0xd, 0xb), so
                // this one bit forces both text and color to be rewritten. It also replaces the
                // all-ones start value when the constructor calls this method.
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
        if (276 == variableId) {
            setUserFlowerName((UserFlowerName) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUserFlowerName(@Nullable UserFlowerName UserFlowerName) {
        // Observes the new object in local slot 0 and drops the listener on any earlier one, so
        // that object's property changes arrive in onFieldChange.
        updateRegistration(0, UserFlowerName);
        this.mUserFlowerName = UserFlowerName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id that setVariable maps, so listeners on this binding learn that the
        // variable was replaced.
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserFlowerName((UserFlowerName) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserFlowerName(UserFlowerName UserFlowerName, int fieldId) {
        // Field id 0 means the whole object reported a change. It raises 0x1, which every branch
        // tests, so both text and color are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // 0x2 is in mask 0xb but not in 0xd, so a change to field 39 rereads only the
            // nickname.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // 0x4 is in mask 0xd but not in 0xb, so a change to field 69 rewrites only the text
            // color.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids are not used by this layout, so returning false means nothing needs
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that lands while views are
        // being written therefore sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFlowerNameNickname = null;
        int mboundView0TextColor = 0;
        int safeUnboxUserFlowerNameVoteWeight = 0;
        boolean userFlowerNameVoteWeightPositive = false;
        java.lang.Integer userFlowerNameVoteWeight = null;
        com.mirivex.generatedAPI.api.model.UserFlowerName userFlowerName = mUserFlowerName;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8|0x4|0x1. safeUnbox turns a null weight, or the 0 left by a null
            // userFlowerName, into 0, which is not positive. For example, a weight of 3 gives the
            // Theme color, while 0, -2 or null give LightGray.
            if((dirtyFlags & 0xdL) != 0) {

                if (userFlowerName != null) {
                    // read userFlowerName.voteWeight
                    userFlowerNameVoteWeight = userFlowerName.getVoteWeight();
                }


                // read safeUnbox(userFlowerName.voteWeight)
                safeUnboxUserFlowerNameVoteWeight = ViewDataBinding.safeUnbox(userFlowerNameVoteWeight);
                // read safeUnbox(userFlowerName.voteWeight) > 0
                userFlowerNameVoteWeightPositive = (safeUnboxUserFlowerNameVoteWeight) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(userFlowerNameVoteWeightPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(userFlowerName.voteWeight) > 0 ? @color/Theme : @color/LightGray
                mboundView0TextColor = ((userFlowerNameVoteWeightPositive) ? (getColorFromResource(mboundView0, R.color.Theme)) : (getColorFromResource(mboundView0, R.color.LightGray)));
            }
            // 0xb is 0x8|0x2|0x1. With a null userFlowerName the nickname stays null, and setText
            // receives null.
            if((dirtyFlags & 0xbL) != 0) {
                if (userFlowerName != null) {
                    // read userFlowerName.nickname
                    userFlowerNameNickname = userFlowerName.getNickname();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, userFlowerNameNickname);
        }
        // The text color is written only when a color bit was raised, so a text-only change leaves
        // the color as it is.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setTextColor(mboundView0TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

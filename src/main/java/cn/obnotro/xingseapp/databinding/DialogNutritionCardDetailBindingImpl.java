/*
 * Shows a nutrition card's title and description in two TextViews and keeps them current through a
 * four-bit dirty mask. Setting the card registers it in observable slot 0. Both replacing the card
 * and change events from the card mark bits and request a rebind. executeBindings snapshots and
 * clears the mask, reads only the properties whose bits are set, and writes each to its own view.
 * A null card leaves both texts null.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirivex.generatedAPI.api.model.NutriCard;

public class DialogNutritionCardDetailBindingImpl extends DialogNutritionCardDetailBinding  {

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
    private final TextView mboundView2;

    public DialogNutritionCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 is the title view and 2 is the description
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogNutritionCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.mboundView2 = (TextView) bindings[2];
        // The tags of all three views are reset before the root is tagged with this binding.
        this.mboundView2.setTag(null);
        this.rlMain.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 0x8 is in both update masks, so the first pass writes both texts, and with no card
        // yet both become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // 278: nutritionCard
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id makes the method return false. A non-card value for this id would throw
        // ClassCastException at the cast.
        if (278 == variableId) {
            setNutritionCard((NutriCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNutritionCard(@Nullable NutriCard nutritionCard) {
        // Moving the listener to the new card stops events from a replaced card from reaching
        // onFieldChange.
        updateRegistration(0, nutritionCard);
        this.mNutritionCard = nutritionCard;
        synchronized(this) {
            // Bit 0x1 is in both masks, 0xb and 0xd, so replacing the card refreshes both the
            // title and the description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, so any other slot id returns false and
                // schedules no rebind.
                return onChangeNutritionCard((NutriCard) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNutritionCard(NutriCard nutritionCard, int fieldId) {
        // Field id 0 means the whole card changed, and it is handled the same way as setting a new
        // card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // desc
        else if (fieldId == 87) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nutritionCardTitle = null;
        NutriCard nutritionCard = mNutritionCard;
        String nutritionCardDesc = null;

        // 0xf covers every bit, so this outer check passes whenever anything is dirty, and the
        // inner masks then pick which getter to call.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is 0x1 (card) plus 0x2 (title) plus 0x8 (invalidate). For example, flags of
                // 0x4 from a description change give 0x4 & 0xb = 0, so getTitle is not called.
                if ((dirtyFlags & 0xbL) != 0 && nutritionCard != null) {
                    nutritionCardTitle = nutritionCard.getTitle();
                }
                if ((dirtyFlags & 0xdL) != 0 && nutritionCard != null) {
                    nutritionCardDesc = nutritionCard.getDesc();
                }
        }
        // Each view is written only under the same mask that guarded its getter, so a skipped
        // getter never writes its null default over the current text.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, nutritionCardDesc);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, nutritionCardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nutritionCard
        flag 1 (0x2L): nutritionCard.title
        flag 2 (0x4L): nutritionCard.desc
        flag 3 (0x8L): null
    flag mapping end*/
}

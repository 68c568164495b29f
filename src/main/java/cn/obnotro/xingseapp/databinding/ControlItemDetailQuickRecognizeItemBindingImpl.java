/*
 * Shows one ResultItem as a row: its name-thumbnail URL goes to an NPBindingImageView, its voted
 * flag sets an ImageView to VISIBLE or INVISIBLE, and its name goes to a TextView. setResultItem
 * and change events from the item set bits in mDirtyFlags, and executeBindings takes and clears
 * them, rewriting only the views whose masks overlap. The bits are 0x1 for a new or wholly changed
 * item, 0x2 for field 369, 0x4 for field 11, 0x8 for field 82 and 0x10 for a full invalidate.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirivex.app.pages.detail.ItemDetailTopQuickRecognizeBinder;

public class ControlItemDetailQuickRecognizeItemBindingImpl extends ControlItemDetailQuickRecognizeItemBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * layout_item_name_thumb has no binding expression but is kept in slot 4 for the superclass
     * field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.layout_item_name_thumb, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Builds a 5-slot array: 0 the root, 1 the thumbnail image, 2 the vote icon, 3 the name text,
     * 4 layout_item_name_thumb.
     */
    public ControlItemDetailQuickRecognizeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ControlItemDetailQuickRecognizeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, slot 0, for the ResultItem.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, which every mask below contains, so the next pass rewrites all three views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 390 is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (390 == variableId) {
            setResultItem((ItemDetailTopQuickRecognizeBinder.ResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-0 listener to the new item and sets 0x1, which is in every mask. With null,
     * the thumbnail and name get null and the icon becomes INVISIBLE.
     */
    public void setResultItem(@Nullable ItemDetailTopQuickRecognizeBinder.ResultItem ResultItem) {
        updateRegistration(0, ResultItem);
        this.mResultItem = ResultItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultItem((ItemDetailTopQuickRecognizeBinder.ResultItem) object, fieldId);
        }
        return false;
    }
    /**
     * Field 369 sets 0x2 (thumbnail mask 0x13), field 11 sets 0x4 (icon mask 0x15) and field 82
     * sets 0x8 (name mask 0x19), so each of these events refreshes one view.
     */
    private boolean onChangeResultItem(ItemDetailTopQuickRecognizeBinder.ResultItem ResultItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; bits set after this wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.detail.ItemDetailTopQuickRecognizeBinder.ResultItem resultItem = mResultItem;
        java.lang.String resultItemName = null;
        boolean booleanVoted = false;
        java.lang.String resultItemNameThumbnail = null;
        int voteIconVisibility = 0;

        // 0x1f covers every bit that onFieldChange and invalidateAll can set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (resultItem != null) {
                    // read resultItem.name
                    resultItemName = resultItem.getName();
                }
            }
            // Example: field 11 fires, giving 0x4. Both 0x4 & 0x19 and 0x4 & 0x13 are 0, so only
            // this block runs. A true voted yields VISIBLE; false or a null item yields INVISIBLE,
            // which keeps the icon's space in the layout.
            if((dirtyFlags & 0x15L) != 0) {
                if (resultItem != null) {
                    // read resultItem.voted
                    booleanVoted = resultItem.isVoted();
                }
                if(booleanVoted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                    // read voted ? View.VISIBLE : View.INVISIBLE
                    voteIconVisibility = ((booleanVoted) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (resultItem != null) {
                    // read resultItem.nameThumbnail
                    resultItemNameThumbnail = resultItem.getNameThumbnail();
                }
            }
        }
        // The write masks equal the read masks, so each view receives only a value read in this
        // same pass.
        if ((dirtyFlags & 0x13L) != 0) {

            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView1, resultItemNameThumbnail);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(voteIconVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resultItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

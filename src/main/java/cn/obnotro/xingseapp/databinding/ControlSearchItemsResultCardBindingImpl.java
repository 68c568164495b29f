/*
 * Keeps the item card's location text, view-count text and thumbnail in step with an observable
 * Item. Setting the item, or a property change reported by it, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the bits under a lock and refreshes only the
 * views whose mask overlaps them. The item bit and the invalidate-all bit are in every mask, so
 * they refresh all three views, while a single property change refreshes one.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirivex.app.util.formatter.StringFormatter;
import com.mirivex.generatedAPI.api.model.Item;

public class ControlSearchItemsResultCardBindingImpl extends ControlSearchItemsResultCardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: there are no included layouts and no extra id-only views for mapBindings to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ControlSearchItemsResultCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 bound views into an array indexed 0 to 3, with the image at
        // index 1, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlSearchItemsResultCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the item, watched as field 0 through updateRegistration.
        super(bindingComponent, root, 1
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were needed only for mapBindings to find the views, so they are cleared once
        // each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.resultItemImage.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view is filled on the first frame, with nulls until an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x10 alone lies inside every mask in executeBindings,
                // so the next pass refreshes all three views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            setItem((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item Item) {
        // Moves the property listener from the previous item to this one before storing it, so
        // later changes on the old item no longer dirty this card.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under id 143, the same id setVariable accepts for the item.
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Item) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Item Item, int fieldId) {
        // Field id 0 stands for a change to the whole item, so it sets the item bit and all views
        // refresh. Each other recognised id sets the bit of one property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unrecognised property ids leave the flags alone and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A setter running meanwhile sets its
        // bit after the clear, so that bit is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item1TextView = null;
        java.lang.String item1LocationJavaLangStringNullItem1Location = null;
        java.lang.String item1ThumbnailJavaLangStringNullItem1Thumbnail = null;
        com.mirivex.generatedAPI.api.model.Item item = mItem;
        java.lang.Integer item1DisplayViewTimes = null;

        // Example: a change to property 216 alone leaves dirtyFlags at 0x8. That passes 0x1f and
        // 0x19 but not 0x15 or 0x13, so only the view-count text is recomputed and set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // read item
                item = mItem;
            if ((dirtyFlags & 0x15L) != 0) {

                    // A null item leaves each value null, and those nulls are still written to the
                    // views.
                    if (item != null) {
                        // read item.location
                        item1LocationJavaLangStringNullItem1Location = item.getLocation();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.thumbnail
                        item1ThumbnailJavaLangStringNullItem1Thumbnail = item.getThumbnail();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.displayViewTimes
                        item1DisplayViewTimes = item.getDisplayViewTimes();
                    }


                    // read StringFormatter.formatCount(item.displayViewTimes, 9999)
                    item1TextView = StringFormatter.formatCount(item1DisplayViewTimes, 9999);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item1LocationJavaLangStringNullItem1Location);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item1TextView);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.resultItemImage, item1ThumbnailJavaLangStringNullItem1Thumbnail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.thumbnail
        flag 2 (0x4L): item.location
        flag 3 (0x8L): item.displayViewTimes
        flag 4 (0x10L): null
    flag mapping end*/
}

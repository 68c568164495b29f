/*
 * Pushes Item data into the difficult-card views, recomputing only the values whose inputs
 * changed, as tracked by a bitmask. Setters and observer callbacks OR bits into mDirtyFlags under
 * the object's lock and request a rebind. executeBindings later takes and clears the mask, then
 * updates the image URL (thumbnail, else picUrl), the visibility and models of the names
 * container, and the owner nickname. The bound Item sits in observation slot 0 and its owner User
 * in slot 1; slot 1 is registered again on every pass that reads the owner.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ControlRecognitionDifficultCardBindingImpl extends ControlRecognitionDifficultCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array indices 4 to 9 for views that are reached only by id.
     * Indices 0 to 3 are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.card_item_image_section, 4);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.item_image_mask, 5);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.card_item_comment_section, 6);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_user, 7);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.biv_portrait, 8);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.iv_edit, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ControlRecognitionDifficultCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-slot array, one slot for each index cast in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ControlRecognitionDifficultCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots: 0 for the item and 1 for its owner.
        super(bindingComponent, root, 2
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings matched on, so the views' tags are free again.
        this.itemImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ownerName.setTag(null);
        // Stores this binding on root, so a later bind call on the same root returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside every mask that executeBindings tests, so the next pass
                // recomputes all values.
                mDirtyFlags = 0x80L;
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
        // Routes a generic variable id to its typed setter. An unknown id returns false so the
        // caller knows nothing was set.
        if (143 == variableId) {
            setItem((com.mirivex.generatedAPI.api.model.Item) variable);
        }
        else if (339 == variableId) {
            setItemNameProvider((com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirivex.generatedAPI.api.model.Item Item) {
        // Moves observation slot 0 to the new item, dropping the listener on the previous one. A
        // null item just clears the slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in all four masks (0x99, 0xc3, 0xa5, 0xa1), so replacing the item
            // refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setItemNameProvider(@Nullable com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider ItemNameProvider) {
        this.mItemNameProvider = ItemNameProvider;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xa5. With the item unchanged, the next pass reruns
            // setViewGroupModels but skips the visibility, image and nickname updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(339);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the framework
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirivex.generatedAPI.api.model.Item) object, fieldId);
            case 1 :
                return onChangeItemOwner((com.mirivex.generatedAPI.api.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirivex.generatedAPI.api.model.Item Item, int fieldId) {
        // Field id 0 signals a change to the whole object, so it is treated like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOwner(com.mirivex.generatedAPI.api.model.User ItemOwner, int fieldId) {
        // Owner changes, whether whole or to field 39, set bits inside mask 0xc3 only, so just the
        // nickname text is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives mid-pass sets a
        // fresh bit and gets its own pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOwnerNickname = null;
        java.lang.String itemThumbnail = null;
        boolean itemThumbnailNotNull = false;
        com.mirivex.generatedAPI.api.model.Item item = mItem;
        java.util.List<com.mirivex.generatedAPI.api.model.ItemName> itemItemNames = null;
        com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider itemNameProvider = mItemNameProvider;
        boolean itemItemNamesIsNull = false;
        boolean itemItemNamesSizeIs0 = false;
        boolean itemItemNamesEmpty = false;
        int itemItemNamesEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemPicUrl = null;
        java.lang.String itemImageUrl = null;
        com.mirivex.generatedAPI.api.model.User itemOwner = null;

        // 0xff covers every input bit. Bits from 0x400 up are set only inside this method, to
        // choose which further values to read.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: after a change to a field mapped to 0x8, only this block and the image
            // update run; the owner and names blocks are skipped.
            if ((dirtyFlags & 0x99L) != 0) {

                    if (item != null) {
                        // read item.thumbnail
                        itemThumbnail = item.getThumbnail();
                    }

                    itemThumbnailNotNull = (itemThumbnail) != (null);
                if((dirtyFlags & 0x99L) != 0) {
                    if(itemThumbnailNotNull) {
                            // Records which branch the image URL will take, so picUrl is read only
                            // when the thumbnail is null (bit 0x1000).
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (item != null) {
                        // read item.owner
                        itemOwner = item.getOwner();
                    }
                    // Runs on every pass that reads the owner, so a replaced owner object stops
                    // notifying and the new one starts. A null item or owner clears the slot.
                    updateRegistration(1, itemOwner);

                    if (itemOwner != null) {
                        // read item.owner.nickname
                        itemOwnerNickname = itemOwner.getNickname();
                    }
            }
            if ((dirtyFlags & 0xa5L) != 0) {

                    if (item != null) {
                        // read item.itemNames
                        itemItemNames = item.getItemNames();
                    }
                if ((dirtyFlags & 0xa1L) != 0) {

                        itemItemNamesIsNull = (itemItemNames) == (null);
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(itemItemNamesIsNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
            }
        }
        // size() is reached only when the list is non-null (bit 0x400); the null guard inside
        // repeats that check.
        if ((dirtyFlags & 0x400L) != 0) {

                // read item.itemNames.size() == 0
                itemItemNamesSizeIs0 = ((itemItemNames != null) ? itemItemNames.size() : 0) == (0);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (item != null) {
                    // read item.picUrl
                    itemPicUrl = item.getPicUrl();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                // read item.itemNames == null || item.itemNames.size() == 0
                itemItemNamesEmpty = ((itemItemNamesIsNull) ? (true) : (itemItemNamesSizeIs0));
            if((dirtyFlags & 0xa1L) != 0) {
                if(itemItemNamesEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (item.itemNames == null || item.itemNames.size() == 0) ? View.GONE : View.VISIBLE
                itemItemNamesEmptyViewGONEViewVISIBLE = ((itemItemNamesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x99L) != 0) {

                // read item.thumbnail != null ? item.thumbnail : item.picUrl
                itemImageUrl = ((itemThumbnailNotNull) ? (itemThumbnail) : (itemPicUrl));
        }
        if ((dirtyFlags & 0x99L) != 0) {

            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.itemImage, itemImageUrl);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView2.setVisibility(itemItemNamesEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa5L) != 0) {

            // Runs when the item, its names or the provider changes. The list is null here when
            // item is null.
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.mboundView2, itemItemNames, itemNameProvider);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // A null nickname, from a missing item or owner, is passed straight to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ownerName, itemOwnerNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an Item to a recognition card showing an image, a view count, a description, a row of item
 * names, a comments container and the owner's nickname. Setters and property-change callbacks
 * record what changed as bits in mDirtyFlags. executeBindings later takes those bits, reads only
 * the Item properties whose bits are set, derives texts, an image URL and visibilities, and writes
 * only the views guarded by the same masks. The Item and its owner User are observed as local
 * fields 0 and 1. The two ViewModelInfoProvider values are plain variables that feed the comments
 * container and the item-names row.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension;
import com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider;
import com.mirivex.app.util.formatter.StringFormatter;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.generatedAPI.api.model.User;

import java.util.List;

public class ControlRecognitionCardBindingImpl extends ControlRecognitionCardBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7–12 of the bindings array for views that have no bound expression
     * and are found only by id. Slots 0–6 hold the views that executeBindings writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_item_image_section, 7);
        sViewsWithIds.put(R.id.item_image_mask, 8);
        sViewsWithIds.put(R.id.card_item_comment_section, 9);
        sViewsWithIds.put(R.id.rl_user_portrait, 10);
        sViewsWithIds.put(R.id.biv_portrait, 11);
        sViewsWithIds.put(R.id.btn_edit_comment, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 2 text view; receives the view-count text.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Slot 3 text view; receives the description, and its visibility follows whether item names
     * exist.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Slot 4 container for the item names; filled through the name provider and hidden when there
     * are none.
     */
    @NonNull
    private final LinearLayout mboundView4;

    public ControlRecognitionCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 13 slots, one for each index used by sViewsWithIds and by the
        // views bound by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ControlRecognitionCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two observed objects: the Item at id 0
        // and its owner at id 1.
        super(bindingComponent, root, 2
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Clears the tags of the index-bound views (slots 0–6) once mapBindings has located them.
        this.cardComments.setTag(null);
        this.itemImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.ownerName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x1000 is part of every mask
                // tested in executeBindings, so all sections recompute.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter that has not yet been bound, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. 143, 391 and 339 are the same ids the three
        // setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (143 == variableId) {
            setItem((Item) variable);
        }
        else if (391 == variableId) {
            setItemCommentProvider((com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider) variable);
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
    public void setItem(@Nullable Item Item) {
        // Registers the new Item as observed field 0 so its property changes reach onFieldChange;
        // this must happen before the flag is set so no change is missed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item-dependent mask, so a new Item recomputes all derived
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setItemCommentProvider(@Nullable com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider ItemCommentProvider) {
        this.mItemCommentProvider = ItemCommentProvider;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x1405, so a new comment provider reapplies just the
            // comments container without rereading other fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }
    @Override
    public void setItemNameProvider(@Nullable com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider ItemNameProvider) {
        this.mItemNameProvider = ItemNameProvider;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x1109, so the names row is refilled but the names'
            // null/empty checks and the visibilities (mask 0x1101) are not redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(339);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the Item, 1 for its owner. A
        // true result means a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Item) object, fieldId);
            case 1 :
                return onChangeItemOwner((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Item Item, int fieldId) {
        // fieldId 0 reports a change to the whole object, so it sets 0x1 like a new Item. Each
        // other recognised id sets one bit, e.g. 216 sets 0x40, so only the view-count steps under
        // mask 0x1041 run. Unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 115) {
            // This property change sets the owner bit 0x2, so the owner is re-read and
            // re-registered under mask 0x1803.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOwner(User ItemOwner, int fieldId) {
        // fieldId 0 re-reads the whole owner; 39 sets 0x800, which reruns only the nickname
        // section. Both bits are in 0x1803.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item item = mItem;
        ViewModelInfoProvider itemCommentProvider = mItemCommentProvider;
        ViewModelInfoProvider itemNameProvider = mItemNameProvider;
        java.lang.String itemDesc = null;
        List itemComments = null;
        java.lang.String itemThumbnail = null;
        boolean itemThumbnailNotNull = false;
        java.lang.String itemOwnerNickname = null;
        java.lang.Integer itemDisplayViewTimes = null;
        boolean itemDisplayViewTimesNull = false;
        List<ItemName> itemItemNames = null;
        boolean itemItemNamesNull = false;
        java.lang.Integer itemCommentCount = null;
        boolean itemCommentCountNull = false;
        java.lang.String displayViewTimesText = null;
        boolean itemItemNamesEmpty = false;
        java.lang.String itemPicUrl = null;
        boolean itemCommentCountZero = false;
        int cardCommentsVisibility = 0;
        int descVisibility = 0;
        int itemNamesVisibility = 0;
        java.lang.String imageUrl = null;

        // 0x1fff covers every stored bit from 0x1 to 0x1000. The bits above it are set only on the
        // local copy to choose branches later in this pass.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1081L) != 0) {
                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                }
            }
            if ((dirtyFlags & 0x1405L) != 0) {
                if (item != null) {
                    // read item.comments
                    itemComments = item.getComments();
                }
            }
            if ((dirtyFlags & 0x1031L) != 0) {
                if (item != null) {
                    // read item.thumbnail
                    itemThumbnail = item.getThumbnail();
                }
                // read item.thumbnail != null
                itemThumbnailNotNull = (itemThumbnail) != (null);
                // Records which branch is needed: with no thumbnail, 0x800000 causes picUrl to be
                // read further down. The picture URL is not fetched when a thumbnail exists.
                if(itemThumbnailNotNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x1803L) != 0) {
                User itemOwner = null;
                if (item != null) {
                    // read item.owner
                    itemOwner = item.getOwner();
                }
                // observe the owner so that nickname changes trigger a rebind
                updateRegistration(1, itemOwner);
                // A null item or owner leaves the nickname null, so the owner name text is set to
                // null.
                if (itemOwner != null) {
                    // read item.owner.nickname
                    itemOwnerNickname = itemOwner.getNickname();
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (item != null) {
                    // read item.displayViewTimes
                    itemDisplayViewTimes = item.getDisplayViewTimes();
                }
                // read item.displayViewTimes == null
                itemDisplayViewTimesNull = (itemDisplayViewTimes) == (null);
                // A null count takes the 0x400000 branch and later becomes "0". A non-null count
                // sets 0x200000 so it is formatted.
                if(itemDisplayViewTimesNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1109L) != 0) {
                if (item != null) {
                    // read item.itemNames
                    itemItemNames = item.getItemNames();
                }
                // The null check runs only for the narrower mask 0x1101, which leaves out the
                // name-provider bit 0x8.
                if ((dirtyFlags & 0x1101L) != 0) {
                    // read item.itemNames == null
                    itemItemNamesNull = (itemItemNames) == (null);
                    if(itemItemNamesNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (item != null) {
                    // read item.commentCount
                    itemCommentCount = item.getCommentCount();
                }
                // read item.commentCount == null
                itemCommentCountNull = (itemCommentCount) == (null);
                // Null and zero counts both end up hiding the comments container. The zero test
                // runs only on the non-null branch (0x20000).
                if(itemCommentCountNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // read StringFormatter.formatCount(item.displayViewTimes, 100000)
            displayViewTimesText = StringFormatter.formatCount(itemDisplayViewTimes, 100000);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // read item.itemNames.size() == 0
            itemItemNamesEmpty = (itemItemNames != null ? itemItemNames.size() : 0) == 0;
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            if (item != null) {
                // read item.picUrl
                itemPicUrl = item.getPicUrl();
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // read item.commentCount == 0
            itemCommentCountZero = ViewDataBinding.safeUnbox(itemCommentCount) == 0;
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            // Example: a null count or a count of 0 gives visibility 8 (GONE); a count of 5 gives
            // 0 (VISIBLE).
            boolean noComments = itemCommentCountNull || itemCommentCountZero;
            if(noComments) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            // hide the comment list when there are no comments
            cardCommentsVisibility = noComments ? 8 : 0;
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // Example: a null or empty names list gives description 0 (VISIBLE) and names row 8
            // (GONE); a list of two names gives the reverse.
            boolean noItemNames = itemItemNamesNull || itemItemNamesEmpty;
            if(noItemNames) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            // the description is shown only when there are no item names
            descVisibility = noItemNames ? 0 : 8;
            itemNamesVisibility = noItemNames ? 8 : 0;
        }
        // When the view-count bits are clear the text becomes null, but the setText at the end is
        // skipped under the same mask, so the view keeps its current text.
        if ((dirtyFlags & 0x1041L) != 0) {
            if (itemDisplayViewTimesNull) {
                displayViewTimesText = "0";
            }
        }
        else {
            displayViewTimesText = null;
        }
        if ((dirtyFlags & 0x1031L) != 0) {
            // prefer the thumbnail, fall back to the full picture url
            imageUrl = itemThumbnailNotNull ? itemThumbnail : itemPicUrl;
        }

        if ((dirtyFlags & 0x1201L) != 0) {
            // Each view write below is guarded by the mask of the values it uses, so views whose
            // inputs did not change are left alone.
            this.cardComments.setVisibility(cardCommentsVisibility);
        }
        if ((dirtyFlags & 0x1405L) != 0) {
            // Reruns when the item, the comments list (0x400) or the comment provider (0x4)
            // changed, handing over the list and provider together.
            ViewGroupBindingExtension.setViewGroupModels(this.cardComments, itemComments, itemCommentProvider);
        }
        if ((dirtyFlags & 0x1031L) != 0) {
            // Example: a null thumbnail with picUrl "p" passes "p". When a thumbnail is present,
            // picUrl stays null and unused.
            NPBindingImageView.setImageUrl(this.itemImage, imageUrl);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, displayViewTimesText);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemDesc);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // The description and names row are toggled together so exactly one of them is
            // visible.
            this.mboundView3.setVisibility(descVisibility);
            this.mboundView4.setVisibility(itemNamesVisibility);
        }
        if ((dirtyFlags & 0x1109L) != 0) {
            // May receive a null list when the item or its names are null.
            ViewGroupBindingExtension.setViewGroupModels(this.mboundView4, itemItemNames, itemNameProvider);
        }
        if ((dirtyFlags & 0x1803L) != 0) {
            TextViewBindingAdapter.setText(this.ownerName, itemOwnerNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: item.owner
        0x4L: itemCommentProvider
        0x8L: itemNameProvider
        0x10L, 0x20L: item.thumbnail, item.picUrl
        0x40L: item.displayViewTimes
        0x80L: item.desc
        0x100L: item.itemNames
        0x200L: item.commentCount
        0x400L: item.comments
        0x800L: item.owner.nickname
        0x1000L: invalidate all
    flag mapping end*/
}

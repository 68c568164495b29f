/*
 * Fills one favourites row from a FavouriteItem. setItem, or setVariable with id 143, stores the
 * item, sets dirty bit 0x1 and schedules a pass. executeBindings then writes the owner's avatar
 * URL and nickname and the item's picture URL, title, description and collected time into six
 * views. Bit 0x2, set by invalidateAll, forces the same full rewrite. Nothing is observed, so
 * changes made inside an item that is already set only show after another setItem or
 * invalidateAll.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a FavouriteItem into the row. A null item or owner leaves the views empty.
 */
public class ActivityFavoritePicturesItemBindingImpl extends ActivityFavoritePicturesItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the owner section has an id entry. Slots 1 to 6 and the root are filled by
        // mapBindings without any entry in this table.
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.user_profile_section, 7);
    }
    // views
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFavoritePicturesItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in 0, the six bound views in 1 to 6, and the owner section in 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFavoritePicturesItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the row observes nothing. Slot 0 becomes favoriteItem and
        // slot 7 becomes userProfileSection.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView1 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass writes all six views even before any item
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 143 is the id that setItem itself announces, so binding by id and calling setItem act
        // the same. Any other id returns false and changes nothing.
        if (143 == variableId) {
            setItem((com.mirivex.app.pages.favorite.model.FavouriteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirivex.app.pages.favorite.model.FavouriteItem Item) {
        // The field is assigned before the flag is set, so a pass that sees bit 0x1 also sees the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the item property changed, before the rebind is
        // requested.
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no local fields, so this always returns false and never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so all six views in this pass come from the same object.
        com.mirivex.app.pages.favorite.model.FavouriteItem item = mItem;
        java.lang.String ownerHead = null;
        java.lang.String ownerName = null;
        java.lang.String itemPicUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDesc = null;
        java.lang.String itemCollectedTime = null;
        // 0x3 covers both the item bit and the invalidate-all bit. For example, flags 0x1 after
        // setItem and 0x2 after invalidateAll both give a non-zero result, and all six views are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                com.mirivex.generatedAPI.api.model.User owner = item.getOwner();
                // With a null owner, ownerHead and ownerName stay null, but the item's own four
                // values are still read.
                if (owner != null) {
                    ownerHead = owner.getHeadImgUrl();
                    ownerName = owner.getNickname();
                }
                itemPicUrl = item.getPicUrl();
                itemTitle = item.getTitle();
                itemDesc = item.getDesc();
                itemCollectedTime = item.getCollectedTime();
            }
            // The setters run even when item is null, so a row that has been cleared shows no
            // earlier item's data.
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView1, ownerHead);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ownerName);
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView3, itemPicUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemCollectedTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

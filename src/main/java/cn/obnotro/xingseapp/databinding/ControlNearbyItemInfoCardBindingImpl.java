/*
 * Fills an item info card from an ItemModel by reading the model's item, the item's owner and the
 * first flower description, then setting four TextViews: owner plus upload date, name, description
 * and flower text. Each watched object sits in an observable slot (0 first description, 1 item, 2
 * owner, 3 model), and its change callbacks OR bits into mDirtyFlags. executeBindings takes those
 * bits, masks them per TextView and rewrites only the texts whose inputs changed, re-registering
 * the slots as it walks the chain.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ControlNearbyItemInfoCardBindingImpl extends ControlNearbyItemInfoCardBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are the two views exposed to callers; slots 1 to 4 are the untagged
        // TextViews held privately, and slot 0 is the root.
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_main_container, 5);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.flower_image, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ControlNearbyItemInfoCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots: root, four texts, container and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControlNearbyItemInfoCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots match the four registrations used below: 0 description, 1 item, 2
        // owner, 3 model.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first pass can write to all four TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the bit that every text mask (0x62e, 0x44a, 0x48a, 0x51b) includes, so
                // a full invalidate rewrites all four TextViews.
                mDirtyFlags = 0x400L;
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

    // variable and field ids below are the generated binding resource ids
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 326 is the one id this binding handles, and setItemModel raises change events under the
        // same id; any other id is rejected with false.
        if (326 == variableId) {
            setItemModel((com.mirivex.app.pages.nearby.model.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.mirivex.app.pages.nearby.model.ItemModel ItemModel) {
        // Moves the slot 3 listener to the new model, so a replaced model no longer triggers this
        // card.
        updateRegistration(3, ItemModel);
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x8 is in every text mask, so setting a model refreshes all four texts on the next
            // pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(326);
        // Schedules executeBindings rather than running it now, so several setter calls share one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, which picks the handler
        // for the object that changed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelItemFlowerDescriptionsGetInt0((com.mirivex.generatedAPI.api.model.FlowerDescription) object, fieldId);
            case 1 :
                return onChangeItemModelItem((com.mirivex.generatedAPI.api.model.Item) object, fieldId);
            case 2 :
                return onChangeItemModelItemOwner((com.mirivex.generatedAPI.api.model.User) object, fieldId);
            case 3 :
                return onChangeItemModel((com.mirivex.app.pages.nearby.model.ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelItemFlowerDescriptionsGetInt0(com.mirivex.generatedAPI.api.model.FlowerDescription ItemModelItemFlowerDescriptionsGetInt0, int fieldId) {
        // fieldId 0 means every property changed; that sets 0x1, which only the flower text mask
        // 0x51b contains. Field 229 sets 0x10, also covered only by 0x51b.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each watched field of the item has its own bit. For example, a change to field 82 sets 0x40;
     * 0x40 and 0x44a is non-zero, but 0x40 is absent from 0x62e, 0x48a and 0x51b, so only the name
     * TextView is rewritten.
     */
    private boolean onChangeItemModelItem(com.mirivex.generatedAPI.api.model.Item ItemModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 82) {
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
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelItemOwner(com.mirivex.generatedAPI.api.model.User ItemModelItemOwner, int fieldId) {
        // A full owner change and item field 115 share bit 0x4; field 39 sets 0x200. Both fall
        // only in the owner line mask 0x62e.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModel(com.mirivex.app.pages.nearby.model.ItemModel ItemModel, int fieldId) {
        // Only a full change of the model itself matters here; it sets 0x8, which every text mask
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String itemModelItemFlowerDescriptionsGetInt0Value = null;
        java.util.List<com.mirivex.generatedAPI.api.model.FlowerDescription> itemModelItemFlowerDescriptions = null;
        com.mirivex.generatedAPI.api.model.Item itemModelItem = null;
        java.lang.String ownerNicknameWithSeparator = null;
        com.mirivex.generatedAPI.api.model.User itemModelItemOwner = null;
        com.mirivex.generatedAPI.api.model.FlowerDescription itemModelItemFlowerDescriptionsGetInt0 = null;
        java.lang.String itemModelItemDesc = null;
        java.lang.String itemModelItemName = null;
        java.lang.String ownerNickname = null;
        java.lang.String ownerAndUploadDate = null;
        java.lang.String uploadDateDescription = null;

        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // new bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.nearby.model.ItemModel itemModel = mItemModel;
        // 0x7ff is the union of all eleven dirty bits, so the item is read whenever any text needs
        // refreshing.
        if ((dirtyFlags & 0x7ffL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.item
                        itemModelItem = itemModel.getItem();
                    }
                    // Re-registers slot 1 on the item just read; a null model or item leaves the
                    // slot with no object to watch.
                    updateRegistration(1, itemModelItem);

                    // 0x62e collects the bits for model, item, item fields 84 and 115, owner,
                    // owner field 39 and invalidate.
                    if ((dirtyFlags & 0x62eL) != 0) {

                            if (itemModelItem != null) {
                                // read itemModel.item.owner
                                itemModelItemOwner = itemModelItem.getOwner();
                                // read itemModel.item.uploadDateDescription
                                uploadDateDescription = itemModelItem.getUploadDateDescription();
                            }
                        // Re-attaches slot 2 to the current owner, so swapping owners moves the
                        // listener too.
                        updateRegistration(2, itemModelItemOwner);

                            if (itemModelItemOwner != null) {
                                // read itemModel.item.owner.nickname
                                ownerNickname = itemModelItemOwner.getNickname();
                            }

                            // read (itemModel.item.owner.nickname + " | ")
                            ownerNicknameWithSeparator = (ownerNickname) + (" | ");

                            // read ((itemModel.item.owner.nickname + " | ")) + (itemModel.item.uploadDateDescription)
                            ownerAndUploadDate = (ownerNicknameWithSeparator) + (uploadDateDescription);
                    }
                    // 0x51b covers the description line. A null or empty flowerDescriptions
                    // leaves the text empty.
                    if ((dirtyFlags & 0x51bL) != 0) {
                            if (itemModelItem != null) {
                                // read itemModel.item.flowerDescriptions
                                itemModelItemFlowerDescriptions = itemModelItem.getFlowerDescriptions();
                            }

                            if (itemModelItemFlowerDescriptions != null && !itemModelItemFlowerDescriptions.isEmpty()) {
                                // read itemModel.item.flowerDescriptions.get(0)
                                itemModelItemFlowerDescriptionsGetInt0 = itemModelItemFlowerDescriptions.get(0);
                            }
                        // Re-registers slot 0 on the first description, or on null when the list
                        // is null or empty.
                        updateRegistration(0, itemModelItemFlowerDescriptionsGetInt0);

                            // A missing first description leaves the value null, so the fourth
                            // TextView is set to null.
                            if (itemModelItemFlowerDescriptionsGetInt0 != null) {
                                // read itemModel.item.flowerDescriptions.get(0).value
                                itemModelItemFlowerDescriptionsGetInt0Value = itemModelItemFlowerDescriptionsGetInt0.getValue();
                            }
                    }
                    // 0x48a is invalidate, item field 87, model and item bits.
                    if ((dirtyFlags & 0x48aL) != 0) {

                            if (itemModelItem != null) {
                                // read itemModel.item.desc
                                itemModelItemDesc = itemModelItem.getDesc();
                            }
                    }
                    // 0x44a is invalidate, item field 82, model and item bits; a null item leaves
                    // the name null.
                    if ((dirtyFlags & 0x44aL) != 0) {

                            if (itemModelItem != null) {
                                // read itemModel.item.name
                                itemModelItemName = itemModelItem.getName();
                            }
                    }
        }
        // Each setText below repeats the mask used when its value was read, so a TextView is
        // written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x62eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ownerAndUploadDate);
        }
        if ((dirtyFlags & 0x44aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelItemName);
        }
        if ((dirtyFlags & 0x48aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemModelItemDesc);
        }
        if ((dirtyFlags & 0x51bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemModelItemFlowerDescriptionsGetInt0Value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Pushes the current ItemName, recognition flag and name provider into the item-name views, and
 * recomputes only what changed. Each source has a bit in mDirtyFlags. The setters and the change
 * handlers for the observed ItemName, its FlowerNameInfo and that info's first FlowerImage set
 * bits under the object's lock and request a rebind. executeBindings then takes and clears the
 * bits and refreshes each view whose mask overlaps them. Three observer slots are kept, and
 * executeBindings moves slots 0 and 2 onto whatever objects the current ItemName holds, so nested
 * changes keep arriving.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.generatedAPI.api.model.FlowerImage;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.ItemName;

import java.util.List;

public class ControlItemNameNewBindingImpl extends ControlItemNameNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only pane_item_name is looked up by id, at index 6 of the seven-entry bindings array.
        // The entries at indexes 0 to 5 are matched by mapBindings without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pane_item_name, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // last voted state handed to the state image, used to animate the transition
    private int mOldItemNameVotedJavaLangObjectNullItemNameVotedBooleanFalseInt1Int0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800. Zero
     * means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ControlItemNameNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControlItemNameNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for the first FlowerImage, 1 for the ItemName, and 2 for its
        // FlowerNameInfo.
        super(bindingComponent, root, 3
            , (org.apmem.tools.layouts.FlowLayout) bindings[5]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Each mapped view's tag is reset to null once the view is held in a field. setRootTag
        // then tags the root for this binding.
        this.flName.setTag(null);
        this.itemNameState.setTag(null);
        this.itemNameStr.setTag(null);
        this.itemNameUrl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paneContent.setTag(null);
        setRootTag(root);
        // Forces a first full bind so every view shows the initial values before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings (0x98a, 0xe77, 0xa12, 0x842,
                // 0xc27, 0x802), so this single bit refreshes every view. The text also gets one
                // of the recognition branch bits through the 0x98a check.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x800 from invalidateAll, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matched id returns true and an unknown id returns false, so the caller can tell
        // whether this layout took the variable. A value of the wrong type fails at the cast.
        if (262 == variableId) {
            setIsRecognitionMode((boolean) variable);
        }
        else if (260 == variableId) {
            setItemName((com.mirivex.generatedAPI.api.model.ItemName) variable);
        }
        else if (356 == variableId) {
            setUserFlowerNameProvider((com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRecognitionMode(boolean IsRecognitionMode) {
        // The flag is a primitive and is not observed. Only bit 0x8 records the change, and that
        // bit is part of the text mask alone.
        this.mIsRecognitionMode = IsRecognitionMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setItemName(@Nullable com.mirivex.generatedAPI.api.model.ItemName ItemName) {
        // Moves the slot 1 listener to the new ItemName, or drops it for null, so its later
        // property changes reach onChangeItemName. Bit 0x2 then reruns every view that depends on
        // the ItemName.
        updateRegistration(1, ItemName);
        this.mItemName = ItemName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setUserFlowerNameProvider(@Nullable com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider UserFlowerNameProvider) {
        // The provider is not observed. Swapping it sets 0x10, which only reruns the flower-name
        // list in flName.
        this.mUserFlowerNameProvider = UserFlowerNameProvider;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration. Returning true
        // tells the base class that a rebind is needed; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemNameFlowerNameInfoFlowerImagesGetInt0((com.mirivex.generatedAPI.api.model.FlowerImage) object, fieldId);
            case 1 :
                return onChangeItemName((com.mirivex.generatedAPI.api.model.ItemName) object, fieldId);
            case 2 :
                return onChangeItemNameFlowerNameInfo((com.mirivex.generatedAPI.api.model.FlowerNameInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemNameFlowerNameInfoFlowerImagesGetInt0(com.mirivex.generatedAPI.api.model.FlowerImage ItemNameFlowerNameInfoFlowerImagesGetInt0, int fieldId) {
        // fieldId 0 means all properties changed and marks the whole image (0x1), while 45 marks
        // only its thumbnail (0x20). Both bits belong to the thumbnail mask 0xc27 and to no other.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property ids map to bits: 214 flowerNameInfo 0x4, 11 voted 0x40, 135 flowerName 0x80, 193
     * num 0x100, 195 userFlowerNames 0x200.
     */
    private boolean onChangeItemName(com.mirivex.generatedAPI.api.model.ItemName ItemName, int fieldId) {
        // A notice for all properties is treated like a new ItemName (0x2), so every view that
        // reads the item is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNameFlowerNameInfo(com.mirivex.generatedAPI.api.model.FlowerNameInfo ItemNameFlowerNameInfo, int fieldId) {
        // 0 marks the whole info (0x4), and 80 marks its flowerImages list (0x400). Both reach
        // only the thumbnail mask 0xc27.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change reported while the views are
        // being updated therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRecognitionMode = mIsRecognitionMode;
        ItemName itemName = mItemName;
        SimpleModelInfoProvider userFlowerNameProvider = mUserFlowerNameProvider;
        java.lang.String itemNameFlowerName = null;
        java.lang.String itemNameThumbnailUrl = null;
        java.lang.String flowerNameWithNum = null;
        java.lang.String text = null;
        List userFlowerNames = null;
        java.lang.Boolean itemNameVoted = null;
        boolean itemNameVotedNotNull = false;
        int votedState = 0;
        int itemNameStateImage = 0;
        int itemNameStrColor = 0;
        Drawable paneContentBackground = null;
        int mboundView0Visibility = 0;

        // 0x98a holds the inputs of the name text: itemName, isRecognitionMode, flowerName, num
        // and the full-refresh bit. The branch bit chosen here (0x200000 for recognition, 0x100000
        // otherwise) decides which text is built below.
        if ((dirtyFlags & 0x98aL) != 0) {
            if (isRecognitionMode) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
        }

        // 0xe77 is the union of the masks below that read from itemName. It leaves out 0x8, 0x80
        // and 0x100, because flowerName and num are read later in the recognition-branch block.
        if ((dirtyFlags & 0xe77L) != 0) {
            // The list is read for itemName, the provider, the list itself or a full refresh
            // (0xa12). A null itemName leaves it null.
            if ((dirtyFlags & 0xa12L) != 0 && itemName != null) {
                // read itemName.userFlowerNames
                userFlowerNames = itemName.getUserFlowerNames();
            }
            // The voted flag is read for itemName, voted or a full refresh (0x842). A null voted,
            // including the one left by a null itemName, is recorded here and treated as false
            // below.
            if ((dirtyFlags & 0x842L) != 0) {
                if (itemName != null) {
                    // read itemName.voted
                    itemNameVoted = itemName.getVoted();
                }
                itemNameVotedNotNull = itemNameVoted != null;
                if (itemNameVotedNotNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc27L) != 0) {
                FlowerNameInfo flowerNameInfo = null;
                if (itemName != null) {
                    // read itemName.flowerNameInfo
                    flowerNameInfo = itemName.getFlowerNameInfo();
                }
                // Slot 2 follows the current FlowerNameInfo each time this block runs, so a new
                // info is observed and a null clears the slot.
                updateRegistration(2, flowerNameInfo);
                List<FlowerImage> itemNameFlowerNameInfoFlowerImages = null;
                if (flowerNameInfo != null) {
                    // read itemName.flowerNameInfo.flowerImages
                    itemNameFlowerNameInfoFlowerImages = flowerNameInfo.getFlowerImages();
                }
                FlowerImage itemNameFlowerNameInfoFlowerImagesGetInt00 = null;
                // Only the first image supplies the thumbnail. A null or empty list leaves the url
                // null.
                if (itemNameFlowerNameInfoFlowerImages != null && !itemNameFlowerNameInfoFlowerImages.isEmpty()) {
                    // read itemName.flowerNameInfo.flowerImages.get(0)
                    itemNameFlowerNameInfoFlowerImagesGetInt00 = itemNameFlowerNameInfoFlowerImages.get(0);
                }
                // Slot 0 likewise follows the current first image, so a thumbnail notice from it
                // sets 0x20 and reloads only itemNameUrl.
                updateRegistration(0, itemNameFlowerNameInfoFlowerImagesGetInt00);
                if (itemNameFlowerNameInfoFlowerImagesGetInt00 != null) {
                    // read itemName.flowerNameInfo.flowerImages.get(0).thumbnailUrl
                    itemNameThumbnailUrl = itemNameFlowerNameInfoFlowerImagesGetInt00.getThumbnailUrl();
                }
            }
            if ((dirtyFlags & 0x802L) != 0) {
                // The whole row is hidden (GONE) when there is no ItemName, and shown otherwise.
                boolean itemNameNotNull = itemName != null;
                if (itemNameNotNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                // read itemName != null ? View.VISIBLE : View.GONE
                mboundView0Visibility = itemNameNotNull ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x842L) != 0) {
            // read (itemName.voted == null ? false : itemName.voted) ? 1 : 0
            votedState = ViewDataBinding.safeUnbox(itemNameVotedNotNull ? itemNameVoted : java.lang.Boolean.FALSE) ? 1 : 0;
            if (votedState != 0) {
                dirtyFlags = dirtyFlags | 0x20000L | 0x80000L | 0x800000L | 0x2000000L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x10000L | 0x40000L | 0x400000L | 0x1000000L;
            }
            // The color and the background are resolved from the target views' own resources. A
            // voted item selects ItemNameSelected, background_selected_item_name and the flower
            // image.
            itemNameStrColor = (votedState != 0) ? getColorFromResource(this.itemNameStr, R.color.ItemNameSelected) : getColorFromResource(this.itemNameStr, R.color.Theme);
            paneContentBackground = (votedState != 0) ? getDrawableFromResource(this.paneContent, R.drawable.background_selected_item_name) : getDrawableFromResource(this.paneContent, R.drawable.background_item_name);
            itemNameStateImage = (votedState != 0) ? R.drawable.background_item_name_flower : R.drawable.background_item_name_grass;
        }

        // Runs when either recognition branch bit is set, which the 0x98a check above ensures
        // whenever an input of the text changed.
        if ((dirtyFlags & 0x300000L) != 0) {
            if (itemName != null) {
                // read itemName.flowerName
                itemNameFlowerName = itemName.getFlowerName();
            }
            // The number is appended only outside recognition mode. For example, flowerName Rose
            // with num 3 gives "Rose 3", while recognition mode shows just "Rose".
            if ((dirtyFlags & 0x100000L) != 0) {
                // read itemName.flowerName + " " + itemName.num
                flowerNameWithNum = itemNameFlowerName + " " + java.lang.String.valueOf(itemName != null ? itemName.getNum() : null);
            }
        }

        if ((dirtyFlags & 0x98aL) != 0) {
            // read isRecognitionMode ? itemName.flowerName : itemName.flowerName + " " + itemName.num
            text = isRecognitionMode ? itemNameFlowerName : flowerNameWithNum;
        }

        if ((dirtyFlags & 0xa12L) != 0) {
            // flName is repopulated from the list through the provider. This also runs when only
            // the provider changed.
            ViewGroupBindingExtension.setViewGroupModels(this.flName, userFlowerNames, userFlowerNameProvider);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            // The previous pass's state is passed before it is overwritten at the end of this
            // method, so the image can go from that value to votedState.
            NPBindingImageView.setAnimateState(this.itemNameState, mOldItemNameVotedJavaLangObjectNullItemNameVotedBooleanFalseInt1Int0, votedState);
            // Here setImageUrl receives a drawable resource id, not a url string.
            NPBindingImageView.setImageUrl(this.itemNameState, itemNameStateImage);
            this.itemNameStr.setTextColor(itemNameStrColor);
            ViewBindingAdapter.setBackground(this.paneContent, paneContentBackground);
        }
        if ((dirtyFlags & 0x98aL) != 0) {
            TextViewBindingAdapter.setText(this.itemNameStr, text);
        }
        if ((dirtyFlags & 0xc27L) != 0) {
            // A null url, left by a missing info, list or first image, is passed on unchanged.
            NPBindingImageView.setImageUrl(this.itemNameUrl, itemNameThumbnailUrl);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.mboundView0.setVisibility(mboundView0Visibility);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            // Saved last, so the next pass compares against the state just shown. It is skipped
            // when voted did not change, because the stored value still matches.
            mOldItemNameVotedJavaLangObjectNullItemNameVotedBooleanFalseInt1Int0 = votedState;
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemName.flowerNameInfo.flowerImages.get(0)
        flag 1 (0x2L): itemName
        flag 2 (0x4L): itemName.flowerNameInfo
        flag 3 (0x8L): isRecognitionMode
        flag 4 (0x10L): userFlowerNameProvider
        flag 5 (0x20L): itemName.flowerNameInfo.flowerImages.get(0).thumbnailUrl
        flag 6 (0x40L): itemName.voted
        flag 7 (0x80L): itemName.flowerName
        flag 8 (0x100L): itemName.num
        flag 9 (0x200L): itemName.userFlowerNames
        flag 10 (0x400L): itemName.flowerNameInfo.flowerImages
        flag 11 (0x800L): null
        flag 12 (0x1000L): itemName.voted != null false
        flag 13 (0x2000L): itemName.voted != null true
        flag 14 (0x4000L): itemName != null false
        flag 15 (0x8000L): itemName != null true
        flag 20 (0x100000L): isRecognitionMode false
        flag 21 (0x200000L): isRecognitionMode true
        flags 16-19, 22-25: itemName.voted false / true branches
    flag mapping end*/
}

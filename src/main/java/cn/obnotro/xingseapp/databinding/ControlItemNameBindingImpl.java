/*
 * Drives the control_item_name views from an ItemName and a recognition-mode flag. The setters and
 * the ItemName change callback only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots the bits and recomputes only the outputs whose mask is hit. The voted state (mask
 * 0x25) picks the text colour, pane background and state image, and animates the image from the
 * previous state. The text (mask 0x3b) is the flower name alone in recognition mode and otherwise
 * the flower name plus number, while pane visibility (mask 0x21) follows whether an ItemName is
 * set.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.generatedAPI.api.model.ItemName;

public class ControlItemNameBindingImpl extends ControlItemNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // previous voted state, used to animate the state image on change
    private int mOldItemNameVotedJavaLangObjectNullItemNameVotedBooleanFalseInt1Int0;
    /**
     * Bits: 0x1 means the ItemName was replaced or notified as a whole, 0x2 means recognition mode
     * was set, 0x4, 0x8 and 0x10 mean ItemName fields 11, 135 and 193 changed, and 0x20 means full
     * invalidation. Higher bits are added only to the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ControlItemNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlItemNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the ItemName; the flag is a primitive and is not observed.
        // Array slots: 0 is paneItemName (the root), 1 is paneContent, 2 is itemNameStr and 3 is
        // itemNameState.
        super(bindingComponent, root, 1
            , (NPBindingImageView) bindings[3]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.itemNameState.setTag(null);
        this.itemNameStr.setTag(null);
        this.paneContent.setTag(null);
        this.paneItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside all three masks 0x25, 0x3b and 0x21, so a full invalidation
                // recomputes every output.
                mDirtyFlags = 0x20L;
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
        // 262: "isRecognitionMode", 260: "itemName"
        if (262 == variableId) {
            // The value for id 262 must be a non-null Boolean, since it is unboxed for the
            // primitive setter.
            setIsRecognitionMode((Boolean) variable);
        }
        else if (260 == variableId) {
            setItemName((ItemName) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRecognitionMode(boolean IsRecognitionMode) {
        // No updateRegistration here: a plain boolean has nothing to observe, so only bit 0x2 and
        // a rebind are needed.
        this.mIsRecognitionMode = IsRecognitionMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public void setItemName(@Nullable ItemName ItemName) {
        // Moves slot 0's listener to the new ItemName so its field changes reach onChangeItemName.
        updateRegistration(0, ItemName);
        this.mItemName = ItemName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((ItemName) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(ItemName ItemName, int fieldId) {
        // Field id 0 is a whole-object notification, while ids 11, 135 and 193 each set their own
        // bit so only the outputs that depend on that field are redone. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so flags raised during binding survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRecognitionMode = mIsRecognitionMode;
        ItemName itemName = mItemName;
        Boolean itemNameVoted = null;
        boolean itemNameVotedNotNull = false;
        boolean itemNameNotNull = false;
        boolean itemNameSelected = false;
        int itemNameSelectedState = 0;
        int itemNameStrTextColor = 0;
        Drawable paneContentBackground = null;
        int itemNameStateImage = 0;
        int paneItemNameVisibility = 0;
        String itemNameFlowerName = null;
        String itemNameWithNumber = null;
        String itemNameText = null;

        // The text depends on the mode, so the branch taken is recorded as 0x8000 (recognition) or
        // 0x4000 (name with number) for the steps below.
        if ((dirtyFlags & 0x3bL) != 0) {
                if (isRecognitionMode) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                    if (itemName != null) {
                        // read itemName.voted
                        itemNameVoted = itemName.getVoted();
                    }

                    // itemName.voted != null
                    itemNameVotedNotNull = (itemNameVoted) != (null);
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemNameVotedNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Visibility only needs the object bit or a full invalidation, not the voted field
                // bit 0x4.
                if((dirtyFlags & 0x21L) != 0) {
                    itemNameNotNull = (itemName) != (null);
                    if(itemNameNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // itemName != null ? View.VISIBLE : View.GONE
                    paneItemNameVisibility = itemNameNotNull ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                    // itemName.voted != null ? itemName.voted : false
                    if (itemNameVotedNotNull) {
                        // A null voted value counts as not selected, so itemNameSelectedState ends
                        // as 1 only when voted is TRUE.
                        itemNameSelected = itemNameVoted.booleanValue();
                    }
                    itemNameSelectedState = ViewDataBinding.safeUnbox(Boolean.valueOf(itemNameSelected)) ? 1 : 0;
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemNameSelectedState != 0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // Example: voted TRUE gives state 1, the ItemNameSelected colour,
                    // background_selected_item_name and the flower image. Voted FALSE or null
                    // gives state 0, the Theme colour, background_item_name and the grass image.
                    itemNameStrTextColor = getColorFromResource(this.itemNameStr, (itemNameSelectedState != 0) ? R.color.ItemNameSelected : R.color.Theme);
                    paneContentBackground = (itemNameSelectedState != 0) ? getDrawableFromResource(this.paneContent, R.drawable.background_selected_item_name) : getDrawableFromResource(this.paneContent, R.drawable.background_item_name);
                    itemNameStateImage = (itemNameSelectedState != 0) ? R.drawable.background_item_name_flower : R.drawable.background_item_name_grass;
        }
        // The flower name is read whenever the text is recomputed in either mode; the number is
        // appended only on the 0x4000 path.
        if ((dirtyFlags & 0xc000L) != 0) {

            if (itemName != null) {
                // read itemName.flowerName
                itemNameFlowerName = itemName.getFlowerName();
            }
            // Example: flowerName "Rose" and num 3 outside recognition mode give "Rose 3"; in
            // recognition mode the text is just "Rose".
            if ((dirtyFlags & 0x4000L) != 0) {
                // itemName.flowerName + " " + itemName.num
                itemNameWithNumber = (itemNameFlowerName + " ") + String.valueOf(itemName != null ? itemName.getNum() : null);
            }
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // isRecognitionMode ? itemName.flowerName : itemName.flowerName + " " + itemName.num
            itemNameText = isRecognitionMode ? itemNameFlowerName : itemNameWithNumber;
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // Hands both the stored previous state and the new state to NPBindingImageView
                // before setting the image resource for the new state.
                NPBindingImageView.setAnimateState(this.itemNameState, mOldItemNameVotedJavaLangObjectNullItemNameVotedBooleanFalseInt1Int0, itemNameSelectedState);
                NPBindingImageView.setImageUrl(this.itemNameState, itemNameStateImage);
                this.itemNameStr.setTextColor(itemNameStrTextColor);
                ViewBindingAdapter.setBackground(this.paneContent, paneContentBackground);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            TextViewBindingAdapter.setText(this.itemNameStr, itemNameText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // GONE when no ItemName is set, which hides the whole pane rather than showing empty
            // text.
            this.paneItemName.setVisibility(paneItemNameVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Stored only after the views are updated, so the next pass starts from the state just
            // shown.
            mOldItemNameVotedJavaLangObjectNullItemNameVotedBooleanFalseInt1Int0 = itemNameSelectedState;
        }
    }
}

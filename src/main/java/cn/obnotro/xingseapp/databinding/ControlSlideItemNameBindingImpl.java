/*
 * Binds a slide list row: one TextView shows an ItemName's flower name and number, and the whole
 * row is hidden when no item is set. Setters and property-change callbacks only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * refreshes only the views whose bit groups are set. The text color combines the item's own voted
 * state with the separate voted variable and uses the faded color when either is true. The item is
 * watched as an observable through local field slot 0, so its property changes reach
 * onFieldChange.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ControlSlideItemNameBindingImpl extends ControlSlideItemNameBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings has nothing to nest.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The line image has an id but no expression, so it is found by id and stored in slot 2 of
        // the bindings array; slots 0 and 1 are found through binding tags.
        sViewsWithIds.put(R.id.iv_line, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ControlSlideItemNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root LinearLayout (0), the name TextView (1) and the line image
        // (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControlSlideItemNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of one matches the single observable, itemName, which is registered
        // at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Binding tags are cleared once the lookup is done; the image in slot 2 was found by id
        // and is left as it is.
        this.itemNameStr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views reflect the initial null item and false voted
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the refresh-all bit; every mask tested in executeBindings includes
                // it, so each view is rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the refresh-all bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are data-binding variable ids; any other id is ignored and reported as false, so the
        // caller knows it was not taken.
        if (260 == variableId) {
            setItemName((com.mirivex.generatedAPI.api.model.ItemName) variable);
        }
        else if (11 == variableId) {
            // The cast value is unboxed into setVoted's boolean parameter, so a null value for
            // this id throws NullPointerException.
            setVoted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemName(@Nullable com.mirivex.generatedAPI.api.model.ItemName ItemName) {
        // Moves the change listener from the previous item to this one; a null item only removes
        // it.
        updateRegistration(0, ItemName);
        this.mItemName = ItemName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding object itself, separately from the view refresh
        // requested next.
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setVoted(boolean Voted) {
        // Unlike setItemName there is no registration here, because a plain boolean cannot report
        // changes.
        this.mVoted = Voted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false.
                return onChangeItemName((com.mirivex.generatedAPI.api.model.ItemName) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(com.mirivex.generatedAPI.api.model.ItemName ItemName, int fieldId) {
        // Field id 0 means the whole object changed, which marks the same bit as replacing the
        // item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
            // Per the flag mapping, 0x4 is flowerName, 0x8 is num and 0x10 is voted, so only the
            // text group or the color group that contains the bit is redone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids return false, so properties this layout does not show trigger no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.generatedAPI.api.model.ItemName itemName = mItemName;
        boolean votedVariable = mVoted;
        java.lang.Boolean androidDatabindingVieDatabindingVarIsChangVoted = null;
        boolean androidDatabindingVieDatabindingVarIsChang = false;
        java.lang.Boolean itemNameGetVoted = null;
        boolean itemNameVotedBooleanVoteStrokColorTransWhiteColorWhite = false;
        int itemNameStrTextColor = 0;
        boolean voted = false;
        java.lang.String itemNameFlowerNameItemNameNum = null;
        int androidDatabindingVieDatabindingVarIsChangItemNameStrViewGONEViewVISIBL = 0;
        java.lang.String itemNameFlowerName = null;
        java.lang.Integer itemNameNum = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x2d is refresh-all, num, flowerName and itemName, which are the inputs of the label
            // text.
            if ((dirtyFlags & 0x2dL) != 0) {

                    if (itemName != null) {
                        // read itemName.flowerName
                        itemNameFlowerName = itemName.getFlowerName();
                        // read itemName.num
                        itemNameNum = itemName.getNum();
                    }

                    // String concatenation turns null parts into "null": flowerName "Rose" and num
                    // 3 give "Rose3", and a missing item gives "nullnull", though the row is then
                    // hidden.
                    itemNameFlowerNameItemNameNum = itemNameFlowerName + itemNameNum;
            }
            // 0x33 is refresh-all, the item's voted flag, the voted variable and itemName, which
            // are the inputs of the text color.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (itemName != null) {
                        // read itemName.getVoted()
                        itemNameGetVoted = itemName.getVoted();
                    }


                    // read ((itemName.getVoted()) != null)
                    androidDatabindingVieDatabindingVarIsChang = (itemNameGetVoted) != null;
                // The bits set here and in the later branches go only into the local copy and
                // record which side of each choice was taken.
                if((dirtyFlags & 0x33L) != 0) {
                    if(androidDatabindingVieDatabindingVarIsChang) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x21 is refresh-all plus itemName, the only inputs of row visibility.
            if ((dirtyFlags & 0x21L) != 0) {

                if((dirtyFlags & 0x21L) != 0) {
                    if(itemName != null) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read ((itemName != null) ? View.VISIBLE : View.GONE)
                    androidDatabindingVieDatabindingVarIsChangItemNameStrViewGONEViewVISIBL = ((itemName != null) ? View.VISIBLE : View.GONE);
            }
        }

        // A null getVoted() counts as not voted.
        if ((dirtyFlags & 0x33L) != 0) {

                // read (((itemName.getVoted()) != null) ? itemName.getVoted() : false)
                androidDatabindingVieDatabindingVarIsChangVoted = ((androidDatabindingVieDatabindingVarIsChang) ? (itemNameGetVoted) : (false));
                // read (((itemName.getVoted()) != null) ? itemName.getVoted() : false)
                voted = androidDatabindingVieDatabindingVarIsChangVoted;
            if((dirtyFlags & 0x33L) != 0) {
                if(voted) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: getVoted() null and voted variable true give voted false and a combined true,
        // so TransWhite is used; when both are false, White is used.
        if ((dirtyFlags & 0x33L) != 0) {

                // the item's own vote state wins, otherwise the bound voted variable decides
                itemNameVotedBooleanVoteStrokColorTransWhiteColorWhite = ((voted) ? (true) : (votedVariable));
            // Both colors are resolved through the TextView's own resources at bind time.
            if((dirtyFlags & 0x33L) != 0) {
                if(itemNameVotedBooleanVoteStrokColorTransWhiteColorWhite) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read voted ? @color/TransWhite : @color/White
                itemNameStrTextColor = ((itemNameVotedBooleanVoteStrokColorTransWhiteColorWhite) ? (getColorFromResource(this.itemNameStr, R.color.TransWhite)) : (getColorFromResource(this.itemNameStr, R.color.White)));
        }

        if ((dirtyFlags & 0x33L) != 0) {

            // Each view is written only when its group mask matched, so a change to num alone
            // leaves the color untouched.
            this.itemNameStr.setTextColor(itemNameStrTextColor);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameStr, itemNameFlowerNameItemNameNum);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Visibility is set on the root LinearLayout, so the name and the line image are
            // hidden together.
            this.mboundView0.setVisibility(androidDatabindingVieDatabindingVarIsChangItemNameStrViewGONEViewVISIBL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemName
        flag 1 (0x2L): voted
        flag 2 (0x4L): itemName.flowerName
        flag 3 (0x8L): itemName.num
        flag 4 (0x10L): itemName.voted
        flag 5 (0x20L): null
        flag 6 (0x40L): (itemName.getVoted()) != null is false
        flag 7 (0x80L): (itemName.getVoted()) != null is true
        flag 8 (0x100L): ((itemName.getVoted()) != null) ? itemName.getVoted() : false is false
        flag 9 (0x200L): ((itemName.getVoted()) != null) ? itemName.getVoted() : false is true
        flag 10 (0x400L): itemName == null
        flag 11 (0x800L): itemName != null
        flag 12 (0x1000L): text color @color/White
        flag 13 (0x2000L): text color @color/TransWhite
    flag mapping end*/
}

/*
 * Keeps a detail header in sync with an ItemDetailViewModel: the item owner's head image URL goes
 * to imageHead, the owner's nickname plus a fixed text plus the item's upload-date description
 * goes to one TextView, and the view model's location description goes to another. Setting vm, or
 * a change event from vm, its item or the item's owner, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock, reads only the values
 * those bits need, moves listeners onto the current item and owner, and writes only to views whose
 * mask overlaps the bits.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirivex.app.pages.detail.ItemDetailViewModel;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.User;

public class ControlItemDetailHeaderBindingImpl extends ControlItemDetailHeaderBinding  {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have no binding expression but are still kept as fields from their id to a
     * slot in the bindings array; the other slots are found through the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.image_flower, 4);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.full_image_flower, 5);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.user_profile_section, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Collects the layout's views into a 7-slot array, slots 0 to 6, and passes it to the private
     * constructor.
     */
    public ControlItemDetailHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControlItemDetailHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed slots: 0 is vm, 1 the item's owner and 2 the item,
        // matching the cases in onFieldChange. Slot 1 becomes imageHead, the only superclass view
        // that receives a value.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[4]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view;
        // setRootTag then links the root to this binding, and invalidateAll queues the first full
        // bind.
        this.imageHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x80 bit, which every write mask below (0x97, 0xe7, 0x89) contains, so the
     * next executeBindings rewrites all three views. It replaces the all-ones start value rather
     * than ORing into it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including 0x80 from invalidateAll, counts as pending until executeBindings
     * zeroes the flags.
     */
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
     * Only variable id 329 is accepted and routed to setVm; any other id leaves the binding
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (329 == variableId) {
            setVm((ItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-0 listener from the previous vm to this one, then sets 0x1, a bit in every
     * mask, so all views refresh. With a null vm every read is skipped, the image gets null and
     * the upload text gets the word null in place of each missing part.
     */
    public void setVm(@Nullable ItemDetailViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    /**
     * Dispatches a change from an observed object by its slot; a true result reports that a dirty
     * bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ItemDetailViewModel) object, fieldId);
            case 1 :
                return onChangeVmItemOwner((User) object, fieldId);
            case 2 :
                return onChangeVmItem((Item) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole vm changed and maps to 0x1, which reaches all views. Field 143 maps
     * to 0x4 and field 428 to 0x8; 0x8 is only in the location mask 0x89, so it refreshes only the
     * location text.
     */
    private boolean onChangeVm(ItemDetailViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 428) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the owner, a whole change gives 0x2, field 186 gives 0x10 and field 39 gives 0x20. 0x10
     * is only in the head image mask 0x97, and 0x20 is only in the upload text mask 0xe7.
     */
    private boolean onChangeVmItemOwner(User ItemOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the item, a whole change gives 0x4, field 115 gives 0x2 (the same bit as a whole owner
     * change) and field 84 gives 0x40, which only the upload text mask 0xe7 contains.
     */
    private boolean onChangeVmItem(Item Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a bit set by another thread after
        // this point stays for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemOwnerHeadImgUrl = null;
        java.lang.String vmItemOwnerNickname = null;
        java.lang.String vmItemUploadDateDescription = null;
        java.lang.String vmLocationDesc = null;
        com.mirivex.app.pages.detail.ItemDetailViewModel vm = mVm;
        com.mirivex.generatedAPI.api.model.Item vmItem = null;
        com.mirivex.generatedAPI.api.model.User vmItemOwner = null;
        java.lang.String uploaderPrefix = null;
        java.lang.String uploadInfo = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0x89 is 0x80, 0x8 and 0x1: a full rebind, a vm field 428 change or a new vm.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (vm != null) {
                        // read vm.locationDesc
                        vmLocationDesc = vm.getLocationDesc();
                    }
            }
            // 0xf7 is every bit except 0x8, so a change to vm field 428 alone skips reading the
            // item and owner. Example: owner field 39 fires, giving 0x20; this block and both 0xe7
            // blocks run, the 0x97 and 0x89 writes do not, and only the upload text is rewritten.
            if ((dirtyFlags & 0xf7L) != 0) {

                    if (vm != null) {
                        // read vm.item
                        vmItem = vm.getItem();
                    }
                // Re-registers slot 2 on whatever item vm now returns, so events from a replaced
                // item are followed.
                updateRegistration(2, vmItem);


                    if (vmItem != null) {
                        // read vm.item.owner
                        vmItemOwner = vmItem.getOwner();
                    }
                // Does the same for slot 1 with the current owner, reached through the item just
                // read.
                updateRegistration(1, vmItemOwner);


                if ((dirtyFlags & 0xe7L) != 0) {

                        // With a null owner the nickname stays null, and Java string concatenation
                        // turns it into the word null ahead of the suffix.
                        if (vmItemOwner != null) {
                            // read vm.item.owner.nickname
                            vmItemOwnerNickname = vmItemOwner.getNickname();
                        }
                        // read vm.item.owner.nickname + "上传于"
                        uploaderPrefix = (vmItemOwnerNickname) + ("上传于");
                }
                if ((dirtyFlags & 0x97L) != 0) {

                        if (vmItemOwner != null) {
                            // read vm.item.owner.headImgUrl
                            vmItemOwnerHeadImgUrl = vmItemOwner.getHeadImgUrl();
                        }
                }
                // Uses the same mask as the prefix block above, so uploaderPrefix has always been
                // computed before it is joined here.
                if ((dirtyFlags & 0xe7L) != 0) {

                        if (vmItem != null) {
                            // read vm.item.uploadDateDescription
                            vmItemUploadDateDescription = vmItem.getUploadDateDescription();
                        }
                        // read vm.item.owner.nickname + "上传于" + vm.item.uploadDateDescription
                        uploadInfo = (uploaderPrefix) + (vmItemUploadDateDescription);
                }
            }
        }
        // Each write mask matches the mask of its read, and all of them sit inside 0xf7 or equal
        // 0x89, so every view receives a value read in this same pass.
        if ((dirtyFlags & 0x97L) != 0) {

            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.imageHead, vmItemOwnerHeadImgUrl);
        }
        if ((dirtyFlags & 0xe7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, uploadInfo);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLocationDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

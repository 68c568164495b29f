/*
 * Fills the item_user_identify views from a UserFlowerName. The nested Item's picture URL goes to
 * ivPic, and tvName shows the Item's name, or the text_identifying string when that name is empty
 * or absent. Two observables are watched: slot 1 is the UserFlowerName passed to
 * setUserFlowerName, and slot 0 is the Item it currently holds. Slot 0 is re-registered on each
 * binding pass, so replacing the item moves the listener. Field callbacks raise bits in
 * mDirtyFlags, and executeBindings clears them and rewrites only the views whose bits were raised.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.UserFlowerName;

public class ItemUserIdentifyBindingImpl extends ItemUserIdentifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rlPic and tvDes are found by their ids and land in slots 3 and 4. Slots 0 to 2 (root,
        // ivPic, tvName) come from layout tags, which gives an array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_pic, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
    }

    public ItemUserIdentifyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserIdentifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the nested Item and 1 for the UserFlowerName.
        super(bindingComponent, root, 2
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags of the three tag-found views once they are held in fields. The
        // id-found views keep their tags.
        this.ivPic.setTag(null);
        this.llMain.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every executeBindings mask (0x3b, 0x2b, 0x33), so it
                // refreshes both the picture and the name.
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
        // Accepts id 276 for the UserFlowerName and id 251 for isOwn. Any other id returns false.
        if (276 == variableId) {
            setUserFlowerName((UserFlowerName) variable);
        }
        else if (251 == variableId) {
            setIsOwn((Boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUserFlowerName(@Nullable UserFlowerName UserFlowerName) {
        // Slot 1 now follows the new object and stops following the previous one.
        updateRegistration(1, UserFlowerName);
        this.mUserFlowerName = UserFlowerName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }
    @Override
    public void setIsOwn(@Nullable Boolean IsOwn) {
        this.mIsOwn = IsOwn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever Item the last binding pass read, so its callbacks go to
                // the item handler.
                return onChangeUserFlowerNameItem((Item) object, fieldId);
            case 1 :
                return onChangeUserFlowerName((UserFlowerName) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserFlowerNameItem(Item UserFlowerNameItem, int fieldId) {
        // Field id 0 on the Item raises 0x1, which both the picture mask and the name mask
        // contain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // 0x8 is in mask 0x2b only, so field 64 refreshes just the picture.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // 0x10 is in mask 0x33 only, so field 82 refreshes just the name.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserFlowerName(UserFlowerName UserFlowerName, int fieldId) {
        // Replacing or fully changing the UserFlowerName raises 0x2, which both masks contain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 143) {
            // Field 143 of the UserFlowerName raises the same bit as an Item change, so both views
            // are refreshed and the Item is read again.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so bits raised during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvNameText = null;
        java.lang.String userFlowerNameItemPicUrl = null;
        boolean userFlowerNameItemNameIsEmpty = false;
        com.mirivex.generatedAPI.api.model.Item userFlowerNameItem = null;
        java.lang.String userFlowerNameItemName = null;
        com.mirivex.generatedAPI.api.model.UserFlowerName userFlowerName = mUserFlowerName;

        if ((dirtyFlags & 0x3bL) != 0) {


                if (userFlowerName != null) {
                    // read userFlowerName.item
                    userFlowerNameItem = userFlowerName.getItem();
                }
                // Registering inside the pass makes slot 0 track the Item just read. A null Item
                // leaves slot 0 with nothing observed.
                updateRegistration(0, userFlowerNameItem);


                if((dirtyFlags & 0x2bL) != 0) {
                        if (userFlowerNameItem != null) {
                            // read userFlowerName.item.picUrl
                            userFlowerNameItemPicUrl = userFlowerNameItem.getPicUrl();
                        }
                }
                // Worked case: an Item named "Rose" shows "Rose". An empty name, a null name, a
                // null Item or a null userFlowerName all make isEmpty true, and tvName shows
                // text_identifying.
                if((dirtyFlags & 0x33L) != 0) {
                        if (userFlowerNameItem != null) {
                            // read userFlowerName.item.name
                            userFlowerNameItemName = userFlowerNameItem.getName();
                        }


                        // read TextUtils.isEmpty(userFlowerName.item.name)
                        userFlowerNameItemNameIsEmpty = android.text.TextUtils.isEmpty(userFlowerNameItemName);
                    if((dirtyFlags & 0x33L) != 0) {
                        if(userFlowerNameItemNameIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read TextUtils.isEmpty(userFlowerName.item.name) ? @string/text_identifying : userFlowerName.item.name
                        tvNameText = ((userFlowerNameItemNameIsEmpty) ? (tvName.getResources().getString(R.string.text_identifying)) : (userFlowerNameItemName));
                }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // setImageUrl receives null when there is no userFlowerName, no Item or no picture
            // URL.
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.ivPic, userFlowerNameItemPicUrl);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

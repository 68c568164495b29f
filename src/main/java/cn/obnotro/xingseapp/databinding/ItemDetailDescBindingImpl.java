/*
 * Fills one flower description row from a FlowerDescription and two flags. The key goes to
 * tvFlowerName and tvTitle, the value to tvFlowerDes, and the flags choose which of tvMore,
 * mboundView1 and mboundView4 is shown. Setters and change events from the description OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes those bits and refreshes only the
 * views whose masks they hit. Only the description is observed, under local id 0; the two booleans
 * are plain values.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ItemDetailDescBindingImpl extends ItemDetailDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // text_desc_content takes slot 7 with no bound expression; slots 0 to 6 are the views
        // written below.
        sViewsWithIds.put(R.id.text_desc_content, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ItemDetailDescBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDetailDescBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFlowerDes.setTag(null);
        this.tvFlowerName.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests, so the next pass rebinds all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 289, 411 and 290 map to description, more and flower; more and flower must be
        // non-null Boolean values, because the cast result is unboxed.
        boolean variableSet = true;
        if (289 == variableId) {
            setItemDesc((com.mirivex.generatedAPI.api.model.FlowerDescription) variable);
        }
        else if (411 == variableId) {
            setMore((Boolean) variable);
        }
        else if (290 == variableId) {
            setFlower((Boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItemDesc(@Nullable com.mirivex.generatedAPI.api.model.FlowerDescription ItemDesc) {
        // Moves the change listener to the new description under local id 0.
        updateRegistration(0, ItemDesc);
        this.mItemDesc = ItemDesc;
        synchronized(this) {
            // 0x1 is in the text masks 0x39, 0x31 and 0x29 but not in the visibility masks, so a
            // new description refreshes only text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    public void setMore(boolean More) {
        // A primitive cannot be observed, so only the field and bit 0x2 are set; 0x2 lies in masks
        // 0x26 and 0x22.
        this.mMore = More;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }
    public void setFlower(boolean Flower) {
        this.mFlower = Flower;
        synchronized(this) {
            // 0x4 hits only mask 0x26, so a flower change updates mboundView1 and mboundView4 and
            // leaves tvMore as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDesc((com.mirivex.generatedAPI.api.model.FlowerDescription) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDesc(com.mirivex.generatedAPI.api.model.FlowerDescription ItemDesc, int fieldId) {
        // Field 0 sets 0x1 and refreshes all text; 44 sets 0x8, found only in the key mask 0x29;
        // 229 sets 0x10, found only in the value mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 229) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.generatedAPI.api.model.FlowerDescription itemDesc = mItemDesc;
        boolean More = mMore;
        boolean flower = mFlower;
        java.lang.String key = null;
        java.lang.String value = null;
        int _moreViewVISIBLEViewGONE = 0;
        int _flowerViewVISIBLEViewGONE = 0;
        int _flowerViewGONEViewVISIBLE = 0;
        int _boundView1Visibility = 0;
        int _boundView4Visibility = 0;

        if ((dirtyFlags & 0x39L) != 0) {

                // The narrower masks skip a getter whose text view is not dirty.
                if ((dirtyFlags & 0x31L) != 0 && itemDesc != null) {
                    // read itemDesc.value
                    value = itemDesc.getValue();
                }
                if ((dirtyFlags & 0x29L) != 0 && itemDesc != null) {
                    // read itemDesc.key
                    key = itemDesc.getKey();
                }
        }
        // Sets 0x400 and 0x4000 when more is false, or 0x800 and 0x8000 when it is true, so the
        // 0x4400 test below runs the flower choice only when more is false.
        if ((dirtyFlags & 0x26L) != 0) {
                if((dirtyFlags & 0x26L) != 0) {
                    if(More) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(More) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    // read more ? View.VISIBLE : View.GONE
                    _moreViewVISIBLEViewGONE = ((More) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each result stays VISIBLE unless its not-more bit is set and flower points the other
        // way: more false and flower false give mboundView1 GONE and mboundView4 VISIBLE.
        if ((dirtyFlags & 0x4400L) != 0) {
            if((dirtyFlags & 0x4000L) != 0) {
                if(flower) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(flower) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read flower ? View.VISIBLE : View.GONE
            _flowerViewVISIBLEViewGONE = (((dirtyFlags & 0x4000L) != 0 && !flower) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read flower ? View.GONE : View.VISIBLE
            _flowerViewGONEViewVISIBLE = (((dirtyFlags & 0x400L) != 0 && flower) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // More true hides both content rows whatever flower is; more false with flower true shows
        // mboundView1 and hides mboundView4.
        if ((dirtyFlags & 0x26L) != 0) {
            _boundView4Visibility = More ? android.view.View.GONE : _flowerViewGONEViewVISIBLE;
            _boundView1Visibility = More ? android.view.View.GONE : _flowerViewVISIBLEViewGONE;
        }

        if ((dirtyFlags & 0x26L) != 0) {
            this.mboundView1.setVisibility(_boundView1Visibility);
            this.mboundView4.setVisibility(_boundView4Visibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowerDes, value);
        }
        // The same key is written to both tvFlowerName and tvTitle.
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowerName, key);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, key);
        }
        // tvMore follows only more and is visible only when more is true, so a flower-only change
        // skips it.
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvMore.setVisibility(_moreViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the result_item_detail_desc views from two inputs. The description's key goes to both the
 * title and the flower name, and the flower flag decides which of these, together with the
 * description view, is shown. Setters and change callbacks only set bits in mDirtyFlags under the
 * object's lock and then ask for a rebind. executeBindings later takes and clears those bits in
 * one step and touches only the views whose bits are set.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds result_item_detail_desc. Dirty bits: 0x1 itemDesc, 0x2 flower, 0x4 full invalidation.
 */
public class ResultItemDetailDescBindingImpl extends ResultItemDetailDescBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings slot 4 for the view with id text_desc_content; slots 0 to 3 hold the
        // views that the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_desc_content, 4);
    }
    // views

    private long mDirtyFlags = -1;
    public ResultItemDetailDescBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 views, using the id table for the one
        // untagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResultItemDetailDescBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; slot 0 is itemDesc.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout's binding tags from these views; setRootTag then stores this binding
        // on the root, where bind and getBinding find it.
        this.rlMain.setTag(null);
        this.tvFlowerDes.setTag(null);
        this.tvFlowerName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x4 alone already passes both masks in
                // executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x4L;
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
        // 289 is the same id that setItemDesc notifies, so the generic setter routes to the typed
        // one; any other unknown id returns false.
        if (289 == variableId) {
            setItemDesc((com.mirivex.generatedAPI.api.model.FlowerDescription) variable);
        }
        else if (290 == variableId) {
            // The cast unboxes, so variable must be a non-null Boolean.
            setFlower((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDesc(@Nullable com.mirivex.generatedAPI.api.model.FlowerDescription ItemDesc) {
        // Moves the listener for local field 0 to the new object; a later change inside it arrives
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, ItemDesc);
        this.mItemDesc = ItemDesc;
        synchronized(this) {
            // The OR keeps bits that are already pending, such as 0x2 from setFlower, so both are
            // handled in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    @Override
    public void setFlower(boolean Flower) {
        // A primitive cannot be observed, so there is no registration here, unlike setItemDesc.
        this.mFlower = Flower;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so every other id falls through to false.
                return onChangeItemDesc((com.mirivex.generatedAPI.api.model.FlowerDescription) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDesc(com.mirivex.generatedAPI.api.model.FlowerDescription ItemDesc, int fieldId) {
        // Any property of it may feed a bound view, so every change re-reads it.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.generatedAPI.api.model.FlowerDescription itemDesc = mItemDesc;
        boolean flower = mFlower;
        // 0x5 means itemDesc or a full invalidation. For example, dirty 0x1 passes (0x1 & 0x5 = 1)
        // but dirty 0x2 does not, so setFlower alone leaves the texts as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null description sets null on both title and name, clearing them.
            java.lang.String itemDescKey = itemDesc != null ? itemDesc.getKey() : null;
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDescKey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowerName, itemDescKey);
        }
        // 0x6 means flower or a full invalidation. On the first pass flower is false, so the title
        // shows and both flower views are GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // The flower entry shows its name block instead of the plain title.
            this.tvTitle.setVisibility(((!flower) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.tvFlowerName.setVisibility(((flower) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.tvFlowerDes.setVisibility(((flower) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
}

/*
 * Resolves the find item layout's twelve views into slots and hands them to the base class's final
 * fields. The layout has no bound variables or observed objects, so setVariable, onFieldChange and
 * executeBindings do no view work; only the dirty flag is set and then cleared.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ControlFindItemBindingImpl extends ControlFindItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes.
        sIncludes = null;
        // Ids map to slots 1 to 11. Slot 0 is the root, which becomes llFindItem.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_item_head, 1);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_item_type, 2);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_item_type, 3);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.fl_item_post, 4);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.iv_official_image, 5);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_img_num, 6);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_num, 7);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_item_title, 8);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_item_summary, 9);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_item_author, 10);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.iv_user_image, 11);
    }

    public ControlFindItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array, with the root at slot 0 and the ids above at slots
        // 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ControlFindItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means that no observable slots are reserved.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on the root layout before setRootTag associates the root view with this
        // binding.
        this.llFindItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class uses.
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for any variable id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Nothing is registered for observation, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * No bound expressions exist, so a pass only consumes the dirty flags under the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

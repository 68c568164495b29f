/*
 * Binds the camera tab's single text view from two variables. The engine type chooses one of two
 * string resources as the label, and the select flag sets the view's selected state. Neither
 * variable is observed, so changes arrive only through the setters, each of which sets its dirty
 * bit and requests a rebind. executeBindings swaps out the bits under the lock, updates the label
 * on bit 0x1 or 0x4, and updates the selected state on any bit.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class TabLayoutItemCameraBindingImpl extends TabLayoutItemCameraBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public TabLayoutItemCameraBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TabLayoutItemCameraBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings, so the first pass writes both the
                // label and the selected state.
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
        // 169 and 359 are the ids that the two setters notify; any other id returns false.
        if (169 == variableId) {
            setEngineType((com.mirivex.generatedAPI.api.enums.EngineType) variable);
        }
        else if (359 == variableId) {
            // safeUnbox turns a null Boolean into false instead of failing.
            setSelect(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEngineType(@Nullable com.mirivex.generatedAPI.api.enums.EngineType EngineType) {
        this.mEngineType = EngineType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setSelect(boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(359);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.generatedAPI.api.enums.EngineType engineType = mEngineType;
        boolean select = mSelect;
        java.lang.String engineTypeName = null;

        // Any engine type other than TypeFruitVeg, including null, gets the common label.
        if ((dirtyFlags & 0x5L) != 0) {
                // read engineType == EngineType.TypeFruitVeg ? @string/text_rec_engine_fruit_veg : @string/text_rec_engine_common
                engineTypeName = mboundView0.getResources().getString((engineType) == (com.mirivex.generatedAPI.api.enums.EngineType.TypeFruitVeg) ? R.string.text_rec_engine_fruit_veg : R.string.text_rec_engine_common);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, engineTypeName);
        }
        // 0x7 covers every bit, so even a change to engineType alone rewrites the selected state.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setSelected(select);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): engineType
        flag 1 (0x2L): select
        flag 2 (0x4L): null
    flag mapping end*/
}

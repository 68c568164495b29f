/*
 * Binds an SMScenicModel to a small card by putting the name and address of its SanmaoScenic into
 * two text views. Setting the model, a change on the held SanmaoScenic, or invalidateAll only sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears them under the
 * lock and rewrites the matching views. The model itself is not observed. Each pass reads its
 * SanmaoScenic and registers that object in slot 0. Bits: 0x1 whole SanmaoScenic, 0x2 new model,
 * 0x4 and 0x8 single properties, 0x10 full refresh.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.nearby.model.SMScenicModel;

public class ControlNearbySmScenicCardBindingImpl extends ControlNearbySmScenicCardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_main_container and scenic_img have no binding expression, so they take slots 3 and 4
     * after the bound views in slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_main_container, 3);
        sViewsWithIds.put(R.id.scenic_img, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ControlNearbySmScenicCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ControlNearbySmScenicCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed slot holds the nested SanmaoScenic, not the model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both text masks, so both texts are rewritten.
                mDirtyFlags = 0x10L;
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
        // Only variable id 445 is accepted; any other id returns false.
        if (445 == variableId) {
            setSmScenicModel((SMScenicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmScenicModel(@Nullable SMScenicModel smScenicModel) {
        // No listener is registered here. A field changed on the model itself reaches the views
        // only when this setter runs again.
        this.mSmScenicModel = smScenicModel;
        synchronized(this) {
            // 0x2 is in both text masks, so a new model re-reads its SanmaoScenic and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmScenicModelSanmaoScenic((com.mirivex.generatedAPI.api.model.SanmaoScenic) object, fieldId);
        }
        return false;
    }
    /**
     * A change to all properties sets 0x1 and refreshes both texts. Id 82 sets 0x4, which only the
     * name mask tests. Id 47 sets 0x8, which only the address mask tests.
     */
    private boolean onChangeSmScenicModelSanmaoScenic(com.mirivex.generatedAPI.api.model.SanmaoScenic sanmaoScenic, int fieldId) {
        if (fieldId == cn.obnotro.xingseapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model or null SanmaoScenic leaves both strings null, so both text views are
        // cleared.
        com.mirivex.app.pages.nearby.model.SMScenicModel smScenicModel = mSmScenicModel;
        com.mirivex.generatedAPI.api.model.SanmaoScenic smScenicModelSanmaoScenic = null;
        java.lang.String smScenicModelSanmaoScenicName = null;
        java.lang.String smScenicModelSanmaoScenicAddress = null;

        // 0x1f holds every bit, so any pending change re-reads the SanmaoScenic.
        if ((dirtyFlags & 0x1fL) != 0) {

                    if (smScenicModel != null) {
                        // read smScenicModel.sanmaoScenic
                        smScenicModelSanmaoScenic = smScenicModel.getSanmaoScenic();
                    }
                    // Runs on every pass, so slot 0 follows the SanmaoScenic just read, even when
                    // the model now holds a different one.
                    updateRegistration(0, smScenicModelSanmaoScenic);


                    // 0x17 = 0x10 | 0x4 | 0x2 | 0x1. A change carrying only 0x8, from id 47, skips
                    // the name.
                    if ((dirtyFlags & 0x17L) != 0) {

                            if (smScenicModelSanmaoScenic != null) {
                                // read smScenicModel.sanmaoScenic.name
                                smScenicModelSanmaoScenicName = smScenicModelSanmaoScenic.getName();
                            }
                    }
                    // 0x1b = 0x10 | 0x8 | 0x2 | 0x1, which is the same set with the address bit in
                    // place of the name bit.
                    if ((dirtyFlags & 0x1bL) != 0) {

                            if (smScenicModelSanmaoScenic != null) {
                                // read smScenicModel.sanmaoScenic.address
                                smScenicModelSanmaoScenicAddress = smScenicModelSanmaoScenic.getAddress();
                            }
                    }
        }
        if ((dirtyFlags & 0x17L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, smScenicModelSanmaoScenicName);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, smScenicModelSanmaoScenicAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

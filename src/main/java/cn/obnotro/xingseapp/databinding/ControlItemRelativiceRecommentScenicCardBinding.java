/*
 * Binds a Scenic model to a card layout, sending its picture URL to an image view and its name to
 * a text view. Replacing the scenic, or a property change reported by the registered scenic, ORs
 * bits into mDirtyFlags. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. The static inflate and bind factories build the
 * binding, and bind first checks the root view's tag. The constructor ends with invalidateAll, so
 * the first rebind writes both views even before a scenic is set.
 */
package cn.obnotro.xingseapp.databinding;

import android.view.View;

import cn.obnotro.xingseapp.R;

public class ControlItemRelativiceRecommentScenicCardBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout includes no other layouts, so null is handed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_bg is found by its id rather than by a binding expression, and its view is stored at
        // slot 3 of the bindings array; slots 0 to 2 hold the bound views.
        sViewsWithIds.put(R.id.rl_bg, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.RelativeLayout rlBg;
    // variables
    private com.mirivex.generatedAPI.api.model.Scenic mScenic;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlItemRelativiceRecommentScenicCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument is the number of observable local fields; only field 0, the scenic,
        // is ever registered.
        super(bindingComponent, root, 1);
        // 4 is the size of the returned array, and the casts below rely on each index holding the
        // view type stated.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlBg = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        // 0x8 passes both the 0xb and 0xd tests in executeBindings, so both views are written on
        // the first pass, with null values while no scenic is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits; 0x8 alone is enough
                // because it is part of both view masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stays true only for id 317, the scenic; any other id returns false so the caller knows
        // the variable was not taken.
        boolean variableSet = true;
        switch(variableId) {
            // scenic
            case 317 :
                setScenic((com.mirivex.generatedAPI.api.model.Scenic) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setScenic(com.mirivex.generatedAPI.api.model.Scenic Scenic) {
        // Registers the new scenic under local id 0, so its property changes arrive in
        // onFieldChange case 0.
        updateRegistration(0, Scenic);
        this.mScenic = Scenic;
        synchronized(this) {
            // 0x1 is part of both view masks, so a new scenic refreshes the image and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    public com.mirivex.generatedAPI.api.model.Scenic getScenic() {
        return mScenic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the scenic registered in setScenic; other ids are not observed and
                // return false.
                return onChangeScenic((com.mirivex.generatedAPI.api.model.Scenic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScenic(com.mirivex.generatedAPI.api.model.Scenic Scenic, int fieldId) {
        switch (fieldId) {
            // all fields
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // picUrl
            case 278: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // name
            case 244: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // An unrelated property returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change that arrives
            // while the views are being written sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scenicPicUrl = null;
        java.lang.String scenicName = null;
        com.mirivex.generatedAPI.api.model.Scenic scenic = mScenic;

        // 0xf is the union of all four bits; with none set, no getter is called.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                // With a null scenic both values stay null and the views are written with null.
                if (scenic != null) {
                    // read scenic.name
                    scenicName = scenic.getName();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (scenic != null) {
                    // read scenic.picUrl
                    scenicPicUrl = scenic.getPicUrl();
                }
            }
        }
        // Example: a picUrl change sets only 0x2; 0x2 & 0xb is nonzero and 0x2 & 0xd is zero, so
        // only the image is updated.
        if ((dirtyFlags & 0xbL) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView1, scenicPicUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scenicName);
        }
    }
    public static ControlItemRelativiceRecommentScenicCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ControlItemRelativiceRecommentScenicCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlItemRelativiceRecommentScenicCardBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_item_relativice_recomment_scenic_card, root, attachToRoot, bindingComponent);
    }
    public static ControlItemRelativiceRecommentScenicCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ControlItemRelativiceRecommentScenicCardBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(cn.obnotro.xingseapp.R.layout.control_item_relativice_recomment_scenic_card, null, false), bindingComponent);
    }
    public static ControlItemRelativiceRecommentScenicCardBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ControlItemRelativiceRecommentScenicCardBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's expected tag string; a view from any other layout fails
        // here before any cast.
        if (!"layout/control_item_relativice_recomment_scenic_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControlItemRelativiceRecommentScenicCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): scenic
        flag 1 (0x2L): scenic.picUrl
        flag 2 (0x4L): scenic.name
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a static layout. mapBindings places the root LinearLayout in slot 0 and eight id-mapped
 * views in slots 1 to 8, and these go to the superclass's fields. Nothing is observed, so the only
 * state is one dirty bit that invalidateAll sets and each binding pass clears.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds fragment_business_coop. It has no variables, so a pass only clears the one dirty flag.
 */
public class FragmentBusinessCoopBindingImpl extends FragmentBusinessCoopBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every non-root view is reached by id; none carries an expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.top_image, 2);
        sViewsWithIds.put(R.id.content_image, 3);
        sViewsWithIds.put(R.id.call_phone, 4);
        sViewsWithIds.put(R.id.copy_business_wechat, 5);
        sViewsWithIds.put(R.id.copy_mail, 6);
        sViewsWithIds.put(R.id.copy_smallapp_wechat, 7);
        sViewsWithIds.put(R.id.copy_activity_wechat, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 has every bit set, so bindings count as pending until the first pass.
     */
    private long mDirtyFlags = -1;
    public FragmentBusinessCoopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessCoopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots. Slots are passed in the superclass's parameter order rather than
        // ascending, so each cast must match the view at that index.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.mirivex.app.pages.personal.view.XSInfoCardLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.mirivex.app.pages.personal.view.XSInfoCardLayout) bindings[8]
            , (com.mirivex.app.pages.personal.view.XSInfoCardLayout) bindings[5]
            , (com.mirivex.app.pages.personal.view.XSInfoCardLayout) bindings[6]
            , (com.mirivex.app.pages.personal.view.XSInfoCardLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, the full invalidation.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing is bound, so the pass only takes and clears the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

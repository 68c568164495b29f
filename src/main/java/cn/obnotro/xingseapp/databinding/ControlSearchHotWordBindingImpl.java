/*
 * Keeps a two-view layout, a frame root and the hotWordSection text, showing the hot-word string.
 * setHotWord sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and writes the text when either bit is set.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the hot word into hotWordSection.
 */
public class ControlSearchHotWordBindingImpl extends ControlSearchHotWordBinding  {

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
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlSearchHotWordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root FrameLayout; index 1 is the TextView handed to the base class as
        // hotWordSection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlSearchHotWordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.hotWordSection.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so earlier bits are dropped. Bit 0x2
                // alone already redoes the only bound view.
                mDirtyFlags = 0x2L;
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
        // 423 is the only variable id accepted; any other id returns false.
        if (423 == variableId) {
            setHotWord((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotWord(@Nullable java.lang.String HotWord) {
        this.mHotWord = HotWord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new word now; the text itself changes on the next executeBindings.
        notifyPropertyChanged(423);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String hotWord = mHotWord;
        // 0x3 covers both bits. The text is set on the first pass even while hotWord is null, and
        // again after every setHotWord.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hotWordSection, hotWord);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hotWord
        flag 1 (0x2L): null
    flag mapping end*/
}

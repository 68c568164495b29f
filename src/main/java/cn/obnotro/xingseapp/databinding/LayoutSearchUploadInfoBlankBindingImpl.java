/*
 * Puts the blankText string into the layout's TextView. The setters and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits under the same lock, then pushes the current text into the view if either bit was set.
 * Since the bits are claimed before the views are touched, a setBlankText that runs during a pass
 * sets its bit again and leads to another pass rather than being lost.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds layout_search_upload_info_blank. Dirty bits: 0x1 blankText, 0x2 full invalidation.
 */
public class LayoutSearchUploadInfoBlankBindingImpl extends LayoutSearchUploadInfoBlankBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts as all ones, but invalidateAll in the constructor narrows it to 0x2 before any pass
     * can run.
     */
    private long mDirtyFlags = -1;
    public LayoutSearchUploadInfoBlankBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 gives an array with the root LinearLayout at index 0 and the TextView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSearchUploadInfoBlankBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the view for mapping, leaving the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. The executeBindings mask 0x3 includes it,
                // so the text is applied even if setBlankText was never called.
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
        // 303 is the id this binding uses for blankText, the same id setBlankText notifies. Any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (303 == variableId) {
            setBlankText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlankText(@Nullable java.lang.String BlankText) {
        this.mBlankText = BlankText;
        synchronized(this) {
            // For example, just after construction the flags are 0x2, and this makes them 0x3. The
            // next pass reads 0x3, clears the field to 0 and sets the text once.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that blankText changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(303);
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
            // Takes a snapshot and clears in a single locked step, so a bit set after this point
            // belongs to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blankText = mBlankText;
        // Either the value bit 0x1 or the invalidation bit 0x2 is enough. A null blankText is
        // still passed through to the TextView.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, blankText);
        }
    }
}

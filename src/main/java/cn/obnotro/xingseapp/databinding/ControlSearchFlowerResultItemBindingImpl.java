/*
 * Keeps a row of three views (a root layout, an image view and a text view) in step with two
 * variables: a WhiteListItem and a search word. Each setter sets one bit in mDirtyFlags and
 * requests a rebind. Later, executeBindings takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The full-invalidation bit 0x4, set by invalidateAll, makes
 * both views update on the first pass.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a WhiteListItem and the search word: the picture, and the name formatted by
 * StringFormatter.formatSearchedString. A new search word only redoes the name.
 */
public class ControlSearchFlowerResultItemBindingImpl extends ControlSearchFlowerResultItemBinding  {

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
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlSearchFlowerResultItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views from the root: index 0 is the root layout, 1 the image
        // and 2 the text. There are no included layouts and no views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControlSearchFlowerResultItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so neither variable is observed for its own property changes. A
        // change inside a WhiteListItem reaches the views only when setWhiteListItem is called
        // again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 381 and 416 are the variable ids this binding accepts. Any other id returns false and
        // stores nothing.
        if (381 == variableId) {
            setWhiteListItem((com.mirivex.generatedAPI.api.model.WhiteListItem) variable);
        }
        else if (416 == variableId) {
            setSearchWord((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhiteListItem(@Nullable com.mirivex.generatedAPI.api.model.WhiteListItem WhiteListItem) {
        this.mWhiteListItem = WhiteListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the new value at once, while the view update itself waits for
        // executeBindings.
        notifyPropertyChanged(381);
        super.requestRebind();
    }

    @Override
    public void setSearchWord(@Nullable java.lang.String SearchWord) {
        this.mSearchWord = SearchWord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(416);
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
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // update sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.generatedAPI.api.model.WhiteListItem whiteListItem = mWhiteListItem;
        java.lang.String searchWord = mSearchWord;
        // 0x5 means a new item or full invalidation. A new search word alone (0x2) does not reload
        // the image, and a null item passes a null URL.
        if ((dirtyFlags & 0x5L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView1, whiteListItem != null ? whiteListItem.getItemImageUrl() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 covers every bit, because the name depends on both variables. With a null item,
            // formatSearchedString receives a null name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.mirivex.app.util.formatter.StringFormatter.formatSearchedString(whiteListItem != null ? whiteListItem.getName() : null, searchWord));
        }
    }
    /* flag mapping
        flag 0 (0x1L): whiteListItem
        flag 1 (0x2L): searchWord
        flag 2 (0x4L): null
    flag mapping end*/
}

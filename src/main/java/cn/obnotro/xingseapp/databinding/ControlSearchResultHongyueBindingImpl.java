/*
 * Shows one Scenic as a search result: its picture URL goes into an NPBindingImageView, and its
 * name and description go into two TextViews. Both texts are first passed through
 * StringFormatter.formatSearchedString together with the search word. setHongyue registers the
 * Scenic as local field 0 so its property changes arrive in onFieldChange, while setSearchWord
 * only stores a String and sets a bit. executeBindings takes and clears mDirtyFlags under the lock
 * and uses three masks, so each view is rewritten only when one of its inputs changed.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ControlSearchResultHongyueBindingImpl extends ControlSearchResultHongyueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills just the four tagged
        // views.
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
    @NonNull
    private final android.widget.TextView mboundView3;

    public ControlSearchResultHongyueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlSearchResultHongyueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, 0, is reserved for the Scenic. The search word is a plain String and is
        // not observed.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to all three masks (0x25, 0x2b and 0x33), so a full invalidation
                // rewrites the image and both texts.
                mDirtyFlags = 0x20L;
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
        // Id 416 is routed to setSearchWord and id 352 to setHongyue. Any other id returns false
        // without changing state.
        boolean variableSet = true;
        if (416 == variableId) {
            setSearchWord((java.lang.String) variable);
        }
        else if (352 == variableId) {
            setHongyue((com.mirivex.generatedAPI.api.model.Scenic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchWord(@Nullable java.lang.String SearchWord) {
        // Bit 0x2 is in masks 0x2b and 0x33 but not in 0x25. A new search word therefore
        // re-highlights the name and the description but leaves the image alone.
        this.mSearchWord = SearchWord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(416);
        super.requestRebind();
    }
    @Override
    public void setHongyue(@Nullable com.mirivex.generatedAPI.api.model.Scenic Hongyue) {
        // The Scenic is registered as local field 0 before it is stored. Bit 0x1 is in every mask,
        // so a new Scenic rewrites all three views.
        updateRegistration(0, Hongyue);
        this.mHongyue = Hongyue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHongyue((com.mirivex.generatedAPI.api.model.Scenic) object, fieldId);
        }
        return false;
    }
    /**
     * Maps Scenic property ids to bits: 0 sets 0x1 (all views), 64 sets 0x4 (image only), 82 sets
     * 0x8 (name only) and 13 sets 0x10 (description only). Each single-view bit is contained in
     * exactly one of the masks 0x25, 0x2b and 0x33.
     */
    private boolean onChangeHongyue(com.mirivex.generatedAPI.api.model.Scenic Hongyue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 13) {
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
        // The bits are copied and cleared under the lock, so a change during the view updates is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchWord = mSearchWord;
        java.lang.String hongyuePicUrl = null;
        com.mirivex.generatedAPI.api.model.Scenic hongyue = mHongyue;
        java.lang.String hongyueName = null;
        java.lang.String hongyueDes = null;
        android.text.Spanned hongyueNameSearchWordToSpanned = null;
        android.text.Spanned hongyueDesSearchWordToSpanned = null;

        // 0x3f covers every bit this binding sets. When hongyue is null, all three strings stay
        // null but are still handed on below.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x25L) != 0) {
                    if (hongyue != null) {
                        // read hongyue.picUrl
                        hongyuePicUrl = hongyue.getPicUrl();
                    }
                }
                if ((dirtyFlags & 0x2bL) != 0) {
                    if (hongyue != null) {
                        // read hongyue.name
                        hongyueName = hongyue.getName();
                    }
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    if (hongyue != null) {
                        // read hongyue.des
                        hongyueDes = hongyue.getDes();
                    }
                }
        }
        // Formatting combines two inputs, so it runs when either the name or the search word
        // changed. For example, only a new search word (0x2) still re-reads hongyue.name, because
        // 0x2 is in 0x2b, and formats it again.
        if ((dirtyFlags & 0x2bL) != 0) {
            // read com.mirivex.app.util.formatter.StringFormatter.formatSearchedString(hongyue.name, searchWord)
            hongyueNameSearchWordToSpanned = com.mirivex.app.util.formatter.StringFormatter.formatSearchedString(hongyueName, searchWord);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // read com.mirivex.app.util.formatter.StringFormatter.formatSearchedString(hongyue.des, searchWord)
            hongyueDesSearchWordToSpanned = com.mirivex.app.util.formatter.StringFormatter.formatSearchedString(hongyueDes, searchWord);
        }

        if ((dirtyFlags & 0x25L) != 0) {
            // The image URL is written only under mask 0x25, so text-only changes do not reload
            // the picture.
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView1, hongyuePicUrl);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hongyueNameSearchWordToSpanned);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hongyueDesSearchWordToSpanned);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

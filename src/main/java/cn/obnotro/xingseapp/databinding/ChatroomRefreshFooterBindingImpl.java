/*
 * Binds a footer layout to a BindingRecyclerView.LoadState, so that the state's status decides
 * which of two inner layouts is shown. A caller sets the state through setFooter or setVariable.
 * Each set, and each property change the state reports through its observable registration, raises
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the object's lock, reads the status once and applies the two visibilities. The bit mask is
 * the only state shared by the setters, the change callback and executeBindings, and every access
 * to it is synchronized.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public class ChatroomRefreshFooterBindingImpl extends ChatroomRefreshFooterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings places the view with id image_anim at index 3 of the bindings array, which
        // the constructor passes to the superclass as its ImageView.
        sViewsWithIds.put(R.id.image_anim, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout loadingLayout;
    @NonNull
    private final android.widget.LinearLayout endLayout;

    public ChatroomRefreshFooterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, one slot per view this binding keeps, before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatroomRefreshFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the footer, which setFooter registers
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The marker tag is cleared once mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        this.loadingLayout = (android.widget.LinearLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.endLayout = (android.widget.LinearLayout) bindings[2];
        this.endLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with 0x4, so the first executeBindings applies
        // both visibilities even before a footer is set; with no footer, the status reads as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies inside the 0x7 mask that executeBindings
                // tests, so both visibilities are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any stored bit means a rebind has not yet run; only executeBindings resets the mask
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 447 is the same variable id that setFooter passes to notifyPropertyChanged; any other id
        // is left unset and reported as false, so the caller can tell that the variable is not
        // part of this layout.
        if (447 == variableId) {
            setFooter((BindingRecyclerView.LoadState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFooter(@Nullable BindingRecyclerView.LoadState Footer) {
        // Registering under local field 0 sends later property changes of the new state to
        // onFieldChange and moves the registration away from any previous state.
        updateRegistration(0, Footer);
        this.mFooter = Footer;
        synchronized(this) {
            // Bit 0x1 marks that the footer object itself was replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(447);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so every change callback goes to onChangeFooter; any
                // other id returns false, meaning no rebind is needed.
                return onChangeFooter((BindingRecyclerView.LoadState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(BindingRecyclerView.LoadState Footer, int fieldId) {
        // Field id 0 is the data binding library's signal that all properties changed, so it is
        // treated like a replaced footer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a bit raised by a setter during
        // binding is kept for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int footerType = 0;
        boolean footerTypeIntDef = false;
        boolean fooerTypeIntDefPull = false;
        boolean fooerTypeIntDefDone = false;
        int loadingLayoutVisibility = 0;
        int endLayoutVisibility = 0;
        BindingRecyclerView.LoadState footer = mFooter;

        if ((dirtyFlags & 0x7L) != 0) {
            if (footer != null) {
                // read footer.getStatus()
                footerType = footer.getStatus();
            }
            // read footer.getStatus() == 2
            footerTypeIntDef = (footerType) == (2);
            // Bits above 0x4 are local branch markers that are never stored; they record which
            // side of each || was taken, so the next comparison is made only when the previous one
            // was false.
            if((dirtyFlags & 0x7L) != 0) {
                if(footerTypeIntDef) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read footer.getStatus() == 2 ? View.VISIBLE : View.GONE
                endLayoutVisibility = (footerTypeIntDef) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Reached only when the status is not 2, as with short-circuit ||; when the status is 2,
        // fooerTypeIntDefPull stays false here and the next step makes it true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read footer.getStatus() == 1
                fooerTypeIntDefPull = (footerType) == (1);
        }
        if((dirtyFlags & 0x7L) != 0) {

                // read (footer.getStatus() == 2) || (footer.getStatus() == 1)
                fooerTypeIntDefPull = (footerTypeIntDef) || (fooerTypeIntDefPull);
            if((dirtyFlags & 0x7L) != 0) {
                if(fooerTypeIntDefPull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Status 4 is tested only when neither 2 nor 1 matched (bit 0x200).
        if ((dirtyFlags & 0x200L) != 0) {
                // read footer.getStatus() == 4
                fooerTypeIntDefDone = (footerType) == (4);
        }
        // Worked cases: status 2 gives endLayout VISIBLE and loadingLayout GONE; status 1 or 4
        // hides both; a null footer (status 0) or any other status shows loadingLayout and hides
        // endLayout.
        if((dirtyFlags & 0x7L) != 0) {

                // read (footer.getStatus() == 2) || (footer.getStatus() == 1) || (footer.getStatus() == 4)
                fooerTypeIntDefDone = (fooerTypeIntDefPull) || (fooerTypeIntDefDone);
            if((dirtyFlags & 0x7L) != 0) {
                if(fooerTypeIntDefDone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ((footer.getStatus() == 2) || (footer.getStatus() == 1) || (footer.getStatus() == 4)) ? View.GONE : View.VISIBLE
                loadingLayoutVisibility = ((fooerTypeIntDefDone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With no stored bit raised, both setVisibility calls are skipped and the views stay as
        // they were.
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingLayout.setVisibility(loadingLayoutVisibility);
            this.endLayout.setVisibility(endLayoutVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

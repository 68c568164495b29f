/*
 * Shows or hides the footer tip from the LoadState status. setFooter and status change
 * notifications set dirty bits. executeBindings then maps status 1, 2 or 4 to GONE and every other
 * status, including a null footer, to VISIBLE. The status checks are chained so each comparison
 * runs only when the earlier ones fail.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ControlFindRefreshFooterBindingImpl extends ControlFindRefreshFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes or id-mapped views; the root is the only slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ControlFindRefreshFooterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is used: the root LinearLayout that becomes llTip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ControlFindRefreshFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves observer slot 0 for the footer LoadState.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.llTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full refresh and is part of mask 0x7, which every binding step
                // below tests.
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
        // Only id 447 is routed to setFooter. Other ids return false.
        if (447 == variableId) {
            setFooter((com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 0 makes the footer's change notifications reach onChangeFooter. Bit 0x1
     * makes the status be read again on the next pass.
     */
    @Override
    public void setFooter(@Nullable com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState footer) {
        updateRegistration(0, footer);
        this.mFooter = footer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(447);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0, a whole-object change, sets 0x1. Field 4 sets 0x2. Both bits lie in mask 0x7, so
     * either one triggers a fresh status read.
     */
    private boolean onChangeFooter(com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState Footer, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so notifications that arrive while the
        // views are being bound are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState footer = mFooter;
        int footerStatus = 0;
        boolean footerStatusInt2 = false;
        boolean footerStatusInt1 = false;
        boolean footerStatusInt2OrInt1 = false;
        boolean footerStatusInt4 = false;
        boolean footerStatusInt2OrInt1OrInt4 = false;
        int llTipVisibility = 0;

        // 0x7 combines a set footer (0x1), a status change (0x2) and a full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                // A null footer leaves the status at 0, which matches none of 1, 2 or 4, so the
                // tip stays VISIBLE.
                if (footer != null) {
                    // read footer.status
                    footerStatus = footer.getStatus();
                }


                // read footer.status == 2
                footerStatusInt2 = (footerStatus) == (2);
            // 0x40 or 0x20 records whether the status was 2. The status == 1 test below runs only
            // on 0x20.
            if((dirtyFlags & 0x7L) != 0) {
                if(footerStatusInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Reached only when the status is not 2, so the second comparison is skipped once the
        // first one is true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read footer.status == 1
                footerStatusInt1 = (footerStatus) == (1);
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // read footer.status == 2 ? true : footer.status == 1
                footerStatusInt2OrInt1 = ((footerStatusInt2) ? (true) : (footerStatusInt1));
            // 0x80 marks that neither 2 nor 1 matched. Only then is status 4 tested.
            if((dirtyFlags & 0x7L) != 0) {
                if(footerStatusInt2OrInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Example: status 4 fails the tests for 2 and 1, reaches this test, and gives GONE. Status
        // 3 fails all three tests and gives VISIBLE.
        if ((dirtyFlags & 0x80L) != 0) {
                // read footer.status == 4
                footerStatusInt4 = (footerStatus) == (4);
        }

        // This is the final or-chain. Each earlier true result short-circuits it to true.
        if ((dirtyFlags & 0x7L) != 0) {
                // read (footer.status == 2 || footer.status == 1) ? true : footer.status == 4
                footerStatusInt2OrInt1OrInt4 = ((footerStatusInt2OrInt1) ? (true) : (footerStatusInt4));
            if((dirtyFlags & 0x7L) != 0) {
                if(footerStatusInt2OrInt1OrInt4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the tip is hidden for status 1, 2 and 4
                llTipVisibility = ((footerStatusInt2OrInt1OrInt4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The visibility is written only when one of the three trigger bits was set.
        if ((dirtyFlags & 0x7L) != 0) {

            this.llTip.setVisibility(llTipVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

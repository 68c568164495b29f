/*
 * Drives the refresh header's views from a BindingRecyclerView.LoadState. setLoadState and
 * observed property changes record bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, recomputes only the values they cover and pushes
 * them into the views. Bit 0x1 means a new or wholly changed state, and 0x2, 0x4 and 0x8 mean
 * property ids 5, 4 and 3 changed. Bit 0x10 means everything was invalidated.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public class CommonRefreshHeaderBindingImpl extends CommonRefreshHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only image_anim is located by id, into slot 4 of the five-slot bindings array, while
        // slots 0 to 3 are the tagged views read in the constructor.
        sViewsWithIds.put(R.id.image_anim, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Starts with every bit set and is narrowed to 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonRefreshHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonRefreshHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is passed, slot 0, which holds the LoadState registered in
        // setLoadState.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Schedules the first executeBindings so the views show the null-state defaults before any
        // state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in both masks used by executeBindings, so every view value is
                // recomputed.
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
        // Only this variable id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (409 == variableId) {
            setLoadState((com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadState(@Nullable com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState LoadState) {
        // Registers the new state in slot 0 so its property changes reach onFieldChange; setting a
        // different object moves the listener to that object.
        updateRegistration(0, LoadState);
        this.mLoadState = LoadState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(409);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadState((com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadState(com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState LoadState, int fieldId) {
        // fieldId 0 stands for a change of the whole object and is treated like setting a new
        // state; any unlisted id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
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
            // Reading and clearing in one synchronized block means changes arriving during the
            // rest of the method set fresh bits and trigger another pass instead of being lost.
            mDirtyFlags = 0;
        }
        BindingRecyclerView.LoadState loadState = mLoadState;
        java.lang.String pullHintText = null;
        boolean loadStateRefreshEnding = false;
        boolean loadStatePullPercentInt100 = false;
        boolean loadStateStatusInt4 = false;
        boolean refreshFinished = false;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x17 covers a new state, invalidation and property ids 5 and 4, and any of these can
            // change the visibility result.
            if ((dirtyFlags & 0x17L) != 0) {
                if (loadState != null) {
                    // read loadState.refreshEnding
                    loadStateRefreshEnding = loadState.isRefreshEnding();
                }
                // Bit 0x20 is set only on the local copy when the refresh is not ending, and it
                // gates the status read below.
                if (loadStateRefreshEnding) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read loadState.pullPercent > 100
                loadStatePullPercentInt100 = (loadState != null ? loadState.getPullPercent() : 0) > 100;
                if (loadStatePullPercentInt100) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                pullHintText = loadStatePullPercentInt100 ? "释放即可刷新" : "下拉刷新";
            }
        }

        // the status is only read while the refresh is not ending
        if ((dirtyFlags & 0x20L) != 0) {
            // read loadState.status == 4
            loadStateStatusInt4 = (loadState != null ? loadState.getStatus() : 0) == 4;
        }

        if ((dirtyFlags & 0x17L) != 0) {
            // When refreshEnding is true the status is never read and stays false, but the result
            // is already true. With a null state both are false, so mboundView1 is shown and
            // mboundView3 hidden.
            refreshFinished = loadStateRefreshEnding || loadStateStatusInt4;
            if (refreshFinished) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            mboundView3Visibility = refreshFinished ? View.VISIBLE : View.GONE;
            mboundView1Visibility = refreshFinished ? View.GONE : View.VISIBLE;
        }
        // Views are touched only when a visibility input changed, so a change of only property id
        // 3 (bit 0x8) updates just the text.
        if ((dirtyFlags & 0x17L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, pullHintText);
        }
    }
}

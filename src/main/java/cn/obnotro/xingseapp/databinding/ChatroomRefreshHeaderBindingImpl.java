/*
 * Drives a pull-to-refresh header from a BindingRecyclerView.LoadState. Whether refreshing is
 * ending or the status is 4 decides whether progressLayout or endLayout is visible, and the pull
 * percentage picks the text shown in statusText. setLoadState and the observable callback raise
 * bits in mDirtyFlags and request a rebind, and executeBindings consumes those bits under the
 * lock. Separate bits let one property redo only its own part: properties 5 and 4 redo the
 * visibilities, property 3 redoes the text, and a replaced state or invalidateAll redoes both.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public class ChatroomRefreshHeaderBindingImpl extends ChatroomRefreshHeaderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // image_anim lands at index 4, after the four tagged views at indexes 0 to 3.
        sViewsWithIds.put(R.id.image_anim, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout progressLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.LinearLayout endLayout;

    public ChatroomRefreshHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the frame root, progressLayout, statusText, endLayout and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatroomRefreshHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the load state.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLayout = (android.widget.LinearLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.endLayout = (android.widget.LinearLayout) bindings[3];
        this.endLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies in both of the masks used by
                // executeBindings, 0x17 and 0x19, so the first pass sets the visibilities and the
                // text.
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
        // 409 matches the id notified by setLoadState; other ids are reported as false.
        if (409 == variableId) {
            setLoadState((BindingRecyclerView.LoadState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadState(@Nullable BindingRecyclerView.LoadState LoadState) {
        // Observing the state as local field 0 sends its property changes to onFieldChange;
        // replacing the state moves the registration to the new object.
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
                return onChangeLoadState((BindingRecyclerView.LoadState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadState(BindingRecyclerView.LoadState LoadState, int fieldId) {
        // Field id 0 means all properties changed and counts as a replaced state (0x1).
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
            // Taking and clearing the mask in one synchronized step keeps any bit raised during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean refresh_ending = false;
        BindingRecyclerView.LoadState loadState = mLoadState;
        int loadStateStatus = 0;
        java.lang.String statusTextLoadStatePullPercentI1 = null;
        int loadStatePullPercent = 0;
        int progressLayoutLoadStatus4GONEVISIBLE = 0;
        boolean loadStatus4 = false;
        int endLayoutLoadStatus4VISIBLEGONE = 0;
        boolean javaLangStringLoadStatePullPercentInt100 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x17 covers a replaced state, properties 5 and 4, and a full rebind; a null
            // state leaves refresh_ending false.
            if ((dirtyFlags & 0x17L) != 0) {
                    if (loadState != null) {
                        // read loadState.refreshEnding
                        refresh_ending = loadState.isRefreshEnding();
                    }
                if((dirtyFlags & 0x17L) != 0) {
                    // 0x20 marks that refresh_ending was false, the only case in which the status
                    // must still be read for the || below.
                    if(refresh_ending) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // Mask 0x19 covers a replaced state, property 3 and a full rebind; a null state gives
            // a percentage of 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (loadState != null) {
                        // read loadState.pullPercent
                        loadStatePullPercent = loadState.getPullPercent();
                    }

                    // read loadState.pullPercent > 100
                    javaLangStringLoadStatePullPercentInt100 = (loadStatePullPercent) > (100);
                // Only values strictly above 100 pick the first of the two fixed strings: 120
                // selects it, while 100, or the 0 from a null state, selects the second.
                if((dirtyFlags & 0x19L) != 0) {
                    if(javaLangStringLoadStatePullPercentInt100) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read loadState.pullPercent > 100 ? release text : pull text
                    statusTextLoadStatePullPercentI1 = ((javaLangStringLoadStatePullPercentInt100) ? ("\u91ca\u653e\u5373\u53ef\u52a0\u8f7d") : ("\u4e0b\u62c9\u52a0\u8f7d"));
            }
        }

        // The status is read only when refresh_ending was false, as with short-circuit ||.
        if ((dirtyFlags & 0x20L) != 0) {

                if (loadState != null) {
                    // read loadState.status
                    loadStateStatus = loadState.getStatus();
                }

                // read loadState.status == 4
                loadStatus4 = (loadStateStatus) == (4);
        }
        if((dirtyFlags & 0x17L) != 0) {

                // read loadState.refreshEnding || loadState.status == 4
                loadStatus4 = (refresh_ending) || (loadStatus4);
            // Worked cases: refreshEnding true, or false with status 4, shows endLayout and hides
            // progressLayout; any other status, including a null state, shows progressLayout and
            // hides endLayout.
            if((dirtyFlags & 0x17L) != 0) {
                if(loadStatus4) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read (loadState.refreshEnding || loadState.status == 4) ? View.VISIBLE : View.GONE
                endLayoutLoadStatus4VISIBLEGONE = ((loadStatus4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (loadState.refreshEnding || loadState.status == 4) ? View.GONE : View.VISIBLE
                progressLayoutLoadStatus4GONEVISIBLE = ((loadStatus4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.progressLayout.setVisibility(progressLayoutLoadStatus4GONEVISIBLE);
            this.endLayout.setVisibility(endLayoutLoadStatus4VISIBLEGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged; this
            // runs only for bits in mask 0x19.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextLoadStatePullPercentI1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

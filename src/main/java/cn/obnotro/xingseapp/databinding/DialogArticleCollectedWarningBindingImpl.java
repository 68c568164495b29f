/*
 * Implements that binding with one input, the CommonDialogModel registered in local slot 0.
 * Setting or changing the model sets bits in mDirtyFlags: 0x1 for a new or wholly changed model,
 * 0x2 for property id 362, and 0x4 for a full refresh. executeBindings takes and clears those bits
 * under the lock. When any of these bits is set, it reads isNoMoreShown and shows the ImageView at
 * index 1 when the value is true, or sets it GONE otherwise; no other view is written.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.article.CommonDialogModel;

public class DialogArticleCollectedWarningBindingImpl extends DialogArticleCollectedWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to indices 2 to 4; index 0 is the root RelativeLayout and index 1 the bound
        // ImageView, both found by mapBindings without this table.
        sViewsWithIds.put(R.id.icon_collected_warning_center, 2);
        sViewsWithIds.put(R.id.no_warning_again, 3);
        sViewsWithIds.put(R.id.article_collected_share, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public DialogArticleCollectedWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogArticleCollectedWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, which setViewModel uses as slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the first pass after construction sets the
                // ImageView's visibility even before any model is set.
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
        // Only id 330 is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast.
        if (330 == variableId) {
            setViewModel((CommonDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonDialogModel ViewModel) {
        // The change listener moves from the old model to the new one before the new model is
        // stored, so later notifications from it reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CommonDialogModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CommonDialogModel ViewModel, int fieldId) {
        // Id 0 means the whole model changed and 362 means one of its properties changed. Both
        // lead to the same recomputation because the mask in executeBindings covers both bits; any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 362) {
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
        synchronized(this) {
            // Snapshot then clear, so a change that arrives during binding schedules its own later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonDialogModel viewModel = mViewModel;
        boolean viewModelNoMoreShown = false;
        int viewModelNoMoreShownViewVISIBLEViewGONE = 0;

        // Example: a null model reads as false and gives GONE, while a model whose isNoMoreShown
        // returns true gives VISIBLE.
        long dirtyFlagsAndDiff1 = dirtyFlags & 0x7L;
        if (dirtyFlagsAndDiff1 != 0) {

                        // read viewModel.noMoreShown
            viewModelNoMoreShown = (viewModel != null) ? viewModel.isNoMoreShown() : false;
        
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNoMoreShown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                    // read viewModel.noMoreShown ? VISIBLE : GONE
            viewModelNoMoreShownViewVISIBLEViewGONE = ((viewModelNoMoreShown) ? (View.VISIBLE) : (View.GONE));
        
        }

        // The visibility is written only when one of the three bits was set; otherwise the
        // ImageView keeps its current state.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelNoMoreShownViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

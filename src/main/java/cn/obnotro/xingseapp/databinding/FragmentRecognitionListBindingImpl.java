/*
 * Binds fragment_recognition_list: the data object's card list, and the visibility of the
 * navigation bar, loading image and scroll-to-top button taken from the view model. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * copies and clears the flags under the lock, and it updates only the views whose mask shares a
 * bit with them. invalidateAll sets bit 0x10, and every mask includes that bit, so a full
 * invalidation rewrites all four views.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class FragmentRecognitionListBindingImpl extends FragmentRecognitionListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every bound view is found by its binding tag, not by an id or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecognitionListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the list, navigation bar, loading image and button at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecognitionListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the data and slot 1 the view model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.obnotro.npuitoolkit.control.NPNavigationBar) bindings[2]
            , (com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView) bindings[1]
            );
        this.btnScrollToTop.setTag(null);
        this.imageLoading.setTag(null);
        this.navigationBar.setTag(null);
        this.unidentifiedList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 418 is the id that setData reports through notifyPropertyChanged and 330 is the one
        // setViewModel reports; any other id returns false.
        if (418 == variableId) {
            setData((com.mirivex.app.pages.recognition.model.RecognitionData) variable);
        }
        else if (330 == variableId) {
            setViewModel((com.mirivex.app.pages.recognition.RecognitionList.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirivex.app.pages.recognition.model.RecognitionData Data) {
        // Moves observable slot 0 from the old data to the new one, so later card list changes
        // reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.mirivex.app.pages.recognition.RecognitionList.ViewModel ViewModel) {
        // Slot 1 now watches this view model for its loaded and atTop changes.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a new card list (or all properties) sets the list again: setting it resets
                // the list's load state, which would re-arm loading more after each page.
                return (fieldId == 0 || fieldId == 341) && markDirty(0x1L);
            case 1 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // 304 is loaded and 441 atTop; 0 is the whole view model.
        switch (fieldId) {
            case 0 :
                return markDirty(0x2L);
            case 304 :
                return markDirty(0x4L);
            case 441 :
                return markDirty(0x8L);
        }
        return false;
    }

    /**
     * Always returns true, so each accepted change also reports that a rebind is needed.
     */
    private boolean markDirty(long flag) {
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.recognition.model.RecognitionData data = mData;
        com.mirivex.app.pages.recognition.RecognitionList.ViewModel viewModel = mViewModel;

        // Example: setData sets 0x1, and 0x11 & 0x1 is non-zero, so the list is set again; a
        // loaded change sets 0x4, which matches only 0x16, so only the loading image is touched.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null data object gives a null list to setModelList.
            android.databinding.ObservableList dataCardDataList = data != null ? data.getCardDataList() : null;
            com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.setModelList(this.unidentifiedList, dataCardDataList);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // viewModel != null ? View.VISIBLE : View.GONE
            this.navigationBar.setVisibility(((viewModel != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Also runs on a new view model (0x2), since loaded may differ between view models.
        if ((dirtyFlags & 0x16L) != 0) {
            // viewModel != null && !viewModel.loaded ? View.VISIBLE : View.GONE
            boolean loading = viewModel != null && !viewModel.getLoaded();
            this.imageLoading.setVisibility(((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // 0x1a combines the viewModel bit, the atTop bit and the full-invalidate bit.
        if ((dirtyFlags & 0x1aL) != 0) {
            // viewModel != null && !viewModel.atTop ? View.VISIBLE : View.GONE
            boolean awayFromTop = viewModel != null && !viewModel.isAtTop();
            this.btnScrollToTop.setVisibility(((awayFromTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loaded
        flag 3 (0x8L): viewModel.atTop
        flag 4 (0x10L): null
    flag mapping end*/
}

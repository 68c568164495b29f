/*
 * Fills a LinearLayout with one child per result item of the quick-recognize ViewModel, passing
 * the list and the ViewModel's recognized-result provider to
 * ViewGroupBindingExtension.setViewGroupModels. Only setViewModel registers a listener, sets a
 * dirty bit and asks for a rebind; setItem and setVm just store their argument. Change events and
 * invalidateAll set bits in mDirtyFlags, and executeBindings takes and clears them, rewriting the
 * children when any bit in 0x3c is set.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirivex.app.pages.detail.ItemDetailTopQuickRecognizeBinder;
import com.mirivex.app.pages.detail.ItemDetailViewModel;
import com.mirivex.generatedAPI.api.model.Item;

public class ControlItemDetailQuickRecognitionBindingImpl extends ControlItemDetailQuickRecognitionBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * iv_background and layout_quick_recognition_items have no binding expression but still get
     * slots 2 and 3 for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.iv_background, 2);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.layout_quick_recognition_items, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Builds a 4-slot array: 0 is the root, which becomes rlDetailQuickRecognition, and 1 is the
     * LinearLayout that receives the children.
     */
    public ControlItemDetailQuickRecognitionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlItemDetailQuickRecognitionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 the item, 1 vm, 2 the quick-recognize ViewModel, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlDetailQuickRecognition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, which lies in the 0x3c mask, so the next pass rebuilds the children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable ids 143, 329 and 330 go to setItem, setVm and setViewModel; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            setItem((Item) variable);
        }
        else if (329 == variableId) {
            setVm((ItemDetailViewModel) variable);
        }
        else if (330 == variableId) {
            setViewModel((ItemDetailTopQuickRecognizeBinder.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without a dirty bit or a rebind request, so this call alone changes
     * nothing on screen.
     */
    public void setItem(@Nullable Item Item) {
        this.mItem = Item;
    }
    /**
     * Like setItem, this only stores the reference.
     */
    public void setVm(@Nullable ItemDetailViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Moves the slot-2 listener to the new ViewModel and sets 0x4, which is in 0x3c, so the next
     * pass hands over the new list and provider, or two nulls when ViewModel is null.
     */
    public void setViewModel(@Nullable ItemDetailTopQuickRecognizeBinder.ViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    /**
     * A true result reports that a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Item) object, fieldId);
            case 1 :
                return onChangeVm((ItemDetailViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((ItemDetailTopQuickRecognizeBinder.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-item change sets 0x1, which lies outside 0x3c, so executeBindings clears it without
     * touching any view.
     */
    private boolean onChangeItem(Item Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-vm change sets 0x2, which is also outside 0x3c and so has no effect on the views.
     */
    private boolean onChangeVm(ItemDetailViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change gives 0x4, field 452 gives 0x8 and field 410 gives 0x10, and all three are in
     * 0x3c. Example: field 410 fires, 0x10 & 0x3c is 0x10, so both values are read again and
     * setViewGroupModels runs.
     */
    private boolean onChangeViewModel(ItemDetailTopQuickRecognizeBinder.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 452) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 410) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; bits set during this pass remain for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.detail.ItemDetailTopQuickRecognizeBinder.ViewModel viewModel = mViewModel;
        java.util.List<com.mirivex.app.pages.detail.ItemDetailTopQuickRecognizeBinder.ResultItem> viewModelResultItems = null;
        com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider viewModelRecognizedResultProvider = null;

        // 0x3c is 0x20, 0x10, 0x8 and 0x4. The list and provider are always read together, and
        // with a null ViewModel both stay null.
        if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.recognizedResultProvider
                    viewModelRecognizedResultProvider = viewModel.getRecognizedResultProvider();
                    // read viewModel.resultItems
                    viewModelResultItems = viewModel.getResultItems();
                }
        }
        // Uses the same mask as the reads, so the list and provider passed here are the ones just
        // read.
        if ((dirtyFlags & 0x3cL) != 0) {

            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.mboundView1, viewModelResultItems, viewModelRecognizedResultProvider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

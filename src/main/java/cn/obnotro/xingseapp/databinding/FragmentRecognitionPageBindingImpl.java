/*
 * Binds the recognition page layout: it maps the inflated view tree onto typed fields, keeps the
 * included toolbar binding in step, and shows or hides the scroll-to-top image from the bound
 * RecognitionData. setData registers the data object, sets a dirty bit and schedules a rebind. A
 * change reported by that object sets the same bit through onFieldChange. executeBindings then
 * copies and clears the bits under the lock, updates the image's visibility and runs the toolbar's
 * own pending bindings.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class FragmentRecognitionPageBindingImpl extends FragmentRecognitionPageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, indices 0 to 8: the toolbar layout is included inside the view in slot 1,
        // and its binding lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Views with an id are found through this map. Slots 0, 1 and 3 have no entry here, so
        // mapBindings finds them by the tags the layout gives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_difficult, 4);
        sViewsWithIds.put(R.id.view_difficult_dot, 5);
        sViewsWithIds.put(R.id.iv_bang, 6);
        sViewsWithIds.put(R.id.iv_upload_pic, 7);
        sViewsWithIds.put(R.id.recognition_list_container, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRecognitionPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecognitionPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because only the data object is registered, as local field 0. The
        // slots are passed in the order the base constructor expects, not in index order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[5]
            );
        // mapBindings found these three views by their tags, and the tags are cleared once the
        // views are held in fields.
        this.ivScrollToTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x2, so the first pass sets the image's
        // visibility even before any data is set.
        invalidateAll();
    }

    /**
     * A full refresh also invalidates the toolbar binding, so the included layout is redrawn in
     * the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding has dirty bits or the toolbar still has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (418 == variableId) {
            setData((com.mirivex.app.pages.recognition.model.RecognitionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirivex.app.pages.recognition.model.RecognitionData Data) {
        // Registering as local field 0 moves the listener from any earlier data object to this
        // one. Later field changes of the new object reach onFieldChange with local id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field change of the data object, whatever its field id, sets bit 0x1, and returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return markDirty(0x1L);
        }
        return false;
    }

    private boolean markDirty(long flag) {
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.recognition.model.RecognitionData data = mData;

        // Mask 0x3 covers a new data object (0x1) and a full invalidation (0x2). For example, with
        // null data dataAtTop is false and the image is VISIBLE, while data whose isAtTop()
        // returns true gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // The scroll-to-top button shows only once the list has left its top.
            boolean dataAtTop = data != null && data.isAtTop();
            this.ivScrollToTop.setVisibility(dataAtTop ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // The toolbar binding runs its pending work after this layout's own view has been set.
        executeBindingsOn(naviBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

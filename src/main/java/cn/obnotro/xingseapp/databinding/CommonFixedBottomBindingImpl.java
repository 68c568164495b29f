/*
 * Binds the fixed bottom bar to a DetailBottomViewModel and shows its favourite count in
 * textFavouriteCount through a formatted string resource. setVm, the model's change callback and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings reads the count
 * once and sets the text whenever any of the three stored bits is raised.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.DetailBottomViewModel;

public class CommonFixedBottomBindingImpl extends CommonFixedBottomBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_share, 2);
        sViewsWithIds.put(R.id.btn_comment, 3);
        sViewsWithIds.put(R.id.btn_upvote, 4);
        // The three buttons and the image are found by id at indexes 2 to 5; the root and the
        // count text take the tagged slots 0 and 1.
        sViewsWithIds.put(R.id.iv_upvote_anim, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textFavouriteCount;

    public CommonFixedBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonFixedBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered for the superclass: 3 is the comment button, 2 share, 4 upvote
        // and 5 the animation image.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFavouriteCount = (android.widget.TextView) bindings[1];
        this.textFavouriteCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies in the 0x7 mask, so the count text is set on
                // the first pass even with no model, when the count is 0.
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
        // 329 is also the id notified by setVm; other ids are reported as false.
        if (329 == variableId) {
            setVm((DetailBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable DetailBottomViewModel Vm) {
        // Observing the model as local field 0 sends its property changes to onFieldChange and
        // moves the registration off any previous model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((DetailBottomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DetailBottomViewModel Vm, int fieldId) {
        // Field id 0 means all properties changed and is treated as a replaced model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 119) {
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
        // The mask is taken and cleared in one locked step, so a bit raised during binding
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmFavouriteCount = 0;
        java.lang.String textFavouriteCountAndroidStringTextZanWithCountVmFavouriteCount = null;
        DetailBottomViewModel vm = mVm;

        // The count is the single format argument of the text_zan_with_count resource, read
        // through the text view's resources; a count of 12 is formatted into that string.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the count at 0.
                if (vm != null) {
                    // read vm.favouriteCount
                    vmFavouriteCount = vm.getFavouriteCount();
                }


                // read @string/text_zan_with_count
                textFavouriteCountAndroidStringTextZanWithCountVmFavouriteCount = textFavouriteCount.getResources().getString(R.string.text_zan_with_count, vmFavouriteCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the formatted text is
            // unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textFavouriteCount, textFavouriteCountAndroidStringTextZanWithCountVmFavouriteCount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a DetailBottomViewModel to the upvote ImageView and chooses its icon from the model's
 * favourite value. The share button and the comment text are only looked up by id and get no bound
 * values. setVm and the observer callback onChangeVm set bits in mDirtyFlags under the object
 * lock, and executeBindings takes and clears them before recomputing the icon. The invalidateAll
 * call in the constructor makes the first pass set the icon.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.DetailBottomViewModel;

public class ControlDetailFixedBottomBindingImpl extends ControlDetailFixedBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression sit at fixed indexes in the binding array:
        // txt_comment at 2 and btn_share at 3, after the root (0) and the upvote button (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_comment, 2);
        sViewsWithIds.put(R.id.btn_share, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ControlDetailFixedBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlDetailFixedBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: share is index 3, upvote is index 1
        // and comment is index 2.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.btnUpvote.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the next pass recomputes the icon.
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
        // 329 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (329 == variableId) {
            setVm((DetailBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DetailBottomViewModel Vm) {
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
        // Field id 0 marks the whole model as changed, and 414 sets 0x2, which also triggers the
        // icon pass. Any other field id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 414) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable btnUpvoteDrawable = null;
        Boolean vmFavourite = null;
        boolean vmFavouriteIsNull = false;
        boolean notFavourite = false;
        DetailBottomViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read vm.favourite
                    vmFavourite = vm != null ? vm.getFavourite() : null;

                    vmFavouriteIsNull = vmFavourite == null;
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmFavouriteIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // The 0x8 bit, set only when favourite is non-null, gates the unboxing. When favourite is
        // null, notFavourite stays false and the null case decides on its own.
        if ((dirtyFlags & 0x8L) != 0) {

                // read !vm.favourite
                notFavourite = !ViewDataBinding.safeUnbox(vmFavourite);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // an unknown favourite state shows the unvoted icon
                boolean showUnvoted = vmFavouriteIsNull ? true : notFavourite;
                if((dirtyFlags & 0x7L) != 0) {
                    if(showUnvoted) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            // Example: favourite TRUE gives notFavourite false and the
            // icon_article_bottom_upvote_sel icon. FALSE, null or a null vm give
            // icon_article_bottom_upvote_nor.
            btnUpvoteDrawable = showUnvoted ?
                    getDrawableFromResource(btnUpvote, R.drawable.icon_article_bottom_upvote_nor)
                    :
                    getDrawableFromResource(btnUpvote, R.drawable.icon_article_bottom_upvote_sel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Reapplied only on a pass that carries bit 0x1, 0x2 or 0x4.
            ImageViewBindingAdapter.setImageDrawable(this.btnUpvote, btnUpvoteDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.favourite
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.favourite != null
        flag 4 (0x10L): vm.favourite == null
    flag mapping end*/
}

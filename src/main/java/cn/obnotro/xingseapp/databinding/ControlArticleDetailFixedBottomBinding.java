/*
 * Binds a DetailBottomViewModel to the fixed bottom bar layout, showing a normal or selected
 * drawable on the collect and upvote icons according to its collected and favourite flags. setVm
 * and the observer on slot 0 turn changes into dirty bits. executeBindings takes and clears them
 * under the lock and redraws only the icon whose inputs changed. The comment text view is exposed
 * but bound to nothing here.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.DetailBottomViewModel;

public class ControlArticleDetailFixedBottomBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // txt_comment has an id but no expression, so it is mapped to slot 3 and the constructor
        // leaves its tag in place.
        sViewsWithIds.put(R.id.txt_comment, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnCollect;
    @NonNull
    public final android.widget.ImageView btnUpvote;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView txtComment;
    // variables
    @Nullable
    private DetailBottomViewModel mVm;

    /**
     * Starts with all bits set so bindings are pending before the constructor's invalidateAll. Bit
     * 0x1 marks a new or wholly changed view model, 0x2 collected, 0x4 favourite and 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ControlArticleDetailFixedBottomBinding(DataBindingComponent bindingComponent, View root) {
        // A single observer slot, number 0, holds the view model.
        super(bindingComponent, root, 1);
        // Slot 0 is the root LinearLayout, slots 1 and 2 are the collect and upvote icons, and
        // slot 3 is the comment text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnCollect = (android.widget.ImageView) bindings[1];
        this.btnCollect.setTag(null);
        this.btnUpvote = (android.widget.ImageView) bindings[2];
        this.btnUpvote.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtComment = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits in both masks 0xb and 0xd, so a full invalidation redraws both icons.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // 209 is the vm variable id, the same one setVm notifies.
        case 209 :
            setVm((DetailBottomViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setVm(@Nullable DetailBottomViewModel Vm) {
        // Moves observer slot 0 to the new view model, so its collected and favourite changes
        // reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in both icon masks, so a new view model refreshes both icons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Nullable
    public DetailBottomViewModel getVm() {
        return mVm;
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
        switch (fieldId) {
            // Field 0 means the whole view model changed, which is handled like setVm with bit
            // 0x1.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // collected
            case 36: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // favourite
            case 73: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during the pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCollected = false;
        boolean vmFavourite = false;
        Drawable upvoteDrawable = null;
        Drawable collectDrawable = null;
        // Reading mVm once keeps both icons based on the same view model.
        DetailBottomViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb combines full invalidation, collected and a new view model. For example, a
            // favourite change sets only 0x4, which fails this mask but passes 0xd, so only the
            // upvote icon is rebuilt.
            if ((dirtyFlags & 0xbL) != 0) {
                // With a null view model vmCollected stays false, so the normal collect icon is
                // shown.
                if (vm != null) {
                    // read vm.collected
                    vmCollected = vm.isCollected();
                }
                // read !vm.collected
                boolean vmCollectedNot = !vmCollected;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (vmCollectedNot) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if (vmCollectedNot) {
                    collectDrawable = getDrawableFromResource(R.drawable.icon_article_collect_nor);
                }
                else {
                    collectDrawable = getDrawableFromResource(R.drawable.icon_article_collect_sel);
                }
            }
            // 0xd combines full invalidation, favourite and a new view model.
            if ((dirtyFlags & 0xdL) != 0) {
                // A null view model leaves vmFavourite false, which shows the normal upvote icon.
                if (vm != null) {
                    // read vm.favourite
                    vmFavourite = vm.isFavourite();
                }
                // read !vm.favourite
                boolean vmFavouriteNot = !vmFavourite;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vmFavouriteNot) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (vmFavouriteNot) {
                    upvoteDrawable = getDrawableFromResource(R.drawable.icon_article_bottom_upvote_nor);
                }
                else {
                    upvoteDrawable = getDrawableFromResource(R.drawable.icon_article_bottom_upvote_sel);
                }
            }
        }
        // Each icon is set only under the mask used to build its drawable, so collectDrawable has
        // always been assigned by this point.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnCollect, collectDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnUpvote, upvoteDrawable);
        }
    }

    @NonNull
    public static ControlArticleDetailFixedBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlArticleDetailFixedBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ControlArticleDetailFixedBottomBinding) DataBindingUtil.inflate(inflater, R.layout.control_article_detail_fixed_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlArticleDetailFixedBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlArticleDetailFixedBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.control_article_detail_fixed_bottom, null, false), bindingComponent);
    }
    @NonNull
    public static ControlArticleDetailFixedBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlArticleDetailFixedBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's tag is rejected with a RuntimeException.
        if (!"layout/control_article_detail_fixed_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControlArticleDetailFixedBottomBinding(bindingComponent, view);
    }
}

/*
 * Binds a comment-header row to a CommentHeadViewModel. The row's root is hidden when the comment
 * count is zero; otherwise the row shows a formatted count text. Replacing the view model, calling
 * invalidateAll, or a change notification from the registered model each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * count once and writes both the visibility and the text.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.detail.CommentHeadViewModel;

public class ItemDetailCommentHeadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView textComment;
    public final TextView textCount;
    private CommentHeadViewModel mVmCommentHead;
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the
     * constructor's invalidateAll narrows it to 0x4. 0x1 means the model was replaced or all its
     * fields changed, 0x2 means field 24 changed, and 0x4 means full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only text_comment is found by id, into slot 2. Slots 0 and 1 (the root and textCount)
        // are found by tag, and the constructor then clears those tags.
        sViewsWithIds.put(R.id.text_comment, 2);
    }

    public ItemDetailCommentHeadBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, index 0, which setVmCommentHead registers the model in.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textComment = (TextView) bindings[2];
        this.textCount = (TextView) bindings[1];
        this.textCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; 0x4 falls inside the 0x7 mask, so the next pass
            // rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id changes nothing and returns false, so the caller can tell the variable
            // doesn't belong to this layout.
            case 111:
                setVmCommentHead((CommentHeadViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVmCommentHead(CommentHeadViewModel VmCommentHead) {
        // Registering in slot 0 routes the new model's change notifications through onFieldChange,
        // replacing whatever was registered there before.
        updateRegistration(0, VmCommentHead);
        this.mVmCommentHead = VmCommentHead;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public CommentHeadViewModel getVmCommentHead() {
        return mVmCommentHead;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmCommentHead((CommentHeadViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field ids 0 and 24 mark the binding dirty; any other id returns false and causes no
     * rebind. Both bits fall under the 0x7 mask, so either one recomputes both visibility and
     * text.
     */
    private boolean onChangeVmCommentHead(CommentHeadViewModel VmCommentHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 24: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmCountGetCount = 0;
        boolean vmCountCountEquals0 = false;
        int vmCountInt0Visi = 0;
        java.lang.String textCountAndroidInteger = null;
        CommentHeadViewModel vmCommentHead = mVmCommentHead;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model the count stays 0, so the row is hidden.
                if (vmCommentHead != null) {
                    // read vmCommentHead.count
                    vmCountGetCount = vmCommentHead.getCount();
                }


                // read vmCommentHead.count == 0
                vmCountCountEquals0 = (vmCountGetCount) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmCountCountEquals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vmCommentHead.count == 0 ? View.GONE : View.VISIBLE
                vmCountInt0Visi = ((vmCountCountEquals0) ? (View.GONE) : (View.VISIBLE));


                // read getRoot().getResources().getString(R.string.text_comment_count, vmCommentHead.count)
                textCountAndroidInteger = getRoot().getResources().getString(R.string.text_comment_count, vmCountGetCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.rootLayout.setVisibility(vmCountInt0Visi);

            TextViewBindingAdapter.setText(this.textCount, textCountAndroidInteger);
        }
    }

    public static ItemDetailCommentHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailCommentHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDetailCommentHeadBinding>inflate(inflater, R.layout.item_detail_comment_head, root, attachToRoot, bindingComponent);
    }
    public static ItemDetailCommentHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailCommentHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_detail_comment_head, null, false), bindingComponent);
    }
    public static ItemDetailCommentHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailCommentHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws, reporting the tag found, when the view's tag isn't this layout's marker, so a
        // view from another layout can't be bound here.
        if (!"layout/item_detail_comment_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailCommentHeadBinding(bindingComponent, view);
    }
}

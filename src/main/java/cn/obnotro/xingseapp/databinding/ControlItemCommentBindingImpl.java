/*
 * Concrete binding for the comment item layout, whose root is a LinearLayout holding the comment
 * TextView. setComment, or setVariable with id 130, only stores the Comment. It does not register
 * the Comment for observation, set a dirty bit or request a rebind. executeBindings takes and
 * clears the dirty bits without updating any view, so this class never writes the comment's text
 * into the TextView.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.Comment;

public class ControlItemCommentBindingImpl extends ControlItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only comment_content has an id, so it lands in slot 1 and the root takes slot 0.
        sViewsWithIds.put(R.id.comment_content, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ControlItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the comment TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; setting it makes hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Id 130 is the comment variable; any other id is left unset, and false is returned.
        if (130 == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable Comment Comment) {
        // Since nothing is marked dirty here, a new Comment does not by itself cause
        // executeBindings to run.
        this.mComment = Comment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((Comment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(Comment Comment, int fieldId) {
        // Only a whole-object change, field id 0, sets bit 0x1; other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock keeps hasPendingBindings consistent while
        // other threads set new bits.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}

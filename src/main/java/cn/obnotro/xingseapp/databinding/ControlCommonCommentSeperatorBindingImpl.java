/*
 * Shows one line of text in the separator's TextView: a hot-comment string or a comment-list
 * string, chosen by the model and formatted with its count. setModel registers the model as
 * observable slot 0, stores it, raises flag 0x1 and requests a rebind. Later changes on that model
 * raise 0x1, 0x2 or 0x4 through onChangeModel. executeBindings snapshots and clears the flags
 * under the lock. It then recomputes and sets the text whenever any of the low four bits is set.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ControlCommonCommentSeperatorBindingImpl extends ControlCommonCommentSeperatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id, because the TextView itself is the root in slot 0. That is why
        // mapBindings is asked for one slot.
        sViewsWithIds = null;
    }

    public ControlCommonCommentSeperatorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ControlCommonCommentSeperatorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.tv.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag and lies inside the 0xf mask, so the first
                // executeBindings after construction always sets the text.
                mDirtyFlags = 0x8L;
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
        if (375 == variableId) {
            setModel((com.mirivex.app.pages.common.model.CommonCommentSeperator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mirivex.app.pages.common.model.CommonCommentSeperator Model) {
        // Registering before the field write routes later property changes on the new model to
        // onFieldChange with slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.mirivex.app.pages.common.model.CommonCommentSeperator) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.mirivex.app.pages.common.model.CommonCommentSeperator Model, int fieldId) {
        // Field id 0 marks the whole model as changed. Ids 279 and 76 raise 0x2 and 0x4, which the
        // mapping below lists as hotComment and count. Any other id returns false and sets no
        // flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String stringValue = null;
        com.mirivex.app.pages.common.model.CommonCommentSeperator model = mModel;
        boolean modelIsHotComment = false;
        int modelCount = 0;
        java.lang.String tvAndroidStringTextCommentHot = null;
        java.lang.String tvAndroidStringTextCommentList = null;

        // Every flag in 0xf (model, hotComment, count, full rebind) leads to the same work,
        // because the text depends on both properties.
        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.isHotComment()
                    modelIsHotComment = model.isHotComment();
                }
                if((dirtyFlags & 0xfL) != 0) {
                    // Records which of the two strings to format, so only one resource string is
                    // read. Example: after setModel on a model with isHotComment() true and count
                    // 5, the flags are 0x1. They become 0x21, and only text_comment_hot is
                    // formatted with 5.
                    if(modelIsHotComment) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Always reached when the block above ran, since that block always adds 0x10 or 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.count
                        modelCount = model.getCount();
                    }


                if((dirtyFlags & 0x20L) != 0) {

                        // read tv.getResources().getString(R.string.text_comment_hot, model.count)
                        tvAndroidStringTextCommentHot = tv.getResources().getString(R.string.text_comment_hot, modelCount);
                }
                if((dirtyFlags & 0x10L) != 0) {

                        // read tv.getResources().getString(R.string.text_comment_list, model.count)
                        tvAndroidStringTextCommentList = tv.getResources().getString(R.string.text_comment_list, modelCount);
                }
        }

        // A null model reads as not hot with count 0, giving text_comment_list formatted with 0.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read model.isHotComment() ? text_comment_hot : text_comment_list
                    stringValue = ((modelIsHotComment) ? (tvAndroidStringTextCommentHot) : (tvAndroidStringTextCommentList));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv, stringValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.hotComment
        flag 2 (0x4L): model.count
        flag 3 (0x8L): null
        flag 4 (0x10L): tv.getResources().getString(R.string.text_comment_list, model.count)
        flag 5 (0x20L): tv.getResources().getString(R.string.text_comment_hot, model.count)
    flag mapping end*/
}

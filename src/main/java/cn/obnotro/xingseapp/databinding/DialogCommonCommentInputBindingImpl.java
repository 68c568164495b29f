/*
 * Binds the comment input dialog layout. It locates the views and turns the target user name and
 * quoted content, set through setToContent and setToUserName, into the hint of editComment. Each
 * setter records a dirty bit under the object lock and requests a rebind. executeBindings then
 * takes and clears the bits in one step and writes the hint only when one of them is set.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class DialogCommonCommentInputBindingImpl extends DialogCommonCommentInputBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array; slot 1, the comment field, has no entry
        // here yet is still read from bindings[1] in the constructor.
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.pane_comment_input, 2);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_cancel, 3);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_title, 4);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_send, 5);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_text_num, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogCommonCommentInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCommonCommentInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, so onFieldChange has nothing to route and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind all; it lies inside the 0x7 mask in executeBindings, so the
                // hint is rebuilt even when neither string changed.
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
        // These ids match those passed to notifyPropertyChanged in the setters; any other id
        // returns false, meaning the variable is not used by this layout.
        if (122 == variableId) {
            setToContent((java.lang.String) variable);
        }
        else if (295 == variableId) {
            setToUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToContent(@Nullable java.lang.String ToContent) {
        this.mToContent = ToContent;
        synchronized(this) {
            // Bit 0x1 marks the content as changed, and bit 0x2 in setToUserName marks the name;
            // the flag is set before the rebind is requested, so the next pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setToUserName(@Nullable java.lang.String ToUserName) {
        this.mToUserName = ToUserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running after this point sets
            // fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toContent = mToContent;
        java.lang.String toUserName = mToUserName;
        java.lang.String editCommentJavaLangObjectNull = null;
        boolean toUserNameNotNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: after setToUserName("x") the flags hold 0x2, the 0x7 mask matches, and
                // the hint is text_reply_to formatted with "x" and the content; with a null name
                // the hint is the plain text_input_comment string and the content is ignored.
                if (toUserName != null) {
                    // read toUserName != null
                    toUserNameNotNull = true;
                }
            if ((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10 and 0x8 only record the chosen branch in the local copy and are not
                // stored back.
                if(toUserNameNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read toUserName != null ? @string/text_reply_to : @string/text_input_comment
                editCommentJavaLangObjectNull = ((toUserNameNotNull) ? (editComment.getResources().getString(R.string.text_reply_to, toUserName, toContent)) : (editComment.getResources().getString(R.string.text_input_comment)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.editComment.setHint(editCommentJavaLangObjectNull);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a comment-input dialog: a FrameLayout root with an EditText whose hint depends on a
 * LayerControlModel, plus an input pane and cancel and send views that are exposed only as
 * references. setLcm, and change notifications from three observed objects (the model, its current
 * Comment and that comment's User), set dirty bits and request a rebind. executeBindings walks the
 * chain from model to current comment, then to its user, the owner flag and the nickname. It sets
 * the hint to the reply-to string with the nickname, or to the empty string resource. While
 * walking, it re-registers the comment and the user so that their later changes also trigger
 * rebinds.
 */
package cn.obnotro.xingseapp.databinding;

import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.util.event.LayerControlModel;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.User;

public class DialogCommentInputBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids are found by id at indexes 2 to 4 rather than by binding tag. Their
        // tags are therefore not cleared in the constructor, and they receive no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pane_comment_input, 2);
        sViewsWithIds.put(R.id.txt_cancel, 3);
        sViewsWithIds.put(R.id.txt_send, 4);
    }
    // views
    public final android.widget.EditText editComment;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.LinearLayout paneCommentInput;
    public final android.widget.TextView txtCancel;
    public final android.widget.TextView txtSend;
    // variables
    private LayerControlModel mLcm;

    public DialogCommentInputBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three observable slots: 0 for the model, 1 for its current comment and 2 for
        // that comment's user. mapBindings fills 5 view indexes, of which 0 and 1 come from
        // binding tags.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editComment = (android.widget.EditText) bindings[1];
        this.editComment.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paneCommentInput = (android.widget.LinearLayout) bindings[2];
        this.txtCancel = (android.widget.TextView) bindings[3];
        this.txtSend = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 falls inside the 0x3f mask that guards every step of executeBindings,
                // so this forces a full recompute of the hint on the next pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This is the only variable this binding accepts; every other id returns false.
        if (124 == variableId) {
            setLcm((LayerControlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLcm(LayerControlModel Lcm) {
        // Registers the model in slot 0, so its notifications reach onChangeLcm.
        updateRegistration(0, Lcm);
        this.mLcm = Lcm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public LayerControlModel getLcm() {
        return mLcm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLcm((LayerControlModel) object, fieldId);
            case 1 :
                return onChangeCurrentComment((Comment) object, fieldId);
            case 2 :
                return onChangeUserCurrentComment((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLcm(LayerControlModel Lcm, int fieldId) {
        // Field 53 sets 0x2, the same bit used for the current comment, and field 42 sets 0x8.
        // Because every step of executeBindings is guarded by 0x3f, any of these bits recomputes
        // the whole hint.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCurrentComment(Comment CurrentComment, int fieldId) {
        // Only whole-object changes (field 0) of the comment count; any other field returns false
        // and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserCurrentComment(User UserCurrentComment, int fieldId) {
        // Field 142 of the user sets 0x10, so a change to it reaches the hint through the 0x3f
        // check.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 142: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean currentCommentNotNull = false;
        boolean userNotNull = false;
        boolean currentCommentUserNotNull = false;
        boolean lcmCommentOwner = false;
        boolean notLcmCommentOwner = false;
        boolean showReplyHint = false;
        LayerControlModel lcm = mLcm;
        Comment currentComment = null;
        User userCurrentCommentLcm = null;
        java.lang.String nickname = null;
        java.lang.String textHintReplyToNickname = null;
        java.lang.String textHint = null;

        // Reads the current comment and moves observable slot 1 to it, so notifications from the
        // comment now shown reach onChangeCurrentComment. A null comment is registered as null.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (lcm != null) {
                    // read lcm.currentComment
                    currentComment = lcm.getCurrentComment();
                }
                updateRegistration(1, currentComment);

            // read (lcm.currentComment) != (null)
            currentCommentNotNull = (currentComment) != (null);

            // The bits 0x40 to 0x800 are set only in the local copy. They mark which branch was
            // taken for the later steps of this pass and are never stored back into mDirtyFlags.
            if (((dirtyFlags & 0x3fL) != 0)) {
                if (currentCommentNotNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // This is reached only when a current comment exists; its user is read and placed in slot
        // 2.
        if ((dirtyFlags & 0x200L) != 0) {

                if (currentComment != null) {
                    // read lcm.currentComment.user
                    userCurrentCommentLcm = currentComment.getUser();
                }
                updateRegistration(2, userCurrentCommentLcm);

            // read (lcm.currentComment.user) != (null)
            userNotNull = (userCurrentCommentLcm) != (null);
        }
        // This is true only when both the comment and its user exist, and it decides between 0x800
        // and 0x400.
        if ((dirtyFlags & 0x3fL) != 0) {

            // read (lcm.currentComment) != (null) && (lcm.currentComment.user) != (null)
            currentCommentUserNotNull = (currentCommentNotNull) ? (userNotNull) : (false);

            if (((dirtyFlags & 0x3fL) != 0)) {
                if (currentCommentUserNotNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // isCommentOwner is read only when a user is present. Otherwise notLcmCommentOwner stays
        // false, which keeps showReplyHint false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (lcm != null) {
                    // read lcm.commentOwner
                    lcmCommentOwner = lcm.isCommentOwner();
                }

            // read !lcm.commentOwner
            notLcmCommentOwner = !lcmCommentOwner;
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // the reply hint is shown only for another user's comment
            showReplyHint = (currentCommentUserNotNull) ? (notLcmCommentOwner) : (false);

            if (((dirtyFlags & 0x3fL) != 0)) {
                if (showReplyHint) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Bit 0x80 implies 0x800, which implies 0x200, so the comment is non-null here. Example:
        // comment present, user present and isCommentOwner false give 0x200, 0x800 and 0x80, so
        // the hint becomes text_reply_to formatted with the nickname. A null nickname is passed as
        // the format argument as it is.
        if ((dirtyFlags & 0x80L) != 0) {

                if (currentComment != null) {
                    // read lcm.currentComment.user
                    userCurrentCommentLcm = currentComment.getUser();
                }
                updateRegistration(2, userCurrentCommentLcm);

                if (userCurrentCommentLcm != null) {
                    // read lcm.currentComment.user.nickname
                    nickname = userCurrentCommentLcm.getNickname();
                }

            // read @string/text_reply_to
            textHintReplyToNickname = getRoot().getResources().getString(R.string.text_reply_to, nickname);
        }
        // When showReplyHint is false, the empty string resource is loaded instead. This happens
        // for the owner's case, or for a missing comment or user.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (showReplyHint) {
                textHint = textHintReplyToNickname;
            }
            else {
                // read @string/empty
                textHint = getRoot().getResources().getString(R.string.empty);
            }
        }
        // setHint runs whenever any dirty bit is set, since every stored bit lies within 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {

            this.editComment.setHint(textHint);
        }
    }
    public static DialogCommentInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogCommentInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogCommentInputBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.dialog_comment_input, root, attachToRoot, bindingComponent);
    }
    public static DialogCommentInputBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogCommentInputBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(cn.obnotro.xingseapp.R.layout.dialog_comment_input, null, false), bindingComponent);
    }
    public static DialogCommentInputBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogCommentInputBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's binding tag is accepted; any other view causes a
        // RuntimeException.
        if ("layout/dialog_comment_input_0".equals(view.getTag())) {
            return new DialogCommentInputBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: lcm
        0x2L: lcm.currentComment
        0x4L: lcm.currentComment.user
        0x8L: lcm field 42
        0x10L: lcm.currentComment.user.nickname
        0x20L: rebind all
        0x40L / 0x80L: reply hint hidden / shown
        0x100L / 0x200L: lcm.currentComment null / not null
        0x400L / 0x800L: lcm.currentComment.user missing / present
    flag mapping end*/
}

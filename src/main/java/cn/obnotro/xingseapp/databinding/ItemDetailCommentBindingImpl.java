/*
 * Binds a Comment model to one comment row: the commenter's head image, nickname, integral title,
 * honor and normal medal images, and the comment's display time. Setting the comment, or a change
 * event from the comment, its user or either medal, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * masks they hit. The comment, its user and the two medals are registered for change events under
 * local ids 0 to 3, and onFieldChange routes events back to a handler by those ids.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ItemDetailCommentBindingImpl extends ItemDetailCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, mapped to bindings slots 7 to 11; slots 0
        // to 6 hold the views that get values below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_portrait, 7);
        sViewsWithIds.put(R.id.ll_user_name, 8);
        sViewsWithIds.put(R.id.content_section, 9);
        sViewsWithIds.put(R.id.text_content, 10);
        sViewsWithIds.put(R.id.text_quote, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only while the user has an honor medal, hidden with GONE otherwise.
     */
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView2;
    /**
     * Shows the normal medal's picture.
     */
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView5;
    /**
     * Shows the comment's display time.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemDetailCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one per view index 0 to 11, filled by mapBindings from the tagged views
        // under root and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDetailCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields (comment, user and two medals, ids 0 to 3); the
        // casts pass views to the base constructor in its parameter order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving those tags free
        // again.
        this.imageUserHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textUserIntegraltitle.setTag(null);
        this.textUserName.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Marks every view dirty so the first pass fills all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask that executeBindings tests, so the next pass rebinds all
                // views; assigning it also replaces the all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change bit is waiting for executeBindings to consume it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130, the comment, is accepted; any other id returns false and leaves
        // the binding untouched.
        if (130 == variableId) {
            setComment((com.mirivex.generatedAPI.api.model.Comment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setComment(@Nullable com.mirivex.generatedAPI.api.model.Comment Comment) {
        // Moves the change listener to the new comment under local id 2, so its later events reach
        // onChangeComment.
        updateRegistration(2, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // 0x4 is in every rebind mask, so a new comment refreshes all views.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the comment property changed.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true means a bit was set and a
        // rebind is wanted, false means the event is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentUser((com.mirivex.generatedAPI.api.model.User) object, fieldId);
            case 1 :
                return onChangeCommentUserHonorMedal((com.mirivex.generatedAPI.api.model.Medal) object, fieldId);
            case 2 :
                return onChangeComment((com.mirivex.generatedAPI.api.model.Comment) object, fieldId);
            case 3 :
                return onChangeCommentUserNormalMedal((com.mirivex.generatedAPI.api.model.Medal) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentUser(com.mirivex.generatedAPI.api.model.User CommentUser, int fieldId) {
        // Field 0 sets 0x1, which every user mask contains, so all user views refresh. Each other
        // id sets one bit for one view group: 186 the head image, 204 the honor medal visibility
        // and name color, 39 the nickname, 112 the integral title, 153 the normal medal image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentUserHonorMedal(com.mirivex.generatedAPI.api.model.Medal CommentUserHonorMedal, int fieldId) {
        // The honor medal only drives mboundView2's visibility and the name color, so it shares
        // bit 0x2 with user field 204.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shares bit 0x4 with setComment, so any reported comment change refreshes every view.
     */
    private boolean onChangeComment(com.mirivex.generatedAPI.api.model.Comment Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentUserNormalMedal(com.mirivex.generatedAPI.api.model.Medal CommentUserNormalMedal, int fieldId) {
        // Field 64 sets 0x80, which only the 0x18d mask holds: with flags 0x80, only the 0x1ff and
        // 0x18d tests pass, so mboundView5's image is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.generatedAPI.api.model.Comment comment = mComment;
        java.lang.String userHeadImgUrl = null;
        com.mirivex.generatedAPI.api.model.User commentUser = null;
        boolean commentUserIsNull = false;
        java.lang.String commentUserNickname = null;
        int _boundView2Visibility = 0;
        int textUserNameTextColor = 0;
        com.mirivex.generatedAPI.api.model.Medal commentUserNormalMedal = null;
        com.mirivex.generatedAPI.api.model.Medal commentUserHonorMedal = null;
        boolean commentUserHonorMedalNotNull = false;
        boolean commentUserNormalMedalNotNull = false;
        java.lang.String commentUserNormalMedalPicUrl = null;
        java.lang.Object mboundView5ImageUrl = null;
        java.lang.String commentDisplayTime = null;
        java.lang.String commentUserIntegralTitle = null;

        // 0x1ff covers bits 0x1 to 0x100, so the model is read whenever any change is pending;
        // bits 0x200 and above are set only locally below to pick branches.
        if ((dirtyFlags & 0x1ffL) != 0) {
                if (comment != null) {
                    // read comment.user
                    commentUser = comment.getUser();
                }
            // Registers the current user under id 0 on each pass, so the listener follows a
            // replaced user.
            updateRegistration(0, commentUser);


                // 0x145 is the integral title mask; the null test decides whether 0x2000 is set,
                // and only that bit lets integralTitle be read below.
                if((dirtyFlags & 0x145L) != 0) {
                    // read comment.user == null
                    commentUserIsNull = (commentUser) == (null);
                    if(commentUserIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                if ((dirtyFlags & 0x125L) != 0) {

                        if (commentUser != null) {
                            // read comment.user.nickname
                            commentUserNickname = commentUser.getNickname();
                        }
                }
                if ((dirtyFlags & 0x107L) != 0) {

                        if (commentUser != null) {
                            // read comment.user.honorMedal
                            commentUserHonorMedal = commentUser.getHonorMedal();
                        }
                    // Registers the honor medal under id 1 so its own events reach
                    // onChangeCommentUserHonorMedal.
                    updateRegistration(1, commentUserHonorMedal);


                        // read comment.user.honorMedal != null
                        commentUserHonorMedalNotNull = (commentUserHonorMedal) != (null);
                        if((dirtyFlags & 0x107L) != 0) {
                            if(commentUserHonorMedalNotNull) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read comment.user.honorMedal != null ? View.VISIBLE : View.GONE
                        _boundView2Visibility = ((commentUserHonorMedalNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read comment.user.honorMedal != null ? @color/Theme : @color/Black505050
                        textUserNameTextColor = commentUserHonorMedalNotNull ? getColorFromResource(textUserName, R.color.Theme) : getColorFromResource(textUserName, R.color.Black505050);
                }
                // 0x18d is the normal medal image mask; 0x400, set only when the medal exists,
                // gates the picUrl read.
                if ((dirtyFlags & 0x18dL) != 0) {

                        if (commentUser != null) {
                            // read comment.user.normalMedal
                            commentUserNormalMedal = commentUser.getNormalMedal();
                        }
                    // Registers the normal medal under id 3 so its events reach
                    // onChangeCommentUserNormalMedal.
                    updateRegistration(3, commentUserNormalMedal);


                        // read comment.user.normalMedal != null
                        commentUserNormalMedalNotNull = (commentUserNormalMedal) != (null);
                        if((dirtyFlags & 0x18dL) != 0) {
                            if(commentUserNormalMedalNotNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
                if ((dirtyFlags & 0x115L) != 0) {

                        if (commentUser != null) {
                            // read comment.user.headImgUrl
                            userHeadImgUrl = commentUser.getHeadImgUrl();
                        }
                }
                // Display time depends only on the comment and on invalidateAll, hence the narrow
                // 0x104 mask.
                if ((dirtyFlags & 0x104L) != 0) {

                        if (comment != null) {
                            // read comment.displayTime
                            commentDisplayTime = comment.getDisplayTime();
                        }
                }
        }
        // Reached only when the title group is dirty and the user is non-null, as 0x2000 is set in
        // that branch alone.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (commentUser != null) {
                    // read comment.user.integralTitle
                    commentUserIntegralTitle = commentUser.getIntegralTitle();
                }
        }
        // Reached only when the normal medal group is dirty and the medal is non-null.
        if ((dirtyFlags & 0x400L) != 0) {

                if (commentUserNormalMedal != null) {
                    // read comment.user.normalMedal.picUrl
                    commentUserNormalMedalPicUrl = commentUserNormalMedal.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x18dL) != 0) {
            // without a normal medal the image gets 0 instead of a URL
            mboundView5ImageUrl = commentUserNormalMedalNotNull ? commentUserNormalMedalPicUrl : java.lang.Integer.valueOf(0);
        }
        // A null user shows an empty title; with a user present the title read above is passed
        // through as it is.
        if ((dirtyFlags & 0x145L) != 0) {
            // read comment.user == null ? "" : comment.user.integralTitle
            commentUserIntegralTitle = commentUserIsNull ? "" : commentUserIntegralTitle;
        }

        // Each view is written only when its mask matches: with only 0x10 pending, just the head
        // image is updated.
        if ((dirtyFlags & 0x115L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.imageUserHead, userHeadImgUrl);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            this.mboundView2.setVisibility(_boundView2Visibility);
            this.textUserName.setTextColor(textUserNameTextColor);
        }
        if ((dirtyFlags & 0x18dL) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView5, mboundView5ImageUrl);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commentDisplayTime);
        }
        if ((dirtyFlags & 0x145L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textUserIntegraltitle, commentUserIntegralTitle);
        }
        if ((dirtyFlags & 0x125L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, commentUserNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one comment row to the views of the control_article_detail_comment_item layout: a
 * CommonComment's author head image, crown badge and nickname, its formatted text, and its upvote
 * icon and count. setComment and two observer slots (the comment in slot 1, its fromUser in slot
 * 0) turn changes into bits of mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, recomputes only the values whose masks match, and pushes them to the views through the
 * standard binding adapters and NPBindingImageView.setImageUrl. The author registration is moved
 * on each rebind that reads fromUser, so a comment that swaps its author keeps being observed.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.util.formatter.CommentFormatter;
import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.share.utils.CommonUtils;

public class ControlArticleDetailCommentItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get slots 7 to 10, after the tagged views in
        // slots 0 to 6, and the constructor leaves their tags alone.
        sViewsWithIds.put(R.id.user_portrait, 7);
        sViewsWithIds.put(R.id.image_user_head, 8);
        sViewsWithIds.put(R.id.content_section, 9);
        sViewsWithIds.put(R.id.comment_upvote, 10);
    }
    // views
    @NonNull
    public final LinearLayout commentUpvote;
    @NonNull
    public final RelativeLayout contentSection;
    @NonNull
    public final RelativeLayout imageUserHead;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView userHeadImage;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView crownImage;
    @NonNull
    private final android.widget.ImageView upvoteIcon;
    @NonNull
    private final android.widget.TextView upvoteCount;
    @NonNull
    public final android.widget.TextView textContent;
    @NonNull
    public final android.widget.TextView textUserName;
    @NonNull
    public final RelativeLayout userPortrait;
    // variables
    @Nullable
    private CommonComment mComment;

    /**
     * Bits 0x1 to 0x80 mark changed sources: 0x1 the author, 0x2 the comment, 0x4 head URL, 0x8
     * level, 0x10 nickname, 0x20 isFavourite, 0x40 favouriteCount and 0x80 full invalidation;
     * higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ControlArticleDetailCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are two observer slots, 0 for the comment's fromUser and 1 for the comment itself,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.commentUpvote = (LinearLayout) bindings[10];
        this.contentSection = (RelativeLayout) bindings[9];
        this.imageUserHead = (RelativeLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userHeadImage = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.userHeadImage.setTag(null);
        this.crownImage = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[2];
        this.crownImage.setTag(null);
        this.upvoteIcon = (android.widget.ImageView) bindings[4];
        this.upvoteIcon.setTag(null);
        this.upvoteCount = (android.widget.TextView) bindings[5];
        this.upvoteCount.setTag(null);
        this.textContent = (android.widget.TextView) bindings[6];
        this.textContent.setTag(null);
        this.textUserName = (android.widget.TextView) bindings[3];
        this.textUserName.setTag(null);
        this.userPortrait = (RelativeLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask tested in executeBindings, so a full invalidation recomputes
            // and rewrites all views.
            mDirtyFlags = 0x80L;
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
        // 38 is the comment variable's id, the same one setComment passes to
        // notifyPropertyChanged.
        case 38 :
            setComment((CommonComment) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setComment(@Nullable CommonComment Comment) {
        // Moves observer slot 1 to the new comment, so its later field changes reach
        // onChangeComment.
        updateRegistration(1, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // 0x2 appears in every view mask, so swapping the comment refreshes the whole row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public CommonComment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot; a true result means a dirty bit was set and a rebind
        // is wanted.
        switch (localFieldId) {
        case 0 :
            return onChangeFromUserComm((User) object, fieldId);
        case 1 :
            return onChangeComment((CommonComment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFromUserComm(User fromUserComm, int fieldId) {
        switch (fieldId) {
            // Field 0 reports a change of the whole author object, so bit 0x1 refreshes the head
            // image, crown and nickname alike.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // headImgUrl
            case 90: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // integralLevel
            case 99: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // nickname
            case 142: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeComment(CommonComment comment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // favouriteCount
            case 74: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // fromUser
            case 83: {
                // A new author on the comment sets 0x1, the same as an author change, and
                // executeBindings then re-registers slot 0 on the new User.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // isFavourite
            case 106: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // The flags are copied and zeroed under the lock, so a change that arrives while views
            // are updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String favouriteCountText = null;
        User fromUser = null;
        Integer crownImageId = null;
        boolean isFavouriteNull = false;
        Boolean isFavouriteNot = null;
        boolean favouriteCountNull = false;
        boolean fromUserNotNull = false;
        String fromUserNickname = null;
        Spanned commentFormatCommonCommentComment = null;
        Boolean commentIsFavourite = null;
        String headImgUrl = null;
        Integer fromUserIntegralLevel = null;
        Integer portraitCrownId = null;
        Long commentFavouriteCount = null;
        String favouriteCount = null;
        Drawable upvoteDrawable = null;
        // Reading mComment once keeps every value in this pass based on the same comment.
        CommonComment comment = mComment;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0x9f covers every source that can change an author field. For example, a nickname
            // change sets only 0x10, which passes this mask and 0x93 but not 0x8b or 0x87, so only
            // the name is reloaded.
            if ((dirtyFlags & 0x9fL) != 0) {
                if (comment != null) {
                    // read comment.fromUser
                    fromUser = comment.getFromUser();
                }
                // Re-registering on each author read keeps slot 0 on the comment's current
                // fromUser, or on none when it is null.
                updateRegistration(0, fromUser);

                // The null test picks bit 0x2000 or 0x1000; only 0x2000 leads to reading
                // integralLevel and computing a crown id.
                if ((dirtyFlags & 0x8bL) != 0) {
                    // read fromUser != null
                    fromUserNotNull = fromUser != null;
                    if ((dirtyFlags & 0x8bL) != 0) {
                        if (fromUserNotNull) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x93L) != 0) {
                    if (fromUser != null) {
                        // read comment.fromUser.nickname
                        fromUserNickname = fromUser.getNickname();
                    }
                }

                if ((dirtyFlags & 0x87L) != 0) {
                    if (fromUser != null) {
                        // read comment.fromUser.headImgUrl
                        headImgUrl = fromUser.getHeadImgUrl();
                    }
                }
            }
            // Runs for a new comment or a full invalidation, and passes comment to the formatter
            // as it is, null included.
            if ((dirtyFlags & 0x82L) != 0) {
                // read CommentFormatter.formatCommonComment(comment)
                commentFormatCommonCommentComment = CommentFormatter.formatCommonComment(comment);
            }

            // 0xa2 covers isFavourite, a new comment and full invalidation; a count change (0x40)
            // alone does not redraw the icon.
            if ((dirtyFlags & 0xa2L) != 0) {
                if (comment != null) {
                    // read comment.isFavourite
                    commentIsFavourite = comment.getIsFavourite();
                }
                // read comment.isFavourite == null
                isFavouriteNull = commentIsFavourite == null;
                // 0x400 is set only for a non-null isFavourite, and it alone gates the negation
                // below, so a null Boolean is never unboxed.
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (isFavouriteNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xc2 likewise ties the count text to favouriteCount, a new comment or a full
            // invalidation.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (comment != null) {
                    // read comment.favouriteCount
                    commentFavouriteCount = comment.getFavouriteCount();
                }
                // read comment.favouriteCount == null
                favouriteCountNull = commentFavouriteCount == null;
                // Likewise, 0x100 marks a non-null count and gates the String.valueOf call.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (favouriteCountNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // The negation unboxes commentIsFavourite, which the 0x400 bit has shown to be non-null.
        if ((dirtyFlags & 0x400L) != 0) {
            // read !comment.isFavourite
            isFavouriteNot = !commentIsFavourite;
        }
        // Reached only when the author existed in this pass, as the 0x2000 bit set above records.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (fromUser != null) {
                // read fromUser.integralLevel
                fromUserIntegralLevel = fromUser.getIntegralLevel();
            }
            // The crown id comes from CommonUtils, given the author's level as read, which may be
            // null.
            portraitCrownId = CommonUtils.getPortraitCrownId(fromUserIntegralLevel);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read String.valueOf(comment.favouriteCount)
            favouriteCount = String.valueOf(commentFavouriteCount);
        }
        // Example: a null count shows "0", while a count of 12 shows "12".
        if ((dirtyFlags & 0xc2L) != 0) {
            // read comment.favouriteCount == null ? "0" : String.valueOf(comment.favouriteCount)
            favouriteCountText = favouriteCountNull ? "0" : favouriteCount;
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // a missing or false isFavourite shows the normal upvote icon
            boolean showUpvoteNormal;
            // Only a non-null true value gives false here, which selects
            // icon_article_comment_upvote_sel below.
            if (isFavouriteNull) {
                showUpvoteNormal = true;
            }
            else {
                showUpvoteNormal = isFavouriteNot;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (showUpvoteNormal) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if (showUpvoteNormal) {
                upvoteDrawable = getDrawableFromResource(R.drawable.icon_article_comment_upvote_nor);
            }
            else {
                upvoteDrawable = getDrawableFromResource(R.drawable.icon_article_comment_upvote_sel);
            }
        }
        // Without an author the crown id is null, so setImageUrl receives null for the crown view.
        if ((dirtyFlags & 0x8bL) != 0) {
            if (fromUserNotNull) {
                crownImageId = portraitCrownId;
            }
            else {
                crownImageId = null;
            }
        }

        // Each view is written only when a bit in its own mask is set, so unrelated changes leave
        // it untouched.
        if ((dirtyFlags & 0x87L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.userHeadImage, headImgUrl);
        }
        if ((dirtyFlags & 0x8bL) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.crownImage, crownImageId);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.upvoteIcon, upvoteDrawable);
        }
        // The count text is written under the same 0xc2 mask used to compute it, so it is never
        // null here.
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.upvoteCount, favouriteCountText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, commentFormatCommonCommentComment);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            // The nickname may be null when the comment or its author is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, fromUserNickname);
        }
    }

    @NonNull
    public static ControlArticleDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlArticleDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ControlArticleDetailCommentItemBinding) DataBindingUtil.inflate(inflater, R.layout.control_article_detail_comment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlArticleDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlArticleDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.control_article_detail_comment_item, null, false), bindingComponent);
    }
    @NonNull
    public static ControlArticleDetailCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlArticleDetailCommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or names another layout is rejected with a RuntimeException
        // before any field is mapped.
        if (!"layout/control_article_detail_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControlArticleDetailCommentItemBinding(bindingComponent, view);
    }
}

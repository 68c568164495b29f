/*
 * Fills the comment picture detail views from a CommonComment and its sender User, and refreshes a
 * view only when a related change has been reported. setComment and the two change handlers OR
 * bits into mDirtyFlags. executeBindings takes and clears that word under the lock, calls only the
 * getters the set bits require and writes only the affected views. Bit 0x2 is the comment itself,
 * 0x1 the sender object, 0x4, 0x8 and 0x10 sender fields, 0x20 a comment field and 0x40 full
 * invalidation. Bits 0x80 and 0x100 are set only inside a pass to choose the title branch.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.api.model.User;

public class ActivityCommentPicDetailBindingImpl extends ActivityCommentPicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 1 to 4 are the expression-bound views and slots 5 to 10 are
        // found by these ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.user_portrait, 6);
        sViewsWithIds.put(R.id.rl_portrait, 7);
        sViewsWithIds.put(R.id.ll_user_name, 8);
        sViewsWithIds.put(R.id.tv_index, 9);
        sViewsWithIds.put(R.id.content_section, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCommentPicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCommentPicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 tracks the sender User and 1 the CommonComment, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[10]
            , (NPBindingImageView) bindings[1]
            , (RelativeLayout) bindings[8]
            , (ViewPager) bindings[5]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[6]
            );
        // Clears the layout-time tags that mapBindings used to find the expression-bound views and
        // the root.
        this.imageUserHead.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        this.textUserIntegraltitle.setTag(null);
        this.textUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because every view mask tested in executeBindings includes
                // 0x40, so a single pass refreshes all four views.
                mDirtyFlags = 0x40L;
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
        // 130 is the only id routed to setComment; any other id returns false and nothing is
        // stored.
        if (130 == variableId) {
            setComment((CommonComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable CommonComment Comment) {
        // Registers the new comment in slot 1 before storing it, so later field changes on it
        // reach onChangeComment and the previous comment stops reporting.
        updateRegistration(1, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's listeners under the same id that setVariable accepts, then
        // schedules a pass.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentFromUser((User) object, fieldId);
            case 1 :
                return onChangeComment((CommonComment) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported sender field to the bits of the views it feeds: 186 sets 0x4 (portrait),
     * 39 sets 0x8 (name) and 112 sets 0x10 (title). Field 0, the whole object, sets 0x1, which
     * every sender view mask includes. Unknown fields return false and cause no rebind.
     */
    private boolean onChangeCommentFromUser(User CommentFromUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 is treated like a new comment (0x2). 165 sets 0x1, so the sender is read again and
     * all sender views refresh. 102 sets 0x20, which only the content text tests.
     */
    private boolean onChangeComment(CommonComment Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        // Copies the field into a local, so the whole pass works on the same comment.
        CommonComment comment = mComment;
        String commentContent = null;
        User commentFromUser = null;
        String commentNickname = null;
        String commentFromUserHeadImgUrl = null;
        String commentFromUserIntegralTitle = null;
        boolean commentFromUserIsNull = false;

        // 0x7f covers all seven change bits; when none of them is set, no getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x62 is 0x40|0x20|0x2: full invalidation, comment field 102 or a new comment.
            if ((dirtyFlags & 0x62L) != 0) {
                if (comment != null) {
                    commentContent = comment.getContent();
                }
            }
            if ((dirtyFlags & 0x5fL) != 0) {
                if (comment != null) {
                    commentFromUser = comment.getFromUser();
                }
                // Re-registers slot 0 with the current sender, or with null when there is none, so
                // a replaced sender stops reporting and the new one starts.
                updateRegistration(0, commentFromUser);

                // 0x4b is 0x40|0x8|0x2|0x1. Example: if only sender field 39 is reported, the
                // flags are 0x8. Then 0x8 & 0x4b is nonzero, while 0x8 & 0x53 and 0x8 & 0x47 are
                // zero, so only the name view is written.
                if ((dirtyFlags & 0x4bL) != 0) {
                    commentNickname = (commentFromUser != null) ? commentFromUser.getNickname() : null;
                }
                // 0x53 combines the title's own bit 0x10 with 0x40, 0x2 and 0x1.
                if ((dirtyFlags & 0x53L) != 0) {
                    commentFromUserIsNull = commentFromUser == null;
                    // 0x100: no sender, show an empty title; 0x80: read the sender's title
                    if (commentFromUserIsNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // 0x47 combines the portrait bit 0x4 with 0x40, 0x2 and 0x1.
                if ((dirtyFlags & 0x47L) != 0) {
                    commentFromUserHeadImgUrl = (commentFromUser != null) ? commentFromUser.getHeadImgUrl() : null;
                }
            }
        }
        // Tested outside the outer block because 0x80 is only added inside it, where the sender
        // was found non-null.
        if ((dirtyFlags & 0x80L) != 0) {
            commentFromUserIntegralTitle = (commentFromUser != null) ? commentFromUser.getIntegralTitle() : null;
        }
        String integralTitleText = null;
        if ((dirtyFlags & 0x53L) != 0) {
            // Without a sender the title gets an empty string, while the name and portrait receive
            // null.
            integralTitleText = commentFromUserIsNull ? "" : commentFromUserIntegralTitle;
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // Each view write is guarded by the same mask as the read that computed its value, so
            // no view is written with a value this pass left at null by skipping.
            NPBindingImageView.setImageUrl(this.imageUserHead, commentFromUserHeadImgUrl);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.textContent, commentContent);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.textUserIntegraltitle, integralTitleText);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.textUserName, commentNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one chat letter row, turning the isRight flag and a Letter with its sender User into the
 * bubble's colors, padding and background, avatar visibility, time text, HTML content and avatar
 * image. Setters and observed-field callbacks only OR bits into mDirtyFlags, the setters also
 * requesting a rebind; executeBindings later snapshots and clears those bits under the lock and
 * writes just the views whose bits were set. The Letter sits in observed slot 1 and its fromUser
 * in slot 0, re-registered on each pass that reads it, so replacing the sender moves the observer
 * to the new User.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.generatedAPI.api.model.Letter;
import com.mirivex.generatedAPI.api.model.User;

public class ChatLetterItemBindingImpl extends ChatLetterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ChatLetterItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, time text 1, left avatar 2, item frame 3, content text 4, right
        // avatar 5; the constructor clears each mapped view's tag afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatLetterItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 tracks chatLetter.fromUser, 1 tracks chatLetter.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[2]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[5]
            );
        this.frameItem.setTag(null);
        this.ivLeftAvatar.setTag(null);
        this.ivRightAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; every mask tested in executeBindings contains it,
                // so one pass refreshes every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 293: isRight, 450: chatLetter
        if (293 == variableId) {
            setIsRight((Boolean) variable);
        }
        else if (450 == variableId) {
            setChatLetter((Letter) variable);
        }
        else {
            // Ids other than 293 and 450 leave variableSet false, telling the caller this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsRight(@Nullable Boolean IsRight) {
        this.mIsRight = IsRight;
        synchronized(this) {
            // 0x4 matters only to mask 0x44, so a new isRight restyles the row without re-reading
            // the letter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
    public void setChatLetter(@Nullable Letter ChatLetter) {
        // Moves the slot-1 observer to the new letter first, so changes on the previous letter
        // stop marking this row dirty.
        updateRegistration(1, ChatLetter);
        this.mChatLetter = ChatLetter;
        synchronized(this) {
            // 0x2 lies in masks 0x52, 0x62 and 0x4b, refreshing time, content and avatars.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(450);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: 0 in executeBindings for the
                // sender, 1 in setChatLetter.
                return onChangeChatLetterFromUser((com.mirivex.generatedAPI.api.model.User) object, fieldId);
            case 1 :
                return onChangeChatLetter((com.mirivex.generatedAPI.api.model.Letter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatLetterFromUser(com.mirivex.generatedAPI.api.model.User ChatLetterFromUser, int fieldId) {
        // fieldId 0 means every property of the User changed; it sets the same bit as a new
        // sender, reloading the avatar URL.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // headImgUrl
        else if (fieldId == 186) {
            synchronized(this) {
                    // 0x8 falls only in mask 0x4b, so a new head image URL reloads both avatars
                    // and nothing else.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatLetter(Letter ChatLetter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // displayTime
        else if (fieldId == 58) {
            synchronized(this) {
                    // 0x10 reaches only the time branch, mask 0x52.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // fromUser
        else if (fieldId == 165) {
            synchronized(this) {
                    // A new sender sets 0x1, so the next pass re-reads fromUser and moves the
                    // slot-0 observer to it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // content
        else if (fieldId == 102) {
            synchronized(this) {
                    // 0x20 reaches only the content branch, mask 0x62, which re-parses the HTML.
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and its own rebind request instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isRight = mIsRight;
        Letter chatLetter = mChatLetter;
        // Each default below is written to a view only under the same mask that computes it, so
        // skipped branches never overwrite views.
        int letterTextColor = 0;
        int leftAvatarVisibility = 0;
        Drawable letterBackground = null;
        float letterPaddingEnd = 0;
        float letterPaddingStart = 0;
        int itemBackgroundColor = 0;
        int rightAvatarVisibility = 0;
        String chatLetterDisplayTime = null;
        Spanned chatLetterContent = null;
        String chatLetterFromUserHeadImgUrl = null;

        // isRight changed or full rebind
        if ((dirtyFlags & 0x44L) != 0) {
            boolean isRightValue = safeUnbox(isRight);
            if((dirtyFlags & 0x44L) != 0) {
                if(isRightValue) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x100000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x80000L;
                }
            }

            // Right-hand letters get White text on bg_right_letter, padding end x30 and start x20,
            // on a Theme row; left-hand ones get BlackText on bg_left_letter with the paddings
            // swapped, on a GreyF6F6F6 row.
            letterTextColor = isRightValue ? getColorFromResource(mboundView4, R.color.White) : getColorFromResource(mboundView4, R.color.BlackText);
            // INVISIBLE rather than GONE keeps the hidden avatar's space in the layout.
            leftAvatarVisibility = isRightValue ? View.INVISIBLE : View.VISIBLE;
            letterBackground = isRightValue ? getDrawableFromResource(mboundView4, R.drawable.bg_right_letter) : getDrawableFromResource(mboundView4, R.drawable.bg_left_letter);
            letterPaddingEnd = isRightValue ? mboundView4.getResources().getDimension(R.dimen.x30) : mboundView4.getResources().getDimension(R.dimen.x20);
            letterPaddingStart = isRightValue ? mboundView4.getResources().getDimension(R.dimen.x20) : mboundView4.getResources().getDimension(R.dimen.x30);
            itemBackgroundColor = isRightValue ? getColorFromResource(frameItem, R.color.Theme) : getColorFromResource(frameItem, R.color.GreyF6F6F6);

            boolean isLeft = !isRightValue;
            if((dirtyFlags & 0x44L) != 0) {
                if(isLeft) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // Always the opposite of the left avatar: isRight true shows only the right one.
            rightAvatarVisibility = isLeft ? View.INVISIBLE : View.VISIBLE;
        }
        // 0x7b is the union of 0x52, 0x62 and 0x4b; when only isRight changed (0x4) the whole
        // letter block is skipped.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x52L) != 0 && chatLetter != null) {
                chatLetterDisplayTime = chatLetter.getDisplayTime();
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // Content is parsed as HTML, so markup in the letter becomes styled spans rather
                // than literal text.
                chatLetterContent = Html.fromHtml(chatLetter != null ? chatLetter.getContent() : null);
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                User chatLetterFromUser = null;
                if (chatLetter != null) {
                    chatLetterFromUser = chatLetter.getFromUser();
                }
                // Re-registered on every pass that reads it, so slot 0 follows the current sender
                // and a null drops the old observer.
                updateRegistration(0, chatLetterFromUser);

                if (chatLetterFromUser != null) {
                    chatLetterFromUserHeadImgUrl = chatLetterFromUser.getHeadImgUrl();
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapter.setBackground(this.frameItem, Converters.convertColorToDrawable(itemBackgroundColor));
            this.ivLeftAvatar.setVisibility(leftAvatarVisibility);
            this.ivRightAvatar.setVisibility(rightAvatarVisibility);
            ViewBindingAdapter.setBackground(this.mboundView4, letterBackground);
            ViewBindingAdapter.setPaddingEnd(this.mboundView4, letterPaddingEnd);
            ViewBindingAdapter.setPaddingStart(this.mboundView4, letterPaddingStart);
            this.mboundView4.setTextColor(letterTextColor);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            // Both avatars load the same sender image; visibility decides which one shows.
            NPBindingImageView.setImageUrl(this.ivLeftAvatar, chatLetterFromUserHeadImgUrl);
            NPBindingImageView.setImageUrl(this.ivRightAvatar, chatLetterFromUserHeadImgUrl);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, chatLetterDisplayTime);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, chatLetterContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatLetter.fromUser
        flag 1 (0x2L): chatLetter
        flag 2 (0x4L): isRight
        flag 3 (0x8L): chatLetter.fromUser.headImgUrl
        flag 4 (0x10L): chatLetter.displayTime
        flag 5 (0x20L): chatLetter.content
        flag 6 (0x40L): null
    flag mapping end*/
}

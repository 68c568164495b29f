/*
 * Fills one letter row from a letter model. The friend's head image goes into the avatar view, and
 * the nickname, display time and letter content go into three text views. A new model from
 * setLetterModel, or setVariable with id 348, is observed in field slot 0 and raises flag 0x1, as
 * does any change the model reports; invalidateAll raises 0x2. executeBindings walks from model to
 * user letter to friend and letter, guarding each step against null. It writes all four views
 * whenever either flag is set.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Shows the other user's portrait and name, and the time and text of the last letter.
 */
public class ActivityUserLetterBindingImpl extends ActivityUserLetterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; the five slots come from the layout's binding tags, with the avatar
        // in slot 1 and the texts in slots 2 to 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityUserLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityUserLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved, for the letter model; bindings[1] becomes the public
        // ivAvatar.
        super(bindingComponent, root, 1
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the whole-layout flag, and its bit lies inside the 0x3 mask tested in
                // executeBindings.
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
        // 348 is the only id accepted here; other ids return false.
        if (348 == variableId) {
            setLetterModel((com.mirivex.app.pages.message.NoticeMessageActivity.LetterModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLetterModel(@Nullable com.mirivex.app.pages.message.NoticeMessageActivity.LetterModel LetterModel) {
        // Registers the new model in slot 0 before storing it, so its later changes call
        // onFieldChange with id 0.
        updateRegistration(0, LetterModel);
        this.mLetterModel = LetterModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told that id 348 changed, and then a rebind is scheduled.
        notifyPropertyChanged(348);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the model registered in setLetterModel; its changes mark flag 0x1 and
            // return true to request a rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a flag set while the pass runs waits for
            // the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.message.NoticeMessageActivity.LetterModel letterModel = mLetterModel;
        com.mirivex.generatedAPI.api.model.UserLetter userLetter = null;
        com.mirivex.generatedAPI.api.model.User friend = null;
        com.mirivex.generatedAPI.api.model.Letter letter = null;
        java.lang.String headUrl = null;
        java.lang.String nickname = null;
        java.lang.String time = null;
        java.lang.String content = null;
        // Example: right after construction the flags are 0x2 and the model is null, so every
        // local stays null and all four views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (letterModel != null) {
                userLetter = letterModel.getUserLetter();
            }
            if (userLetter != null) {
                friend = userLetter.getFriendUser();
                letter = userLetter.getLetter();
            }
            // Friend and letter are read separately. A user letter with a friend but no letter
            // still shows the name and avatar, with time and content null.
            if (friend != null) {
                headUrl = friend.getHeadImgUrl();
                nickname = friend.getNickname();
            }
            if (letter != null) {
                time = letter.getDisplayTime();
                content = letter.getContent();
            }
            // A null URL reaches the image adapter as null; that adapter decides how the view
            // reacts.
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.ivAvatar, headUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, content);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): letterModel
        flag 1 (0x2L): null
    flag mapping end*/
}

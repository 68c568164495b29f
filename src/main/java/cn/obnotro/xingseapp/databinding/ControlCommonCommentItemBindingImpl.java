/*
 * Turns a CommonComment and a picture provider into view content: the portrait URL, nickname,
 * display time and favourite count, plus the list of pictures. The constructor locates ten views,
 * four by id and the rest by their binding tags, and forces a full first pass. Each setter ORs in
 * its own dirty bit and schedules a rebind. executeBindings takes and clears the bits under the
 * lock, then reruns only the groups whose inputs changed. Nothing inside the comment is observed,
 * so edits to it appear only after setComment is called again.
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
 * Shows the author's portrait and name, the time and the favourite count of the comment, and
 * its pictures through the given provider. Text, quote and upvote icon are set by CommonCommentBinder.
 */
public class ControlCommonCommentItemBindingImpl extends ControlCommonCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to indexes 6 to 9. Indexes 0 to 5 are found by their tags, which is
        // why the constructor clears only those tags.
        sViewsWithIds.put(R.id.text_content, 6);
        sViewsWithIds.put(R.id.expand, 7);
        sViewsWithIds.put(R.id.text_quote, 8);
        sViewsWithIds.put(R.id.iv_upvote, 9);
    }
    /**
     * These views have no public field. View 0 is the root, 2 shows the nickname, 3 the time and 5
     * the favourite count.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ControlCommonCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 spans indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ControlCommonCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (org.apmem.tools.layouts.FlowLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that mapBindings used to find this view, as is also done for views 0, 2,
        // 3, 4 and 5.
        this.imageUserHead.setTag(null);
        this.picInfoList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both 0x4 & 0x5 and 0x4 & 0x7 are nonzero, so the
                // next pass runs both groups.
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
        // 130 and 319 are the ids that setComment and setPicInfoModelProvider announce. Any other
        // id returns false. A value of the wrong type throws ClassCastException at the cast.
        if (130 == variableId) {
            setComment((com.mirivex.generatedAPI.api.model.CommonComment) variable);
        }
        else if (319 == variableId) {
            setPicInfoModelProvider((com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable com.mirivex.generatedAPI.api.model.CommonComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 falls inside both masks in executeBindings, so a new comment rewrites every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        // The rebind is only scheduled, so property listeners hear of the change before the views
        // are updated.
        super.requestRebind();
    }

    @Override
    public void setPicInfoModelProvider(@Nullable com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider PicInfoModelProvider) {
        this.mPicInfoModelProvider = PicInfoModelProvider;
        synchronized(this) {
            // 0x2 & 0x5 is 0 and 0x2 & 0x7 is 2, so a provider change on its own reruns only the
            // picture list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returns false for every id, because no observable is registered on this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs during the pass sets its bit again and schedules another pass, so
            // the change is not lost.
            mDirtyFlags = 0;
        }
        com.mirivex.generatedAPI.api.model.CommonComment comment = mComment;
        com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider picInfoModelProvider = mPicInfoModelProvider;
        com.mirivex.generatedAPI.api.model.User fromUser = null;
        java.lang.String headUrl = null;
        java.lang.String nickname = null;
        java.lang.String time = null;
        java.lang.Long favouriteCount = null;
        java.util.List picInfos = null;
        // Runs for a comment change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (comment != null) {
                // With a null comment, fromUser, time and favouriteCount stay null, and the views
                // receive null.
                fromUser = comment.getFromUser();
                time = comment.getDisplayTime();
                favouriteCount = comment.getFavouriteCount();
            }
            if (fromUser != null) {
                headUrl = fromUser.getHeadImgUrl();
                nickname = fromUser.getNickname();
            }
            // headUrl is null when either the comment or its author is null.
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.imageUserHead, headUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, time);
            // A count of 12 shows "12". A null count gives null text rather than the string
            // "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, favouriteCount == null ? null : java.lang.String.valueOf(favouriteCount));
        }
        // Any of 0x1, 0x2 or 0x4 reruns this group, because the list depends on both the comment
        // and the provider.
        if ((dirtyFlags & 0x7L) != 0) {
            if (comment != null) {
                picInfos = comment.getPicInfos();
            }
            // The provider is passed even when picInfos is null, for example when no comment is
            // set.
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.picInfoList, picInfos, picInfoModelProvider);
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): picInfoModelProvider
        flag 2 (0x4L): null
    flag mapping end*/
}

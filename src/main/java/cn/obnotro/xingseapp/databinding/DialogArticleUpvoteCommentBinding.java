/*
 * Declares the typed binding for the article upvote-and-comment dialog layout. Six id views,
 * including the comment EditText and the cancel and send buttons, are exposed as public final
 * fields, beside one bindable view-model field whose setter a subclass provides. Every static
 * inflate and bind overload ends in DataBindingUtil with R.layout.dialog_article_upvote_comment,
 * and the overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.article.CommonDialogModel;

public abstract class DialogArticleUpvoteCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final EditText editComment;
    @NonNull
    public final ImageView iconUpvoteHeart;
    @NonNull
    public final LinearLayout noWarningAgain;
    @NonNull
    public final LinearLayout paneCommentInput;
    @Bindable
    protected CommonDialogModel mViewModel;

    /**
     * The subclass passes its observable slot count and the six views cast from its bindings
     * array, in this parameter order; the fields are final once assigned here.
     */
    protected DialogArticleUpvoteCommentBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView btnCancel, TextView btnSend, EditText editComment,
            ImageView iconUpvoteHeart, LinearLayout noWarningAgain, LinearLayout paneCommentInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSend = btnSend;
        this.editComment = editComment;
        this.iconUpvoteHeart = iconUpvoteHeart;
        this.noWarningAgain = noWarningAgain;
        this.paneCommentInput = paneCommentInput;
    }

    /**
     * Implementations register the model for change notifications and request a rebind;
     * getViewModel returns the last value set, or null before any.
     */
    public abstract void setViewModel(@Nullable CommonDialogModel viewModel);

    @Nullable
    public CommonDialogModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated layout to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static DialogArticleUpvoteCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogArticleUpvoteCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogArticleUpvoteCommentBinding>inflate(inflater, R.layout.dialog_article_upvote_comment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place the returned root
     * view.
     */
    @NonNull
    public static DialogArticleUpvoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogArticleUpvoteCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogArticleUpvoteCommentBinding>inflate(inflater, R.layout.dialog_article_upvote_comment, null, false, bindingComponent);
    }

    public static DialogArticleUpvoteCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a layout inflated from dialog_article_upvote_comment, and the
     * result is cast to this type.
     */
    public static DialogArticleUpvoteCommentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogArticleUpvoteCommentBinding)bind(bindingComponent, view, R.layout.dialog_article_upvote_comment);
    }
}

/*
 * Declares the typed view handles and the view model slot for the rich comment dialog layout, plus
 * static entry points that inflate that layout or bind an already inflated view through
 * DataBindingUtil. A subclass passes the located views into the constructor and implements
 * setViewModel, while callers read the public view fields directly.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.CommonRichCommentInputDialog;

public abstract class DialogCommonRichCommentInputBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnGallery;
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final EditText editComment;
    @NonNull
    public final LinearLayout paneCommentInput;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final ScrollView slComment;
    /**
     * Holds the current view model that getViewModel returns; it stays null until the subclass's
     * setViewModel stores one.
     */
    @Bindable
    protected CommonRichCommentInputDialog.ViewModel mViewModel;

    protected DialogCommonRichCommentInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView btnGallery,
        TextView btnSend,
        EditText editComment,
        LinearLayout paneCommentInput,
        RelativeLayout rlBottom,
        ScrollView slComment) {
        // The local field count tells the base class how many observable objects the subclass can
        // watch at once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGallery = btnGallery;
        this.btnSend = btnSend;
        this.editComment = editComment;
        this.paneCommentInput = paneCommentInput;
        this.rlBottom = rlBottom;
        this.slComment = slComment;
    }

    public abstract void setViewModel(@Nullable CommonRichCommentInputDialog.ViewModel viewModel);

    @Nullable
    public CommonRichCommentInputDialog.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogCommonRichCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component; the four-argument form lets a caller supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonRichCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because this layout resource is bound to this binding type; with
        // attachToRoot false the root only supplies layout parameters.
        return (DialogCommonRichCommentInputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_common_rich_comment_input, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonRichCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonRichCommentInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root is not attached and gets no layout
        // parameters from a container.
        return (DialogCommonRichCommentInputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_common_rich_comment_input, null, false, component);
    }

    public static DialogCommonRichCommentInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCommonRichCommentInputBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds to an already inflated view of this layout instead of inflating a new one.
        return (DialogCommonRichCommentInputBinding)bind(component, view, R.layout.dialog_common_rich_comment_input);
    }
}

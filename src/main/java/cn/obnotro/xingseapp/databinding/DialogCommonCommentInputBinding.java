/*
 * Gives typed access to the comment-input dialog's six views and holds two bindable strings for
 * the reply target: its content and the user name. The constructor only stores the views the
 * subclass passes up. Both setters are abstract so the subclass can mark them dirty and rebind,
 * while the getters return the stored fields, which are null until set. The inflate overloads fall
 * back to DataBindingUtil's default component, and bind wraps an existing root.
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

import cn.obnotro.xingseapp.R;


/**
 * Binding for R.layout.dialog_common_comment_input: the comment box with its title, counter and
 * buttons.
 */
public abstract class DialogCommonCommentInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;
  @NonNull
  public final android.widget.TextView btnSend;
  @NonNull
  public final android.widget.EditText editComment;
  @NonNull
  public final android.widget.LinearLayout paneCommentInput;
  @NonNull
  public final android.widget.TextView tvTextNum;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Null until setToContent runs; how the layout uses it is decided by the subclass's binding
   * pass.
   */
  @Bindable
  protected java.lang.String mToContent;

  @Bindable
  protected java.lang.String mToUserName;

  /**
   * Views arrive in parameter order and are stored as they are; the subclass decides which layout
   * slot feeds each one.
   */
  protected DialogCommonCommentInputBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnSend,
      android.widget.EditText editComment,
      android.widget.LinearLayout paneCommentInput,
      android.widget.TextView tvTextNum,
      android.widget.TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.editComment = editComment;
    this.paneCommentInput = paneCommentInput;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setToContent(@Nullable java.lang.String toContent);

  @Nullable
  public java.lang.String getToContent() {
    return mToContent;
  }

  public abstract void setToUserName(@Nullable java.lang.String toUserName);

  @Nullable
  public java.lang.String getToUserName() {
    return mToUserName;
  }

  @NonNull
  public static DialogCommonCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; to use a custom component, call
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogCommonCommentInputBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_common_comment_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCommonCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, a container's layout attributes are not applied to the root, so the caller
    // adds the returned root view itself.
    return (DialogCommonCommentInputBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_common_comment_input, null, false, bindingComponent);
  }

  public static DialogCommonCommentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonCommentInputBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated dialog_common_comment_input layout.
    return (DialogCommonCommentInputBinding)bind(bindingComponent, view, R.layout.dialog_common_comment_input);
  }
}

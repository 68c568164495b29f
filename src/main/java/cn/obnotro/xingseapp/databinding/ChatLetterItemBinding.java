/*
 * Declares the typed binding for the chat_letter_item layout: three public views, the item frame
 * and the left and right avatar images, plus two bindable variables, an isRight flag and the
 * Letter shown. Setters are abstract and supplied by a subclass, which marks dirty flags and
 * requests a rebind; getters return the stored fields. Static inflate and bind overloads resolve
 * the chat_letter_item layout, substituting the default DataBindingComponent when none is given.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.Letter;

public abstract class ChatLetterItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.FrameLayout frameItem;
  @NonNull
  public final com.obnotro.npuitoolkit.control.NPBindingImageView ivLeftAvatar;
  @NonNull
  public final com.obnotro.npuitoolkit.control.NPBindingImageView ivRightAvatar;
  // variables
  @Bindable
  protected Boolean mIsRight;
  @Bindable
  protected Letter mChatLetter;

  protected ChatLetterItemBinding(android.databinding.DataBindingComponent bindingComponent, View root_,
      int localFieldCount, android.widget.FrameLayout frameItem,
      com.obnotro.npuitoolkit.control.NPBindingImageView ivLeftAvatar,
      com.obnotro.npuitoolkit.control.NPBindingImageView ivRightAvatar) {
    // Only the observed-field count goes to the superclass; the view references are kept as public
    // fields.
    super(bindingComponent, root_, localFieldCount);
    this.frameItem = frameItem;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivRightAvatar = ivRightAvatar;
  }
  public abstract void setIsRight(@Nullable Boolean IsRight);
  @Nullable
  public Boolean getIsRight() {
    return mIsRight;
  }
  public abstract void setChatLetter(@Nullable Letter ChatLetter);
  @Nullable
  public Letter getChatLetter() {
    return mChatLetter;
  }

  @NonNull
  public static ChatLetterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ChatLetterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ChatLetterItemBinding>inflate(inflater, R.layout.chat_letter_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ChatLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ChatLetterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached: with a null parent no layout params from a parent are applied.
    return DataBindingUtil.<ChatLetterItemBinding>inflate(inflater, R.layout.chat_letter_item, null, false, bindingComponent);
  }
  public static ChatLetterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ChatLetterItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ChatLetterItemBinding)bind(bindingComponent, view, R.layout.chat_letter_item);
  }

}

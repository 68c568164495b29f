/*
 * Typed handle for the item_detail_comment layout: it exposes eight of its views as public final
 * fields, among them an NPBindingImageView for the user's head image, and holds one bindable
 * Comment. Each inflate and bind overload resolves to R.layout.item_detail_comment, through
 * DataBindingUtil or ViewDataBinding.bind, and casts the result to this type. Overloads without a
 * DataBindingComponent use DataBindingUtil's current default. Data enters through setComment,
 * which a concrete subclass implements, and getComment returns what that setter stored, or null
 * before then.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.generatedAPI.api.model.Comment;

public abstract class ItemDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentSection;
  /**
   * Typed as NPBindingImageView rather than a plain ImageView, so callers get that class's methods
   * without casting.
   */
  @NonNull
  public final NPBindingImageView imageUserHead;
  @NonNull
  public final RelativeLayout llUserName;
  @NonNull
  public final RelativeLayout rlPortrait;
  @NonNull
  public final TextView textContent;
  @NonNull
  public final TextView textQuote;
  @NonNull
  public final TextView textUserIntegraltitle;
  @NonNull
  public final TextView textUserName;
  @Bindable
  protected Comment mComment;

  /**
   * Views are stored in the order the parameters list them; the base class keeps localFieldCount
   * observation slots for change events.
   */
  protected ItemDetailCommentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout contentSection, NPBindingImageView imageUserHead,
      RelativeLayout llUserName, RelativeLayout rlPortrait, TextView textContent, TextView textQuote,
      TextView textUserIntegraltitle, TextView textUserName) {
    super(bindingComponent, root, localFieldCount);
    this.contentSection = contentSection;
    this.imageUserHead = imageUserHead;
    this.llUserName = llUserName;
    this.rlPortrait = rlPortrait;
    this.textContent = textContent;
    this.textQuote = textQuote;
    this.textUserIntegraltitle = textUserIntegraltitle;
    this.textUserName = textUserName;
  }

  /**
   * Abstract, so how the comment is stored and when views update is defined by the concrete
   * binding.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the new view under root; false uses root only for layout parameters.
    return (ItemDetailCommentBinding)DataBindingUtil.inflate(inflater, R.layout.item_detail_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the root element's layout parameters are not applied, and the caller must
    // attach the view itself.
    return (ItemDetailCommentBinding)DataBindingUtil.inflate(inflater, R.layout.item_detail_comment, null, false, bindingComponent);
  }

  public static ItemDetailCommentBinding bind(@NonNull View view) {
    // Reuses an existing view; the cast assumes it was inflated from item_detail_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemDetailCommentBinding)bind(bindingComponent, view, R.layout.item_detail_comment);
  }
}

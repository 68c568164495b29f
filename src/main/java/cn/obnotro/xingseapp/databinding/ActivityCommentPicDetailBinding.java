/*
 * Exposes the views of the comment picture detail layout as final fields, together with the
 * comment they display. The views include a ViewPager, the author's portrait, name and title
 * texts, the content text and an index label. The comment is kept in mComment, written by the
 * subclass's setComment and returned by getComment, and @Bindable lets property-change
 * notifications refer to it. Instances come from the inflate overloads, which end in
 * DataBindingUtil.inflate with this layout's id, or from bind on a view already inflated from it.
 * The default DataBindingComponent is used when none is given.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.generatedAPI.api.model.CommonComment;

public abstract class ActivityCommentPicDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentSection;

  @NonNull
  public final NPBindingImageView imageUserHead;

  @NonNull
  public final RelativeLayout llUserName;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlPortrait;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textUserIntegraltitle;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final RelativeLayout userPortrait;

  /**
   * Null until setComment is called; getComment returns whatever was last set, including null.
   */
  @Bindable
  protected CommonComment mComment;

  /**
   * Each view arrives already located by the subclass and is only stored here. Several parameters
   * share a type, so passing them in a different order would still compile but bind the wrong
   * views. None of them needs setContainedBinding because none is an included binding.
   */
  protected ActivityCommentPicDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentSection, NPBindingImageView imageUserHead,
      RelativeLayout llUserName, ViewPager pager, RelativeLayout rlPortrait, TextView textContent,
      TextView textUserIntegraltitle, TextView textUserName, TextView tvIndex,
      RelativeLayout userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSection = contentSection;
    this.imageUserHead = imageUserHead;
    this.llUserName = llUserName;
    this.pager = pager;
    this.rlPortrait = rlPortrait;
    this.textContent = textContent;
    this.textUserIntegraltitle = textUserIntegraltitle;
    this.textUserName = textUserName;
    this.tvIndex = tvIndex;
    this.userPortrait = userPortrait;
  }

  /**
   * The implementation stores the comment, flags it dirty and requests a rebind, so the texts
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setComment(@Nullable CommonComment Comment);

  @Nullable
  public CommonComment getComment() {
    return mComment;
  }

  @NonNull
  public static ActivityCommentPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the layout to root when attachToRoot is true; bindingComponent may be null.
   */
  @NonNull
  public static ActivityCommentPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCommentPicDetailBinding>inflate(inflater, R.layout.activity_comment_pic_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCommentPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the layout with no parent, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityCommentPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCommentPicDetailBinding>inflate(inflater, R.layout.activity_comment_pic_detail, null, false, bindingComponent);
  }

  public static ActivityCommentPicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_comment_pic_detail; the result is cast to this type.
   */
  public static ActivityCommentPicDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCommentPicDetailBinding)bind(bindingComponent, view, R.layout.activity_comment_pic_detail);
  }
}

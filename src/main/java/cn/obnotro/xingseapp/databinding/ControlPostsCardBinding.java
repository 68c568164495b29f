/*
 * Declares the binding for the posts card layout. It holds ten view references (the portrait,
 * official and user images, three LinearLayout sections, the portrait container and three text
 * views) plus a bindable Post. A subclass supplies setPost and fills the views, and the static
 * inflate and bind methods create or attach it for control_posts_card. Overloads that lack a
 * DataBindingComponent delegate with DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.generatedAPI.api.model.Post;

public abstract class ControlPostsCardBinding extends ViewDataBinding {
  @NonNull
  public final NPBindingImageView bivPortrait;

  @NonNull
  public final ImageView ivOfficialImage;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout postsContents;

  @NonNull
  public final LinearLayout postsOwner;

  @NonNull
  public final LinearLayout postsRead;

  @NonNull
  public final RelativeLayout rlUserPortrait;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Set by the subclass's setPost and returned unchanged by getPost.
   */
  @Bindable
  protected Post mPost;

  /**
   * Every view is passed in by the subclass after it maps the inflated layout, and the final
   * fields keep those references for the binding's lifetime.
   */
  protected ControlPostsCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NPBindingImageView bivPortrait, ImageView ivOfficialImage,
      ImageView ivUserImage, LinearLayout postsContents, LinearLayout postsOwner,
      LinearLayout postsRead, RelativeLayout rlUserPortrait, TextView textView, TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bivPortrait = bivPortrait;
    this.ivOfficialImage = ivOfficialImage;
    this.ivUserImage = ivUserImage;
    this.postsContents = postsContents;
    this.postsOwner = postsOwner;
    this.postsRead = postsRead;
    this.rlUserPortrait = rlUserPortrait;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  @NonNull
  public static ControlPostsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlPostsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToParent is true the root is added to parent, and the returned binding still
    // wraps the inflated layout root.
    return (ControlPostsCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_posts_card, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ControlPostsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlPostsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent the root stays detached, and the caller must add it to a view hierarchy.
    return (ControlPostsCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_posts_card, null, false, bindingComponent);
  }

  public static ControlPostsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlPostsCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated control_posts_card view. The cast relies on DataBindingUtil
    // returning the binding registered for that layout.
    return (ControlPostsCardBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_posts_card);
  }
}

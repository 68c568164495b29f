/*
 * Declares the binding type for the common_fixed_bottom layout: it exposes the comment, share and
 * upvote buttons and the upvote animation image to callers, holds a DetailBottomViewModel
 * variable, and leaves setVm to CommonFixedBottomBindingImpl. Static inflate overloads create the
 * layout through DataBindingUtil, and bind wraps a view that is already inflated; the overloads
 * without a component argument pass the library's default component.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirivex.app.pages.common.DetailBottomViewModel;

public abstract class CommonFixedBottomBinding extends android.databinding.ViewDataBinding {
  /**
   * Bindable so that changes to the view model can be notified; getVm returns it, and it is null
   * until setVm runs.
   */
  @android.databinding.Bindable
  protected DetailBottomViewModel mVm;

  /**
   * The public final view fields are filled once by the constructor, so callers can attach
   * listeners without looking views up by id.
   */
  @NonNull
  public final android.widget.FrameLayout btnComment;
  @NonNull
  public final android.widget.FrameLayout btnShare;
  @NonNull
  public final android.widget.FrameLayout btnUpvote;
  @NonNull
  public final android.widget.ImageView ivUpvoteAnim;

  /**
   * The subclass passes the views in this parameter order, which differs from their order in its
   * bindings array.
   */
  protected CommonFixedBottomBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
      , android.widget.FrameLayout btnComment, android.widget.FrameLayout btnShare, android.widget.FrameLayout btnUpvote, android.widget.ImageView ivUpvoteAnim
      ) {
    super(bindingComponent, root_, localFieldCount);
    this.btnComment = btnComment;
    this.btnShare = btnShare;
    this.btnUpvote = btnUpvote;
    this.ivUpvoteAnim = ivUpvoteAnim;
  }
  /**
   * Implementations store the model, observe it and schedule a rebind.
   */
  public abstract void setVm(@Nullable DetailBottomViewModel Vm);

  @Nullable
  public DetailBottomViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CommonFixedBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommonFixedBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, root supplies only the layout parameters.
    return android.databinding.DataBindingUtil.<CommonFixedBottomBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.common_fixed_bottom, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommonFixedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommonFixedBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the result is detached.
    return android.databinding.DataBindingUtil.<CommonFixedBottomBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.common_fixed_bottom, null, false, bindingComponent);
  }
  public static CommonFixedBottomBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static CommonFixedBottomBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id selects the binding class that the library creates for the view.
    return (CommonFixedBottomBinding) bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.common_fixed_bottom);
  }
}

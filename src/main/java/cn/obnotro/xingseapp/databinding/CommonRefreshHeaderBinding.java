/*
 * Gives typed access to the common_refresh_header layout. It holds the bound LoadState and the
 * imageAnim view. Its static factories either inflate that layout or attach to a view that is
 * already inflated, in both cases through DataBindingUtil, and return a subclass instance that
 * implements setLoadState. Each factory without a DataBindingComponent argument forwards to its
 * sibling with DataBindingUtil.getDefaultComponent().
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

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public abstract class CommonRefreshHeaderBinding extends ViewDataBinding {
  /**
   * Written by the concrete setLoadState, while getLoadState only reads it, so it stays null until
   * setLoadState has stored a value.
   */
  @Bindable
  protected BindingRecyclerView.LoadState mLoadState;

  @NonNull
  public final ImageView imageAnim;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers, and
   * imageAnim must already be the view found in the layout because the field is final.
   */
  protected CommonRefreshHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAnim = imageAnim;
  }

  public abstract void setLoadState(@Nullable BindingRecyclerView.LoadState loadState);

  @Nullable
  public BindingRecyclerView.LoadState getLoadState() {
    return mLoadState;
  }

  @NonNull
  public static CommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing root with attachToRoot false lets the header take layout params from the parent
    // without being added to it.
    return DataBindingUtil.<CommonRefreshHeaderBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.common_refresh_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the returned root view is not attached to any container.
    return DataBindingUtil.<CommonRefreshHeaderBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.common_refresh_header, null, false, bindingComponent);
  }

  public static CommonRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonRefreshHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding that is built for the view, so the view is expected to come
    // from common_refresh_header for the cast to fit.
    return (CommonRefreshHeaderBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.common_refresh_header);
  }
}

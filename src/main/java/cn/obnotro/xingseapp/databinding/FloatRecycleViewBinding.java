/*
 * Gives typed access to the views of the refresh_float_recyclerview layout and holds two bindable
 * values: a model list and a flag for the blank placeholder. Callers get an instance from one of
 * the static inflate or bind methods, and every one of them resolves to the same layout resource.
 * Values are then pushed in through setModelList and setShowBlankPlaceholder. The concrete
 * subclass implements those setters and decides how the views react to them. The view fields are
 * final and are set once in the constructor, so they stay valid for the life of the binding.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.CommonBannerCountView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class FloatRecycleViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonBannerCountView cbcViewpager;
  @NonNull
  public final AppBarLayout npBindingAppBar;
  @NonNull
  public final LinearLayout npBindingLlFloat;
  @NonNull
  public final PtrFrameLayout npBindingRecyclerview;
  @NonNull
  public final FrameLayout npBindingRecyclerviewBlankPlaceholderContainer;
  @NonNull
  public final RecyclerView npBindingRecyclerviewListView;
  @NonNull
  public final ViewPager pictures;
  @NonNull
  public final RelativeLayout rlBanner;
  /**
   * Backing value for getModelList; only the subclass setter writes it, so it is null until
   * setModelList or setVariable has been called.
   */
  @Bindable
  protected ObservableList mModelList;
  /**
   * Boxed, so it can be null before the first set; FloatRecycleViewBindingImpl unboxes null to
   * false when it applies the value.
   */
  @Bindable
  protected Boolean mShowBlankPlaceholder;

  /**
   * Receives views that have already been located in the inflated layout and stores them; the
   * local field count is passed to ViewDataBinding unchanged.
   */
  protected FloatRecycleViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonBannerCountView cbcViewpager, AppBarLayout npBindingAppBar,
      LinearLayout npBindingLlFloat, PtrFrameLayout npBindingRecyclerview,
      FrameLayout npBindingRecyclerviewBlankPlaceholderContainer,
      RecyclerView npBindingRecyclerviewListView, ViewPager pictures, RelativeLayout rlBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbcViewpager = cbcViewpager;
    this.npBindingAppBar = npBindingAppBar;
    this.npBindingLlFloat = npBindingLlFloat;
    this.npBindingRecyclerview = npBindingRecyclerview;
    this.npBindingRecyclerviewBlankPlaceholderContainer = npBindingRecyclerviewBlankPlaceholderContainer;
    this.npBindingRecyclerviewListView = npBindingRecyclerviewListView;
    this.pictures = pictures;
    this.rlBanner = rlBanner;
  }

  /**
   * Implemented by the subclass, which decides whether a new list schedules a rebind.
   */
  public abstract void setModelList(@Nullable ObservableList ModelList);

  @Nullable
  public ObservableList getModelList() {
    return mModelList;
  }

  public abstract void setShowBlankPlaceholder(@Nullable Boolean ShowBlankPlaceholder);

  @Nullable
  public Boolean getShowBlankPlaceholder() {
    return mShowBlankPlaceholder;
  }

  @NonNull
  public static FloatRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component; to supply a different one, call the
    // four-argument overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because refresh_float_recyclerview is the layout tied to this class;
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // parameters.
    return (FloatRecycleViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.refresh_float_recyclerview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FloatRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is returned detached and takes no layout parameters
    // from a container.
    return (FloatRecycleViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.refresh_float_recyclerview, null, false, bindingComponent);
  }

  public static FloatRecycleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FloatRecycleViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view that already holds this layout instead of inflating a new one; the layout id
    // lets DataBindingUtil pick the matching binding.
    return (FloatRecycleViewBinding)bind(bindingComponent, view, R.layout.refresh_float_recyclerview);
  }
}

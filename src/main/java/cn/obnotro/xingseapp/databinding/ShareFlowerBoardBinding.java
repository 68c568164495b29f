/*
 * Typed handle for the share_flower_board layout. It exposes the bottom share LinearLayout and
 * holds two bindable values, a raw list of tags and a SimpleModelInfoProvider, which a subclass
 * applies to a view group together. Each static inflate and bind method resolves the same layout
 * id through DataBindingUtil or ViewDataBinding and casts the result. Callers then supply both
 * values through the abstract setters.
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

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;

import java.util.List;

public abstract class ShareFlowerBoardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomShare;

  /**
   * A raw List, so the element type is not checked here. Null is allowed and is handed to the view
   * group as is.
   */
  @Bindable
  protected List mTags;

  /**
   * Used together with mTags whenever either value changes.
   */
  @Bindable
  protected SimpleModelInfoProvider mShareItemsProvider;

  protected ShareFlowerBoardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottomShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomShare = llBottomShare;
  }

  /**
   * Implementations store the list and request a rebind. The list's contents are not observed, so
   * a changed list needs a new setTags call.
   */
  public abstract void setTags(@Nullable List tags);

  @Nullable
  public List getTags() {
    return mTags;
  }

  public abstract void setShareItemsProvider(@Nullable SimpleModelInfoProvider shareItemsProvider);

  @Nullable
  public SimpleModelInfoProvider getShareItemsProvider() {
    return mShareItemsProvider;
  }

  @NonNull
  public static ShareFlowerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareFlowerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated root is added to root during inflation.
    return (ShareFlowerBoardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.share_flower_board, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShareFlowerBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareFlowerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return (ShareFlowerBoardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.share_flower_board, null, false, bindingComponent);
  }

  public static ShareFlowerBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShareFlowerBoardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view tree already built from share_flower_board instead of inflating a new one.
    return (ShareFlowerBoardBinding)bind(bindingComponent, view, R.layout.share_flower_board);
  }
}

/*
 * Declares the binding for the find list refresh footer. It holds one LinearLayout tip and a
 * bindable LoadState. The static factories inflate the footer layout or bind it to an existing
 * view. Setting the LoadState through the abstract setter is what drives the tip's visibility in
 * the implementing class.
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

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public abstract class ControlFindRefreshFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTip;

  /**
   * Holds the last value passed to setFooter. It is protected so that the implementing class can
   * write it and getFooter can return it.
   */
  @Bindable
  protected BindingRecyclerView.LoadState mFooter;

  /**
   * The single tip view is handed in already resolved; the field count is passed on to
   * ViewDataBinding.
   */
  protected ControlFindRefreshFooterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTip = llTip;
  }

  /**
   * The implementation registers the LoadState for change notifications, stores it, and schedules
   * a rebind.
   */
  public abstract void setFooter(@Nullable BindingRecyclerView.LoadState footer);

  /**
   * Returns whatever was last set, or null before any call to setFooter.
   */
  @Nullable
  public BindingRecyclerView.LoadState getFooter() {
    return mFooter;
  }

  /**
   * Forwards to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static ControlFindRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlFindRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The returned binding is attached to root only if attachToRoot is true.
    return DataBindingUtil.<ControlFindRefreshFooterBinding>inflate(inflater, R.layout.control_find_refresh_footer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlFindRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlFindRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ControlFindRefreshFooterBinding>inflate(inflater, R.layout.control_find_refresh_footer, null, false, bindingComponent);
  }

  /**
   * The view must come from control_find_refresh_footer, because bind resolves the binding by that
   * layout id.
   */
  public static ControlFindRefreshFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlFindRefreshFooterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ControlFindRefreshFooterBinding)bind(bindingComponent, view, R.layout.control_find_refresh_footer);
  }
}

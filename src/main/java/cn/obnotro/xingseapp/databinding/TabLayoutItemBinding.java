/*
 * Typed handle for the tab_layout_item layout. It exposes a dot ImageView, the tab LinearLayout
 * and a title TextView, and holds a bindable NoticeMessageActivity.TabTitle whose setter is left
 * to a subclass. Each static inflate and bind method resolves the same layout id through
 * DataBindingUtil or ViewDataBinding and casts the result to this type. Callers first obtain the
 * binding, then supply a TabTitle through setTabTitle.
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.message.NoticeMessageActivity;

public abstract class TabLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever was last passed to setTabTitle, possibly null. getTabTitle returns it
   * unchanged.
   */
  @Bindable
  protected NoticeMessageActivity.TabTitle mTabTitle;

  protected TabLayoutItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDot, LinearLayout llTab, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
    this.llTab = llTab;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted. The implementation decides how the value reaches the views.
   */
  public abstract void setTabTitle(@Nullable NoticeMessageActivity.TabTitle tabTitle);

  @Nullable
  public NoticeMessageActivity.TabTitle getTabTitle() {
    return mTabTitle;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the root is added to root during inflation. With false, root only
    // supplies layout parameters.
    return (TabLayoutItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tab_layout_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the inflater does not apply the root's XML layout parameters and
    // the caller must attach getRoot() itself.
    return (TabLayoutItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tab_layout_item, null, false, bindingComponent);
  }

  public static TabLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TabLayoutItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches a binding to a view tree already inflated from tab_layout_item.
    return (TabLayoutItemBinding)bind(bindingComponent, view, R.layout.tab_layout_item);
  }
}

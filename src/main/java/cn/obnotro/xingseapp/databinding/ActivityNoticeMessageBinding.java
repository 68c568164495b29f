/*
 * Binds the activity_notice_message layout to typed references for its app bar layout, tab layout,
 * toolbar and view pager. A caller gets an instance in one of two ways: an inflate overload builds
 * a new view tree from the layout, and bind wraps a tree that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its sibling, so
 * every path ends in the same framework call keyed by this layout's id.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityNoticeMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The four views are final, so they stay fixed for the life of the binding.
   */
  protected ActivityNoticeMessageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppBarLayout appBarLayout, TabLayout tabLayout, Toolbar toolbar,
      ViewPager viewpager) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has called DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because the binding built for activity_notice_message is a subclass of
    // this type. With attachToRoot true and a non-null root, the new tree is added to root.
    return (ActivityNoticeMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_notice_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and attachToRoot is false, so the returned tree is detached. The caller
    // must place binding.getRoot() itself.
    return (ActivityNoticeMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_notice_message, null, false, bindingComponent);
  }

  public static ActivityNoticeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticeMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must belong to a tree built from activity_notice_message, because the layout id picks
    // the binding class that the cast expects.
    return (ActivityNoticeMessageBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.activity_notice_message);
  }
}

/*
 * Binds the activity_simple_pageable layout, which holds a BindingRecyclerView and an included
 * toolbar layout that has its own LayoutToolbarBinding. The constructor registers that nested
 * binding as a child of this one. As in the sibling binding classes, inflate builds a fresh view
 * tree and bind wraps an existing one. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() before reaching the framework with this layout's id.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public abstract class ActivitySimplePageableBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecyclerView list;

  @NonNull
  public final LayoutToolbarBinding naviBar;

  /**
   * naviBar arrives as a binding object rather than a view, because the layout pulls the toolbar
   * in from a separate layout.
   */
  protected ActivitySimplePageableBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, BindingRecyclerView list, LayoutToolbarBinding naviBar) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
    this.naviBar = naviBar;
    // This links naviBar to this binding so that its pending bindings run with this one's. The
    // field has to be assigned first, since the call reads this.naviBar.
    setContainedBinding(this.naviBar);
  }

  @NonNull
  public static ActivitySimplePageableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimplePageableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the binding generated for activity_simple_pageable being a subclass of
    // this type. The nested toolbar binding is created along with it.
    return (ActivitySimplePageableBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_simple_pageable, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySimplePageableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimplePageableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The tree comes back detached, so the caller must attach binding.getRoot() itself.
    return (ActivitySimplePageableBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_simple_pageable, null, false, bindingComponent);
  }

  public static ActivitySimplePageableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySimplePageableBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_simple_pageable, and the included toolbar's
    // binding comes with it.
    return (ActivitySimplePageableBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.activity_simple_pageable);
  }
}

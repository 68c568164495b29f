/*
 * Abstract binding that exposes the one list view of activity_notice_page and builds bindings for
 * that layout. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent()
 * on. The other overloads hand the layout id to DataBindingUtil, which returns the concrete
 * subclass. That subclass supplies the found list through the protected constructor.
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

import cn.obnotro.xingseapp.R;

/**
 * Binding for R.layout.activity_notice_page: the list of one notice tab.
 */
public abstract class ActivityNoticePageBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it is the same view for the life of the
   * binding.
   */
  @NonNull
  public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView noticeList;

  /**
   * localFieldCount comes from the subclass; ActivityNoticePageBindingImpl passes 0.
   */
  protected ActivityNoticePageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView noticeList) {
    super(bindingComponent, root, localFieldCount);
    this.noticeList = noticeList;
  }

  @NonNull
  public static ActivityNoticePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The explicit cast narrows the ViewDataBinding from DataBindingUtil; if the layout maps to
    // another binding class, it fails with ClassCastException.
    return (ActivityNoticePageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_notice_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNoticePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With root null and attachToRoot false, the view comes back unattached and the caller adds
    // it.
    return (ActivityNoticePageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_notice_page, null, false, bindingComponent);
  }

  public static ActivityNoticePageBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticePageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_notice_page layout.
    return (ActivityNoticePageBinding)bind(bindingComponent, view, R.layout.activity_notice_page);
  }
}

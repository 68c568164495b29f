/*
 * Exposes the three views of the web page layout (a toolbar, a progress bar and a web view) as
 * final fields that the constructor fills once. The layout has no bindable variables and no
 * included layouts, so the class offers only the inflate and bind factories. The overloads without
 * a component use DataBindingUtil's default one, and all of them hand
 * R.layout.fragment_common_web_page to DataBindingUtil.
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
 * Binding for R.layout.fragment_common_web_page: toolbar, progress bar and web view.
 */
public abstract class FragmentCommonWebPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.webkit.WebView webView;

  protected FragmentCommonWebPageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.ProgressBar progressBar,
      android.support.v7.widget.Toolbar toolbar,
      android.webkit.WebView webView) {
    // No contained binding is registered, since nothing is included.
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentCommonWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the layout id being mapped to this binding type.
    return (FragmentCommonWebPageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_common_web_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCommonWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the root comes back unattached.
    return (FragmentCommonWebPageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_common_web_page, null, false, bindingComponent);
  }

  public static FragmentCommonWebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommonWebPageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_common_web_page layout.
    return (FragmentCommonWebPageBinding)bind(bindingComponent, view, R.layout.fragment_common_web_page);
  }
}

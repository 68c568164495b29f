/*
 * Declares the typed binding for the advertisement fragment layout: a BindingRecyclerView list,
 * the included toolbar binding and the root LinearLayout. It also holds a bindable activities list
 * that subclasses store through setActivities. Every static inflate and bind overload resolves to
 * DataBindingUtil with R.layout.fragment_advertisement, using the default binding component when
 * none is passed.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public abstract class FragmentAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecyclerView adList;

  @NonNull
  public final LayoutToolbarBinding naviBar;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Read back by getActivities; only subclasses write it, through setActivities.
   */
  @Bindable
  protected ObservableList mActivities;

  protected FragmentAdvertisementBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, BindingRecyclerView adList, LayoutToolbarBinding naviBar,
      LinearLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.adList = adList;
    this.naviBar = naviBar;
    // Registers the toolbar binding as contained in this one, so it is tied to this binding rather
    // than standing alone.
    setContainedBinding(this.naviBar);
    this.rootLayout = rootLayout;
  }

  public abstract void setActivities(@Nullable ObservableList activities);

  @Nullable
  public ObservableList getActivities() {
    return mActivities;
  }

  @NonNull
  public static FragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the inflated layout yields this binding type.
    return (FragmentAdvertisementBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_advertisement, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the layout is inflated detached and the caller must add the root view
    // itself.
    return DataBindingUtil.<FragmentAdvertisementBinding>inflate(inflater, R.layout.fragment_advertisement, null, false, bindingComponent);
  }

  public static FragmentAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAdvertisementBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view of fragment_advertisement; the cast assumes the view came
    // from that layout.
    return (FragmentAdvertisementBinding)bind(bindingComponent, view, R.layout.fragment_advertisement);
  }
}

/*
 * Declares the typed binding for the chatroom_refresh_footer layout: one ImageView, imageAnim, and
 * a bindable footer variable holding a BindingRecyclerView.LoadState. The setter is abstract and
 * left to a subclass, while the getter returns the stored value, which may be null. Static inflate
 * and bind overloads resolve the chatroom_refresh_footer layout, passing the default
 * DataBindingComponent when none is given.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public abstract class ChatroomRefreshFooterBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView imageAnim;
  // variables
  @Bindable
  protected BindingRecyclerView.LoadState mFooter;

  protected ChatroomRefreshFooterBinding(android.databinding.DataBindingComponent bindingComponent,
      View root_, int localFieldCount, android.widget.ImageView imageAnim) {
    // localFieldCount is how many observed objects the subclass tracks; imageAnim is kept as
    // passed, already cast from the mapped views.
    super(bindingComponent, root_, localFieldCount);
    this.imageAnim = imageAnim;
  }
  public abstract void setFooter(@Nullable BindingRecyclerView.LoadState Footer);
  @Nullable
  public BindingRecyclerView.LoadState getFooter() {
    return mFooter;
  }

  @NonNull
  public static ChatroomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ChatroomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ChatroomRefreshFooterBinding>inflate(inflater, R.layout.chatroom_refresh_footer, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ChatroomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ChatroomRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false the footer is inflated detached, taking no layout
    // params from a parent.
    return DataBindingUtil.<ChatroomRefreshFooterBinding>inflate(inflater, R.layout.chatroom_refresh_footer, null, false, bindingComponent);
  }
  public static ChatroomRefreshFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ChatroomRefreshFooterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated instead of creating one; the cast assumes the layout
    // id resolves to this binding type.
    return (ChatroomRefreshFooterBinding)bind(bindingComponent, view, R.layout.chatroom_refresh_footer);
  }

}

/*
 * Declares the binding type for the chatroom_refresh_header layout: it holds the observable
 * LoadState variable and the image_anim view, and leaves setLoadState to
 * ChatroomRefreshHeaderBindingImpl. Static inflate overloads create the layout through
 * DataBindingUtil, and bind attaches to a view that is already inflated; every overload without a
 * component argument uses the library's default component.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ChatroomRefreshHeaderBinding extends android.databinding.ViewDataBinding {
  /**
   * Marked bindable so that property-change notifications can be raised for it; the subclass
   * writes it in setLoadState, and getLoadState reads it back, returning null until it is set.
   */
  @android.databinding.Bindable
  protected com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState mLoadState;

  @NonNull
  public final android.widget.ImageView imageAnim;

  /**
   * localFieldCount tells the base class how many observable fields the subclass will register;
   * the image view arrives already found by the subclass.
   */
  protected ChatroomRefreshHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
      , android.widget.ImageView imageAnim
      ) {
    super(bindingComponent, root_, localFieldCount);
    this.imageAnim = imageAnim;
  }
  /**
   * Implementations store the state, observe it and schedule a rebind of the header views.
   */
  public abstract void setLoadState(@Nullable com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState loadState);

  @Nullable
  public com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState getLoadState() {
    return mLoadState;
  }

  @NonNull
  public static ChatroomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ChatroomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, root supplies only the layout parameters, and the inflated view is
    // not added to it.
    return android.databinding.DataBindingUtil.<ChatroomRefreshHeaderBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.chatroom_refresh_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ChatroomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ChatroomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return android.databinding.DataBindingUtil.<ChatroomRefreshHeaderBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.chatroom_refresh_header, null, false, bindingComponent);
  }
  public static ChatroomRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ChatroomRefreshHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id selects which binding class the library creates for the view before it is cast
    // here.
    return (ChatroomRefreshHeaderBinding) bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.chatroom_refresh_header);
  }
}

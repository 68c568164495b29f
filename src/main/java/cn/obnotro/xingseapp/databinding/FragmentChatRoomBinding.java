/*
 * Gives typed access to the chat room views: the send button, the letter input, the letter list
 * and the included toolbar binding. Callers get an instance from an inflate overload or from bind
 * on a root that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component. Every path ends in DataBindingUtil with R.layout.fragment_chat_room, which
 * yields the concrete subclass whose constructor fills these final fields once.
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
 * Binding for R.layout.fragment_chat_room: toolbar, letter list, input and send button.
 */
public abstract class FragmentChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSend;
  @NonNull
  public final android.widget.EditText editLetter;
  @NonNull
  public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView letterList;
  @NonNull
  public final LayoutToolbarBinding naviBar;

  protected FragmentChatRoomBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.TextView btnSend,
      android.widget.EditText editLetter,
      com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView letterList,
      LayoutToolbarBinding naviBar) {
    super(bindingComponent, root, localFieldCount);
    this.btnSend = btnSend;
    this.editLetter = editLetter;
    this.letterList = letterList;
    this.naviBar = naviBar;
    // Links the toolbar binding to this one as its container, so it is driven from here rather
    // than on its own.
    setContainedBinding(this.naviBar);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout id maps to this binding type, and any other layout
    // would throw ClassCastException here.
    return (FragmentChatRoomBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_chat_room, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the root comes back unattached, so the caller must add
    // getRoot() to a parent itself.
    return (FragmentChatRoomBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_chat_room, null, false, bindingComponent);
  }

  public static FragmentChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChatRoomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_chat_room layout.
    return (FragmentChatRoomBinding)bind(bindingComponent, view, R.layout.fragment_chat_room);
  }
}

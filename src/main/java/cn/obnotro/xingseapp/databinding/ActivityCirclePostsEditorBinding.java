/*
 * Holds typed references to the post editor screen's back button, publish button and fragment
 * container, and creates or attaches its binding. No variables are declared, so after inflation a
 * caller only reads the three view fields. The overloads without a DataBindingComponent use
 * DataBindingUtil's default component and forward to the ones that take one. Inflation goes
 * through DataBindingUtil with R.layout.activity_circle_posts_editor, and bind wraps a root that
 * was inflated already.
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
 * Binding for R.layout.activity_circle_posts_editor: back and publish buttons and the frame
 * that holds the editor fragment.
 */
public abstract class ActivityCirclePostsEditorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;
  /**
   * An empty frame meant to hold a fragment; nothing in this binding fills it.
   */
  @NonNull
  public final android.widget.FrameLayout editorFragmentContainer;
  @NonNull
  public final android.widget.TextView postsButtonPublish;

  /**
   * localFieldCount is the number of observed slots the subclass needs; the views arrive already
   * found and cast.
   */
  protected ActivityCirclePostsEditorBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.ImageView btnBack,
      android.widget.FrameLayout editorFragmentContainer,
      android.widget.TextView postsButtonPublish) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.editorFragmentContainer = editorFragmentContainer;
    this.postsButtonPublish = postsButtonPublish;
  }

  @NonNull
  public static ActivityCirclePostsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCirclePostsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding class for this layout.
    return (ActivityCirclePostsEditorBinding)DataBindingUtil.inflate(inflater, R.layout.activity_circle_posts_editor, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCirclePostsEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCirclePostsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means no container layout params are applied, and the caller must add the
    // returned root.
    return (ActivityCirclePostsEditorBinding)DataBindingUtil.inflate(inflater, R.layout.activity_circle_posts_editor, null, false, bindingComponent);
  }

  public static ActivityCirclePostsEditorBinding bind(@NonNull View view) {
    // Binds an existing hierarchy using the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCirclePostsEditorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_circle_posts_editor layout.
    return (ActivityCirclePostsEditorBinding)bind(bindingComponent, view, R.layout.activity_circle_posts_editor);
  }
}

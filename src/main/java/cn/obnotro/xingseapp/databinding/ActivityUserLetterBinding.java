/*
 * Declares the abstract binding for activity_user_letter. It holds the avatar image view as a
 * public field, a letter model kept in a bindable protected field, and factories that inflate or
 * attach the layout. The concrete class writes the model through setLetterModel. getLetterModel
 * returns whatever was last stored, or null until something is set.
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
 * Binding for R.layout.activity_user_letter: one conversation in the letters tab.
 */
public abstract class ActivityUserLetterBinding extends ViewDataBinding {
  @NonNull
  public final com.obnotro.npuitoolkit.control.NPBindingImageView ivAvatar;

  /**
   * The concrete setter writes this, so getLetterModel and the binding pass read the same model.
   */
  @Bindable
  protected com.mirivex.app.pages.message.NoticeMessageActivity.LetterModel mLetterModel;

  protected ActivityUserLetterBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      com.obnotro.npuitoolkit.control.NPBindingImageView ivAvatar) {
    super(bindingComponent, root, localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  /**
   * In the concrete class this stores the model, observes it, raises a dirty flag and schedules a
   * rebind.
   */
  public abstract void setLetterModel(@Nullable com.mirivex.app.pages.message.NoticeMessageActivity.LetterModel letterModel);

  @Nullable
  public com.mirivex.app.pages.message.NoticeMessageActivity.LetterModel getLetterModel() {
    return mLetterModel;
  }

  @NonNull
  public static ActivityUserLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The runtime resolves the concrete class for R.layout.activity_user_letter; attachToRoot
    // decides whether the inflated view is added to root.
    return (ActivityUserLetterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_letter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout parameters are applied and the caller must
    // attach the root.
    return (ActivityUserLetterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_letter, null, false, bindingComponent);
  }

  public static ActivityUserLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserLetterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_user_letter layout.
    return (ActivityUserLetterBinding)bind(bindingComponent, view, R.layout.activity_user_letter);
  }
}

/*
 * Binds the control_recognition_detail layout, exposing its image view and the RelativeLayout
 * around it as final fields. The inflate overloads build the view tree from the layout, and bind
 * attaches to a tree that is already inflated. Each overload without a DataBindingComponent
 * inserts DataBindingUtil.getDefaultComponent(), so all four inflate variants and both bind
 * variants reach the framework with this layout's id.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class ControlRecognitionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView resultItemImage;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * The generated subclass calls this constructor with the views it located, and localFieldCount
   * passes unchanged to ViewDataBinding.
   */
  protected ControlRecognitionDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView resultItemImage, RelativeLayout rlItem) {
    super(bindingComponent, root, localFieldCount);
    this.resultItemImage = resultItemImage;
    this.rlItem = rlItem;
  }

  @NonNull
  public static ControlRecognitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null until DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlRecognitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate is typed to ViewDataBinding, hence the cast. It relies on the
    // binding built for control_recognition_detail being this class.
    return (ControlRecognitionDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_recognition_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlRecognitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlRecognitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the tree is returned detached and its root layout
    // parameters are not resolved.
    return (ControlRecognitionDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_recognition_detail, null, false, bindingComponent);
  }

  public static ControlRecognitionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlRecognitionDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class that the framework builds for view, so view must
    // come from control_recognition_detail.
    return (ControlRecognitionDetailBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_recognition_detail);
  }
}

/*
 * Gives typed access to the views of the plant-picture summary layout: the included toolbar
 * binding and the submit text view, stored as final fields set once in the constructor. Callers
 * get an instance from an inflate overload or from bind on a view already inflated from this
 * layout. Each inflate overload ends in DataBindingUtil.inflate with this layout's id, and
 * overloads that take no component use the default DataBindingComponent.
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public abstract class ActivityCollectPlantPictureSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding naviBar;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityCollectPlantPictureSummaryBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LayoutToolbarBinding naviBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    // Links the included toolbar binding to this one as its container, so the toolbar's rebind
    // requests are routed through this binding instead of running on their own.
    setContainedBinding(this.naviBar);
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityCollectPlantPictureSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and adds it to root when attachToRoot is true; if root is non-null but
   * attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ActivityCollectPlantPictureSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCollectPlantPictureSummaryBinding>inflate(inflater, R.layout.activity_collect_plant_picture_summary, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCollectPlantPictureSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add the returned root
   * view to a parent itself.
   */
  @NonNull
  public static ActivityCollectPlantPictureSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCollectPlantPictureSummaryBinding>inflate(inflater, R.layout.activity_collect_plant_picture_summary, null, false, bindingComponent);
  }

  public static ActivityCollectPlantPictureSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_collect_plant_picture_summary; the lookup
   * uses that layout's id.
   */
  public static ActivityCollectPlantPictureSummaryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCollectPlantPictureSummaryBinding)bind(bindingComponent, view, R.layout.activity_collect_plant_picture_summary);
  }
}

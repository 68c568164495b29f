/*
 * Gives typed access to the views of the flower_share_plan_face layout, along with two included
 * layouts exposed as nested bindings and a nullable showQR flag. Every static inflate and bind
 * overload ends in a DataBindingUtil or ViewDataBinding call carrying
 * R.layout.flower_share_plan_face, so the data binding library builds the concrete subclass for
 * that layout and fills these fields. The flag is read through getShowQR and written through the
 * abstract setShowQR, whose subclass stores it and schedules a rebind that applies it to the
 * views.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public abstract class FlowerSharePlanFaceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnSave;

  @NonNull
  public final View dashLine;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivMirivex;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final FlowerShareFakeButtonBinding llFakeShare;

  @NonNull
  public final FlowerShareRealPicHorizontalBinding llRealPic;

  @NonNull
  public final LinearLayout llRealQrcode;

  @NonNull
  public final RelativeLayout rlFakeShare;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Boolean mShowQR;

  protected FlowerSharePlanFaceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnSave, View dashLine, ImageView ivFace,
      ImageView ivFlower, ImageView ivMirivex, RelativeLayout layoutShare,
      FlowerShareFakeButtonBinding llFakeShare, FlowerShareRealPicHorizontalBinding llRealPic,
      LinearLayout llRealQrcode, RelativeLayout rlFakeShare, RelativeLayout rlMain,
      TextView tvAuthor, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.dashLine = dashLine;
    this.ivFace = ivFace;
    this.ivFlower = ivFlower;
    this.ivMirivex = ivMirivex;
    this.layoutShare = layoutShare;
    this.llFakeShare = llFakeShare;
    // Records this binding as the container of the included binding as soon as the field is
    // assigned; llRealPic gets the same treatment below.
    setContainedBinding(this.llFakeShare);
    this.llRealPic = llRealPic;
    setContainedBinding(this.llRealPic);
    this.llRealQrcode = llRealQrcode;
    this.rlFakeShare = rlFakeShare;
    this.rlMain = rlMain;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setShowQR(@Nullable Boolean showQR);

  @Nullable
  public Boolean getShowQR() {
    return mShowQR;
  }

  @NonNull
  public static FlowerSharePlanFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowerSharePlanFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FlowerSharePlanFaceBinding>inflate(inflater, R.layout.flower_share_plan_face, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FlowerSharePlanFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowerSharePlanFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false means the root's XML layout params are not applied,
    // and the caller must attach the returned root itself.
    return DataBindingUtil.<FlowerSharePlanFaceBinding>inflate(inflater, R.layout.flower_share_plan_face, null, false, bindingComponent);
  }

  public static FlowerSharePlanFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FlowerSharePlanFaceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated instead of inflating one; the cast relies on the view
    // having come from flower_share_plan_face.
    return (FlowerSharePlanFaceBinding)bind(bindingComponent, view, R.layout.flower_share_plan_face);
  }
}

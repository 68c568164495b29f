/*
 * Holds typed references to the daily sign screen's views, together with the DailySignViewModel
 * they are bound to. The views include buttons, text labels, a zoomable full-screen image in a
 * frame, a picture view and four included option bindings. The constructor stores each view and
 * links the four option bindings to this one as children. The view model lives in mVm, set through
 * the abstract setVm and read back by getVm. Instances come from inflate, which ends in
 * DataBindingUtil.inflate with this layout's id, or from bind on a view inflated from that layout,
 * using the default DataBindingComponent when none is passed.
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

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.sign.DailySignActivity;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public abstract class ActivityDailySignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomArea;

  @NonNull
  public final TextView btnToDailySign;

  @NonNull
  public final ImageView calender;

  /**
   * The four option fields are separate instances of the same binding type, one per slot A to D.
   */
  @NonNull
  public final DailySignOptionBinding dailySignOptionA;

  @NonNull
  public final DailySignOptionBinding dailySignOptionB;

  @NonNull
  public final DailySignOptionBinding dailySignOptionC;

  @NonNull
  public final DailySignOptionBinding dailySignOptionD;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final TextView downloadBtnContent;

  @NonNull
  public final TextView fromUser;

  @NonNull
  public final ImageViewTouch imageFullScreen;

  @NonNull
  public final NPBindingImageView itemPic;

  @NonNull
  public final TextView openNotice;

  @NonNull
  public final FrameLayout paneImageFullScreen;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView share;

  @NonNull
  public final LinearLayout shareArea;

  @NonNull
  public final LinearLayout topBottomContainer;

  @NonNull
  public final RelativeLayout topContainer;

  @Bindable
  protected DailySignActivity.DailySignViewModel mVm;

  /**
   * Views arrive already located by the subclass. Many share a type, such as ImageView, TextView
   * and DailySignOptionBinding, so swapping arguments would compile but bind the wrong views.
   */
  protected ActivityDailySignBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, LinearLayout bottomArea, TextView btnToDailySign,
      ImageView calender, DailySignOptionBinding dailySignOptionA,
      DailySignOptionBinding dailySignOptionB, DailySignOptionBinding dailySignOptionC,
      DailySignOptionBinding dailySignOptionD, ImageView downloadBtn, TextView downloadBtnContent,
      TextView fromUser, ImageViewTouch imageFullScreen, NPBindingImageView itemPic,
      TextView openNotice, FrameLayout paneImageFullScreen, TextView post, TextView share,
      LinearLayout shareArea, LinearLayout topBottomContainer, RelativeLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bottomArea = bottomArea;
    this.btnToDailySign = btnToDailySign;
    this.calender = calender;
    this.dailySignOptionA = dailySignOptionA;
    // Each option binding is linked as a contained child right after it is stored, so its rebind
    // requests go through this binding; any further included option would need the same call.
    setContainedBinding(this.dailySignOptionA);
    this.dailySignOptionB = dailySignOptionB;
    setContainedBinding(this.dailySignOptionB);
    this.dailySignOptionC = dailySignOptionC;
    setContainedBinding(this.dailySignOptionC);
    this.dailySignOptionD = dailySignOptionD;
    setContainedBinding(this.dailySignOptionD);
    this.downloadBtn = downloadBtn;
    this.downloadBtnContent = downloadBtnContent;
    this.fromUser = fromUser;
    this.imageFullScreen = imageFullScreen;
    this.itemPic = itemPic;
    this.openNotice = openNotice;
    this.paneImageFullScreen = paneImageFullScreen;
    this.post = post;
    this.share = share;
    this.shareArea = shareArea;
    this.topBottomContainer = topBottomContainer;
    this.topContainer = topContainer;
  }

  public abstract void setVm(@Nullable DailySignActivity.DailySignViewModel Vm);

  @Nullable
  public DailySignActivity.DailySignViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false and root is non-null, root only supplies layout params and the
   * caller adds the view later.
   */
  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDailySignBinding>inflate(inflater, R.layout.activity_daily_sign, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and the given component, which may be null.
   */
  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDailySignBinding>inflate(inflater, R.layout.activity_daily_sign, null, false, bindingComponent);
  }

  public static ActivityDailySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view passed must come from activity_daily_sign.
   */
  public static ActivityDailySignBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDailySignBinding)bind(bindingComponent, view, R.layout.activity_daily_sign);
  }
}

/*
 * Declares typed references to the views and included bindings of the item detail layout, and
 * holds the bound ItemDetailViewModel. Applying that model is left to a concrete subclass through
 * setVm. The static inflate and bind methods build an instance from the fragment_item_detail
 * resource, either by inflating it or by mapping an already inflated view. The constructor
 * receives the matching views and stores them.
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
import android.widget.ScrollView;

import com.obnotro.npuitoolkit.control.NPPullToShowView;
import com.mirivex.app.pages.detail.ItemDetailViewModel;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public abstract class FragmentItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch imageFullScreen;

  /**
   * Fields typed as a Binding come from included layouts and are bindings in their own right; the
   * remaining fields are plain views.
   */
  @NonNull
  public final ControlItemConservationBinding layoutItemConservation;

  @NonNull
  public final ControlItemDetailHeaderBinding layoutItemDetailHeader;

  @NonNull
  public final ControlItemEntryAddBinding layoutItemEntryAddPlan;

  @NonNull
  public final ItemDetailItemNameBinding layoutItemNames;

  @NonNull
  public final ControlItemDetailRecommandBinding layoutItemRecommends;

  @NonNull
  public final NPPullToShowView layoutPullToShow;

  @NonNull
  public final ControlItemDetailQuickRecognitionBinding layoutQuickRecognition;

  @NonNull
  public final LinearLayout layoutRecognizedDesc;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final LayoutToolbarBinding naviBar;

  @NonNull
  public final RelativeLayout noCommentSection;

  @NonNull
  public final ControlDetailFixedBottomBinding paneFixedBottom;

  @NonNull
  public final FrameLayout paneImageFullScreen;

  @NonNull
  public final ItemDetailNoCommentBinding paneNoComment;

  @NonNull
  public final RelativeLayout rlDeer;

  @NonNull
  public final ImageView shareDeerHead;

  @NonNull
  public final ImageView shareDeerNeck;

  @NonNull
  public final ImageView shareDeerTooltip;

  @NonNull
  public final LinearLayout shareSideDeerSection;

  /**
   * Annotated Bindable so the property can be observed; getVm returns it as last stored, and it is
   * null before any model is set.
   */
  @Bindable
  protected ItemDetailViewModel mVm;

  protected FragmentItemDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageViewTouch imageFullScreen,
      ControlItemConservationBinding layoutItemConservation,
      ControlItemDetailHeaderBinding layoutItemDetailHeader,
      ControlItemEntryAddBinding layoutItemEntryAddPlan,
      ItemDetailItemNameBinding layoutItemNames,
      ControlItemDetailRecommandBinding layoutItemRecommends, NPPullToShowView layoutPullToShow,
      ControlItemDetailQuickRecognitionBinding layoutQuickRecognition,
      LinearLayout layoutRecognizedDesc, ScrollView mainScrollView, LayoutToolbarBinding naviBar,
      RelativeLayout noCommentSection, ControlDetailFixedBottomBinding paneFixedBottom,
      FrameLayout paneImageFullScreen, ItemDetailNoCommentBinding paneNoComment,
      RelativeLayout rlDeer, ImageView shareDeerHead, ImageView shareDeerNeck,
      ImageView shareDeerTooltip, LinearLayout shareSideDeerSection) {
    // _localFieldCount is the number of watched fields the subclass tracks, and it is handed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFullScreen = imageFullScreen;
    this.layoutItemConservation = layoutItemConservation;
    // Every included binding goes to setContainedBinding right after it is assigned, linking it to
    // this parent. Plain views such as layoutPullToShow and mainScrollView are only stored.
    setContainedBinding(this.layoutItemConservation);
    this.layoutItemDetailHeader = layoutItemDetailHeader;
    setContainedBinding(this.layoutItemDetailHeader);
    this.layoutItemEntryAddPlan = layoutItemEntryAddPlan;
    setContainedBinding(this.layoutItemEntryAddPlan);
    this.layoutItemNames = layoutItemNames;
    setContainedBinding(this.layoutItemNames);
    this.layoutItemRecommends = layoutItemRecommends;
    setContainedBinding(this.layoutItemRecommends);
    this.layoutPullToShow = layoutPullToShow;
    this.layoutQuickRecognition = layoutQuickRecognition;
    setContainedBinding(this.layoutQuickRecognition);
    this.layoutRecognizedDesc = layoutRecognizedDesc;
    this.mainScrollView = mainScrollView;
    this.naviBar = naviBar;
    setContainedBinding(this.naviBar);
    this.noCommentSection = noCommentSection;
    this.paneFixedBottom = paneFixedBottom;
    setContainedBinding(this.paneFixedBottom);
    this.paneImageFullScreen = paneImageFullScreen;
    this.paneNoComment = paneNoComment;
    setContainedBinding(this.paneNoComment);
    this.rlDeer = rlDeer;
    this.shareDeerHead = shareDeerHead;
    this.shareDeerNeck = shareDeerNeck;
    this.shareDeerTooltip = shareDeerTooltip;
    this.shareSideDeerSection = shareSideDeerSection;
  }

  /**
   * Abstract here; storing the model and applying it to the views is left to the concrete
   * subclass.
   */
  public abstract void setVm(@Nullable ItemDetailViewModel vm);

  @Nullable
  public ItemDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so callers without a custom
    // component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false returns a detached tree, which the caller must add to a
    // parent itself.
    return DataBindingUtil.<FragmentItemDetailBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_item_detail, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root, while the binding still refers to
    // the layout's own root view.
    return DataBindingUtil.<FragmentItemDetailBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_item_detail, root, attachToRoot, bindingComponent);
  }

  public static FragmentItemDetailBinding bind(@NonNull View view) {
    // Does not inflate; it maps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentItemDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from fragment_item_detail, because the layout id passed here decides
    // which binding is created before the cast to this type.
    return (FragmentItemDetailBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.fragment_item_detail);
  }
}

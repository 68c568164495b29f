/*
 * Declares typed handles for the add-location dialog's views and three bindable inputs: a
 * first-use Boolean, the selected LocationInfo and an ObservableList. The setters are abstract.
 * The getters only return the stored fields, which stay null until assigned. The static inflate
 * and bind overloads route through DataBindingUtil with the dialog_add_location layout and cast
 * the result to this type. When the caller leaves them out, these overloads fill in the default
 * component or a null, unattached parent.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.footprint.AddLocationDialog;

public abstract class DialogAddLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnNotAdd;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTwoButton;

  @NonNull
  public final BindingRecyclerView locationList;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed, so it can be null as well as true or false; a caller that unboxes it must handle null
   * first.
   */
  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected AddLocationDialog.LocationInfo mSelectInfo;

  /**
   * Raw type, so element types are not checked at compile time and reads need a cast.
   */
  @Bindable
  protected ObservableList mList;

  /**
   * Only stores the view references; the base constructor receives the count of observed local
   * fields.
   */
  protected DialogAddLocationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, TextView btnNotAdd, TextView btnOk,
      EditText editSearch, ImageView ivCancel, LinearLayout llSearch, LinearLayout llTwoButton,
      BindingRecyclerView locationList, RelativeLayout rlMain, TextView tvClear,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNotAdd = btnNotAdd;
    this.btnOk = btnOk;
    this.editSearch = editSearch;
    this.ivCancel = ivCancel;
    this.llSearch = llSearch;
    this.llTwoButton = llTwoButton;
    this.locationList = locationList;
    this.rlMain = rlMain;
    this.tvClear = tvClear;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsFirst(@Nullable Boolean IsFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setSelectInfo(@Nullable AddLocationDialog.LocationInfo SelectInfo);

  @Nullable
  public AddLocationDialog.LocationInfo getSelectInfo() {
    return mSelectInfo;
  }

  /**
   * The getter below returns whatever was stored in mList, or null if nothing was.
   */
  public abstract void setList(@Nullable ObservableList List);

  @Nullable
  public ObservableList getList() {
    return mList;
  }

  @NonNull
  public static DialogAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return (DialogAddLocationBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_add_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used, so the caller must attach the root view itself, for example as a dialog's
    // content.
    return (DialogAddLocationBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_add_location, null, false, component);
  }

  public static DialogAddLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddLocationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view tree already inflated from dialog_add_location instead of inflating a new
    // one.
    return (DialogAddLocationBinding)bind(component, view, R.layout.dialog_add_location);
  }
}

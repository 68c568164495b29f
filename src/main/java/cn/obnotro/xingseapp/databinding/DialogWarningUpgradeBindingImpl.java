/*
 * Concrete binding for the upgrade warning dialog: it collects the inflated views, forwards the
 * warning model to an included warning-content binding, and sets a button label chosen from the
 * model's warning type. Model changes set dirty bits under the object lock and schedule a rebind;
 * executeBindings takes and clears them atomically, derives the label, writes it and the model in
 * one step, then runs the included binding. Invalidation, pending-work checks and the lifecycle
 * owner also reach the included binding.
 */
package cn.obnotro.xingseapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirivex.app.pages.common.commonWarning.WarningModel;

public class DialogWarningUpgradeBindingImpl extends DialogWarningUpgradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 root, 1 frame, 2 the label TextView, 3 the included content binding, 4
    // btn_update; here the include sits after the label in slot order.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"control_warning_dialog_content"},
            new int[] {3},
            new int[] {cn.obnotro.xingseapp.R.layout.control_warning_dialog_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_update, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  @Nullable
  private final ControlWarningDialogContentBinding mboundView11;
  @NonNull
  private final TextView mboundView2;

  public DialogWarningUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the views in the slot order set up in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogWarningUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, number 0, for the warning model.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[4]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Slot 3, not 2, holds the include in this layout; slot 2 is the label.
    this.mboundView11 = (cn.obnotro.xingseapp.databinding.ControlWarningDialogContentBinding) bindings[3];
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Clears the mapping tag so it does not stay on the label view.
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces a first full pass so the label and the included binding get their initial values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is invalidate all; the 0x3 mask makes it recompute the label and push the model.
        mDirtyFlags = 2;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this variable id is handled; anything else returns false and is not set.
    if (277 == variableId) {
      setWarningModel((WarningModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWarningModel(@Nullable WarningModel WarningModel) {
    // Observes the new model in slot 0 so whole-object changes return through onFieldChange.
    updateRegistration(0, WarningModel);
    this.mWarningModel = WarningModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(277);
    // Schedules rather than runs the pass, so several sets before the next frame are bound once.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWarningModel((WarningModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWarningModel(WarningModel WarningModel, int fieldId) {
    // Only a whole-object change marks the model dirty; other field ids return false without a
    // rebind.
    if (fieldId == cn.obnotro.xingseapp.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String mboundView2Text = null;
    WarningModel.WarningType warningModelWarningType = null;
    boolean warningModelWarningTypeForceUpdate = false;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset under one lock, so changes during binding set bits for the next pass.
      mDirtyFlags = 0;
    }
    WarningModel warningModel = mWarningModel;

    // The label is recomputed only when the model bit (1) or invalidate-all bit (2) is set.
    if ((dirtyFlags & 0x3L) != 0) {

                // read warningModel.warningType
        warningModelWarningType = (warningModel != null) ? warningModel.getWarningType() : null;

            // read warningModel.warningType == WarningType.WARNING_FORCE_UPDATE
            warningModelWarningTypeForceUpdate = ((warningModelWarningType) == (WarningModel.WarningType.WARNING_FORCE_UPDATE));
        if((dirtyFlags & 0x3L) != 0) {
            if(warningModelWarningTypeForceUpdate) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                // read warningModel.warningType == WARNING_FORCE_UPDATE ? "好哒" : "我要升级"
        mboundView2Text = ((warningModelWarningTypeForceUpdate) ? ("好哒") : ("我要升级"));
    }
    // Same mask as above, so the label write and the model push happen together or not at all.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView11.setWarningModel(warningModel);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
    }
    // Runs the included binding after it has received the model.
    executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): warningModel
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): warningModel.warningType == WarningType.WARNING_FORCE_UPDATE ? "好哒" : "我要升级" (false branch)
      flag 3 (0x8L): warningModel.warningType == WarningType.WARNING_FORCE_UPDATE ? "好哒" : "我要升级" (true branch)
    flag mapping end*/
}

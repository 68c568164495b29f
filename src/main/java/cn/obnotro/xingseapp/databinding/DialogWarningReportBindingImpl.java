/*
 * Concrete binding for the report warning dialog: it collects the inflated views, forwards the
 * warning model into an included report-content binding, and tracks pending work in a two-bit
 * dirty mask. setWarningModel and model change events set bits under the object lock and request a
 * rebind; executeBindings takes and clears the mask atomically, pushes the model if needed, then
 * runs the included binding. Invalidation, pending-work checks and the lifecycle owner all reach
 * the included binding as well.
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

import com.mirivex.app.pages.common.commonWarning.WarningModel;

public class DialogWarningReportBindingImpl extends DialogWarningReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 root, 1 frame, 2 the included report content binding, 3 btn_know.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"control_report_dialog_content"},
            new int[] {2},
            new int[] {cn.obnotro.xingseapp.R.layout.control_report_dialog_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_know, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  @Nullable
  private final ControlReportDialogContentBinding mboundView11;

  public DialogWarningReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The mapped array follows the slot order declared in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogWarningReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, number 0, held by the warning model.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[3]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the tag used to locate this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (cn.obnotro.xingseapp.databinding.ControlReportDialogContentBinding) bindings[2];
    // Makes the included binding a child of this one so its updates are driven from here.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    // Forces a first full pass so the included binding receives the current model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the invalidate-all bit; with the 0x3 mask in executeBindings it pushes the
        // model, null or not.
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
    // The included binding's pending work keeps this binding pending too.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches the one variable id this layout knows; anything else returns false and is left
    // unset.
    if (277 == variableId) {
      setWarningModel((WarningModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWarningModel(@Nullable WarningModel WarningModel) {
    // Watches the new model in slot 0 so its changes come back through onFieldChange.
    updateRegistration(0, WarningModel);
    this.mWarningModel = WarningModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(277);
    // Only schedules the rebind, so repeated sets before the next frame collapse into one pass.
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
    // Only a whole-object change sets the model bit; other field ids return false and cause no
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
    synchronized(this) {
      // Snapshot and reset under one lock, so bits set during binding survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WarningModel warningModel = mWarningModel;
    // 0x3 covers the model bit (1) and invalidate all (2); flags of 2 after construction give 2 &
    // 3 = 2, so the model is pushed.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView11.setWarningModel(warningModel);
    }
    // Runs the included binding after it has received the model.
    executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): warningModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

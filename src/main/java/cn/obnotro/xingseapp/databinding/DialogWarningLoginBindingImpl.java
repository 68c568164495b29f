/*
 * Concrete binding for the login warning dialog: it maps the inflated views into fields, hands the
 * warning model to an included warning-content binding, and keeps a bit set of dirty flags that
 * decides what executeBindings must push. Setters and observable callbacks set bits under the
 * object lock and request a rebind; executeBindings later takes and clears the bits in one locked
 * step and applies them. Invalidation and the lifecycle owner are passed down to the included
 * binding so both refresh together.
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
import com.mirivex.share.context.ApplicationViewModel;

public class DialogWarningLoginBindingImpl extends DialogWarningLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in the mapped array: 0 root, 1 frame, 2 included content binding, 3
    // login_section, 4 btn_login; the include declared inside slot 1 lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"control_warning_dialog_content"},
            new int[] {2},
            new int[] {cn.obnotro.xingseapp.R.layout.control_warning_dialog_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.obnotro.xingseapp.R.id.login_section, 3);
    sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_login, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  @Nullable
  private final ControlWarningDialogContentBinding mboundView11;

  public DialogWarningLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the views in the slot order set up in the static
    // block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogWarningLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots, 0 for the warning model and 1 for appvm, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[3]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapping used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (cn.obnotro.xingseapp.databinding.ControlWarningDialogContentBinding) bindings[2];
    // Registers the included binding as a child of this one so its rebinds are driven from here.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    // Marks everything dirty so the first pass pushes the current values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 alone; the 0x5 mask in executeBindings includes it, so the model is pushed to the
        // included binding even while it is still null.
        mDirtyFlags = 4;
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
    // Pending work in the included binding counts as pending here too.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Matches the variable id to its setter; an unknown id returns false so the caller learns the
    // variable is not part of this layout, and a value of the wrong type fails the cast.
    if (277 == variableId) {
      setWarningModel((WarningModel) variable);
    }
    else if (367 == variableId) {
      setAppvm((ApplicationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWarningModel(@Nullable WarningModel WarningModel) {
    // Listens on the new model in slot 0 so its change events reach onChangeWarningModel.
    updateRegistration(0, WarningModel);
    this.mWarningModel = WarningModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(277);
    // Schedules executeBindings instead of running it, so several setter calls before the next
    // frame are applied in one pass.
    super.requestRebind();
  }
  public void setAppvm(@Nullable ApplicationViewModel Appvm) {
    this.mAppvm = Appvm;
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
      case 1 :
        return onChangeAppvm((ApplicationViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWarningModel(WarningModel WarningModel, int fieldId) {
    // Only a whole-object change marks the model dirty; any other field id returns false and
    // causes no rebind.
    if (fieldId == cn.obnotro.xingseapp.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppvm(ApplicationViewModel Appvm, int fieldId) {
    if (fieldId == cn.obnotro.xingseapp.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one lock means a change arriving mid-bind sets fresh bits for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WarningModel warningModel = mWarningModel;

    // 0x5 is bit 0 (model) plus bit 2 (invalidate all); after the constructor the flags are 4, and
    // 4 & 5 = 4, so the model is pushed.
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView11.setWarningModel(warningModel);
    }
    // Runs the included binding's own pending work after it has received the model.
    executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): warningModel
      flag 1 (0x2L): appvm
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}

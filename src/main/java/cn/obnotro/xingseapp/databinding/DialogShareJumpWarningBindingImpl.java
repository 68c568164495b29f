/*
 * Implements the share-jump-warning binding around one observed ObservableBoolean, noWarn. Only
 * one view is bound to it: the ImageView in slot 1, which is VISIBLE when noWarn is true and GONE
 * otherwise. setNoWarn, or a set() on the observed boolean, marks bit 0x1 and asks for a rebind.
 * executeBindings then snapshots and clears mDirtyFlags under the lock and applies the visibility.
 * The other views are only looked up and handed to the parent.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class DialogShareJumpWarningBindingImpl extends DialogShareJumpWarningBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id fill slots 2 to 7. Slots 0 and 1, the FrameLayout root and the bound
   * ImageView, come from marks in the layout.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icon_collected_warning_center, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.no_warning_again, 5);
    sViewsWithIds.put(R.id.tv_ok, 6);
    sViewsWithIds.put(R.id.iv_cancel, 7);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  public DialogShareJumpWarningBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover indices 0 through 7, the highest being bindings[7] for ivCancel.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogShareJumpWarningBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, noWarn in slot 0. The views follow the parent's parameter order.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // In the first pass a missing noWarn reads as false, so the ImageView starts GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with 0x2, which still triggers the 0x3 test in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 267 is handled; others return false. A non-ObservableBoolean value throws
    // ClassCastException.
    if (267 == variableId) {
      setNoWarn((android.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoWarn(@Nullable android.databinding.ObservableBoolean NoWarn) {
    // Moves observation slot 0 to this boolean, so its later set() calls reach onFieldChange.
    // Passing null leaves nothing observed.
    updateRegistration(0, NoWarn);
    this.mNoWarn = NoWarn;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(267);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNoWarn((android.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeNoWarn(android.databinding.ObservableBoolean NoWarn, int fieldId) {
    // Field id 0 marks noWarn dirty. Any other field id returns false and requests no rebind.
    if (fieldId == 0) {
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
    // Snapshot and clear happen together under the lock, so a change during the pass leaves bits
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.databinding.ObservableBoolean noWarn = mNoWarn;
    int noWarnViewVISIBLEViewGONE = 0;
    boolean noWarnGet = false;

    // Example: noWarn.get() true gives VISIBLE. false, or a null noWarn, gives GONE.
    if ((dirtyFlags & 0x3L) != 0) {


      if (noWarn != null) {
        // read noWarn.get()
        noWarnGet = noWarn.get();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(noWarnGet) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read noWarn.get() ? View.VISIBLE : View.GONE
      noWarnViewVISIBLEViewGONE = ((noWarnGet) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setVisibility(noWarnViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: noWarn
      0x2L: full rebind
      0x4L / 0x8L: noWarn.get() is false / true
  */
}

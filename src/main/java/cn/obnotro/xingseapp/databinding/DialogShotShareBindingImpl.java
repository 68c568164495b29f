/*
 * Implements the screenshot-share binding around one observed ApplicationViewModel, appvm. The
 * only view it writes is the Facebook row, llFacebook, which is VISIBLE when appvm.isTWLocale() is
 * true and GONE otherwise. setAppvm, or a change on the observed model, marks bit 0x1 and asks for
 * a rebind. executeBindings snapshots and clears mDirtyFlags under the lock and applies the
 * visibility. The other fourteen views are found by id and passed to the parent.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.share.context.ApplicationViewModel;

public class DialogShotShareBindingImpl extends DialogShotShareBinding  {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id fill slots 2 to 14. Slots 0 and 1, shareMainViewSection and llFacebook, come
   * from marks in the layout.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.frame_share, 2);
    sViewsWithIds.put(R.id.iv_shot, 3);
    sViewsWithIds.put(R.id.iv_share_facebook, 4);
    sViewsWithIds.put(R.id.ll_wechat, 5);
    sViewsWithIds.put(R.id.iv_share_wechat, 6);
    sViewsWithIds.put(R.id.ll_circle, 7);
    sViewsWithIds.put(R.id.iv_share_circle, 8);
    sViewsWithIds.put(R.id.ll_sina, 9);
    sViewsWithIds.put(R.id.iv_share_weibo, 10);
    sViewsWithIds.put(R.id.textView7, 11);
    sViewsWithIds.put(R.id.ll_qq, 12);
    sViewsWithIds.put(R.id.iv_share_qq, 13);
    sViewsWithIds.put(R.id.iv_cancel, 14);
  }

  public DialogShotShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots cover indices 0 through 14. The highest read is bindings[14], for ivCancel.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DialogShotShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, appvm in slot 0. The views follow the parent's parameter order, so
    // bindings[1] becomes llFacebook and bindings[0] becomes shareMainViewSection.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[11]
        );
    // Only the two views taken from layout marks get their tags cleared. Views found by id keep
    // theirs.
    this.llFacebook.setTag(null);
    this.shareMainViewSection.setTag(null);
    setRootTag(root);
    // The first pass runs even with no appvm; isTWLocale then reads as false and the Facebook row
    // starts GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 367 is handled; any other returns false. A value that is not an
    // ApplicationViewModel throws ClassCastException.
    if (367 == variableId) {
      setAppvm((ApplicationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppvm(@Nullable ApplicationViewModel Appvm) {
    // Moves observation slot 0 to the new model, so its change notifications reach onFieldChange.
    // Passing null leaves nothing observed.
    updateRegistration(0, Appvm);
    this.mAppvm = Appvm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(367);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppvm((ApplicationViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAppvm(ApplicationViewModel Appvm, int fieldId) {
    // Field id 0 marks appvm dirty and returns true. Other field ids return false, so no rebind is
    // requested for them.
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
    // Reads and clears the flags together under the lock, so changes during the pass set bits for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ApplicationViewModel appvm = mAppvm;
    int appvmIsTWLocaleViewVISIBLEViewGONE = 0;
    boolean appvmIsTWLocale = false;

    if ((dirtyFlags & 0x3L) != 0) {


      if (appvm != null) {
        // read appvm.isTWLocale
        appvmIsTWLocale = appvm.isTWLocale();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(appvmIsTWLocale) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read appvm.isTWLocale ? View.VISIBLE : View.GONE
      appvmIsTWLocaleViewVISIBLEViewGONE = ((appvmIsTWLocale) ? (View.VISIBLE) : (View.GONE));
    }
    // Example: isTWLocale() true shows llFacebook. false, or a null appvm, sets it to GONE.
    if ((dirtyFlags & 0x3L) != 0) {

      this.llFacebook.setVisibility(appvmIsTWLocaleViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: appvm
      0x2L: full rebind
      0x4L / 0x8L: appvm.isTWLocale is false / true
  */
}

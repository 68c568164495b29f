/*
 * Concrete binding for share_flower_board. It fills the LinearLayout in slot 1 by calling
 * ViewGroupBindingExtension.setViewGroupModels with the current tags and provider. Each setter
 * records its own dirty bit (0x1 for tags, 0x2 for the provider) and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings reads and clears the bits under the lock and reapplies
 * both values if any bit is set.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;

import java.util.List;

public class ShareFlowerBoardBindingImpl extends ShareFlowerBoardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ll_bottom_share is looked up by id, into slot 2. Slots 0 and 1 are the root and the
    // tagged LinearLayout that receives the models.
    sViewsWithIds.put(R.id.ll_bottom_share, 2);
  }
  // dirty flags of pending rebinds
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ShareFlowerBoardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root, the tagged LinearLayout and ll_bottom_share.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ShareFlowerBoardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields. Neither value gets a change listener, so only the setters and
    // invalidateAll trigger rebinds.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // mboundView1 has no public field. It is held here as the target of setViewGroupModels.
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The assignment replaces the initial -1 with bit 0x4, which the 0x7 mask in executeBindings
      // still matches.
      mDirtyFlags = 0x4L;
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
    // 20 and 273 match the ids that the two setters pass to notifyPropertyChanged. Unknown ids
    // return false.
    if (20 == variableId) {
      setTags((List) variable);
    }
    else if (273 == variableId) {
      setShareItemsProvider((SimpleModelInfoProvider) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTags(@Nullable List Tags) {
    // There is no updateRegistration here, so edits inside the list are not seen until setTags is
    // called again.
    this.mTags = Tags;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setShareItemsProvider(@Nullable SimpleModelInfoProvider ShareItemsProvider) {
    this.mShareItemsProvider = ShareItemsProvider;
    synchronized(this) {
      // Each value has its own bit, but executeBindings reapplies both together whichever bit is
      // set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(273);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset happen under the lock, so a setter called during the pass sets a new
      // bit and schedules another pass.
      mDirtyFlags = 0;
    }
    List tags = mTags;
    SimpleModelInfoProvider shareItemsProvider = mShareItemsProvider;

    // Example: setTags alone sets 0x1, and 0x1 & 0x7 is nonzero. The view group is then rebuilt
    // with the new list and whatever provider is already held, even if that provider is still
    // null.
    if ((dirtyFlags & 0x7L) != 0) {
        ViewGroupBindingExtension.setViewGroupModels(this.mboundView1, tags, shareItemsProvider);
    }
  }
}

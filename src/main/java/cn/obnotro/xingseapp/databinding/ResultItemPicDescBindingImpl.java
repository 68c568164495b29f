/*
 * Concrete binding for result_item_pic_desc that locates the layout's views once, watches the
 * FlowerNameInfo given to setInfo, and shows or hides both llMore views from that info's flag.
 * Pending work is kept as bits in mDirtyFlags: 0x1 when the info reference or the whole object
 * changes, 0x2 when the info reports field id 162, and 0x4 after invalidateAll. Setters and change
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock and writes the result to the views.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentFrameLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.enums.FlowerNameInfoFlag;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;

public class ResultItemPicDescBindingImpl extends ResultItemPicDescBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots of the bindings array. Slot 0 is the root, and slots 1 and 2 are the
    // llMore views, which are found by tag rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_one, 3);
    sViewsWithIds.put(R.id.frame_2, 4);
    sViewsWithIds.put(R.id.iv_two_1, 5);
    sViewsWithIds.put(R.id.frame_two_more, 6);
    sViewsWithIds.put(R.id.iv_two_2, 7);
    sViewsWithIds.put(R.id.frame_3, 8);
    sViewsWithIds.put(R.id.iv_three_1, 9);
    sViewsWithIds.put(R.id.iv_three_2, 10);
    sViewsWithIds.put(R.id.frame_three_more, 11);
    sViewsWithIds.put(R.id.iv_three_3, 12);
  }
  // dirty flags of pending rebinds
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final PercentFrameLayout mboundView0;

  public ResultItemPicDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count: the root at 0, the tagged llMore views at 1 and 2, and the id-mapped
    // views at 3 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ResultItemPicDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed local fields. Only slot 0, the info passed to setInfo, is ever
    // registered.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (FrameLayout) bindings[11]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[12]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        );
    // These views were located by their tags in mapBindings. The tags are cleared once the fields
    // hold the references.
    this.llMore1.setTag(null);
    this.llMore2.setTag(null);
    this.mboundView0 = (PercentFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so both visibilities are set even if setInfo is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing replaces the initial -1 (all bits set) with the single bit
      // 0x4, which the 0x7 mask in executeBindings still matches.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings, because the field starts
      // at -1 and invalidateAll leaves 0x4.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 311 is the same id that setInfo passes to notifyPropertyChanged. Any other id returns false.
    if (311 == variableId) {
      setInfo((FlowerNameInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable FlowerNameInfo Info) {
    // Moves the listener in local field 0 from the old info to the new one, so later notifications
    // from it arrive in onFieldChange.
    updateRegistration(0, Info);
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(311);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one registered, by setInfo. Any other id returns false and
        // requests no rebind.
        return onChangeInfo((FlowerNameInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfo(FlowerNameInfo Info, int fieldId) {
    // Field id 0 marks the whole object as changed, and 162 marks a single property. Both set a
    // bit and return true so that a rebind follows. Any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 162) {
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
      // Reading and zeroing the flags inside the lock means that a setInfo during the pass sets
      // fresh bits and schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FlowerNameInfo info = mInfo;
    FlowerNameInfoFlag infoFlag = null;
    boolean infoFlagNotNone = false;
    int infoFlagVisibility = 0;

    // Any of the three bits forces a recompute, because the visibility depends on both the
    // reference and its flag.
    if ((dirtyFlags & 0x7L) != 0) {
        // A null info leaves infoFlag null, and null differs from FlowerNameInfoFlag.None, so both
        // views become VISIBLE. Only a flag of exactly None yields GONE.
        if (info != null) {
          // read info.flag
          infoFlag = info.getFlag();
        }

        // read info.flag != FlowerNameInfoFlag.None
        infoFlagNotNone = (infoFlag != FlowerNameInfoFlag.None);
        if((dirtyFlags & 0x7L) != 0) {
          if(infoFlagNotNone) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }

        // read (info.flag != FlowerNameInfoFlag.None) ? View.VISIBLE : View.GONE
        infoFlagVisibility = ((infoFlagNotNone) ? (View.VISIBLE) : (View.GONE));
    }
    // Both llMore views always share one visibility. The write is skipped when no bit in 0x7 is
    // set, which leaves the views as they were last bound.
    if ((dirtyFlags & 0x7L) != 0) {
      this.llMore1.setVisibility(infoFlagVisibility);
      this.llMore2.setVisibility(infoFlagVisibility);
    }
  }
}

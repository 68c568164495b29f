/*
 * Keeps the option row's four views in step with a SingleOptionModel by recording changes as bits
 * in mDirtyFlags and applying them in one rebind pass. setVm and the model's property callbacks
 * (through onFieldChange and onChangeVm) only set bits and request a rebind. executeBindings later
 * takes and clears the bits, reads just the model properties those bits need, and writes the
 * background, text colours, texts and the extra view's visibility. Every read and write of
 * mDirtyFlags inside the methods happens under the binding's own lock, so bits set during a pass
 * are kept for the next one.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.sign.DailySignActivity;

public class DailySignOptionBindingImpl extends DailySignOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public DailySignOptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's four bound views into an array, which the private
    // constructor then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DailySignOptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, slot 0, holds the vm. Array order is option, optionNumber,
    // optionWord, optionMore, which differs from the parameter order.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views, then ties the root view to this
    // binding.
    this.option.setTag(null);
    this.optionMore.setTag(null);
    this.optionNumber.setTag(null);
    this.optionWord.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets every view, even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; 0x40 alone is enough because every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the high branch bits, means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 329: id of the "vm" variable
      if (329 == variableId) {
        setVm((DailySignActivity.SingleOptionModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable DailySignActivity.SingleOptionModel Vm) {
    // Registers Vm as local field 0, so its property changes reach onFieldChange.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's own vm property, then schedules the rebind that
    // consumes flag 0x1.
    notifyPropertyChanged(329);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, so any other id is ignored and reported as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((DailySignActivity.SingleOptionModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(DailySignActivity.SingleOptionModel Vm, int fieldId) {
    // Each recognised property id sets its bit from the flag mapping below. For example, fieldId
    // 120 sets 0x2, which executeBindings tests through masks 0x4f and 0x47 to recompute the
    // background, the text colours and the extra view. fieldId 0 sets the same bit as a new model.
    // Unknown ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 120) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 299) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 346) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 316) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 393) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so changes that arrive during this pass set
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmNotNull = false;
    boolean vmAnswered = false;
    boolean vmIsAnswer = false;
    java.lang.String vmOptionNumber = null;
    java.lang.String vmWord = null;
    java.lang.String optionWordText = null;
    int optionMoreVisibility = 0;
    boolean vmIsSelect = false;
    boolean highlighted = false;
    Drawable vmIsSelectBackground = null;
    Drawable vmIsAnswerBackground = null;
    Drawable vmAnsweredBackground = null;
    int optionNumberTextColor = 0;
    int optionWordTextColor = 0;

    DailySignActivity.SingleOptionModel vm = mVm;

    // First stage: read only the model properties whose bits, or invalidate-all, are set, and set
    // the high branch bits that pick which conditional operands the later stages evaluate.
    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        // A null vm sends the word text to its empty-string branch.
        vmNotNull = vm != null;
        if(vmNotNull) {
              dirtyFlags |= 0x4000000L;
        }
        else {
              dirtyFlags |= 0x2000000L;
        }
      }
      if ((dirtyFlags & 0x51L) != 0) {
            if (vm != null) {
              vmOptionNumber = vm.getOptionNumber();
            }
      }
      if ((dirtyFlags & 0x4fL) != 0) {
          if (vm != null) {
            // With a null vm every read keeps its default, so answered is false and the row is
            // drawn unanswered.
            vmAnswered = vm.getAnswered();
          }
        if(vmAnswered) {
              dirtyFlags |= 0x400L;
              dirtyFlags |= 0x4000L;
        }
        else {
              dirtyFlags |= 0x200L;
              dirtyFlags |= 0x2000L;
        }
        if((dirtyFlags & 0x47L) != 0) {
          if(vmAnswered) {
                dirtyFlags |= 0x40000L;
          }
          else {
                dirtyFlags |= 0x20000L;
          }
        }
      }
    }
    // isAnswer is read only when the answered branch was taken, and word only when vm is non-null.
    if ((dirtyFlags & 0x4044400L) != 0) {
      if ((dirtyFlags & 0x44400L) != 0) {
          if (vm != null) {
            vmIsAnswer = vm.getIsAnswer();
          }
        if((dirtyFlags & 0x4000L) != 0) {
          if(vmIsAnswer) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }
        if((dirtyFlags & 0x400L) != 0) {
          if(vmIsAnswer) {
                dirtyFlags |= 0x400000L;
          }
          else {
                dirtyFlags |= 0x200000L;
          }
        }
      }
      if((dirtyFlags & 0x4000000L) != 0) {
          if (vm != null) {
            vmWord = vm.getWord();
          }
      }
    }
    if ((dirtyFlags & 0x47L) != 0) {
      // the extra view is shown only for the right option once answered
      boolean showMore = vmAnswered && vmIsAnswer;
      if(showMore) {
            dirtyFlags |= 0x10000L;
      }
      else {
            dirtyFlags |= 0x8000L;
      }
      // 0 and 8 are View.VISIBLE and View.GONE. For example, answered true with isAnswer true
      // gives 0, while an unanswered row gives 8.
      optionMoreVisibility = ((showMore) ? (0) : (8));
    }
    if ((dirtyFlags & 0x61L) != 0) {
      optionWordText = ((vmNotNull) ? (vmWord) : (""));
    }
    if ((dirtyFlags & 0x200800L) != 0) {
        if (vm != null) {
          // isSelect matters only for an answered option that is not the right one, which is the
          // only path that sets 0x800 or 0x200000.
          vmIsSelect = vm.getIsSelect();
        }
      if((dirtyFlags & 0x200000L) != 0) {
        if(vmIsSelect) {
              dirtyFlags |= 0x1000000L;
        }
        else {
              dirtyFlags |= 0x800000L;
        }
        // An answered wrong option turns red if it was the one picked, and otherwise stays light
        // gray.
        vmIsSelectBackground = ((vmIsSelect) ? (getDrawableFromResource(option, R.drawable.shape_rect_option_red_wrong)) : (getDrawableFromResource(option, R.drawable.shape_rect_option_lightgray)));
      }
    }
    if ((dirtyFlags & 0x4000L) != 0) {
      highlighted = vmIsAnswer || vmIsSelect;
    }
    if ((dirtyFlags & 0x400L) != 0) {
      vmIsAnswerBackground = ((vmIsAnswer) ? (getDrawableFromResource(option, R.drawable.shape_rect_option_theme_right)) : (vmIsSelectBackground));
    }
    if ((dirtyFlags & 0x4fL) != 0) {
      // Worked cases: unanswered gives light gray; answered and right gives theme_right; answered,
      // wrong and selected gives red_wrong; answered, wrong and not selected gives light gray.
      vmAnsweredBackground = ((vmAnswered) ? (vmIsAnswerBackground) : (getDrawableFromResource(option, R.drawable.shape_rect_option_lightgray)));
      // Text is white only when the option is answered and is either right or selected. For
      // example, answered true, isAnswer false and isSelect true give white, while answered false
      // gives dark gray whatever the other flags are.
      highlighted = vmAnswered && highlighted;
      if(highlighted) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x100000L;
      }
      else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x80000L;
      }
      optionNumberTextColor = ((highlighted) ? (getColorFromResource(optionNumber, R.color.white)) : (getColorFromResource(optionNumber, R.color.darkgray)));
      optionWordTextColor = ((highlighted) ? (getColorFromResource(optionWord, R.color.white)) : (getColorFromResource(optionWord, R.color.darkgray)));
    }
    // Apply stage: each view property is written only when one of its input bits is dirty, using
    // the same masks as the stages above.
    if ((dirtyFlags & 0x4fL) != 0) {
      ViewBindingAdapter.setBackground(this.option, vmAnsweredBackground);
      this.optionNumber.setTextColor(optionNumberTextColor);
      this.optionWord.setTextColor(optionWordTextColor);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.optionWord, optionWordText);
    }
    if ((dirtyFlags & 0x47L) != 0) {
      this.optionMore.setVisibility(optionMoreVisibility);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      // A null vm leaves vmOptionNumber null, so the number text is set from null.
      TextViewBindingAdapter.setText(this.optionNumber, vmOptionNumber);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.answered
      flag 2 (0x4L): vm.isAnswer
      flag 3 (0x8L): vm.isSelect
      flag 4 (0x10L): vm.optionNumber
      flag 5 (0x20L): vm.word
      flag 6 (0x40L): invalidate all
      higher flags record which branch of each conditional expression has to be evaluated
    flag mapping end*/
}

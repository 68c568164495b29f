/*
 * Writes a FlowerDescription's key into the first text view and its value into the second. Setting
 * the description, or a change reported by it, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and rewrites only the text views whose inputs
 * changed. Bit 1 means the whole description changed, bits 2 and 4 mean fields 44 and 229 changed,
 * and bit 8 is the full refresh from invalidateAll.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.FlowerDescription;

public class ControlTravelScenicContentBindingImpl extends ControlTravelScenicContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-refresh bit 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.divider, 3);
    }

    public ControlTravelScenicContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the root container, slots 1 and 2 are the text views,
        // and slot 3 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ControlTravelScenicContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, which the description uses at index 0.
        super(bindingComponent, root, 1, (View)bindings[3], (LinearLayout)bindings[0]);
        this.llMainContainer.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first binding pass writes both texts, even while the
        // description is still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        // The dirty bits change under this lock because setters and change callbacks can run while
        // executeBindings reads and clears them.
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 380 is accepted, and it is the same id the setter notifies; any other
        // id returns false so the caller knows it was not consumed.
        if (380 == variableId) {
            this.setTravelScenicDesc((FlowerDescription)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTravelScenicDesc(@Nullable FlowerDescription TravelScenicDesc) {
        // Registers the new object in observable slot 0, in place of whatever was there, so its
        // later property changes reach onFieldChange.
        this.updateRegistration(0, TravelScenicDesc);
        this.mTravelScenicDesc = TravelScenicDesc;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(380);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTravelScenicDesc((FlowerDescription)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTravelScenicDesc(FlowerDescription TravelScenicDesc, int fieldId) {
        // Returning true tells the library a rebind is needed; an unknown field id returns false
        // and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 44) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 229) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass and is not lost.
            this.mDirtyFlags = 0L;
        }

        FlowerDescription TravelScenicDesc = this.mTravelScenicDesc;
        // Mask 13 is bits 1, 4 and 8, the inputs of the value text; mask 11 below is bits 1, 2 and
        // 8, the inputs of the key text. For example, if only field 44 changed, dirtyFlags is 2,
        // so 2 & 13 is 0, 2 & 11 is 2, and only the key view is rewritten.
        long dirtyFlagsOr13 = dirtyFlags & 13L;
        String travelScenicDescValue = null;
        String travelScenicDescKey = null;
        if ((dirtyFlags & 15L) != 0L) {
            if (dirtyFlagsOr13 != 0L) {
                // With a null description both strings stay null, and the text views are given
                // null.
                if (TravelScenicDesc != null) {
                    travelScenicDescValue = TravelScenicDesc.getValue();
                }
            }

            if ((dirtyFlags & 11L) != 0L) {
                if (TravelScenicDesc != null) {
                    travelScenicDescKey = TravelScenicDesc.getKey();
                }
            }
        }

        if ((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, travelScenicDescKey);
        }

        if (dirtyFlagsOr13 != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, travelScenicDescValue);
        }

    }
}

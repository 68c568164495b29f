/*
 * Shows a TravelScenic's name in the first text view and, in the second, its location and type
 * name joined by a middle dot. Two objects are observed: the scenic in slot 0, registered by the
 * setter, and the scenic's nested type in slot 1, registered again on each binding pass. Change
 * callbacks from either one set bits in mDirtyFlags and request a rebind. executeBindings then
 * recomputes only the texts whose bits are set, and bit 32 is the full refresh set by
 * invalidateAll.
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

import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.generatedAPI.api.model.TravelScenicType;

public class ControlTravelScenicTitleBindingImpl extends ControlTravelScenicTitleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so the three mapped slots are the root container and the two
     * text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ControlTravelScenicTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ControlTravelScenicTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves slot 0 for the scenic and slot 1 for its type object.
        super(bindingComponent, root, 2, (LinearLayout)bindings[0]);
        this.llMainContainer.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is in every mask that executeBindings tests, so a full invalidation rewrites
            // both texts.
            this.mDirtyFlags = 32L;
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
        // Only id 298 is accepted, the same id the setter notifies; any other id returns false.
        if (298 == variableId) {
            this.setTravelScenic((TravelScenic)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTravelScenic(@Nullable TravelScenic TravelScenic) {
        // Slot 0 now observes the new scenic; the nested type is registered again on the next
        // executeBindings pass.
        this.updateRegistration(0, TravelScenic);
        this.mTravelScenic = TravelScenic;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(298);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTravelScenic((TravelScenic)object, fieldId);
            case 1:
                return this.onChangeTravelScenicType((TravelScenicType)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field ids map to bits as 0 to 1, 82 to 4, 128 to 8 and 138 to 2; the masks in
     * executeBindings decide which text each bit refreshes.
     */
    private boolean onChangeTravelScenic(TravelScenic TravelScenic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 82) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 128) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 138) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * A whole-type change sets bit 2, the same bit as scenic field 138, and field 82 on the type
     * sets bit 16; both affect only the location and type text.
     */
    private boolean onChangeTravelScenicType(TravelScenicType TravelScenicType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 82) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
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
            this.mDirtyFlags = 0L;
        }

        TravelScenic TravelScenic = this.mTravelScenic;
        // Mask 37 is bits 1, 4 and 32, the inputs of the name text; mask 59 is bits 1, 2, 8, 16
        // and 32, the inputs of the combined text. For example, a field 82 change on the type
        // gives dirtyFlags 16: 16 & 37 is 0 and 16 & 59 is 16, so only the second text view is
        // rewritten.
        long dirtyFlagsOr37 = dirtyFlags & 37L;
        String travelScenicGetName = null;
        String travelScenicTypeGetNameTravelScenicGetLocation = null;
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 59L) != 0L) {
                TravelScenicType travelScenicType = null;
                String travelScenicGetLocation = null;
                if (TravelScenic != null) {
                    travelScenicType = TravelScenic.getType();
                    travelScenicGetLocation = TravelScenic.getLocation();
                }

                // Registering again here keeps slot 1 on whatever type the current scenic returns,
                // so changes on a replaced type object still trigger rebinds.
                this.updateRegistration(1, travelScenicType);
                String travelScenicTypeGetName = null;
                if (travelScenicType != null) {
                    travelScenicTypeGetName = travelScenicType.getName();
                }

                // For example, location L and type name T give the text L·T.
                travelScenicTypeGetNameTravelScenicGetLocation = travelScenicGetLocation + "\u00b7" + travelScenicTypeGetName;
            }

            if (dirtyFlagsOr37 != 0L) {
                if (TravelScenic != null) {
                    travelScenicGetName = TravelScenic.getName();
                }
            }
        }

        // Runs only when the name's inputs changed; with a null scenic the name text is given
        // null.
        if (dirtyFlagsOr37 != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, travelScenicGetName);
        }

        if ((dirtyFlags & 59L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, travelScenicTypeGetNameTravelScenicGetLocation);
        }

    }
}

/*
 * Fills a card with one TravelScenic: the type icon and type name, plus the scenic's name,
 * description and location. Two observed slots are kept, slot 0 on the scenic and slot 1 on its
 * type. Their change callbacks only set bits in mDirtyFlags, and executeBindings then reads and
 * writes just the views those bits select. The type is re-registered each time it is read, so
 * replacing the scenic's type moves the listener to the new object. Bit 0x80 comes from
 * invalidateAll and is in every mask, so a full invalidation rewrites all five bound views.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ControlSearchResultScenicBindingImpl extends ControlSearchResultScenicBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills the six slots
        // from tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * invalidateAll in the constructor replaces this with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlSearchResultScenicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ControlSearchResultScenicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two slots are reserved, although only the scenic is known at this point. Slot 1 is
        // filled in executeBindings once the type has been read.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // Only variable id 298 is accepted, the id setTravelScenic announces. Other ids return
        // false.
        if (298 == variableId) {
            setTravelScenic((com.mirivex.generatedAPI.api.model.TravelScenic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTravelScenic(@Nullable com.mirivex.generatedAPI.api.model.TravelScenic TravelScenic) {
        // Moves the slot 0 listener to the new item so its property changes reach
        // onChangeTravelScenic.
        updateRegistration(0, TravelScenic);
        this.mTravelScenic = TravelScenic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTravelScenic((com.mirivex.generatedAPI.api.model.TravelScenic) object, fieldId);
            case 1 :
                return onChangeTravelScenicType((com.mirivex.generatedAPI.api.model.TravelScenicType) object, fieldId);
        }
        return false;
    }
    /**
     * Maps scenic property ids to bits: 0 to 0x1, 138 to 0x2, 82 to 0x4, 87 to 0x8 and 128 to
     * 0x10. Bit 0x2 drives both type-based views; 0x4 drives the name text, 0x8 the description
     * and 0x10 the location.
     */
    private boolean onChangeTravelScenic(com.mirivex.generatedAPI.api.model.TravelScenic TravelScenic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change on the type reuses 0x2, so both type views refresh. Id 201 sets 0x20,
     * for the icon only, and 82 sets 0x40, for the type name only. For example, a change reported
     * with 201 leaves all four text views untouched.
     */
    private boolean onChangeTravelScenicType(com.mirivex.generatedAPI.api.model.TravelScenicType TravelScenicType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeName = null;
        java.lang.String travelScenicLocation = null;
        com.mirivex.generatedAPI.api.model.TravelScenicType travelScenicType = null;
        java.lang.String travelScenicName = null;
        java.lang.String travelScenicDesc = null;
        java.lang.String travelScenicTypeIconUrl = null;
        com.mirivex.generatedAPI.api.model.TravelScenic travelScenic = mTravelScenic;

        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xe3 covers every bit that can alter the type or its fields. The type is
            // therefore re-read and slot 1 re-registered whenever either type-based view may
            // change. A null scenic yields a null type.
            if ((dirtyFlags & 0xe3L) != 0) {
                if (travelScenic != null) {
                    // read travelScenic.type
                    travelScenicType = travelScenic.getType();
                }
                updateRegistration(1, travelScenicType);

                if ((dirtyFlags & 0xc3L) != 0) {
                    if (travelScenicType != null) {
                        // read travelScenic.type.name
                        typeName = travelScenicType.getName();
                    }
                }
                if ((dirtyFlags & 0xa3L) != 0) {
                    if (travelScenicType != null) {
                        // read travelScenic.type.iconUrl
                        travelScenicTypeIconUrl = travelScenicType.getIconUrl();
                    }
                }
            }
            // Each scenic field has its own bit plus 0x1 and 0x80: the description uses 0x8, the
            // location 0x10 and the name 0x4.
            if ((dirtyFlags & 0x89L) != 0) {
                if (travelScenic != null) {
                    // read travelScenic.desc
                    travelScenicDesc = travelScenic.getDesc();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (travelScenic != null) {
                    // read travelScenic.location
                    travelScenicLocation = travelScenic.getLocation();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (travelScenic != null) {
                    // read travelScenic.name
                    travelScenicName = travelScenic.getName();
                }
            }
        }
        // The writes use the same masks as the reads, so a view is set only in a pass that also
        // fetched its value. When the scenic or the type is null, the value is null and is passed
        // on as is.
        if ((dirtyFlags & 0xa3L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView1, travelScenicTypeIconUrl);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, typeName);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, travelScenicName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, travelScenicDesc);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, travelScenicLocation);
        }
    }
}

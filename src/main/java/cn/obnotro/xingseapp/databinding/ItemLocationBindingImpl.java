/*
 * Keeps a location row in step with a LocationInfo: the title text comes from its key, the
 * subtitle from its des, and a green or gray icon background from its select flag. Setting the
 * info, or a change event from it, ORs bits into mDirtyFlags under the object lock and then
 * requests a rebind. executeBindings later takes and clears those bits together and updates only
 * the views whose mask intersects them. The bit meanings are listed in the flag mapping at the end
 * of the class.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ItemLocationBindingImpl extends ItemLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemLocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four views into an array indexed as the private constructor reads it: 0
        // row, 1 icon, 2 title, 3 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot; slot 0 holds the current LocationInfo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the views.
        this.ivLocation.setTag(null);
        this.rlItem.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views start from the null-info state: null texts and
        // the gray icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter or listener uses bit 0x10, but every mask in executeBindings includes
                // it, so it forces all three views to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 311 is accepted and routed to setInfo; any other id returns false.
        if (311 == variableId) {
            setInfo((com.mirivex.app.pages.footprint.AddLocationDialog.LocationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirivex.app.pages.footprint.AddLocationDialog.LocationInfo Info) {
        // Moves the change listener in slot 0 from the old info to the new one, so later property
        // changes arrive in onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new info object refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other localFieldId is ignored.
                return onChangeInfo((com.mirivex.app.pages.footprint.AddLocationDialog.LocationInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirivex.app.pages.footprint.AddLocationDialog.LocationInfo Info, int fieldId) {
        // fieldId 0 means all properties changed and maps to 0x1. 359, 44 and 13 set 0x2, 0x4 and
        // 0x8, which the flag mapping lists as select, key and des. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change that arrives during the update sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.footprint.AddLocationDialog.LocationInfo info = mInfo;
        android.graphics.drawable.Drawable ivLocationBgDrawable = null;
        java.lang.String infoDes = null;
        java.lang.String infoKey = null;
        boolean infoSelect = false;

        // 0x1f covers every input bit. Example: if only key changed, dirtyFlags is 0x4; 0x4 & 0x15
        // is non-zero while 0x4 & 0x19 and 0x4 & 0x13 are zero, so only tvTitle is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (info != null) {
                    // read info.des
                    infoDes = info.getDes();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (info != null) {
                    // read info.key
                    infoKey = info.getKey();
                }
            }
            // safeUnbox turns a null Boolean into false, so a missing select value, like a null
            // info, shows the gray icon.
            if ((dirtyFlags & 0x13L) != 0) {

                if (info != null) {
                    // read info.select
                    infoSelect = ViewDataBinding.safeUnbox(info.getSelect());
                }
                    if(infoSelect) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }


                // read info.select ? @drawable/icon_location_green : @drawable/icon_location_gray
                ivLocationBgDrawable = infoSelect ? getDrawableFromResource(ivLocation, R.drawable.icon_location_green) : getDrawableFromResource(ivLocation, R.drawable.icon_location_gray);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Uses the same mask as the computation above, so the drawable applied here has always
            // just been computed.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLocation, ivLocationBgDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, infoDes);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info._all
        flag 1 (0x2L): info.select
        flag 2 (0x4L): info.key
        flag 3 (0x8L): info.des
        flag 4 (0x10L): null
        flag 5 (0x20L): info.select ? @drawable/icon_location_green : @drawable/icon_location_gray
        flag 6 (0x40L): info.select ? @drawable/icon_location_green : @drawable/icon_location_gray
    flag mapping end*/
}

/*
 * Shows an advertisement card from an Activity model. setActivity registers the model for change
 * notifications, stores it, marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2.
 * executeBindings takes and clears those bits under the lock, then loads the banner URL into
 * adImage and toggles two layouts by whether the activity id equals -1. Only a change notification
 * for the whole model, fieldId 0, causes a rebind; changes reported for single properties are
 * ignored.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ControlAdvertisementItemBindingImpl extends ControlAdvertisementItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlAdvertisementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id map are used: slot 0 is the FrameLayout root, 1 a RelativeLayout, 2
        // the image and 3 a LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlAdvertisementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is passed, used for the Activity registered in setActivity.
        super(bindingComponent, root, 1
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[2]
            );
        // adImage was taken from slot 2 by the superclass, so its tag is cleared here through the
        // inherited field.
        this.adImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0x1 and 0x2 fall in the 0x3 mask, so a full invalidation redoes all three
                // view updates.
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
        // Any other variable id returns false and leaves the binding untouched.
        if (280 == variableId) {
            setActivity((com.mirivex.generatedAPI.api.model.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.mirivex.generatedAPI.api.model.Activity Activity) {
        // Registers the model in slot 0 so its change notifications reach onFieldChange; setting
        // another model moves the listener to that model.
        updateRegistration(0, Activity);
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivity((com.mirivex.generatedAPI.api.model.Activity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivity(com.mirivex.generatedAPI.api.model.Activity Activity, int fieldId) {
        // Only fieldId 0, the whole object, marks the card dirty; a change reported for one
        // property returns false and causes no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a change that arrives mid-pass
            // sets new bits and leads to another pass.
            mDirtyFlags = 0;
        }
        java.lang.String activityGetBannerUrl = null;
        int activityActivityIdInt1LongLengthGONE = 0;
        com.mirivex.generatedAPI.api.model.Activity activity = mActivity;
        java.lang.Long activityActivityId = null;
        int activityActivityIdInt1LongLengthVISIBLE = 0;
        long activityActivityId1 = 0;
        boolean activityActivityIdInt1Long = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null activity, both the URL and the id stay null. safeUnbox then makes
                // the id 0, which is not -1, so mboundView1 is shown, mboundView3 hidden and a
                // null URL goes to setImageUrl.
                if (activity != null) {
                    // read activity.bannerUrl
                    activityGetBannerUrl = activity.getBannerUrl();
                    // read activity.activityId
                    activityActivityId = activity.getActivityId();
                }


                // read ViewDataBinding.safeUnbox(activity.activityId)
                activityActivityId1 = ViewDataBinding.safeUnbox(activityActivityId);
                // read ViewDataBinding.safeUnbox(activity.activityId) == (-1l)
                activityActivityIdInt1Long = (activityActivityId1) == (-1l);
            if((dirtyFlags & 0x3L) != 0) {
                if(activityActivityIdInt1Long) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (activity.activityId == -1l) ? VISIBLE : GONE
                activityActivityIdInt1LongLengthGONE = ((activityActivityIdInt1Long) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (activity.activityId == -1l) ? GONE : VISIBLE
                activityActivityIdInt1LongLengthVISIBLE = ((activityActivityIdInt1Long) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For an id of exactly -1 the RelativeLayout is hidden and the LinearLayout shown; any
        // other id, for example 42, does the reverse. The banner URL is passed on in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.adImage, activityGetBannerUrl);
            this.mboundView1.setVisibility(activityActivityIdInt1LongLengthVISIBLE);
            this.mboundView3.setVisibility(activityActivityIdInt1LongLengthGONE);
        }
    }
}

/*
 * Concrete binding for the advertisement layout that pushes two image URLs from
 * AdvertisementActivity.ViewModel into ivAd and ivBottom. Setters and change callbacks only set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits and refreshes just the views whose inputs changed. Bit 0x1 marks a new or
 * wholly changed model, 0x2 and 0x4 mark the two watched model fields, and 0x8 marks a full
 * invalidation.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirivex.app.pages.startup.AdvertisementActivity;

public class ActivityAdvertisementBindingImpl extends ActivityAdvertisementBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ad_skip needs an id lookup; it sits in slot 3 of the four-slot bindings array,
        // after the three tagged views in slots 0 to 2.
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ad_skip, 3);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ActivityAdvertisementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and collects four views into an array indexed as the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAdvertisementBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (index 0) is kept, for the view model registered in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // again.
        this.frameAd.setTag(null);
        this.ivAd.setTag(null);
        this.ivBottom.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both images even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used in executeBindings (0xb and 0xd), so a full
                // invalidation refreshes both images.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set by change callbacks that have not been applied yet,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 330 is the variable id this binding accepts for its view model; any other id leaves the
        // binding unchanged and returns false.
        if (330 == variableId) {
            setViewModel((AdvertisementActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvertisementActivity.ViewModel ViewModel) {
        // Moves the listener in slot 0 to the new model, so later property changes on it reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 330, so observers of this binding hear about the variable change.
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, so every other localFieldId is ignored.
            case 0 :
                return onChangeViewModel((AdvertisementActivity.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AdvertisementActivity.ViewModel ViewModel, int fieldId) {
        // A fieldId of 0 signals that the whole model changed, so it is treated like a new model
        // (bit 0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Only ivAd reacts to bit 0x2: 0x2 & 0xb is nonzero while 0x2 & 0xd is zero, so a change
        // reported for field 182 reloads just the ad image.
        if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Bit 0x4 passes only the 0xd mask, so a change reported for field 287 reloads just
        // ivBottom.
        if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBottomImgUrl = null;
        java.lang.String viewModelUrl = null;
        AdvertisementActivity.ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model the URL stays null and setImageUrl is still called with null,
                // since the later view update checks only the flags.
                if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                    // read viewModel.bottomImgUrl
                    viewModelBottomImgUrl = viewModel.getBottomImgUrl();
                }
                if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The view updates run outside the null check, so clearing the model also pushes null
            // URLs to the views.
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.ivAd, viewModelUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.ivBottom, viewModelBottomImgUrl);
        }
    }
}

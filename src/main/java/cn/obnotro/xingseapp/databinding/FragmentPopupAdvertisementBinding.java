/*
 * Binds a popup advertisement layout to a nearby page view model and loads the advertisement's
 * post URL into the image view. Two observation slots are chained. Slot 0 watches the view model,
 * and slot 1 is re-pointed on each rebind to whatever advertisement the view model currently
 * returns. A change in either one sets dirty bits and reloads the image. executeBindings snapshots
 * and clears the bits, reads the URL and passes it, possibly null, to the image setter.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

public class FragmentPopupAdvertisementBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the circle icon (slot 2) is found by id. The root and the ad image take slots 0 and
        // 1 from their layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.icon_ad_circle, 2);
    }
    // views
    public final com.obnotro.npuitoolkit.control.NPBindingImageView adImage;
    public final android.widget.ImageView iconAdCircle;
    public final android.widget.LinearLayout rootLayout;
    // variables
    private com.mirivex.app.pages.nearby.NearbyFragment.ViewModel mViewModel;
    /**
     * Bit 0x1 means the view model was replaced or wholly changed, 0x2 means view model field 6 or
     * the advertisement changed, and 0x4 means a full refresh. The initial -1 keeps the binding
     * pending until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentPopupAdvertisementBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the view model and 1 for the advertisement it returns.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.adImage = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.adImage.setTag(null);
        this.iconAdCircle = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        // Only id 110 is accepted; any other id returns false.
        case 110 :
            setViewModel((com.mirivex.app.pages.nearby.NearbyFragment.ViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(com.mirivex.app.pages.nearby.NearbyFragment.ViewModel viewModel) {
        // Re-points slot 0 only. The advertisement slot is updated later, inside executeBindings.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public com.mirivex.app.pages.nearby.NearbyFragment.ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirivex.app.pages.nearby.NearbyFragment.ViewModel) object, fieldId);
            case 1 :
                // Slot 1 events come from the advertisement that was registered during the last
                // rebind.
                return onChangeAdvertisemen((com.mirivex.generatedAPI.api.model.Activity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirivex.app.pages.nearby.NearbyFragment.ViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 6 sets 0x2 rather than 0x1. Both bits fall under the 0x7 mask, so either one
            // rereads the advertisement and its URL.
            case 6: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdvertisemen(com.mirivex.generatedAPI.api.model.Activity advertisement, int fieldId) {
        switch (fieldId) {
            // A whole-object change on the advertisement also sets 0x2. Other fields return false
            // and do not reload the image.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so changes made during the pass
            // mark a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.nearby.NearbyFragment.ViewModel viewModel = mViewModel;
        com.mirivex.generatedAPI.api.model.Activity advertisement = null;
        java.lang.String advertisementPostUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.advertisement
                    advertisement = viewModel.getAdvertisement();
                }
            // Re-registers slot 1 on every pass. When the view model returns a different or null
            // advertisement, the previous one stops being observed.
            updateRegistration(1, advertisement);


                // With a null view model or a null advertisement, the URL stays null.
                if (advertisement != null) {
                    // read viewModel.advertisement.postUrl
                    advertisementPostUrl = advertisement.getPostUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every bit, the full refresh 0x4 included, and passes the URL, null
            // included, to the image setter.
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.adImage, advertisementPostUrl);
        }
    }
    public static FragmentPopupAdvertisementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPopupAdvertisementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through the library, which builds this binding for the layout's root.
        return (FragmentPopupAdvertisementBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_popup_advertisement, root, attachToRoot, bindingComponent);
    }
    public static FragmentPopupAdvertisementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPopupAdvertisementBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_popup_advertisement, null, false), bindingComponent);
    }
    public static FragmentPopupAdvertisementBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPopupAdvertisementBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag, or with a null tag, throws instead of being bound.
        if (!"layout/fragment_popup_advertisement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPopupAdvertisementBinding(bindingComponent, view);
    }
}

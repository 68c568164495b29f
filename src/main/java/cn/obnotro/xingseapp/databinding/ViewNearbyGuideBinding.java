/*
 * Binds a NearbyFragment.ViewModel to a guide overlay whose visibility follows the model's integer
 * guideIndex. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and derives three visibilities
 * from guideIndex. Only the view model is observed. guideIndex is read again on each pass and is
 * not held as an observable, so a change to it has to arrive as a view model property event.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.nearby.NearbyFragment;

public class ViewNearbyGuideBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_main_image, 3);
        // Both views found by id are public and are never touched by executeBindings.
        sViewsWithIds.put(R.id.btn_guide_side_bar, 4);
    }
    public final View btnGuideSideBar;
    public final ImageView guideMainImage;
    public final RelativeLayout rlGuideSlide;
    private final RelativeLayout guideStepOne;
    private final RelativeLayout guideStepTwo;
    private NearbyFragment.ViewModel mViewModel;
    // status bit flags
    private long mDirtyFlags = -1;
    
    public ViewNearbyGuideBinding(DataBindingComponent bindingComponent, View root) {
        // One observation slot, the view model. Its field 85 stands for guideIndex in
        // onChangeViewModel.
        super(bindingComponent, root, 1);
        // Five views: indices 0 to 2 are the tagged layouts cleared below, and 3 and 4 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnGuideSideBar = (View) bindings[4];
        this.guideMainImage = (ImageView) bindings[3];
        this.guideStepOne = (RelativeLayout) bindings[1];
        this.guideStepOne.setTag(null);
        this.guideStepTwo = (RelativeLayout) bindings[2];
        this.guideStepTwo.setTag(null);
        this.rlGuideSlide = (RelativeLayout) bindings[0];
        this.rlGuideSlide.setTag(null);
        // The root holds this binding as its tag, and invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, a full refresh, which passes the 0x7 mask so
            // every visibility is rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 208 is the view model's variable id. Other ids return false.
            case 208:
                setViewModel((NearbyFragment.ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setViewModel(NearbyFragment.ViewModel ViewModel) {
        // Moves observation to the new model, so events from the old one stop reaching
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public NearbyFragment.ViewModel getViewModel() {
        return mViewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NearbyFragment.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NearbyFragment.ViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field 0 is a change to the whole model and 85 is guideIndex. Both lead to the same
            // rebind, since every bit lies in 0x7.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 85: {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives during binding set new bits and
            // get another pass.
            mDirtyFlags = 0;
        }
        int guideIndex = 0;
        int guideStepTwoVisibility = 0;
        int guideStepOneVisibility = 0;
        int rlGuideSlideVisibility = 0;
        NearbyFragment.ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, guideIndex stays 0, which hides the whole root layout below.
                if (viewModel != null) {
                    // read viewModel.guideIndex
                    guideIndex = viewModel.getGuideIndex();
                }


                // At most one of these three is true. Values other than 0, 1 and 2 make them all
                // false.
                boolean isGuideIndexTwo = guideIndex == 2;
                boolean isGuideIndexOne = guideIndex == 1;
                boolean isGuideIndexZero = guideIndex == 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(isGuideIndexTwo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isGuideIndexOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isGuideIndexZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: index 1 gives stepOne VISIBLE, stepTwo GONE, root VISIBLE. Index 0
                // gives the root GONE and both steps GONE. Index 5 gives both steps GONE with the
                // root still VISIBLE.
                guideStepTwoVisibility = (isGuideIndexTwo) ? (View.VISIBLE) : (View.GONE);
                guideStepOneVisibility = (isGuideIndexOne) ? (View.VISIBLE) : (View.GONE);
                rlGuideSlideVisibility = (isGuideIndexZero) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three views are written together on any dirty bit, so the visibilities always
            // match one read of guideIndex.
            this.guideStepOne.setVisibility(guideStepOneVisibility);
            this.guideStepTwo.setVisibility(guideStepTwoVisibility);
            this.rlGuideSlide.setVisibility(rlGuideSlideVisibility);
        }
    }
    public static ViewNearbyGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewNearbyGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.view_nearby_guide under the given parent and casts the binding the
        // library returns.
        return (ViewNearbyGuideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_nearby_guide, root, attachToRoot, bindingComponent);
    }
    public static ViewNearbyGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewNearbyGuideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.view_nearby_guide, null, false), bindingComponent);
    }
    public static ViewNearbyGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewNearbyGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's binding tag is rejected with a RuntimeException before any
        // child is cast.
        if (!"layout/view_nearby_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNearbyGuideBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.guideIndex
        flag 2 (0x4L): null
    flag mapping end*/
}

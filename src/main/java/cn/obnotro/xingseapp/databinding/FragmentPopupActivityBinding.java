/*
 * Binds a NearbyFragment.ViewModel to a popup layout, showing the title of the model's
 * popupActivity in a TextView and its postUrl as the image of an NPBindingImageView. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, reads the current popupActivity and writes both views. Two
 * objects are observed: the view model in slot 0 and, once bound, its popupActivity in slot 1, so
 * a change to either one leads to a fresh pass.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.nearby.NearbyFragment;
import com.mirivex.generatedAPI.api.model.Activity;

public class FragmentPopupActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts popup_main_area at index 3 of the bindings array so mapBindings finds it by id; indices
     * 0 to 2 are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.popup_main_area, 3);
    }
    public final LinearLayout popupMainArea;
    public final RelativeLayout rootLayout;
    private final NPBindingImageView popupImageView;
    private final TextView popupTitleView;
    private NearbyFragment.ViewModel mViewModel;
    // status bit flags
    private long mDirtyFlags = -1;
    
    public FragmentPopupActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observation slots: slot 0 holds the view model and slot 1 its current
        // popupActivity, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.popupImageView = (NPBindingImageView) bindings[1];
        this.popupImageView.setTag(null);
        this.popupTitleView = (TextView) bindings[2];
        this.popupTitleView.setTag(null);
        this.popupMainArea = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root gets this binding as its tag after the child tags are cleared, and
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // In mDirtyFlags, 0x1 marks the view model reference, 0x2 its popupActivity and 0x4 a
            // full refresh. The field starts at -1 until this assignment replaces any pending bits
            // with 0x4, which still passes the 0x7 mask in executeBindings.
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
            // 208 is the view model's variable id. Any other id returns false, which tells the
            // caller that this layout has no such variable.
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
        // Moves slot 0 to the new model, so change events from the old one no longer reach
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
            case 1 :
                return onChangePopupActivit((Activity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NearbyFragment.ViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the whole object and marks the model itself dirty; 156
            // marks only popupActivity.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 156: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePopupActivit(Activity popupActivit, int fieldId) {
        switch (fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets new bits and gets another pass, and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Activity vmPopupActivityViewModel = null;
        NearbyFragment.ViewModel viewModel = mViewModel;
        String vmPopupActivityViewModelTitle = null;
        String vmPopupActivityViewModelPostUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.popupActivity
                    vmPopupActivityViewModel = viewModel.getPopupActivity();
                }
                // Re-registers slot 1 on every pass so observation follows whichever Activity is
                // current. With a null model this passes null and drops the old listener.
                updateRegistration(1, vmPopupActivityViewModel);


                if (vmPopupActivityViewModel != null) {
                    // read viewModel.popupActivity.title
                    vmPopupActivityViewModelTitle = vmPopupActivityViewModel.getTitle();
                    // read viewModel.popupActivity.postUrl
                    vmPopupActivityViewModelPostUrl = vmPopupActivityViewModel.getPostUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every flag falls inside 0x7, so any dirty bit rewrites both views. With no
            // popupActivity, both the image URL and the title are set to null.
            NPBindingImageView.setImageUrl(this.popupImageView, vmPopupActivityViewModelPostUrl);
            TextViewBindingAdapter.setText(this.popupTitleView, vmPopupActivityViewModelTitle);
        }
    }
    public static FragmentPopupActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPopupActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_popup_activity under the given parent and casts the binding
        // the library returns for it.
        return (FragmentPopupActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_popup_activity, root, attachToRoot, bindingComponent);
    }
    public static FragmentPopupActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPopupActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks and binds the new root view.
        return bind(inflater.inflate(R.layout.fragment_popup_activity, null, false), bindingComponent);
    }
    public static FragmentPopupActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPopupActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's binding tag. A view from any other layout fails here
        // with a RuntimeException before the constructor casts its children.
        if (!"layout/fragment_popup_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPopupActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.popupActivity
        flag 2 (0x4L): null
    flag mapping end*/
}

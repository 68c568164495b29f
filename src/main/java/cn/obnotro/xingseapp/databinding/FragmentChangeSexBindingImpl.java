/*
 * Keeps the two check marks of fragment_change_sex in step with the view model and drives the
 * included toolbar. setViewModel moves the slot 0 listener to the new model, raises its bit and
 * asks for a rebind; toolbar field changes arrive through slot 1. Each pass takes and clears the
 * flags under the lock. It recomputes both check marks only when the model bit or the
 * full-invalidation bit is set, and always runs the toolbar's bindings.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds fragment_change_sex. Dirty bits: 0x1 viewModel, 0x2 naviBar, 0x4 full invalidation.
 */
public class FragmentChangeSexBindingImpl extends FragmentChangeSexBinding  {

    /**
     * One include: the toolbar at slot 3, inside the root at slot 0.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // The sections have no expressions and are reached by id at slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.male_section, 4);
        sViewsWithIds.put(R.id.female_section, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 image, shown for sex 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 2 image, shown for sex 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * -1 has every bit set until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;
    public FragmentChangeSexBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangeSexBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is the view model and 1 the toolbar. Female is slot 5 and male is
        // slot 4.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits with the full-invalidation bit; the toolbar is invalidated
                // separately below.
                mDirtyFlags = 0x4L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 330 is the view-model variable id, which setViewModel also passes to
        // notifyPropertyChanged.
        if (330 == variableId) {
            setViewModel((com.mirivex.app.pages.setting.ChangeSex.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirivex.app.pages.setting.ChangeSex.ViewModel ViewModel) {
        // Moves the slot 0 listener from the old model to the new one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the toolbar binding uses the same one.
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirivex.app.pages.setting.ChangeSex.ViewModel) object, fieldId);
            case 1 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirivex.app.pages.setting.ChangeSex.ViewModel ViewModel, int fieldId) {
        // Any property of it may feed a bound view, so every change re-reads it.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // Only field id 0 raises the toolbar bit; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.setting.ChangeSex.ViewModel viewModel = mViewModel;
        // Mask 0x5 is the model bit plus full invalidation. With only the toolbar bit 0x2 set, 0x2
        // & 0x5 is 0, and the check marks are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model reads as sex 0, so the male check mark shows; a value such as 2 hides
            // both.
            int sex = viewModel != null ? viewModel.getSex() : 0;
            // Sex 0 is male and 1 is female; each section shows its check mark only while picked.
            this.mboundView1.setVisibility(((sex == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView2.setVisibility(((sex == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Runs on every pass, whatever the mask, so pending toolbar bindings are carried out too.
        executeBindingsOn(naviBar);
    }
}

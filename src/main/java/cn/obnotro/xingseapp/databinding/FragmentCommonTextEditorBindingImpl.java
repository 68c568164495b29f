/*
 * Keeps the editor page's views in step with its three values and its toolbar include. Each setter
 * stores its value, ORs in its own dirty bit, notifies listeners with the same id that setVariable
 * checks and requests a rebind. executeBindings then swaps out the bits and updates only the views
 * whose bits, or the full refresh bit, are set, and then runs the toolbar. The constructor maps
 * four slots (root, input, requirement label, toolbar) and starts with a full refresh.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds fragment_common_text_editor. Dirty bits: 0x1 requirementText, 0x2 maxLength, 0x4
 * defaultContent, 0x8 naviBar, 0x10 full invalidation.
 */
public class FragmentCommonTextEditorBindingImpl extends FragmentCommonTextEditorBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views (sViewsWithIds is null), and slot 3 holds the toolbar include
        // under the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * -1 sets every bit until the constructor's invalidateAll sets exactly 0x10.
     */
    private long mDirtyFlags = -1;
    public FragmentCommonTextEditorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommonTextEditorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[3]
            );
        // The tags used to find the bound views during mapping are cleared once the views are held
        // in fields.
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, so the next pass sets all
                // three views.
                mDirtyFlags = 0x10L;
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
        // Each id here matches the one that the corresponding setter passes to
        // notifyPropertyChanged.
        if (437 == variableId) {
            setRequirementText((java.lang.String) variable);
        }
        else if (444 == variableId) {
            // The cast unboxes, so a null or non-Integer value throws instead of making the method
            // return false.
            setMaxLength((int) variable);
        }
        else if (336 == variableId) {
            setDefaultContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequirementText(@Nullable java.lang.String RequirementText) {
        this.mRequirementText = RequirementText;
        synchronized(this) {
            // The bit stays set until executeBindings reads and clears it, so several setters
            // called before the next pass share one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(int MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized(this) {
            // 0x2 selects only the length filter, so changing maxLength leaves the current text as
            // it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(444);
        super.requestRebind();
    }

    @Override
    public void setDefaultContent(@Nullable java.lang.String DefaultContent) {
        this.mDefaultContent = DefaultContent;
        synchronized(this) {
            // 0x4 makes the next pass set the input text again, replacing what the user typed
            // whenever it differs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(336);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the toolbar binding.
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // Only fieldId 0 marks the toolbar bit, and any other field change returns false and
        // causes no rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requirementText = mRequirementText;
        int maxLength = mMaxLength;
        java.lang.String defaultContent = mDefaultContent;
        // 0x14 is the default content bit 0x4 plus the refresh bit 0x10; for example, after only
        // setDefaultContent the bits are 0x4, so this test matches while 0x4 & 0x12 and 0x4 & 0x11
        // are both 0, and the filter and label stay untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            // The text is set before the filter is replaced, so within one pass the new text goes
            // through the filters that were installed earlier.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, defaultContent);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // setFilters replaces every filter on the input with this single one, and if
            // setMaxLength was never called, maxLength is 0 here.
            this.editText.setFilters(new android.text.InputFilter[] {new android.text.InputFilter.LengthFilter(maxLength)});
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // 0x11 is the requirement bit 0x1 plus the refresh bit, and the target is the label in
            // slot 2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, requirementText);
        }
        // The toolbar bit 0x8 is never tested, because the toolbar runs on every pass.
        executeBindingsOn(naviBar);
    }
}

/*
 * Shows or hides an untagged marker view in the preview item, depending on whether the selected id
 * equals the share template's templateId. Both inputs are observed: setting either one, or a
 * change event from either, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits, recomputes the comparison whenever any bit is set, and applies
 * VISIBLE or GONE to mboundView1. ivPreview is only located here and is not driven by the inputs.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemPreviewBindingImpl extends ItemPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Tells mapBindings to put the view with id iv_preview into slot 2 of the bindings array.
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.iv_preview, 2);
    }
    /**
     * Inner view from slot 1 whose visibility marks the selected template.
     */
    @NonNull
    private final android.view.View mboundView1;

    public ItemPreviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the ShareTemplate, 1 for the ObservableLong.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.framePreview.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter or listener uses 0x8, but it lies inside the 0xf mask, so it forces a
                // full recompute.
                mDirtyFlags = 0x8L;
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
        // 358 goes to setShareTemplate and 275 to setSelectId; any other id returns false.
        if (358 == variableId) {
            setShareTemplate((com.mirivex.generatedAPI.api.model.ShareTemplate) variable);
        }
        else if (275 == variableId) {
            setSelectId((android.databinding.ObservableLong) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareTemplate(@Nullable com.mirivex.generatedAPI.api.model.ShareTemplate ShareTemplate) {
        // Re-registers slot 0 on the new template, so its change events reach onFieldChange.
        updateRegistration(0, ShareTemplate);
        this.mShareTemplate = ShareTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }
    @Override
    public void setSelectId(@Nullable android.databinding.ObservableLong SelectId) {
        // Re-registers slot 1 on the new ObservableLong, so set calls on it reach onFieldChange.
        updateRegistration(1, SelectId);
        this.mSelectId = SelectId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareTemplate((com.mirivex.generatedAPI.api.model.ShareTemplate) object, fieldId);
            case 1 :
                return onChangeSelectId((android.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareTemplate(com.mirivex.generatedAPI.api.model.ShareTemplate ShareTemplate, int fieldId) {
        // fieldId 0 (all properties) sets 0x1, and 62 sets 0x4, which the flag mapping lists as
        // templateId. Other property changes return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectId(android.databinding.ObservableLong SelectId, int fieldId) {
        // An ObservableLong reports a value change as fieldId 0, so this marks 0x2.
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
            // Copy and clear under the lock, so a change made during the update sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long shareTemplateTemplateId = null;
        long selectIdGet = 0;
        com.mirivex.generatedAPI.api.model.ShareTemplate shareTemplate = mShareTemplate;
        android.databinding.ObservableLong selectId = mSelectId;

        long viewDataBindingSafeUnboxShareTemplateTemplateId = 0;
        boolean shareTemplateTemplateIdSelectIdGet = false;
        int shareTemplateTemplateIdSelectIdGetViewVISIBLEViewGONE = 0;

        // Any input bit triggers the whole computation, because the single result depends on both
        // inputs.
        if ((dirtyFlags & 0xfL) != 0) {


                // A null template or a null templateId counts as 0 after safeUnbox, and a null
                // selectId leaves selectIdGet at 0. So with both missing the comparison is 0 == 0
                // and the marker is VISIBLE.
                if (shareTemplate != null) {
                    // read shareTemplate.templateId
                    shareTemplateTemplateId = shareTemplate.getTemplateId();
                }
                if (selectId != null) {
                    // read selectId.get()
                    selectIdGet = selectId.get();
                }


                // read ViewDataBinding.safeUnbox(shareTemplate.templateId)
                viewDataBindingSafeUnboxShareTemplateTemplateId = ViewDataBinding.safeUnbox(shareTemplateTemplateId);
                // read selectId.get() == ViewDataBinding.safeUnbox(shareTemplate.templateId)
                shareTemplateTemplateIdSelectIdGet = (selectIdGet) == (viewDataBindingSafeUnboxShareTemplateTemplateId);
            if((dirtyFlags & 0xfL) != 0) {
                    if(shareTemplateTemplateIdSelectIdGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }


                // read selectId.get() == ViewDataBinding.safeUnbox(shareTemplate.templateId) ? View.VISIBLE : View.GONE
                shareTemplateTemplateIdSelectIdGetViewVISIBLEViewGONE = ((shareTemplateTemplateIdSelectIdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a selectId holding 5 with templateId 5 gives VISIBLE; templateId 7 gives GONE,
        // which also removes the marker from layout.
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setVisibility(shareTemplateTemplateIdSelectIdGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareTemplate._all
        flag 1 (0x2L): selectId._all
        flag 2 (0x4L): shareTemplate.templateId
        flag 3 (0x8L): null
        flag 4 (0x10L): selectId.get() == ViewDataBinding.safeUnbox(shareTemplate.templateId) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): selectId.get() == ViewDataBinding.safeUnbox(shareTemplate.templateId) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

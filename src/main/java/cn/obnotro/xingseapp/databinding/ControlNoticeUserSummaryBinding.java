/*
 * Shows a Notice's sender picture, sender nickname, title and creation date in the four child
 * views of control_notice_user_summary. The model flow matches ControlNoticeSystemSummaryBinding:
 * setModel registers the Notice as observed field 0 and sets bit 0x1, whole-object change
 * notifications set the same bit, and invalidateAll sets 0x2. executeBindings reads the Notice and
 * then its fromUser in two null-guarded steps, so a missing model or missing sender leaves the
 * dependent values null. It then passes the image URL to NPBindingImageView.setImageUrl and the
 * three strings to TextViewBindingAdapter. Only the Notice is observed, so changes inside its
 * fromUser User cause no rebind unless the Notice itself notifies.
 */
package cn.obnotro.xingseapp.databinding;

import android.view.View;

import com.mirivex.app.util.formatter.DateTimeFormatter;
import com.mirivex.generatedAPI.api.model.Notice;
import com.mirivex.generatedAPI.api.model.User;

/**
 * Binding for R.layout.control_notice_user_summary: one user notice, with its sender's picture and
 * name, its title and its date. UserMessageList registers the row under variable id 375 (model).
 */
public class ControlNoticeUserSummaryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private Notice mModel;

    public ControlNoticeUserSummaryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local field, slot 0, for the observed Notice.
        super(bindingComponent, root, 1);
        // Five slots: the root LinearLayout, the image view and three TextViews, all located by
        // binding tag because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The NPBindingImageView receives the sender's head image URL during executeBindings.
        this.mboundView1 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the 0x2 flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind-all flag; it falls within the 0x3 mask, so all four views are
                // rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 375 is the only variable this binding accepts.
        if (375 == variableId) {
            setModel((Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(Notice Model) {
        // Moves the observer from the old Notice to the new one. Passing null only drops the old
        // registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that the model changed.
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((Notice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(Notice Model, int fieldId) {
        // Only the whole-object notification (id 0) marks the model dirty; per-property ids are
        // ignored.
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
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.util.Date modelCreateTime = null;
        java.lang.String modelCreateTimeToYyyyMMdd = null;
        User modelFromUser = null;
        java.lang.String modelFromUserNickname = null;
        java.lang.String modelFromUserHeadImgUrl = null;
        Notice model = mModel;

        // True after a model change, a whole-object notification or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the title, creation time and fromUser null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.fromUser
                    modelFromUser = model.getFromUser();
                }
                // read DateTimeFormatter.to_yyyyMMdd(model.createTime)
                modelCreateTimeToYyyyMMdd = DateTimeFormatter.to_yyyyMMdd(modelCreateTime);
                // The second guard covers a Notice without a sender: the title and date are still
                // shown while the nickname and image URL stay null.
                if (modelFromUser != null) {
                    // read model.fromUser.nickname
                    modelFromUserNickname = modelFromUser.getNickname();
                    // read model.fromUser.headImgUrl
                    modelFromUserHeadImgUrl = modelFromUser.getHeadImgUrl();
                }
        }
        // All four views are written on every pass that the mask admits, even when only some
        // values changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL may be null here when the model or its fromUser is absent.
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView1, modelFromUserHeadImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFromUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCreateTimeToYyyyMMdd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: rebind all
    flag mapping end*/
}

/*
 * Keeps three variables and one nested observable in step with the result screen. The setters for
 * the upload control and the result model move a listener in observed slot 0 or 1 to the new
 * object, while the share-mode setter stores a plain boolean. Each setter then sets its dirty bit,
 * notifies its own property id and asks for a rebind. Changes inside observed objects come back
 * through onFieldChange as more dirty bits. executeBindings takes and clears the bits under the
 * lock, re-registers the progress observable in slot 2, and rewrites every bound view at once.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds the upload progress to the masker, the selected candidate to its name and description,
 * and the share mode to the share buttons.
 */
public class FragmentAutoScanBindingImpl extends FragmentAutoScanBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id occupy slots 6 to 38. Slots 0 to 5 are the six views with
     * expressions, which the constructor untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.btn_need_identify, 7);
        sViewsWithIds.put(R.id.btn_report, 8);
        sViewsWithIds.put(R.id.btn_retake, 9);
        sViewsWithIds.put(R.id.btn_try_again, 10);
        sViewsWithIds.put(R.id.frame_bottom_btn, 11);
        sViewsWithIds.put(R.id.frame_masker, 12);
        sViewsWithIds.put(R.id.frame_tip, 13);
        sViewsWithIds.put(R.id.frame_viewpager, 14);
        sViewsWithIds.put(R.id.im_up, 15);
        sViewsWithIds.put(R.id.iv_down, 16);
        sViewsWithIds.put(R.id.iv_latin, 17);
        sViewsWithIds.put(R.id.iv_retake, 18);
        sViewsWithIds.put(R.id.iv_tip, 19);
        sViewsWithIds.put(R.id.iv_top_flower, 20);
        sViewsWithIds.put(R.id.ll_no_plant, 21);
        sViewsWithIds.put(R.id.ll_result, 22);
        sViewsWithIds.put(R.id.ll_tip, 23);
        sViewsWithIds.put(R.id.result_viewpager, 24);
        sViewsWithIds.put(R.id.rl_bottom, 25);
        sViewsWithIds.put(R.id.rl_ss_warning, 26);
        sViewsWithIds.put(R.id.rl_walk_text, 27);
        sViewsWithIds.put(R.id.text_recognizing, 28);
        sViewsWithIds.put(R.id.tv_face_success, 29);
        sViewsWithIds.put(R.id.tv_fruit_share, 30);
        sViewsWithIds.put(R.id.tv_identify_fruit, 31);
        sViewsWithIds.put(R.id.tv_one_share, 32);
        sViewsWithIds.put(R.id.tv_report, 33);
        sViewsWithIds.put(R.id.tv_retake_plant, 34);
        sViewsWithIds.put(R.id.tv_tip, 35);
        sViewsWithIds.put(R.id.tv_two_mode_share1, 36);
        sViewsWithIds.put(R.id.tv_two_mode_share2, 37);
        sViewsWithIds.put(R.id.view_bottom, 38);
    }
    // views

    public FragmentAutoScanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots cover indices 0 to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentAutoScanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is the upload control, 1 the result model and 2 the
        // upload-progress ObservableFloat. Each cast must match the view type at its slot.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.support.percent.PercentRelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.mirivex.app.view.CommonViewpager) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            );
        // Clears the marker tags on the root and the five views bound by expressions, slots 0 to
        // 5.
        this.btnShareFlower.setTag(null);
        this.infoDesc.setTag(null);
        this.infoName.setTag(null);
        this.llTwoShareMode.setTag(null);
        this.resultImageMasker.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, inside the 0x1f mask that executeBindings
                // tests.
                mDirtyFlags = 0x10L;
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
        // Each numeric id is the variable id that the matching setter also passes to
        // notifyPropertyChanged.
        if (458 == variableId) {
            setUploadControl((com.mirivex.app.pages.recognition.UploadActivity.UploadControl) variable);
        }
        else if (345 == variableId) {
            setIdentifyResultModel((com.mirivex.app.pages.recognition.model.IdentifyResultModel) variable);
        }
        else if (357 == variableId) {
            // safeUnbox turns a null Boolean into false, so null selects single-share mode.
            setTwoShareMode(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            // Unknown ids leave all state alone and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadControl(@Nullable com.mirivex.app.pages.recognition.UploadActivity.UploadControl UploadControl) {
        // Moves the slot 0 listener to the new control, so a later change in it reaches
        // onFieldChange case 0.
        updateRegistration(0, UploadControl);
        this.mUploadControl = UploadControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(458);
        // Schedules executeBindings instead of running it now, so back-to-back setter calls can
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setIdentifyResultModel(@Nullable com.mirivex.app.pages.recognition.model.IdentifyResultModel IdentifyResultModel) {
        updateRegistration(1, IdentifyResultModel);
        this.mIdentifyResultModel = IdentifyResultModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(345);
        super.requestRebind();
    }

    @Override
    public void setTwoShareMode(boolean TwoShareMode) {
        // Not observable, so there is no registration; only this setter raises 0x4.
        this.mTwoShareMode = TwoShareMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observed slots to dirty bits; slot 2, the progress float, raises 0x8.
        switch (localFieldId) {
            case 0 :
                return markDirty(0x1L);
            case 1 :
                return markDirty(0x2L);
            case 2 :
                return markDirty(0x8L);
        }
        return false;
    }

    /**
     * Always reports true, so the base class counts every change in an observed slot.
     */
    private boolean markDirty(long flag) {
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes that arrive during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once, so the whole pass works from one set of values.
        com.mirivex.app.pages.recognition.UploadActivity.UploadControl uploadControl = mUploadControl;
        com.mirivex.app.pages.recognition.model.IdentifyResultModel identifyResultModel = mIdentifyResultModel;
        boolean twoShareMode = mTwoShareMode;

        // All five bits are in the mask, so any dirty bit rewrites every bound view. With only 0x4
        // set, 0x4 & 0x1f is 0x4, and the masker and both texts are refreshed too.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The masker narrows as the upload progresses, as on the camera page.
            android.databinding.ObservableFloat uploadControlUploadProgress = uploadControl != null ? uploadControl.getUploadProgress() : null;
            // Re-registered on each pass, so slot 2 follows the progress of whichever control is
            // current; with no control it gets null.
            updateRegistration(2, uploadControlUploadProgress);
            // A missing control or progress counts as 0.
            float progress = uploadControlUploadProgress != null ? uploadControlUploadProgress.get() : 0.0f;
            // Width percent is 1 minus progress: 0.25 gives 0.75, and 0 or a missing value gives
            // 1.0.
            com.mirivex.app.util.formatter.DataBindingFormatter.setWidthPercent(this.resultImageMasker, 1.0f - progress);
            // The selected candidate's name and description.
            com.mirivex.generatedAPI.api.model.FlowerNameInfo selFlowerNameInfo = identifyResultModel != null ? identifyResultModel.getSelFlowerNameInfo() : null;
            // A null model or null selected name info leaves both texts null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoName, selFlowerNameInfo != null ? selFlowerNameInfo.getName() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoDesc, selFlowerNameInfo != null ? selFlowerNameInfo.getDesc() : null);
            // Two share buttons in two-share mode, otherwise the single one.
            this.llTwoShareMode.setVisibility(twoShareMode ? android.view.View.VISIBLE : android.view.View.GONE);
            // Exactly one of the two share views is visible: true shows the pair and hides the
            // single button.
            this.btnShareFlower.setVisibility(twoShareMode ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadControl
        flag 1 (0x2L): identifyResultModel
        flag 2 (0x4L): twoShareMode
        flag 3 (0x8L): observed slot 2
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the fragment_auto_recognition layout to three variables: a results list, a float progress
 * and a provider passed along with that list. Setters store a variable, register a change listener
 * on the two observables, set a dirty bit and schedule a pass. Later changes inside those
 * observables come back through onFieldChange and set the same bits. executeBindings snapshots the
 * bits and recomputes only what they cover. Whether the list is null switches visibility between
 * the result container and mboundView4. A list or provider change hands both to
 * ViewGroupBindingExtension, and progress drives the recognizing text and the masker width. The
 * bits are 0x1 for results, 0x2 for progress, 0x8 for the provider and 0x10 for all after
 * invalidateAll.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import java.text.NumberFormat;

public class FragmentAutoRecognitionBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout autoRecognitionResult;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.LinearLayout btnRequestRecognize;
    @NonNull
    public final android.widget.Button btnTryAgain;
    @NonNull
    public final android.widget.ImageView imCasea;
    @NonNull
    public final android.widget.ImageView imCaseb1;
    @NonNull
    public final android.widget.ImageView imCaseb2;
    @NonNull
    public final android.widget.ImageView imUp;
    @NonNull
    public final android.widget.ImageView ivDown;
    @NonNull
    public final android.widget.LinearLayout llCasea;
    @NonNull
    public final android.widget.LinearLayout llCaseb;
    @NonNull
    public final android.widget.LinearLayout llTip;
    @NonNull
    public final android.widget.ImageView resultImage;
    @NonNull
    public final android.widget.ImageView resultImageMasker;
    @NonNull
    public final android.widget.RelativeLayout rlCenter;
    @NonNull
    public final android.widget.TextView textRecognized;
    @NonNull
    public final android.widget.TextView textRecognizing;
    @NonNull
    public final android.widget.TextView tvRecognizeFail1;
    @NonNull
    public final android.widget.TextView tvRecognizeFail2;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.support.v4.view.ViewPager vpFlower;
    // views
    @NonNull 
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Visible only while the results list is null, which is always the opposite of
     * autoRecognitionResult.
     */
    @NonNull 
    private final android.widget.RelativeLayout mboundView4;
    // variables
    @Nullable
    private com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider mAutoRecProvider;
    /**
     * Listened to under local field id 0. A null value hides autoRecognitionResult and shows
     * mboundView4.
     */
    @Nullable
    private android.databinding.ObservableList mAutoRecResults;
    /**
     * Listened to under local field id 1. Its value is read as 0 when the holder is null, and that
     * value feeds both the text and the masker width.
     */
    @Nullable
    private android.databinding.ObservableFloat mProgress;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that only need a field take slots 5 to 22. Slot 0 is the root and slots 1 to 4 are
        // the views whose tags the constructor clears, so those five are not in this table.
        sViewsWithIds.put(R.id.result_image, 5);
        sViewsWithIds.put(R.id.rl_center, 6);
        sViewsWithIds.put(R.id.text_recognized, 7);
        sViewsWithIds.put(R.id.im_caseb1, 8);
        sViewsWithIds.put(R.id.im_caseb2, 9);
        sViewsWithIds.put(R.id.im_casea, 10);
        sViewsWithIds.put(R.id.ll_casea, 11);
        sViewsWithIds.put(R.id.ll_caseb, 12);
        sViewsWithIds.put(R.id.vp_flower, 13);
        sViewsWithIds.put(R.id.tv_recognize_fail1, 14);
        sViewsWithIds.put(R.id.ll_tip, 15);
        sViewsWithIds.put(R.id.im_up, 16);
        sViewsWithIds.put(R.id.tv_tip, 17);
        sViewsWithIds.put(R.id.iv_down, 18);
        sViewsWithIds.put(R.id.btn_try_again, 19);
        sViewsWithIds.put(R.id.btn_back, 20);
        sViewsWithIds.put(R.id.btn_request_recognize, 21);
        sViewsWithIds.put(R.id.tv_recognize_fail2, 22);
    }

    public FragmentAutoRecognitionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields: id 0 for results and id 1 for progress,
        // matching the updateRegistration calls.
        super(bindingComponent, root, 2);
        // The 23 slots are slot 0 for the root, 1 to 4 for the tagged views and 5 to 22 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.autoRecognitionResult = (android.widget.LinearLayout) bindings[3];
        this.autoRecognitionResult.setTag(null);
        this.btnBack = (android.widget.ImageView) bindings[20];
        this.btnRequestRecognize = (android.widget.LinearLayout) bindings[21];
        this.btnTryAgain = (android.widget.Button) bindings[19];
        this.imCasea = (android.widget.ImageView) bindings[10];
        this.imCaseb1 = (android.widget.ImageView) bindings[8];
        this.imCaseb2 = (android.widget.ImageView) bindings[9];
        this.imUp = (android.widget.ImageView) bindings[16];
        this.ivDown = (android.widget.ImageView) bindings[18];
        this.llCasea = (android.widget.LinearLayout) bindings[11];
        this.llCaseb = (android.widget.LinearLayout) bindings[12];
        this.llTip = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.resultImage = (android.widget.ImageView) bindings[5];
        this.resultImageMasker = (android.widget.ImageView) bindings[1];
        this.resultImageMasker.setTag(null);
        this.rlCenter = (android.widget.RelativeLayout) bindings[6];
        this.textRecognized = (android.widget.TextView) bindings[7];
        this.textRecognizing = (android.widget.TextView) bindings[2];
        this.textRecognizing.setTag(null);
        this.tvRecognizeFail1 = (android.widget.TextView) bindings[14];
        this.tvRecognizeFail2 = (android.widget.TextView) bindings[22];
        this.tvTip = (android.widget.TextView) bindings[17];
        this.vpFlower = (android.support.v4.view.ViewPager) bindings[13];
        setRootTag(root);
        // The all-ones initializer has already run, and this call narrows it to the catch-all bit
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x11, 0x12 and 0x19), so one pass
                // after this recomputes every bound view. For example, 0x10 & 0x12 = 0x10, which
                // is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter, a field change or invalidateAll is still
            // unprocessed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Cleared only by the final else, so the result tells the caller whether the id was one of
        // the four handled here.
        boolean variableSet = true;
        if (245 == variableId) {
            // accepted, but not bound to any view
        }
        else if (28 == variableId) {
            // Each cast throws ClassCastException if the caller passes an object of another type
            // for that id.
            setAutoRecProvider((com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider) variable);
        }
        else if (29 == variableId) {
            setAutoRecResults((android.databinding.ObservableList<?>) variable);
        }
        else if (255 == variableId) {
            setProgress((android.databinding.ObservableFloat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPicture(@Nullable String Picture) {
    }
    @Nullable
    public String getPicture() {
        return null;
    }

    public void setAutoRecProvider(@Nullable com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider AutoRecProvider) {
        // The provider is a plain object, so no listener is registered. Only calling this setter
        // again changes it.
        this.mAutoRecProvider = AutoRecProvider;
        synchronized(this) {
            // 0x8 is caught only by mask 0x19. The next pass hands the models on again but leaves
            // both visibilities alone, because mask 0x11 misses 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider getAutoRecProvider() {
        return mAutoRecProvider;
    }

    public void setAutoRecResults(@Nullable android.databinding.ObservableList<?> AutoRecResults) {
        // Drops the listener on any previous list and listens to the new one under local id 0, so
        // later edits to the list come back through onFieldChange.
        updateRegistration(0, AutoRecResults);
        this.mAutoRecResults = AutoRecResults;
        synchronized(this) {
            // 0x1 is caught by masks 0x11 and 0x19, so both the visibilities and the container
            // models refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableList<?> getAutoRecResults() {
        return mAutoRecResults;
    }

    public void setProgress(@Nullable android.databinding.ObservableFloat Progress) {
        // Listens under local id 1. Later value changes in the same ObservableFloat then reach
        // onChangeProgress without this setter being called again.
        updateRegistration(1, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            // 0x2 is caught only by mask 0x12, so a progress update touches just the text and the
            // masker.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableFloat getProgress() {
        return mProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the results list and 1 for
        // progress. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAutoRecResults((android.databinding.ObservableList<?>) object, fieldId);
            case 1 :
                return onChangeProgress((android.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoRecResults(android.databinding.ObservableList<?> AutoRecResults, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty. Returning true lets the base class schedule a
            // rebind, while any other fieldId returns false and schedules nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgress(android.databinding.ObservableFloat Progress, int fieldId) {
        switch (fieldId) {
            // Same rule as for the list, but the bit set is 0x2, so only the progress-dependent
            // views refresh.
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
            // Snapshot and clear under the lock, so a bit set by a setter during the pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int autoRecognitionResultVisibility = 0;
        String textRecognizingText = null;
        int mboundView4Visibility = 0;
        // Each field is read once into a local, so the whole pass uses one set of values even if a
        // setter runs meanwhile.
        com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider autoRecProvider = mAutoRecProvider;
        android.databinding.ObservableList autoRecResults = mAutoRecResults;
        float progressValue = 0f;
        android.databinding.ObservableFloat progress = mProgress;
        java.lang.String progressPercent = null;

        // 0x19 is results (0x1), provider (0x8) and invalidate (0x10) combined.
        if ((dirtyFlags & 0x19L) != 0) {



                // The null check and the visibilities depend only on the list, so a provider-only
                // change (0x8) skips this block and the visibilities stay as they were.
                if ((dirtyFlags & 0x11L) != 0) {
                        // read autoRecResults != null
                    boolean autoRecResultsAutoRecognitionResultJavaLangObjectNull = (autoRecResults) != (null);
                    if((dirtyFlags & 0x11L) != 0) {
                        if(autoRecResultsAutoRecognitionResultJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read autoRecResults != null ? View.VISIBLE : View.GONE
                    autoRecognitionResultVisibility = ((autoRecResultsAutoRecognitionResultJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read autoRecResults != null ? View.GONE : View.VISIBLE
                    mboundView4Visibility = ((autoRecResultsAutoRecognitionResultJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // 0x12 is progress (0x2) and invalidate (0x10) combined.
        if ((dirtyFlags & 0x12L) != 0) {


                // A null holder leaves progressValue at 0, so the text shows 0 percent and the
                // masker gets the full value 1.
                if (progress != null) {
                    // read progress.unboxed
                    progressValue = progress.get();
                }


                // progress shown as a percentage
                progressPercent = NumberFormat.getPercentInstance().format(progressValue);


                // The percent format follows the default locale, so progressValue 0.37 becomes
                // "37%" in a US-style locale. That string is the format argument to
                // text_auto_recognizing, read through the view's resources.
                textRecognizingText = textRecognizing.getResources().getString(R.string.text_auto_recognizing, progressPercent);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The two values are opposites, so exactly one of autoRecognitionResult and
            // mboundView4 is visible after this block runs.
            this.autoRecognitionResult.setVisibility(autoRecognitionResultVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for a list, provider or full invalidation change. Either argument may be null
            // here, and handling null is left to setViewGroupModels.
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.autoRecognitionResult, autoRecResults, autoRecProvider);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The masker receives the remaining fraction: progress 0.25 gives 0.75 and progress 1
            // gives 0.
            com.mirivex.app.util.formatter.DataBindingFormatter.setWidthPercent(this.resultImageMasker, (1 - progressValue));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textRecognizing, textRecognizingText);
        }
    }
    @NonNull
    public static FragmentAutoRecognitionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAutoRecognitionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
         // DataBindingUtil inflates into root, honouring attachToRoot, and builds the binding.
         return android.databinding.DataBindingUtil.<FragmentAutoRecognitionBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_auto_recognition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAutoRecognitionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAutoRecognitionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag is checked.
        return bind(inflater.inflate(cn.obnotro.xingseapp.R.layout.fragment_auto_recognition, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAutoRecognitionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAutoRecognitionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_auto_recognition_0 passes. Any other tag, null
        // included, throws before any slot is cast.
        if (!"layout/fragment_auto_recognition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAutoRecognitionBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

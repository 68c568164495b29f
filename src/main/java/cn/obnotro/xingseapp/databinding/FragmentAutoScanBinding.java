/*
 * Gives typed access to the views of the fragment_auto_scan layout and holds three values the
 * layout binds to: an upload control, an identify result model and a two-share-mode flag. Callers
 * get an instance from one of the inflate overloads or from bind on an existing view. Each path
 * ends in DataBindingUtil or ViewDataBinding.bind with R.layout.fragment_auto_scan; the library
 * builds the concrete subclass and passes the found views to the protected constructor. The
 * setters for the three values are abstract, so the subclass decides how a new value is stored and
 * when the views refresh, while the getters here only read the stored fields.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.recognition.UploadActivity;
import com.mirivex.app.pages.recognition.model.IdentifyResultModel;
import com.mirivex.app.view.CommonViewpager;

public abstract class FragmentAutoScanBinding extends ViewDataBinding {
    /**
     * Each view reference below is final and set once in the constructor. The NonNull marks
     * declare that every one is present, so callers use them without null checks.
     */
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnNeedIdentify;
    @NonNull
    public final TextView btnReport;
    @NonNull
    public final RelativeLayout btnRetake;
    @NonNull
    public final LinearLayout btnShareFlower;
    @NonNull
    public final Button btnTryAgain;
    @NonNull
    public final FrameLayout frameBottomBtn;
    @NonNull
    public final PercentRelativeLayout frameMasker;
    @NonNull
    public final FrameLayout frameTip;
    @NonNull
    public final LinearLayout frameViewpager;
    @NonNull
    public final ImageView imUp;
    @NonNull
    public final TextView infoDesc;
    @NonNull
    public final TextView infoName;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final ImageView ivLatin;
    @NonNull
    public final ImageView ivRetake;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final ImageView ivTopFlower;
    @NonNull
    public final LinearLayout llNoPlant;
    @NonNull
    public final LinearLayout llResult;
    @NonNull
    public final LinearLayout llTip;
    @NonNull
    public final LinearLayout llTwoShareMode;
    @NonNull
    public final ImageView resultImageMasker;
    /**
     * This field is typed as the app's own CommonViewpager rather than a platform pager, so code
     * that reaches it gets that class's methods.
     */
    @NonNull
    public final CommonViewpager resultViewpager;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlSsWarning;
    @NonNull
    public final RelativeLayout rlWalkText;
    @NonNull
    public final TextView textRecognizing;
    @NonNull
    public final TextView tvFaceSuccess;
    @NonNull
    public final TextView tvFruitShare;
    @NonNull
    public final TextView tvIdentifyFruit;
    @NonNull
    public final TextView tvOneShare;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvRetakePlant;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTwoModeShare1;
    @NonNull
    public final TextView tvTwoModeShare2;
    @NonNull
    public final View viewBottom;
    /**
     * Bindable marks these three fields as values the layout reads. They are protected so the
     * concrete subclass can write them in its setters.
     */
    @Bindable
    protected UploadActivity.UploadControl mUploadControl;
    @Bindable
    protected IdentifyResultModel mIdentifyResultModel;
    /**
     * This is a primitive, so before anything writes it, getTwoShareMode returns false rather than
     * null.
     */
    @Bindable
    protected boolean mTwoShareMode;

    /**
     * Receives the views already found in the inflated tree, in the same order as the fields. The
     * first three arguments go straight to ViewDataBinding, where _localFieldCount is the number
     * of observable fields the binding tracks.
     */
    protected FragmentAutoScanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack, TextView btnNeedIdentify, TextView btnReport, RelativeLayout btnRetake,
            LinearLayout btnShareFlower, Button btnTryAgain, FrameLayout frameBottomBtn,
            PercentRelativeLayout frameMasker, FrameLayout frameTip, LinearLayout frameViewpager, ImageView imUp,
            TextView infoDesc, TextView infoName, ImageView ivDown, ImageView ivLatin, ImageView ivRetake,
            ImageView ivTip, ImageView ivTopFlower, LinearLayout llNoPlant, LinearLayout llResult, LinearLayout llTip,
            LinearLayout llTwoShareMode, ImageView resultImageMasker, CommonViewpager resultViewpager,
            RelativeLayout rlBottom, RelativeLayout rlMain, RelativeLayout rlSsWarning, RelativeLayout rlWalkText,
            TextView textRecognizing, TextView tvFaceSuccess, TextView tvFruitShare, TextView tvIdentifyFruit,
            TextView tvOneShare, TextView tvReport, TextView tvRetakePlant, TextView tvTip, TextView tvTwoModeShare1,
            TextView tvTwoModeShare2, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNeedIdentify = btnNeedIdentify;
        this.btnReport = btnReport;
        this.btnRetake = btnRetake;
        this.btnShareFlower = btnShareFlower;
        this.btnTryAgain = btnTryAgain;
        this.frameBottomBtn = frameBottomBtn;
        this.frameMasker = frameMasker;
        this.frameTip = frameTip;
        this.frameViewpager = frameViewpager;
        this.imUp = imUp;
        this.infoDesc = infoDesc;
        this.infoName = infoName;
        this.ivDown = ivDown;
        this.ivLatin = ivLatin;
        this.ivRetake = ivRetake;
        this.ivTip = ivTip;
        this.ivTopFlower = ivTopFlower;
        this.llNoPlant = llNoPlant;
        this.llResult = llResult;
        this.llTip = llTip;
        this.llTwoShareMode = llTwoShareMode;
        this.resultImageMasker = resultImageMasker;
        this.resultViewpager = resultViewpager;
        this.rlBottom = rlBottom;
        this.rlMain = rlMain;
        this.rlSsWarning = rlSsWarning;
        this.rlWalkText = rlWalkText;
        this.textRecognizing = textRecognizing;
        this.tvFaceSuccess = tvFaceSuccess;
        this.tvFruitShare = tvFruitShare;
        this.tvIdentifyFruit = tvIdentifyFruit;
        this.tvOneShare = tvOneShare;
        this.tvReport = tvReport;
        this.tvRetakePlant = tvRetakePlant;
        this.tvTip = tvTip;
        this.tvTwoModeShare1 = tvTwoModeShare1;
        this.tvTwoModeShare2 = tvTwoModeShare2;
        this.viewBottom = viewBottom;
    }

    /**
     * The setter is abstract, so the subclass supplies both the storing and the refresh of the
     * views that use the value. Null is accepted.
     */
    public abstract void setUploadControl(@Nullable UploadActivity.UploadControl uploadControl);

    /**
     * Returns the field as last written. Java starts it at null, so callers must handle null until
     * a control has been set.
     */
    @Nullable
    public UploadActivity.UploadControl getUploadControl() {
        return mUploadControl;
    }

    public abstract void setIdentifyResultModel(@Nullable IdentifyResultModel identifyResultModel);

    /**
     * Returns the stored model as last written, which is null until one is set.
     */
    @Nullable
    public IdentifyResultModel getIdentifyResultModel() {
        return mIdentifyResultModel;
    }

    public abstract void setTwoShareMode(boolean twoShareMode);

    public boolean getTwoShareMode() {
        return mTwoShareMode;
    }

    /**
     * Uses the library's default DataBindingComponent. The root supplies layout parameters for the
     * inflated view, and the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentAutoScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate variant funnels into this call or its parentless twin, always with the
     * fragment_auto_scan layout id.
     */
    @NonNull
    public static FragmentAutoScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAutoScanBinding>inflate(inflater, R.layout.fragment_auto_scan, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to the two-argument form with the default component.
     */
    @NonNull
    public static FragmentAutoScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false for attachToRoot. The view gets no layout parameters from a
     * container, and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentAutoScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAutoScanBinding>inflate(inflater, R.layout.fragment_auto_scan, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_auto_scan, using the default component.
     */
    public static FragmentAutoScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind for R.layout.fragment_auto_scan. The cast holds
     * only when view is the root of that layout, since the library picks the binding class from
     * the layout id.
     */
    public static FragmentAutoScanBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAutoScanBinding) bind(bindingComponent, view, R.layout.fragment_auto_scan);
    }
}

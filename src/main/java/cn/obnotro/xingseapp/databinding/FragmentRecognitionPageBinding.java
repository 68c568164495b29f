/*
 * Declares the views of fragment_recognition_page and one bindable data variable; the views are
 * four image buttons, a dot view, the list container frame and the included toolbar's binding. The
 * constructor stores the views that a concrete subclass maps from the layout. The static inflate
 * and bind overloads all reach DataBindingUtil with R.layout.fragment_recognition_page to build
 * that subclass. setData is abstract, and getData returns the stored value, which is null until
 * set.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

/**
 * The identify tab: toolbar, the list container and the scroll-to-top, difficult, bang and upload
 * buttons.
 */
public abstract class FragmentRecognitionPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBang;

    @NonNull
    public final android.widget.ImageView ivDifficult;

    @NonNull
    public final android.widget.ImageView ivScrollToTop;

    @NonNull
    public final android.widget.ImageView ivUploadPic;

    /**
     * An included layout's binding, so the toolbar's views are reached through it.
     */
    @NonNull
    public final cn.obnotro.xingseapp.databinding.LayoutToolbarBinding naviBar;

    @NonNull
    public final android.widget.FrameLayout recognitionListContainer;

    @NonNull
    public final android.view.View viewDifficultDot;

    @Bindable
    protected com.mirivex.app.pages.recognition.model.RecognitionData mData;

    /**
     * Arguments follow field order; localFieldCount is the number of observable slots the subclass
     * registers.
     */
    protected FragmentRecognitionPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView ivBang, android.widget.ImageView ivDifficult, android.widget.ImageView ivScrollToTop, android.widget.ImageView ivUploadPic, cn.obnotro.xingseapp.databinding.LayoutToolbarBinding naviBar, android.widget.FrameLayout recognitionListContainer, android.view.View viewDifficultDot) {
        super(bindingComponent, root, localFieldCount);
        this.ivBang = ivBang;
        this.ivDifficult = ivDifficult;
        this.ivScrollToTop = ivScrollToTop;
        this.ivUploadPic = ivUploadPic;
        this.naviBar = naviBar;
        this.recognitionListContainer = recognitionListContainer;
        this.viewDifficultDot = viewDifficultDot;
    }

    public abstract void setData(@Nullable com.mirivex.app.pages.recognition.model.RecognitionData data);

    @Nullable
    public com.mirivex.app.pages.recognition.model.RecognitionData getData() {
        return mData;
    }

    @NonNull
    public static FragmentRecognitionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecognitionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the inflated root to root; false only takes layout params from
        // it.
        return DataBindingUtil.<FragmentRecognitionPageBinding>inflate(inflater, R.layout.fragment_recognition_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecognitionPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecognitionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attaching; the caller adds the returned root to a view tree.
        return DataBindingUtil.<FragmentRecognitionPageBinding>inflate(inflater, R.layout.fragment_recognition_page, null, false, component);
    }

    public static FragmentRecognitionPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecognitionPageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an inflated fragment_recognition_page.
        return (FragmentRecognitionPageBinding)bind(component, view, R.layout.fragment_recognition_page);
    }
}

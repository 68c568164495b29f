/*
 * Declares the typed handle for the slide-list layout: a recycler view field, the bound
 * RecognitionData and static inflate and bind entry points. A concrete subclass implements setData
 * and does the updating, while this class holds the field it writes and returns it from getData.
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
 * The identify feed in slide mode: one list bound to the data's slide list.
 */
public abstract class FragmentRecognitionSlideListBinding extends ViewDataBinding {
    /**
     * Final and non-null, set once by the constructor from the view the subclass found.
     */
    @NonNull
    public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView slideRecycler;

    @Bindable
    protected com.mirivex.app.pages.recognition.model.RecognitionData mData;

    /**
     * localFieldCount tells the base class how many observable objects the subclass may register.
     */
    protected FragmentRecognitionSlideListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView slideRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.slideRecycler = slideRecycler;
    }

    public abstract void setData(@Nullable com.mirivex.app.pages.recognition.model.RecognitionData data);

    @Nullable
    public com.mirivex.app.pages.recognition.model.RecognitionData getData() {
        return mData;
    }

    @NonNull
    public static FragmentRecognitionSlideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecognitionSlideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params. With true, the inflated tree
        // is added to root.
        return DataBindingUtil.<FragmentRecognitionSlideListBinding>inflate(inflater, R.layout.fragment_recognition_slide_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecognitionSlideListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecognitionSlideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is used and nothing is attached, so the caller places the returned root view
        // itself.
        return DataBindingUtil.<FragmentRecognitionSlideListBinding>inflate(inflater, R.layout.fragment_recognition_slide_list, null, false, component);
    }

    public static FragmentRecognitionSlideListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecognitionSlideListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Finds or builds the binding for a view that is already an inflated
        // fragment_recognition_slide_list root.
        return (FragmentRecognitionSlideListBinding)bind(component, view, R.layout.fragment_recognition_slide_list);
    }
}

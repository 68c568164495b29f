/*
 * Declares the four views of fragment_recognition_list and its two bindable variables, the data
 * and the view model. Getters read the stored fields, and the setters are abstract for the
 * concrete subclass. The static inflate and bind overloads all end in DataBindingUtil for
 * R.layout.fragment_recognition_list, which constructs that subclass, and the constructor stores
 * the views handed to it once. Either variable may be null, and the getters return whatever was
 * last set.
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
 * The identify feed in card mode: one list bound to the data's card list. The older list page
 * (RecognitionList) sets a view model instead, which shows its navigation bar, the loading image
 * until loaded and the scroll-to-top button away from the top.
 */
public abstract class FragmentRecognitionListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnScrollToTop;
    @NonNull
    public final android.widget.ImageView imageLoading;
    @NonNull
    public final com.obnotro.npuitoolkit.control.NPNavigationBar navigationBar;
    @NonNull
    public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView unidentifiedList;

    @Bindable
    protected com.mirivex.app.pages.recognition.model.RecognitionData mData;
    @Bindable
    protected com.mirivex.app.pages.recognition.RecognitionList.ViewModel mViewModel;

    /**
     * The subclass passes the views from its bindings array; localFieldCount is the number of
     * observable slots it will register.
     */
    protected FragmentRecognitionListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView btnScrollToTop, android.widget.ImageView imageLoading, com.obnotro.npuitoolkit.control.NPNavigationBar navigationBar, com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView unidentifiedList) {
        super(bindingComponent, root, localFieldCount);
        this.btnScrollToTop = btnScrollToTop;
        this.imageLoading = imageLoading;
        this.navigationBar = navigationBar;
        this.unidentifiedList = unidentifiedList;
    }

    /**
     * The implementation stores the value and schedules a rebind; null hands a null list to the
     * recycler.
     */
    public abstract void setData(@Nullable com.mirivex.app.pages.recognition.model.RecognitionData data);

    @Nullable
    public com.mirivex.app.pages.recognition.model.RecognitionData getData() {
        return mData;
    }

    public abstract void setViewModel(@Nullable com.mirivex.app.pages.recognition.RecognitionList.ViewModel viewModel);

    @Nullable
    public com.mirivex.app.pages.recognition.RecognitionList.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRecognitionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecognitionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates the layout and returns the binding created for it, attached to root only when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentRecognitionListBinding>inflate(inflater, R.layout.fragment_recognition_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecognitionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecognitionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the caller attaches the returned root.
        return DataBindingUtil.<FragmentRecognitionListBinding>inflate(inflater, R.layout.fragment_recognition_list, null, false, component);
    }

    public static FragmentRecognitionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecognitionListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an inflated fragment_recognition_list.
        return (FragmentRecognitionListBinding)bind(component, view, R.layout.fragment_recognition_list);
    }
}

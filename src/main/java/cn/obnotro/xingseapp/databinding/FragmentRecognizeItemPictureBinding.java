/*
 * Gives typed access to the fragment_recognize_item_picture layout, whose only bound view is a
 * touch-enabled image view pager. Instances are built only through the static inflate and bind
 * factories. Each factory hands this layout's resource id to the data binding library, supplying a
 * binding component or falling back to the default, and casts the returned binding to this type.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.view.imageViewTouch.ImageViewTouchViewPager;

public abstract class FragmentRecognizeItemPictureBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor; callers page through images through this field.
     */
    @NonNull
    public final ImageViewTouchViewPager viewPager;
    protected FragmentRecognizeItemPictureBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageViewTouchViewPager viewPager
        ) {
        // localFieldCount is passed straight to the library base class; this class does not read
        // it.
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentRecognizeItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecognizeItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters for the new view.
        return (FragmentRecognizeItemPictureBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_recognize_item_picture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecognizeItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecognizeItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent at all, so the result is detached and any layout parameters must
        // come from wherever the caller later adds it.
        return (FragmentRecognizeItemPictureBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_recognize_item_picture, null, false, bindingComponent);
    }
    public static FragmentRecognizeItemPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecognizeItemPictureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view tree of this layout; the cast narrows the library's general
        // binding type.
        return (FragmentRecognizeItemPictureBinding)bind(bindingComponent, view, R.layout.fragment_recognize_item_picture);
    }
}

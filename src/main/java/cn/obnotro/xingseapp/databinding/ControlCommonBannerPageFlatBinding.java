/*
 * Gives typed access to the views of the control_common_banner_page_flat layout and the ways to
 * get that binding. Each inflate overload ends in DataBindingUtil.inflate with the layout id.
 * Where the caller gives no component, the default DataBindingComponent is filled in. Where the
 * caller gives no parent, the view is inflated with no parent and is not attached. The bind
 * methods wrap a view that has already been inflated. ControlCommonBannerPageFlatBindingImpl is
 * the concrete subclass: it finds the views and passes the image view to the constructor.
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

/**
 * One flat banner page: the caller loads the banner picture into ivImage and handles its tap.
 */
public abstract class ControlCommonBannerPageFlatBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the view the subclass finds under R.id.iv_image, and
     * final from then on.
     */
    @NonNull
    public final android.widget.ImageView ivImage;

    /**
     * localFieldCount is how many observable fields the subclass tracks.
     * ControlCommonBannerPageFlatBindingImpl passes 0.
     */
    protected ControlCommonBannerPageFlatBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
    }

    @NonNull
    public static ControlCommonBannerPageFlatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlCommonBannerPageFlatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. With true, the inflated
        // page is also added to root.
        return DataBindingUtil.<ControlCommonBannerPageFlatBinding>inflate(inflater, R.layout.control_common_banner_page_flat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControlCommonBannerPageFlatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlCommonBannerPageFlatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_width and layout_height from XML are not turned
        // into LayoutParams, so whatever adds the view must supply them.
        return DataBindingUtil.<ControlCommonBannerPageFlatBinding>inflate(inflater, R.layout.control_common_banner_page_flat, null, false, bindingComponent);
    }

    public static ControlCommonBannerPageFlatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlCommonBannerPageFlatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated control_common_banner_page_flat.
        return (ControlCommonBannerPageFlatBinding)bind(bindingComponent, view, R.layout.control_common_banner_page_flat);
    }
}

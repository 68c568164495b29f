/*
 * Abstract binding for the control_item_detail_header layout. It exposes a full-size flower view,
 * two NPBindingImageView images, a user profile LinearLayout and a bindable ItemDetailViewModel.
 * The static inflate overloads create the binding through DataBindingUtil for that layout, using
 * the default component unless one is supplied. The bind overloads wrap a view already inflated
 * from it. A subclass provides setVm, which decides how the view model reaches these views.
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
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.detail.ItemDetailViewModel;

public abstract class ControlItemDetailHeaderBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers get no widget-specific methods without casting.
     */
    @NonNull
    public final View fullImageFlower;
    @NonNull
    public final NPBindingImageView imageFlower;
    @NonNull
    public final NPBindingImageView imageHead;
    @NonNull
    public final LinearLayout userProfileSection;
    /**
     * Backs getVm; written only by the subclass's setVm, and null until then.
     */
    @Bindable
    protected ItemDetailViewModel mVm;

    /**
     * The views are handed in by the generated subclass after mapBindings has located them by id
     * in the inflated tree.
     */
    protected ControlItemDetailHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View fullImageFlower, NPBindingImageView imageFlower, NPBindingImageView imageHead, LinearLayout userProfileSection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullImageFlower = fullImageFlower;
        this.imageFlower = imageFlower;
        this.imageHead = imageHead;
        this.userProfileSection = userProfileSection;
    }
    /**
     * Implementations store the view model and schedule whatever rebinding the layout needs.
     */
    public abstract void setVm(@Nullable ItemDetailViewModel vm);

    @Nullable
    public ItemDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ControlItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning a binding for this layout id; when
        // attachToRoot is false, root only supplies layout parameters.
        return (ControlItemDetailHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.control_item_detail_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view has no layout parameters from a container until the
        // caller adds it.
        return (ControlItemDetailHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.control_item_detail_header, null, false, bindingComponent);
    }
    public static ControlItemDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlItemDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the given component, which may be null, for any binding adapters the layout uses.
        return (ControlItemDetailHeaderBinding)bind(bindingComponent, view, R.layout.control_item_detail_header);
    }
}

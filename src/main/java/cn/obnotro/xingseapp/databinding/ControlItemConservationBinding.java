/*
 * Abstract binding for the control_item_conservation layout. It exposes the plant conservation
 * TextView and holds an ItemDetailViewModel as its bindable vm. The inflate overloads resolve the
 * layout through DataBindingUtil, using the default component unless one is passed. The bind
 * overloads attach to an existing view from that layout. The concrete subclass implements setVm
 * and the visibility logic.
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.detail.ItemDetailViewModel;

public abstract class ControlItemConservationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPlantConservation;
    /**
     * Returned by getVm and written by the subclass's setVm; stays null until a view model is set.
     */
    @Bindable
    protected ItemDetailViewModel mVm;

    /**
     * The subclass passes 2 here, one slot for the view model and one for its conservation
     * Article.
     */
    protected ControlItemConservationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvPlantConservation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPlantConservation = tvPlantConservation;
    }
    public abstract void setVm(@Nullable ItemDetailViewModel vm);

    @Nullable
    public ItemDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ControlItemConservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlItemConservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through the layout id lets DataBindingUtil create the concrete implementation;
        // the cast depends on that id resolving to this binding type.
        return (ControlItemConservationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.control_item_conservation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlItemConservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlItemConservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, as for a view the caller adds to a container itself.
        return (ControlItemConservationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.control_item_conservation, null, false, bindingComponent);
    }
    public static ControlItemConservationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlItemConservationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from control_item_conservation; the layout id is passed on
        // unchanged.
        return (ControlItemConservationBinding)bind(bindingComponent, view, R.layout.control_item_conservation);
    }
}

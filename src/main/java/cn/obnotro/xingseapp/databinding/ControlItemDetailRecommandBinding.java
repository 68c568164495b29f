/*
 * Declares the typed binding for the control_item_detail_recommand layout, which holds one
 * bindable ItemDetailViewModel. The static inflate overloads build the view tree and its binding
 * from the layout resource. The bind overloads attach a binding to a view already inflated from
 * that layout. Each variant without an explicit component uses DataBindingUtil's default
 * component, and a concrete subclass supplies setVm and does the view updates.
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

import com.mirivex.app.pages.detail.ItemDetailViewModel;

public abstract class ControlItemDetailRecommandBinding extends ViewDataBinding {
    /**
     * Current view model, returned by getVm and assigned by the subclass's setVm, which also
     * schedules a rebind.
     */
    @Bindable
    protected ItemDetailViewModel mVm;

    protected ControlItemDetailRecommandBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setVm(@Nullable ItemDetailViewModel vm);

    @Nullable
    public ItemDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ControlItemDetailRecommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlItemDetailRecommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ControlItemDetailRecommandBinding>inflate(inflater, R.layout.control_item_detail_recommand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlItemDetailRecommandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlItemDetailRecommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned tree is detached and gets no layout params from a
        // parent.
        return DataBindingUtil.<ControlItemDetailRecommandBinding>inflate(inflater, R.layout.control_item_detail_recommand, null, false, bindingComponent);
    }
    public static ControlItemDetailRecommandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlItemDetailRecommandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view coming from the control_item_detail_recommand layout, whose
        // id is passed along.
        return (ControlItemDetailRecommandBinding)bind(bindingComponent, view, R.layout.control_item_detail_recommand);
    }
}

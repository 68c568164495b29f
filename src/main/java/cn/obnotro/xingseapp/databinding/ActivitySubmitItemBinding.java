/*
 * Abstract base for the submit-item screen binding: it holds the public view references and the
 * bindable vm, and offers static factories. The inflate overloads all inflate
 * R.layout.activity_submit_item through DataBindingUtil, and the overloads without a component use
 * the default component. bind attaches to an already-inflated view of that layout. The concrete
 * subclass supplies setVm and the update logic.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivitySubmitItemBinding extends ViewDataBinding {
    @NonNull
    public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView list;
    @NonNull
    public final cn.obnotro.xingseapp.databinding.LayoutToolbarBinding naviBar;
    @NonNull
    public final android.widget.TextView tvPlantName;
    @Bindable
    protected com.mirivex.app.pages.helpus.SubmitItemActivity.ViewModel mVm;

    protected ActivitySubmitItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView list
        , cn.obnotro.xingseapp.databinding.LayoutToolbarBinding naviBar
        , android.widget.TextView tvPlantName
    ) {
        // _localFieldCount sizes the table of observable slots that the subclass later fills
        // through updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.naviBar = naviBar;
        // Registering the included toolbar binding as contained links it to this binding, so it is
        // refreshed along with this screen.
        setContainedBinding(this.naviBar);
        this.tvPlantName = tvPlantName;
    }
    public abstract void setVm(@Nullable com.mirivex.app.pages.helpus.SubmitItemActivity.ViewModel vm);
    @Nullable
    public com.mirivex.app.pages.helpus.SubmitItemActivity.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySubmitItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, and the same pattern appears in every overload
        // below that takes no component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding class for this layout id, and the generic
        // type only fixes the return type.
        return android.databinding.DataBindingUtil.<ActivitySubmitItemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_submit_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubmitItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<ActivitySubmitItemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_submit_item, null, false, bindingComponent);
    }
    public static ActivitySubmitItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySubmitItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from activity_submit_item.
        return (ActivitySubmitItemBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.activity_submit_item);
    }
}

/*
 * Declares the typed handle for the activity_daily_sign_detail layout: final references to its
 * views and to two included bindings, a bindable ItemDetailViewModel slot, and static inflate and
 * bind factories. A subclass supplies setVm and the update logic. The constructor only stores what
 * that subclass has already located.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.detail.ItemDetailViewModel;

public abstract class ActivityDailySignDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageFlower;
    @NonNull
    public final ControlItemEntryAddBinding layoutItemEntryAddPlan;
    @NonNull
    public final android.widget.LinearLayout layoutRecognizedDesc;
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final android.widget.LinearLayout rlMainDetail;
    @NonNull
    public final android.widget.ScrollView scrollDetail;
    /**
     * Written by the subclass's setVm; getVm returns it unchanged, so it may be null before a vm
     * is set.
     */
    @Bindable
    protected ItemDetailViewModel mVm;

    protected ActivityDailySignDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imageFlower
        , ControlItemEntryAddBinding layoutItemEntryAddPlan
        , android.widget.LinearLayout layoutRecognizedDesc
        , LayoutToolbarBinding naviBar
        , android.widget.LinearLayout rlMainDetail
        , android.widget.ScrollView scrollDetail
    ) {
        // The super call must come first; each final field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFlower = imageFlower;
        this.layoutItemEntryAddPlan = layoutItemEntryAddPlan;
        // Only the two included bindings, the entry-add control and the toolbar, are linked with
        // setContainedBinding; the other arguments are plain views.
        setContainedBinding(this.layoutItemEntryAddPlan);
        this.layoutRecognizedDesc = layoutRecognizedDesc;
        this.naviBar = naviBar;
        setContainedBinding(this.naviBar);
        this.rlMainDetail = rlMainDetail;
        this.scrollDetail = scrollDetail;
    }
    public abstract void setVm(@Nullable ItemDetailViewModel vm);
    @Nullable
    public ItemDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDailySignDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent; attachToRoot decides whether the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDailySignDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityDailySignDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_daily_sign_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDailySignDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDailySignDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, passing null and false.
        return (ActivityDailySignDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_daily_sign_detail, null, false, bindingComponent);
    }
    public static ActivityDailySignDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDailySignDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_daily_sign_detail and casts the result to
        // this type.
        return (ActivityDailySignDetailBinding)bind(bindingComponent, view, R.layout.activity_daily_sign_detail);
    }
}

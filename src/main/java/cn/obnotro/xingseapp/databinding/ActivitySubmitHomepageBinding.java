/*
 * Declares the typed handle for the submit-homepage layout: five EditText fields, a
 * BindingRecyclerView list and the included toolbar's own binding, plus a nullable
 * SubmitHomepageActivity.ViewModel slot. Every inflate and bind factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_submit_homepage, and the
 * default DataBindingComponent is used when none is passed. A concrete subclass supplies the
 * resolved views through the protected constructor and implements setVm; getVm only returns what
 * that setVm stored in mVm.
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
import android.widget.EditText;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.helpus.homepage.SubmitHomepageActivity;

public abstract class ActivitySubmitHomepageBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etShareContent;
    @NonNull
    public final EditText etUserInfo;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final EditText etWxNum;
    @NonNull
    public final BindingRecyclerView list;
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @Bindable
    protected SubmitHomepageActivity.ViewModel mVm;

    /**
     * Takes views that are already resolved; _localFieldCount is the number of observable slots
     * the subclass tracks.
     */
    protected ActivitySubmitHomepageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       EditText etContact, EditText etShareContent, EditText etUserInfo, EditText etUserName, EditText etWxNum, BindingRecyclerView list, LayoutToolbarBinding naviBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContact = etContact;
        this.etShareContent = etShareContent;
        this.etUserInfo = etUserInfo;
        this.etUserName = etUserName;
        this.etWxNum = etWxNum;
        this.list = list;
        this.naviBar = naviBar;
        // Ties the toolbar binding to this one as its container. The call reads this.naviBar, so
        // it must come after that field is assigned.
        setContainedBinding(this.naviBar);
    }
    public abstract void setVm(@Nullable SubmitHomepageActivity.ViewModel vm);
    @Nullable
    public SubmitHomepageActivity.ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySubmitHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySubmitHomepageBinding>inflate(inflater, R.layout.activity_submit_homepage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubmitHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySubmitHomepageBinding>inflate(inflater, R.layout.activity_submit_homepage, null, false, bindingComponent);
    }
    public static ActivitySubmitHomepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySubmitHomepageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root inflated from activity_submit_homepage for this cast to
        // hold.
        return (ActivitySubmitHomepageBinding)bind(bindingComponent, view, R.layout.activity_submit_homepage);
    }
}

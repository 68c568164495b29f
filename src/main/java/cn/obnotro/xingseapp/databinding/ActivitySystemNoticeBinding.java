/*
 * Abstract binding for the system notice screen: it holds three TextView references for the title,
 * time and content, plus a bindable MessageModel. The concrete subclass implements setViewModel
 * and fills the text views. The static inflate and bind overloads go through DataBindingUtil with
 * R.layout.activity_system_notice, and overloads without a component use the default component.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.message.NoticeMessageActivity;

public abstract class ActivitySystemNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView textContent;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView textTitle;
    @Bindable
    protected NoticeMessageActivity.MessageModel mViewModel;

    protected ActivitySystemNoticeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textContent
        , TextView textTime
        , TextView textTitle
    ) {
        // No included layout is passed, so, unlike the submit-item binding, no contained binding
        // is registered here.
        super(_bindingComponent, _root, _localFieldCount);
        this.textContent = textContent;
        this.textTime = textTime;
        this.textTitle = textTitle;
    }
    public abstract void setViewModel(@Nullable NoticeMessageActivity.MessageModel viewModel);
    @Nullable
    public NoticeMessageActivity.MessageModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySystemNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the concrete binding class tied to this layout id.
        return android.databinding.DataBindingUtil.<ActivitySystemNoticeBinding>inflate(inflater, R.layout.activity_system_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySystemNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the root view.
        return android.databinding.DataBindingUtil.<ActivitySystemNoticeBinding>inflate(inflater, R.layout.activity_system_notice, null, false, bindingComponent);
    }
    public static ActivitySystemNoticeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemNoticeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from activity_system_notice.
        return (ActivitySystemNoticeBinding)bind(bindingComponent, view, R.layout.activity_system_notice);
    }
}

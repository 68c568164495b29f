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
 * The footer of the pageable lists: a loading row with its animation and an end row.
 */
public abstract class CommonRefreshFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout endLayout;

    @NonNull
    public final android.widget.ImageView imageAnim;

    @NonNull
    public final android.widget.LinearLayout loadingLayout;

    @Bindable
    protected com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState mFooter;

    protected CommonRefreshFooterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout endLayout, android.widget.ImageView imageAnim, android.widget.LinearLayout loadingLayout) {
        super(bindingComponent, root, localFieldCount);
        this.endLayout = endLayout;
        this.imageAnim = imageAnim;
        this.loadingLayout = loadingLayout;
    }

    public abstract void setFooter(@Nullable com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState footer);

    @Nullable
    public com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState getFooter() {
        return mFooter;
    }

    @NonNull
    public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<CommonRefreshFooterBinding>inflate(inflater, R.layout.common_refresh_footer, root, attachToRoot, component);
    }

    @NonNull
    public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<CommonRefreshFooterBinding>inflate(inflater, R.layout.common_refresh_footer, null, false, component);
    }

    public static CommonRefreshFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonRefreshFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (CommonRefreshFooterBinding)bind(component, view, R.layout.common_refresh_footer);
    }
}

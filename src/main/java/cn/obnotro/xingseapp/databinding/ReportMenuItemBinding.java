/*
 * Wraps the report_menu_item layout in an object whose fields hold its divider View, icon,
 * FrameLayout and title TextView, so callers reach them without looking up view ids. Callers
 * obtain it from the static inflate methods, which create the views from the layout, or from bind,
 * which wraps a view tree already built. Each overload without a component passes
 * DataBindingUtil's default one and delegates to its fuller twin.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

public abstract class ReportMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final FrameLayout rlMain;
    @NonNull
    public final TextView tvTitle;
    /**
     * Protected on an abstract class, so instances come through the static factories; each view is
     * kept in a final field and localFieldCount goes to ViewDataBinding as given.
     */
    protected ReportMenuItemBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, View bottomLine, ImageView ivIcon, FrameLayout rlMain, TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLine = bottomLine;
        this.ivIcon = ivIcon;
        this.rlMain = rlMain;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ReportMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component DataBindingUtil currently holds as
        // its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReportMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ReportMenuItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.report_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReportMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReportMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root view detached, and the layout
        // parameters on the layout's root element are ignored until the caller adds the view to a
        // container.
        return (ReportMenuItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.report_menu_item, null, false, bindingComponent);
    }
    public static ReportMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ReportMenuItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ReportMenuItemBinding)bind(bindingComponent, view, R.layout.report_menu_item);
    }
}

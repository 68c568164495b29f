/*
 * Gives typed access to the view-more button of the control_search_result_view_more layout and
 * offers static ways to create or attach the binding. Every inflate overload funnels into
 * DataBindingUtil.inflate with that one layout id. When no DataBindingComponent is given, the
 * default one is used. bind wraps a view that was already inflated from the same layout. The class
 * declares no bindable variables, so once created it only exposes the button.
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
import android.widget.RelativeLayout;

import cn.obnotro.xingseapp.R;

public abstract class ControlSearchResultViewMoreBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnViewMore;

    protected ControlSearchResultViewMoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout btnViewMore
    ) {
        super(bindingComponent, root, localFieldCount);
        // The field is final, so the button reference is fixed for the life of the binding.
        this.btnViewMore = btnViewMore;
    }
    @NonNull
    public static ControlSearchResultViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlSearchResultViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ControlSearchResultViewMoreBinding)DataBindingUtil.inflate(inflater, R.layout.control_search_result_view_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlSearchResultViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlSearchResultViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Because the parent is null and attachToRoot is false, the root gets no parent layout
        // parameters until the caller adds it somewhere.
        return (ControlSearchResultViewMoreBinding)DataBindingUtil.inflate(inflater, R.layout.control_search_result_view_more, null, false, bindingComponent);
    }
    public static ControlSearchResultViewMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlSearchResultViewMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only when view came from control_search_result_view_more; the
        // default-component overload above routes here as well.
        return (ControlSearchResultViewMoreBinding)bind(bindingComponent, view, R.layout.control_search_result_view_more);
    }
}

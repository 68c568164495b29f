/*
 * Abstract handle for control_bottom_choose_item_name. It holds two LinearLayouts of one row,
 * llItemName and llItemConfirm, and a primitive oneVote flag. An implementation class decides what
 * the flag does to the views. Callers obtain an instance through the inflate and bind factories
 * and then set oneVote.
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

/**
 * One candidate row of the choose-name dialog: a name button, and a confirm button for the final vote.
 */
public abstract class ControlBottomChooseItemNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llItemConfirm;

    @NonNull
    public final android.widget.LinearLayout llItemName;

    /**
     * A primitive, so it is false until setOneVote runs and has no null state.
     */
    @Bindable
    protected boolean mOneVote;

    /**
     * Receives the views already located in the inflated layout. localFieldCount tells the base
     * class how many observed objects to track.
     */
    protected ControlBottomChooseItemNameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout llItemConfirm, android.widget.LinearLayout llItemName) {
        super(bindingComponent, root, localFieldCount);
        this.llItemConfirm = llItemConfirm;
        this.llItemName = llItemName;
    }

    /**
     * Implementations record the flag, mark it dirty and schedule a rebind.
     */
    public abstract void setOneVote(boolean oneVote);

    public boolean getOneVote() {
        return mOneVote;
    }

    /**
     * Inflates with the default component; the four-argument overload does the work.
     */
    @NonNull
    public static ControlBottomChooseItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parented inflate path ends here, passing this layout id to DataBindingUtil.
     */
    @NonNull
    public static ControlBottomChooseItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ControlBottomChooseItemNameBinding>inflate(inflater, R.layout.control_bottom_choose_item_name, root, attachToRoot, component);
    }

    @NonNull
    public static ControlBottomChooseItemNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the inflated root is not attached, and the caller must add it to a view
     * hierarchy.
     */
    @NonNull
    public static ControlBottomChooseItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ControlBottomChooseItemNameBinding>inflate(inflater, R.layout.control_bottom_choose_item_name, null, false, component);
    }

    public static ControlBottomChooseItemNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout, because bind looks the binding up by this layout
     * id.
     */
    public static ControlBottomChooseItemNameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ControlBottomChooseItemNameBinding)bind(component, view, R.layout.control_bottom_choose_item_name);
    }
}

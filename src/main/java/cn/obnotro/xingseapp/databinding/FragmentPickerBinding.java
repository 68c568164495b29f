/*
 * Binds the fragment_picker layout and exposes its FrameLayout as pickArea. Every inflate overload
 * chains to DataBindingUtil.inflate with the fragment_picker id, and the default component fills
 * in when none is given. bind attaches to an already inflated view of that layout. The class has
 * no bindable variables or contained bindings, so after creation it only provides the frame.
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

import cn.obnotro.xingseapp.R;

public abstract class FragmentPickerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout pickArea;

    protected FragmentPickerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout pickArea
    ) {
        super(bindingComponent, root, localFieldCount);
        // The frame reference is final and cannot be swapped after construction, so callers hold
        // the same container for the life of the binding.
        this.pickArea = pickArea;
    }
    @NonNull
    public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.fragment_picker mapping to this binding class.
        return (FragmentPickerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns an unattached layout; the caller places getRoot() in a parent.
        return (FragmentPickerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_picker, null, false, bindingComponent);
    }
    public static FragmentPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a fragment_picker layout.
        return (FragmentPickerBinding)bind(bindingComponent, view, R.layout.fragment_picker);
    }
}

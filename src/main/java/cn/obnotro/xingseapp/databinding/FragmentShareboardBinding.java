/*
 * Declares the typed view holder for the fragment_shareboard layout. It exposes seven share-sheet
 * views as final fields and holds one bindable ApplicationViewModel. Every static inflate and bind
 * overload ends in the data binding library, which builds the concrete binding for that layout;
 * the result is cast back to this abstract type. After inflating or binding, callers pass a model
 * through setAppvm, and the concrete class stores it in mAppvm and schedules a rebind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.share.context.ApplicationViewModel;

public abstract class FragmentShareboardBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final LinearLayout btnFacebook;
    @NonNull
    public final LinearLayout btnQq;
    @NonNull
    public final LinearLayout btnSina;
    @NonNull
    public final LinearLayout btnWechat;
    @NonNull
    public final LinearLayout btnWechatCircle;
    @NonNull
    public final TextView tvMoreTips;
    /**
     * Holds the last model passed to setAppvm. It starts as null, and getAppvm returns it as is,
     * so readers must handle null.
     */
    @Bindable
    protected ApplicationViewModel mAppvm;

    /**
     * Subclasses pass the views already found in the inflated tree, in exactly this order.
     * localFieldCount is the number of observable slots the base class keeps listeners for.
     */
    protected FragmentShareboardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        TextView btnCancel, LinearLayout btnFacebook, LinearLayout btnQq, LinearLayout btnSina, LinearLayout btnWechat,
                                        LinearLayout btnWechatCircle, TextView tvMoreTips) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnFacebook = btnFacebook;
        this.btnQq = btnQq;
        this.btnSina = btnSina;
        this.btnWechat = btnWechat;
        this.btnWechatCircle = btnWechatCircle;
        this.tvMoreTips = tvMoreTips;
    }

    public abstract void setAppvm(@Nullable ApplicationViewModel appvm);

    @Nullable
    public ApplicationViewModel getAppvm() {
        return mAppvm;
    }

    @NonNull
    public static FragmentShareboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShareboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to root. When it is false, root only supplies
        // layout params. The cast assumes this layout maps to this binding type.
        return (FragmentShareboardBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_shareboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShareboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShareboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (FragmentShareboardBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_shareboard, null, false, bindingComponent);
    }

    public static FragmentShareboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShareboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view tree that is already inflated instead of inflating a new one. The cast
        // assumes the view came from fragment_shareboard.
        return (FragmentShareboardBinding) bind(bindingComponent, view, R.layout.fragment_shareboard);
    }
}

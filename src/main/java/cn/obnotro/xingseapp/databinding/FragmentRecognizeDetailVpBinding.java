/*
 * Declares the typed binding for the recognition detail layout. It holds final references to the
 * toolbar binding, the confirm view, the alias flow layout, three text views and the flower pager,
 * plus a bindable observable list of flowers. Every static inflate and bind method resolves to the
 * same layout resource, and each uses the default binding component when none is given. The
 * concrete subclass implements setFlowers and decides what a new list does to the views.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.recognition.RecognizeConfirmView;

import org.apmem.tools.layouts.FlowLayout;

public abstract class FragmentRecognizeDetailVpBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final RecognizeConfirmView rcvConfirm;
    @NonNull
    public final FlowLayout tvAlias;
    @NonNull
    public final TextView tvDenote;
    @NonNull
    public final TextView tvItemAlia;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final ViewPager vpFlower;
    /**
     * Holds whatever setFlowers stored and is null until then. The Bindable mark lets the list be
     * observed as a property of this binding.
     */
    @Bindable
    protected ObservableList mFlowers;

    /**
     * Receives views that the subclass has already located. localFieldCount tells the base class
     * how many observed slots to track. Because the fields are final, each view reference is fixed
     * for the life of the binding.
     */
    protected FragmentRecognizeDetailVpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                               LayoutToolbarBinding naviBar, RecognizeConfirmView rcvConfirm, FlowLayout tvAlias, TextView tvDenote, TextView tvItemAlia, TextView tvItemName, ViewPager vpFlower) {
        super(bindingComponent, root, localFieldCount);
        this.naviBar = naviBar;
        // Marks this binding as the container of the toolbar binding, so a rebind the toolbar
        // requests is routed through this binding.
        setContainedBinding(this.naviBar);
        this.rcvConfirm = rcvConfirm;
        this.tvAlias = tvAlias;
        this.tvDenote = tvDenote;
        this.tvItemAlia = tvItemAlia;
        this.tvItemName = tvItemName;
        this.vpFlower = vpFlower;
    }

    /**
     * Abstract, so the subclass chooses how a new list is stored and whether it triggers a rebind.
     */
    public abstract void setFlowers(@Nullable android.databinding.ObservableList Flowers);

    @Nullable
    public android.databinding.ObservableList getFlowers() {
        return mFlowers;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is false, root only supplies layout parameters
     * and the caller must add the returned view itself.
     */
    @NonNull
    public static FragmentRecognizeDetailVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecognizeDetailVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout resource producing a binding of this type.
        return ((FragmentRecognizeDetailVpBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_recognize_detail_vp, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static FragmentRecognizeDetailVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecognizeDetailVpBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, so the caller must place the root view.
        return ((FragmentRecognizeDetailVpBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_recognize_detail_vp, null, false, bindingComponent)));
    }

    public static FragmentRecognizeDetailVpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecognizeDetailVpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentRecognizeDetailVpBinding) bind(bindingComponent, view, R.layout.fragment_recognize_detail_vp);
    }
}

/*
 * Declares the typed binding for the fruit result detail layout. It holds references to the
 * description container, the bottom bar, the share row and its label, the main relative layout,
 * the scroll view and an included toolbar binding, plus a bindable item detail model. The concrete
 * subclass implements setVm and fills the description container from that model. The static
 * inflate and bind methods all resolve to one layout resource and use the default binding
 * component when none is given.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.detail.ItemDetailViewModel;

public abstract class FragmentResultFruitItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRecognizedDesc;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llShareFlowerResult;
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final RelativeLayout rlMainDetail;
    @NonNull
    public final ScrollView scrollDetail;
    @NonNull
    public final TextView tvShare;
    /**
     * The model whose description list and provider fill layoutRecognizedDesc. It is null until
     * setVm is called; while it is null, the container receives null values.
     */
    @Bindable
    protected ItemDetailViewModel mVm;

    /**
     * Parameters arrive in the order the subclass casts its slots. The toolbar binding is
     * registered as a child so that its rebind requests go through this binding.
     */
    protected FragmentResultFruitItemDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                   LinearLayout layoutRecognizedDesc, LinearLayout llBottom, LinearLayout llShareFlowerResult, LayoutToolbarBinding naviBar, RelativeLayout rlMainDetail, ScrollView scrollDetail, TextView tvShare) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRecognizedDesc = layoutRecognizedDesc;
        this.llBottom = llBottom;
        this.llShareFlowerResult = llShareFlowerResult;
        this.naviBar = naviBar;
        setContainedBinding(this.naviBar);
        this.rlMainDetail = rlMainDetail;
        this.scrollDetail = scrollDetail;
        this.tvShare = tvShare;
    }

    /**
     * Abstract, so the subclass can register the model for change events and request a rebind.
     */
    public abstract void setVm(@Nullable com.mirivex.app.pages.detail.ItemDetailViewModel Vm);

    @Nullable
    public com.mirivex.app.pages.detail.ItemDetailViewModel getVm() {
        return mVm;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentResultFruitItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResultFruitItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout resource yielding a binding of this type.
        return ((FragmentResultFruitItemDetailBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_result_fruit_item_detail, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static FragmentResultFruitItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResultFruitItemDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return ((FragmentResultFruitItemDetailBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_result_fruit_item_detail, null, false, bindingComponent)));
    }

    public static FragmentResultFruitItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating it again.
     */
    public static FragmentResultFruitItemDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentResultFruitItemDetailBinding) bind(bindingComponent, view, R.layout.fragment_result_fruit_item_detail);
    }
}

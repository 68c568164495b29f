/*
 * Declares the typed binding for the general result detail layout. Besides plain containers, share
 * views and a scroll view, it holds six included-layout bindings: the toolbar, a conservation
 * control, an entry add control and three plant cards. Each included binding is registered as a
 * child of this one. It keeps two bindable models, the item detail model and a plant card model
 * nested in the result fragment, and the subclass implements both setters. The static inflate and
 * bind methods resolve to one layout resource and fall back to the default binding component.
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
import com.mirivex.app.pages.recognition.ResultItemDetailFragment;

public abstract class FragmentResultItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final ControlItemConservationBinding layoutItemConservation;
    @NonNull
    public final ControlItemEntryAddBinding layoutItemEntryAddPlan;
    @NonNull
    public final LinearLayout layoutRecognizedDesc;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llPreShare;
    @NonNull
    public final LinearLayout llShareFlowerResult;
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final PlantCard1Binding plantCard1;
    @NonNull
    public final PlantCard2Binding plantCard2;
    @NonNull
    public final PlantCard3Binding plantCard3;
    @NonNull
    public final RelativeLayout rlMainDetail;
    @NonNull
    public final ScrollView scrollDetail;
    @NonNull
    public final TextView tvShare;
    /**
     * The card model type is nested in the result fragment. The field is null until the subclass
     * setter stores a value.
     */
    @Bindable
    protected ResultItemDetailFragment.PlantCardViewModel mCardVm;
    /**
     * The item detail model, null until setVm stores it.
     */
    @Bindable
    protected ItemDetailViewModel mVm;

    /**
     * Receives the mapped views and child bindings in parameter order. Swapping two arguments of
     * the same type, such as any of the four linear layouts, still compiles but binds the wrong
     * view.
     */
    protected FragmentResultItemDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                              ControlItemConservationBinding layoutItemConservation, ControlItemEntryAddBinding layoutItemEntryAddPlan, LinearLayout layoutRecognizedDesc, LinearLayout llBottom, LinearLayout llPreShare, LinearLayout llShareFlowerResult, LayoutToolbarBinding naviBar, PlantCard1Binding plantCard1, PlantCard2Binding plantCard2, PlantCard3Binding plantCard3, RelativeLayout rlMainDetail, ScrollView scrollDetail, TextView tvShare) {
        super(bindingComponent, root, localFieldCount);
        this.layoutItemConservation = layoutItemConservation;
        // Each included binding is attached as a child so that rebind requests from it go through
        // this binding. A newly added include needs the same call.
        setContainedBinding(this.layoutItemConservation);
        this.layoutItemEntryAddPlan = layoutItemEntryAddPlan;
        setContainedBinding(this.layoutItemEntryAddPlan);
        this.layoutRecognizedDesc = layoutRecognizedDesc;
        this.llBottom = llBottom;
        this.llPreShare = llPreShare;
        this.llShareFlowerResult = llShareFlowerResult;
        this.naviBar = naviBar;
        setContainedBinding(this.naviBar);
        this.plantCard1 = plantCard1;
        setContainedBinding(this.plantCard1);
        this.plantCard2 = plantCard2;
        setContainedBinding(this.plantCard2);
        this.plantCard3 = plantCard3;
        setContainedBinding(this.plantCard3);
        this.rlMainDetail = rlMainDetail;
        this.scrollDetail = scrollDetail;
        this.tvShare = tvShare;
    }

    /**
     * Abstract like setVm, so the subclass controls registration and rebinding for the card model.
     */
    public abstract void setCardVm(@Nullable com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel CardVm);

    @Nullable
    public com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel getCardVm() {
        return mCardVm;
    }

    public abstract void setVm(@Nullable com.mirivex.app.pages.detail.ItemDetailViewModel Vm);

    @Nullable
    public com.mirivex.app.pages.detail.ItemDetailViewModel getVm() {
        return mVm;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentResultItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResultItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout resource yielding a binding of this type.
        return ((FragmentResultItemDetailBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_result_item_detail, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static FragmentResultItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResultItemDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, so the caller must place the root view.
        return ((FragmentResultItemDetailBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_result_item_detail, null, false, bindingComponent)));
    }

    public static FragmentResultItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating it again.
     */
    public static FragmentResultItemDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentResultItemDetailBinding) bind(bindingComponent, view, R.layout.fragment_result_item_detail);
    }
}

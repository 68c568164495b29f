/*
 * Base binding for the fruit result card layout. It exposes the card's icon FlowLayout, conversion
 * container, main RelativeLayout and amount and unit TextViews as final fields. It also holds the
 * FruitCardSummaryModel that a subclass renders. The inflate overloads build the view tree from
 * control_result_fruit_item_card through DataBindingUtil, and the bind overloads wrap a view
 * already inflated from that layout; overloads without a component pass the default
 * DataBindingComponent.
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.recognition.model.NutritionCardModel;

import org.apmem.tools.layouts.FlowLayout;

abstract public class ControlResultFruitItemCardBinding extends ViewDataBinding {
  @NonNull
    public final FlowLayout iconList;
  @NonNull
    public final LinearLayout llConversionContainer;
  @NonNull
    public final RelativeLayout rlMain;
  @NonNull
    public final TextView tvAmount;
  @NonNull
    public final TextView tvUnit;
  /**
   * Protected and bindable so the subclass setter can assign it and fire a property change;
   * getFruitCardModel only reads it back and returns null before any model is set.
   */
  @Bindable
    protected NutritionCardModel.FruitCardSummaryModel mFruitCardModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the implementation in this package passes 3.
     */
    protected ControlResultFruitItemCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FlowLayout iconList
        , LinearLayout llConversionContainer
        , RelativeLayout rlMain
        , TextView tvAmount
        , TextView tvUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconList = iconList;
        this.llConversionContainer = llConversionContainer;
        this.rlMain = rlMain;
        this.tvAmount = tvAmount;
        this.tvUnit = tvUnit;
    }
    /**
     * The implementation in this package assigns the field, observes the model in slot 0 and
     * schedules a rebind.
     */
    public abstract void setFruitCardModel(@Nullable NutritionCardModel.FruitCardSummaryModel fruitCardModel);
    @Nullable
    public NutritionCardModel.FruitCardSummaryModel getFruitCardModel() {
        return mFruitCardModel;
    }
    @NonNull
    public static ControlResultFruitItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlResultFruitItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // returned unattached.
        return DataBindingUtil.<ControlResultFruitItemCardBinding>inflate(inflater, R.layout.control_result_fruit_item_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlResultFruitItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlResultFruitItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is created detached and gets no layout params from a
        // container.
        return DataBindingUtil.<ControlResultFruitItemCardBinding>inflate(inflater, R.layout.control_result_fruit_item_card, null, false, bindingComponent);
    }
    public static ControlResultFruitItemCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlResultFruitItemCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from this layout, because the binding class
        // is looked up by that layout id.
        return (ControlResultFruitItemCardBinding)bind(bindingComponent, view, R.layout.control_result_fruit_item_card);
    }
}

/*
 * Declares the typed handle for the scenic summary layout: public references to its app bar, tabs,
 * pager, submit text and two included bindings, plus the bindable TravelScenic model. Static
 * inflate and bind methods create or attach an instance for this layout resource, and a subclass
 * supplies setTravelScenic and the binding logic.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mirivex.generatedAPI.api.model.TravelScenic;

public abstract class FragmentScenicSummaryBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so each reference stays fixed for
     * the life of the binding.
     */
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final cn.obnotro.xingseapp.databinding.LayoutToolbarBinding naviBar;
    @NonNull
    public final cn.obnotro.xingseapp.databinding.ControlSearchResultScenicBinding scenicContainer;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvSubmitImage;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    /**
     * Read through getTravelScenic and written by the subclass's setTravelScenic.
     */
    @Bindable
    protected TravelScenic mTravelScenic;

    protected FragmentScenicSummaryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , cn.obnotro.xingseapp.databinding.LayoutToolbarBinding naviBar
        , cn.obnotro.xingseapp.databinding.ControlSearchResultScenicBinding scenicContainer
        , android.support.design.widget.TabLayout tabLayout
        , android.widget.TextView tvSubmitImage
        , android.support.v4.view.ViewPager viewpager
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.naviBar = naviBar;
        // Both includes are registered as children of this binding right after assignment, so each
        // records this binding as its container.
        setContainedBinding(this.naviBar);
        this.scenicContainer = scenicContainer;
        setContainedBinding(this.scenicContainer);
        this.tabLayout = tabLayout;
        this.tvSubmitImage = tvSubmitImage;
        this.viewpager = viewpager;
    }
    /**
     * Nullable: the contract accepts a null model.
     */
    public abstract void setTravelScenic(@Nullable TravelScenic TravelScenic);
    @Nullable
    public TravelScenic getTravelScenic() {
        return mTravelScenic;
    }

    @NonNull
    public static FragmentScenicSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScenicSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_scenic_summary; with attachToRoot false, the parent is used only for
        // layout parameters.
        return android.databinding.DataBindingUtil.<FragmentScenicSummaryBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_scenic_summary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScenicSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScenicSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the returned root carries no container layout parameters and is not
        // attached.
        return android.databinding.DataBindingUtil.<FragmentScenicSummaryBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_scenic_summary, null, false, bindingComponent);
    }
    public static FragmentScenicSummaryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentScenicSummaryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (FragmentScenicSummaryBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.fragment_scenic_summary);
    }
}

/*
 * Keeps the nearby page's views in step with a NearbyViewModel and an ApplicationViewModel.
 * Setters and observable callbacks only OR bits into mDirtyFlags under the object lock and ask for
 * a rebind. executeBindings later takes and clears those bits in one step and recomputes just the
 * values whose masks they touch. On each pass the NearbyViewModel's FilterViewModel and its
 * hot-word and season lists are registered again as local fields 4, 1 and 3, so edits inside them
 * also come back through onFieldChange. From the filter type, the selected flower and the selected
 * season it sets panel visibility, the exploring caption, the search text and which chip group
 * shows, and it picks the sign button icon from the daily sign-in flag.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.pages.nearby.NearbyViewModel;
import com.mirivex.app.pages.nearby.model.FilterViewModel;
import com.mirivex.share.context.ApplicationViewModel;

public class FragmentNearbyBindingImpl extends FragmentNearbyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry only an id to fixed slots 7–29 of the 30-slot array that
        // mapBindings fills. Slots 0–6 hold the views this class writes to, for example the root
        // at 0, the sign button at 1 and the search text at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_map_btn, 7);
        sViewsWithIds.put(R.id.container1, 8);
        sViewsWithIds.put(R.id.search_btn, 9);
        sViewsWithIds.put(R.id.tv_horn_content, 10);
        sViewsWithIds.put(R.id.horn_btn, 11);
        sViewsWithIds.put(R.id.share_side_deer_section, 12);
        sViewsWithIds.put(R.id.share_deer_tooltip, 13);
        sViewsWithIds.put(R.id.rl_deer, 14);
        sViewsWithIds.put(R.id.share_deer_neck, 15);
        sViewsWithIds.put(R.id.share_deer_head, 16);
        sViewsWithIds.put(R.id.item_pager_container, 17);
        sViewsWithIds.put(R.id.rvp_item_card, 18);
        sViewsWithIds.put(R.id.ll_right_area, 19);
        sViewsWithIds.put(R.id.btn_locate, 20);
        sViewsWithIds.put(R.id.btn_load_next, 21);
        sViewsWithIds.put(R.id.plant_explore_shadow, 22);
        sViewsWithIds.put(R.id.plant_explore_container, 23);
        sViewsWithIds.put(R.id.bg_explore_btn, 24);
        sViewsWithIds.put(R.id.iv_filter_reset, 25);
        sViewsWithIds.put(R.id.plant_explore_pannel, 26);
        sViewsWithIds.put(R.id.tab_filter, 27);
        sViewsWithIds.put(R.id.tv_filter_reset, 28);
        sViewsWithIds.put(R.id.filter_btn, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The caption that receives the formatted exploring text. mboundView2 above it is the panel
     * whose visibility follows hideFilterPanel.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Chip container for hot words. It is shown only in Search mode and is filled from the
     * hot-word list.
     */
    @NonNull
    private final org.apmem.tools.layouts.FlowLayout mboundView5;
    /**
     * Container for season chips. It is shown only in Season mode and is filled from the season
     * list.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Walks the root view tree once, placing each tagged or id-listed view into its slot of a
     * 30-element array.
     */
    public FragmentNearbyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The count 5 passed to the superclass is the number of observable local fields, and it
     * matches cases 0–4 in onFieldChange.
     */
    private FragmentNearbyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.support.design.widget.TabLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Views bound only by expressions stay private here, because only executeBindings writes
        // to them.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clears the tags that mapBindings used to find these views, so the views carry no binding
        // markers afterwards.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (org.apmem.tools.layouts.FlowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rootLayout.setTag(null);
        this.signBtn.setTag(null);
        this.tvFilterSearch.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute every value, because no variable has been set yet.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, but every mask tested in executeBindings includes 0x200, so the next
     * pass recomputes and writes all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, which means until executeBindings has
     * taken and cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the two variable ids this layout knows to the typed setters. Any other id leaves
     * state unchanged and returns false, so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (329 == variableId) {
            setVm((com.mirivex.app.pages.nearby.NearbyViewModel) variable);
        }
        else if (367 == variableId) {
            setAppvm((com.mirivex.share.context.ApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mirivex.app.pages.nearby.NearbyViewModel Vm) {
        // Registers the view model as local field 0, so its property changes reach onChangeVm. Bit
        // 0x1 then marks every value that depends on the view model as stale.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    @Override
    public void setAppvm(@Nullable com.mirivex.share.context.ApplicationViewModel Appvm) {
        // Registers the application model as local field 2. Bit 0x4 falls only in mask 0x224, so
        // only the sign button icon is refreshed.
        updateRegistration(2, Appvm);
        this.mAppvm = Appvm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    /**
     * The case index is the local field slot given to updateRegistration. Returning true means a
     * dirty bit was set, and the base class then schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.mirivex.app.pages.nearby.NearbyViewModel) object, fieldId);
            case 1 :
                return onChangeVmFilterViewModelHotWordModels((android.databinding.ObservableList<com.mirivex.app.pages.nearby.model.FilterViewModel.HotWordModel>) object, fieldId);
            case 2 :
                return onChangeAppvm((com.mirivex.share.context.ApplicationViewModel) object, fieldId);
            case 3 :
                return onChangeVmFilterViewModelSeasonModels((android.databinding.ObservableList<com.mirivex.app.pages.nearby.model.FilterViewModel.SeasonModel>) object, fieldId);
            case 4 :
                return onChangeVmFilterViewModel((com.mirivex.app.pages.nearby.model.FilterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole object changed and sets 0x1. Field 271 sets 0x10, the same bit a
     * FilterViewModel change uses, so every filter-derived value is recomputed.
     */
    private boolean onChangeVm(com.mirivex.app.pages.nearby.NearbyViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list edit sets 0x2. Only the hot-word chip block and its mask 0x213 read that bit.
     */
    private boolean onChangeVmFilterViewModelHotWordModels(android.databinding.ObservableList<com.mirivex.app.pages.nearby.model.FilterViewModel.HotWordModel> VmFilterViewModelHotWordModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both bits, 0x4 and 0x20, are covered only by mask 0x224, so application model changes touch
     * nothing but the sign button drawable.
     */
    private boolean onChangeAppvm(com.mirivex.share.context.ApplicationViewModel Appvm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only mask 0x219, which refills the season chip group.
     */
    private boolean onChangeVmFilterViewModelSeasonModels(android.databinding.ObservableList<com.mirivex.app.pages.nearby.model.FilterViewModel.SeasonModel> VmFilterViewModelSeasonModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field ids map to bits with different reach. 0x40 feeds the type-driven masks 0x251, 0x2d1
     * and 0x3d1. 0x80 feeds the flower-driven masks 0x291, 0x2d1 and 0x3d1. 0x100 feeds only
     * 0x3d1. 382 and 462 reuse the list bits 0x2 and 0x8.
     */
    private boolean onChangeVmFilterViewModel(com.mirivex.app.pages.nearby.model.FilterViewModel VmFilterViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 374) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 404) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 462) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock. A change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyViewModel vm = mVm;
        ApplicationViewModel appvm = mAppvm;
        FilterViewModel filterViewModel = null;
        String selectedFlowerName = null;
        boolean selectedFlowerEmpty = false;
        FilterViewModel.FilterType currentFilterType = null;
        boolean isSearch = false;
        boolean isSeason = false;
        ObservableList<FilterViewModel.HotWordModel> hotWordModels = null;
        SimpleModelInfoProvider hotWordModelInfoProvider = null;
        ObservableList<FilterViewModel.SeasonModel> seasonModels = null;
        SimpleModelInfoProvider seasonModelInfoProvider = null;
        int hotWordVisibility = 0;
        int seasonVisibility = 0;
        Drawable signBtnDrawable = null;

        // 0x3db covers every incoming bit except the application model bits 0x4 and 0x20.
        if ((dirtyFlags & 0x3db) != 0) {

                if (vm != null) {
                    // read vm.filterViewModel
                    filterViewModel = vm.getFilterViewModel();
                }
            // Re-registers on every pass so the listener follows whichever FilterViewModel the
            // view model currently returns.
            updateRegistration(4, filterViewModel);

            // Mask 0x291 combines the view model, the filter model and the flower field bit 0x80
            // with a full refresh.
            if ((dirtyFlags & 0x291) != 0) {

                    if (filterViewModel != null) {
                        // read vm.filterViewModel.selectedFlower
                        selectedFlowerName = filterViewModel.getSelectedFlowerName();
                    }

                    // read vm.filterViewModel.selectedFlower.empty
                    selectedFlowerEmpty = TextUtils.isEmpty(selectedFlowerName);
                // Bits above 0x200 are set only in this local copy. They record which way a
                // condition went, so later blocks can test the outcome without evaluating it
                // again.
                if((dirtyFlags & 0x291) != 0) {
                    if(selectedFlowerEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
                // Fetches the hot-word list and its provider together. The list is registered as
                // field 1, so adding or removing words sets 0x2.
                if ((dirtyFlags & 0x213) != 0) {

                        if (filterViewModel != null) {
                            // read vm.filterViewModel.hotWordModels
                            hotWordModels = filterViewModel.getHotWordModels();
                            // read vm.filterViewModel.filterHotWordModelInfoProvider
                            hotWordModelInfoProvider = filterViewModel.getFilterHotWordModelInfoProvider();
                        }
                    updateRegistration(1, hotWordModels);
                }

            // Mask 0x3d1 is hit by any change that can alter the filter type or the panel
            // visibility derived from it.
            if ((dirtyFlags & 0x3d1) != 0) {

                    if (filterViewModel != null) {
                        // read vm.filterViewModel.currentFilterType
                        currentFilterType = filterViewModel.getCurrentFilterType();
                    }

                    // read vm.filterViewModel.currentFilterType == Search
                    isSearch = (currentFilterType == FilterViewModel.FilterType.Search);
                // 0x800 (Search) and 0x400 (other types) later decide whether block 421 fetches
                // the flower name or the mapped season text.
                if((dirtyFlags & 0x2d1) != 0) {
                    if(isSearch) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x251) != 0) {
                    if(isSearch) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // 0x200000 marks Search, and block 435 tests it to decide whether flower emptiness
                // must be computed again.
                if((dirtyFlags & 0x3d1) != 0) {
                    if(isSearch) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                if ((dirtyFlags & 0x251) != 0) {
                    // hot words are only shown while searching
                    hotWordVisibility = isSearch ? View.VISIBLE : View.GONE;

                    // read vm.filterViewModel.currentFilterType == Season
                    isSeason = (currentFilterType == FilterViewModel.FilterType.Season);
                    if((dirtyFlags & 0x1000) != 0) {
                        if(isSeason) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x251) != 0) {
                        if(isSeason) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read vm.filterViewModel.currentFilterType == Season ? VISIBLE : GONE
                    seasonVisibility = isSeason ? View.VISIBLE : View.GONE;
                }
            }
                // The season list is registered as field 3, so season list edits set 0x8 and
                // refill only the season chips.
                if ((dirtyFlags & 0x219) != 0) {

                        if (filterViewModel != null) {
                            // read vm.filterViewModel.filterSeasonModelInfoProvider
                            seasonModelInfoProvider = filterViewModel.getFilterSeasonModelInfoProvider();
                            // read vm.filterViewModel.seasonModels
                            seasonModels = filterViewModel.getSeasonModels();
                        }
                    updateRegistration(3, seasonModels);
                }
        }

        // Worked cases: hasDailySignIn true gives icon_sign_unselect, false gives
        // icon_sign_select. A null appvm leaves the flag false, so it also gets icon_sign_select.
        if ((dirtyFlags & 0x224) != 0) {
                boolean hasDailySignIn = false;

                if (appvm != null) {
                    // read appvm.hasDailySignIn
                    hasDailySignIn = appvm.isHasDailySignIn();
                }
            if((dirtyFlags & 0x224) != 0) {
                if(hasDailySignIn) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read appvm.hasDailySignIn ? icon_sign_unselect : icon_sign_select
                signBtnDrawable = hasDailySignIn ? (getDrawableFromResource(signBtn, R.drawable.icon_sign_unselect)) : (getDrawableFromResource(signBtn, R.drawable.icon_sign_select));
        }
        // Filled only on the non-Search branch, where the exploring caption shows the season
        // instead of a flower.
        String selectedSeasonText = null;

        // Runs when the exploring target was flagged by 0x800 or 0x400, so the caption's argument
        // is fetched for the current mode.
        if ((dirtyFlags & 0x200c00) != 0) {

                if (vm != null) {
                    // read vm.filterViewModel
                    filterViewModel = vm.getFilterViewModel();
                }
            updateRegistration(4, filterViewModel);

            if ((dirtyFlags & 0x200800) != 0) {

                    if (filterViewModel != null) {
                        // read vm.filterViewModel.selectedFlower
                        selectedFlowerName = filterViewModel.getSelectedFlowerName();
                    }
                if((dirtyFlags & 0x200000) != 0) {
                    // read vm.filterViewModel.selectedFlower.empty
                    selectedFlowerEmpty = TextUtils.isEmpty(selectedFlowerName);
                if((dirtyFlags & 0x291) != 0) {
                    if(selectedFlowerEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                }
            }
            // 0x400 means the type is not Search, so the caption shows the text returned by
            // mapSelectedSeason.
            if((dirtyFlags & 0x400) != 0) {

                    if (filterViewModel != null) {
                        // read vm.filterViewModel.mapSelectedSeason()
                        selectedSeasonText = filterViewModel.mapSelectedSeason();
                    }
            }
        }
        String exploringText = null;
        boolean searchWithoutFlower = false;
        boolean seasonNotSelected = false;
        boolean seasonWithoutSelection = false;
        String filterSearchText = null;
        int filterPanelVisibility = 0;

        // Worked case: with type Search and selected flower name "Rose", text_exploring is
        // formatted with "Rose". With any other type it is formatted with the mapped season text.
        if ((dirtyFlags & 0x2d1) != 0) {

            // read vm.filterViewModel.currentFilterType == Search ? vm.filterViewModel.selectedFlower : vm.filterViewModel.mapSelectedSeason()
            String exploringTarget = isSearch ? selectedFlowerName : selectedSeasonText;
            // read @string/text_exploring
            exploringText = mboundView3.getResources().getString(R.string.text_exploring, exploringTarget);
        }

        // Worked case: Search with an empty or null flower name gives true. Search with a name, or
        // any other type, gives false.
        if ((dirtyFlags & 0x3d1) != 0) {

                // read vm.filterViewModel.currentFilterType == Search ? vm.filterViewModel.selectedFlower.empty : false
                searchWithoutFlower = isSearch ? selectedFlowerEmpty : false;
            // 0x1000 is set only when searchWithoutFlower is false. It gates the season checks
            // below, so the season state is read only when search has not already hidden the
            // panel.
            if((dirtyFlags & 0x3d1) != 0) {
                if(searchWithoutFlower) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000) != 0) {

                // read vm.filterViewModel.currentFilterType == Season
                isSeason = (currentFilterType == FilterViewModel.FilterType.Season);
            if((dirtyFlags & 0x1000) != 0) {
                if(isSeason) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x251) != 0) {
                if(isSeason) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Worked case: an empty or null name shows the text_search_plant_hint string. Otherwise
        // the box shows the selected flower name itself.
        if ((dirtyFlags & 0x291) != 0) {

                // read vm.filterViewModel.selectedFlower.empty ? @string/text_search_plant_hint : vm.filterViewModel.selectedFlower
                filterSearchText = (selectedFlowerEmpty) ? (tvFilterSearch.getResources().getString(R.string.text_search_plant_hint)) : (selectedFlowerName);
        }

        // 0x80000 is set only when the type is Season, so selectedSeason is read only in that
        // mode.
        if ((dirtyFlags & 0x80000) != 0) {

                if (vm != null) {
                    // read vm.filterViewModel
                    filterViewModel = vm.getFilterViewModel();
                }
            updateRegistration(4, filterViewModel);

                // read vm.filterViewModel.selectedSeason == null
                seasonNotSelected = ((filterViewModel != null ? filterViewModel.getSelectedSeason() : null) == null);
        }
        // True only in Season mode with no season chosen. In every other mode it stays false.
        if ((dirtyFlags & 0x1000) != 0) {

                // read vm.filterViewModel.currentFilterType == Season ? vm.filterViewModel.selectedSeason == null : false
                seasonWithoutSelection = isSeason ? seasonNotSelected : false;
        }
        // Worked cases: Season with a null selectedSeason gives GONE. Search with a chosen flower
        // makes both checks false and gives VISIBLE.
        if ((dirtyFlags & 0x3d1) != 0) {

                // nothing is being explored yet: hide the exploring panel
                boolean hideFilterPanel = searchWithoutFlower ? true : seasonWithoutSelection;
            if((dirtyFlags & 0x3d1) != 0) {
                if(hideFilterPanel) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                filterPanelVisibility = hideFilterPanel ? View.GONE : View.VISIBLE;
        }
        // View writes come last. Each write is guarded by the same mask as the value it uses, so
        // views whose inputs did not change are not written again.
        if ((dirtyFlags & 0x3d1) != 0) {
            this.mboundView2.setVisibility(filterPanelVisibility);
        }
        if ((dirtyFlags & 0x2d1) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, exploringText);
        }
        if ((dirtyFlags & 0x251) != 0) {
            this.mboundView5.setVisibility(hotWordVisibility);
            this.mboundView6.setVisibility(seasonVisibility);
        }
        if ((dirtyFlags & 0x213) != 0) {
            // Passes the current hot-word list and its info provider to the toolkit's view-group
            // extension for the chip container.
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.mboundView5, hotWordModels, hotWordModelInfoProvider);
        }
        if ((dirtyFlags & 0x219) != 0) {
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.mboundView6, seasonModels, seasonModelInfoProvider);
        }
        if ((dirtyFlags & 0x224) != 0) {
            // Applies the drawable chosen in block 400. The mask is the same, so the icon updates
            // only when application model bits or a full refresh are set.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.signBtn, signBtnDrawable);
        }
        if ((dirtyFlags & 0x291) != 0) {
            // Shows either the hint or the flower name chosen in block 505.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterSearch, filterSearchText);
        }
    }
}

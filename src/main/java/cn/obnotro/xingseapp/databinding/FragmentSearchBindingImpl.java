/*
 * Binds a SearchViewModel to the search screen: a flow layout of hot words, a no-result message, a
 * scroll view holding four included result lists, and an included loading animation. The model is
 * registered as local field 0 and its hot-words list as local field 6, and their change callbacks
 * set bits in mDirtyFlags, while each include sets its own bit. executeBindings takes and clears
 * those bits under a lock, reads only the model values whose masks are hit, derives visibilities
 * and text, applies them, then runs every include's bindings. Results are tested in a fixed order
 * (articles, items, travel scenics, hongyues), stopping at the first non-empty list; any result
 * shows the scroll view and hides the hot words.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.pages.search.SearchViewModel;
import com.mirivex.app.util.formatter.StringFormatter;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.Scenic;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.generatedAPI.api.model.WhiteListItem;

import java.util.List;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots are laid out here: slot 1 holds the loading-animation include at
        // slot 12, slot 7 holds the four result-list includes at slots 8 to 11, and the app bar,
        // toolbar and search view are found by id at slots 13 to 15. The constructor casts
        // bindings[] by these same indices, so they must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_animation"},
            new int[] {12},
            new int[] { R.layout.layout_loading_animation});
        sIncludes.setIncludes(7, 
            new String[] {"control_search_result_items", "control_search_result_articles", "control_search_result_scenics", "control_search_result_hongyues"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.control_search_result_items,
                R.layout.control_search_result_articles,
                R.layout.control_search_result_scenics,
                R.layout.control_search_result_hongyues});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.search_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    @NonNull
    private final android.widget.RelativeLayout noResultLayout;
    @NonNull
    private final android.widget.TextView noResultText;
    @NonNull
    private final org.apmem.tools.layouts.FlowLayout hotWordsLayout;
    @NonNull
    private final android.widget.ScrollView resultScrollView;
    @NonNull
    private final android.widget.LinearLayout resultContainer;

    /**
     * mapBindings walks the inflated tree and fills a 16-element array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are declared to the base class, matching cases 0 to 6 in
        // onFieldChange; slot 2 becomes llHotWordsHolder in the superclass.
        super(bindingComponent, root, 7
            , (android.support.design.widget.AppBarLayout) bindings[13]
            , (cn.obnotro.xingseapp.databinding.ControlSearchResultArticlesBinding) bindings[9]
            , (cn.obnotro.xingseapp.databinding.ControlSearchResultHongyuesBinding) bindings[11]
            , (cn.obnotro.xingseapp.databinding.ControlSearchResultItemsBinding) bindings[8]
            , (cn.obnotro.xingseapp.databinding.ControlSearchResultScenicsBinding) bindings[10]
            , (cn.obnotro.xingseapp.databinding.LayoutLoadingAnimationBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.SearchView) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[14]
            );
        // Each view this binding keeps has its tag cleared once it has been taken from the
        // bindings array.
        this.llHotWordsHolder.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.noResultLayout = (android.widget.RelativeLayout) bindings[3];
        this.noResultLayout.setTag(null);
        this.noResultText = (android.widget.TextView) bindings[4];
        this.noResultText.setTag(null);
        this.hotWordsLayout = (org.apmem.tools.layouts.FlowLayout) bindings[5];
        this.hotWordsLayout.setTag(null);
        this.resultScrollView = (android.widget.ScrollView) bindings[6];
        this.resultScrollView.setTag(null);
        this.resultContainer = (android.widget.LinearLayout) bindings[7];
        this.resultContainer.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with 0x4000, a bit contained in every mask of
        // executeBindings, so the next pass recomputes every value. Each include is invalidated
        // too so its own views refresh.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        layoutResultItems.invalidateAll();
        layoutResultArticles.invalidateAll();
        layoutResultScenics.invalidateAll();
        layoutResultHongyues.invalidateAll();
        layoutSearchAnim.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding's own flags are non-zero or any of the five
        // includes has pending bindings. The own flags are read under the same lock used to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutResultItems.hasPendingBindings()) {
            return true;
        }
        if (layoutResultArticles.hasPendingBindings()) {
            return true;
        }
        if (layoutResultScenics.hasPendingBindings()) {
            return true;
        }
        if (layoutResultHongyues.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchAnim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 329 is accepted and routed to setVm; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (329 == variableId) {
            setVm((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchViewModel Vm) {
        // Registering the model as local field 0 makes its property changes arrive in
        // onFieldChange case 0. Bit 0x1 is in every mask of executeBindings, so assigning a model
        // rebinds all values.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to all five includes so they share it with this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutResultItems.setLifecycleOwner(lifecycleOwner);
        layoutResultArticles.setLifecycleOwner(lifecycleOwner);
        layoutResultScenics.setLifecycleOwner(lifecycleOwner);
        layoutResultHongyues.setLifecycleOwner(lifecycleOwner);
        layoutSearchAnim.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, 1 to 5 are the
        // includes, and 6 is the hot-words list. The handler's return value decides whether the
        // change counts as a reason to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SearchViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutResultScenics((cn.obnotro.xingseapp.databinding.ControlSearchResultScenicsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutResultArticles((cn.obnotro.xingseapp.databinding.ControlSearchResultArticlesBinding) object, fieldId);
            case 3 :
                return onChangeLayoutResultItems((cn.obnotro.xingseapp.databinding.ControlSearchResultItemsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutSearchAnim((cn.obnotro.xingseapp.databinding.LayoutLoadingAnimationBinding) object, fieldId);
            case 5 :
                return onChangeLayoutResultHongyues((cn.obnotro.xingseapp.databinding.ControlSearchResultHongyuesBinding) object, fieldId);
            case 6 :
                return onChangeVmHotWords((ObservableList<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SearchViewModel Vm, int fieldId) {
        // fieldId 0 means the whole model changed and marks bit 0x1. Each other listed id marks
        // one narrower bit, so only the blocks whose masks contain that bit are recomputed; any
        // unlisted id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 385) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 416) {
            // For example, id 416 sets 0x1000, which appears only in masks 0x7fc1 and 0x5001, so
            // only the no-result text is rebuilt.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 392) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 284) {
            // Id 284 shares bit 0x40 with a change to the hot-words list, so both re-run the
            // hot-words block.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutResultScenics(cn.obnotro.xingseapp.databinding.ControlSearchResultScenicsBinding LayoutResultScenics, int fieldId) {
        // Bits 0x2 through 0x20 from the include handlers appear in no mask below. They only leave
        // mDirtyFlags non-zero, so a pass runs and reaches executeBindingsOn for the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutResultArticles(cn.obnotro.xingseapp.databinding.ControlSearchResultArticlesBinding LayoutResultArticles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutResultItems(cn.obnotro.xingseapp.databinding.ControlSearchResultItemsBinding LayoutResultItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearchAnim(cn.obnotro.xingseapp.databinding.LayoutLoadingAnimationBinding LayoutSearchAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutResultHongyues(cn.obnotro.xingseapp.databinding.ControlSearchResultHongyuesBinding LayoutResultHongyues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHotWords(ObservableList<String> VmHotWords, int fieldId) {
        // Any change to the registered hot-words list sets 0x40, which re-runs setViewGroupModels
        // on the flow layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during the pass
        // sets fresh bits for the next pass. Bits from 0x8000 upward live only in this local copy
        // and record which branch each condition took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel vm = mVm;
        SimpleModelInfoProvider vmHotWordModelInfoProvider = null;
        ObservableList<String> vmHotWords = null;
        List<Article> vmArticles = null;
        boolean vmArticlesNotNull = false;
        Spanned noResultWarningText = null;
        int noResultVisibility = 0;
        List<WhiteListItem> vmItems = null;
        boolean vmItemsNotNull = false;
        List<TravelScenic> vmTravelScenics = null;
        boolean vmTravelScenicsNotNull = false;
        List<Scenic> vmHongyues = null;
        boolean vmHongyuesNotNull = false;
        int hotWordsVisibility = 0;
        int resultVisibility = 0;

        // 0x7fc1 is the union of the model-driven bits, so every model read below is skipped when
        // only include bits are set.
        if ((dirtyFlags & 0x7fc1L) != 0) {

            if ((dirtyFlags & 0x6041L) != 0) {
                    if (vm != null) {
                        // read vm.hotWordModelInfoProvider
                        vmHotWordModelInfoProvider = vm.getHotWordModelInfoProvider();
                        // read vm.hotWords
                        vmHotWords = vm.getHotWords();
                    }
                    // The current list is registered as local field 6 on every pass of this block,
                    // so edits to it mark bit 0x40. When the model is null, null is passed here.
                    updateRegistration(6, vmHotWords);
            }
            // This block only records whether articles is non-null (0x100000000) or null
            // (0x80000000); the size test comes later.
            if ((dirtyFlags & 0x4781L) != 0) {

                    if (vm != null) {
                        // read vm.articles
                        vmArticles = vm.getArticles();
                    }

                    // read vm.articles != null
                    vmArticlesNotNull = (vmArticles) != (null);
                if((dirtyFlags & 0x4781L) != 0) {
                    if(vmArticlesNotNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                    String vmSearchWord = null;

                    if (vm != null) {
                        // read vm.searchWord
                        vmSearchWord = vm.getSearchWord();
                    }

                    // The searched word fills the resource's format argument and is passed again
                    // to StringFormatter, and the Spanned result is set on noResultText. A null
                    // model leaves vmSearchWord null in both places.
                    noResultWarningText = StringFormatter.formatSearchedString(noResultText.getResources().getString(R.string.text_search_nothing_warning, vmSearchWord), vmSearchWord);
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                    int vmSearchStatus = 0;

                    if (vm != null) {
                        // read vm.searchStatus
                        vmSearchStatus = vm.getSearchStatus();
                    }

                    // status 3 means the search found nothing
                    boolean vmSearchStatusNoResult = (vmSearchStatus) == (3);
                if((dirtyFlags & 0x4801L) != 0) {
                    if(vmSearchStatusNoResult) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    noResultVisibility = ((vmSearchStatusNoResult) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // read vm.articles.size() > 0
        boolean hasArticles = (dirtyFlags & 0x100000000L) != 0 && (vmArticles != null ? vmArticles.size() : 0) > 0;
        if ((dirtyFlags & 0x4781L) != 0) {
            if (!vmArticlesNotNull) {
                hasArticles = false;
            }
            if((dirtyFlags & 0x4781L) != 0) {
                if(hasArticles) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            hasArticles = false;
        }

        // The items list is read only when articles gave no result (bit 0x2000000). Each later
        // list is skipped once an earlier one is non-empty.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                vmItemsNotNull = (vmItems) != (null);
                if((dirtyFlags & 0x2000000L) != 0) {
                    if(vmItemsNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
        }

        // read vm.items.size() > 0, then combined with the articles result
        boolean hasArticlesOrItems = (dirtyFlags & 0x40000000L) != 0 && (vmItems != null ? vmItems.size() : 0) > 0;
        if ((dirtyFlags & 0x2000000L) == 0 || !vmItemsNotNull) {
            hasArticlesOrItems = false;
        }
        if ((dirtyFlags & 0x4781L) != 0) {
            if (hasArticles) {
                hasArticlesOrItems = true;
            }
            if((dirtyFlags & 0x4781L) != 0) {
                if(hasArticlesOrItems) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            hasArticlesOrItems = false;
        }

        // Travel scenics are read only when neither articles nor items produced a result (bit
        // 0x800000).
        if ((dirtyFlags & 0x800000L) != 0) {

                if (vm != null) {
                    // read vm.travelScenics
                    vmTravelScenics = vm.getTravelScenics();
                }
                vmTravelScenicsNotNull = (vmTravelScenics) != (null);
                if((dirtyFlags & 0x800000L) != 0) {
                    if(vmTravelScenicsNotNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
        }

        // read vm.travelScenics.size() > 0, then combined with the earlier results
        boolean hasNonHongyueResult = (dirtyFlags & 0x100000L) != 0 && (vmTravelScenics != null ? vmTravelScenics.size() : 0) > 0;
        if ((dirtyFlags & 0x800000L) == 0 || !vmTravelScenicsNotNull) {
            hasNonHongyueResult = false;
        }
        if ((dirtyFlags & 0x4781L) != 0) {
            if (hasArticlesOrItems) {
                hasNonHongyueResult = true;
            }
            if((dirtyFlags & 0x4781L) != 0) {
                if(hasNonHongyueResult) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        else {
            hasNonHongyueResult = false;
        }

        // Hongyues are read only when none of the first three lists produced a result (bit
        // 0x200000000).
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (vm != null) {
                    // read vm.hongyues
                    vmHongyues = vm.getHongyues();
                }
                vmHongyuesNotNull = (vmHongyues) != (null);
                if((dirtyFlags & 0x200000000L) != 0) {
                    if(vmHongyuesNotNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
        }

        // read vm.hongyues.size() > 0
        boolean hasHongyues = (dirtyFlags & 0x10000000L) != 0 && (vmHongyues != null ? vmHongyues.size() : 0) > 0;
        if ((dirtyFlags & 0x200000000L) == 0 || !vmHongyuesNotNull) {
            hasHongyues = false;
        }
        if ((dirtyFlags & 0x4781L) != 0) {

            // With a null model every list is null, so each step is false. hasAnyResult is then
            // false: the results are hidden and the hot words are shown.
            boolean hasAnyResult = hasNonHongyueResult ? true : hasHongyues;
            if((dirtyFlags & 0x4781L) != 0) {
                if(hasAnyResult) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }

            // results are shown instead of the hot words when anything was found
            resultVisibility = ((hasAnyResult) ? (View.VISIBLE) : (View.GONE));
            hotWordsVisibility = ((hasAnyResult) ? (View.GONE) : (View.VISIBLE));
        }

        // The includes receive the model only when it was reassigned (0x1) or everything was
        // invalidated (0x4000).
        if ((dirtyFlags & 0x4001L) != 0) {

            this.layoutResultArticles.setVm(vm);
            this.layoutResultHongyues.setVm(vm);
            this.layoutResultItems.setVm(vm);
            this.layoutResultScenics.setVm(vm);
        }
        if ((dirtyFlags & 0x4781L) != 0) {

            // Both visibilities come from the same hasAnyResult, so exactly one of the hot-words
            // holder and the result scroll view is visible.
            this.llHotWordsHolder.setVisibility(hotWordsVisibility);
            this.resultScrollView.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            this.noResultLayout.setVisibility(noResultVisibility);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            TextViewBindingAdapter.setText(this.noResultText, noResultWarningText);
        }
        if ((dirtyFlags & 0x6041L) != 0) {

            // The list and provider are read together in the 0x6041 block; both stay null when the
            // model is null.
            ViewGroupBindingExtension.setViewGroupModels(this.hotWordsLayout, vmHotWords, vmHotWordModelInfoProvider);
        }
        // The includes run after this binding's own views, whatever bits were set.
        executeBindingsOn(layoutResultItems);
        executeBindingsOn(layoutResultArticles);
        executeBindingsOn(layoutResultScenics);
        executeBindingsOn(layoutResultHongyues);
        executeBindingsOn(layoutSearchAnim);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a SearchViewModel to a block of article search results: the visibility of the root
 * LinearLayout, a LinearLayout filled with article models, and a FrameLayout holding an included
 * "view more" layout. setVm registers the model as local field 0 and sets a dirty bit. Later
 * property changes arrive through onFieldChange, which turns them into bits in mDirtyFlags.
 * executeBindings then takes and clears those bits and rewrites only the views whose masks match.
 * mDirtyFlags is only read or written while holding the lock on this instance, and the included
 * binding is refreshed at the end of every pass.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ControlSearchResultArticlesBindingImpl extends ControlSearchResultArticlesBinding {

    /**
     * One included layout is declared inside view slot 2, the FrameLayout, and its binding is
     * stored at slot 3 of the bindings array, which is why four slots are mapped below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"control_search_result_view_more"},
            new int[] {3},
            new int[] {R.layout.control_search_result_view_more});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ControlSearchResultArticlesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a four-slot array before the private
        // constructor reads it: slots 0 to 2 get the tagged views and slot 3 gets the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlSearchResultArticlesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, matching the cases in onFieldChange: 0 for the view model
        // registered in setVm and 1 for the included binding.
        super(bindingComponent, root, 2
            , (ControlSearchResultViewMoreBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed while mapBindings located the views, so each tag is cleared
        // once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests (0x3d, 0x25 and 0x39), so
                // a full invalidation rebinds every view. In the constructor it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        layoutViewMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutViewMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 329 is accepted and routed to setVm. Any other id returns false and
        // changes nothing, so the caller can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (329 == variableId) {
            setVm((com.mirivex.app.pages.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mirivex.app.pages.search.SearchViewModel Vm) {
        // Registering the model as local field 0 lets its later property changes reach
        // onFieldChange. Bit 0x1 is in every mask, so a new model re-reads the count, the list and
        // the provider.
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
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        layoutViewMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which registered object changed. The result tells the caller whether
        // a rebind is needed, and it is false for any unknown field.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.mirivex.app.pages.search.SearchViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutViewMore((ControlSearchResultViewMoreBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model property ids to bits: 0 sets 0x1, 398 sets 0x4, 419 sets 0x8 and 354 sets 0x10.
     * Bit 0x4 appears only in mask 0x25, which covers the count and the visibilities. Bits 0x8 and
     * 0x10 appear only in 0x39, which covers the list and the provider. Each change therefore
     * redoes just its own branch.
     */
    private boolean onChangeVm(com.mirivex.app.pages.search.SearchViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 419) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change from the included binding sets 0x2, which none of the masks in executeBindings
     * contain. The included views are brought up to date by executeBindingsOn at the end of each
     * pass instead.
     */
    private boolean onChangeLayoutViewMore(ControlSearchResultViewMoreBinding LayoutViewMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written therefore stays in mDirtyFlags for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.search.SearchViewModel vm = mVm;
        java.util.List<com.mirivex.generatedAPI.api.model.Article> vmArticles = null;
        java.lang.Integer articleCount = null;
        com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider vmArticleModelInfoProvider = null;
        boolean articleCountNull = false;
        boolean articleCountNotNull = false;
        int articleCountValue = 0;
        boolean articleCountZero = false;
        boolean articleCountMoreThanThree = false;
        boolean hideArticles = false;
        boolean showViewMore = false;
        int mboundView0Visibility = 0;
        int mboundView2Visibility = 0;

        if ((dirtyFlags & 0x3dL) != 0) {
            // The count is re-read for bits 0x1, 0x4 or 0x20. Bits 0x40/0x80 and 0x200/0x100
            // record whether it was present, and the unboxing step below checks them. For example,
            // a null count sets 0x80 and 0x100, so mask 0x240 misses and nothing is unboxed, while
            // a count of 5 sets 0x40 and 0x200.
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.articleCount
                    articleCount = vm.getArticleCount();
                }
                articleCountNull = (articleCount) == (null);
                articleCountNotNull = (articleCount) != (null);
                if (articleCountNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                if (articleCountNotNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The list and the provider are re-read for bits 0x1, 0x8, 0x10 or 0x20. When vm is
            // null both stay null but are still passed on below.
            if ((dirtyFlags & 0x39L) != 0) {
                if (vm != null) {
                    // read vm.articles
                    vmArticles = vm.getArticles();
                    // read vm.articleModelInfoProvider
                    vmArticleModelInfoProvider = vm.getArticleModelInfoProvider();
                }
            }
        }
        // the count is only unboxed once it is known to be non-null
        if ((dirtyFlags & 0x240L) != 0) {
            articleCountValue = ViewDataBinding.safeUnbox(articleCount);
            if ((dirtyFlags & 0x40L) != 0) {
                articleCountZero = articleCountValue == 0;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                articleCountMoreThanThree = articleCountValue > 3;
            }
        }
        // Worked cases: a count of 5 shows the list and the FrameLayout; a count of 3 shows the
        // list but hides the FrameLayout; a count of 0 or a null count hides both.
        if ((dirtyFlags & 0x25L) != 0) {
            // no count or a count of zero hides the article list
            hideArticles = articleCountNull ? true : articleCountZero;
            // "view more" is offered only for more than three articles
            showViewMore = articleCountNotNull ? articleCountMoreThanThree : false;
            if (hideArticles) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            if (showViewMore) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            // The root view is the one hidden, so the whole block disappears, including the list
            // and the "view more" frame.
            mboundView0Visibility = hideArticles ? View.GONE : View.VISIBLE;
            mboundView2Visibility = showViewMore ? View.VISIBLE : View.GONE;
        }

        // Visibility is written under the same mask that computed it. The local defaults of 0
        // equal View.VISIBLE, so writing them without that computation would show both views.
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView0.setVisibility(mboundView0Visibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // setViewGroupModels fills the second LinearLayout from the article list, using the
            // provider from the same model.
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.mboundView1, vmArticles, vmArticleModelInfoProvider);
        }
        // The included binding's pending work runs after this layout's own views are updated.
        executeBindingsOn(layoutViewMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Declares the typed handle for the search fragment layout: public references to its editor, its
 * cancel controls and the included loading-animation binding, plus the bindable search model.
 * Static inflate and bind methods create or attach an instance for that one layout resource. A
 * subclass supplies setVm and the binding logic.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mirivex.app.pages.search.SearchViewModel;

public abstract class FragmentSanmaoSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnCancelEdit;
    @NonNull
    public final android.widget.RelativeLayout btnSearchCancel;
    @NonNull
    public final cn.obnotro.xingseapp.databinding.LayoutLoadingAnimationBinding layoutSearchAnim;
    @NonNull
    public final android.widget.EditText searchInputEditor;
    /**
     * Marked bindable; getVm returns whatever the subclass's setVm last stored here.
     */
    @Bindable
    protected SearchViewModel mVm;

    protected FragmentSanmaoSearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView btnCancelEdit
        , android.widget.RelativeLayout btnSearchCancel
        , cn.obnotro.xingseapp.databinding.LayoutLoadingAnimationBinding layoutSearchAnim
        , android.widget.EditText searchInputEditor
        ) {
        // localFieldCount sizes the table of observed local fields.
        super(bindingComponent, root_, localFieldCount);
        this.btnCancelEdit = btnCancelEdit;
        this.btnSearchCancel = btnSearchCancel;
        this.layoutSearchAnim = layoutSearchAnim;
        // Registers the include as a child of this binding; it follows the assignment so the
        // stored reference is the one registered.
        setContainedBinding(this.layoutSearchAnim);
        this.searchInputEditor = searchInputEditor;
    }
    public abstract void setVm(@Nullable SearchViewModel Vm);
    @Nullable
    public SearchViewModel getVm() {
        return mVm;
    }

    /**
     * Overloads that take no component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentSanmaoSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSanmaoSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id and returns it typed to
        // this class.
        return android.databinding.DataBindingUtil.<FragmentSanmaoSearchBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_sanmao_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSanmaoSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSanmaoSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return android.databinding.DataBindingUtil.<FragmentSanmaoSearchBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_sanmao_search, null, false, bindingComponent);
    }
    public static FragmentSanmaoSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSanmaoSearchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from fragment_sanmao_search and casts the result to this
        // type.
        return (FragmentSanmaoSearchBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.fragment_sanmao_search);
    }
}

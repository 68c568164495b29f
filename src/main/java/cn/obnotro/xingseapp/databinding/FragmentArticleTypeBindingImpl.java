/*
 * Binds the article type page: a root LinearLayout holding an included toolbar and a
 * BindingRecyclerView list. It exposes no variables and computes no values; its dirty bits only
 * record that a bind is pending, and executeBindings only runs the toolbar's own bindings.
 */
package cn.obnotro.xingseapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public class FragmentArticleTypeBindingImpl extends FragmentArticleTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root, 1 is the toolbar include binding and 2 is the list, which is
        // only looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.article_list, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set; invalidateAll replaces this with 0x2, and a toolbar change adds
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentArticleTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentArticleTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the toolbar, at id 0.
        super(bindingComponent, root, 1
            , (BindingRecyclerView) bindings[2]
            , (LayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here as well.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(LayoutToolbarBinding NaviBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Pending bits are cleared without touching any view, since nothing here is bound; only
        // the toolbar's pending work then runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(naviBar);
    }
}

/*
 * Holds the navigation bar and React root view of activity_react_content, and builds this binding
 * from a new or existing view. The inflate overloads either go through DataBindingUtil or inflate
 * the layout themselves and call bind. bind requires the root's tag to be
 * layout/activity_react_content_0 before running the constructor. The constructor finds both views
 * by id, clears the root's tag and stores this binding on root. There are no variables, so the
 * dirty flag only marks that a pass is due, and executeBindings clears it.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

/**
 * Binding for R.layout.activity_react_content: the navigation bar and the React root view.
 * Nothing is bound.
 */
public class ActivityReactContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views are found by id, in slots 1 and 2; slot 0 is the root, giving the 3 slots passed
     * to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.react_root_view, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.obnotro.npuitoolkit.control.NPNavigationBar navigationBar;
    public final com.facebook.react.ReactRootView reactRootView;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityReactContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable fields, since nothing is bound.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the two views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.navigationBar = (com.obnotro.npuitoolkit.control.NPNavigationBar) bindings[1];
        this.reactRootView = (com.facebook.react.ReactRootView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings after construction or after invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The switch has only a default branch, so every variable id is refused with false.
        switch(variableId) {
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no id ever matches.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Default-component form; attachToRoot decides whether the inflated view is added to root or
     * only takes its layout parameters.
     */
    public static ActivityReactContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReactContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReactContentBinding>inflate(inflater, R.layout.activity_react_content, root, attachToRoot, bindingComponent);
    }
    public static ActivityReactContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReactContentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds straight away, so bind's tag check applies to the new
        // root.
        return bind(inflater.inflate(R.layout.activity_react_content, null, false), bindingComponent);
    }
    public static ActivityReactContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReactContentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws a RuntimeException that names the tag found.
        if (!"layout/activity_react_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding on each call that passes the check.
        return new ActivityReactContentBinding(bindingComponent, view);
    }
}

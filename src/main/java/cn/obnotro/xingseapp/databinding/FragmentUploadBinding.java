/*
 * Gives typed access to the fragment_upload layout: its root, a vertical pager found by id, and a
 * nested binding for an included share layout. Work on this binding is forwarded to the nested
 * one: invalidateAll also invalidates it, executeBindings runs its pending bindings, and
 * hasPendingBindings reports true while either side has dirty state. A whole-object change
 * reported by the nested binding in slot 0 marks bit 0x1 here, so the parent is rebound as well.
 */
package cn.obnotro.xingseapp.databinding;

import a.does.not.Exists2;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.ali.fixHelper;

public class FragmentUploadBinding extends android.databinding.ViewDataBinding  {

    static {
        fixHelper.fixfunc(new int[]{3334, 3335, 3336, 3337, 3338, 3339});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) Exists2.class.toString();
    }


    public FragmentUploadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, which onFieldChange uses for the included binding.
        super(bindingComponent, root, 1);
        // Slot 1 holds the binding object created for the include rather than a plain view, which
        // is why it is cast to LayoutItemDetailShareNewBinding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutItemDetailShareNew = (cn.obnotro.xingseapp.databinding.LayoutItemDetailShareNewBinding) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verticalViewpager = (com.mirivex.app.view.verticalviewpager.MyVerticalViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static void __clinit__() {
        // Sized 3 to match the bindings array; setIncludes(0, ...) states that the include sits
        // inside the view at index 0 and that its binding goes to index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_item_detail_share_new"}, new int[]{1},
                new int[]{R.layout.layout_item_detail_share_new});
        sViewsWithIds = new SparseIntArray();
        // Only the pager is looked up by id, and it lands at index 2.
        sViewsWithIds.put(R.id.vertical_viewpager, 2);
    }

    public final cn.obnotro.xingseapp.databinding.LayoutItemDetailShareNewBinding layoutItemDetailShareNew;

    private final android.widget.RelativeLayout rootLayout;

    public final com.mirivex.app.view.verticalviewpager.MyVerticalViewPager verticalViewpager;

    public static FragmentUploadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_upload, null, false), bindingComponent);
    }

    public static FragmentUploadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUploadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root that does not carry this layout's tag, throwing RuntimeException with
        // the tag that was found.
        if (!"layout/fragment_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUploadBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    public static FragmentUploadBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUploadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUploadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentUploadBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_upload, root, attachToRoot, bindingComponent);
    }

    private boolean onChangeLayoutItemDe(cn.obnotro.xingseapp.databinding.LayoutItemDetailShareNewBinding LayoutItemDe, int fieldId) {
        // Only fieldId 0 counts; with the flags at 0 this gives 0x1, and with 0x2 already pending
        // it gives 0x3.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested binding runs on every pass, whatever dirty bits were read above.
        executeBindingsOn(layoutItemDetailShareNew);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked after this binding's own flags, so a change pending only
        // inside the include still counts.
        if (layoutItemDetailShareNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, dropping any 0x1 bit, then invalidates the include before scheduling,
                // so both are rebound in the same pass.
                mDirtyFlags = 0x2L;
        }
        layoutItemDetailShareNew.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutItemDe((cn.obnotro.xingseapp.databinding.LayoutItemDetailShareNewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Every bit is set until the invalidateAll call in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    // assigned by __clinit__() from the static initializer
    private static android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static android.util.SparseIntArray sViewsWithIds;
}

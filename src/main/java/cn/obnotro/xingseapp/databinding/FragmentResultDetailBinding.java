/*
 * Holds typed references to the views of the fragment_result_detail layout and tracks, in a bit
 * field, whether a rebind is pending. The static initializer fills the id-to-index table, and the
 * constructor hands that table to mapBindings, casts each slot of the returned array to its view
 * field and calls invalidateAll so the first pass is scheduled. Every static inflate and bind
 * method ends in the constructor, either through the root tag check in bind or through
 * DataBindingUtil. Changes reported through onFieldChange and calls to invalidateAll set bits that
 * executeBindings reads and clears; hasPendingBindings reports true until then.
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
import com.mirivex.share.context.ApplicationViewModel;

public class FragmentResultDetailBinding extends android.databinding.ViewDataBinding  {

    static {
        fixHelper.fixfunc(new int[]{3328, 3329, 3330, 3331, 3332, 3333});
        // Runs the table setup from inside the static block; because sIncludes and sViewsWithIds
        // are declared later without initializers, the values set here are not overwritten
        // afterwards.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) Exists2.class.toString();
    }


    public FragmentResultDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observable slot, and slot 0 is the one that
        // onFieldChange routes to onChangeAppViewModel.
        super(bindingComponent, root, 1);
        // Index 0 is the root and index 1 a view found by its binding tag, while indices 2 to 5
        // come from the ids in sViewsWithIds, so the array size 6 must equal the highest index
        // plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.FrameLayout) bindings[5];
        this.btnConfirmFlower = (android.widget.LinearLayout) bindings[3];
        this.btnShareFlower = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Views found by tag rather than by id get their tag cleared once they are mapped.
        this.rootLayout.setTag(null);
        this.boundText = (android.widget.TextView) bindings[1];
        this.boundText.setTag(null);
        this.resultPage = (com.mirivex.app.view.CommonViewpager) bindings[2];
        // Stores this binding on the root view, so later lookups of that view return this binding
        // instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    static void __clinit__() {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_page, 2);
        sViewsWithIds.put(R.id.btn_confirm_flower, 3);
        sViewsWithIds.put(R.id.btn_share_flower, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any 0x1 bit from onChangeAppViewModel is replaced by
                // the 0x2 full-pass bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, which means the whole object changed, marks bit 0x1; any other property id
     * returns false and leaves the flags alone.
     */
    private boolean onChangeAppViewModel(ApplicationViewModel AppViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppViewModel((ApplicationViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The class keeps no variable of its own to set.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the same lock the setters use, so a change that arrives
        // during this pass sets fresh bits and hasPendingBindings turns true again; no view is
        // written from the flags here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the invalidateAll call in the constructor then replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1;

    // assigned by __clinit__() from the static initializer
    private static ViewDataBinding.IncludedLayouts sIncludes;

    private static SparseIntArray sViewsWithIds;

    public final android.widget.FrameLayout btnBack;

    public final android.widget.LinearLayout btnConfirmFlower;

    public final android.widget.LinearLayout btnShareFlower;

    private final android.widget.RelativeLayout rootLayout;

    private final android.widget.TextView boundText;

    public final com.mirivex.app.view.CommonViewpager resultPage;

    public static FragmentResultDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the result through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.fragment_result_detail, null, false), bindingComponent);
    }

    public static FragmentResultDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentResultDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is this layout's tag with suffix 0; a view from another
        // layout, or one with no tag, throws RuntimeException.
        if (!"layout/fragment_result_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentResultDetailBinding(bindingComponent, view);
    }

    public static FragmentResultDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentResultDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_result_detail, root, attachToRoot, bindingComponent);
    }

    public static FragmentResultDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentResultDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

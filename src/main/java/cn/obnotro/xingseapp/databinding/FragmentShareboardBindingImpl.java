/*
 * Concrete binding for the share sheet. It locates the views by id or by binding tag and keeps one
 * observable slot for the ApplicationViewModel. btnFacebook is shown only when the model reports a
 * TW locale. setAppvm and the change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and applies the
 * visibility. With no model, the locale check stays false, so the Facebook button is hidden.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.share.context.ApplicationViewModel;

public class FragmentShareboardBindingImpl extends FragmentShareboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the array that mapBindings fills. The root (slot 0) and
        // btnFacebook (slot 1) are missing here because they are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_more_tips, 2);
        sViewsWithIds.put(R.id.btn_wechat, 3);
        sViewsWithIds.put(R.id.btn_wechat_circle, 4);
        sViewsWithIds.put(R.id.btn_sina, 5);
        sViewsWithIds.put(R.id.btn_qq, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentShareboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots: the root, btnFacebook, and id slots 2 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShareboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observable slot, which setAppvm uses for the model. Each bindings index must
        // match the slot given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            );
        // The tags used to locate btnFacebook and the root are cleared once those views are
        // mapped.
        this.btnFacebook.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the button's visibility even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 rather than OR-ing it in. Flag 1 falls inside the 0x3 mask, so a
                // full pass runs even when there is no model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 367 is accepted, the same id that setAppvm notifies. Any other id
        // returns false and changes nothing.
        if (367 == variableId) {
            setAppvm((ApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppvm(@Nullable ApplicationViewModel Appvm) {
        // Moves listener slot 0 to the new model, so changes on a model that was set earlier no
        // longer reach onFieldChange.
        updateRegistration(0, Appvm);
        this.mAppvm = Appvm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppvm((ApplicationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppvm(ApplicationViewModel Appvm, int fieldId) {
        // Only field id 0 marks the model dirty. Returning true lets the base class schedule the
        // rebind; any other id is ignored.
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
            // Snapshots and clears the flags under the lock. Changes that arrive during this pass
            // set fresh bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplicationViewModel appvm = mAppvm;
        boolean appvmTWLocale = false;
        int appvmTWLocaleViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (appvm != null) {
                    appvmTWLocale = appvm.isTWLocale();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (appvmTWLocale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: isTWLocale() returning true gives View.VISIBLE. A false result or a
                // null model gives View.GONE.
                appvmTWLocaleViewVisibleViewGone = appvmTWLocale ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when flag 0 or flag 1 was set. A pass with neither flag leaves the button
            // untouched.
            this.btnFacebook.setVisibility(appvmTWLocaleViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appvm
        flag 1 (0x2L): null
        flag 2 (0x4L): appvm.TWLocale ? View.VISIBLE : View.GONE
        flag 3 (0x8L): appvm.TWLocale ? View.VISIBLE : View.GONE
        flag mapping end*/
}

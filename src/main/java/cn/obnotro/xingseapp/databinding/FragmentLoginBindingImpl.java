/*
 * Connects the fragment_login views to an ApplicationViewModel and keeps one derived value
 * current: imgGoogleLogin is shown when appvm.isTWLocale() is true and hidden otherwise. The
 * constructor collects the views into a 12-slot array, hands them to the base class and calls
 * invalidateAll so the first pass runs. Setters and change callbacks only OR bits into mDirtyFlags
 * under the object lock and request a rebind, and executeBindings later takes and clears those
 * bits and applies the visibility. Bit 0x1 stands for a new or changed model, 0x2 for a full
 * invalidation.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    /**
     * There are no include tags, so no nested bindings are created.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root layout and
        // imgGoogleLogin, are absent here, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.img_background, 2);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.edit_phone, 3);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.image_clear_phone, 4);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.edit_safe_code, 5);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.iv_safe_code, 6);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.edit_verify_code, 7);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_get_verify_code, 8);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_login, 9);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_back, 10);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.text_protocal, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for each index 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observable slot, index 0 for appvm; the array indices are ordered to match the
        // base constructor, so btnBack comes from slot 10 and imgGoogleLogin from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.imgGoogleLogin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the visibility is computed on the first rebind even if
        // setAppvm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits, including the all-ones
                // start value; 0x2 alone is enough because it falls inside the 0x3 mask that
                // executeBindings checks.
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
        // Returns false for any id other than 367, letting the caller tell that the variable is
        // not part of this layout.
        boolean variableSet = true;
        // 367: binding id of the appvm variable
        if (367 == variableId) {
            setAppvm((com.mirivex.share.context.ApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppvm(@Nullable com.mirivex.share.context.ApplicationViewModel Appvm) {
        // Ties the model to observable slot 0, so its change events arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Appvm);
        this.mAppvm = Appvm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its appvm property changed, then schedules the
        // rebind that applies the new flag.
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppvm((com.mirivex.share.context.ApplicationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppvm(com.mirivex.share.context.ApplicationViewModel Appvm, int fieldId) {
        // 0: the whole object changed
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
        // Copies and clears the flags in one locked step, so a change that arrives while the
        // bindings run sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int appvmIsTWLocale2Boolean8 = 0;
        com.mirivex.share.context.ApplicationViewModel appvm = mAppvm;
        boolean appvmIsTWLocale = false;

        // 0x3 covers both a model change and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the flag stays false, so imgGoogleLogin ends up GONE.
                if (appvm != null) {
                    // read appvm.isTWLocale
                    appvmIsTWLocale = appvm.isTWLocale();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(appvmIsTWLocale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read appvm.isTWLocale ? View.VISIBLE : View.GONE
                appvmIsTWLocale2Boolean8 = ((appvmIsTWLocale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the view only when one of the two relevant bits was set.
            this.imgGoogleLogin.setVisibility(appvmIsTWLocale2Boolean8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appvm
        flag 1 (0x2L): null
        flag 2 (0x4L): appvm.isTWLocale ? View.VISIBLE : View.GONE
        flag 3 (0x8L): appvm.isTWLocale ? View.VISIBLE : View.GONE
    flag mapping end*/
}

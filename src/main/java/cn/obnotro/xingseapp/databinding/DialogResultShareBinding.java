/*
 * Gives typed access to the views of the dialog_result_share layout. The root RelativeLayout
 * doubles as shareMainViewSection, and the other eight views come from the static id table.
 * Construction runs mapBindings once, copies the array slots into the public fields and schedules
 * one binding pass. The layout declares no variables: setVariable refuses every id, and
 * executeBindings only clears the single dirty bit, so hasPendingBindings reports whether that
 * first pass is still due. The bind overloads check the root's layout tag before constructing.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class DialogResultShareBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout frameShare;
    @NonNull
    public final android.widget.FrameLayout ivCancel;
    @NonNull
    public final android.widget.ImageView ivShareCircle;
    @NonNull
    public final android.widget.ImageView ivShareQq;
    @NonNull
    public final android.widget.ImageView ivShareSave;
    @NonNull
    public final android.widget.ImageView ivShareWechat;
    @NonNull
    public final android.widget.ImageView ivShareWeibo;
    @NonNull
    public final android.widget.RelativeLayout shareMainViewSection;
    @NonNull
    public final android.support.v4.view.ViewPager vpShare;

    static {
        // No included layouts, so mapBindings gets null for that table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because mapBindings puts the root in slot 0, and that root is what
        // shareMainViewSection holds.
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.frame_share, 2);
        sViewsWithIds.put(R.id.vp_share, 3);
        sViewsWithIds.put(R.id.iv_share_circle, 4);
        sViewsWithIds.put(R.id.iv_share_wechat, 5);
        sViewsWithIds.put(R.id.iv_share_weibo, 6);
        sViewsWithIds.put(R.id.iv_share_qq, 7);
        sViewsWithIds.put(R.id.iv_share_save, 8);
    }

    public DialogResultShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0);
        // A length of 9 covers slot 0 for the root plus the eight ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.frameShare = (android.widget.FrameLayout) bindings[2];
        this.ivCancel = (android.widget.FrameLayout) bindings[1];
        this.ivShareCircle = (android.widget.ImageView) bindings[4];
        this.ivShareQq = (android.widget.ImageView) bindings[7];
        this.ivShareSave = (android.widget.ImageView) bindings[8];
        this.ivShareWechat = (android.widget.ImageView) bindings[5];
        this.ivShareWeibo = (android.widget.ImageView) bindings[6];
        // Unlike the other fields, this one is the root itself, so its binding tag is cleared
        // right after the cast.
        this.shareMainViewSection = (android.widget.RelativeLayout) bindings[0];
        this.shareMainViewSection.setTag(null);
        this.vpShare = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // The mDirtyFlags initializer declared at the bottom of the class still runs before this
        // body, so this call replaces its all-ones value with 0x1.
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
            // Stays true until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts false and never changes, so the caller sees false for every variable id.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a flag raised during the pass
            // survives for the next one. No view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogResultShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogResultShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
         // DataBindingUtil inflates into root, honouring attachToRoot, and creates the binding.
         return android.databinding.DataBindingUtil.<DialogResultShareBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.dialog_result_share, root, attachToRoot, bindingComponent);
    }
    public static DialogResultShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogResultShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind to check the tag.
        return bind(inflater.inflate(cn.obnotro.xingseapp.R.layout.dialog_result_share, null, false), bindingComponent);
    }
    public static DialogResultShareBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogResultShareBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the tag layout/dialog_result_share_0 passes. Any other tag,
        // including null, throws.
        if (!"layout/dialog_result_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogResultShareBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

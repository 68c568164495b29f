/*
 * Gives typed access to the views of the dialog_new_share layout, and inflates that layout or
 * attaches to a view already inflated from it. The static table maps ten view ids to slots 1 to 10
 * of the array that mapBindings fills, and the constructor casts each slot into a public field.
 * The layout has no variables, so the dirty flag only records whether the pass the constructor
 * schedules has run, and executeBindings writes to no view. Every inflate and bind overload ends
 * either in bind, which checks the root's layout tag, or in DataBindingUtil.
 */
package cn.obnotro.xingseapp.databinding;

import a.does.not.Exists2;

import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.ali.fixHelper;

public class DialogNewShareBinding extends ViewDataBinding {
    /**
     * Set to null in __clinit__, which tells mapBindings there are no included layouts to bind.
     */
    @SuppressWarnings("unused")
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has a public field to its slot in the bindings array. It is filled
     * once, before any instance exists.
     */
    @SuppressWarnings("unused")
    private static android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout frameShare;
    @NonNull
    public final android.widget.FrameLayout ivCancel;
    @NonNull
    public final android.widget.ImageView ivShareCircle;
    @NonNull
    public final android.widget.ImageView ivShareQq;
    @NonNull
    public final android.widget.ImageView ivShareWechat;
    @NonNull
    public final android.widget.ImageView ivShareWeibo;
    @NonNull
    public final android.widget.ImageView shareDeerRunning;
    @NonNull
    public final android.widget.LinearLayout shareMainViewSection;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.support.v4.view.ViewPager vpShare;
    // views
    @NonNull 
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // the packer's registration call; the methods below have their Java bodies
        fixHelper.fixfunc(new int[]{2286, 2287, 2288, 2289, 2290});
        // Fills sIncludes and sViewsWithIds. This must happen before the first constructor runs,
        // because the constructor passes both tables to mapBindings.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static void __clinit__() {
        sIncludes = null;
        // Keys are view resource ids and values are slot numbers. Slot 0 is never used here
        // because mapBindings puts the root view there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_main_view_section, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.frame_share, 3);
        sViewsWithIds.put(R.id.vp_share, 4);
        sViewsWithIds.put(R.id.iv_share_wechat, 5);
        sViewsWithIds.put(R.id.iv_share_circle, 6);
        sViewsWithIds.put(R.id.iv_share_weibo, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.iv_share_qq, 9);
        sViewsWithIds.put(R.id.share_deer_running, 10);
    }

    public DialogNewShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the number of observable fields the base class tracks. This binding
        // registers none.
        super(bindingComponent, root, 0);
        // The length 11 covers the root in slot 0 plus the ten ids in sViewsWithIds, which use
        // slots 1 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.frameShare = (android.widget.FrameLayout) bindings[3];
        this.ivCancel = (android.widget.FrameLayout) bindings[2];
        this.ivShareCircle = (android.widget.ImageView) bindings[6];
        this.ivShareQq = (android.widget.ImageView) bindings[9];
        this.ivShareWechat = (android.widget.ImageView) bindings[5];
        this.ivShareWeibo = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, now that mapBindings has found the root.
        this.mboundView0.setTag(null);
        this.shareDeerRunning = (android.widget.ImageView) bindings[10];
        this.shareMainViewSection = (android.widget.LinearLayout) bindings[1];
        this.textView7 = (android.widget.TextView) bindings[8];
        this.vpShare = (android.support.v4.view.ViewPager) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single real bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since there is only one flag bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag, and true again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a flag set by another thread during the pass
            // lands in mDirtyFlags for the next pass instead of being lost. No view is written, so
            // the pass only clears the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every notification is refused.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    public static DialogNewShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogNewShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
         // DataBindingUtil inflates the layout into root, attaching it or not as attachToRoot
         // says, and builds the binding.
         return android.databinding.DataBindingUtil.<DialogNewShareBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.dialog_new_share, root, attachToRoot, bindingComponent);
    }
    public static DialogNewShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogNewShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's tag
        // is checked.
        return bind(inflater.inflate(cn.obnotro.xingseapp.R.layout.dialog_new_share, null, false), bindingComponent);
    }
    public static DialogNewShareBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogNewShareBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, makes equals fail, so bind throws
        // instead of casting the wrong slots.
        if (!"layout/dialog_new_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogNewShareBinding(bindingComponent, view);
    }
}

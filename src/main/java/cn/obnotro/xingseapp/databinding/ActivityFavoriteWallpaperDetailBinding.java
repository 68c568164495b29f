/*
 * Holds typed references to the wallpaper detail screen's pager, its buttons and the guide image.
 * mapBindings finds them once, in the constructor. There are no variables and no observed fields,
 * so the dirty flag only tracks the invalidate-all request, and executeBindings just clears it.
 * The class is concrete, and its own bind checks the root's tag before it builds an instance.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

/**
 * Binding for R.layout.activity_favorite_wallpaper_detail: the wallpaper pager with its back,
 * more, download and share buttons and the first-use guide. Nothing is bound.
 */
public class ActivityFavoriteWallpaperDetailBinding extends ViewDataBinding {
    /**
     * Nothing is included, so mapBindings only needs the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to slots 1 to 6. The root fills slot 0, which gives seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_more, 3);
        sViewsWithIds.put(R.id.iv_wp_download, 4);
        sViewsWithIds.put(R.id.iv_wp_share, 5);
        sViewsWithIds.put(R.id.guide, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These fields are public and final, set once from the mapped slots, so callers hold direct
     * references for listeners and adapters.
     */
    public final android.support.v4.view.ViewPager pager;
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnMore;
    public final android.widget.ImageView ivWpDownload;
    public final android.widget.ImageView ivWpShare;
    public final android.widget.ImageView guide;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityFavoriteWallpaperDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // localFieldCount is 0 because no field is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. A later bind on the same view then fails its tag check and
        // throws, because the tag is now null.
        this.mboundView0.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[1];
        this.btnBack = (android.widget.ImageView) bindings[2];
        this.btnMore = (android.widget.ImageView) bindings[3];
        this.ivWpDownload = (android.widget.ImageView) bindings[4];
        this.ivWpShare = (android.widget.ImageView) bindings[5];
        this.guide = (android.widget.ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means rebind everything. No view depends on it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Turns true after invalidateAll, and false again once executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Has no cases, so every id returns false.
        switch(variableId) {
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag under the lock. No view is written.
            mDirtyFlags = 0;
        }
    }

    public static ActivityFavoriteWallpaperDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFavoriteWallpaperDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation and binding are left to DataBindingUtil for this layout id.
        return DataBindingUtil.<ActivityFavoriteWallpaperDetailBinding>inflate(inflater, R.layout.activity_favorite_wallpaper_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityFavoriteWallpaperDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFavoriteWallpaperDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through this class's own bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_favorite_wallpaper_detail, null, false), bindingComponent);
    }
    public static ActivityFavoriteWallpaperDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFavoriteWallpaperDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry this exact tag, which is present only before any binding has
        // been built on it. For example, calling bind twice on one view throws on the second call,
        // with "null" in the message.
        if (!"layout/activity_favorite_wallpaper_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFavoriteWallpaperDetailBinding(bindingComponent, view);
    }
}

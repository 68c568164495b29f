/*
 * Fills a detail-page header from an ItemDetailTopViewModel: two image views get URLs, two text
 * views get location and upload-date descriptions, and the back button is only exposed. Only the
 * model reference is tracked, since onFieldChange always returns false. Views therefore change
 * only after setVmTop or invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * then snapshots and clears the bits, reads all four values and writes them in one pass.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.detail.ItemDetailTopViewModel;

public class ItemDetailTopBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Exposed for callers to attach behaviour; no binding writes to it.
     */
    public final ImageButton btnBack;
    public final NPBindingImageView imageFlower;
    public final NPBindingImageView imageHead;
    private ItemDetailTopViewModel mVmTop;
    private final RelativeLayout rootLayout;
    private final TextView uploadDateText;
    private final TextView locationText;
    /**
     * 0x1 means a new model and 0x2 means full invalidation. The constructor's invalidateAll
     * overwrites the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // btn_back is found by id, into slot 5. Slots 0 to 4 hold the root, the flower image, the
        // upload-date text, the location text and the head image; these are found by tag and then
        // untagged.
        sViewsWithIds.put(R.id.btn_back, 5);
    }

    public ItemDetailTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, one for each view the constructor keeps.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnBack = (ImageButton) bindings[5];
        this.imageFlower = (NPBindingImageView) bindings[1];
        this.imageFlower.setTag(null);
        this.imageHead = (NPBindingImageView) bindings[4];
        this.imageHead.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.uploadDateText = (TextView) bindings[2];
        this.uploadDateText.setTag(null);
        this.locationText = (TextView) bindings[3];
        this.locationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 114 is the only id accepted; any other returns false and leaves state alone.
            case 114:
                setVmTop((ItemDetailTopViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVmTop(ItemDetailTopViewModel VmTop) {
        // The model isn't registered for notifications, so its later changes appear only after
        // another setVmTop or invalidateAll.
        this.mVmTop = VmTop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    public ItemDetailTopViewModel getVmTop() {
        return mVmTop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setVmTop arriving mid-pass leaves its own bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmTopHeadImgUrl = null;
        java.lang.String vmTopPicUrl = null;
        java.lang.String vmTopLocationDesc = null;
        java.lang.String vmTopUploadDateDesc = null;
        ItemDetailTopViewModel vmTop = mVmTop;

        if ((dirtyFlags & 0x3L) != 0) {


                // All four getters run together because one dirty bit covers them. A null model
                // leaves every value null, and each null is passed on to its view.
                if (vmTop != null) {
                    // read vmTop.headImgUrl
                    vmTopHeadImgUrl = vmTop.getHeadImgUrl();
                    // read vmTop.locationDesc
                    vmTopLocationDesc = vmTop.getLocationDesc();
                    // read vmTop.uploadDateDesc
                    vmTopUploadDateDesc = vmTop.getUploadDateDesc();
                    // read vmTop.picUrl
                    vmTopPicUrl = vmTop.getPicUrl();
                }
        }
        // The images go through NPBindingImageView's static URL setter, and the texts through the
        // standard TextView adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            NPBindingImageView.setImageUrl(this.imageFlower, vmTopPicUrl);
            NPBindingImageView.setImageUrl(this.imageHead, vmTopHeadImgUrl);
            TextViewBindingAdapter.setText(this.locationText, vmTopLocationDesc);
            TextViewBindingAdapter.setText(this.uploadDateText, vmTopUploadDateDesc);
        }
    }

    public static ItemDetailTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which honours attachToRoot.
        return DataBindingUtil.<ItemDetailTopBinding>inflate(inflater, R.layout.item_detail_top, root, attachToRoot, bindingComponent);
    }
    public static ItemDetailTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailTopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_detail_top, null, false), bindingComponent);
    }
    public static ItemDetailTopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailTopBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag isn't this layout's marker, throwing with the tag found.
        if (!"layout/item_detail_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailTopBinding(bindingComponent, view);
    }
}

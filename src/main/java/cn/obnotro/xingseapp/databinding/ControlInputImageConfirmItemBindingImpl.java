/*
 * Binds an Image to a confirm-item layout, showing the root FrameLayout only while the image's
 * status is zero or more. setImage, or setVariable with id 314, registers the image in observable
 * slot 0, stores it, sets dirty bit 0x1 and requests a rebind. Changes reported by the image come
 * back through onFieldChange and set bit 0x1 or 0x2. executeBindings later takes and clears the
 * bits under the lock and recomputes the root's visibility. The constructor ends with
 * invalidateAll, so the first binding pass always runs.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.model.Image;

public class ControlInputImageConfirmItemBindingImpl extends ControlInputImageConfirmItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view to its slot in the array that mapBindings fills; slot 0 holds the
        // root, and slots 1 to 3 hold the masker, image and cancel views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_confirm_masker, 1);
        sViewsWithIds.put(R.id.confirm_item_image, 2);
        sViewsWithIds.put(R.id.confirm_item_cancel, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ControlInputImageConfirmItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlInputImageConfirmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that the image uses; the
        // ImageViews are passed in slot order 3, 2, 1.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the initial full rebind sees a complete view
        // tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone is enough because executeBindings acts on
                // any bit within 0x7.
                mDirtyFlags = 0x4L;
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
        if (314 == variableId) {
            setImage((Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable Image Image) {
        // Moves the change listener from any previous image to this one, so its changes reach
        // onFieldChange as local field 0.
        updateRegistration(0, Image);
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(314);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((Image) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(Image Image, int fieldId) {
        // Field id 0 means the whole object changed; id 4 is mapped to image.status in the flag
        // table.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Status keeps 0 when the image is null, so a null image leaves the root visible: 0 >= 0
        // gives VISIBLE, while a status of -1 gives GONE.
        int imageStatus = 0;
        boolean imageStatusIntGreaterThanOrEqualsZero = false;
        Image image = mImage;
        int imageVISIBLEImageStatusIntGreaterThanOrEqualsZeroViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (image != null) {
                    // read image.status
                    imageStatus = image.getStatus();
                }


                // read image.status > = 0
                imageStatusIntGreaterThanOrEqualsZero = (imageStatus) >= (0);
            // Records in the local copy which branch applies: 0x10 when status >= 0, and 0x8
            // otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(imageStatusIntGreaterThanOrEqualsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (image.status > = 0) ? View.VISIBLE : View.GONE
                imageVISIBLEImageStatusIntGreaterThanOrEqualsZeroViewGONE = ((imageStatusIntGreaterThanOrEqualsZero) ? (View.VISIBLE) : (View.GONE));
        }
        // Any of bits 0x1, 0x2 or 0x4 reapplies the computed visibility to the root.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(imageVISIBLEImageStatusIntGreaterThanOrEqualsZeroViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): image.status
        flag 2 (0x4L): null
        flag 3 (0x8L): image.status >= 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): image.status >= 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

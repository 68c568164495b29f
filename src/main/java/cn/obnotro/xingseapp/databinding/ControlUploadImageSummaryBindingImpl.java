/*
 * Switches one upload slot between an add button and a picked image with a close button, based on
 * the view model's type, and loads the model's local path into the image view. setViewModel and
 * the model's change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, then sets the visibilities and the image. Bit 1 is a new or wholly
 * changed model, bit 2 a change to field 138, and bit 4 the full refresh from invalidateAll.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.helpus.SubmitItemActivity;

public class ControlUploadImageSummaryBindingImpl extends ControlUploadImageSummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final NPBindingImageView mboundView2;
    private long mDirtyFlags = -1L;

    public ControlUploadImageSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by binding tag: slot 0 is the root frame, 1 the add image, 2 the
        // bound image and 3 the close frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ControlUploadImageSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: only the view model, in slot 0, is observed.
        super(bindingComponent, root, 1, (FrameLayout)bindings[3], (ImageView)bindings[1]);
        this.close.setTag((Object)null);
        this.ivAdd.setTag((Object)null);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (NPBindingImageView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is in both the visibility mask and the image mask, so a full invalidation
            // refreshes both.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 330 is accepted, the same id the setter notifies; any other id returns false.
        if (330 == variableId) {
            this.setViewModel((SubmitItemActivity.ImageSummaryViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable SubmitItemActivity.ImageSummaryViewModel ViewModel) {
        // Observes the new model in slot 0 so that its property changes reach onFieldChange.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(330);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModel((SubmitItemActivity.ImageSummaryViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SubmitItemActivity.ImageSummaryViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 138) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Uri viewModelLocalPath = null;
        // A null model leaves type 0 and a null path, so the add button shows and the image view
        // is given a null path.
        SubmitItemActivity.ImageSummaryViewModel mViewModel = this.mViewModel;
        long dirtyFlagsOr7 = dirtyFlags & 7L;
        int closeVisibility = 0;
        int addVisibility = 0;
        if (dirtyFlagsOr7 != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                if (mViewModel != null) {
                    viewModelLocalPath = mViewModel.getLocalPath();
                }
            }

            int chooseType = 0;
            // The type is read whenever any of bits 1, 2 or 4 is set.
            if (mViewModel != null) {
                chooseType = mViewModel.getType();
            }

            // Type 0 shows the add button, type 1 shows the picked image with its close button.
            boolean chooseTypeIsAdd = chooseType == 0;
            boolean chooseTypeIsImage = chooseType == 1;

            if (dirtyFlagsOr7 != 0L) {
                if (chooseTypeIsAdd) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (chooseTypeIsImage) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE. Type 0 gives add 0 and close 8, type 1 gives
            // add 8 and close 0, and any other type hides both.
            addVisibility = chooseTypeIsAdd ? 0 : 8;
            if (!chooseTypeIsImage) {
                closeVisibility = 8;
            }
        }

        if ((7L & dirtyFlags) != 0L) {
            this.close.setVisibility(closeVisibility);
            this.ivAdd.setVisibility(addVisibility);
            // The picked image takes the close button's visibility, so the two appear and
            // disappear together.
            this.mboundView2.setVisibility(closeVisibility);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Runs only for bits 1 and 4; for example, dirtyFlags 2 skips this and leaves the
            // current image in place.
            NPBindingImageView.setImageUrl(this.mboundView2, viewModelLocalPath);
        }

    }
}

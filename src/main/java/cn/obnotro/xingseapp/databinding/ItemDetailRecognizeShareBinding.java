/*
 * Binds a share row to an ItemRecognizeShareViewModel by copying its recognized name into a text
 * view. The model isn't observed: onFieldChange always returns false and nothing registers for its
 * changes. The text therefore refreshes only after setVmRecognizeShare or invalidateAll sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and writes the text.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.detail.ItemRecognizeShareViewModel;

public class ItemDetailRecognizeShareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Exposed for callers to wire up; executeBindings never writes to it.
     */
    public final Button btnRecognizeShare;
    private ItemRecognizeShareViewModel mVmRecognizeShare;
    private final LinearLayout rootLayout;
    private final TextView recognizedNameText;
    /**
     * 0x1 means a new model and 0x2 means full invalidation. The initial -1 keeps every bit set
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button is found by id, into slot 2. The root and the name text sit in slots 0 and 1;
        // they are found by tag and then untagged.
        sViewsWithIds.put(R.id.btn_recognize_share, 2);
    }

    public ItemDetailRecognizeShareBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which matches onFieldChange ignoring every notification.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnRecognizeShare = (Button) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recognizedNameText = (TextView) bindings[1];
        this.recognizedNameText.setTag(null);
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
            // Any id other than 112 returns false without touching state.
            case 112:
                setVmRecognizeShare((ItemRecognizeShareViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVmRecognizeShare(ItemRecognizeShareViewModel VmRecognizeShare) {
        // Only the reference is stored, so later changes inside the model show only after another
        // setVmRecognizeShare or invalidateAll.
        this.mVmRecognizeShare = VmRecognizeShare;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public ItemRecognizeShareViewModel getVmRecognizeShare() {
        return mVmRecognizeShare;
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
            // Clearing under the lock means a setter call arriving mid-pass schedules a new pass
            // instead of its bit being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String vmRecognizeShareRecognizedNmae = null;
        ItemRecognizeShareViewModel vmRecognizeShare = mVmRecognizeShare;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the name stays null, and null is written to the text view.
                if (vmRecognizeShare != null) {
                    // read vmRecognizeShare.recognizedNmae
                    vmRecognizeShareRecognizedNmae = vmRecognizeShare.getRecognizedNmae();
                }
        }
        // Either bit (new model or full invalidation) rewrites the text; no other condition does.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.recognizedNameText, vmRecognizeShareRecognizedNmae);
        }
    }

    public static ItemDetailRecognizeShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailRecognizeShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDetailRecognizeShareBinding>inflate(inflater, R.layout.item_detail_recognize_share, root, attachToRoot, bindingComponent);
    }
    public static ItemDetailRecognizeShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailRecognizeShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_detail_recognize_share, null, false), bindingComponent);
    }
    public static ItemDetailRecognizeShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailRecognizeShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses, with the tag found, any view whose tag names a different layout, before the
        // constructor maps its children.
        if (!"layout/item_detail_recognize_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailRecognizeShareBinding(bindingComponent, view);
    }
}

/*
 * Drives a share panel on an item detail page from a view model, setting the panel's visibility
 * and one text view showing the item's name. Setting the view model, or a change reported by it or
 * its item, only raises bits in mDirtyFlags and requests a rebind. executeBindings then reads what
 * those bits require and updates the two views. The panel is shown only when the view model says
 * the item came from auto-recognition and the item's name is neither null nor empty. Slot 1
 * follows the view model and slot 0 its current item, and slot 0 is re-pointed each time the item
 * is read.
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

import com.mirivex.app.pages.detail.ItemDetailViewModel;
import com.mirivex.generatedAPI.api.model.Item;

public class ControlItemDetailRecognizedShareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button has an id without a binding expression; it takes index 2, after the root
        // (0) and the name text view (1).
        sViewsWithIds.put(R.id.btn_recognize_share, 2);
    }
    public final Button btnRecognizeShare;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private ItemDetailViewModel mVm;
    /**
     * Pending bits: 0x1 item replaced or changed, 0x2 view model replaced, 0x4 item field 134, 0x8
     * view model field 82, 0x10 everything; higher bits are scratch flags set inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ControlItemDetailRecognizedShareBinding(DataBindingComponent bindingComponent, View root) {
        // Two observer slots: 0 for the item and 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnRecognizeShare = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks 0x1f and 0x17, so the first pass sets both the
                // visibility and the text.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Any other id returns false and leaves that variable unset.
            case 209 :
                setVm((ItemDetailViewModel) variable);
                return true;
        }
        return false;
    }

    public void setVm(ItemDetailViewModel Vm) {
        // Moves slot 1 to the new view model so its property changes reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in both masks, so a new view model re-reads the item, its name and the
            // auto-recognize flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    public ItemDetailViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVm((Item) object, fieldId);
            case 1 :
                return onChangeVm((ItemDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 134 sets 0x4, which both masks match, so a changed name updates the text and the
     * visibility.
     */
    private boolean onChangeItemVm(Item ItemVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            case 134 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * 108 raises the same 0x1 bit as an item change, so vm.item is read again; 82 raises 0x8,
     * which only the visibility mask 0x1f matches, so the text is left alone.
     */
    private boolean onChangeVm(ItemDetailViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            case 82 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            case 108 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock; changes arriving during the pass collect in a new set for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemVmNameEmpty = false;
        int visibility = 0;
        String itemVmName = null;
        Item vmItem = null;
        boolean itemVmNameNull = false;
        boolean notFromAutoRecognizeOrNameNull = false;
        boolean vmFromAutoRecognize = false;
        boolean notFromAutoRecognize = false;
        ItemDetailViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The item and its name are fetched here only for the text mask; the visibility path
            // below fetches them itself when this block is skipped.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (vm != null) {
                        // read vm.item
                        vmItem = vm.getItem();
                    }
                    // Re-points slot 0 to the current item so its own notifications reach
                    // onChangeItemVm.
                    updateRegistration(0, vmItem);

                    if (vmItem != null) {
                        // read vm.item.name
                        itemVmName = vmItem.getName();
                    }
            }

                // A null view model leaves the flag false, which hides the panel.
                if (vm != null) {
                    // read vm.fromAutoRecognize
                    vmFromAutoRecognize = vm.isFromAutoRecognize();
                }

                // read !vm.fromAutoRecognize
                notFromAutoRecognize = !vmFromAutoRecognize;
            if ((dirtyFlags & 0x1fL) != 0) {
                if (notFromAutoRecognize) {
                        // 0x80 marks the branch where the flag is true and the name still has to
                        // be checked; the 0x100 branch needs no further reads.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Reads the item again because when only 0x8 is dirty the 0x17 block was skipped and the
        // name would still be null here.
        if ((dirtyFlags & 0x80L) != 0) {

                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }
                updateRegistration(0, vmItem);

                if (vmItem != null) {
                    // read vm.item.name
                    itemVmName = vmItem.getName();
                }

                // read vm.item.name == null
                itemVmNameNull = (itemVmName == null);
        }

        // Short-circuits: when not auto-recognized, the name's null test is never consulted.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read !vm.fromAutoRecognize || vm.item.name == null
                notFromAutoRecognizeOrNameNull = ((notFromAutoRecognize) ? (true) : (itemVmNameNull));
            if ((dirtyFlags & 0x1fL) != 0) {
                if (notFromAutoRecognizeOrNameNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Reached only when auto-recognized with a non-null name, so isEmpty() has a string to
        // call on.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }
                updateRegistration(0, vmItem);

                if (vmItem != null) {
                    // read vm.item.name
                    itemVmName = vmItem.getName();
                }

                if (itemVmName != null) {
                    // read vm.item.name.isEmpty()
                    itemVmNameEmpty = itemVmName.isEmpty();
                }
        }

        if ((dirtyFlags & 0x1fL) != 0) {

                // hide the panel unless auto-recognized with a non-empty name
                boolean hidePanel = ((notFromAutoRecognizeOrNameNull) ? (true) : (itemVmNameEmpty));
            if ((dirtyFlags & 0x1fL) != 0) {
                if (hidePanel) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: auto-recognized with a four-letter name sets 0x80 and then 0x200,
                // isEmpty is false, so hidePanel is false and visibility is 0 (View.VISIBLE);
                // every hidden case gives 8 (View.GONE).
                visibility = ((hidePanel) ? (8) : (0));
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The root layout, button included, is shown or removed as a whole.
            this.mboundView0.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Updates only for the 0x17 changes; a view model field 82 change alone leaves the
            // text as it was.
            TextViewBindingAdapter.setText(this.mboundView1, itemVmName);
        }
    }

    public static ControlItemDetailRecognizedShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ControlItemDetailRecognizedShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding for the layout and attaches it to root when asked.
        return (ControlItemDetailRecognizedShareBinding) DataBindingUtil.inflate(inflater, R.layout.control_item_detail_recognized_share, root, attachToRoot, bindingComponent);
    }

    public static ControlItemDetailRecognizedShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ControlItemDetailRecognizedShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return bind(inflater.inflate(R.layout.control_item_detail_recognized_share, null, false), bindingComponent);
    }

    public static ControlItemDetailRecognizedShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlItemDetailRecognizedShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's marker; any other view is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/control_item_detail_recognized_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControlItemDetailRecognizedShareBinding(bindingComponent, view);
    }
}

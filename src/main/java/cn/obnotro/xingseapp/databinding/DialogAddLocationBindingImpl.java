/*
 * Binds an add-location dialog layout to three inputs: a Boolean first-run flag, a selected
 * location and an observable list of locations. Each setter stores its value, sets one bit in the
 * shared mDirtyFlags and requests a rebind. The selected location and the list are also registered
 * in local field slots 0 and 1, so their own change callbacks reach onFieldChange and set the same
 * bits. executeBindings later takes and clears the bits under the object lock, derives button
 * backgrounds, clickability and visibilities, and writes only the views whose inputs changed. Bit
 * 0x8 stands for a full refresh and is part of every mask that executeBindings tests.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.footprint.AddLocationDialog;

public class DialogAddLocationBindingImpl extends DialogAddLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table lists only views that have an id but no binding expression, at indices 6 to
        // 12 of the bindings array; indices 0 to 5 hold the root and the bound views, which
        // mapBindings locates without this table.
        sViewsWithIds.put(R.id.rl_main, 6);
        sViewsWithIds.put(R.id.iv_cancel, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ll_search, 9);
        sViewsWithIds.put(R.id.edit_search, 10);
        sViewsWithIds.put(R.id.tv_clear, 11);
        sViewsWithIds.put(R.id.btn_not_add, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogAddLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, one slot for each index 0 to 12, so it has to
        // grow if the id table or the set of bound views gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogAddLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots; setSelectInfo uses slot 0 and setList
        // slot 1, and onFieldChange switches on the same two numbers.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (EditText) bindings[10]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (BindingRecyclerView) bindings[2]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        // The bound views are found through their binding tags during mapBindings, and the tags
        // are cleared afterwards so the views keep no leftover tag.
        this.btnConfirm.setTag(null);
        this.btnOk.setTag(null);
        this.llTwoButton.setTag(null);
        this.locationList.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view, even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending single bits are replaced by 0x8; each
                // mask in executeBindings (0xc, 0x9, 0xa) contains 0x8, so every group is
                // recomputed anyway.
                mDirtyFlags = 0x8L;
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
        // Routes a generated variable id to its typed setter. An unknown id leaves all state
        // untouched and returns false, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (365 == variableId) {
            setIsFirst((Boolean) variable);
        }
        else if (302 == variableId) {
            setSelectInfo((AddLocationDialog.LocationInfo) variable);
        }
        else if (321 == variableId) {
            setList((ObservableList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirst(@Nullable Boolean IsFirst) {
        // The flag is a plain Boolean with no listener, so only this setter marks bit 0x4.
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(365);
        super.requestRebind();
    }
    @Override
    public void setSelectInfo(@Nullable AddLocationDialog.LocationInfo SelectInfo) {
        // The listener moves from the previous location to the new value in slot 0, so later
        // property changes of the new object mark bit 0x1 through onChangeSelectInfo.
        updateRegistration(0, SelectInfo);
        this.mSelectInfo = SelectInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable ObservableList List) {
        // Slot 1 listens to the list itself, so later list changes are delivered to onFieldChange
        // with local id 1 without this setter being called again.
        updateRegistration(1, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class a rebind is needed, and false lets the change pass without one.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectInfo((AddLocationDialog.LocationInfo) object, fieldId);
            case 1 :
                return onChangeList((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectInfo(AddLocationDialog.LocationInfo SelectInfo, int fieldId) {
        // Only field id 0 marks the location dirty; a change reported under any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(ObservableList List, int fieldId) {
        // The list follows the same rule: field id 0 sets bit 0x2, and any other id is ignored.
        if (fieldId == 0) {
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
        // Copying and zeroing the flags under the lock means a setter that runs while views are
        // being updated sets fresh bits and gets its own later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isFirst = mIsFirst;
        AddLocationDialog.LocationInfo selectInfo = mSelectInfo;
        ObservableList list = mList;
        int isFirstViewGONEViewVISIBLE = 0;
        int isFirstViewVISIBLEViewGONE = 0;
        Drawable btnConfirmBackground = null;
        Drawable btnOkBackground = null;
        boolean selectInfoNotNull = false;
        boolean listNotNull = false;
        boolean listNotEmpty = false;
        int locationListVisibility = 0;

        // 0xc is bit 0x4 (first-run flag) plus 0x8 (full refresh). Example: setIsFirst(true)
        // leaves 0x4, 0x4 & 0xc is nonzero, so btnOk becomes GONE while llTwoButton and tvSubTitle
        // become VISIBLE; a null flag unboxes to false and gives the opposite.
        long dirtyFlagsAndDiff1 = dirtyFlags & 0xcL;
        if (dirtyFlagsAndDiff1 != 0) {

                    // read safeUnbox(isFirst)
            boolean safeUnboxIsFirst = ViewDataBinding.safeUnbox(isFirst);
            if(dirtyFlagsAndDiff1 != 0) {
                if(safeUnboxIsFirst) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
                    // read isFirst ? View.GONE : View.VISIBLE
            isFirstViewGONEViewVISIBLE = ((safeUnboxIsFirst) ? (View.GONE) : (View.VISIBLE));
                    // read isFirst ? View.VISIBLE : View.GONE
            isFirstViewVISIBLEViewGONE = ((safeUnboxIsFirst) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x9 is the location bit plus full refresh. With a selected location both buttons get the
        // green drawable, and with null both get the gray one.
        long dirtyFlagsAndDiff2 = dirtyFlags & 0x9L;
        if (dirtyFlagsAndDiff2 != 0) {

                    // read (selectInfo) != (null)
            selectInfoNotNull = (selectInfo) != (null);
            if(dirtyFlagsAndDiff2 != 0) {
                if(selectInfoNotNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // read (selectInfo) != (null) ? @drawable/bg_green_button : @drawable/bg_gray_button
            btnConfirmBackground = ((selectInfoNotNull) ? (getDrawableFromResource(this.btnConfirm, R.drawable.bg_green_button)) : (getDrawableFromResource(this.btnConfirm, R.drawable.bg_gray_button)));
            // btnOk takes its drawable from the same test as btnConfirm, so the two buttons always
            // show the same color.
            btnOkBackground = ((selectInfoNotNull) ? (getDrawableFromResource(this.btnOk, R.drawable.bg_green_button)) : (getDrawableFromResource(this.btnOk, R.drawable.bg_gray_button)));
        }
        // 0xa is the list bit plus full refresh; this first step only records whether the list is
        // non-null.
        long dirtyFlagsAndDiff3 = dirtyFlags & 0xaL;
        if (dirtyFlagsAndDiff3 != 0) {

                    // read (list) != (null)
            listNotNull = (list) != (null);
            if(dirtyFlagsAndDiff3 != 0) {
                if(listNotNull) {
                        // Bit 0x80 gates the emptiness check just below, so isEmpty is only called
                        // on a non-null list.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read !list.isEmpty()
            listNotEmpty = !((list != null) ? list.isEmpty() : false);
        }
        long dirtyFlagsAndDiff4 = dirtyFlags & 0xaL;
        // The list is shown only when it is non-null and has at least one item: null gives GONE,
        // an empty list gives GONE, and a list of three locations gives VISIBLE.
        if (dirtyFlagsAndDiff4 != 0) {

                    // read (list) != (null) ? !list.isEmpty() : false
            boolean showList = ((listNotNull) ? (listNotEmpty) : (false));
            if(dirtyFlagsAndDiff4 != 0) {
                if(showList) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            locationListVisibility = ((showList) ? (View.VISIBLE) : (View.GONE));
        }

        // Views are written only after every value is computed, and each group of views is touched
        // only when its mask matched above.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.btnConfirm, btnConfirmBackground);
            // Confirm is clickable exactly when a location is selected, which matches its green
            // background.
            this.btnConfirm.setClickable(selectInfoNotNull);
            ViewBindingAdapter.setBackground(this.btnOk, btnOkBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // btnOk and the two-button row take opposite values of the same flag, so exactly one
            // of them is visible.
            this.btnOk.setVisibility(isFirstViewGONEViewVISIBLE);
            this.llTwoButton.setVisibility(isFirstViewVISIBLEViewGONE);
            this.tvSubTitle.setVisibility(isFirstViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.locationList.setVisibility(locationListVisibility);
            // The list itself is handed to the RecyclerView under the same mask, including when it
            // is null.
            BindingRecyclerView.setModelList(this.locationList, list);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

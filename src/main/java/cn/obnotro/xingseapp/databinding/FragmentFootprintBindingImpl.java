/*
 * Binds a FootprintData object to the footprint screen's views. Setters and change callbacks set
 * bits in mDirtyFlags under the object's lock. executeBindings later takes and clears those bits
 * and refreshes only the views whose inputs changed. The toolbar binding, the item list, the user
 * footprint and the data object are watched as local fields 0 to 3, so a change to any of them
 * reaches onFieldChange and sets its own bit. The included toolbar binding is invalidated, given
 * the lifecycle owner and executed along with this one.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentFootprintBindingImpl extends FragmentFootprintBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 14 view slots. The root layout at slot 0 includes layout_toolbar, whose
        // binding lands in slot 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {cn.obnotro.xingseapp.R.layout.layout_toolbar});
        // Views that have ids but no binding expressions are found by id and put into slots 9 to
        // 13, which the constructor then passes on as plain view references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.frame_bottom, 9);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.line_view, 10);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.frame_main, 11);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.ll_message, 12);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_content, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentFootprintBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array using sIncludes and
        // sViewsWithIds; the private constructor then reads each view out of it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFootprintBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of watched local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[8]
            , (com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[7]
            );
        // Bound views carry tags from layout processing; these are cleared once the views have
        // been mapped.
        this.btnMakeFootprint.setTag(null);
        this.btnShare.setTag(null);
        this.btnShareOther.setTag(null);
        this.llOtherBottom.setTag(null);
        // The root and slot 5 have no field in the base class, so they are kept here; slot 5 is
        // always shown opposite to llOtherBottom.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.picList.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the initial all-ones value. Bit 0x20 is in every mask tested
                // in executeBindings, so the list, the own-based values and the footprint
                // visibilities are all recomputed.
                mDirtyFlags = 0x20L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if the included toolbar binding has pending
        // changes of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 418 is accepted; any other id returns false, telling the caller the
        // value was not applied.
        if (418 == variableId) {
            setData((com.mirivex.app.pages.footprint.FootprintData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.mirivex.app.pages.footprint.FootprintData Data) {
        // Registering the object as local field 3 makes its later property changes arrive in
        // onChangeData.
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is in all three inner masks, so a new data object recomputes the list, the
            // own-based values and the footprint visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler only sets a dirty bit and returns true when it takes the change, leaving
        // all view updates to executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeDataItemModelList((android.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeDataUserFootprint((com.mirivex.generatedAPI.api.model.UserFootprint) object, fieldId);
            case 3 :
                return onChangeData((com.mirivex.app.pages.footprint.FootprintData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // Bit 0x1 is outside every view mask in executeBindings, so a toolbar change leads only to
        // executeBindingsOn(naviBar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataItemModelList(android.databinding.ObservableList DataItemModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserFootprint(com.mirivex.generatedAPI.api.model.UserFootprint DataUserFootprint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.mirivex.app.pages.footprint.FootprintData Data, int fieldId) {
        // Id 0 means the whole object changed. Other ids map single properties to narrower bits:
        // 49 to 0x4, 421 to 0x10 and 332 to 0x2. For example, id 49 leaves dirtyFlags at 0x4,
        // which passes only the 0x2c test, so only the four footprint visibilities are reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 332) {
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
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        android.databinding.ObservableList DataItemModelList = null;
        // mData is read once, and every view group below uses this one snapshot.
        com.mirivex.app.pages.footprint.FootprintData Data = mData;
        com.mirivex.generatedAPI.api.model.UserFootprint DataUserFootprint = null;
        boolean DataNotOwn = false;
        boolean DataUserFootprintNotNull = false;
        boolean DataUserFootprintIsNull = false;
        int DataNotOwnViewVISIBLEViewGONE = 0;
        java.lang.String DataNotOwnBtnShareOtherText = null;
        int DataUserFootprintIsNullViewVISIBLEViewGONE = 0;
        int DataUserFootprintNotNullViewVISIBLEViewGONE = 0;
        int DataUserFootprintNotNullViewGONEViewVISIBLE = 0;
        int DataUserFootprintIsNullViewGONEViewVISIBLE = 0;

        // Mask 0x3e covers every bit except the toolbar's 0x1. Each inner mask picks one group:
        // 0x2a for the item list, 0x38 for the own-based values and 0x2c for the user footprint.
        if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x2aL) != 0) {

                if (Data != null) {
                    // read Data.itemModelList
                    DataItemModelList = Data.getItemModelList();
                }
                // Registering the list as local field 1 sends its changes through onFieldChange
                // case 1.
                updateRegistration(1, DataItemModelList);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read !Data.isOwn, a missing Data counts as not own
                DataNotOwn = (Data == null) || !Data.isOwn();
                if(DataNotOwn) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }

                // read !Data.isOwn ? VISIBLE : GONE
                DataNotOwnViewVISIBLEViewGONE = ((DataNotOwn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !Data.isOwn ? share to friends : show my footprint
                DataNotOwnBtnShareOtherText = ((DataNotOwn) ? ("\u5206\u4eab\u7ed9\u597d\u53cb") : ("\u6652\u6652\u6211\u7684\u8db3\u8ff9"));
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (Data != null) {
                    // read Data.userFootprint
                    DataUserFootprint = Data.getUserFootprint();
                }
                // As local field 2, the footprint's changes set bit 0x4. Its presence or absence
                // drives the four visibility ints below, which form two complementary pairs.
                updateRegistration(2, DataUserFootprint);

                // read Data.userFootprint != null
                DataUserFootprintNotNull = (DataUserFootprint) != (null);
                // read Data.userFootprint == null
                DataUserFootprintIsNull = (DataUserFootprint) == (null);
                if(DataUserFootprintNotNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                if(DataUserFootprintIsNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }

                // read Data.userFootprint != null ? VISIBLE : GONE
                DataUserFootprintNotNullViewVISIBLEViewGONE = ((DataUserFootprintNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Data.userFootprint != null ? GONE : VISIBLE
                DataUserFootprintNotNullViewGONEViewVISIBLE = ((DataUserFootprintNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Data.userFootprint == null ? GONE : VISIBLE
                DataUserFootprintIsNullViewGONEViewVISIBLE = ((DataUserFootprintIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Data.userFootprint == null ? VISIBLE : GONE
                DataUserFootprintIsNullViewVISIBLEViewGONE = ((DataUserFootprintIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each group of views is written under the same mask that computed its values, so a view
        // is only set from a value just computed in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnMakeFootprint.setVisibility(DataNotOwnViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnShareOther, DataNotOwnBtnShareOtherText);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // With no user footprint, btnShare and mboundView5 show while llOtherBottom and
            // webView are GONE; with a footprint, all four flip.
            this.btnShare.setVisibility(DataUserFootprintIsNullViewVISIBLEViewGONE);
            this.llOtherBottom.setVisibility(DataUserFootprintNotNullViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(DataUserFootprintNotNullViewGONEViewVISIBLE);
            this.webView.setVisibility(DataUserFootprintIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                // When Data is null the list stays null and is passed on as such.
                com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.setModelList(this.picList, DataItemModelList);
        }
        // Runs the toolbar binding's own pending work after this layout's views are set.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

/*
 * Keeps the daily sign calendar screen in step with a DailySignCalendarActivity.ViewModel. The vm,
 * the included toolbar binding and the vm's calendar item list are observed as local fields 0, 1
 * and 2, and each change callback sets one bit in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock and re-reads only the vm getters whose masks match. It then pushes the
 * values into the head and QR images, two text views, three visibility switches and the calendar
 * RecyclerView, and rebinds the included toolbar last through executeBindingsOn.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.mirivex.app.pages.sign.DailySignCalendarActivity;

public class ActivityDailySignCalendarBindingImpl extends ActivityDailySignCalendarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots, indices 0 to 13; the root at slot 0 includes layout_toolbar, and
        // that include's binding lands in slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {R.layout.layout_toolbar});
        // Views that have ids but no bound expression are mapped to slots 10 to 13, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.share_screenshot_container, 11);
        sViewsWithIds.put(R.id.calendar_container, 12);
        sViewsWithIds.put(R.id.btn_share, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Bit set of pending work: 0x1 vm replaced, 0x2 toolbar, 0x4 calendar items, 0x8 month, 0x10
     * desc, 0x20 head image, 0x40 screenshot state, 0x80 QR image, 0x100 full refresh. It starts
     * at -1, and every later read or write happens under this object's lock.
     */
    private long mDirtyFlags = -1;
    public ActivityDailySignCalendarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDailySignCalendarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[4]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[9]
            , (com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Once each view has been taken from the bindings array, its tag is cleared; the root is
        // tagged separately by setRootTag.
        this.ivHeadImage.setTag(null);
        this.ivQr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvCalendar.setTag(null);
        this.shareScreenshotBottom.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings pushes every value even before
        // a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every read mask in executeBindings, so this forces all
                // vm-derived values to be re-read. The toolbar keeps its own flags, so it has to
                // be invalidated separately.
                mDirtyFlags = 0x100L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has unprocessed bits or the included toolbar still has bits
            // of its own.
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
        // Only variable id 329 is accepted; any other id leaves state untouched and returns false,
        // so the caller can tell it was not handled.
        if (329 == variableId) {
            setVm((DailySignCalendarActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DailySignCalendarActivity.ViewModel Vm) {
        // Moves the property listener from the old vm to the new one under local field 0, so later
        // vm property changes arrive in onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so replacing the vm refreshes all bound views. With a
            // null vm, each value falls back to null or false, which gives the non-screenshot
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding shares the same lifecycle owner.
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id it was registered under; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((DailySignCalendarActivity.ViewModel) object, fieldId);
            case 1 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmCalendarItems((android.databinding.ObservableList<DailySignCalendarActivity.CalendarItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets the one bit whose mask re-reads that property. For example,
     * field 420 sets 0x20; 0x20 & 0x121 is non-zero but 0x20 & 0x141 is zero, so the next pass
     * reloads only the head image. Field 349 shares bit 0x4 with the list itself, so a replaced
     * list is re-read and re-registered.
     */
    private boolean onChangeVm(DailySignCalendarActivity.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 420) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 456) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toolbar change sets 0x2, which lies outside 0x1fd, so it causes no vm reads, only the
     * trailing executeBindingsOn(naviBar).
     */
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change inside the observed calendar list sets 0x4, so the next pass re-reads the list and
     * hands it to the RecyclerView again.
     */
    private boolean onChangeVmCalendarItems(android.databinding.ObservableList<DailySignCalendarActivity.CalendarItem> VmCalendarItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDesc = null;
        java.lang.String vmHeadImageUrl = null;
        boolean vmIsTakingScreenshot = false;
        int vmIsTakingScreenshotViewVISIBLEViewGONE = 0;
        java.lang.Object vmQrImage = null;
        int vmIsTakingScreenshotViewGONEViewVISIBLE = 0;
        DailySignCalendarActivity.ViewModel vm = mVm;
        java.lang.String vmMonth = null;
        int vmIsTakingScreenshotViewINVISIBLEViewVISIBLE = 0;
        android.databinding.ObservableList<DailySignCalendarActivity.CalendarItem> vmCalendarItems = null;

        // 0x1fd is every bit except the toolbar's 0x2, so a toolbar-only change skips all vm
        // reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if (((dirtyFlags & 0x121L) != 0)) {
                    if (vm != null) {
                        // read vm.headImageUrl
                        vmHeadImageUrl = vm.getHeadImageUrl();
                    }
            }
            // One read of isTakingScreenshot drives three visibilities. True gives mboundView7
            // GONE, mboundView8 INVISIBLE and the share bottom VISIBLE; false gives VISIBLE,
            // VISIBLE and GONE.
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (vm != null) {
                        // read vm.isTakingScreenshot
                        vmIsTakingScreenshot = vm.isTakingScreenshot();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(vmIsTakingScreenshot) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.isTakingScreenshot ? View.VISIBLE : View.GONE
                    vmIsTakingScreenshotViewVISIBLEViewGONE = ((vmIsTakingScreenshot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isTakingScreenshot ? View.GONE : View.VISIBLE
                    vmIsTakingScreenshotViewGONEViewVISIBLE = ((vmIsTakingScreenshot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.isTakingScreenshot ? View.INVISIBLE : View.VISIBLE
                    vmIsTakingScreenshotViewINVISIBLEViewVISIBLE = ((vmIsTakingScreenshot) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (vm != null) {
                        // read vm.qrImage
                        vmQrImage = vm.getQrImage();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (vm != null) {
                        // read vm.month
                        vmMonth = vm.getMonth();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (vm != null) {
                        // read vm.calendarItems
                        vmCalendarItems = vm.getCalendarItems();
                    }
                    // The list is registered under local field 2 each time it is read, so element
                    // changes in whichever list is current reach onChangeVmCalendarItems.
                    updateRegistration(2, vmCalendarItems);
            }
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (vm != null) {
                        // read vm.desc
                        vmDesc = vm.getDesc();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when a
        // value it shows was re-read in this pass.
        if ((dirtyFlags & 0x121L) != 0) {

            NPBindingImageView.setImageUrl(this.ivHeadImage, vmHeadImageUrl);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            NPBindingImageView.setImageUrl(this.ivQr, vmQrImage);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMonth);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDesc);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView7.setVisibility(vmIsTakingScreenshotViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(vmIsTakingScreenshotViewINVISIBLEViewVISIBLE);
            this.shareScreenshotBottom.setVisibility(vmIsTakingScreenshotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            BindingRecyclerView.setModelList(this.rvCalendar, vmCalendarItems);
        }
        // Runs the included toolbar's pending bindings on every pass, after this layout's own
        // views.
        executeBindingsOn(naviBar);
    }
}

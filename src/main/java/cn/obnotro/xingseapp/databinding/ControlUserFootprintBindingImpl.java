/*
 * Keeps the footprint card's views in step with five variables by way of a bit mask of pending
 * changes. Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears the mask under the object's lock, recomputes only the
 * values whose masks intersect it, and writes only the affected views. The UserFootprint object is
 * also observed through listener slot 0, so a change to its picture address or title triggers a
 * partial update without calling the setter again.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.formatter.DateTimeFormatter;
import com.mirivex.generatedAPI.api.model.UserFootprint;

public class ControlUserFootprintBindingImpl extends ControlUserFootprintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed in slots 7 to 13 of the
        // bindings array, while the bound views fill slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_area, 7);
        sViewsWithIds.put(R.id.ll_footprint, 8);
        sViewsWithIds.put(R.id.image_section, 9);
        sViewsWithIds.put(R.id.ll_img_num, 10);
        sViewsWithIds.put(R.id.tv_num, 11);
        sViewsWithIds.put(R.id.ll_sub, 12);
        sViewsWithIds.put(R.id.iv_btn_more, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Bit layout: 0x1 userFootprint, 0x2 userProfile, 0x4 isFirst, 0x8 month, 0x10 day, 0x20
     * picUrl, 0x40 title, 0x80 full refresh; the constructor's invalidateAll replaces this
     * all-ones start value with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlUserFootprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-slot array, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ControlUserFootprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots are reserved: 0 for the footprint and 1 for the profile, matching the
        // cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // The seven views from slots 0 to 6 have their tags cleared once mapped, and setRootTag
        // then marks the root as belonging to this binding.
        this.btnAddFootprint.setTag(null);
        this.itemImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView6.setTag(null);
        this.topLine.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some variable is set.
        invalidateAll();
    }

    /**
     * Assigning 0x80 rather than OR-ing it in is enough, because every mask tested in
     * executeBindings contains that bit, so one flag refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids are the generated BR constants for this layout's variables, and an unknown id returns
     * false so the caller knows the variable does not belong here. Month and day are cast to
     * Integer and unboxed, so a null for either throws NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setUserFootprint((UserFootprint) variable);
        }
        else if (365 == variableId) {
            setIsFirst((Boolean) variable);
        }
        else if (325 == variableId) {
            setMonth((Integer) variable);
        }
        else if (433 == variableId) {
            setDay((Integer) variable);
        }
        else if (335 == variableId) {
            setUserProfile((UserProfile.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserFootprint(@Nullable UserFootprint UserFootprint) {
        // Registers the footprint as the observable for slot 0, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, UserFootprint);
        this.mUserFootprint = UserFootprint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding itself; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setIsFirst(@Nullable Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(365);
        super.requestRebind();
    }
    public void setMonth(int Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }
    public void setDay(int Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(433);
        super.requestRebind();
    }
    public void setUserProfile(@Nullable UserProfile.ViewModel UserProfile) {
        // Only the reference is stored: executeBindings reads nothing from the profile, so no bit
        // is set and no rebind is requested.
        this.mUserProfile = UserProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserFootprint((UserFootprint) object, fieldId);
            case 1 :
                return onChangeUserProfile((UserProfile.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserFootprint(UserFootprint UserFootprint, int fieldId) {
        // fieldId 0 stands for a change to the whole object, so it sets the same bit as replacing
        // the footprint and refreshes both the image and the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // picUrl
            synchronized(this) {
                    // Example: a picUrl change sets 0x20; 0x20 & 0xa1 is nonzero, so the image
                    // reloads, while 0x20 & 0xc1 is zero and the title is left alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfile(UserProfile.ViewModel UserProfile, int fieldId) {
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
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserFootprint userFootprint = mUserFootprint;
        Boolean isFirst = mIsFirst;
        int month = mMonth;
        int day = mDay;
        java.lang.String userFootprintTitle = null;
        int isFirstViewVISIBLEViewGONE = 0;
        java.lang.String monthToCNMonth0 = null;
        java.lang.String userFootprintPicUrl = null;
        java.lang.String daySJavaLangStringValueOfStringInt = null;
        int isFirstViewINVISIBLEViewVISIBLE = 0;

        // This outer test is the union of the title mask 0xc1 and the image mask 0xa1, so the
        // footprint is read only when one of them needs it.
        if ((dirtyFlags & 0xe1L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // A null footprint leaves title and address null, which clears the title text and
                // passes null to the image loader.
                if (userFootprint != null) {
                    userFootprintTitle = userFootprint.getTitle();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (userFootprint != null) {
                    userFootprintPicUrl = userFootprint.getPicUrl();
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // safeUnbox turns a null isFirst into false, so an unset value hides the add button
            // and shows the top line.
            boolean isFirstUnboxed = ViewDataBinding.safeUnbox(isFirst);
            if (isFirstUnboxed) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            // the add button shows only on the first entry, where the top line is hidden
            isFirstViewVISIBLEViewGONE = isFirstUnboxed ? View.VISIBLE : View.GONE;
            isFirstViewINVISIBLEViewVISIBLE = isFirstUnboxed ? View.INVISIBLE : View.VISIBLE;
        }
        // Example: setMonth sets 0x8; 0x8 & 0x88 is nonzero, so the month text is rebuilt, while
        // 0x8 & 0x90 is zero and the day text keeps its value.
        if ((dirtyFlags & 0x88L) != 0) {
            monthToCNMonth0 = DateTimeFormatter.toCNMonth(month);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            daySJavaLangStringValueOfStringInt = java.lang.String.valueOf(day);
        }

        // Views are written only after every value is computed, each under the same mask that
        // produced its value, so a view never gets a value left over from its null default.
        if ((dirtyFlags & 0x84L) != 0) {
            this.btnAddFootprint.setVisibility(isFirstViewVISIBLEViewGONE);
            this.topLine.setVisibility(isFirstViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            NPBindingImageView.setImageUrl(this.itemImage, userFootprintPicUrl);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // mboundView5 shows the day number, while mboundView6 shows the month text produced by
            // DateTimeFormatter.toCNMonth.
            TextViewBindingAdapter.setText(this.mboundView5, daySJavaLangStringValueOfStringInt);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, monthToCNMonth0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, userFootprintTitle);
        }
    }
}

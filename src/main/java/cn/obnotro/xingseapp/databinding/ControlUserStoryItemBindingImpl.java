/*
 * Fills one list row with a date column, made from a month and a day, and a card built from an
 * Item: a picture, a display name, a status or view-count text, a description, a row of item names
 * and a row of comments. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. The Item is also registered as observable slot 0, so its property changes reach
 * onFieldChange, which sets finer bits. executeBindings takes and clears the flags under the lock,
 * works out only the expressions whose masks overlap those flags, and writes the results to the
 * views. Every mask built from setter or field bits also contains 0x10000, so invalidateAll
 * refreshes everything.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension;
import com.obnotro.npuitoolkit.viewgroup.ViewModelInfoProvider;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.formatter.DateTimeFormatter;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;

import java.util.List;

public class ControlUserStoryItemBindingImpl extends ControlUserStoryItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id. Each gets a fixed slot
        // from 12 to 17 in the array that mapBindings fills, and the constructor reads those slots
        // back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_area, 12);
        sViewsWithIds.put(R.id.ll_story_item, 13);
        sViewsWithIds.put(R.id.image_section, 14);
        sViewsWithIds.put(R.id.item_image_mask, 15);
        sViewsWithIds.put(R.id.ll_des, 16);
        sViewsWithIds.put(R.id.iv_btn_more, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ControlUserStoryItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 18 views, indexed 0 to 17,
        // from the layout's binding slots and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ControlUserStoryItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 holds the Item, and slot 1 is the slot
        // that onFieldChange routes to onChangeUserProfile.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (org.apmem.tools.layouts.FlowLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (org.apmem.tools.layouts.FlowLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the tag free for other uses.
        this.comments.setTag(null);
        this.itemDisplayName.setTag(null);
        this.itemImage.setTag(null);
        this.itemNames.setTag(null);
        this.llItemMain.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView6.setTag(null);
        // setRootTag links the root view to this binding so it can be looked up from the view
        // later.
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with only the full-refresh bit
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing throws away any finer bits, which add nothing once
                // the full-refresh bit is set.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags, and again after any
     * setter call or observed change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable to its typed setter by its numeric binding id. An unknown id returns false
     * so the caller knows the variable is not part of this layout. A value of the wrong type
     * throws ClassCastException, and a null Integer for month or day fails when it is unboxed into
     * the int parameter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            setItem((Item) variable);
        }
        else if (365 == variableId) {
            setIsFirst((Boolean) variable);
        }
        else if (325 == variableId) {
            setMonth((Integer) variable);
        }
        else if (379 == variableId) {
            setCommentsProvider((ViewModelInfoProvider) variable);
        }
        else if (339 == variableId) {
            setItemNameProvider((ViewModelInfoProvider) variable);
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

    /**
     * updateRegistration moves observable slot 0 from the previous Item to this one, so only the
     * current Item's changes reach onFieldChange. notifyPropertyChanged informs listeners on this
     * binding, and requestRebind schedules executeBindings.
     */
    public void setItem(@Nullable Item Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    /**
     * The plain setters only store the value and set one bit: isFirst sets 0x4, month 0x8,
     * commentsProvider 0x10, itemNameProvider 0x20 and day 0x40. None of these values is
     * registered for change events.
     */
    public void setIsFirst(@Nullable Boolean isFirst) {
        this.mIsFirst = isFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(365);
        super.requestRebind();
    }
    public void setMonth(int month) {
        this.mMonth = month;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }
    public void setCommentsProvider(@Nullable ViewModelInfoProvider commentsProvider) {
        this.mCommentsProvider = commentsProvider;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }
    public void setItemNameProvider(@Nullable ViewModelInfoProvider itemNameProvider) {
        this.mItemNameProvider = itemNameProvider;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(339);
        super.requestRebind();
    }
    public void setDay(int day) {
        this.mDay = day;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(433);
        super.requestRebind();
    }
    public void setUserProfile(@Nullable UserProfile.ViewModel userProfile) {
        this.mUserProfile = userProfile;
    }

    /**
     * localFieldId selects the registration slot and fieldId the property that changed. Returning
     * true makes the binding schedule a rebind, while false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Item) object, fieldId);
            case 1 :
                return onChangeUserProfile((UserProfile.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole Item changed and sets 0x1, which every Item-dependent mask
     * contains. Each other id sets one bit that appears only in the masks that read that property.
     * For example, id 87 sets 0x2000, which appears only in 0x12001 and the outer 0x1ffb1, so only
     * the description is read again.
     */
    private boolean onChangeItem(Item Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfile(UserProfile.ViewModel UserProfileViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so any change that arrives during the
        // bind sets fresh bits for the next pass. The local copy then gains bits above 0x10000
        // that record which side of each condition was taken. Later steps test those bits, so a
        // getter runs only when its result is actually used.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item item = mItem;
        Boolean isFirst = mIsFirst;
        int month = mMonth;
        ViewModelInfoProvider commentsProvider = mCommentsProvider;
        ViewModelInfoProvider itemNameProvider = mItemNameProvider;
        int day = mDay;
        String itemDescription = null;
        boolean isItemStatusLabelStatusEQUALS2 = false;
        boolean isItemStatusLabelStatusEQUALS0 = false;
        int view5Visibility = 0;
        List<Comment> itemComments = null;
        String itemThumbnail = null;
        boolean thumbnailIsNotNull = false;
        List<ItemName> itemItemNames = null;
        int itemNamesCountFlag = 0;
        int view1Visibility = 0;
        int view2Visibility = 0;
        String bindingMonthIntCnMonthString = null;
        String bindingDayString = null;
        String itemPicUrl = null;
        Integer itemDisplayViewTimes = null;
        boolean displayViewTimesIsNotNull = false;
        String itemName = null;
        boolean itemNameNull = false;
        String imageUrl = null;
        String itemName1 = null;
        String displayViewTimesString = null;
        String itemDisplayNameText = null;
        String displayViewTimesText = null;
        String statusText = null;

        // 0x1ffb1 collects every bit whose expressions read the Item or the two providers. If none
        // of them is set, no Item getter runs and the related locals stay null, false or 0.
        if ((dirtyFlags & 0x1ffb1L) != 0) {
            if ((dirtyFlags & 0x12001L) != 0) {
                if (item != null) {
                    itemDescription = item.getDesc();
                }
            }
            if ((dirtyFlags & 0x11e01L) != 0) {
                Integer itemStatus1 = null;
                if (item != null) {
                    itemStatus1 = item.getStatus();
                }
                // safeUnbox turns a null status, or a null Item, into 0, so such an entry takes
                // the status-0 branch and gets the placeholder name.
                int itemStatus = ViewDataBinding.safeUnbox(itemStatus1);
                if ((dirtyFlags & 0x11201L) != 0) {
                    isItemStatusLabelStatusEQUALS2 = itemStatus == 2;
                    if ((dirtyFlags & 0x10201L) != 0) {
                        if (isItemStatusLabelStatusEQUALS2) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    // 0x4000000 marks status 2 and 0x2000000 marks any other status. Only the
                    // second leads to the view-count read further down, because status 2 shows a
                    // fixed message instead.
                    if (isItemStatusLabelStatusEQUALS2) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                    if ((dirtyFlags & 0x10201L) != 0) {
                        // For example, status 2 hides mboundView5 with GONE, while any other
                        // status, including a missing one, shows it.
                        view5Visibility = isItemStatusLabelStatusEQUALS2 ? View.GONE : View.VISIBLE;
                    }
                }
                if ((dirtyFlags & 0x10e01L) != 0) {
                    // Status 0 sets 0x40000. Any other status sets 0x20000, which later enables
                    // the name lookup, so the name getters never run for status 0.
                    isItemStatusLabelStatusEQUALS0 = itemStatus == 0;
                    if (isItemStatusLabelStatusEQUALS0) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18011L) != 0) {
                if (item != null) {
                    itemComments = item.getComments();
                }
            }
            if ((dirtyFlags & 0x10181L) != 0) {
                if (item != null) {
                    itemThumbnail = item.getThumbnail();
                }
                // A non-null thumbnail sets 0x10000000, even when it is an empty string. A null
                // thumbnail sets 0x8000000, the only case in which getPicUrl is called.
                thumbnailIsNotNull = itemThumbnail != null;
                if (thumbnailIsNotNull) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x14021L) != 0) {
                if (item != null) {
                    itemItemNames = item.getItemNames();
                }
                if ((dirtyFlags & 0x14001L) != 0) {
                    // A null list counts as zero entries, so the names row is GONE for both a null
                    // and an empty list. A list of 3 names makes it VISIBLE.
                    boolean itemNamesCountIsZero = (itemItemNames != null ? itemItemNames.size() : 0) == 0;
                    if (itemNamesCountIsZero) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                    itemNamesCountFlag = itemNamesCountIsZero ? View.GONE : View.VISIBLE;
                }
            }
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            // A null isFirst unboxes to false. When true, mboundView1 is VISIBLE and mboundView2
            // is INVISIBLE but keeps its space. When false, mboundView1 is GONE and mboundView2 is
            // VISIBLE.
            boolean isFirstValue = ViewDataBinding.safeUnbox(isFirst);
            if (isFirstValue) {
                dirtyFlags |= 0x1000000L;
                dirtyFlags |= 0x400000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
                dirtyFlags |= 0x200000000L;
            }
            view2Visibility = isFirstValue ? View.INVISIBLE : View.VISIBLE;
            view1Visibility = isFirstValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            bindingMonthIntCnMonthString = DateTimeFormatter.toCNMonth(month);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            // The day is shown as plain digits with no padding, so 7 becomes "7".
            bindingDayString = Integer.toString(day);
        }
        // 0xa020000 combines three branch bits set above: a null thumbnail, a status other than 2
        // and a status other than 0. Each read below happens only when an earlier result needs it.
        if ((dirtyFlags & 0xa020000L) != 0) {
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (item != null) {
                    itemPicUrl = item.getPicUrl();
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (item != null) {
                    itemDisplayViewTimes = item.getDisplayViewTimes();
                }
                // A null view count sets 0x20000000 so the text falls back to "0". A present count
                // sets 0x40000000, which triggers its conversion to a string.
                displayViewTimesIsNotNull = itemDisplayViewTimes != null;
                if (displayViewTimesIsNotNull) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (item != null) {
                    itemName = item.getName();
                }
                // A null name sets 0x100000, which makes getName1 run below as the fallback.
                // Otherwise the value from getName is used.
                itemNameNull = itemName == null;
                if (itemNameNull) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // prefer the thumbnail, fall back to the full picture
        if ((dirtyFlags & 0x10181L) != 0) {
            imageUrl = thumbnailIsNotNull ? itemThumbnail : itemPicUrl;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (item != null) {
                itemName1 = item.getName1();
            }
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            displayViewTimesString = String.valueOf(ViewDataBinding.safeUnbox(itemDisplayViewTimes));
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // For example, status 1 with getName() null and getName1() "Rose" gives "Rose". For
            // status 0 this line is skipped, and the placeholder below sets the text.
            itemDisplayNameText = itemNameNull ? itemName1 : itemName;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // For example, a view count of 12 gives "12" and a null count gives "0".
            displayViewTimesText = displayViewTimesIsNotNull ? displayViewTimesString : "0";
        }
        if ((dirtyFlags & 0x10e01L) != 0) {
            // items with status 0 are not identified yet
            if (isItemStatusLabelStatusEQUALS0) {
                itemDisplayNameText = "未鉴定";
            }
        }
        else {
            // This branch runs only when neither the Item bits nor the full-refresh bit are set.
            // The setText below uses the same mask, so this null is never written to the view.
            itemDisplayNameText = null;
        }
        if ((dirtyFlags & 0x11201L) != 0) {
            // For example, status 2 with 40 views shows the resource text instead of "40".
            statusText = isItemStatusLabelStatusEQUALS2 ? mboundView6.getResources().getString(R.string.text_not_confirm_plant_name_yet) : displayViewTimesText;
        }
        if ((dirtyFlags & 0x18011L) != 0) {
            // The list and its provider are passed together, so a change to either one repeats
            // this call: 0x8000 or 0x1 for the comments, 0x10 for the provider.
            ViewGroupBindingExtension.setViewGroupModels(this.comments, itemComments, commentsProvider);
        }
        if ((dirtyFlags & 0x10e01L) != 0) {
            TextViewBindingAdapter.setText(this.itemDisplayName, itemDisplayNameText);
        }
        if ((dirtyFlags & 0x10181L) != 0) {
            NPBindingImageView.setImageUrl(this.itemImage, imageUrl);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            this.itemNames.setVisibility(itemNamesCountFlag);
        }
        if ((dirtyFlags & 0x14021L) != 0) {
            ViewGroupBindingExtension.setViewGroupModels(this.itemNames, itemItemNames, itemNameProvider);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            this.mboundView1.setVisibility(view1Visibility);
            this.mboundView2.setVisibility(view2Visibility);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, bindingDayString);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, bindingMonthIntCnMonthString);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            this.mboundView5.setVisibility(view5Visibility);
        }
        if ((dirtyFlags & 0x11201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, statusText);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

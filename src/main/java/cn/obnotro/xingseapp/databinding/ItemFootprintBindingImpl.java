/*
 * Fills a footprint list row from an ItemModel and a FootprintData: the picture, the name, the
 * upload time, a selection-count button, the picture frame's clickability with an overlay view,
 * and either the city text or a write-location prompt. Three observables are watched: the model's
 * current Item in slot 0, the ItemModel in slot 1 and the FootprintData in slot 2. Setters and
 * change callbacks set bits 0 to 10 of mDirtyFlags, as listed at the end of the class.
 * executeBindings adds branch bits above bit 10 while it computes values, then writes only the
 * views whose inputs are dirty.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.footprint.FootprintData;
import com.mirivex.app.pages.footprint.ItemModel;
import com.mirivex.app.util.formatter.DataBindingFormatter;
import com.mirivex.generatedAPI.api.model.Item;

public class ItemFootprintBindingImpl extends ItemFootprintBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // frame_city has no binding expression, so it is mapped by id alone, to slot 9.
        sViewsWithIds.put(R.id.frame_city, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ItemFootprintBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots: 0 is the RelativeLayout root, 3 is a plain View shown over the
        // picture, and the rest are the views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFootprintBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.btnSelect.setTag(null);
        this.framePic.setTag(null);
        this.itemPic.setTag(null);
        this.llWriteLocation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCity.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the invalidate-all bit, and every mask tested against bits 0 to 10 in
                // executeBindings includes it, so a full invalidation rewrites every view.
                mDirtyFlags = 0x400L;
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
        // The two accepted ids are the same values the setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (326 == variableId) {
            setItemModel((ItemModel) variable);
        }
        else if (418 == variableId) {
            setData((FootprintData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable ItemModel ItemModel) {
        // Slot 1 follows the ItemModel itself; the Item inside it is registered separately in
        // executeBindings because the model can hand out a different Item.
        updateRegistration(1, ItemModel);
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable FootprintData Data) {
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls: 0 for the Item, 1 for the
        // ItemModel and 2 for the FootprintData.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelItem((Item) object, fieldId);
            case 1 :
                return onChangeItemModel((ItemModel) object, fieldId);
            case 2 :
                return onChangeData((FootprintData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelItem(Item ItemModelItem, int fieldId) {
        // Each accepted field id sets one bit from the flag mapping: the whole item, thumbnail,
        // picUrl, name or uploadDateDescription; an unknown id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModel(ItemModel ItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 143) {
            // This id sets the itemModel.item bit, not a model bit, so the next bind fetches the
            // Item again and moves the slot 0 listener to it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(FootprintData Data, int fieldId) {
        // Only a whole-object change and data.otherCanClick matter here, and both feed the picture
        // frame's clickability.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock; the branch bits added below exist
            // only in this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel itemModel = mItemModel;
        FootprintData data = mData;
        Item itemModelItem = null;
        java.lang.String itemModelItemThumbnail = null;
        boolean itemModelItemThumbnailJavaLangObjectNull = false;
        java.lang.String itemModelItemPicUrl = null;
        java.lang.String itemPicImageUrl = null;
        java.lang.String itemModelItemUploadDateDescription = null;
        java.lang.String itemModelItemName = null;
        int itemModelSelectNum = 0;
        boolean itemModelSelectNumInt0 = false;
        boolean itemModelSelectNumNot0 = false;
        java.lang.String stringValueOfItemModelSelectNum = null;
        java.lang.String btnSelectText = null;
        java.lang.String itemModelLocationDes = null;
        boolean textUtilsIsEmptyItemModelLocationDes = false;
        int llWriteLocationVisibility = 0;
        int tvCityVisibility = 0;
        boolean dataOtherCanClick = false;
        boolean itemModelSelectNumInt0DataOtherCanClick = false;
        boolean framePicClickable = false;
        int mboundView3Visibility = 0;

        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x47b covers the Item and its four fields, plus itemModel and invalidate-all. The
            // Item is fetched and registered in slot 0 even when it is null, so listening always
            // follows whatever Item the model holds now.
            if ((dirtyFlags & 0x47bL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.item
                        itemModelItem = itemModel.getItem();
                    }
                    updateRegistration(0, itemModelItem);

                if ((dirtyFlags & 0x41bL) != 0) {

                        if (itemModelItem != null) {
                            // read itemModel.item.thumbnail
                            itemModelItemThumbnail = itemModelItem.getThumbnail();
                        }

                        // read itemModel.item.thumbnail == null
                        itemModelItemThumbnailJavaLangObjectNull = (itemModelItemThumbnail) == (null);
                    // A null thumbnail sets 0x400000, which later makes the bind read picUrl as a
                    // fallback. For example, a null thumbnail and a picUrl of "a.jpg" give the
                    // image URL "a.jpg"; a non-null thumbnail is used as is.
                    if (itemModelItemThumbnailJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x443L) != 0) {

                        if (itemModelItem != null) {
                            // read itemModel.item.uploadDateDescription
                            itemModelItemUploadDateDescription = itemModelItem.getUploadDateDescription();
                        }
                }
                if ((dirtyFlags & 0x423L) != 0) {

                        if (itemModelItem != null) {
                            // read itemModel.item.name
                            itemModelItemName = itemModelItem.getName();
                        }
                }
            }
            // 0x686 covers every input to the count button and clickability: itemModel, data,
            // selectNum, data.otherCanClick and invalidate-all. A null model counts as a selection
            // count of 0.
            if ((dirtyFlags & 0x686L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.selectNum
                        itemModelSelectNum = itemModel.getSelectNum();
                    }

                    if ((dirtyFlags & 0x482L) != 0) {
                        // read itemModel.selectNum != 0
                        itemModelSelectNumNot0 = (itemModelSelectNum) != (0);
                    }

                    // read itemModel.selectNum == 0
                    itemModelSelectNumInt0 = (itemModelSelectNum) == (0);
                // A zero count sets 0x40000, the bit that gates reading data.otherCanClick further
                // down.
                if (itemModelSelectNumInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // Within the button's mask 0x482, a non-zero count sets 0x80000, so the count's
                // text is built only when it will be shown.
                if ((dirtyFlags & 0x482L) != 0) {
                    if (itemModelSelectNumInt0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.locationDes
                        itemModelLocationDes = itemModel.getLocationDes();
                    }

                    // read TextUtils.isEmpty(itemModel.locationDes)
                    textUtilsIsEmptyItemModelLocationDes = TextUtils.isEmpty(itemModelLocationDes);
                // An empty or null locationDes shows the write-location prompt and hides the city.
                // A non-empty one does the reverse: "Paris" makes tvCity VISIBLE and
                // llWriteLocation GONE.
                if (textUtilsIsEmptyItemModelLocationDes) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }

                    // read TextUtils.isEmpty(itemModel.locationDes) ? View.VISIBLE : View.GONE
                    llWriteLocationVisibility = ((textUtilsIsEmptyItemModelLocationDes) ? (View.VISIBLE) : (View.GONE));
                    // read TextUtils.isEmpty(itemModel.locationDes) ? View.GONE : View.VISIBLE
                    tvCityVisibility = ((textUtilsIsEmptyItemModelLocationDes) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                // read String.valueOf(itemModel.selectNum)
                stringValueOfItemModelSelectNum = java.lang.String.valueOf(itemModelSelectNum);
        }
        if ((dirtyFlags & 0x400000L) != 0) {

                if (itemModelItem != null) {
                    // read itemModel.item.picUrl
                    itemModelItemPicUrl = itemModelItem.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                // A null data leaves otherCanClick false, so an unselected row cannot become
                // clickable this way.
                if (data != null) {
                    // read data.otherCanClick
                    dataOtherCanClick = data.isOtherCanClick();
                }
        }

        if ((dirtyFlags & 0x686L) != 0) {

                // read itemModel.selectNum == 0 ? data.otherCanClick : false
                itemModelSelectNumInt0DataOtherCanClick = ((itemModelSelectNumInt0) ? (dataOtherCanClick) : (false));
            // When this value is false, 0x8000 is set so that selectNumNot0 is computed below as
            // the fallback for clickability.
            if (itemModelSelectNumInt0DataOtherCanClick) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // For example, a count of 0 gives an empty label, and a count of 3 took the 0x80000
        // branch, so the label is "3".
        if ((dirtyFlags & 0x482L) != 0) {

                // read itemModel.selectNum == 0 ? "" : String.valueOf(itemModel.selectNum)
                btnSelectText = ((itemModelSelectNumInt0) ? ("") : (stringValueOfItemModelSelectNum));
        }
        if ((dirtyFlags & 0x41bL) != 0) {

                // read itemModel.item.thumbnail == null ? itemModel.item.picUrl : itemModel.item.thumbnail
                itemPicImageUrl = ((itemModelItemThumbnailJavaLangObjectNull) ? (itemModelItemPicUrl) : (itemModelItemThumbnail));
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read itemModel.selectNum != 0
                itemModelSelectNumNot0 = (itemModelSelectNum) != (0);
        }
        // Traced: a count of 3 makes the value above false, so clickability falls back to count !=
        // 0, which is true, and the overlay is GONE. A count of 0 with otherCanClick false gives
        // false both times, so the frame is not clickable and the overlay is VISIBLE.
        if ((dirtyFlags & 0x686L) != 0) {

                // clickable when data.otherCanClick applies to an unselected item, or when the item is selected
                framePicClickable = ((itemModelSelectNumInt0DataOtherCanClick) ? (true) : (itemModelSelectNumNot0));
            if (framePicClickable) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

                // the overlay is hidden for clickable items
                mboundView3Visibility = ((framePicClickable) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x482L) != 0) {

            // The label and the select state both derive from the same count, so they are always
            // written together.
            TextViewBindingAdapter.setText(this.btnSelect, btnSelectText);
            DataBindingFormatter.setSelect(this.btnSelect, itemModelSelectNumNot0);
        }
        if ((dirtyFlags & 0x686L) != 0) {

            this.framePic.setClickable(framePicClickable);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x41bL) != 0) {

            NPBindingImageView.setImageUrl(this.itemPic, itemPicImageUrl);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.llWriteLocation.setVisibility(llWriteLocationVisibility);
            // tvCity gets the raw locationDes even when it is empty, because the visibility set on
            // the next line hides the view in that case.
            TextViewBindingAdapter.setText(this.tvCity, itemModelLocationDes);
            this.tvCity.setVisibility(tvCityVisibility);
        }
        if ((dirtyFlags & 0x423L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, itemModelItemName);
        }
        if ((dirtyFlags & 0x443L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, itemModelItemUploadDateDescription);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.item
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): data
        flag 3 (0x8L): itemModel.item.thumbnail
        flag 4 (0x10L): itemModel.item.picUrl
        flag 5 (0x20L): itemModel.item.name
        flag 6 (0x40L): itemModel.item.uploadDateDescription
        flag 7 (0x80L): itemModel.selectNum
        flag 8 (0x100L): itemModel.locationDes
        flag 9 (0x200L): data.otherCanClick
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}

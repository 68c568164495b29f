/*
 * Binds a TravelScenic model to a card that shows its name, its description, up to three thumbnail
 * images and a footer text. setTravelScenic and the change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, works out from the
 * flower image list which images exist, and writes only the views whose inputs changed. The scenic
 * object and the first three images are observed separately, so a change inside one image
 * refreshes only that image.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.generatedAPI.api.model.FlowerImage;
import com.mirivex.generatedAPI.api.model.TravelScenic;

import java.util.List;

public class ControlNearbyTravelScenicCardBindingImpl extends ControlNearbyTravelScenicCardBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ll_main_container is listed here. It sits at slot 7 of the bindings array and is
        // handed to the base class, while slots 0 to 6 hold the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_main_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView3;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView4;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Pending-change bits: 0x1, 0x4 and 0x8 mark changes in the images at indexes 1, 2 and 0. 0x2
     * marks a new or wholly changed scenic, 0x10, 0x20 and 0x40 mark changes to its fields 82, 87
     * and 80, and 0x80 marks a full invalidation. Higher bits only record, inside executeBindings,
     * which branch each condition took.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlNearbyTravelScenicCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one for each view in the layout including ll_main_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ControlNearbyTravelScenicCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed objects, matching local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x80 replaces any other bits, and every mask tested in executeBindings
                // includes 0x80, so each view is rewritten on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 298 belongs to this layout. Any other id leaves the binding unchanged
        // and returns false, so the caller can tell it was not accepted.
        if (298 == variableId) {
            setTravelScenic((com.mirivex.generatedAPI.api.model.TravelScenic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTravelScenic(@Nullable com.mirivex.generatedAPI.api.model.TravelScenic TravelScenic) {
        // Registering the scenic under local id 1 makes its later property changes arrive through
        // onFieldChange case 1.
        updateRegistration(1, TravelScenic);
        this.mTravelScenic = TravelScenic;
        synchronized(this) {
            // 0x2 is part of every mask in executeBindings, so a new scenic refreshes all views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the local id its object was registered under: 1 is the scenic,
        // and 3, 0 and 2 are its images at list indexes 0, 1 and 2. Unknown ids return false and
        // mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTravelScenicFlowerImagesGetInt1((com.mirivex.generatedAPI.api.model.FlowerImage) object, fieldId);
            case 1 :
                return onChangeTravelScenic((com.mirivex.generatedAPI.api.model.TravelScenic) object, fieldId);
            case 2 :
                return onChangeTravelScenicFlowerImagesGetInt2((com.mirivex.generatedAPI.api.model.FlowerImage) object, fieldId);
            case 3 :
                return onChangeTravelScenicFlowerImagesGetInt0((com.mirivex.generatedAPI.api.model.FlowerImage) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled. Its bit 0x1 falls in the 0xcf and 0xc3 masks, so the list is
     * re-read and only the second image's URL is rewritten.
     */
    private boolean onChangeTravelScenicFlowerImagesGetInt1(com.mirivex.generatedAPI.api.model.FlowerImage TravelScenicFlowerImagesGetInt1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole object (0x2), while fields 82, 87 and 80 set narrower bits. For
     * example, a change to field 82 sets 0x10, which passes only the 0x92 mask and rewrites just
     * the name text.
     */
    private boolean onChangeTravelScenic(com.mirivex.generatedAPI.api.model.TravelScenic TravelScenic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 passes the 0xcf and 0xc6 masks only, so just the third image's URL is rewritten.
     */
    private boolean onChangeTravelScenicFlowerImagesGetInt2(com.mirivex.generatedAPI.api.model.FlowerImage TravelScenicFlowerImagesGetInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 passes the 0xcf and 0xca masks only, so just the first image's URL is rewritten.
     */
    private boolean onChangeTravelScenicFlowerImagesGetInt0(com.mirivex.generatedAPI.api.model.FlowerImage TravelScenicFlowerImagesGetInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int travelScenicFlowerImagesSize = 0;
        java.lang.String travelScenicName = null;
        java.lang.String travelScenicDesc = null;
        List<FlowerImage> travelScenicFlowerImages = null;
        boolean travelScenicFlowerImagesIsEmpty = false;
        boolean travelScenicFlowerImagesNotEmpty = false;
        java.lang.String moreScenicText = null;
        int firstImageVisibility = 0;
        int secondImageVisibility = 0;
        int thirdImageVisibility = 0;
        boolean hasSecondImage = false;
        boolean hasThirdImage = false;
        FlowerImage travelScenicFlowerImagesGetInt0 = null;
        FlowerImage travelScenicFlowerImagesGetInt1 = null;
        FlowerImage travelScenicFlowerImagesGetInt2 = null;
        java.lang.String travelScenicFlowerImagesGetInt0ThumbnailUrl = null;
        java.lang.String travelScenicFlowerImagesGetInt1ThumbnailUrl = null;
        java.lang.String travelScenicFlowerImagesGetInt2ThumbnailUrl = null;
        java.lang.String firstImageUrl = null;
        java.lang.String secondImageUrl = null;
        java.lang.String thirdImageUrl = null;
        // Reading the field once keeps the whole pass on one scenic even if the setter runs
        // meanwhile.
        TravelScenic travelScenic = mTravelScenic;

        if ((dirtyFlags & 0xffL) != 0) {


            // The list is re-read for any pending change except those to fields 82 and 87. Its
            // emptiness decides the footer text and the first image's visibility, and it gates the
            // size and index reads below.
            if ((dirtyFlags & 0xcfL) != 0) {
                if (travelScenic != null) {
                    // read TravelScenic.flowerImages
                    travelScenicFlowerImages = travelScenic.getFlowerImages();
                }


                // read CommonUtils.isEmptyList(TravelScenic.flowerImages)
                travelScenicFlowerImagesIsEmpty = CommonUtils.isEmptyList(travelScenicFlowerImages);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(travelScenicFlowerImagesIsEmpty) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // An empty list gives the text_more_scenic_detail string and makes image 0
                // INVISIBLE, which keeps its space in the layout. A non-empty list gives
                // text_more_scenic_hot_plants and shows the image.
                if((dirtyFlags & 0xc2L) != 0) {
                    // read CommonUtils.isEmptyList(TravelScenic.flowerImages) ? text_more_scenic_detail : text_more_scenic_hot_plants
                    moreScenicText = ((travelScenicFlowerImagesIsEmpty) ? (mboundView6.getResources().getString(R.string.text_more_scenic_detail)) : (mboundView6.getResources().getString(R.string.text_more_scenic_hot_plants)));
                    // read CommonUtils.isEmptyList(TravelScenic.flowerImages) ? View.INVISIBLE : View.VISIBLE
                    firstImageVisibility = ((travelScenicFlowerImagesIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }

                travelScenicFlowerImagesNotEmpty = !travelScenicFlowerImagesIsEmpty;
                // Bits 0x800, 0x20000 and 0x80000 are set only for a non-empty list, and they gate
                // the size read and the read of index 0 below.
                if((dirtyFlags & 0xc3L) != 0) {
                    if(travelScenicFlowerImagesNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc6L) != 0) {
                    if(travelScenicFlowerImagesNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xcaL) != 0) {
                    if(travelScenicFlowerImagesNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }

            // The description is read only under the 0xa2 bits and the name only under 0x92, so a
            // change to field 87 or 82 touches just one text.
            if ((dirtyFlags & 0xa2L) != 0) {


                if (travelScenic != null) {
                    // read TravelScenic.desc
                    travelScenicDesc = travelScenic.getDesc();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {


                if (travelScenic != null) {
                    // read TravelScenic.name
                    travelScenicName = travelScenic.getName();
                }
            }
        }

        // For example, with two images after a full invalidation the size is 2: hasThirdImage is 2
        // > 2, false, and hasSecondImage is 2 > 1, true.
        if ((dirtyFlags & 0x20800L) != 0) {
            if (travelScenicFlowerImages != null) {
                // read TravelScenic.flowerImages.size()
                travelScenicFlowerImagesSize = travelScenicFlowerImages.size();
            }
            if((dirtyFlags & 0x20000L) != 0) {
                hasThirdImage = travelScenicFlowerImagesSize > 2;
            }
            if((dirtyFlags & 0x800L) != 0) {
                hasSecondImage = travelScenicFlowerImagesSize > 1;
            }
        }
        // Index 0 is registered under local id 3, so later changes to that image set 0x8 and
        // refresh only the first image's URL.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (travelScenicFlowerImages != null) {
                // read TravelScenic.flowerImages[0]
                travelScenicFlowerImagesGetInt0 = travelScenicFlowerImages.get(0);
            }
            updateRegistration(3, travelScenicFlowerImagesGetInt0);
            if (travelScenicFlowerImagesGetInt0 != null) {
                // read TravelScenic.flowerImages[0].thumbnailUrl
                travelScenicFlowerImagesGetInt0ThumbnailUrl = travelScenicFlowerImagesGetInt0.getThumbnailUrl();
            }
        }
        // An empty list forces hasSecondImage false. The result then selects 0x200000, which
        // allows index 1 to be read, or 0x100000, and sets the second image's visibility.
        if((dirtyFlags & 0xc3L) != 0) {
            if(!travelScenicFlowerImagesNotEmpty) {
                hasSecondImage = false;
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if(hasSecondImage) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc3L) != 0) {
                if(hasSecondImage) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {
                secondImageVisibility = ((hasSecondImage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        else {
            // With none of these bits pending, the second image's URL and visibility masks are
            // also clear, so neither view property is rewritten.
            hasSecondImage = false;
        }
        // The third image follows the same rule: 0x200 is set only when more than two images
        // exist, and only that bit allows index 2 to be read.
        if((dirtyFlags & 0xc6L) != 0) {
            if(!travelScenicFlowerImagesNotEmpty) {
                hasThirdImage = false;
            }
            if((dirtyFlags & 0xc6L) != 0) {
                if(hasThirdImage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if(hasThirdImage) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {
                thirdImageVisibility = ((hasThirdImage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        else {
            hasThirdImage = false;
        }

        if ((dirtyFlags & 0xcaL) != 0) {
            // With an empty list the first image gets the empty string instead of a thumbnail URL.
            firstImageUrl = travelScenicFlowerImagesNotEmpty ? (travelScenicFlowerImagesGetInt0ThumbnailUrl) : ("");
        }
        // Index 1 is read only when the size exceeded 1, and it is registered under local id 0.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (travelScenicFlowerImages != null) {
                // read TravelScenic.flowerImages[1]
                travelScenicFlowerImagesGetInt1 = travelScenicFlowerImages.get(1);
            }
            updateRegistration(0, travelScenicFlowerImagesGetInt1);
            if (travelScenicFlowerImagesGetInt1 != null) {
                // read TravelScenic.flowerImages[1].thumbnailUrl
                travelScenicFlowerImagesGetInt1ThumbnailUrl = travelScenicFlowerImagesGetInt1.getThumbnailUrl();
            }
        }
        // Index 2 is read only when the size exceeded 2, under local id 2. In the two-image
        // example this block is skipped and the third URL becomes the empty string.
        if ((dirtyFlags & 0x200L) != 0) {
            if (travelScenicFlowerImages != null) {
                // read TravelScenic.flowerImages[2]
                travelScenicFlowerImagesGetInt2 = travelScenicFlowerImages.get(2);
            }
            updateRegistration(2, travelScenicFlowerImagesGetInt2);
            if (travelScenicFlowerImagesGetInt2 != null) {
                // read TravelScenic.flowerImages[2].thumbnailUrl
                travelScenicFlowerImagesGetInt2ThumbnailUrl = travelScenicFlowerImagesGetInt2.getThumbnailUrl();
            }
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            thirdImageUrl = hasThirdImage ? (travelScenicFlowerImagesGetInt2ThumbnailUrl) : ("");
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            secondImageUrl = hasSecondImage ? (travelScenicFlowerImagesGetInt1ThumbnailUrl) : ("");
        }

        // Each view is written only when one of its input bits is pending: name 0x92, description
        // 0xa2, first URL 0xca, visibilities and footer 0xc2, second URL 0xc3, third URL 0xc6.
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, travelScenicName);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, travelScenicDesc);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            NPBindingImageView.setImageUrl(this.mboundView3, firstImageUrl);
        }
        // Visibilities and the footer depend only on the list's emptiness and size, so changes
        // inside a single image (0x1, 0x4, 0x8) never reach this block.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView3.setVisibility(firstImageVisibility);
            this.mboundView4.setVisibility(secondImageVisibility);
            this.mboundView5.setVisibility(thirdImageVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, moreScenicText);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            NPBindingImageView.setImageUrl(this.mboundView4, secondImageUrl);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            NPBindingImageView.setImageUrl(this.mboundView5, thirdImageUrl);
        }
    }
}

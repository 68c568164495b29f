/*
 * Keeps a scenic list item's views in step with one observable Scenic: the picture URL goes to
 * adImage, the name and signature to two text views, and the recommend score becomes five leaf
 * icons. setScenic and observed field changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then refreshes only the views whose bits
 * are set. Bits 0x1 to 0x10 mark the whole object or one field, and 0x20 marks everything. The
 * higher bits exist only in the local copy inside executeBindings, where they decide which
 * branches of the score logic run.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.generatedAPI.api.model.Scenic;

public class ControlScenicItemBindingImpl extends ControlScenicItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // With no included layouts and no id lookups, mapBindings finds all nine bound views
        // through the layout's tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    
    public ControlScenicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array: index 0 is the root RelativeLayout, 1 is the
        // adImage handed to the base class, and 2 to 8 are the other bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ControlScenicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, index 0, which setScenic uses to observe the Scenic.
        super(bindingComponent, root, 1
            , (NPBindingImageView) bindings[1]
            );
        // The tags were only needed for mapping, so each is cleared, and setRootTag then ties the
        // root view to this binding.
        this.adImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even if setScenic is never
        // called; with a null Scenic the texts and URL are written as null and all leaves are
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every field mask tested in executeBindings, so it forces every
                // top-level branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 257 is the same id that setScenic passes to notifyPropertyChanged; any other id is
        // ignored and reported with false.
        if (257 == variableId) {
            setScenic((Scenic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScenic(@Nullable Scenic scenic) {
        // Observes the new Scenic in slot 0, replacing any earlier registration there, so its
        // later field changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, scenic);
        this.mScenic = scenic;
        synchronized(this) {
            // 0x1 is in every field mask, so a new object refreshes picture, name, leaves and
            // signature even if only one value differs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        // Only schedules executeBindings; the views change on the next rebind pass, not inside
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; a change reported for any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScenic((Scenic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScenic(Scenic scenicObj, int fieldId) {
        // fieldId 0 reports that the whole object changed, so it is treated like a new Scenic and
        // sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 0x2: picture url
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 0x4: name
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 0x8: recommend score
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 0x10: signature
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other field ids return false, so the base class schedules no rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while the views are being set
        // leaves new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Scenic scenicObj = mScenic;
        String scenicName = null;
        String scenicPicUrl = null;
        String scenicSignature = null;
        Double scenicRecommendScore = null;
        boolean hasRecommendScore = false;
        // leaf n is shown when the score is above n - 1
        boolean scoreAbove0 = false;
        boolean scoreAbove1 = false;
        boolean scoreAbove2 = false;
        boolean scoreAbove3 = false;
        boolean scoreAbove4 = false;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        // white or half white leaf, half when the score is below n
        Drawable mboundView3LeafDrawable = null;
        Drawable mboundView4LeafDrawable = null;
        Drawable mboundView5LeafDrawable = null;
        Drawable mboundView6LeafDrawable = null;
        Drawable mboundView7LeafDrawable = null;
        Drawable mboundView3Drawable = null;
        Drawable mboundView4Drawable = null;
        Drawable mboundView5Drawable = null;
        Drawable mboundView6Drawable = null;
        Drawable mboundView7Drawable = null;

        // Skips every getter when none of the six input bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Each getter runs only if its own field bit, 0x1 or 0x20 is set: 0x25 covers the
                // name, 0x23 the URL, 0x31 the signature and 0x29 the score.
                if ((dirtyFlags & 0x25L) != 0) {
                        // A null Scenic leaves the value null, and that null is still written to
                        // the view below.
                        if (scenicObj != null) {
                            scenicName = scenicObj.getName();
                        }
                }

                if ((dirtyFlags & 0x23L) != 0) {
                        if (scenicObj != null) {
                            scenicPicUrl = scenicObj.getPicUrl();
                        }
                }

                if ((dirtyFlags & 0x31L) != 0) {
                        if (scenicObj != null) {
                            scenicSignature = scenicObj.getSignature();
                        }
                }

                if ((dirtyFlags & 0x29L) != 0) {
                        if (scenicObj != null) {
                            scenicRecommendScore = scenicObj.getRecommendScore();
                        }
                        // A null score, whether from a null Scenic or an unset field, takes the
                        // else branch and ends with every leaf GONE.
                        hasRecommendScore = scenicRecommendScore != null;
                        if (hasRecommendScore) {
                                // These five bits gate the five score comparisons below, so the
                                // comparisons run only when a score exists.
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x8000000000L;
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x4000000000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                }
        }

        if ((dirtyFlags & 0x208020208000L) != 0) {
                // safeUnbox turns a null Double into 0.0; here the score is non-null, because only
                // the true branch above sets the gating bits.
                double score = ViewDataBinding.safeUnbox(scenicRecommendScore);
                // Example with score 3.5: above 0, 1, 2 and 3 are true and above 4 is false; a
                // score of exactly 4.0 also leaves above 4 false, because the test is strict.
                scoreAbove2 = (dirtyFlags & 0x200000L) != 0 && score > 2.0;
                scoreAbove4 = (dirtyFlags & 0x8000L) != 0 && score > 4.0;
                scoreAbove1 = (dirtyFlags & 0x200000000000L) != 0 && score > 1.0;
                scoreAbove3 = (dirtyFlags & 0x20000000L) != 0 && score > 3.0;
                scoreAbove0 = (dirtyFlags & 0x8000000000L) != 0 && score > 0.0;
        }

        if ((dirtyFlags & 0x29L) != 0) {
                // Guarantees all five flags are false when there is no score, whatever the block
                // above left.
                if (!hasRecommendScore) {
                        scoreAbove4 = false;
                        scoreAbove2 = false;
                        scoreAbove3 = false;
                        scoreAbove0 = false;
                        scoreAbove1 = false;
                }
                // Each true flag sets the bit that lets its leaf's white or half-white choice run
                // below; for 3.5 that covers mboundView3 to mboundView6 but not mboundView7.
                if (scoreAbove4) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000000L;
                }
                if (scoreAbove2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000000000L;
                }
                if (scoreAbove3) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000000L;
                }
                if (scoreAbove0) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                }
                if (scoreAbove1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                // Each view is paired with one threshold, from mboundView3 with above 0 up to
                // mboundView7 with above 4; for 3.5 only mboundView7 is GONE.
                mboundView4Visibility = ((scoreAbove1) ? (View.VISIBLE) : (View.GONE));
                mboundView7Visibility = ((scoreAbove4) ? (View.VISIBLE) : (View.GONE));
                mboundView5Visibility = ((scoreAbove2) ? (View.VISIBLE) : (View.GONE));
                mboundView6Visibility = ((scoreAbove3) ? (View.VISIBLE) : (View.GONE));
                mboundView3Visibility = ((scoreAbove0) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs only when at least one leaf is visible, and chooses white or half white for the
        // visible leaves only.
        if ((dirtyFlags & 0x20200880080L) != 0) {
                double score = ViewDataBinding.safeUnbox(scenicRecommendScore);

                if ((dirtyFlags & 0x800000L) != 0) {
                        // mboundView6 is the fourth leaf: half when the score is above 3 but below
                        // 4, white from 4 up; for 3.5 it is half.
                        boolean halfLeaf = score < 4.0;
                        if (halfLeaf) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                        mboundView6LeafDrawable = ((halfLeaf) ? (getDrawableFromResource(mboundView6, R.drawable.icon_half_white_leaf)) : (getDrawableFromResource(mboundView6, R.drawable.icon_white_leaf)));
                }
                if ((dirtyFlags & 0x80L) != 0) {
                        // mboundView4 is visible only above 1, so a score such as 1.5 draws it
                        // half and 2.0 or more draws it white.
                        boolean halfLeaf = score < 2.0;
                        if (halfLeaf) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                        mboundView4LeafDrawable = ((halfLeaf) ? (getDrawableFromResource(mboundView4, R.drawable.icon_half_white_leaf)) : (getDrawableFromResource(mboundView4, R.drawable.icon_white_leaf)));
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                        // The fifth leaf is visible only above 4, so 4.5 draws it half and 5.0 or
                        // more draws it white.
                        boolean halfLeaf = score < 5.0;
                        if (halfLeaf) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                        mboundView7LeafDrawable = ((halfLeaf) ? (getDrawableFromResource(mboundView7, R.drawable.icon_half_white_leaf)) : (getDrawableFromResource(mboundView7, R.drawable.icon_white_leaf)));
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                        boolean halfLeaf = score < 3.0;
                        if (halfLeaf) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                        mboundView5LeafDrawable = ((halfLeaf) ? (getDrawableFromResource(mboundView5, R.drawable.icon_half_white_leaf)) : (getDrawableFromResource(mboundView5, R.drawable.icon_white_leaf)));
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                        boolean halfLeaf = score < 1.0;
                        if (halfLeaf) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                        mboundView3LeafDrawable = ((halfLeaf) ? (getDrawableFromResource(mboundView3, R.drawable.icon_half_white_leaf)) : (getDrawableFromResource(mboundView3, R.drawable.icon_white_leaf)));
                }
        }

        if ((dirtyFlags & 0x29L) != 0) {
                // A hidden leaf still gets the gray drawable, and the white or half choice is used
                // only for a visible leaf; 3.5 ends with three white leaves, one half leaf and a
                // gray, gone fifth.
                mboundView4Drawable = ((scoreAbove1) ? (mboundView4LeafDrawable) : (getDrawableFromResource(mboundView4, R.drawable.icon_gray_leaf)));
                mboundView7Drawable = ((scoreAbove4) ? (mboundView7LeafDrawable) : (getDrawableFromResource(mboundView7, R.drawable.icon_gray_leaf)));
                mboundView6Drawable = ((scoreAbove3) ? (mboundView6LeafDrawable) : (getDrawableFromResource(mboundView6, R.drawable.icon_gray_leaf)));
                mboundView3Drawable = ((scoreAbove0) ? (mboundView3LeafDrawable) : (getDrawableFromResource(mboundView3, R.drawable.icon_gray_leaf)));
                mboundView5Drawable = ((scoreAbove2) ? (mboundView5LeafDrawable) : (getDrawableFromResource(mboundView5, R.drawable.icon_gray_leaf)));
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // Runs only when the URL, the whole Scenic or everything is dirty, so a name change
            // alone does not reload the image.
            NPBindingImageView.setImageUrl(this.adImage, scenicPicUrl);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, scenicName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Drawable and visibility are set together for all five leaves whenever the score, the
            // Scenic or everything is dirty.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            this.mboundView3.setVisibility(mboundView3Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4Drawable);
            this.mboundView4.setVisibility(mboundView4Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5Drawable);
            this.mboundView5.setVisibility(mboundView5Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6Drawable);
            this.mboundView6.setVisibility(mboundView6Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7Drawable);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Updated only for signature, whole-object or full invalidation, the same 0x31 mask
            // that guarded the getter.
            TextViewBindingAdapter.setText(this.mboundView8, scenicSignature);
        }
    }
}

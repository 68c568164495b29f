/*
 * Binds one Scenic to a card layout. Its name and signature go into two text views, and its
 * recommend score becomes five leaf icons, each gray, half green or green. The constructor finds
 * the views once through mapBindings. After that, setScenic, property-change callbacks and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and rewrites only the views whose bits are set. Bit
 * 0x1 stands for the whole Scenic, 0x2, 0x4 and 0x8 for single properties, and 0x10 for a full
 * refresh.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.Scenic;

public class ControlNearbyScenicCardBindingImpl extends ControlNearbyScenicCardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two views with ids but no binding expression take slots 8 and 9 of the array that
     * mapBindings fills. Slots 0 to 7 hold the bound views, so the array needs 10 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_main_container, 8);
        sViewsWithIds.put(R.id.flower_image, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ControlNearbyScenicCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 10 views, indexed as set up in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ControlNearbyScenicCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, and slot 0 is the Scenic. bindings[9] and
        // bindings[8] go to the base class in the order its constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is set back to null once the view has been stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Queues the first bind. Until a Scenic is set, the card shows null texts and five gray
        // leaves.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops no work, because 0x10 lies inside every mask
                // executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means views are still waiting
            // for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 257 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows nothing was applied.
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
        // Registers a listener on the new Scenic in observed slot 0, so its later property changes
        // come back through onFieldChange with localFieldId 0.
        updateRegistration(0, scenic);
        this.mScenic = scenic;
        synchronized(this) {
            // 0x1 is in all three masks, so a new Scenic rewrites the name, the leaves and the
            // signature.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use. Any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeScenic((com.mirivex.generatedAPI.api.model.Scenic) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit, and true tells the caller a rebind is due. A change
     * to all properties sets 0x1 and refreshes every view. Ids 82, 109 and 167 set 0x2, 0x4 and
     * 0x8, which only the name, leaf and signature masks test.
     */
    private boolean onChangeScenic(com.mirivex.generatedAPI.api.model.Scenic scenic, int fieldId) {
        if (fieldId == cn.obnotro.xingseapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 167) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals stay null when scenic is null, so a missing Scenic clears both texts and
        // grays every leaf.
        com.mirivex.generatedAPI.api.model.Scenic scenic = mScenic;
        java.lang.String scenicSignature = null;
        java.lang.String scenicName = null;
        java.lang.Double scenicRecommendScore = null;
        android.graphics.drawable.Drawable leafOneDrawable = null;
        android.graphics.drawable.Drawable leafTwoDrawable = null;
        android.graphics.drawable.Drawable leafThreeDrawable = null;
        android.graphics.drawable.Drawable leafFourDrawable = null;
        android.graphics.drawable.Drawable leafFiveDrawable = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x13 = 0x10 | 0x2 | 0x1: a full refresh, a name change or a new Scenic.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (scenic != null) {
                        // read scenic.name
                        scenicName = scenic.getName();
                    }
                }
                // 0x19 = 0x10 | 0x8 | 0x1: a full refresh, a signature change or a new Scenic.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (scenic != null) {
                        // read scenic.signature
                        scenicSignature = scenic.getSignature();
                    }
                }
                // 0x15 = 0x10 | 0x4 | 0x1: a full refresh, a score change or a new Scenic.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (scenic != null) {
                        // read scenic.recommendScore
                        scenicRecommendScore = scenic.getRecommendScore();
                    }
                    boolean scenicRecommendScoreNotNull = scenicRecommendScore != null;
                    // safeUnbox gives 0.0 for a null score, but the not-null test already sends a
                    // missing score to gray leaves.
                    double scenicRecommendScoreValue = safeUnbox(scenicRecommendScore);

                    // leaf n is gray up to score n-1, half green below n and green from n on; gray without a score
                    leafOneDrawable = scenicRecommendScoreNotNull && scenicRecommendScoreValue > 0.0
                            ? getDrawableFromResource(mboundView2, scenicRecommendScoreValue < 1.0 ? R.drawable.icon_half_green_leaf : R.drawable.icon_green_leaf)
                            : getDrawableFromResource(mboundView2, R.drawable.icon_gray_leaf);
                    // Example: a score of 2.5 makes leaves one and two green, since 2.5 is not
                    // below 1 or 2. Leaf three is half green, since 2.5 is above 2 and below 3.
                    // Leaves four and five are gray. A score of 0 or less gives five gray leaves;
                    // 5 or more gives five green.
                    leafTwoDrawable = scenicRecommendScoreNotNull && scenicRecommendScoreValue > 1.0
                            ? getDrawableFromResource(mboundView3, scenicRecommendScoreValue < 2.0 ? R.drawable.icon_half_green_leaf : R.drawable.icon_green_leaf)
                            : getDrawableFromResource(mboundView3, R.drawable.icon_gray_leaf);
                    leafThreeDrawable = scenicRecommendScoreNotNull && scenicRecommendScoreValue > 2.0
                            ? getDrawableFromResource(mboundView4, scenicRecommendScoreValue < 3.0 ? R.drawable.icon_half_green_leaf : R.drawable.icon_green_leaf)
                            : getDrawableFromResource(mboundView4, R.drawable.icon_gray_leaf);
                    leafFourDrawable = scenicRecommendScoreNotNull && scenicRecommendScoreValue > 3.0
                            ? getDrawableFromResource(mboundView5, scenicRecommendScoreValue < 4.0 ? R.drawable.icon_half_green_leaf : R.drawable.icon_green_leaf)
                            : getDrawableFromResource(mboundView5, R.drawable.icon_gray_leaf);
                    leafFiveDrawable = scenicRecommendScoreNotNull && scenicRecommendScoreValue > 4.0
                            ? getDrawableFromResource(mboundView6, scenicRecommendScoreValue < 5.0 ? R.drawable.icon_half_green_leaf : R.drawable.icon_green_leaf)
                            : getDrawableFromResource(mboundView6, R.drawable.icon_gray_leaf);
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scenicName);
        }
        // Each write uses the same mask as its read, so a view is set only in a pass where its
        // value was just read.
        if ((dirtyFlags & 0x15L) != 0) {

                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, leafOneDrawable);
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, leafTwoDrawable);
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, leafThreeDrawable);
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, leafFourDrawable);
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, leafFiveDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, scenicSignature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

/*
 * Renders a FruitCardSummaryModel into the fruit card: a title, a FlowLayout of icons, an amount
 * with its unit, and a comment that swaps with the conversion container. Three observable slots
 * are used: 0 for the model, 1 for its icon list and 2 for its NutriCard. Each change notification
 * ORs a bit into mDirtyFlags. executeBindings snapshots and clears the bits, recomputes only
 * values whose masks intersect them, re-registers slots 1 and 2 on the current list and card, and
 * writes only the affected views.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.pages.recognition.model.NutritionCardModel;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.generatedAPI.api.model.NutriCard;

import org.apmem.tools.layouts.FlowLayout;

public class ControlResultFruitItemCardBindingImpl extends ControlResultFruitItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;
    /**
     * -1 keeps every bit pending until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ControlResultFruitItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are collected. Indexes 0, 2, 4, 5 and 6 fill the superclass fields. Index 1
        // holds the title, index 3 is the TextView whose visibility follows the icon list, and
        // index 7 shows the comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ControlResultFruitItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (FlowLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.iconList.setTag(null);
        this.llConversionContainer.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlMain.setTag(null);
        this.tvAmount.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so invalidating
                // recomputes every value and rewrites every view.
                mDirtyFlags = 0x100L;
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
        if (427 == variableId) {
            setFruitCardModel((NutritionCardModel.FruitCardSummaryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFruitCardModel(@Nullable NutritionCardModel.FruitCardSummaryModel FruitCardModel) {
        // Only slot 0 changes here; slots 1 and 2 keep watching the old list and card until
        // executeBindings re-registers them from this model.
        updateRegistration(0, FruitCardModel);
        this.mFruitCardModel = FruitCardModel;
        synchronized(this) {
            // Bit 0x1 is also in every mask, so replacing the model refreshes the whole card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(427);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFruitCardModel((NutritionCardModel.FruitCardSummaryModel) object, fieldId);
            case 1 :
                return onChangeFruitCardModelIconList((ObservableList) object, fieldId);
            case 2 :
                return onChangeFruitCardModelNutriCard((NutriCard) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFruitCardModel(NutritionCardModel.FruitCardSummaryModel FruitCardModel, int fieldId) {
        // fieldId 0 dirties everything through 0x1. Each other recognised id sets a single bit:
        // 0x4, 0x2 or 0x8. As a result, only the views fed by that part of the model are
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 435) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 361) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFruitCardModelIconList(ObservableList<String> FruitCardModelIconList, int fieldId) {
        // A structural list change sets only 0x2, which falls inside just 0x10b and 0x103, so only
        // the FlowLayout contents and the index-3 view's visibility are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFruitCardModelNutriCard(NutriCard FruitCardModelNutriCard, int fieldId) {
        // fieldId 0 sets 0x4, which reaches all four card-derived masks. The other ids set one bit
        // each, so only the title (0x10), comment (0x20), amount (0x40) or unit (0x80) is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every value in this pass comes from the same model reference.
        NutritionCardModel.FruitCardSummaryModel fruitCardModel = mFruitCardModel;
        String stringValueOfAmountAmount = null;
        NutriCard fruitCardModelNutriCard = null;
        ObservableList<String> fruitCardModelIconList = null;
        boolean fruitCardModelNutriCardCommentEmpty = false;
        String fruitCardModelNutriCardUnit = null;
        int fruitCardModelNutriCardCommentEmptyGoneVisible = 0;
        String fruitCardModelNutriCardComment = null;
        String fruitCardModelNutriCardTitle = null;
        int fruitCardModelNutriCardCommentEmptyVisibleGone = 0;
        int fruitCardModelIconListIsEmptyInvisibleVisible = 0;
        SimpleModelInfoProvider fruitCardModelIconProvider = null;
        String fruitCardModelNutriCardCommentText = null;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // The list and provider are fetched together because the FlowLayout update needs both,
            // and 0x10b covers the model, list, provider and invalidate bits.
            if ((dirtyFlags & 0x10bL) != 0) {
                if (fruitCardModel != null) {
                    fruitCardModelIconList = fruitCardModel.getIconList();
                    fruitCardModelIconProvider = fruitCardModel.getIconProvider();
                }
                // Called even with a null list, so a list observed earlier stops notifying this
                // binding.
                updateRegistration(1, fruitCardModelIconList);
                if ((dirtyFlags & 0x103L) != 0) {
                    boolean fruitCardModelIconListIsEmpty = CommonUtils.isEmptyList(fruitCardModelIconList);
                    if (fruitCardModelIconListIsEmpty) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                    // An empty list makes the view INVISIBLE, which unlike GONE still keeps its
                    // space in the layout.
                    fruitCardModelIconListIsEmptyInvisibleVisible = fruitCardModelIconListIsEmpty ? View.INVISIBLE : View.VISIBLE;
                }
            }
            // 0x1f5 is the union of the four masks below (0x145, 0x185, 0x125, 0x115), so the card
            // is fetched and its slot re-registered whenever any of them needs a value.
            if ((dirtyFlags & 0x1f5L) != 0) {
                if (fruitCardModel != null) {
                    fruitCardModelNutriCard = fruitCardModel.getNutriCard();
                }
                updateRegistration(2, fruitCardModelNutriCard);
                if ((dirtyFlags & 0x145L) != 0) {
                    // safeUnbox turns a null amount, or a missing card, into the primitive zero
                    // default, so the amount text never reads "null".
                    stringValueOfAmountAmount = String.valueOf(ViewDataBinding.safeUnbox(fruitCardModelNutriCard != null ? fruitCardModelNutriCard.getAmount() : null));
                }
                if ((dirtyFlags & 0x185L) != 0 && fruitCardModelNutriCard != null) {
                    fruitCardModelNutriCardUnit = fruitCardModelNutriCard.getUnit();
                }
                if ((dirtyFlags & 0x125L) != 0) {
                    if (fruitCardModelNutriCard != null) {
                        fruitCardModelNutriCardComment = fruitCardModelNutriCard.getComment();
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a missing card counts as an
                    // empty comment.
                    fruitCardModelNutriCardCommentEmpty = TextUtils.isEmpty(fruitCardModelNutriCardComment);
                    if (fruitCardModelNutriCardCommentEmpty) {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                    }
                    // The two visibilities are opposite. An empty comment hides the comment view
                    // with GONE and shows the conversion container, and a non-empty comment does
                    // the reverse.
                    fruitCardModelNutriCardCommentEmptyGoneVisible = fruitCardModelNutriCardCommentEmpty ? View.GONE : View.VISIBLE;
                    fruitCardModelNutriCardCommentEmptyVisibleGone = fruitCardModelNutriCardCommentEmpty ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x115L) != 0 && fruitCardModelNutriCard != null) {
                    fruitCardModelNutriCardTitle = fruitCardModelNutriCard.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x125L) != 0) {
            // An empty comment is written as "" rather than null.
            fruitCardModelNutriCardCommentText = fruitCardModelNutriCardCommentEmpty ? "" : fruitCardModelNutriCardComment;
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            // Passes the list and provider, both null when there is no model, to the view group
            // extension for iconList.
            ViewGroupBindingExtension.setViewGroupModels(this.iconList, fruitCardModelIconList, fruitCardModelIconProvider);
        }
        if ((dirtyFlags & 0x125L) != 0) {
            // These three writes share the 0x125 mask, so the container's visibility, the
            // comment's visibility and the comment text always change together.
            this.llConversionContainer.setVisibility(fruitCardModelNutriCardCommentEmptyVisibleGone);
            this.mboundView7.setVisibility(fruitCardModelNutriCardCommentEmptyGoneVisible);
            TextViewBindingAdapter.setText(this.mboundView7, fruitCardModelNutriCardCommentText);
        }
        if ((dirtyFlags & 0x115L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, fruitCardModelNutriCardTitle);
        }
        // Example: a model change sets 0x1, which matches 0x103, so this visibility is rewritten;
        // a unit-only change sets 0x80, which does not match, so this write is skipped.
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView3.setVisibility(fruitCardModelIconListIsEmptyInvisibleVisible);
        }
        if ((dirtyFlags & 0x145L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, stringValueOfAmountAmount);
        }
        if ((dirtyFlags & 0x185L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit, fruitCardModelNutriCardUnit);
        }
    }

    /* flag mapping
        flag 0 (0x1L): fruitCardModel
        flag 1 (0x2L): fruitCardModel.iconList
        flag 2 (0x4L): fruitCardModel.nutriCard
        flag 3 (0x8L): fruitCardModel.iconProvider
        flag 4 (0x10L): fruitCardModel.nutriCard.title
        flag 5 (0x20L): fruitCardModel.nutriCard.comment
        flag 6 (0x40L): fruitCardModel.nutriCard.amount
        flag 7 (0x80L): fruitCardModel.nutriCard.unit
        flag 8 (0x100L): invalidateAll
        flag mapping end*/
}

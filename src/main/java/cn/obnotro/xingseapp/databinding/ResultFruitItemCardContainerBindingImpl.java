/*
 * Maps the inflated result_fruit_item_card_container views into a three-slot array and keeps the
 * card list view in step with cardsVm. Storing a model through setCardsVm, or through setVariable
 * with id 297, registers it as observed field 0 and sets bit 0x1. A change inside the model sets
 * the same bit through onFieldChange. executeBindings takes and clears the flags under the lock,
 * then pushes the model's card list into cardList.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds result_fruit_item_card_container. Dirty bits: 0x1 cardsVm, 0x2 full invalidation.
 */
public class ResultFruitItemCardContainerBindingImpl extends ResultFruitItemCardContainerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, the card list, has no id entry; it is found by its binding tag, which is cleared
        // below.
        sViewsWithIds.put(R.id.tv_card_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    public ResultFruitItemCardContainerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResultFruitItemCardContainerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so a full invalidation
                // reapplies the list even when cardsVm was never set.
                mDirtyFlags = 0x2L;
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
        // 297 is the id that setCardsVm announces; any other id leaves state unchanged and yields
        // false.
        if (297 == variableId) {
            setCardsVm((com.mirivex.app.pages.recognition.model.NutritionCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardsVm(@Nullable com.mirivex.app.pages.recognition.model.NutritionCardModel CardsVm) {
        // Moves the listener from the previous model to this one, so changes inside the model
        // reach onFieldChange as field 0.
        updateRegistration(0, CardsVm);
        this.mCardsVm = CardsVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardsVm((com.mirivex.app.pages.recognition.model.NutritionCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardsVm(com.mirivex.app.pages.recognition.model.NutritionCardModel CardsVm, int fieldId) {
        // Any property of it may feed a bound view, so every change re-reads it.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.recognition.model.NutritionCardModel cardsVm = mCardsVm;
        // For example, flags of 0x1 after setCardsVm or 0x2 after invalidateAll both give a
        // nonzero AND with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model yields a null list, which is still passed on.
            android.databinding.ObservableList<com.mirivex.app.pages.recognition.model.NutritionCardModel.FruitCardSummaryModel> cardList = cardsVm != null ? cardsVm.getCardList() : null;
            // this.cardList is the view; the local cardList is the model's list.
            com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.setModelList(this.cardList, cardList);
        }
    }
}

/*
 * Builds the display models for a grid of nutrition cards from a list of NutriCard entries. The
 * constructor registers one icon binder, then walks the list once. For each card it creates a
 * FruitCardSummaryModel with a height, a list background and a detail background, and it adds the
 * height to one of two running totals that size the list. All cards share the same icon provider,
 * so each String icon address in a card's icon list is inflated with the same item layout and
 * loaded through Glide.
 */
package com.mirivex.app.pages.recognition.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlResultFruitItemIconBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.context.MyApplication;
import com.mirivex.generatedAPI.api.model.NutriCard;

import java.io.Serializable;
import java.util.List;
import com.mirivex.generatedAPI.BR;

public class NutritionCardModel extends BaseObservable implements Serializable {

    /**
     * Each array holds seven backgrounds, picked by card position, and repeats from the first
     * after the seventh card.
     */
    private final static int[] cardBgDrawableResIds = {R.drawable.shape_rect_r_4_card_1, R.drawable.shape_rect_r_4_card_2, R.drawable.shape_rect_r_4_card_3,
            R.drawable.shape_rect_r_4_card_4, R.drawable.shape_rect_r_4_card_5, R.drawable.shape_rect_r_4_card_6, R.drawable.shape_rect_r_4_card_7};

    /**
     * Detail-view backgrounds are indexed the same way as the list backgrounds, so a card's list
     * and detail drawables stay paired.
     */
    private final static int[] cardDetailBgDrawableResIds = {R.drawable.shape_rect_r_12_card_1, R.drawable.shape_rect_r_12_card_2, R.drawable.shape_rect_r_12_card_3,
            R.drawable.shape_rect_r_12_card_4, R.drawable.shape_rect_r_12_card_5, R.drawable.shape_rect_r_12_card_6, R.drawable.shape_rect_r_12_card_7};

    private SimpleModelInfoProvider iconProvider = new SimpleModelInfoProvider();

    private ObservableList<FruitCardSummaryModel> cardList;

    @Bindable
    public ObservableList<FruitCardSummaryModel> getCardList() {
        return cardList;
    }

    public void setCardList(ObservableList<FruitCardSummaryModel> cardList) {
        this.cardList = cardList;
        notifyPropertyChanged(BR.cardList);
    }

    /**
     * After the constructor this is the larger of the two running totals; it stays 0 for an empty
     * list.
     */
    private int cardListHeight;

    public int getCardListHeight() {
        return cardListHeight;
    }

    /**
     * nutriCardList must not be null; an empty list yields an empty cardList and a height of 0.
     */
    public NutritionCardModel(@NonNull List<NutriCard> nutriCardList) {


        // Each String model is treated as an image address, and Glide loads it into the binding's
        // icon view using the application instance as its context.
        iconProvider.register(String.class, R.layout.control_result_fruit_item_icon, BR.iconResId, new ModelBasedView.Binder<ControlResultFruitItemIconBinding, String>() {
            @Override
            public void bind(ControlResultFruitItemIconBinding binding, String model) {
                Glide.with(MyApplication.getInstance()).load(model).into(binding.icon);
            }
        });


        cardList = new ObservableArrayList<>();


        int smallCardHeight = (int) MyApplication.getInstance().getResources().getDimension(com.mirivex.share.R.dimen.x192);
        int bigCardHeight = (int) MyApplication.getInstance().getResources().getDimension(com.mirivex.share.R.dimen.x228);
        int leftTotalHeight = 0;
        int rightTotalHeight = 0;
        for (int i = 0; i < nutriCardList.size(); i++) {

            NutriCard nutriCard = nutriCardList.get(i);

            int cardHeight;

            // Cards that show conversion icons get the smaller height and all others the larger
            // one; a null or non-positive count counts as no icons.
            if (nutriCard.getConversionNum() != null && nutriCard.getConversionNum() > 0) {
                cardHeight = smallCardHeight;
            } else {
                cardHeight = bigCardHeight;
            }

            // Backgrounds cycle by index modulo 7, so card 8 gets 8 % 7 = 1, the second drawable
            // of each array.
            cardList.add(new FruitCardSummaryModel(nutriCard, iconProvider, cardHeight, cardBgDrawableResIds[i % cardBgDrawableResIds.length], cardDetailBgDrawableResIds[i % cardDetailBgDrawableResIds.length]));

            // Odd indices add to leftTotalHeight and even indices to rightTotalHeight. For heights
            // S, B, S at indices 0, 1, 2, right becomes 2S, left becomes B, and cardListHeight
            // takes the larger of the two.
            if (((i + 1) % 2 == 0)) {
                leftTotalHeight += cardHeight;
            }
            if (i % 2 == 0) {
                rightTotalHeight += cardHeight;
            }

            // This is recomputed on every pass, so after the loop it covers all cards.
            cardListHeight = leftTotalHeight > rightTotalHeight ? leftTotalHeight : rightTotalHeight;

        }

    }


    /**
     * Per-card view model whose icon list is fixed at construction from the card's conversion
     * count.
     */
    public class FruitCardSummaryModel extends BaseObservable {

        private NutriCard nutriCard;
        private int cardHeight;
        private int bgDrawableResId;
        private int detailBgDrawableResId;
        private ObservableList<String> iconList;
        private SimpleModelInfoProvider iconProvider;

        public FruitCardSummaryModel(NutriCard nutriCard, SimpleModelInfoProvider iconProvider, int cardHeight, int bgDrawableResId, int detailBgDrawableResId) {
            this.nutriCard = nutriCard;
            this.cardHeight = cardHeight;
            this.bgDrawableResId = bgDrawableResId;
            this.detailBgDrawableResId = detailBgDrawableResId;
            this.iconList = new ObservableArrayList<>();


            // The whole part of the count gives full icons and any remainder adds one half icon.
            // For example, 2.5 gives two full icons then one half icon, and 3 gives three full
            // icons.
            if (nutriCard.getConversionNum() != null && nutriCard.getConversionNum() > 0) {
                int count = nutriCard.getConversionNum().intValue();
                for (int i = 0; i < count; i++) {
                    iconList.add(nutriCard.getConversionIcon());
                }
                if (nutriCard.getConversionNum() - count > 0) {
                    iconList.add(nutriCard.getHalfConversionIcon());
                }
            }
            // Goes through the setter so the provider change is notified like the other
            // properties.
            setIconProvider(iconProvider);
        }


        @Bindable
        public NutriCard getNutriCard() {
            return nutriCard;
        }

        public void setNutriCard(NutriCard nutriCard) {
            this.nutriCard = nutriCard;
            notifyPropertyChanged(BR.nutriCard);
        }


        public int getCardHeight() {
            return cardHeight;
        }


        public int getBgDrawableResId() {
            return bgDrawableResId;
        }


        public int getDetailBgDrawableResId() {
            return detailBgDrawableResId;
        }

        @Bindable
        public ObservableList<String> getIconList() {
            return iconList;
        }

        public void setIconList(ObservableList<String> iconList) {
            this.iconList = iconList;
            notifyPropertyChanged(BR.iconList);
        }


        @Bindable
        public SimpleModelInfoProvider getIconProvider() {
            return iconProvider;
        }

        public void setIconProvider(SimpleModelInfoProvider iconProvider) {
            this.iconProvider = iconProvider;
            notifyPropertyChanged(BR.iconProvider);
        }
    }
}

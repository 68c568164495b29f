/*
 * Holds all state for the item detail page. This includes the item, a location label derived from
 * it, list providers for names, descriptions, comments and recommendations, and several flags and
 * measurements. Bindable setters notify their property so bound layouts refresh. The plain flags
 * and heights hold values without notifying. setItem also copies the collected and favourite
 * states into the bottom bar model. handleFlowerDescsWithNutriCards is a static helper that merges
 * nutrition cards into a description list.
 */
package com.mirivex.app.pages.detail;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableList;
import android.location.Location;

import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.google.android.gms.maps.model.LatLng;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.definition.ItemStatus;
import com.mirivex.app.pages.common.DetailBottomViewModel;
import com.mirivex.app.pages.nearby.util.MapUtil;
import com.mirivex.app.pages.recognition.model.NutritionCardModel;
import com.mirivex.app.util.LocationUtil;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.mirivex.generatedAPI.BR;

public class ItemDetailViewModel extends BaseObservable implements Serializable {
    public static String Item_Detail_Quick_Recognition_Shown = "Item_Detail_Recognition_Shown";

    private Item item;
    private Integer portraitCrownId;
    private String locationDesc;
    private SimpleModelInfoProvider itemNameModelProvider;
    private List<Comment> newComments;
    private List itemDescs;
    private SimpleModelInfoProvider itemDescModelProvider;
    private SimpleModelInfoProvider commentModelProvider;
    private SimpleModelInfoProvider recommendModelProvider;
    private ObservableList<Article> recommendArticles;
    private boolean isUpvoting = false;
    private boolean isFavouriting = false;
    private Article conservation;
    private float density;
    private int quickRItemsHeight;
    private int quickRHeight;
    private boolean inputShowing;
    private boolean isIdentified;
    private boolean scrollable;
    boolean fromAutoRecognize;

    /**
     * Created eagerly so setItem can copy flags into it even before any bottom bar model is
     * assigned.
     */
    private DetailBottomViewModel detailBottomViewModel = new DetailBottomViewModel();

    /**
     * The list is created lazily, so getNewComments returns null until the first comment is added.
     */
    void addNewComment(Comment comment) {
        if (newComments == null) newComments = new ArrayList<>();
        newComments.add(comment);
    }

    public List<Comment> getNewComments() {
        return newComments;
    }

    public boolean isIdentified() {
        // Once an item is set, the answer comes from the item's status, and the stored flag is
        // ignored. The flag only matters before an item arrives.
        return item != null ? item.getStatus() == ItemStatus.IDENTIFIED.getValue() : isIdentified;
    }

    public void setIdentified(boolean identified) {
        isIdentified = identified;
    }

    public boolean isUpvoting() {
        return isUpvoting;
    }

    public void setUpvoting(boolean upvoting) {
        isUpvoting = upvoting;
    }

    public boolean isFavouriting() {
        return isFavouriting;
    }

    public void setFavouriting(boolean favouriting) {
        isFavouriting = favouriting;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public int getQuickRItemsHeight() {
        return quickRItemsHeight;
    }

    public void setQuickRItemsHeight(int quickRItemsHeight) {
        this.quickRItemsHeight = quickRItemsHeight;
    }

    public int getQuickRHeight() {
        return quickRHeight;
    }

    public void setQuickRHeight(int quickRHeight) {
        this.quickRHeight = quickRHeight;
    }

    @Bindable
    public boolean isFromAutoRecognize() {
        return fromAutoRecognize;
    }

    public void setFromAutoRecognize(boolean fromAutoRecognize) {
        this.fromAutoRecognize = fromAutoRecognize;
        notifyPropertyChanged(BR.fromAutoRecognize);
    }

    @Bindable
    public SimpleModelInfoProvider getItemNameModelProvider() {
        return itemNameModelProvider;
    }

    public void setItemNameModelProvider(SimpleModelInfoProvider itemNameModelProvider) {
        this.itemNameModelProvider = itemNameModelProvider;
        notifyPropertyChanged(BR.itemNameModelProvider);
    }

    @Bindable
    public DetailBottomViewModel getDetailBottomViewModel() {
        return detailBottomViewModel;
    }

    public void setDetailBottomViewModel(DetailBottomViewModel detailBottomViewModel) {
        this.detailBottomViewModel = detailBottomViewModel;
        notifyPropertyChanged(BR.detailBottomViewModel);
    }


    @Bindable
    public Article getConservation() {
        return conservation;
    }

    public void setConservation(Article conservation) {
        this.conservation = conservation;
        notifyPropertyChanged(BR.conservation);
    }

    @Bindable
    public ObservableList<Article> getRecommendArticles() {
        return recommendArticles;
    }

    public void setRecommendArticles(ObservableList<Article> recommendArticles) {
        this.recommendArticles = recommendArticles;
        notifyPropertyChanged(BR.recommendArticles);
    }

    @Bindable
    public SimpleModelInfoProvider getRecommendModelProvider() {
        return recommendModelProvider;
    }

    public void setRecommendModelProvider(SimpleModelInfoProvider recommendModelProvider) {
        this.recommendModelProvider = recommendModelProvider;
        notifyPropertyChanged(BR.recommendModelProvider);
    }

    @Bindable
    public List getItemDescs() {
        return itemDescs;
    }

    public void setItemDescs(List itemDescs) {
        this.itemDescs = itemDescs;
        notifyPropertyChanged(BR.itemDescs);
    }


    @Bindable
    public SimpleModelInfoProvider getItemDescModelProvider() {
        return itemDescModelProvider;
    }

    public void setItemDescModelProvider(SimpleModelInfoProvider itemDescModelProvider) {
        this.itemDescModelProvider = itemDescModelProvider;
        notifyPropertyChanged(BR.itemDescModelProvider);
    }

    @Bindable
    public SimpleModelInfoProvider getCommentModelProvider() {
        return commentModelProvider;
    }

    public void setCommentModelProvider(SimpleModelInfoProvider commentModelProvider) {
        this.commentModelProvider = commentModelProvider;
        notifyPropertyChanged(BR.commentModelProvider);
    }


    @Bindable
    public Item getItem() {
        return item;
    }

    /**
     * The item must be non-null, because its location fields are read right away.
     */
    public void setItem(Item item) {
        this.item = item;
        // Any missing part of the location, including an empty place name, falls back to a fixed
        // text instead of a distance.
        if (item.getLocation() == null || item.getLocation().length() == 0 || item.getLatitude() == null || item.getLongitude() == null) {
            setLocationDesc("火星·来自宇宙某个位置");
        } else {
            // The distance is measured from the app-wide last known location. When that location
            // is unknown, a fixed text replaces the distance.
            Location currentLocation = MyApplication.getInstance().getApplicationViewModel().getLocation();
            String distance;
            if (currentLocation != null) {
                // MapUtil's distance is truncated to an int before formatting, so fractions are
                // dropped.
                distance = LocationUtil.formatDistance((int) MapUtil.getDistance(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), new LatLng(item.getLatitude(), item.getLongitude())));
            } else {
                distance = "未知";
            }
            // Joins the place name and the distance text into one label.
            setLocationDesc(String.format("%s 距离我%s", item.getLocation(), distance));
        }
        // Copies the item's states into the bottom bar, so the bottom bar reflects the last item
        // set.
        detailBottomViewModel.setCollected(item.getCollected());
        detailBottomViewModel.setFavourite(item.getIsFavourite());

        notifyPropertyChanged(143);
    }

    @Bindable
    public Integer getPortraitCrownId() {
        return portraitCrownId;
    }

    public void setPortraitCrownId(Integer portraitCrownId) {
        this.portraitCrownId = portraitCrownId;
        notifyPropertyChanged(BR.portraitCrownId);
    }


    @Bindable
    public String getLocationDesc() {
        return locationDesc;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
        notifyPropertyChanged(BR.locationDesc);
    }

    @Bindable
    public boolean isInputShowing() {
        return inputShowing;
    }

    public void setInputShowing(boolean inputShowing) {
        this.inputShowing = inputShowing;
        notifyPropertyChanged(BR.inputShowing);
    }

    /**
     * Walks the descriptions in order. Ones without cards are kept as they are. Each one with
     * cards replaces the single card model, so only the last card set survives. The card model
     * goes in at index 1, or at 0 if no plain description exists. Example: [A, cards, B] becomes
     * [A, card, B], and [cards] becomes [card]. originDescs must be non-null.
     */
    public static List<Object> handleFlowerDescsWithNutriCards(List<FlowerDescription> originDescs) {
        List<Object> descsWithNutriCards = new ArrayList<>();
        NutritionCardModel nutritionCardModel = null;
        for (FlowerDescription flowerDescription : originDescs) {
            if (flowerDescription.getCards() != null) {
                nutritionCardModel = new NutritionCardModel(flowerDescription.getCards());
            } else {
                descsWithNutriCards.add(flowerDescription);
            }
        }
        // Math.min keeps the insertion index valid for an empty list. Without it, adding at index
        // 1 of an empty list would throw.
        if (nutritionCardModel != null) descsWithNutriCards.add(Math.min(1, descsWithNutriCards.size()), nutritionCardModel);
        return descsWithNutriCards;
    }

}

/*
 * Observable state for a search screen: a search status, the search word, five model info
 * providers, a list of hot words, three result counts and four result lists. Every setter stores
 * its value and then calls notifyPropertyChanged with the matching BR id, and every getter is
 * @Bindable so that id exists and bound views refresh. Fields are package-private, so code in this
 * package that writes them directly skips the notification and bound views keep showing the old
 * value.
 */
package com.mirivex.app.pages.search;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableList;

import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.Scenic;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.generatedAPI.api.model.WhiteListItem;

import java.util.List;
import com.mirivex.generatedAPI.BR;

public class SearchViewModel extends BaseObservable {

    /**
     * Three status values; searchStatus starts at Status_Default, and setSearchStatus accepts any
     * int without checking it against these.
     */
    public static final int Status_Default = 1;
    public static final int Status_Searching = 2;
    public static final int Status_Searched = 3;

    int searchStatus = Status_Default;

    @Bindable
    public int getSearchStatus() {
        return searchStatus;
    }

    /**
     * Notifies even when the new status equals the old one, so bindings re-evaluate on every call.
     */
    public void setSearchStatus(int searchStatus) {
        this.searchStatus = searchStatus;
        notifyPropertyChanged(BR.searchStatus);
    }


    String searchWord;
    /**
     * One provider each for the item, article, scenic, hongyue and hot-word lists; all stay null
     * until their setter is called.
     */
    SimpleModelInfoProvider itemModelInfoProvider;
    SimpleModelInfoProvider articleModelInfoProvider;
    SimpleModelInfoProvider scenicModelInfoProvider;
    SimpleModelInfoProvider hongyueModelInfoProvider;
    SimpleModelInfoProvider hotWordModelInfoProvider;

    /**
     * hotWords is an ObservableList, so additions and removals inside it reach the list's own
     * observers, while setHotWords only signals that the whole list was replaced.
     */
    ObservableList<String> hotWords;

    @Bindable
    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        // The word is stored as given, null or empty included.
        this.searchWord = searchWord;
        notifyPropertyChanged(BR.searchWord);
    }

    @Bindable
    public SimpleModelInfoProvider getItemModelInfoProvider() {
        return itemModelInfoProvider;
    }

    public void setItemModelInfoProvider(SimpleModelInfoProvider itemModelInfoProvider) {
        this.itemModelInfoProvider = itemModelInfoProvider;
        notifyPropertyChanged(BR.itemModelInfoProvider);
    }

    @Bindable
    public SimpleModelInfoProvider getArticleModelInfoProvider() {
        return articleModelInfoProvider;
    }

    public void setArticleModelInfoProvider(SimpleModelInfoProvider articleModelInfoProvider) {
        this.articleModelInfoProvider = articleModelInfoProvider;
        notifyPropertyChanged(BR.articleModelInfoProvider);
    }

    @Bindable
    public SimpleModelInfoProvider getScenicModelInfoProvider() {
        return scenicModelInfoProvider;
    }

    public void setScenicModelInfoProvider(SimpleModelInfoProvider scenicModelInfoProvider) {
        this.scenicModelInfoProvider = scenicModelInfoProvider;
        notifyPropertyChanged(BR.scenicModelInfoProvider);
    }

    @Bindable
    public SimpleModelInfoProvider getHongyueModelInfoProvider() {
        return hongyueModelInfoProvider;
    }

    public void setHongyueModelInfoProvider(SimpleModelInfoProvider hongyueModelInfoProvider) {
        this.hongyueModelInfoProvider = hongyueModelInfoProvider;
        notifyPropertyChanged(BR.hongyueModelInfoProvider);
    }

    @Bindable
    public SimpleModelInfoProvider getHotWordModelInfoProvider() {
        return hotWordModelInfoProvider;
    }

    public void setHotWordModelInfoProvider(SimpleModelInfoProvider hotWordModelInfoProvider) {
        this.hotWordModelInfoProvider = hotWordModelInfoProvider;
        notifyPropertyChanged(BR.hotWordModelInfoProvider);
    }

    @Bindable
    public ObservableList<String> getHotWords() {
        return hotWords;
    }

    public void setHotWords(ObservableList<String> hotWords) {
        this.hotWords = hotWords;
        notifyPropertyChanged(BR.hotWords);
    }
    /**
     * Counts are boxed Integer and stay null until set, so a binding reading them sees null rather
     * than zero.
     */
    Integer itemCount;
    Integer articleCount;
    Integer scenicCount;

    @Bindable
    public Integer getItemCount() {
        return itemCount;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
        notifyPropertyChanged(BR.itemCount);
    }

    @Bindable
    public Integer getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(Integer articleCount) {
        this.articleCount = articleCount;
        notifyPropertyChanged(BR.articleCount);
    }

    @Bindable
    public Integer getScenicCount() {
        return scenicCount;
    }

    public void setScenicCount(Integer scenicCount) {
        this.scenicCount = scenicCount;
        notifyPropertyChanged(BR.scenicCount);
    }

    /**
     * Lists are kept by reference; changing a list's contents later sends no notification, so
     * calling the setter again, even with the same list, is what makes bound views refresh.
     */
    List<WhiteListItem> items;
    List<Article> articles;
    List<TravelScenic> travelScenics;
    /**
     * hongyues holds Scenic while travelScenics holds TravelScenic, so the two lists take
     * different element types.
     */
    List<Scenic> hongyues;

    @Bindable
    public List<WhiteListItem> getItems() {
        return items;
    }

    public void setItems(List<WhiteListItem> items) {
        this.items = items;
        notifyPropertyChanged(BR.items);
    }

    @Bindable
    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
        notifyPropertyChanged(BR.articles);
    }

    @Bindable
    public List<TravelScenic> getTravelScenics() {
        return travelScenics;
    }

    public void setTravelScenics(List<TravelScenic> travelScenics) {
        this.travelScenics = travelScenics;
        notifyPropertyChanged(BR.travelScenics);
    }

    @Bindable
    public List<Scenic> getHongyues() {
        return hongyues;
    }

    public void setHongyues(List<Scenic> hongyues) {
        // Notifies BR.hongyues so anything bound to getHongyues re-reads the new list.
        this.hongyues = hongyues;
        notifyPropertyChanged(BR.hongyues);
    }
}

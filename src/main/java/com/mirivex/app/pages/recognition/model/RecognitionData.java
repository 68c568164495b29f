/*
 * Keeps the state of the paged list of unidentified items and the card feed built from it, and
 * loads pages from the server. reload and loadMore both go through load. load zips a page request
 * with a banner request and merges the results into slideDataList on a background scheduler. Then,
 * on the main thread, it fills cardDataList and calls the registered listeners. cardDataList holds
 * Item entries plus, on page 0, the banner list itself as one leading element, which is why
 * lookups there check the element type. updateItem and addNewComment patch loaded items in place.
 */
package com.mirivex.app.pages.recognition.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.mirivex.app.context.SPManager;
import com.mirivex.app.definition.ItemStatus;
import com.mirivex.app.pages.common.ItemNameCompartor;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.config.GetBannerActivitiesMessage;
import com.mirivex.generatedAPI.api.item.GetUnidentifiedItemsMessage;
import com.mirivex.generatedAPI.api.model.ActivityItem;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import com.mirivex.generatedAPI.BR;

public class RecognitionData extends BaseObservable {
    private ObservableList<Item> slideDataList = new ObservableArrayList<>();
    /**
     * Raw list, because its first element may be a list of ActivityItem rather than an Item.
     */
    private ObservableList cardDataList = new ObservableArrayList<>();

    /**
     * Last page that returned items; loadMore asks for the one after it.
     */
    private int currentPage = 0;
    private boolean atTop = true;
    /**
     * The initial value is read from stored preferences.
     */
    private boolean cardMode = SPManager.getRecognitionMode();
    private boolean loaded = false;
    private long autoRecognizeItemId;
    private int position = 0;
    private int startScore = 0;

    public int getStartScore() {
        return startScore;
    }

    public void setStartScore(int startScore) {
        this.startScore = startScore;
    }

    /**
     * Implemented by holders that give other components access to a shared instance.
     */
    public interface RecognitionDataHolder {

        RecognitionData getRecognitionData();
    }

    /**
     * Called for every load, not only for the first page.
     */
    public interface DataLoadListener {

        void onNext(List<ActivityItem> activityItemList);

        void onNoMore();

        void onError();

    }

    /**
     * Called only for loads of page 0.
     */
    public interface FirstLoadListener {

        void onSuccess();

        void onError();
    }

    private DataLoadListener dataLoadListener = null;

    private FirstLoadListener firstLoadListener;

    public void setDataLoadListener(DataLoadListener mDataLoadListener) {

        this.dataLoadListener = mDataLoadListener;
    }

    public void setFirstLoadListener(FirstLoadListener firstLoadListener) {
        this.firstLoadListener = firstLoadListener;
    }

    @Bindable
    public long getAutoRecognizeItemId() {
        return autoRecognizeItemId;
    }

    /**
     * The card mode switch happens before autoRecognizeItemId is announced, so observers of the id
     * see the mode already set; zero or a negative id leaves the mode as it was.
     */
    public void setAutoRecognizeItemId(long autoRecognizeItemId) {
        this.autoRecognizeItemId = autoRecognizeItemId;
        //有自动识别的item时，强制切换到卡片模式
        if (autoRecognizeItemId > 0) {
            setCardMode(true);
        }
        notifyPropertyChanged(BR.autoRecognizeItemId);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Bindable
    public boolean getLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        notifyPropertyChanged(BR.loaded);
    }

    @Bindable
    public boolean isAtTop() {
        return atTop;
    }

    public void setAtTop(boolean atTop) {
        this.atTop = atTop;
        notifyPropertyChanged(BR.atTop);
    }

    @Bindable
    public boolean isCardMode() {
        return true;
    }

    public void setCardMode(boolean cardMode) {
        this.cardMode = true;
        SPManager.checkRecognitionMode(true);
        notifyPropertyChanged(BR.cardMode);
    }

    @Bindable
    public ObservableList getCardDataList() {
        return cardDataList;
    }

    public void setCardDataList(ObservableList cardDataList) {
        this.cardDataList = cardDataList;
        notifyPropertyChanged(BR.cardDataList);
    }

    @Bindable
    public ObservableList<Item> getSlideDataList() {
        return slideDataList;
    }

    public void setSlideDataList(ObservableList<Item> slideDataList) {
        this.slideDataList = slideDataList;
        notifyPropertyChanged(BR.slideDataList);
    }

    /**
     * Matches by item id in both lists. An item now marked IDENTIFIED is removed from each list;
     * otherwise its names are re-sorted and its comment count is copied. In slideDataList the loop
     * breaks after a removal, while in cardDataList a removal ends the method. Null input does
     * nothing.
     */
    public void updateItem(Item singleItem) {
        if (singleItem == null) {
            return;
        }
        Long itemId = singleItem.getItemId();
        for (int i = 0; i < slideDataList.size(); i++) {
            if (slideDataList.get(i).getItemId().equals(itemId)) {
                if (singleItem.getStatus() == ItemStatus.IDENTIFIED.ordinal()) {
                    slideDataList.remove(i);
                    break;
                } else {
                    slideDataList.get(i).setItemNames(this.filterItemNames(singleItem));
                    slideDataList.get(i).setCommentCount(singleItem.getCommentCount());
                }
            }
        }
        for (int i = 0; i < cardDataList.size(); i++) {
            // The instanceof check skips the banner list that may sit at index 0.
            if (cardDataList.get(i) instanceof Item && ((Item) cardDataList.get(i)).getItemId().equals(itemId)) {
                if (singleItem.getStatus() == ItemStatus.IDENTIFIED.ordinal()) {
                    cardDataList.remove(i);
                    return;
                } else {
                    ((Item) cardDataList.get(i)).setItemNames(this.filterItemNames(singleItem));
                    ((Item) cardDataList.get(i)).setCommentCount(singleItem.getCommentCount());
                }
            }

        }
    }

    /**
     * Prepends the new comments to every slide item with the same id, creating the list when it is
     * absent; only slideDataList is searched. A null item, or null or empty comments, does
     * nothing.
     */
    public void addNewComment(Item item, List<Comment> comments) {
        if (item == null || comments == null || comments.size() <= 0)
            return;

        Long itemId = item.getItemId();
        ObservableList<Item> items = getSlideDataList();
        for (Item curItem : items) {
            if (curItem.getItemId().equals(itemId)) {
                List<Comment> newCommentList = curItem.getComments();
                if (newCommentList == null) {
                    newCommentList = new ArrayList<Comment>();
                }
                // Inserted at index 0, so with existing [c1] and new [n1, n2] the list becomes
                // [n1, n2, c1].
                newCommentList.addAll(0, comments);
                curItem.setComments(newCommentList);
            }
        }
    }

    /**
     * With currentPage 2 this requests page 3.
     */
    public void loadMore() {
        this.load(false, this.getCurrentPage() + 1);
    }

    /**
     * Uses page 0 with clean set, so slide and card data are replaced rather than appended.
     */
    public void reload() {
        this.load(true, 0);
    }

    private Observable<GetUnidentifiedItemsMessage> getItemsObservable(int pageNo) {

        GetUnidentifiedItemsMessage getItemsMessage = new GetUnidentifiedItemsMessage(pageNo);

        return ClientAccessPoint.sendMessage(getItemsMessage);
    }

    private Observable<GetBannerActivitiesMessage> getBannersObservable() {

        GetBannerActivitiesMessage getBannersMessage = new GetBannerActivitiesMessage();

        return ClientAccessPoint.sendMessage(getBannersMessage);
    }

    /**
     * Keeps, in their original order, the items whose id is not already in slideDataList. The
     * check is a nested scan, so its cost grows with both list sizes.
     */
    private ObservableList<Item> deduplication(ObservableList<Item> items) {

        ObservableList<Item> result = new ObservableArrayList<>();
        ObservableList<Item> addedItems = this.getSlideDataList();
        for (Item item : items) {

            boolean isDuplicated = false;
            for (Item addedItem : addedItems) {
                if (addedItem.getItemId().equals(item.getItemId())) {
                    isDuplicated = true;
                    break;
                }
            }
            if (!isDuplicated) {
                result.add(item);
            }
        }

        return result;
    }

    private List<Item> filterItemNames(List<Item> items) {
        for (Item item : items) {
            this.filterItemNames(item);
        }
        return items;
    }

    /**
     * Sorts the names in place only when there are more than two, then sets the same list back on
     * the item; the list is returned either way, and two or fewer names keep server order.
     */
    private List<ItemName> filterItemNames(Item item) {
        if (item.getItemNames().size() > 2) {
            //对item下的多个名字进行排序
            ItemNameCompartor.sortItemNames(item.getItemNames());

            item.setItemNames(item.getItemNames());

        }
        return item.getItemNames();
    }


    /**
     * clean即是否要清除旧数据：<br/>
     * true：替换旧数据；<br/>
     * false：追加数据；<br/>
     */
    protected void load(final boolean clean, final int pageNo) {

        // zip emits only when both requests succeed; an error in either goes to onError and
        // neither result is applied.
        Observable.zip(this.getItemsObservable(pageNo), this.getBannersObservable(), new Func2<GetUnidentifiedItemsMessage, GetBannerActivitiesMessage, ObservableList>() {

            @Override
            public ObservableList call(GetUnidentifiedItemsMessage getItemsMessage, GetBannerActivitiesMessage getBannersMessage) {
                ObservableList<Item> loadDataList = new ObservableArrayList<>();

                // currentPage moves only when the page has items. An empty page calls onNoMore and
                // leaves currentPage unchanged, so the next loadMore asks for the same page number
                // again.
                if (getItemsMessage.getItems() != null && getItemsMessage.getItems().size() > 0) {
                    loadDataList.addAll(RecognitionData.this.filterItemNames(getItemsMessage.getItems()));
                    RecognitionData.this.setCurrentPage(pageNo);
                } else {
                    if (dataLoadListener != null) {
                        dataLoadListener.onNoMore();
                    }
                }

                // Replaces or appends to slideDataList inside the zip function, before the
                // subscriber runs. When appending, items already present are dropped first, so the
                // card list also receives only the new ones.
                if (clean) {
                    RecognitionData.this.setSlideDataList(loadDataList);
                } else {
                    loadDataList = RecognitionData.this.deduplication(loadDataList);
                    RecognitionData.this.getSlideDataList().addAll(loadDataList);
                }

                ObservableList resultList = new ObservableArrayList();
                // Banners go in as one single element, only for page 0 and only when the list is
                // non-empty.
                if (getBannersMessage.getActivityItems() != null && getBannersMessage.getActivityItems().size() > 0 && pageNo == 0) {
                    resultList.add(getBannersMessage.getActivityItems());
                }

                resultList.addAll(loadDataList);

                return resultList;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<ObservableList>() {
                    @Override
                    public void onError(Throwable e) {
                        // mark loading as finished even on error
                        setLoaded(true);
                        // Both listeners hear errors, the first-load listener only for page 0.
                        if (dataLoadListener != null) {
                            dataLoadListener.onError();
                        }
                        if (firstLoadListener != null && pageNo == 0) {
                            firstLoadListener.onError();
                        }
                    }

                    @Override
                    public void onNext(ObservableList observableList) {

                        // The listeners run before loaded is set and before cardDataList changes.
                        if (dataLoadListener != null) {
                            dataLoadListener.onNext(observableList);
                        }
                        if (firstLoadListener != null && pageNo == 0) {
                            firstLoadListener.onSuccess();
                        }
                        setLoaded(true);
                        // clean replaces the whole card list object; otherwise the entries are
                        // appended to the current list.
                        if (clean) {
                            setCardDataList(observableList);
                        } else {
                            getCardDataList().addAll(observableList);
                        }
                    }
                });

    }


}

/*
 * Holds the state of the nearby map page: item, scenic and shown-item models, marker lists per map
 * layer, the filter panel model and the current map type. It keeps the last nearby-items reply in
 * memory through cacheLatestMapData and writes it to PersistData when storeCachedMapData is
 * called. restoreLatestMapData reads the stored reply on an io thread. It passes that reply to the
 * subscriber on the main thread only when it was fetched near the current position, and reports
 * whether it matched through a callback.
 */
package com.mirivex.app.pages.nearby;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mirivex.app.pages.nearby.model.FilterViewModel;
import com.mirivex.app.pages.nearby.model.ItemModel;
import com.mirivex.app.pages.nearby.model.MapType;
import com.mirivex.app.pages.nearby.model.SMScenicModel;
import com.mirivex.app.pages.nearby.model.TravelScenicModel;
import com.mirivex.app.pages.nearby.util.MapUtil;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.item.GetNearbyItemsMessage;
import com.mirivex.generatedAPI.api.model.Speaker;
import com.mirivex.share.storage.PersistData;
import com.mirivex.share.storage.model.NearbyItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NearbyViewModel extends BaseObservable {

    private Speaker speaker;
    private List<ItemModel> itemModels;
    private List<TravelScenicModel> travelScenicModels;
    /**
     * The model lists are wrapped by Collections.synchronizedList, so single calls lock, but
     * callers iterating them must still synchronize on the list.
     */
    private List<Object> showItemModels;
    private List<SMScenicModel> smScenicModels;
    /**
     * The marker lists are plain ArrayLists, one per layer. The getters return the fields
     * themselves, so callers add and remove markers in place.
     */
    private List<Marker> scenicMarkers;
    private List<Marker> travelScenicMarkers;
    private List<Marker> distributionMarkers;
    private List<Marker> smScenicMarkers;
    private List<Marker> smDistributionMarkers;
    private FilterViewModel filterViewModel;
    /**
     * Starts as COMMON, and switchMapType flips it between COMMON and SANMAO.
     */
    private MapType mapType = MapType.COMMON;

    /**
     * In-memory copy of the last nearby-items reply. It is null until cacheLatestMapData is
     * called, and while it is null storeCachedMapData writes nothing.
     */
    private GetNearbyItemsMessage cachedGetNearbyItemsMessage = null;
    private boolean lockStoreMapData = false;

    public NearbyViewModel() {
        itemModels = Collections.synchronizedList(new ArrayList<ItemModel>());
        travelScenicModels = Collections.synchronizedList(new ArrayList<TravelScenicModel>());
        showItemModels = Collections.synchronizedList(new ArrayList<>());
        smScenicModels = Collections.synchronizedList(new ArrayList<>());

        scenicMarkers = new ArrayList<>();
        travelScenicMarkers = new ArrayList<>();
        distributionMarkers = new ArrayList<>();
        smScenicMarkers = new ArrayList<>();
        smDistributionMarkers = new ArrayList<>();

        // Building the filter model starts its hot-word request, so constructing this class also
        // begins a network call.
        filterViewModel = new FilterViewModel();
    }

    public Speaker getSpeaker() {
        return speaker;
    }

    public void setSpeaker(Speaker speaker) {
        this.speaker = speaker;
    }

    public List<ItemModel> getItemModels() {
        return itemModels;
    }

    public List<TravelScenicModel> getTravelScenicModels() {
        return travelScenicModels;
    }

    public List<Object> getShowItemModels() {
        return showItemModels;
    }

    public List<SMScenicModel> getSmScenicModels() {
        return smScenicModels;
    }

    public MapType getMapType() {
        return mapType;
    }

    public void switchMapType() {
        if (mapType == MapType.COMMON) {
            mapType = MapType.SANMAO;
        } else {
            mapType = MapType.COMMON;
        }
    }

    public List<Marker> getScenicMarkers() {
        return scenicMarkers;
    }

    public List<Marker> getTravelScenicMarkers() {
        return travelScenicMarkers;
    }

    public List<Marker> getDistributionMarkers() {
        return distributionMarkers;
    }

    public List<Marker> getSmScenicMarkers() {
        return smScenicMarkers;
    }

    public List<Marker> getSmDistributionMarkers() {
        return smDistributionMarkers;
    }

    @Bindable
    public FilterViewModel getFilterViewModel() {
        return filterViewModel;
    }

    /**
     * Only keeps the reference; nothing reaches storage until storeCachedMapData runs.
     */
    public void cacheLatestMapData(GetNearbyItemsMessage message) {
        this.cachedGetNearbyItemsMessage = message;
    }

    public void restoreLatestMapData(final LatLng currentLatLng, EmptySubscriber<GetNearbyItemsMessage> subscriber, final NearbyViewModel.RestoreMapDataCallback callback) {
        LogUtils.d("Near==", "restoreLatestMapData");
        Observable.create(new Observable.OnSubscribe<GetNearbyItemsMessage>() {
            @Override
            public void call(Subscriber<? super GetNearbyItemsMessage> subscriber) {
                // This body runs on an io thread because of subscribeOn, so the storage read stays
                // off the main thread; only the subscriber's events are moved to the main thread.
                GetNearbyItemsMessage message = getLatestMapData();
                if (message != null) {
                    // The stored message carries the coordinates it was requested with, under
                    // longitude and latitude in its params map.
                    Double longitude = (Double) message.getParams().get("longitude");
                    Double latitude = (Double) message.getParams().get("latitude");
                    LatLng mapLanLng = new LatLng(latitude, longitude);
                    double deltaDistance = MapUtil.getDistance(currentLatLng, mapLanLng);
                    LogUtils.d("Near==", "distance: " + deltaDistance);
                    // The stored reply is reused only when it was fetched less than 1e3 away in
                    // MapUtil.getDistance units. For example, a distance of 600 emits it and
                    // reports true, while 1500 reports false and the subscriber receives only
                    // onCompleted.
                    if (deltaDistance < 1e3) {
                        subscriber.onNext(message);
                        // The callback runs on the io thread, not the main thread, so it may run
                        // before the main-thread subscriber has received the message.
                        callback.call(true);
                    } else {
                        callback.call(false);
                    }
                } else {
                    callback.call(false);
                }
                // Completion is sent on every branch, so the subscriber finishes whether or not
                // usable data was found.
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);

    }

    public void storeCachedMapData() {
        if (cachedGetNearbyItemsMessage == null) {
            return;
        }

        LogUtils.d("Near==", "storeCachedMapData");
        // The flag is true only while the write below runs, and a call arriving while it is set
        // returns without writing.
        if (lockStoreMapData) {
            return;
        }
        lockStoreMapData = true;

        // Persists a NearbyItems built from the cached message; restoreLatestMapData reads it back
        // through PersistData.getNearbyItems.
        PersistData.setNearbyItems(NearbyItems.newInstance(cachedGetNearbyItemsMessage));

        lockStoreMapData = false;
    }

    private GetNearbyItemsMessage getLatestMapData() {
        return PersistData.getNearbyItems();
    }

    /**
     * Called with true only when stored data was found within the distance limit and emitted.
     */
    public interface RestoreMapDataCallback {
        void call(boolean isMatch);
    }

}

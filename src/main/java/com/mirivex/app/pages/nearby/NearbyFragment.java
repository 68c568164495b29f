/*
 * Drives a nearby-map screen on a Google Map. It requests items, scenics and cluster
 * (distribution) markers for the visible region and turns them into map markers plus a horizontal
 * card pager, which stay in step through viewModel's showItemModels list, the list the adapter
 * reads. Camera-idle events and the refresh, filter, locate and switch buttons all lead into
 * updateMap, which uses the lockUpdateMap flag and the shared index page counter so a new update
 * is skipped while one is pending; each response or error handler releases the lock. Item markers
 * are thinned by how much they overlap on screen before they show, and the loaded set is capped at
 * MaxItemCount. A rotating banner of server-sent speakers ("horns"), a share prompt for newly
 * scanned items and a plant filter panel run beside the map, and setBindings must prepare the
 * adapter, radius and fallback bitmap before the map callback arrives.
 */
package com.mirivex.app.pages.nearby;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlNearbyItemInfoCardBinding;
import cn.obnotro.xingseapp.databinding.ControlNearbyScenicCardBinding;
import cn.obnotro.xingseapp.databinding.ControlNearbySmScenicCardBinding;
import cn.obnotro.xingseapp.databinding.ControlNearbyTravelScenicCardBinding;
import cn.obnotro.xingseapp.databinding.FragmentNearbyBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.common.CommonOpenHelper;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.helpus.search.SearchUploadInfoActivity;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.nearby.model.FilterViewModel;
import com.mirivex.app.pages.nearby.model.ItemModel;
import com.mirivex.app.pages.nearby.model.MapType;
import com.mirivex.app.pages.nearby.model.MarkerType;
import com.mirivex.app.pages.nearby.model.SMScenicModel;
import com.mirivex.app.pages.nearby.model.TravelScenicModel;
import com.mirivex.app.pages.nearby.util.MapUtil;
import com.mirivex.app.pages.nearby.util.MarkerViewUtil;
import com.mirivex.app.pages.nearby.viewholder.ItemCardViewHolder;
import com.mirivex.app.pages.nearby.viewholder.SMScenicCardViewHolder;
import com.mirivex.app.pages.nearby.viewholder.ScenicCardViewHolder;
import com.mirivex.app.pages.nearby.viewholder.TravelScenicCardViewHolder;
import com.mirivex.app.pages.recognition.WebFlowerShareDialog;
import com.mirivex.app.pages.search.SearchFragment;
import com.mirivex.app.pages.search.SearchItemsFragment;
import com.mirivex.app.pages.sign.DailySignActivity;
import com.mirivex.app.thirdparty.sanmao.SanmaoAPIConfig;
import com.mirivex.app.util.APIMessageConverter;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LocationUtil;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.MapUtils;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.ViewUtils;
import com.mirivex.app.util.formatter.StringFormatter;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.app.util.sensorsdata.event.ClickInYuJianEvent;
import com.mirivex.app.util.sensorsdata.event.ClickInYuJianTimerEvent;
import com.mirivex.app.util.sensorsdata.event.ViewItemCardEvent;
import com.mirivex.app.util.serverdata.TrackClientEvent;
import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.Season;
import com.mirivex.generatedAPI.api.item.GetNearbyItemsMessage;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemDistribution;
import com.mirivex.generatedAPI.api.model.SanmaoScenic;
import com.mirivex.generatedAPI.api.model.SanmaoScenicDistribution;
import com.mirivex.generatedAPI.api.model.Scenic;
import com.mirivex.generatedAPI.api.model.Speaker;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.generatedAPI.api.sanmao.GetSMNearbyScenicsMessage;
import com.mirivex.generatedAPI.api.speaker.GetSpeakersMessage;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.share.umeng.UmengEvents;
import com.mirivex.share.utils.DeviceInfo;
import com.mirivex.share.utils.DialogHelper;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Fragment bound to FragmentNearbyBinding; most state changes happen in main-thread callbacks from
 * the map, Glide targets and Rx subscriptions that observe on the main thread, all sharing the
 * instance fields below.
 */
public class NearbyFragment extends CommonFragment<FragmentNearbyBinding> {

    /**
     * Coordinates whose absolute value is below this are treated as zero; locate() uses it to spot
     * an empty (0,0) fix and to demand a real one before the first-fix work.
     */
    private final static double LATLNG_PRECISION = 1E-4; // 0.0001

    private final static String TAG = "NearbyFragment";

    /**
     * Key passed to SPManager for the comma-joined ids of speakers the user has opened, written by
     * removeHorn and read back in the constructor.
     */
    private final static String HideHorns = "HideHorns";

    /**
     * Last fix from the fused location client, set in locate() and then used for the city lookup,
     * the app-wide location and the camera move.
     */
    private Location lastLocation;

    /**
     * True until locate() handles the first fix whose both coordinates exceed LATLNG_PRECISION;
     * that fix triggers the horn reload, the first camera move and the hot-word load.
     */
    boolean isFirstLoc = true;

    // item card
    private Item mNewScanAddItem;

    /**
     * Upper bound on viewModel's itemModels; controlHideMaxCount removes the excess, taking
     * off-screen uncarded models first and hidden in-area ones next.
     */
    private final int MaxItemCount = 150;

    // 删除item消失，id记录下来；刷新 不在加入
    private Set<Long> mDeletedItemIds = new HashSet<>();

    // 地图
    private GoogleMap mGoogleMap;

    private static String PATH = "custom_config.txt";

    /**
     * Created in initGoogleMap and read in locate() for the last known location.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Set in onResume; onPause reports the milliseconds elapsed since then.
     */
    long startMillis;

    private ApplicationViewModel mAppvm;

    /**
     * Fallback position for scanned items without usable coordinates in addItemMarker.
     */
    private LatLng mCenterLatLng;

    private NearbyViewModel viewModel = new NearbyViewModel();

    // rx
    private BehaviorSubject<LatLng> mMapStatusChangeCommonSub = BehaviorSubject.create();   // 循环计算显示顺序
    /**
     * Second camera-target stream; its subscriber in initRx calls updateMap with a threshold of 15
     * shown cards instead of 10.
     */
    private BehaviorSubject<LatLng> mMapStatusChangeSanMaoSub = BehaviorSubject.create();
    /**
     * Subscription of the repeating horn banner timer; startLoopHorn and listener1 unsubscribe and
     * null it before replacing or stopping the loop, so at most one timer drives the banner.
     */
    private Subscription mLoopHorn;

    // recyclerViewPager
    private RecyclerView.Adapter mItemCardAdapter;

    // 记录点击地图上的card事件埋点的次数
    private ViewItemCardEvent mViewItemCardEvent;

    /**
     * Guards showShareView against stacking dialogs; cleared when the dialog is dismissed or the
     * storage permission is denied.
     */
    private boolean isDialogShowing = false;
    // 人与地图交互的统计打点
    private ClickInYuJianTimerEvent mRefreshEvent;

    /**
     * Set in the location permission grant callback; the zero-fix settings dialog in locate() is
     * shown only when this is true.
     */
    private boolean isLocationPermissionGranted = false;
    /**
     * Set in onMapReady; filterItemByModel and locateAfterDelay wait on it before moving the
     * camera.
     */
    private boolean isMapLoaded=false;

    /**
     * True until the first updateMap call, which tries restoreLatestMapData before any server
     * request; later calls go straight to fetchMapData.
     */
    private boolean isFirstUpdateMap = true;

    /**
     * Static, so these two are shared by every instance of this fragment; each locateAfterDelay
     * call replaces both.
     */
    private static Handler locateHandler;
    private static Runnable locateRunnable;

    /**
     * Counts the 100 ms retries in locateAfterDelay; set back to 0 when the tenth retry gives up.
     */
    private int attemptTime;   //接地图完全开启

    /**
     * Loads the hidden-speaker ids at construction, so loadHorn can filter speakers the user
     * opened in earlier sessions.
     */
    public NearbyFragment() {
        // 已隐藏的喇叭 id，以逗号分隔保存
        String[] hiddenHornIds = SPManager.getStringValue(HideHorns).split(",");
        if (hiddenHornIds.length == 0) {
            mHideHornSet = new HashSet<>();
        } else {
            mHideHornSet = new HashSet<>(Arrays.asList(hiddenHornIds));
        }
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected void setBindings() {
        mAppvm = MyApplication.getInstance().getApplicationViewModel();
        // Marker radius in pixels; calculateRatio and both overlap checks compare screen distances
        // against twice this value.
        mRadius = getSafeResources().getDimensionPixelSize(com.mirivex.share.R.dimen.x53);
        // Fallback marker image used when a picture fails to load; showItemModel also treats a
        // model still holding this exact bitmap as needing a new load.
        defaultBitmap = BitmapFactory.decodeResource(getSafeResources(), R.drawable.common_background_card);

        LogUtils.d("XS_D", "setBindings");
        binding.setAppvm(mAppvm);
        binding.setVm(viewModel);
        // Order matters: initItemInfoCard sets the pager adapter that later notifyDataSetChanged
        // calls dereference, and initGoogleMap comes last because onMapReady immediately runs
        // locate() and updateMap, which touch the adapter, mRadius and defaultBitmap.
        initView();
        initItemInfoCard();
        initRx();
        initGoogleMap();

    }

    private void initGoogleMap() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // The map fragment is a child declared in the layout; getMapAsync hands the GoogleMap to
        // onMapReadyCallback on the main thread once it is ready.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.google_map_view);
        mapFragment.getMapAsync(onMapReadyCallback);
    }

    private void initView() {
        // isEnableSanmao returns false, so the switch button starts hidden; the click handler
        // re-checks the same flag and hides the button again instead of switching.
        binding.switchMapBtn.setVisibility(isEnableSanmao() ? View.VISIBLE : View.GONE);
        binding.switchMapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isEnableSanmao()) {
                    view.setVisibility(View.GONE);
                    return;
                }
                // The map and all model lists are emptied while the old type is still current;
                // image loads that finish later compare viewModel.getMapType() with their own type
                // and drop results that no longer match.
                clearMap();
                doSwitchMapAnim();
                viewModel.switchMapType();
                binding.switchMapBtn.setImageResource(viewModel.getMapType() == MapType.COMMON ? R.drawable.btn_travel : R.drawable.btn_flower);
                // Paging restarts at 0 and any held lock is released, so updateMap(false) issues a
                // fresh request for the new type instead of returning early.
                index = 0;
                lockUpdateMap = false;
                updateMap(false);
            }
        });

        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search opens the in-app search screen on the common map and a web page from
                // SanmaoAPIConfig on the SANMAO type.
                switch (viewModel.getMapType()) {
                    case COMMON: {
                        LogEvent.onEvent(getActivity(), "NearbyEvent", "搜索");
                        openSearch();
                        break;
                    }
                    case SANMAO: {
                        CommonWebPage.openWebPageUsingWebTitle(getActivity(), SanmaoAPIConfig.getSearchPageUrl());
                        break;
                    }
                }
            }
        });

        binding.hornBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogEvent.onEvent(getActivity(), "NearbyEvent", "活动");
                openActivityList();
            }
        });

        binding.signBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anonymous subclass instance whose send() reports the daily-sign click before the
                // sign screen opens.
                new TrackClientEvent(EventType.CLICK_DAILY_SIGN) {
                }.send();
                LogEvent.onEvent(getActivity(), "NearbyEvent", "签到");
                DailySignActivity.start(getActivity(), null);
            }
        });

        binding.tvHornContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHornDetail();
            }
        });

        binding.btnLocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "NearbyEvent", "定位");
                locate();
            }
        });

        binding.btnLoadNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogEvent.onEvent(getActivity(), "NearbyEvent", "换一批");
                // loadNext keeps the current index, so repeated taps request successive pages for
                // the same view.
                loadNext();
            }
        });

        // Throttled click on the side deer: it slides out and the share dialog opens without the
        // first-run flag.
        ViewUtils.getClickThrottleShort(binding.shareSideDeerSection, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                hideSideDeerAnim();
                showShareView(false);
            }
        });

        initPlantExplore();
    }

    private void initPlantExplore() {

        binding.filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "NearbyEvent", "植物探索");
                // Toggles the panel from the expand state stored in the FilterViewModel rather
                // than from the view's visibility.
                switchPlantExplore(!viewModel.getFilterViewModel().isExpand());
            }
        });

        binding.tvFilterSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchUploadInfoActivity.openSearchMapPlant(getActivity(), 0);
            }
        });

        binding.tvFilterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "NearbyEvent", "重置");
                resetFilter();
            }
        });

        binding.ivFilterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilter();
            }
        });

        binding.plantExploreShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "NearbyEvent", "Label重置");
                switchPlantExplore(false);
            }
        });

        initPlantExploreTabLayout();

        // Choosing a hot keyword or a season closes the panel and restarts paging from index 0
        // with the new filter.
        viewModel.getFilterViewModel().setOnFilterClickListener(new FilterViewModel.OnFilterClickListener() {

            @Override
            public void onFilterClick() {
                LogEvent.onEvent(getActivity(), "NearbyEvent", viewModel.getFilterViewModel().getCurrentFilterType() == FilterViewModel.FilterType.Search ? "点击植物热门关键字" : "点击季节");
                switchPlantExplore(false);
                reloadData();
            }

        });

    }

    /**
     * Resets the FilterViewModel's selection, then closes the panel and reloads from page 0, so
     * the next request is built from the reset filter state.
     */
    private void resetFilter() {
        viewModel.getFilterViewModel().reset();
        switchPlantExplore(false);
        reloadData();
    }

    /**
     * Keeps the stored flag, the panel and its shadow in one state; tapping the shadow closes all
     * three through this method.
     */
    private void switchPlantExplore(boolean isExpand) {
        viewModel.getFilterViewModel().setExpand(isExpand);
        binding.plantExplorePannel.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        binding.plantExploreShadow.setVisibility(isExpand ? View.VISIBLE : View.GONE);
    }

    /**
     * Setting index to 0 before loadNext makes the next request fetch the first page for the
     * current filter instead of the following page.
     */
    private void reloadData() {
        index = 0;
        loadNext();
    }

    /**
     * Tab 0 is the hot-plant keyword list and tab 1 the season picker; the FilterViewModel
     * receives the position and switches its filter type accordingly.
     */
    private void initPlantExploreTabLayout() {

        binding.tabFilter.addTab(binding.tabFilter.newTab().setText(R.string.text_hot_plants));
        binding.tabFilter.addTab(binding.tabFilter.newTab().setText(R.string.text_select_season));

        binding.tabFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    LogEvent.onEvent(getActivity(), "NearbyEvent", "时令选择");
                }

                viewModel.getFilterViewModel().onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Public entry for filtering by plant name: selects the keyword tab so the filter type matches
     * the name, closes the panel and reloads from page 0.
     */
    public void filterItemByName(String itemName) {
        viewModel.getFilterViewModel().updateFlowerName(itemName);
        binding.tabFilter.getTabAt(0).select();
        switchPlantExplore(false);
        reloadData();
    }

    /**
     * Filters by a search result and may move the camera to it; a null model is logged and
     * ignored.
     */
    public void filterItemByModel(SearchItemsFragment.SearchItemModel searchItemModel) {

        if (searchItemModel == null) {
            LogUtils.d("FilterPlantOnMap", "nearby page filter received message -- but searchItemModel is null.");
            return;
        }

        if (binding != null) {
            binding.tabFilter.getTabAt(0).select();
        }

        String name = searchItemModel.getName();
        Double latitude = searchItemModel.getLatitude();
        Double longitude = searchItemModel.getLongitude();
        LogUtils.d("FilterPlantOnMap", "nearby page filter received message -- name: " + name + "  lat: " + latitude + "  lng: " + longitude);
        // Paging restarts for the filter; shouldReload compares the incoming name with the stored
        // one before it is overwritten, so it is true only when the name changes.
        index = 0;
        boolean shouldReload = !TextUtils.equals(name, viewModel.getFilterViewModel().getSelectedFlowerName());
        viewModel.getFilterViewModel().updateFlowerName(name);

        if (latitude != null && longitude != null) {

            LogUtils.d("FilterPlantOnMap", "shouldReload: " + shouldReload);
            // Search coordinates are converted with LocationUtil.gcj02_to_wgs84 before the camera
            // moves, the reverse of the wgs84_to_gcj02 conversion applied to request centres.
            LatLng latLng = LocationUtil.gcj02_to_wgs84(new LatLng(latitude, longitude));

            if (isMapLoaded) {
                // The camera moves at the zoom MapUtils.getScaledZoom returns for level 5, and the
                // data reloads only if the plant name changed.
                moveToLocation(latLng, MapUtils.getScaledZoom(5));
                if (shouldReload) {
                    reloadData();
                }
            } else {
                LogUtils.d("FilterPlantOnMap", "map isn't init yet.");
                // Before onMapReady has run, the move and the optional reload are retried through
                // locateAfterDelay.
                locateAfterDelay(latLng, MapUtils.getScaledZoom(5), shouldReload);
            }

        } else {

            // Without coordinates only a reload happens, and only once the map is ready;
            // shouldReload is not consulted on this path.
            if (isMapLoaded) {
                reloadData();
            }

        }
    }

    /**
     * Polls isMapLoaded every 100 ms: the first run is posted at once and up to ten more follow,
     * so it waits about one second in total. Once the map is loaded it moves the camera and
     * reloads if asked; after the tenth retry it logs, resets attemptTime and gives up.
     */
    private void locateAfterDelay(final LatLng latLng, final float scaledZoom, final boolean shouldReload) {

        // new Handler() binds to the calling thread's looper, so every retry runs on the thread
        // that called this method.
        locateHandler = new Handler();
        locateRunnable = new Runnable() {
            @Override
            public void run() {
                if (isMapLoaded) {
                    LogUtils.d("FilterPlantOnMap", "locateAfterDelay, map loaded.");
                    moveToLocation(latLng, scaledZoom);
                    if (shouldReload) {
                        reloadData();
                    }
                } else {
                    if (attemptTime < 10) {
                        LogUtils.d("FilterPlantOnMap", "locateAfterDelay, attemptTime = " + attemptTime);
                        locateHandler.postDelayed(locateRunnable, 100);
                        attemptTime++;
                    } else {
                        LogUtils.d("FilterPlantOnMap", "locateAfterDelay, map still not init yet.");
                        attemptTime = 0;
                    }
                }
            }
        };

        locateHandler.post(locateRunnable);
    }

    /**
     * Passes mList, which holds every speaker from the last response including hidden ones, as a
     * Serializable argument to AdvertisementFragment.
     */
    private void openActivityList() {
        startActivity(new NPFragmentActivity.IntentBuilder(getActivity(), AdvertisementFragment.class)
                .setSerializable("ArgActivities", (Serializable) mList)
                .build());
    }

    /**
     * Opening a speaker also hides it for good: removeHorn drops it from the rotation and persists
     * its id before the speaker is opened.
     */
    private void openHornDetail() {
        if (viewModel.getSpeaker() == null) {
            return;
        }
        removeHorn(viewModel.getSpeaker());
        CommonOpenHelper.openHorn(From.HOME_PAGE, viewModel.getSpeaker());
    }

    /**
     * Speakers still in rotation after hidden ids are filtered out; null until a response with at
     * least one speaker arrives.
     */
    private ObservableList<Speaker> mHornList;
    /**
     * Ids of opened speakers as strings; filled in the constructor and extended and persisted by
     * removeHorn.
     */
    private Set<String> mHideHornSet;
    /**
     * Every speaker from the last response, copied before hidden ones are removed; handed to the
     * activity list screen.
     */
    private ObservableList mList;

    /**
     * Removes the speaker from rotation and writes the whole id set back as one comma-joined
     * string, e.g. ids 7 and 12 are stored as "7,12" in the set's iteration order.
     */
    private void removeHorn(Speaker speaker) {
        mHornList.remove(speaker);
        mHideHornSet.add(speaker.getSpeakerId().toString());
        SPManager.setStringValue(HideHorns, StringUtils.join(mHideHornSet.toArray(), ","));
        LogUtils.d("Near==Horn", SPManager.getStringValue(HideHorns));
    }

    /**
     * Keeps loadHorn from running twice; cleared on a request error and on the first valid
     * location fix so speakers reload for the real position.
     */
    private boolean isLoadedHorn;

    /**
     * Requests speakers around the app-wide location, or around (0,0) when none is known, with the
     * centre converted by wgs84_to_gcj02. The response rebuilds mHornList and mList, strips hidden
     * ids from the rotation and starts the banner through showHorn.
     */
    private void loadHorn() {
        LogUtils.d("Horn==", "loadHorn()");

        if (isLoadedHorn) {
            return;
        }
        LogUtils.d("Horn==", "loading Horn");
        isLoadedHorn = true;

        LatLng centerLatLngGCJ = new LatLng(0, 0);

        Location location = MyApplication.getAppViewModel().getLocation();
        if (location != null) {
            centerLatLngGCJ = new LatLng(location.getLatitude(), location.getLongitude());
        }
        centerLatLngGCJ = LocationUtil.wgs84_to_gcj02(centerLatLngGCJ);

        // Longitude is passed before latitude in the message constructor.
        GetSpeakersMessage getSpeakersMessage = new GetSpeakersMessage(centerLatLngGCJ.longitude, centerLatLngGCJ.latitude);

        ClientAccessPoint.sendMessage(getSpeakersMessage).subscribe(new DefaultSubscriber<GetSpeakersMessage>() {
            @Override
            public void onNext(GetSpeakersMessage getSpeakersMessage) {

                // An empty or missing speaker list leaves mHornList as it was, so showHorn shows
                // the idle icon only when no speakers were ever loaded.
                if (getSpeakersMessage.getSpeakers() != null && getSpeakersMessage.getSpeakers().size() > 0) {
                    mHornList = new ObservableArrayList<>();
                    mHornList.addAll(getSpeakersMessage.getSpeakers());
                }


                mList = new ObservableArrayList<>();

                if (mHornList != null) {
                    mList.addAll(mHornList);
                }

                // Hidden ids are removed only after mList was filled, so the activity list still
                // contains them.
                if (mHornList != null) {
                    Iterator<Speaker> iterator = mHornList.iterator();
                    while (iterator.hasNext()) {
                        Speaker horn = iterator.next();
                        String id = horn.getSpeakerId().toString();
                        LogUtils.d("Near==Horn", "id ==" + id);
                        if (mHideHornSet.contains(id)) {
                            LogUtils.d("Near==Horn", "- " + id);
                            iterator.remove();
                        }
                    }
                }

                showHorn();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("Near==Horn", "Throwable " + e.getMessage());
                // Clearing the flag lets a later locate() send the request again.
                isLoadedHorn = false;
            }
        });
    }

    /**
     * A null list means no speakers ever arrived; the horn icon is reset and the banner text
     * hidden instead of starting the loop.
     */
    private void showHorn() {
        if (mHornList != null) {
            startLoopHorn();
        } else {
            binding.hornBtn.setImageResource(R.drawable.horn_normal);
            binding.tvHornContent.setVisibility(View.GONE);
        }
    }

    /**
     * Restarts the banner timer, cancelling any previous one first so only one loop runs. With an
     * empty rotation it resets the icon, hides the text and clears the current speaker instead.
     */
    private void startLoopHorn() {
        if (mLoopHorn != null) {
            mLoopHorn.unsubscribe();
            mLoopHorn = null;
        }

        if (mHornList.isEmpty()) {
            binding.hornBtn.setImageResource(R.drawable.horn_normal);
            binding.tvHornContent.setVisibility(View.GONE);
            viewModel.setSpeaker(null);
            return;
        }

        LogUtils.d("Horn==", "startLoopHorn");
        binding.tvHornContent.setVisibility(View.VISIBLE);
        // Ticks first after 2 s and then every 10 s, each tick animating to the next speaker; the
        // subscription is also handed to addSubscription.
        mLoopHorn = Observable.interval(2, 10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        showHornAnim();
                    }
                });
        addSubscription(mLoopHorn);
    }

    /**
     * Position of the speaker shown last; starts at -1 so the first tick shows index 0.
     */
    private int hornIndex = -1;

    /**
     * Advances hornIndex with wrap-around, e.g. with 3 speakers it cycles 0, 1, 2, 0, and stores
     * that speaker on the view model. The banner then collapses and fades out and grows back in;
     * listener2 swaps the text as the second half starts.
     */
    private void showHornAnim() {

        hornIndex += 1;

        // The wrap also covers a list that shrank through removeHorn, which can leave hornIndex
        // past the end.
        if (hornIndex >= mHornList.size()) {
            hornIndex = 0;
        }

        if (!mHornList.isEmpty()) {
            Speaker speaker = mHornList.get(hornIndex);
            LogUtils.d("Horn==", speaker.getJsonMap());
            viewModel.setSpeaker(speaker);
        }

        // The pivot makes the horizontal scale collapse toward a point measured in from the right
        // screen edge by the x87 dimension.
        binding.tvHornContent.setPivotX(ScreenUtils.getScreenWidth(getActivity()) - getResources().getDimension(com.mirivex.share.R.dimen.x87));
        binding.tvHornContent.setPivotY(getSafeResources().getDimension(com.mirivex.share.R.dimen.y25));

        ObjectAnimator scale1 = ObjectAnimator.ofFloat(binding.tvHornContent, View.SCALE_X, 1f, 0f);
        scale1.setDuration(800);
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(binding.tvHornContent, View.ALPHA, 1f, 0f);
        alpha1.setDuration(800);

        AnimatorSet set1 = new AnimatorSet();
        set1.play(scale1).with(alpha1);
        set1.addListener(listener1);

        ObjectAnimator scale2 = ObjectAnimator.ofFloat(binding.tvHornContent, View.SCALE_X, 0f, 1f);
        scale2.setDuration(800);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(binding.tvHornContent, View.ALPHA, 0f, 1f);
        alpha2.setDuration(800);
        AnimatorSet set2 = new AnimatorSet();
        set2.play(scale2).with(alpha2);
        set2.addListener(listener2);

        AnimatorSet set = new AnimatorSet();
        // Empty text means nothing is shown yet, so only the fade-in runs; a now-empty rotation
        // with text still visible only fades out, and listener1 then stops the loop.
        if (TextUtils.isEmpty(binding.tvHornContent.getText())) {
            set.play(set2);
        } else {
            if (mHornList.isEmpty()) {
                set.play(set1);
            } else {
                set.play(set2).after(set1);
            }
        }

        set.start();

    }

    /**
     * Runs after the fade-out; if the rotation has become empty it resets the horn UI, clears the
     * speaker and unsubscribes the timer so no further ticks fire.
     */
    private Animator.AnimatorListener listener1 = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (mHornList.isEmpty()) {
                binding.hornBtn.setImageResource(R.drawable.horn_normal);
                binding.tvHornContent.setVisibility(View.GONE);
                viewModel.setSpeaker(null);

                if (mLoopHorn != null) {
                    mLoopHorn.unsubscribe();
                    mLoopHorn = null;
                }
                return;
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * Sets the new title when the fade-in starts, so the text changes while the banner is
     * collapsed.
     */
    private Animator.AnimatorListener listener2 = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animation) {
            setStyle(viewModel.getSpeaker());
        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * A null speaker leaves the banner text and icon as they are.
     */
    private void setStyle(Speaker speaker) {

        if (speaker == null) {
            return;
        }

        binding.tvHornContent.setText(speaker.getTitle());
        binding.hornBtn.setImageResource(R.drawable.horn_active);
    }



    /**
     * The first time ever, tracked by a flag stored through SPManager, the share dialog opens in
     * its running-deer variant and the flag is set; every later call slides the side deer in
     * instead.
     */
    private void showAnimation() {
        boolean isFirst = SPManager.checkSPBoolean(SPManager.STRING_ITEM_DETAIL_SHARE_ANIMATION, false);
        if (!isFirst) {
            SPManager.setSPBoolean(SPManager.STRING_ITEM_DETAIL_SHARE_ANIMATION, true);

            firstRunningDeerAnim();
        } else {
            showSideDeerAnim();
        }
    }

    /**
     * Slides the side deer section in from the x310 offset to 0 over one second, then plays
     * tipAnim; does nothing if the section is already visible.
     */
    private void showSideDeerAnim() {
        if (binding.shareSideDeerSection.getVisibility()==View.VISIBLE) return;
        binding.shareSideDeerSection.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.shareSideDeerSection
                , "translationX",getSafeResources().getDimension(com.mirivex.share.R.dimen.x310),0);
        animator.setDuration(1000);
        AnimatorSet set = new AnimatorSet();
        set.play(tipAnim()).after(animator);
        set.start();
    }

    /**
     * Plays tipAnim first, then slides the section out to the x310 offset over 500 ms and marks it
     * GONE at the end; skipped when it is already GONE.
     */
    private void hideSideDeerAnim(){
        if (binding.shareSideDeerSection.getVisibility()==View.GONE) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.shareSideDeerSection
                , "translationX",0,getSafeResources().getDimension(com.mirivex.share.R.dimen.x310));
        animator.setDuration(500);
        AnimatorSet set = new AnimatorSet();
        set.play(tipAnim()).before(animator);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.shareSideDeerSection.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();

    }

    /**
     * Builds but does not start the tooltip animation: an INVISIBLE tooltip is made visible and
     * faded in over 800 ms, while any other state fades out over 300 ms and ends GONE. Callers
     * place it in their own AnimatorSet sequence.
     */
    private ObjectAnimator tipAnim(){
        ObjectAnimator animator ;
        if (binding.shareDeerTooltip.getVisibility()==View.INVISIBLE) {
            binding.shareDeerTooltip.setVisibility(View.VISIBLE);
            animator = ObjectAnimator.ofFloat(binding.shareDeerTooltip
                    , View.ALPHA, 0, 1);
            animator.setDuration(800);
        }else {
            animator = ObjectAnimator.ofFloat(binding.shareDeerTooltip
                    , View.ALPHA, 1, 0);
            animator.setDuration(300);animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    binding.shareDeerTooltip.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
        return animator;
    }

    private void firstRunningDeerAnim(){
        showShareView(true);
    }

    /**
     * show share dialog
     */
    private void showShareView(final boolean forRunningDeer) {
        // Needs a scanned item and no open dialog; the flag is set before the permission check, so
        // taps while the permission prompt is up are ignored.
        if (mNewScanAddItem == null || isDialogShowing) {
            return;
        }
        isDialogShowing = true;
        // Storage permissions are checked against the current activity; the dialog is shown only
        // on grant, and isDialogShowing is cleared on dismiss or denial so a later call can open
        // it again.
        PermissionUtils.checkPermission(MyApplication.getCurrentActivity(), new PermissionUtils.OnPermissionGrantListener() {
            @Override
            public void onGrant() {
                WebFlowerShareDialog webFlowerShareDialog = WebFlowerShareDialog.newInstance(mNewScanAddItem, From.HOME_PAGE, null, forRunningDeer);
                webFlowerShareDialog.show(MyApplication.getCurrentActivity().getFragmentManager(), "result share");
                webFlowerShareDialog.setDismissListener(new XSPopupDialog.PopupDismissListener() {

                    @Override
                    public void onResult(int resultCode, Map params) {
                        // After the dialog closes the side deer slides in, so the share entry
                        // stays reachable.
                        showSideDeerAnim();
                        isDialogShowing = false;
                    }
                });
            }

            @Override
            public void onDenied() {
                isDialogShowing = false;
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Sets up three subscriptions that all observe on the main thread: deleted-item events,
     * throttled camera targets for the common map, and the SANMAO camera stream.
     */
    private void initRx() {

        // 100013: 被删除的 item id
        addSubscription(RxBus.getDefault().toObserverable(Long.class, RxBus.DELETE_ITEM_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long itemId) {
                        // Recording the id keeps addItemMarker from adding the item again;
                        // removeItemModel drops it from the current lists and cards.
                        mDeletedItemIds.add(itemId);
                        removeItemModel(itemId);
                    }
                }));

        // 地图的中心点比移动后，需要give up旧的item Collection。直接get。
        addSubscription(mMapStatusChangeCommonSub
                .throttleLast(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<LatLng, List<ItemModel>>() {
                    @Override
                    public List<ItemModel> call(LatLng wgsLatLng) {

                        // throttleLast emits only the latest target per 1 s window, so a burst of
                        // camera moves causes one recomputation; this step picks the loaded models
                        // inside the visible bounds and marks overlapping ones invisible.
                        LogUtils.d("NearbyFragment", "mMapStatusChangeCommonSub " + viewModel.getItemModels().size());
                        List<ItemModel> inAreaModes = getInAreaItemModels();
                        checkBaseOverlap(inAreaModes);
                        return inAreaModes;

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ItemModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // An error releases the lock; Rx ends this subscription after onError, so
                        // no more throttled updates follow.
                        lockUpdateMap = false;
                    }

                    @Override
                    public void onNext(List<ItemModel> inAreaModes) {

                        // Visible models get a card and a marker, hidden ones lose their card and
                        // are recycled; the lock is released inside before updateMap runs.
                        updateShowItemModels(inAreaModes, false);
                        LogUtils.d("NearbyFragment", "mFetchDataSub  mShowItemModels " + viewModel.getShowItemModels().size());
                        // Fewer than 10 shown cards passes true, which keeps index so the next
                        // page is requested; 10 or more passes false and updateMap resets index to
                        // 0.
                        updateMap(viewModel.getShowItemModels().size() < 10);
                    }
                }));

        addSubscription(mMapStatusChangeSanMaoSub
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LatLng>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        lockUpdateMap = false;
                    }

                    @Override
                    public void onNext(LatLng wgsLatLng) {

                        // Same pattern as the common stream, with a threshold of 15 shown cards.
                        updateMap(viewModel.getShowItemModels().size() < 15);
                    }
                }));
    }

    /**
     * Returns the loaded item models whose positions fall inside the current visible bounds, in
     * itemModels order; empty when the map is not ready.
     */
    @NonNull
    private List<ItemModel> getInAreaItemModels() {
        List<ItemModel> inAreaModes = new ArrayList<>();

        if (mGoogleMap != null) {
            LatLngBounds bounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;

            for (int i = 0; i < viewModel.getItemModels().size(); i++) {
                if (bounds.contains(viewModel.getItemModels().get(i).getLatLng())) {
                    inAreaModes.add(viewModel.getItemModels().get(i));
                }
            }
        }

        return inAreaModes;
    }

    /**
     * Set by updateMap and addItemMarker; released by the request handlers and their error paths,
     * updateShowItemModels, the switch button and addItemMarker's image callbacks. While set,
     * updateMap returns at once.
     */
    private boolean lockUpdateMap;

    /**
     * Entry point for refreshing map data: it returns if the map is missing or an update is
     * pending, otherwise it takes the lock. A false argument resets index to 0, true keeps it so
     * the next page is fetched. The first call tries cached data and falls back to a server
     * request; later calls go through fetchMapData.
     */
    private void updateMap(boolean resetIndex) {
        if (mGoogleMap == null) {
            return;
        }
        if (lockUpdateMap) {
            LogUtils.d("NearbyFragment", "lockUpdateMap...");
            return;
        }
        lockUpdateMap = true;

        if (!resetIndex) {
            index = 0;
        }

        if (!isFirstUpdateMap) {
            fetchMapData();
            return;
        }

        // The cached message goes to a subscriber built with fromServer false, so it is not cached
        // again; if nothing was restored, the callback posts a server request to the main looper.
        viewModel.restoreLatestMapData(mGoogleMap.getCameraPosition().target, getNearbyItemsMessageSubscriber(false), new NearbyViewModel.RestoreMapDataCallback() {
            @Override
            public void call(boolean isRestored) {
                //从服务器请求地图信息
                if (!isRestored) {
                    // Posted to the main looper so the request and its map access run on the main
                    // thread whichever thread reports the restore result.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            postGetNearbyItemsRequest();
                        }
                    });
                }
            }
        });

        // Cleared right after the restore attempt starts, so only the very first update tries the
        // cache.
        isFirstUpdateMap = false;

    }

    /**
     * Chooses the request by the current map type; the lock is already held by updateMap.
     */
    private void fetchMapData() {
        switch (viewModel.getMapType()) {
            case COMMON: {
                postGetNearbyItemsRequest();
                break;
            }
            case SANMAO: {
                postGetSMNearbyScenicsRequest();
                break;
            }
        }
    }

    /**
     * Requests SANMAO scenics for the visible region. The radius is the bottom-edge width times
     * 0.95 divided by 2000, e.g. a width of 10,000 gives 4.75; the centre is converted by
     * wgs84_to_gcj02 and sent with the zoom's scale level and the current index.
     */
    private void postGetSMNearbyScenicsRequest() {
        if (mGoogleMap == null) {
            return;
        }
        LogUtils.d("sanmao", "GetNearbyItemsMessage");
        LatLngBounds bounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;

        LatLng southwest = bounds.southwest;
        // The width is measured along the southwest latitude, from the southwest corner to the
        // northeast longitude.
        double meters = MapUtil.getDistance(southwest, new LatLng(southwest.latitude, bounds.northeast.longitude));
        double resetZoomRadius = meters * 0.95 / 2000D;

        // This local shadows the field of the same name; the field is not updated here.
        LatLng mCenterLatLng = mGoogleMap.getCameraPosition().target;
        LatLng centerLatLngGCJ = LocationUtil.wgs84_to_gcj02(mCenterLatLng);
        // getScaleLevel turns the camera zoom into the integer level sent with the request.
        int scenScale = MapUtils.getScaleLevel(mGoogleMap.getCameraPosition().zoom);

        //三毛
        GetSMNearbyScenicsMessage getSMNearbyScenicsMessage = new GetSMNearbyScenicsMessage(
                centerLatLngGCJ.longitude,
                centerLatLngGCJ.latitude,
                resetZoomRadius, scenScale, index);

        ClientAccessPoint.sendMessage(getSMNearbyScenicsMessage)
                .subscribe(new EmptySubscriber<GetSMNearbyScenicsMessage>() {
                    @Override
                    public void onNext(GetSMNearbyScenicsMessage getSMNearbyScenicsMessage) {
                        // Removes the common map's item cards from the shared card list; the
                        // emptiness check looks at itemModels while the loop removes from
                        // showItemModels.
                        if (!CommonUtils.isEmptyList(viewModel.getItemModels())) {
                            Iterator<Object> iterator = viewModel.getShowItemModels().iterator();
                            while (iterator.hasNext()) {
                                Object o = iterator.next();
                                if (o instanceof ItemModel) {
                                    iterator.remove();
                                }
                            }
                        }
                        binding.rvpItemCard.getAdapter().notifyDataSetChanged();//相当于remove all

                        for (ItemModel itemModel : viewModel.getItemModels()) {
                            itemModel.recycle();
                        }
                        viewModel.getItemModels().clear();
                        // Common-map markers are removed so only SANMAO content remains on the
                        // map.
                        MapUtil.removeOverlays(viewModel.getScenicMarkers());
                        MapUtil.removeOverlays(viewModel.getTravelScenicMarkers());
                        MapUtil.removeOverlays(viewModel.getDistributionMarkers());


                        List<SanmaoScenic> sanmaoScenics = getSMNearbyScenicsMessage.getScenics();
                        List<SanmaoScenicDistribution> sanmaoScenicDistributions = getSMNearbyScenicsMessage.getScenicDistributions();

                        // An empty page ends paging: index goes back to 0 and the lock is released
                        // without touching the map further.
                        if (CommonUtils.isEmptyList(sanmaoScenics) && CommonUtils.isEmptyList(sanmaoScenicDistributions)) {
                            LogUtils.d("sanmao", "no more data...");
                            index = 0;
                            lockUpdateMap = false;
                            return;
                        }

                        // A scenic page advances index by one for the next request, while
                        // distributions set it back to 0.
                        if (!CommonUtils.isEmptyList(sanmaoScenics)) {
                            index += 1;
                            updateSanmaoScenics(sanmaoScenics);
                        }

                        if (!CommonUtils.isEmptyList(sanmaoScenicDistributions)) {
                            index = 0;
                            updateSanMaoDistribution(sanmaoScenicDistributions);
                        }

                        lockUpdateMap = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("sanmao", "GetSMNearbyScenicsMessage "+ e.getMessage());
                        lockUpdateMap = false;
                        // A failed request also discards the pending refresh timing event without
                        // sending it.
                        mRefreshEvent = null;
                    }
                });
    }

    /**
     * Requests common-map content for the visible region with the same radius formula as the
     * SANMAO request. Only one filter is sent: the selected flower name, passed through
     * APIMessageConverter.convertToZhCN, when the filter type is Search, or the selected season
     * when it is Season; the other stays null.
     */
    private void postGetNearbyItemsRequest() {
        if (mGoogleMap == null) {
            return;
        }
        LogUtils.d("NearbyFragment", "GetNearbyItemsMessage");
        LatLngBounds bounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;

        LatLng southwest = bounds.southwest;
        double meters = MapUtil.getDistance(southwest, new LatLng(southwest.latitude, bounds.northeast.longitude));
        double resetZoomRadius = meters * 0.95 / 2000D;

        CameraPosition cameraPosition = mGoogleMap.getCameraPosition();
        LatLng centerLatLngGCJ = LocationUtil.wgs84_to_gcj02(cameraPosition.target);
        int scenScale = MapUtils.getScaleLevel(cameraPosition.zoom);

        // With any filter type other than Search or Season, both filters are null.
        String flowerNameFilter = viewModel.getFilterViewModel().getCurrentFilterType() == FilterViewModel.FilterType.Search ? APIMessageConverter.convertToZhCN(viewModel.getFilterViewModel().getSelectedFlowerName()) : null;
        Season season = viewModel.getFilterViewModel().getCurrentFilterType() == FilterViewModel.FilterType.Season ? viewModel.getFilterViewModel().getSelectedSeason() : null;
        GetNearbyItemsMessage getNearbyItemsMessage = new GetNearbyItemsMessage(
                centerLatLngGCJ.longitude,
                centerLatLngGCJ.latitude,
                resetZoomRadius, scenScale, index, flowerNameFilter, season);

        // fromServer true allows a scale level 4 response to be cached.
        final Subscriber<GetNearbyItemsMessage> commonSubscriber = getNearbyItemsMessageSubscriber(true);

        // Observed on the main thread because the handler touches views, the adapter and the map.
        ClientAccessPoint.sendMessage(getNearbyItemsMessage).observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonSubscriber);

    }

    /**
     * Builds the handler shared by server responses and restored cache. It clears SANMAO cards and
     * markers, sends any pending refresh event and ends paging on an empty page; otherwise it
     * draws scenics, then either distribution markers (index reset) or a new item page (index
     * advanced), caches level 4 server responses and releases the lock.
     */
    private EmptySubscriber<GetNearbyItemsMessage> getNearbyItemsMessageSubscriber(final boolean fromServer) {
        return new EmptySubscriber<GetNearbyItemsMessage>() {


            @Override
            public void onNext(GetNearbyItemsMessage getNearbyItemsMessage) {


                // SANMAO cards are removed from the shared card list before the adapter refresh
                // below.
                if (!CommonUtils.isEmptyList(viewModel.getSmScenicModels())) {
                    Iterator<Object> iterator = viewModel.getShowItemModels().iterator();
                    while (iterator.hasNext()) {

                        if (iterator.next() instanceof SMScenicModel) {
                            iterator.remove();
                        }
                    }
                }
                binding.rvpItemCard.getAdapter().notifyDataSetChanged();//相当于remove all

                for (SMScenicModel item : viewModel.getSmScenicModels()) {
                    item.recycle();
                }
                viewModel.getSmScenicModels().clear();

                if (!CommonUtils.isEmptyList(viewModel.getSmScenicMarkers())) {
                    MapUtil.removeOverlays(viewModel.getSmScenicMarkers());
                }
                if (!CommonUtils.isEmptyList(viewModel.getSmDistributionMarkers())) {
                    MapUtil.removeOverlays(viewModel.getSmDistributionMarkers());
                }

                // Values read back from the message parameters; distance scales the spacing
                // threshold for scenic icons and scale_level decides caching.
                Double distance = (Double) getNearbyItemsMessage.getParams().get("distance");
                Integer scaleLevel = (Integer) getNearbyItemsMessage.getParams().get("scale_level");

                // The timing event from loadNext or locate is sent once, on the first successful
                // response after it was created, then dropped.
                if (mRefreshEvent != null) {
                    mRefreshEvent.send();
                    mRefreshEvent = null;
                }

                List<Item> items = getNearbyItemsMessage.getItems();
                List<Scenic> scenics = getNearbyItemsMessage.getScenics();
                List<ItemDistribution> itemDistributions = getNearbyItemsMessage.getItemDistributions();
                List<TravelScenic> travelScenics = getNearbyItemsMessage.getTravelScenics();

                // These counts only feed the log line.
                int scenicCount = scenics == null ? 0 : scenics.size();
                int distributionCount = itemDistributions == null ? 0 : itemDistributions.size();
                int travelScenicCount = travelScenics == null ? 0 : travelScenics.size();

                Log.d(TAG, "getNearbyItemsMessageSubscriber onNext: scenics.size=" + scenicCount
                + ",itemDistributions.size="+distributionCount+",travelScenics.size="+travelScenicCount);

                // A page counts as empty when it has neither items nor distributions; scenics in
                // such a page are not drawn.
                if (items == null || items.size() == 0) {
                    if (itemDistributions == null || itemDistributions.size() == 0) {
                        index = 0;
                        lockUpdateMap = false;
                        return;
                    }
                }

                //先显示景点
                if (!CommonUtils.isEmptyList(scenics) || !CommonUtils.isEmptyList(travelScenics)) {
                    LogUtils.d(TAG, "update scenics ---- ");
                    updateScenics(scenics, travelScenics, distance);
                }


                // Distributions take priority over items: updateItemDistribution calls clearMap,
                // which also removes the scenic markers and cards drawn just above.
                if (itemDistributions != null && itemDistributions.size() > 0) {
                    index = 0;
                    updateItemDistribution(itemDistributions);
                } else if (items != null && items.size() > 0) {
                    LogUtils.d(TAG, "item size= " + items.size());
                    // Advancing index makes the next request fetch the following page.
                    index += 1;

                    List<ItemModel> modelList = itemToModel(items);
                    // The new models are shown or hidden according to the visibility
                    // preCheckItemModes assigned in itemToModel.
                    updateShowItemModels(modelList, true);

                }
                if (fromServer && scaleLevel == 4) {//只缓存缩放级别为4级地图报文
                    viewModel.cacheLatestMapData(getNearbyItemsMessage);
                }
                lockUpdateMap = false;
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(TAG, "GetNearbyItemsMessage " + e.getMessage());
                lockUpdateMap = false;
                mRefreshEvent = null;
            }
        };
    }

    /**
     * Animates the camera to the given point and zoom; the point is used as given, so callers
     * convert coordinates first.
     */
    private void moveToLocation(LatLng baiduLatLng, float zoom) {

        if (mGoogleMap == null) {
            return;
        }
        LatLng latLng = new LatLng(baiduLatLng.latitude, baiduLatLng.longitude);

        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /**
     * Resets the map to empty: deselects and hides the card pager, recycles and clears every model
     * list, removes each tracked marker list, clears the map itself and calls
     * ImageUtils.clearImageAllCache.
     */
    private void clearMap() {

        if (mGoogleMap == null) {
            return;
        }

        // Passing 0 deselects every model and hides the card pager.
        onSelectItemModel(0);
        removeAllItemModels();

        // clear Marker 比如景点marker。remove modes的时候已经recycle了
        MapUtil.removeOverlays(viewModel.getScenicMarkers());
        MapUtil.removeOverlays(viewModel.getTravelScenicMarkers());
        MapUtil.removeOverlays(viewModel.getDistributionMarkers());

        MapUtil.removeOverlays(viewModel.getSmScenicMarkers());
        MapUtil.removeOverlays(viewModel.getSmDistributionMarkers());

        // mGoogleMap.clear() also removes any marker that is not held in a tracked list.
        mGoogleMap.clear();
        ImageUtils.clearImageAllCache(MyApplication.getInstance());
    }


    /********************
     * 打散更新逻辑
     *************/

    private int index;

    private void updateItemDistribution(List<ItemDistribution> itemDistributions) {

        clearMap();
        addItemDistribution(itemDistributions);
    }

    /**
     * Loads each cluster's picture with Glide and adds a marker at zIndex 11, tagged with a Bundle
     * holding the distribution and MarkerType.DISTRIBUTION that onMarkerClickListener reads back.
     * Markers appear in load-completion order.
     */
    private void addItemDistribution(final List<ItemDistribution> itemDistributions) {

        if (mGoogleMap == null) {
            return;
        }

        for (final ItemDistribution itemDistribution : itemDistributions) {

            Glide.with(getActivity()).load(itemDistribution.getPicUrl())
                    .asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    // If the map type changed while the picture loaded, the bitmap is recycled and
                    // no marker is added.
                    if (viewModel.getMapType() != MapType.COMMON) {
                        resource.recycle();
                        return;
                    }

                    // The count label comes from StringFormatter.formatDistributionCount.
                    BitmapDescriptor bitmapDescriptor = MarkerViewUtil.getFlowerMarker(getContext(), resource, StringFormatter.formatDistributionCount(itemDistribution.getCount()),false);

                    LatLng latLng = new LatLng(itemDistribution.getLatitude(), itemDistribution.getLongitude());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arg_key_marker_distribution", itemDistribution);
                    bundle.putInt("arg_key_marker_type", MarkerType.DISTRIBUTION.value);
                    MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmapDescriptor).zIndex(11);

                    //构建Marker图标
                    Marker marker = mGoogleMap.addMarker(option);
                    marker.setTag(bundle);

                    viewModel.getDistributionMarkers().add(marker);
                }
            });
        }
    }

    private void updateSanMaoDistribution(List<SanmaoScenicDistribution> sanmaoScenicDistributions) {
        clearMap();
        addSanmaoScenicDistribution(sanmaoScenicDistributions);
    }

    /**
     * Same as addItemDistribution for SANMAO clusters: kept only while the type is SANMAO, tagged
     * SM_DISTRIBUTION and stored in smDistributionMarkers.
     */
    private void addSanmaoScenicDistribution(final List<SanmaoScenicDistribution> sanmaoScenicDistributions) {

        if (mGoogleMap == null) {
            return;
        }

        for (final SanmaoScenicDistribution sanmaoDistribution : sanmaoScenicDistributions) {

            Glide.with(getActivity()).load(sanmaoDistribution.getPicUrl())
                    .asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    if (viewModel.getMapType() != MapType.SANMAO) {
                        resource.recycle();
                        return;
                    }

                    BitmapDescriptor bitmapDescriptor = MarkerViewUtil.getSMScenicMarker(getContext(), resource, null,
                            StringFormatter.formatDistributionCount(sanmaoDistribution.getCount()),false);

                    LatLng latLng = new LatLng(sanmaoDistribution.getLatitude(), sanmaoDistribution.getLongitude());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arg_key_marker_sm_distribution", sanmaoDistribution);
                    bundle.putInt("arg_key_marker_type", MarkerType.SM_DISTRIBUTION.value);
                    MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmapDescriptor).zIndex(11);

                    //构建Marker图标
                    Marker marker = mGoogleMap.addMarker(option);
                    marker.setTag(bundle);

                    viewModel.getSmDistributionMarkers().add(marker);
                }
            });
        }
    }

    /**
     * Removes the previous SANMAO scenic markers before the new page is added.
     */
    private void updateSanmaoScenics(List<SanmaoScenic> sanmaoScenics) {
        MapUtil.removeOverlays(viewModel.getSmScenicMarkers());
        addSmScenics(sanmaoScenics);
    }

    /**
     * Adds cards for the new scenics immediately, then each marker when its picture loads; a
     * failed load uses defaultBitmap, and pictures arriving after a switch away from SANMAO are
     * recycled and dropped.
     */
    private void addSmScenics(List<SanmaoScenic> sanmaoScenics) {

        final List<SMScenicModel> smScenicModels = smScenicToModel(sanmaoScenics);
        viewModel.getShowItemModels().addAll(smScenicModels);

        for (int i = 0; i < smScenicModels.size(); i++) {

            final SMScenicModel smScenicModel = smScenicModels.get(i);
            SanmaoScenic sanmaoScenic = smScenicModel.getSanmaoScenic();

            Glide.with(getContext()).load(sanmaoScenic.getPicUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (viewModel.getMapType() != MapType.SANMAO) {
                        bitmap.recycle();
                        return;
                    }
                    addSanmaoScenicToMap(bitmap, smScenicModel);

                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    if (viewModel.getMapType() == MapType.SANMAO) {
                        addSanmaoScenicToMap(defaultBitmap, smScenicModel);
                    }

                }
            });
        }

        // Cards are refreshed right after the models are appended, before any picture arrives.
        binding.rvpItemCard.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds the normal and selected icons for the scenic and stores both on the model. An
     * existing marker only gets its icon and zIndex updated (11 selected, 9 otherwise); otherwise
     * a tagged marker at zIndex 9 is created and kept on the model. Skipped when the activity is
     * gone, the bitmap was recycled or the map is missing.
     */
    private void addSanmaoScenicToMap(final Bitmap bitmap, SMScenicModel smScenicModel) {

        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        if (bitmap.isRecycled() || mGoogleMap == null) {
            return;
        }

        BitmapDescriptor bitmapDescriptor = MarkerViewUtil.getSMScenicMarker(getActivity(), bitmap, smScenicModel.getSanmaoScenic().getName(), null,false);
        smScenicModel.setBitmapDescriptor(bitmapDescriptor);
        BitmapDescriptor bitmapDescriptorSeleted = MarkerViewUtil.getSMScenicMarker(getActivity(), bitmap, smScenicModel.getSanmaoScenic().getName(), null,true);
        smScenicModel.setSelectedBitmapDescriptor(bitmapDescriptorSeleted);

        if (smScenicModel.getScenicMarker() != null) {
            final Marker marker = smScenicModel.getScenicMarker();
            marker.setIcon(!smScenicModel.isSelected() ? bitmapDescriptor : bitmapDescriptorSeleted);
            marker.setZIndex(smScenicModel.isSelected() ? 11 : 9);
        } else {

            //构建Marker图标
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_key_marker_sm_scenic", smScenicModel.getSanmaoScenic());
            bundle.putInt("arg_key_marker_type", MarkerType.SM_SCENIC.value);
            MarkerOptions option = new MarkerOptions().position(smScenicModel.getLatLng()).icon(bitmapDescriptor).zIndex(9);
            Marker marker = mGoogleMap.addMarker(option);
            marker.setTag(bundle);
            smScenicModel.setScenicMarker(marker);
        }
    }

    /**
     * Turns a page of SANMAO scenics into new models: it removes cluster markers, deduplicates the
     * page through a HashSet (which depends on SanmaoScenic equality and loses server order),
     * drops scenics already modeled by id or lacking coordinates, and appends the rest to
     * smScenicModels. The passed list is rewritten in place.
     */
    private List<SMScenicModel> smScenicToModel(List<SanmaoScenic> sanmaoScenics) {

        MapUtil.removeOverlays(viewModel.getSmDistributionMarkers());

        HashSet<SanmaoScenic> set = new HashSet<SanmaoScenic>(sanmaoScenics);
        sanmaoScenics.clear();
        sanmaoScenics.addAll(set);

        for (int j = 0; j < viewModel.getSmScenicModels().size(); j++) {
            Iterator<SanmaoScenic> iterator = sanmaoScenics.iterator();
            while (iterator.hasNext()) {
                SanmaoScenic item = iterator.next();

                // The nested loop costs models times page size, e.g. 50 existing models and 20 new
                // scenics make 1,000 id comparisons.
                if (item.getScenicId().equals(viewModel.getSmScenicModels().get(j).getSanmaoScenic().getScenicId())) {
                    iterator.remove();
                }
            }
        }

        List<SMScenicModel> modelList = new ArrayList<>();

        if (sanmaoScenics.size() == 0) {
            return modelList;
        }

        for (SanmaoScenic sanmaoScenic : sanmaoScenics) {
            if (sanmaoScenic.getLatitude() == null || sanmaoScenic.getLongitude() == null) {
                continue;
            }

            modelList.add(new SMScenicModel(sanmaoScenic));
        }

        viewModel.getSmScenicModels().addAll(modelList);

        return modelList;
    }

    private void updateScenics(List<Scenic> scenics, List<TravelScenic> travelScenics, double distance) {
        addScenics(scenics, distance);
        addTravelScenics(travelScenics, distance);
    }

    /**
     * Adds plain Scenic objects straight into the card list, where the adapter maps any unmatched
     * type to a scenic card, and a marker for each at zIndex 10. A scenic within mDistance of an
     * earlier one in the list gets the small icon.
     */
    private void addScenics(List<Scenic> scenics, double distance) {

        if (mGoogleMap == null) {
            return;
        }

        if (CommonUtils.isEmptyList(scenics)) {
            return;
        }

        viewModel.getShowItemModels().addAll(scenics);

        List<Marker> scenicMarkers = new ArrayList<>();

        // 相距小于屏幕上 120 像素的景点用小图标
        double mDistance = distance * 120 / new DeviceInfo(getActivity()).getDeviceWidth();

        // mDistance turns the 120-pixel spacing into distance units by scaling distance by 120
        // over the device width, e.g. distance 3 on a 1080-pixel-wide screen gives 3 × 120 / 1080
        // ≈ 0.333.
        int scenicCount = scenics.size();
        LatLng[] latLngList = new LatLng[scenicCount];

        for (int i = 0; i < scenics.size(); i++) {

            Scenic scenic = scenics.get(i);
            LatLng latLng = new LatLng(scenic.getLatitude(), scenic.getLongitude());
            latLng = LocationUtil.gcj02_to_wgs84(latLng);
            latLngList[i] = latLng;
        }
        // status[j] becomes 1 when any earlier scenic, flagged or not, lies closer than mDistance;
        // e.g. with A–B and B–C close but A–C far, A flags B and then B flags C.
        int[] status = new int[scenicCount];
        for (int i = 0; i < latLngList.length; i++) {
            for (int j = i + 1; j < latLngList.length; j++) {

                if (status[j] == 1) {
                    continue;
                }

                double markDistance = MapUtil.getDistance(latLngList[i], latLngList[j]);

                if (markDistance < mDistance) {
                    status[j] = 1;
                }
            }
        }

        for (int k = 0; k < scenicCount; k++) {

            Scenic scenic = scenics.get(k);
            LatLng latLng = latLngList[k];
            // getScenicMarker receives true only for unflagged scenics.
            BitmapDescriptor bitmapDescriptor = MarkerViewUtil.getScenicMarker(getContext(), status[k] == 0);

            Bundle bundle = new Bundle();
            bundle.putInt("arg_key_marker_type", MarkerType.SCENIC.value);
            bundle.putSerializable("arg_key_marker_scenic", scenic);

            MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmapDescriptor).zIndex(10);

            //构建Marker图标
            Marker marker = mGoogleMap.addMarker(option);
            marker.setTag(bundle);

            scenicMarkers.add(marker);
        }

        viewModel.getScenicMarkers().addAll(scenicMarkers);
    }

    /**
     * Adds a page of travel scenics. Existing travel cards beyond the ninth are recycled and
     * removed first, e.g. with 12 present the 10th to 12th go; new cards and markers follow, using
     * the same small-icon spacing rule as addScenics.
     */
    private void addTravelScenics(List<TravelScenic> travelScenics, double distance) {

        if (CommonUtils.isEmptyList(travelScenics)) {
            return;
        }

        List<TravelScenicModel> travelScenicModels = travelScenicToModel(travelScenics);

        final int overlapCount = 10;
        Iterator<Object> iterator = viewModel.getShowItemModels().iterator();
        int currentCount = 0;
        while (iterator.hasNext()) {

            Object item = iterator.next();
            if (item instanceof TravelScenicModel) {

                currentCount++;

                // currentCount reaches 10 at the tenth travel card, so nine stay in the card list.
                if (currentCount >= overlapCount) {
                    ((TravelScenicModel) item).recycle();
                    iterator.remove();
                }
            }
        }

        // Null checks let this run even when the binding or its adapter is not set yet.
        if (binding != null && binding.rvpItemCard != null && binding.rvpItemCard.getAdapter() != null) {
            binding.rvpItemCard.getAdapter().notifyDataSetChanged();
        }

        // New travel cards are appended after the remaining ones.
        viewModel.getShowItemModels().addAll(travelScenicModels);

        double mDistance = distance * 120 / new DeviceInfo(getActivity()).getDeviceWidth();

        int wholeSize = travelScenicModels.size();
        LatLng[] latLngList = new LatLng[wholeSize];

        for (int i = 0; i < wholeSize; i++) {

            TravelScenic scenic = travelScenicModels.get(i).getTravelScenic();
            LatLng latLng = new LatLng(scenic.getLatitude(), scenic.getLongitude());
            latLngList[i] = LocationUtil.gcj02_to_wgs84(latLng);
        }

        int[] status = new int[wholeSize];
        for (int i = 0; i < latLngList.length; i++) {
            for (int j = i + 1; j < latLngList.length; j++) {

                if (status[j] == 1) {
                    continue;
                }

                double markDistance = MapUtil.getDistance(latLngList[i], latLngList[j]);

                if (markDistance < mDistance) {
                    status[j] = 1;
                }
            }
        }

        for (int k = 0; k < wholeSize; k++) {

            TravelScenicModel model = travelScenicModels.get(k);
            BitmapDescriptor bitmapDescriptor = MarkerViewUtil.getTravelScenicMarker(getContext(), model, false);
            model.setBitmapDescriptor(bitmapDescriptor);
            BitmapDescriptor bitmapDescriptorSeleted = MarkerViewUtil.getTravelScenicMarker(getContext(), model, true);
            model.setSelectedBitmapDescriptor(bitmapDescriptorSeleted);

            // A model that already has a marker only gets its icon and zIndex (11 selected, 9
            // otherwise); new markers start at zIndex 10 and are also tracked in
            // travelScenicMarkers.
            if (model.getOverlay() != null) {
                Marker marker = model.getOverlay();
                marker.setIcon(!model.isSelected() ? bitmapDescriptor : bitmapDescriptorSeleted);
                marker.setZIndex(model.isSelected() ? 11 : 9);
            } else {

                //构建Marker图标
                Bundle bundle = new Bundle();
                bundle.putInt("arg_key_marker_type", MarkerType.TRAVEL_SCENIC.value);
                bundle.putSerializable("arg_key_marker_travel_scenic", model.getTravelScenic());

                LatLng latLng = latLngList[k];
                MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmapDescriptor).zIndex(10);
                Marker marker = mGoogleMap.addMarker(option);
                marker.setTag(bundle);

                model.setOverlay(marker);
                viewModel.getTravelScenicMarkers().add(marker);
            }
        }
    }

    /**
     * Same dedupe-and-filter steps as smScenicToModel for travel scenics, appending the new models
     * to travelScenicModels and rewriting the passed list in place.
     */
    private List<TravelScenicModel> travelScenicToModel(List<TravelScenic> travelScenics) {

        HashSet<TravelScenic> set = new HashSet<>(travelScenics);
        travelScenics.clear();
        travelScenics.addAll(set);

        for (int j = 0; j < viewModel.getTravelScenicModels().size(); j++) {
            Iterator<TravelScenic> iterator = travelScenics.iterator();
            while (iterator.hasNext()) {
                TravelScenic item = iterator.next();

                if (item.getScenicId().equals(viewModel.getTravelScenicModels().get(j).getTravelScenic().getScenicId())) {
                    iterator.remove();
                }
            }
        }

        List<TravelScenicModel> modelList = new ArrayList<>();
        for (TravelScenic travelScenic : travelScenics) {
            if (travelScenic.getLatitude() == null || travelScenic.getLongitude() == null) {
                continue;
            }
            modelList.add(new TravelScenicModel(travelScenic));
        }

        viewModel.getTravelScenicModels().addAll(modelList);

        return modelList;
    }

    /**
     * Turns a page of items into new models: cluster markers of both kinds are removed, the page
     * is deduplicated and stripped of ids already modeled, and items with missing or zero
     * coordinates are skipped. preCheckItemModes then adds them to itemModels and decides their
     * visibility.
     */
    private List<ItemModel> itemToModel(List<Item> items) {

        Log.d(TAG, "itemToModel: items.size=" + items.size());

        MapUtil.removeOverlays(viewModel.getDistributionMarkers());
        MapUtil.removeOverlays(viewModel.getSmDistributionMarkers());

        HashSet<Item> set = new HashSet<>(items);
        items.clear();
        items.addAll(set);

        // 去掉已经在地图上的 item
        for (int j = 0; j < viewModel.getItemModels().size(); j++) {
            Iterator<Item> iterator = items.iterator();
            while (iterator.hasNext()) {
                Item item = iterator.next();

                if (item.getItemId().equals(viewModel.getItemModels().get(j).getItem().getItemId())) {
                    iterator.remove();
                }
            }
        }

        List<ItemModel> modelList = new ArrayList<>();

        if (items.size() == 0) {
            return modelList;
        }

        for (Item item : items) {
            // !(Math.abs(x) > 0) is true for 0 and also for NaN, since any comparison with NaN is
            // false, so both are skipped.
            if (item.getLatitude() == null
                    || item.getLongitude() == null
                    || !(Math.abs(item.getLatitude()) > 0)
                    || !(Math.abs(item.getLongitude()) > 0)) {
                continue;
            }

            modelList.add(new ItemModel(item));
        }

        Log.d(TAG, "itemToModel: newItemModels.size=" + modelList.size());

        preCheckItemModes(modelList);

        return modelList;
    }

    /**
     * Stores the map, hooks the camera, click, marker and info-window listeners, turns off rotate
     * and tilt gestures and the built-in location button, then locates the user and runs the first
     * updateMap, which tries the cached data.
     */
    private OnMapReadyCallback onMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            LogUtils.d(TAG, "onMapReady.");
            mGoogleMap = googleMap;
            isMapLoaded = true;
            mGoogleMap.setOnCameraIdleListener(onCameraIdleListener);
            mGoogleMap.setOnMapClickListener(onMapClickListener);
            mGoogleMap.setOnMarkerClickListener(onMarkerClickListener);
            mGoogleMap.setOnInfoWindowClickListener(onInfoWindowClickListener);

            UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);

            locate();

            updateMap(true);
        }
    };

    private GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(@Nullable Bundle bundle) {

        }

        @Override
        public void onConnectionSuspended(int cause) {

        }
    };

    private GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        }
    };

    /**
     * Adds a freshly scanned item to the map and selects it. Deleted ids are ignored, and the lock
     * is held until the item's image loads so camera-driven refreshes do not run in between. On
     * load success the share animation follows one second later; on failure defaultBitmap is used
     * without it.
     */
    public void addItemMarker(Item item) {
        LogUtils.d(TAG, "addItemMarker");
        if (item == null || mDeletedItemIds.contains(item.getItemId())) {
            return;
        }

        if (viewModel.getMapType() == MapType.SANMAO) {
            clearMap();
            // callOnClick runs the switch button's handler, which toggles the type only when
            // isEnableSanmao returns true and otherwise just hides the button.
            binding.switchMapBtn.callOnClick();
        }

        // The clone is taken before the coordinate fallback and description trimming below change
        // item, and it is what the share dialog receives.
        mNewScanAddItem = item.clone();

        lockUpdateMap = true;

        final ItemModel temp;

        if (item.getLatitude() == null
                || item.getLongitude() == null
                || !(Math.abs(item.getLatitude()) > 0)
                || !(Math.abs(item.getLongitude()) > 0)) {

            // Items without usable coordinates are placed at mCenterLatLng when it is set, else at
            // the fixed fallback coordinates.
            if (this.mCenterLatLng != null) {
                item.setLatitude(this.mCenterLatLng.latitude);
                item.setLongitude(this.mCenterLatLng.longitude);
            } else {
                //北京中心
                item.setLatitude(39.92);
                item.setLongitude(116.46);
            }

            temp = new ItemModel(item);
        } else {
            temp = new ItemModel(item);
        }

        // 只需要近期的一个描述
        List<FlowerDescription> descriptionList = item.getFlowerDescriptions();
        if (descriptionList != null && !descriptionList.isEmpty()) {
            // Only the last entry of the description list is kept.
            FlowerDescription flowerDescription = descriptionList.get(descriptionList.size() - 1);
            item.getFlowerDescriptions().clear();
            item.getFlowerDescriptions().add(flowerDescription);
        }

        temp.setFromScanAdd(true);

        LogUtils.d("glide==" , temp.getItem().getAnnotationUrl());

        Glide.with(getActivity() )
                .load(temp.getItem().getAnnotationUrl())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

                        // The marker is added first, then the model joins both lists so it becomes
                        // the last card; onSelectItemModel can then find its marker and scroll the
                        // pager to it.
                        addToMap(bitmap, temp, true);

                        viewModel.getItemModels().add(temp);
                        viewModel.getShowItemModels().add(temp);

                        binding.rvpItemCard.getAdapter().notifyDataSetChanged();
                        onSelectItemModel(temp.getItem().getItemId());
                        lockUpdateMap = false;
                        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                showAnimation();
                                onCompleted();
                            }
                        });

                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        addToMap(defaultBitmap, temp, true);

                        viewModel.getItemModels().add(temp);
                        viewModel.getShowItemModels().add(temp);

                        binding.rvpItemCard.getAdapter().notifyDataSetChanged();
                        onSelectItemModel(temp.getItem().getItemId());
                        lockUpdateMap = false;

                        super.onLoadFailed(e, errorDrawable);
                    }
                });
    }

    /**
     * Each time the camera stops, the target is pushed into the throttled stream for the overlap
     * pass, and updateMap(true) is also called directly, keeping index.
     */
    private GoogleMap.OnCameraIdleListener onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
        @Override
        public void onCameraIdle() {
            LogUtils.d(TAG, "scaleLevel = " + MapUtils.getScaleLevel(mGoogleMap.getCameraPosition().zoom));
            mMapStatusChangeCommonSub.onNext(mGoogleMap.getCameraPosition().target);
            updateMap(true);
        }
    };

    /**
     * A tap on empty map deselects everything and hides the card pager.
     */
    private GoogleMap.OnMapClickListener onMapClickListener = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {

            onSelectItemModel(0);
        }
    };

    /**
     * Dispatches on the MarkerType stored in the marker's tag Bundle: item, travel and SANMAO
     * scenic markers select their card, scenic markers open the scenic page and cluster markers
     * zoom in on themselves. Returning true consumes the tap so the map's default marker behaviour
     * does not run.
     */
    private GoogleMap.OnMarkerClickListener onMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            final MarkerType type = MarkerType.fromValue(((Bundle) marker.getTag()).getInt("arg_key_marker_type"));
            switch (type) {
                case ITEM: {
                    LogEvent.onEvent(getActivity(), "NearbyEvent", "地图上花朵");
                    Item item = (Item) ((Bundle) marker.getTag()).getSerializable("arg_key_marker_item");
                    if (item == null) {
                        break;
                    }
                    onSelectItemModel(item.getItemId());
                    break;
                }
                case SCENIC: {
                    LogEvent.onEvent(getActivity(), "NearbyEvent", "景点");
                    if (((Bundle) marker.getTag()).containsKey("arg_key_marker_scenic")) {
                        Scenic scenic = (Scenic) ((Bundle) marker.getTag()).getSerializable("arg_key_marker_scenic");
                        if (scenic == null) {
                            break;
                        }
                        CommonWebPage.openScenic(getActivity(), scenic, From.HOME_PAGE);
                    }
                    break;
                }
                case TRAVEL_SCENIC: {
                    LogEvent.onEvent(getActivity(), "NearbyEvent", "新版景点");
                    final TravelScenic travelScenic = (TravelScenic) ((Bundle) marker.getTag()).getSerializable("arg_key_marker_travel_scenic");
                    if (travelScenic == null) {
                        break;
                    }
                    onSelectItemModel(travelScenic.getScenicId());
                    break;
                }
                case DISTRIBUTION: {
                    LogEvent.onEvent(getContext(), "ClickOnNearby", UmengEvents.NearbyClickType.Nearby_Type_ScenicDistribution.getValue());
                    ItemDistribution itemDistribution = (ItemDistribution) ((Bundle) marker.getTag()).getSerializable("arg_key_marker_distribution");
                    if (itemDistribution == null) {
                        break;
                    }
                    LatLng latLng = new LatLng(itemDistribution.getLatitude(), itemDistribution.getLongitude());
                    LatLng wgsLatLng = LocationUtil.gcj02_to_wgs84(latLng);
                    // Zoom comes from the cluster's own scale level; its coordinates are converted
                    // with gcj02_to_wgs84 first.
                    moveToLocation(wgsLatLng, MapUtils.getScaledZoom(itemDistribution.getScaleLevel()));
                    break;
                }
                case SM_SCENIC: {
                    SanmaoScenic sanmaoScenic = (SanmaoScenic) ((Bundle) marker.getTag()).getSerializable("arg_key_marker_sm_scenic");
                    if (sanmaoScenic == null) {
                        break;
                    }
                    onSelectItemModel(sanmaoScenic.getScenicId());
                    break;
                }
                case SM_DISTRIBUTION: {
                    SanmaoScenicDistribution distribution = (SanmaoScenicDistribution) ((Bundle) marker.getTag()).getSerializable("arg_key_marker_sm_distribution");
                    if (distribution == null) {
                        break;
                    }
                    LatLng latLng = new LatLng(distribution.getLatitude(), distribution.getLongitude());
                    LatLng wgsLatLng = LocationUtil.gcj02_to_wgs84(latLng);
                    // SANMAO clusters always zoom to 14.
                    moveToLocation(wgsLatLng, 14);
                    break;
                }

            }
            return true;
        }
    };

    /**
     * Tapping an info window deselects everything and hides the card pager.
     */
    private GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener = new GoogleMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
            onSelectItemModel(0);
        }
    };

    ////////////////////////////////////////////////////
    ///////////////items////////////////////////////////
    private int mRadius;
    /**
     * Largest share of a marker's circle that others may cover before it is hidden; the 0.3f
     * literal widens to a double slightly above 0.3.
     */
    private final static double MaxRatio = 0.3f;
    private Bitmap defaultBitmap;

    /**
     * Returns the fraction of one circle of radius mRadius covered by a second equal circle whose
     * centre is centerDistance away: with a = 2·acos(d / 2r) the lens area is r²(a − sin a),
     * divided here by πr². E.g. d = r gives a ≈ 2.094 and (2.094 − 0.866) / π ≈ 0.391, above
     * MaxRatio; d = 1.5r gives about 0.144, so two such neighbours (0.289) still fit and a third
     * hides the marker. Callers only pass d below 2r.
     */
    private double calculateRatio(double centerDistance) {

        double a = Math.acos(centerDistance / mRadius / 2) * 2;
        double b = a - Math.sin(a);

        double s = b / Math.PI;

        return s;
    }

    /**
     * Recycles and clears the item, travel and SANMAO model lists and empties the card list; plain
     * Scenic cards are cleared without recycling, and their markers are removed separately by
     * clearMap.
     */
    private void removeAllItemModels() {

        for (ItemModel model : viewModel.getItemModels()) {
            model.recycle();
        }
        for (TravelScenicModel model : viewModel.getTravelScenicModels()) {
            model.recycle();
        }
        for (SMScenicModel model : viewModel.getSmScenicModels()) {
            model.recycle();
        }
        viewModel.getItemModels().clear();
        viewModel.getTravelScenicModels().clear();
        viewModel.getSmScenicModels().clear();
        viewModel.getShowItemModels().clear();

        if (binding != null && binding.rvpItemCard != null && binding.rvpItemCard.getAdapter() != null) {
            binding.rvpItemCard.getAdapter().notifyDataSetChanged();
        }
    }

    //<editor-fold desc="地图预检查">
    private void preCheckItemModes(List<ItemModel> newItemModels) {

        // Adds the new models to itemModels and decides each one's visibility by summing its
        // overlap ratio against every visible in-area model; above MaxRatio it is hidden and its
        // ratio reset to 0. If none of them can be shown and more than 40 cards exist, 20 in-area
        // models are dropped to make room.
        if (mGoogleMap == null) {
            return;
        }

        LogUtils.d("Near=", "preCheckItemModes size" + newItemModels.size());

        // Added before getInAreaItemModels so new models in view are also comparison targets; each
        // one skips itself by identity.
        viewModel.getItemModels().addAll(newItemModels);

        List<ItemModel> inAreaModes = getInAreaItemModels();

        Projection projection = mGoogleMap.getProjection();

        int leftCount = 0;

        for (int j = 0; j < newItemModels.size(); j++) {

            Point point = projection.toScreenLocation(newItemModels.get(j).getLatLng());

            boolean shouldShow = true;
            for (int i = 0; i < inAreaModes.size(); i++) {

                // Models hidden earlier, including new ones already hidden in this pass, do not
                // count against the current model.
                if (newItemModels.get(j) == inAreaModes.get(i) || !inAreaModes.get(i).isVisible()) {
                    continue;
                }

                Point p = projection.toScreenLocation(inAreaModes.get(i).getLatLng());

                // Euclidean pixel distance between the two screen points.
                double distance = Math.sqrt(Math.abs(point.x - p.x) * Math.abs(point.x - p.x) +
                        Math.abs(point.y - p.y) * Math.abs(point.y - p.y));

                if (distance < 2 * mRadius) {
                    double ratio = calculateRatio(distance);
                    newItemModels.get(j).setIntersectionAreaRatio(newItemModels.get(j).getIntersectionAreaRatio() + ratio);
                }

                if (newItemModels.get(j).getIntersectionAreaRatio() > MaxRatio) {
                    newItemModels.get(j).setIntersectionAreaRatio(0);
                    shouldShow = false;
                    break;
                }
            }

            newItemModels.get(j).setVisible(shouldShow);

            if (shouldShow) {
                leftCount += 1;
            }
        }

        // leftCount 0 means the new page added nothing visible at this zoom.
        if (leftCount == 0) {
            // 已经更新到最底了。不让继续了
            if (viewModel.getShowItemModels().size() > 40) {
                removeShowItemModels(20, getInAreaItemModels());
            }
        }

        LogUtils.d("Near=", "preCheckItemModes left size" + leftCount);
    }

    /**
     * Recomputes visibility for every in-area model from scratch: each ratio is reset, then summed
     * against the others currently flagged visible in list order, so a model hidden earlier in
     * this pass no longer counts against later ones. Afterwards the loaded set is trimmed to
     * MaxItemCount.
     */
    private void checkBaseOverlap(List<ItemModel> inAreaModes) {

        LogUtils.d("NearbyFragment", "inAreaModes " + inAreaModes.size());
        //step1:先计算当前落在屏幕上的图片。重复性
        int count = 0;

        Projection projection = mGoogleMap.getProjection();
        // 每次循环，更新重复性。
        for (int i = 0; i < inAreaModes.size(); i++) {

            Point point = projection.toScreenLocation(inAreaModes.get(i).getLatLng());

            boolean shouldShow = true;
            inAreaModes.get(i).setIntersectionAreaRatio(0);
            for (int j = 0; j < inAreaModes.size(); j++) {

                if (i == j || !inAreaModes.get(j).isVisible()) {
                    continue;
                }
                //计算距离pixel
                Point p = projection.toScreenLocation(inAreaModes.get(j).getLatLng());

                double distance = Math.sqrt(Math.abs(point.x - p.x) * Math.abs(point.x - p.x) +
                        Math.abs(point.y - p.y) * Math.abs(point.y - p.y));

                if (distance < 2 * mRadius) {
                    double ratio = calculateRatio(distance);
                    inAreaModes.get(i).setIntersectionAreaRatio(inAreaModes.get(i).getIntersectionAreaRatio() + ratio);
                }

                if (inAreaModes.get(i).getIntersectionAreaRatio() > MaxRatio) {
                    inAreaModes.get(i).setIntersectionAreaRatio(0);
                    shouldShow = false;
                    break;
                }
            }

            if (shouldShow) {
                count += 1;
            }
            inAreaModes.get(i).setVisible(shouldShow);
        }

        controlHideMaxCount(inAreaModes);

        LogUtils.d("NearbyFragment", "inAreaModes show " + count);

    }

    /**
     * Applies the visible flags: visible models get a card and a marker, loading the image if
     * needed, while hidden ones lose their card and are recycled. Then the adapter is refreshed
     * and the update lock released.
     */
    private void updateShowItemModels(List<ItemModel> inAreaModes, boolean newAdd) {

        for (int i = 0; i < inAreaModes.size(); i++) {

            if (inAreaModes.get(i).isVisible()) {
                showItemModel(inAreaModes.get(i));
            } else {
                hideItemModel(inAreaModes.get(i));
            }
        }

        LogUtils.d("NearbyFragment", "updateShowItemModels mShowItemModels size" + viewModel.getShowItemModels().size());
        binding.rvpItemCard.getAdapter().notifyDataSetChanged();
        lockUpdateMap = false;
    }
    //</editor-fold>

    /**
     * 如果超过 MaxItemCount, 清理掉不显示的
     */
    private void controlHideMaxCount(List<ItemModel> inAreaModes) {

        // e.g. 170 loaded models give moreCount 20, the number removeHideItemModels must drop.
        int moreCount = viewModel.getItemModels().size() - MaxItemCount;

        if (moreCount > 0) {
            removeHideItemModels(moreCount, inAreaModes);
        }
    }

    /**
     * 只做删除操作。不做显示操作
     *
     * @param itemId
     */
    private void removeItemModel(long itemId) {

        if (viewModel == null) {
            return;
        }

        // Scans all loaded models and removes every one with this id from both lists, refreshing
        // the adapter per match.
        Iterator<ItemModel> iterator = viewModel.getItemModels().iterator();

        while (iterator.hasNext()) {
            ItemModel item = iterator.next();

            if (itemId == item.getItem().getItemId()) {
                item.recycle();
                iterator.remove();
                viewModel.getShowItemModels().remove(item);
                binding.rvpItemCard.getAdapter().notifyDataSetChanged();//相当于remove一个
            }
        }
    }

    /**
     * Removes up to count ItemModels from the front of the card list with per-item adapter
     * notices. An iteration whose front card is not an ItemModel removes nothing, so fewer than
     * count may go, and each iteration needs a non-empty list.
     */
    private void removeShowItemModels(int count) {
        for (int i = 0; i < count; i++) {
            if (viewModel.getShowItemModels().get(0) instanceof ItemModel) {
                ItemModel model = (ItemModel) viewModel.getShowItemModels().get(0);
                model.recycle();
                viewModel.getItemModels().remove(model);
                viewModel.getShowItemModels().remove(0);
                binding.rvpItemCard.getAdapter().notifyItemRemoved(0);//相当于remove一个,可见
            }
        }
    }

    /**
     * 已经消失了 一些点。尽量清理更多的点
     *
     * @param count
     * @param inAreaModes
     */
    private void removeShowItemModels(int count, List<ItemModel> inAreaModes) {

        // Drops models that are neither in view nor carded, then recycles and removes up to count
        // in-area models in list order whether visible or not; the adapter is not notified here.
        List<ItemModel> hideModels = new ArrayList<>();
        hideModels.addAll(viewModel.getItemModels());
        hideModels.removeAll(inAreaModes);
        hideModels.removeAll(viewModel.getShowItemModels());

        viewModel.getItemModels().removeAll(hideModels);

        for (int i = 0; i < hideModels.size(); i++) {
            hideItemModel(hideModels.get(i));
        }

        Iterator<ItemModel> iterator = inAreaModes.iterator();
        int mCount = 0;
        while (mCount < count && iterator.hasNext()) {
            ItemModel item = iterator.next();
            item.recycle();
            viewModel.getShowItemModels().remove(item);
            viewModel.getItemModels().remove(item);
            mCount += 1;
        }
    }

    /**
     * Removes count models in two phases: first loaded models outside the view that have no card,
     * then in-area models marked invisible. E.g. count 20 with 12 off-screen candidates takes
     * those 12 and then up to 8 hidden in-area models.
     */
    private void removeHideItemModels(int count, List<ItemModel> inAreaModes) {

        List<ItemModel> hideModels = new ArrayList<>();
        hideModels.addAll(viewModel.getItemModels());
        hideModels.removeAll(inAreaModes);
        hideModels.removeAll(viewModel.getShowItemModels());

        Iterator<ItemModel> iterator = hideModels.iterator();
        int mCount = 0;
        while (mCount < count && iterator.hasNext()) {
            ItemModel item = iterator.next();

            item.recycle();
            viewModel.getItemModels().remove(item);
            viewModel.getShowItemModels().remove(item);
            mCount += 1;
        }

        // 此时，还没完成数量
        Iterator<ItemModel> inAreaiterator = inAreaModes.iterator();
        while (mCount < count && inAreaiterator.hasNext()) {
            ItemModel item = inAreaiterator.next();

            if (!item.isVisible()) {
                item.recycle();
                viewModel.getShowItemModels().remove(item);
                viewModel.getItemModels().remove(item);
                mCount += 1;
            }
        }
    }

    /**
     * itemModels增加和更新
     * 某个index的
     * updateShowItemModels中保持视角稳定
     * addToMap(post异步下载)
     */
    private void showItemModel(ItemModel model) {

        // contains keeps a model from getting two cards; a model with no marker yet, or one still
        // showing the fallback bitmap, starts an image load through showInMap.
        if (!viewModel.getShowItemModels().contains(model)) {
            this.viewModel.getShowItemModels().add(model);
        }

        if (model.getItemOverlay() == null || model.getBitmap() == defaultBitmap) {
            showInMap(model);
        }
    }

    /**
     * show 查看是否已经在map上
     */
    private void addToMap(final Bitmap bitmap, final ItemModel model, boolean isFromScanAdd) {

        // Drops the call when the activity is gone or destroyed, since icons are built with it.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        if (bitmap.isRecycled() || mGoogleMap == null) {
            return;
        }

        // An existing marker only gets new icons, with the zIndex its selection state needs;
        // otherwise a marker at zIndex 9 is created with an ITEM tag Bundle for the marker click
        // listener. Both icon variants are stored on the model for onSelectItemModel.
        if (model.getItemOverlay() != null) {
            BitmapDescriptor bitmapDescriptor = MarkerViewUtil.getFlowerMarker(getActivity(), bitmap, null, false);
            model.setBitmapDescriptor(bitmapDescriptor);
            model.setBitmap(bitmap);

            BitmapDescriptor bitmapDescriptorSelected = MarkerViewUtil.getFlowerMarker(getActivity(), bitmap, null, true);
            model.setSelectedBitmapDescriptor(bitmapDescriptorSelected);

            final Marker marker = model.getItemOverlay();
            marker.setIcon(!model.isSelected() ? bitmapDescriptor : bitmapDescriptorSelected);
            marker.setZIndex(model.isSelected() ? 11 : 9);

        } else {

            BitmapDescriptor bitmapDescriptor = MarkerViewUtil.getFlowerMarker(getActivity(), bitmap, null, false);
            model.setBitmapDescriptor(bitmapDescriptor);
            model.setBitmap(bitmap);
            BitmapDescriptor bitmapDescriptorSelected = MarkerViewUtil.getFlowerMarker(getActivity(), bitmap, null, true);
            model.setSelectedBitmapDescriptor(bitmapDescriptorSelected);

            final Marker marker;

            //构建Marker图标
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_key_marker_item", model.getItem());
            bundle.putInt("arg_key_marker_type", MarkerType.ITEM.value);
            MarkerOptions option = new MarkerOptions().position(model.getLatLng()).icon(bitmapDescriptor).zIndex(9);

            // Both branches add the marker the same way.
            if (isFromScanAdd) {
                marker = mGoogleMap.addMarker(option);
            } else {
                marker = mGoogleMap.addMarker(option);
            }
            marker.setTag(bundle);
            model.setItemOverlay(marker);
        }
    }

    /**
     * 下载图片后添加到map上
     */
    private void showInMap(final ItemModel model) {

        // Loads the item's annotation image; if the map type changed away from COMMON meanwhile,
        // the bitmap and model are recycled, and a failed load falls back to defaultBitmap.
        Glide.with(getActivity() )
                .load(model.getItem().getAnnotationUrl())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

                        if (viewModel.getMapType() != MapType.COMMON) {
                            bitmap.recycle();
                            model.recycle();
                            return;
                        }

                        addToMap(bitmap,model, false);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        if (viewModel.getMapType() != MapType.COMMON) {
                            model.recycle();
                            return;
                        }
                        addToMap(defaultBitmap, model, false);
                        super.onLoadFailed(e, errorDrawable);
                    }
                });
            }

    /**
     * 只做 删除 操作
     */
    private void hideItemModel(ItemModel model) {

        // Removes the card and recycles the model, but leaves it in itemModels.
        this.viewModel.getShowItemModels().remove(model);
        model.recycle();
    }

    /****************************************
     * RV card
     ***************/
    private void onSelectItemModel(long itemId) {


        // Id 0 deselects everything and hides the pager; any other id also sends an item click
        // event on the common map. The loop then selects the card whose item or scenic id equals
        // itemId (selected icon, zIndex 11, pager scrolled to it and shown) and restores the
        // normal icon and zIndex 9 on any other selected model. Models without a marker are
        // skipped, and plain Scenic cards are never matched.
        if (itemId == 0) {
            showItemInfoCard(false);
        } else if (viewModel.getMapType() == MapType.COMMON) {
            mClickInYuJianEvent.setType(ClickInYuJianEvent.Type.item).send();
        }

        synchronized (viewModel.getShowItemModels()) {

            for (int i = 0; i < viewModel.getShowItemModels().size(); i++) {
                Object o = viewModel.getShowItemModels().get(i);
                if (o instanceof ItemModel) {
                    ItemModel model = (ItemModel) o;

                    if (model.getItemOverlay() == null) {
                        continue;
                    }

                    if (model.getItem().getItemId().longValue() == itemId) {
                        model.setSelected(true);
                        Marker marker = model.getItemOverlay();
                        marker.setIcon(model.getSelectedBitmapDescriptor());
                        marker.setZIndex(11);
                        binding.rvpItemCard.scrollToPosition(i);
                        showItemInfoCard(true);

                    } else {
                        if (model.isSelected()) {
                            model.setSelected(false);
                            Marker marker = model.getItemOverlay();
                            marker.setIcon(model.getBitmapDescriptor());
                            marker.setZIndex(9);
                        }
                    }

                } else if (o instanceof SMScenicModel) {
                    SMScenicModel model = (SMScenicModel) o;
                    if (model.getScenicMarker() == null) {
                        continue;
                    }
                    if (model.getSanmaoScenic().getScenicId().longValue() == itemId) {
                        model.setSelected(true);
                        Marker marker = model.getScenicMarker();
                        marker.setIcon(model.getSelectedBitmapDescriptor());
                        marker.setZIndex(11);
                        binding.rvpItemCard.scrollToPosition(i);
                        showItemInfoCard(true);
                    } else {
                        if (model.isSelected()) {
                            model.setSelected(false);
                            Marker marker = model.getScenicMarker();
                            marker.setIcon(model.getBitmapDescriptor());
                            marker.setZIndex(9);
                        }
                    }
                } else if (o instanceof TravelScenicModel) {
                    TravelScenicModel model = (TravelScenicModel) o;
                    if (model.getOverlay() == null) {
                        continue;
                    }
                    if (model.getTravelScenic().getScenicId().longValue() == itemId) {
                        model.setSelected(true);
                        Marker marker = model.getOverlay();
                        marker.setIcon(model.getSelectedBitmapDescriptor());
                        marker.setZIndex(11);
                        binding.rvpItemCard.scrollToPosition(i);
                        showItemInfoCard(true);
                    } else {
                        if (model.isSelected()) {
                            model.setSelected(false);
                            Marker marker = model.getOverlay();
                            marker.setIcon(model.getBitmapDescriptor());
                            marker.setZIndex(9);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets up the horizontal card pager and its adapter over showItemModels, which later
     * notifyDataSetChanged calls rely on; starting with onSelectItemModel(0) leaves the pager
     * hidden.
     */
    private void initItemInfoCard() {

        //包含了map的控制
        onSelectItemModel(0);

        mViewItemCardEvent = new ViewItemCardEvent();

        binding.rvpItemCard.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Paging to a card selects its marker, and nearing the end of the list on the common map
        // requests another page.
        binding.rvpItemCard.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int from, int to) {

                hideSideDeerAnim();
                //滑动只统计次数
                mViewItemCardEvent.increaseSlideCount();

                // Slides are counted even when the page did not change.
                if (from == to) {
                    return;
                }

                // Guards against a position beyond a list that has since shrunk.
                if (viewModel.getShowItemModels().size() <= to) {
                    return;
                }

                Object o = viewModel.getShowItemModels().get(to);
                if (o instanceof ItemModel) {
                    onSelectItemModel(((ItemModel) o).getItem().getItemId());
                }else if (o instanceof SMScenicModel) {
                    onSelectItemModel(((SMScenicModel) o).getSanmaoScenic().getScenicId());
                }else if (o instanceof TravelScenicModel) {
                    onSelectItemModel(((TravelScenicModel) o).getTravelScenic().getScenicId());
                }else {//使用-1来表示无效值，不会跟正常itemId重合
                    onSelectItemModel(-1);
                }

                LogUtils.d("NearbyFragment",
                        viewModel.getShowItemModels().size() + " to=" + to + " left " + (viewModel.getShowItemModels().size() - to));

                // e.g. 20 cards and to = 16 leave 4, fewer than 5, so updateMap(true) fetches the
                // next page.
                if (viewModel.getMapType() == MapType.COMMON && viewModel.getShowItemModels().size() - to < 5) {
                    updateMap(true);
                }
            }
        });

        // The view type comes from each entry's class, with Scenic and any other type mapped to
        // the scenic card; onCreateViewHolder and onBindViewHolder switch on the same MarkerType
        // values.
        mItemCardAdapter = new RecyclerView.Adapter() {
            @Override
            public int getItemViewType(int position) {

                Object object = viewModel.getShowItemModels().get(position);

                if (object instanceof ItemModel) {
                    return MarkerType.ITEM.value;
                }else if (object instanceof SMScenicModel) {
                    return MarkerType.SM_SCENIC.value;
                }else if (object instanceof TravelScenicModel) {
                    return MarkerType.TRAVEL_SCENIC.value;
                }else {
                    return MarkerType.SCENIC.value;
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                MarkerType type = MarkerType.fromValue(viewType);

                switch (type) {
                    case ITEM: {
                        ControlNearbyItemInfoCardBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.control_nearby_item_info_card, parent, false);
                        return new ItemCardViewHolder(itemBinding, getActivity());
                    }
                    case SCENIC: {
                        ControlNearbyScenicCardBinding scenicBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.control_nearby_scenic_card, parent, false);
                        return new ScenicCardViewHolder(scenicBinding, getActivity());
                    }
                    case TRAVEL_SCENIC: {
                        ControlNearbyTravelScenicCardBinding travelScenicBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.control_nearby_travel_scenic_card, parent, false);
                        return new TravelScenicCardViewHolder(travelScenicBinding, getActivity());
                    }
                    case SM_SCENIC: {
                        ControlNearbySmScenicCardBinding smScenicBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.control_nearby_sm_scenic_card, parent, false);
                        return new SMScenicCardViewHolder(smScenicBinding, getActivity());
                    }
                    default:
                        return null;
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                MarkerType type = MarkerType.fromValue(getItemViewType(position));

                switch (type) {
                    case ITEM: {
                        ItemModel model = (ItemModel) viewModel.getShowItemModels().get(position);

                        if (model == null || !(holder instanceof ItemCardViewHolder)) {
                            return;
                        }

                        ((ItemCardViewHolder) holder).bindData(model);
                        return;
                    }
                    case SCENIC: {
                        Scenic scenic = (Scenic) viewModel.getShowItemModels().get(position);

                        if (scenic == null || !(holder instanceof ScenicCardViewHolder)) {
                            return;
                        }

                        ((ScenicCardViewHolder) holder).bindData(scenic);
                        return;
                    }
                    case TRAVEL_SCENIC: {
                        TravelScenicModel travelScenic = (TravelScenicModel) viewModel.getShowItemModels().get(position);

                        if (travelScenic == null || !(holder instanceof TravelScenicCardViewHolder)) {
                            return;
                        }

                        ((TravelScenicCardViewHolder) holder).bindData(travelScenic.getTravelScenic());
                        return;
                    }
                    case SM_SCENIC: {
                        SMScenicModel sanmaoScenic = (SMScenicModel) viewModel.getShowItemModels().get(position);

                        if (sanmaoScenic == null || !(holder instanceof SMScenicCardViewHolder)) {
                            return;
                        }

                        ((SMScenicCardViewHolder) holder).bindData(sanmaoScenic);
                        return;
                    }
                    default:
                        return;
                }
            }

            @Override
            public int getItemCount() {
                return viewModel.getShowItemModels().size();
            }
        };
        binding.rvpItemCard.setAdapter(mItemCardAdapter);

    }

    /**
     * isShown makes the show or hide animation start only on a real state change; the hide path
     * sets GONE when its animation ends.
     */
    private void showItemInfoCard(boolean isShowing) {

        if (this.binding == null) {
            return;
        }

        if (isShowing) {
            if (!binding.itemPagerContainer.isShown()) {
                binding.itemPagerContainer.setVisibility(View.VISIBLE);
                showItemPagerAnim();
            }
        } else {
            if (binding.itemPagerContainer.isShown()) {
                hideItemPagerAnim();
            }
        }
    }

    /**
     * Posts false on SINK_CAMERA_CODE, then after a 100 ms delay, over 300 ms, moves the pager
     * from −y140 to 0 while fading it out and moves the right button area from −y330 to 0.
     */
    private void hideItemPagerAnim() {

        // 10009: 背景显示状态
        RxBus.getDefault().post(RxBus.SINK_CAMERA_CODE, false);

        ObjectAnimator translateAnim = ObjectAnimator
                .ofFloat(binding.itemPagerContainer,
                        "translationY", new float[]{-getSafeResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.y140), 0f});

        ObjectAnimator alphaAnim = ObjectAnimator
                .ofFloat(binding.itemPagerContainer,
                        "alpha", new float[]{1, 0f});
        ObjectAnimator translateBtnAnim = ObjectAnimator
                .ofFloat(binding.llRightArea,
                        "translationY", new float[]{-getSafeResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.y330), 0f});

        AnimatorSet set = new AnimatorSet();
        set.play(translateAnim).with(alphaAnim).with(translateBtnAnim);
        set.setStartDelay(100);
        set.setDuration(300);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.itemPagerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        set.start();
    }

    /**
     * Mirror of hideItemPagerAnim: posts true, lifts the pager to −y140 while fading it in and
     * lifts the right area to −y330.
     */
    private void showItemPagerAnim() {

        RxBus.getDefault().post(RxBus.SINK_CAMERA_CODE, true);

        ObjectAnimator translateAnim = ObjectAnimator
                .ofFloat(binding.itemPagerContainer,
                        "translationY", new float[]{0f, -getSafeResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.y140)});
        ObjectAnimator alphaAnim = ObjectAnimator
                .ofFloat(binding.itemPagerContainer,
                        "alpha", new float[]{0f, 1});
        ObjectAnimator translateBtnAnim = ObjectAnimator
                .ofFloat(binding.llRightArea,
                        "translationY", new float[]{0f, -getSafeResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.y330)});

        AnimatorSet set = new AnimatorSet();
        set.play(translateAnim).with(alphaAnim).with(translateBtnAnim);
        set.setStartDelay(100);
        set.setDuration(300);
        set.start();
    }

    /**
     * One event object reused for every send; setType chooses the kind before each send.
     */
    private ClickInYuJianEvent mClickInYuJianEvent = new ClickInYuJianEvent();

    /**
     * Chooses the slide from the type before switching: from COMMON the first container slides
     * right by x208, otherwise it slides back to 0.
     */
    private void doSwitchMapAnim() {
        if (viewModel.getMapType() == MapType.COMMON) {
            performCommonToSanmaoAnim();
        } else {
            performSanmaoToCommonAnim();
        }
    }

    private void performCommonToSanmaoAnim() {
        ObjectAnimator translateAnim = ObjectAnimator
                .ofFloat(binding.container1,
                        "translationX", new float[]{0f, getSafeResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.x208)});
        translateAnim.setStartDelay(100);
        translateAnim.setDuration(300);
        translateAnim.start();
    }

    private void performSanmaoToCommonAnim() {
        ObjectAnimator translateAnim = ObjectAnimator
                .ofFloat(binding.container1,
                        "translationX", new float[]{getSafeResources().getDimensionPixelOffset(com.mirivex.share.R.dimen.x208), 0f});
        translateAnim.setStartDelay(100);
        translateAnim.setDuration(300);
        translateAnim.start();
    }


    /**
     * Reports the search click, then opens SearchFragment in a host activity without a transition
     * animation.
     */
    private void openSearch() {

        mClickInYuJianEvent.setType(ClickInYuJianEvent.Type.search).send();

        LogEvent.onEvent(getContext(), "ClickSideMenu", UmengEvents.MenuClickType.Menu_Type_Search.getValue());

        Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), SearchFragment.class).build();
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    /**
     * Clears the map and updates again with index kept, so it asks for the page after the last
     * one; a refresh timing event is then armed for the next response handler to send.
     */
    public void loadNext() {

        LogEvent.onEvent(getContext(), "ClickOnNearby", UmengEvents.NearbyClickType.Nearby_Type_Refresh.getValue());
        // 已经获取了很多数据。直接刷新地图就好
        clearMap();

        LogUtils.d("NearbyFragment", "loadNext");
        updateMap(true);

        mRefreshEvent = new ClickInYuJianTimerEvent(ClickInYuJianTimerEvent.Type.refresh);
    }

    /**
     * Checks location permission, then on grant enables the my-location layer and reads the fused
     * client's last location. Each successful fix updates the city and app-wide location, may show
     * the settings dialog for a zero fix, handles the first real fix, loads speakers and moves the
     * camera to zoom 14. A reLocate timing event is armed for the next map response.
     */
    public void locate() {

        if (getContext() == null) {
            return;
        }

        LogEvent.onEvent(getContext(), "ClickOnNearby", UmengEvents.NearbyClickType.Nearby_Type_ResetLocation.getValue());

        mRefreshEvent = new ClickInYuJianTimerEvent(ClickInYuJianTimerEvent.Type.reLocate);

        PermissionUtils.checkPermission(getContext(), new PermissionUtils.OnPermissionGrantListenerAdapter() {
            @Override
            public void onGrant() {
                isLocationPermissionGranted=true;

                // The permission flag is recorded even when the map is not ready yet.
                if(mGoogleMap == null) return;

                // Explicit self-permission check before the location APIs are called.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                mGoogleMap.setMyLocationEnabled(true);
                mFusedLocationClient.getLastLocation()
                        .addOnCompleteListener(getActivity(), new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(@NonNull Task<Location> task) {
                                if (task != null && task.isSuccessful()) {

                                    // A null result, such as no cached location, ends here without
                                    // moving the camera.
                                    if (task.getResult() == null) {
                                        return;
                                    }

                                    lastLocation = task.getResult();

                                    setCity(lastLocation);

                                    MyApplication.getAppViewModel().setLocation(lastLocation);

                                    // A fix within LATLNG_PRECISION of (0,0) opens the permission
                                    // settings dialog once per fragment instance and stops.
                                    if (isLocationPermissionGranted && !hasShowLocationSettingDialog
                                            && Math.abs(lastLocation.getLatitude()) < LATLNG_PRECISION
                                            && Math.abs(lastLocation.getLongitude()) < LATLNG_PRECISION) {

                                        List<String> permissionList = new ArrayList<>();
                                        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                                        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                                        PermissionUtils.showSettingDialog(getContext(), permissionList);
                                        hasShowLocationSettingDialog=true;
                                        return;
                                    }

                                    //  没有重定位过
                                    if (lastLocation != null) {
                                        if (lastLocation.getLatitude() < LATLNG_PRECISION
                                                && lastLocation.getLongitude() < LATLNG_PRECISION
                                                && (lastLocation.getLatitude() > LATLNG_PRECISION
                                                || lastLocation.getLongitude() > LATLNG_PRECISION)) {
                                            isFirstLoc = true;
                                            LogUtils.d(TAG, "relocate");
                                        }
                                    }

                                    LogUtils.d(TAG, "location== latitude: "
                                            + lastLocation.getLatitude() + "  longitude: " + lastLocation.getLongitude());

                                    if (isFirstLoc) {

                                        // Both coordinates must exceed LATLNG_PRECISION in
                                        // magnitude, e.g. latitude 10.5 and longitude 20.3 pass
                                        // while latitude 10.5 with longitude 0.00005 does not.
                                        if (Math.abs(lastLocation.getLatitude()) > LATLNG_PRECISION
                                                && Math.abs(lastLocation.getLongitude()) > LATLNG_PRECISION) {

                                            // Clearing the flag lets loadHorn below query speakers
                                            // for this real position.
                                            isLoadedHorn = false;

                                            isFirstLoc = false;
                                            if (TextUtils.isEmpty(viewModel.getFilterViewModel().getSelectedFlowerName())) {//不判空再做处理
                                                // The camera moves to the fix only when no plant
                                                // name filter is set, leaving a filter's search
                                                // position in place.
                                                moveToLocation(new LatLng(
                                                        lastLocation.getLatitude(),
                                                        lastLocation.getLongitude()), MapUtils.getScaledZoom(-1));
                                            }
                                            LogUtils.d(TAG, "animateMapStatus ");
                                            // Hot words load two seconds after the first real fix.
                                            Observable.timer(2, TimeUnit.SECONDS).subscribe(new EmptySubscriber<Long>() {
                                                @Override
                                                public void onNext(Long aLong) {
                                                    LogUtils.d(TAG, "update hot words");
                                                    viewModel.getFilterViewModel().loadHotWords();
                                                }
                                            });

                                        }

                                    }

                                    // Runs on every fix; the isLoadedHorn guard makes it do
                                    // nothing once speakers have loaded.
                                    loadHorn();

                                    LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                                    moveToLocation(latLng, 14);
                                }

                            }
                        });
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

    }

    private boolean hasShowLocationSettingDialog = false;

    /**
     * Reverse-geocodes the fix with the default locale and stores the first address's locality
     * app-wide; no address or an IOException leaves the city unchanged.
     */
    private void setCity(Location location) {
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                if (address == null) {
                    return;
                }
                MyApplication.getAppViewModel().setCity(address.getLocality());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Sends the accumulated card-view counts before the fragment is torn down.
     */
    @Override
    public void onDestroy() {

        if (mViewItemCardEvent != null) {
            mViewItemCardEvent.send();
        }
        super.onDestroy();
    }

    /**
     * Reports time on screen since onResume and persists the cached map response through
     * storeCachedMapData.
     */
    @Override
    public void onPause() {
        super.onPause();

        // Cast to int, e.g. 90 seconds on screen is reported as 90000.
        int duration = (int) (System.currentTimeMillis() - startMillis);
        LogEvent.onEventValue(getContext(), "duration_nearby", null, duration);

        viewModel.storeCachedMapData();

    }

    boolean firstResume = true;

    /**
     * Records the start time for onPause and skips the horn loop on the first resume, where
     * loadHorn starts it later; later resumes restart it when speakers exist.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("XS_D", "onResume");

        DialogHelper.hideSoftInputFromWindow(getActivity());
        startMillis = System.currentTimeMillis();
        LogUtils.d("Horn==", "onResume " + firstResume);
        if (firstResume) {
            LogUtils.d("XS_D", "firstResume");
            firstResume = false;
        } else if (mHornList != null) {
            startLoopHorn();
        }

        MyApplication.getInstance().startComplete();
    }

    /**
     * When shown again, tells the HomeActivity host to select menu 2; the cast requires that host
     * type.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((HomeActivity) getActivity()).selectMenu(2);
        }
    }

    /**
     * Returns false, so the SANMAO map type is not offered through the switch button.
     */
    private boolean isEnableSanmao() {
        return false;
    }

    /**
     * State of the nearby page's popups, guide and menu badges, bound by the popup, guide and
     * animation-menu layouts. A change refreshes the whole binding.
     */
    public static class ViewModel extends android.databinding.BaseObservable {
        /**
         * The layouts read these fields through the getters; only the two show flags have setters
         * in this class.
         */
        private com.mirivex.generatedAPI.api.model.Activity popupActivity;
        private boolean showPopupActivity;
        private com.mirivex.generatedAPI.api.model.Activity advertisement;
        private boolean popupAdvertisement;
        private int guideIndex;
        private int homepageNum;
        private int articleNum;
        private int messageBoxNum;

        public com.mirivex.generatedAPI.api.model.Activity getPopupActivity() {
            return popupActivity;
        }

        public void setShowPopupActivity(boolean showPopupActivity) {
            this.showPopupActivity = showPopupActivity;
            notifyChange();
        }

        public com.mirivex.generatedAPI.api.model.Activity getAdvertisement() {
            return advertisement;
        }

        public void setPopupAdvertisement(boolean popupAdvertisement) {
            this.popupAdvertisement = popupAdvertisement;
            notifyChange();
        }

        public int getGuideIndex() {
            return guideIndex;
        }

        public int getHomepageNum() {
            return homepageNum;
        }

        public int getArticleNum() {
            return articleNum;
        }

        public int getMessageBoxNum() {
            return messageBoxNum;
        }
    }
}

/*
 * Shows a user's footprint in one of two modes, chosen by whether a UserFootprint argument was
 * passed. With none, it builds a new footprint: it pages the current user's items into a grid, and
 * each tap toggles a numbered selection that appears as a numbered marker and part of a dashed
 * route on a map. Items without a location can get one, and after a title and description are
 * entered the selected item ids are sent to the server. With a footprint, or once creation
 * succeeds, it loads the footprint's detail page into a WebView and offers share, delete, report
 * and create actions from the toolbar. Selection state lives in mSelectItemModelList and the
 * counter in FootprintData, and each selection or location change is pushed through mUpdateMapSub,
 * which redraws the map once it is ready. Paging state is shared by index, hasMore and the last
 * value of mLoadStatus.
 */
package com.mirivex.app.pages.footprint;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.obnotro.xingseapp.databinding.FragmentFootprintBinding;
import cn.obnotro.xingseapp.databinding.IconFootprintViewBinding;
import cn.obnotro.xingseapp.databinding.ItemFootprintBinding;
import cn.obnotro.xingseapp.databinding.ItemFootprintTitleBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.common.CommonRefreshFooterBinder;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LocationUtil;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.StringUtil;
import com.mirivex.app.util.ViewUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.sensorsdata.event.CreateFootprintEvent;
import com.mirivex.app.util.serverdata.event.ViewFootprintDetailAPIEvent;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.UserPrivilege;
import com.mirivex.generatedAPI.api.footprint.CreateFootprintMessage;
import com.mirivex.generatedAPI.api.footprint.DeleteFootprintMessage;
import com.mirivex.generatedAPI.api.footprint.GetFootprintItemsMessage;
import com.mirivex.generatedAPI.api.footprint.ReportFootprintMessage;
import com.mirivex.generatedAPI.api.item.UpdateItemLocationMessage;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.UserFootprint;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import com.mirivex.generatedAPI.BR;

public class FootprintFragment extends CommonFragment<FragmentFootprintBinding> {


    /**
     * Argument key for the From value; it is read in setBindings and passed to the view-detail and
     * create-footprint events.
     */
    private static final String ArgFrom = "ArgFrom";
    /**
     * Argument key for the UserFootprint to show; when it is absent or null the fragment runs in
     * creation mode.
     */
    public static final String ArgFootprint = "ArgFootprint";

    /**
     * Bound to the page layout and to every item row; holds the shown footprint, the ownership
     * flag, the selection counter, the selection limit and the entered title and description.
     */
    private FootprintData mFootprintData;//outer model
    /**
     * Element 0 is the title string added in setBindings, and the ItemModel entries of each loaded
     * page follow it. An item's index here is therefore its adapter position, which showHintDialog
     * relies on when scrolling.
     */
    private ObservableArrayList mList;//all itemModel
    /**
     * Holds the selected models in the order they were tapped. CreateFootprint sends item ids in
     * this order, and resizeMapView and the map redraw read it.
     */
    private ObservableList<ItemModel> mSelectItemModelList;//selected itemModel list
    /**
     * Rebuilt by every checkNoLocNum call. It stays null until the share button is first pressed
     * with two or more selections.
     */
    private ObservableList<ItemModel> mSelectNoLocList;//selected no loc itemModel list
    /**
     * Replaced by the ArgFrom argument when arguments exist, and set to FOOTPRINT_DETAIL after a
     * footprint is created here.
     */
    private From mFrom = From.PERSONAL_FOOTPRINT_DETAIL;
    /**
     * Cleared when a page comes back empty or with a size that is not a multiple of pageSize. Once
     * false, neither loader sends another request.
     */
    private boolean hasMore = true;
    /**
     * Page counter: -1 means no first page is pending or loaded. 0 is set when the first page is
     * requested, and each append increments it, or decrements it again on failure.
     */
    private int index = -1;
    /**
     * Appends request offset index * pageSize, so the second page (index 1) starts at offset 10.
     */
    private final int pageSize = 10;//单次请求数量
    /**
     * loadItem pushes 4 and loadMoreItem pushes 3 before sending. A response pushes 2 when no more
     * pages remain, otherwise 1, and a failure pushes 1. Every value is relayed to
     * picList.setLoadState.
     */
    private BehaviorSubject<Integer> mLoadStatus = BehaviorSubject.create();//下拉加载状态
    /**
     * Created only in viewing mode by loadView, which starts its timer; onDestroyView sends it.
     */
    private ViewFootprintDetailAPIEvent mViewFootprintDetailAPIEvent;

    /**
     * Passing null for userFootprint opens the fragment in creation mode, as the make-footprint
     * button and the create_footprint menu entry do.
     */
    public static void openFootprint(Activity activity, UserFootprint userFootprint, From from){
        activity.startActivity(
                new NPFragmentActivity.IntentBuilder(activity, FootprintFragment.class)
                        .setSerializable(FootprintFragment.ArgFootprint, userFootprint)
                        .setSerializable(FootprintFragment.ArgFrom, from)
                        .build()
        );
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_footprint;
    }

    @Override
    public void onDestroyView() {
        // The event is only created when the screen opened with a footprint, so a footprint
        // created on this screen sends no view event here.
        super.onDestroyView();
        if(mViewFootprintDetailAPIEvent!=null){
            mViewFootprintDetailAPIEvent.send();
        }
    }

    @Override
    protected void setBindings() {
        // Builds the models before any view is bound, because initView binds mFootprintData and
        // registers row types that read mList.
        mFootprintData = new FootprintData();
        mList=new ObservableArrayList<>();
        // The selection limit comes from the app config's footprint limit when a config exists,
        // otherwise 10.
        mFootprintData.setMaxSelect(MyApplication.getAppViewModel().getAppConfig() != null ? MyApplication
                .getAppViewModel().getAppConfig().getFootprintLimit().intValue():10);
        mSelectItemModelList = new ObservableArrayList<>();
        mFootprintData.setItemModelList(mList);
        // The title row goes in first so that it stays at index 0 ahead of every loaded page.
        mList.add(getSafeString(R.string.text_choose_pics));
        if (getArguments() != null) {
            UserFootprint userFootprint = (UserFootprint) getArguments().getSerializable(ArgFootprint);
            mFrom = (From) getArguments().getSerializable(ArgFrom);
            mFootprintData.setUserFootprint(userFootprint);
        }
        // Creation mode pages the current user's items and always counts as owned by that user.
        if (mFootprintData.getUserFootprint() == null) {
            mFootprintData.setUserId(MyApplication.getCurrentUser().getUserId());
            mFootprintData.setOwn(true);
        } else {
            // A footprint without an owner counts as not owned. Otherwise ownership is an equality
            // check of the owner's user id with the current user's id, and it chooses the toolbar
            // menu in updateToolbar.
            mFootprintData.setOwn(mFootprintData.getUserFootprint().getOwner() == null ? false : mFootprintData
                    .getUserFootprint().getOwner().getUserId().equals(MyApplication.getCurrentUser()
                            .getUserId()));
        }

        // initView must run before loadView: initView sets the default toolbar title, and loadUrl,
        // called from loadView, replaces it with the footprint's title.
        initView();
        loadView();
        // The map loads asynchronously. onMapReadyCallback stores it, and map redraws are skipped
        // until then.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(cn.obnotro.xingseapp.R.id
                .google_map_view);
        mapFragment.getMapAsync(onMapReadyCallback);
    }


    private void loadView() {
        // Creation mode starts paging items. Viewing mode starts the view-event timer and loads
        // the detail page.
        if (mFootprintData.getUserFootprint() == null) {
            loadItem();
        } else {
            mViewFootprintDetailAPIEvent = new ViewFootprintDetailAPIEvent(mFrom,mFootprintData.getUserFootprint().getUserFootprintId());
            mViewFootprintDetailAPIEvent.startTimer();
            loadUrl();
        }
    }

    private void loadUrl() {
        // With an empty detail URL nothing is loaded and the toolbar keeps its default title and
        // no menu.
        if (!TextUtils.isEmpty(mFootprintData.getUserFootprint().getDetailUrl())) {
            binding.webView.loadUrl(mFootprintData.getUserFootprint().getDetailUrl());
            updateToolbar();
        }
    }

    private void initView(){
        // Defaults for creation mode; updateToolbar overwrites the title and adds a menu once a
        // footprint is shown.
        binding.naviBar.toolbar.setTitle(R.string.text_choose_footprint);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });

        binding.setData(mFootprintData);
        // The map, the item grid, the paging listener and the load-state relay are only set up in
        // creation mode. In viewing mode mUpdateMapSub therefore has no subscriber.
        if (mFootprintData.getUserFootprint() == null) {
            initMapView();
            // the numbers are the data binding variable ids of the layouts
            binding.picList.registerFooter(cn.obnotro.xingseapp.R.layout.common_refresh_footer, 447, new
                    CommonRefreshFooterBinder());
            // The String entry at index 0 is drawn as the title row with span size 2; its bind
            // method sets nothing.
            binding.picList.register(String.class, cn.obnotro.xingseapp.R.layout.item_footprint_title, BR.title, new ModelBasedView
                    .ComplexBinder<ItemFootprintTitleBinding, String>() {

                @Override
                public void bind(ItemFootprintTitleBinding binding, String s) {

                }

                @Override
                public int getSpanSize(String s) {
                    return 2;
                }

            });
            binding.picList.register(ItemModel.class, cn.obnotro.xingseapp.R.layout.item_footprint, BR.itemModel, new
                    ModelBasedView
                    .Binder<ItemFootprintBinding, ItemModel>() {
                @Override
                public void bind(final ItemFootprintBinding itemFootprintBinding, final ItemModel itemModel) {
                    // Each row binds the shared FootprintData, so every row can read the same
                    // selection counter and limit.
                    itemFootprintBinding.setData(mFootprintData);
                    // The location text is recomputed each time a row is bound, so it follows the
                    // item's country, city and district fields.
                    setModelLocDes(itemModel);
                    itemFootprintBinding.tvCity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    itemFootprintBinding.llWriteLocation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // showAddLocation returns at once when the item already has a location
                            // description, so this only opens for unlocated items.
                            showAddLocation(itemModel, false);
                        }
                    });
                    // Makes the picture frame square by setting its height to its measured width
                    // once the first layout pass is done.
                    itemFootprintBinding.framePic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                            .OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first, so the resize runs only once per
                            // bind and does not retrigger on the layout it causes.
                            itemFootprintBinding.framePic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            ViewGroup.LayoutParams layoutParams = itemFootprintBinding.framePic.getLayoutParams();
                            layoutParams.height = itemFootprintBinding.framePic.getMeasuredWidth();
                            itemFootprintBinding.framePic.setLayoutParams(layoutParams);//使imageView和帧布局等高
                        }
                    });
                    itemFootprintBinding.framePic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The location dialog is offered on a frame tap only once per
                            // fragment, for the first unlocated item tapped. The tap still toggles
                            // the selection afterwards.
                            if (TextUtils.isEmpty(itemModel.getLocationDes()) && firstAddHint) {
                                firstAddHint = false;
                                showAddLocation(itemModel, true);
                            }
                            notifyItemList(itemModel);
                        }
                    });
                }

            });
            binding.picList.setOnLoadStateChangeListener(new BindingRecyclerView.OnLoadStateChangeListener() {
                @Override
                public void startLoad() {
                }

                @Override
                public boolean startAppend() {
                    // Returns hasMore as it stands when the append starts, before this request's
                    // response can change it.
                    loadMoreItem();
                    return hasMore;
                }
            });
            // Relays every load status to the grid's footer. The subscription is registered
            // through addSubscription.
            addSubscription(mLoadStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer integer) {
                    binding.picList.setLoadState(integer);
                }
            }));
        }

        // In creation mode the button acts only with two or more selections, matching
        // notifyButton, which also makes it unclickable below two. In viewing mode it shares the
        // footprint.
        ViewUtils.getClickThrottleShort(binding.btnShare, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mFootprintData.getUserFootprint() == null) {
                    if (mSelectItemModelList.size() > 1) {
                        checkAvailable();
                    }
                } else {
                    shareFootprint();
                }
            }
        });
        ViewUtils.getClickThrottleShort(binding.btnShareOther, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                shareFootprint();
            }
        });
        // Opens a new instance of this fragment in creation mode, leaving this one in place.
        ViewUtils.getClickThrottleShort(binding.btnMakeFootprint, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                FootprintFragment.openFootprint(getActivity(),null, From.FOOTPRINT_DETAIL);
            }
        });
        // Runs in both modes, because a footprint created here is later shown in the same WebView.
        initWebView();
    }

    /*
    * set model's location des;
    * */
    private void setModelLocDes(ItemModel model) {
        // When StringUtil.hasNotChinese is true for the country, the text is country·city, for
        // example "France" and "Paris" give "France·Paris". Otherwise it is city·district. If
        // either part is empty, any earlier description is left unchanged.
        if (!TextUtils.isEmpty(model.getItem().getCountry())) {
            if (StringUtil.hasNotChinese(model.getItem().getCountry())) {//非国内地址
                if (!TextUtils.isEmpty(model.getItem().getCountry()) && !TextUtils.isEmpty(model.getItem().getCity())) {
                    model.setLocationDes(model.getItem().getCountry() + "·" + model.getItem().getCity());
                }
            } else {
                if (!TextUtils.isEmpty(model.getItem().getCity()) && !TextUtils.isEmpty(model.getItem().getDistrict())) {
                    model.setLocationDes(model.getItem().getCity() + "·" + model.getItem().getDistrict());
                }
            }
        }
    }

    /*
    * show add location dialog
    * */
    private void showAddLocation(final ItemModel itemModel, boolean fromFrame) {
        // Items that already have a location description never reopen the dialog.
        if (!TextUtils.isEmpty(itemModel.getLocationDes())) {
            return;
        }
        final AddLocationDialog dialog = AddLocationDialog.newInstance(itemModel, fromFrame);
        dialog.setDismissListener(new XSPopupDialog.PopupDismissListener() {
            @Override
            public void onResult(int id, Map result) {
                // Result id 1 with a non-null location_info entry sends the chosen point to the
                // server. Any other result leaves the item unchanged.
                switch (id) {
                    case 1:
                        AddLocationDialog.LocationInfo info = (AddLocationDialog.LocationInfo) result.get
                                ("location_info");
                        if(info!=null){
                            updateItemLoc(itemModel, info.latLng);
                        }
                        break;
                    case 0:
                        break;
                }
            }
        });
        dialog.show(getActivity().getFragmentManager(), "add location dialog");
    }

    private void updateItemLoc(final ItemModel itemModel, LatLng latLng) {
        // The message takes the item id, then longitude, then latitude.
        UpdateItemLocationMessage msg = new UpdateItemLocationMessage(itemModel.getItem().getItemId(), latLng
                .longitude,
                latLng.latitude);
        ClientAccessPoint.sendMessage(
                msg
        ).subscribe(new DefaultSubscriber<UpdateItemLocationMessage>() {
            @Override
            public void onNext(UpdateItemLocationMessage updateItemLocationMessage) {
                // The item returned by the server replaces the model's item, the location text is
                // rebuilt from it, and the model is pushed to the map subject so its marker and
                // the route are redrawn.
                itemModel.setItem(updateItemLocationMessage.getItem());
                setModelLocDes(itemModel);
                mUpdateMapSub.onNext(itemModel);
                /*
                * update map and item data
                * */
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private GoogleMap googleMap;
    private BehaviorSubject<ItemModel> mUpdateMapSub = BehaviorSubject.create();

    private void initMapView() {
        // Each pushed model triggers a full pass over the current selection, not just an update of
        // the pushed model.
        mUpdateMapSub.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ItemModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("Foot==", e.getMessage());
            }

            @Override
            public void onNext(ItemModel itemModel) {
                // A model pushed with select number 0 has just been deselected, so it is recycled
                // before the redraw.
                if (itemModel.getSelectNum() == 0) {
                    itemModel.recycle();
                }
                // Before onMapReady stores the map, pushes only do the recycle step. onMapReady
                // pushes once more so the selection made so far is drawn.
                if (googleMap == null) {
                    return;
                }
                List<LatLng> lls = new ArrayList<LatLng>();
                // Only selected models with a location description get a marker and a route point,
                // in selection order. Coordinates go through LocationUtil.gcj02_to_wgs84 before
                // use.
                for (ItemModel model : mSelectItemModelList) {
                    if (!TextUtils.isEmpty(model.getLocationDes())) {
                        if (model == null || model.getItem() == null) {
                            continue;
                        }
                        //wgs84坐标系
                        LatLng wgsLatLng = LocationUtil.gcj02_to_wgs84(new LatLng(model.getItem().getLatitude(),
                                model.getItem().getLongitude()));
                        lls.add(wgsLatLng);
                        // A marker is created once per model and reused later; only its number
                        // icon is replaced, because the select number can change when an earlier
                        // pick is removed.
                        if (model.getItemOverlay() == null) {
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(wgsLatLng)
                                    .zIndex(11)
                                    .icon(getNumIcon(model));
                            // zIndex 11 keeps markers above the route polyline, which uses zIndex
                            // 8.
                            model.setItemOverlay(googleMap.addMarker(markerOptions));
                        } else {
                            model.getItemOverlay().setIcon(getNumIcon(model));
                        }
                    }
                }
                // The previous route is always removed, so a route is only shown while two or more
                // located items are selected.
                if (lines != null) {
                    lines.remove();
                }
                if (lls.size() > 1) {
                    // Dashes of 30 with gaps of 20, 5 wide, in semi-transparent black (ARGB
                    // 0x80000000).
                    List<PatternItem> pattern = Arrays.asList(new Dash(30), new Gap(20));
                    PolylineOptions polylineOpt = new PolylineOptions().addAll(lls).zIndex(8)
                            .width(5).pattern(pattern).color(0x80000000);
                    lines = googleMap.addPolyline(polylineOpt);
                }
                resizeMapView();
            }
        });
    }

    private Polyline lines;
    private OnMapReadyCallback onMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Stores the map for the redraw subscriber and for resizeMapView.
            FootprintFragment.this.googleMap = googleMap;
            if (!mSelectItemModelList.isEmpty()) {
                // Pushing the first selected model redraws every selected model, because the
                // subscriber walks the whole selection list.
                mUpdateMapSub.onNext(mSelectItemModelList.get(0));
            }
        }
    };

    /*
    * resize the mapview agreed with the selected itemOverlay
    * */
    private void resizeMapView() {
        // One selection animates the camera to that item's converted position, keeping the zoom;
        // an empty selection leaves the camera alone.
        if (mSelectItemModelList.size() == 1) {
            //only 1,move the center
            ItemModel model = mSelectItemModelList.get(0);
            if (model.getItemOverlay() != null) {
                LatLng ll = LocationUtil.gcj02_to_wgs84(new LatLng(model.getItem().getLatitude(), model.getItem()
                        .getLongitude()));
                LogUtils.d("Foot==", "ll " + ll.toString());
                CameraUpdate update = CameraUpdateFactory.newLatLng(ll);
                googleMap.animateCamera(update);
            }
        } else if (mSelectItemModelList.size() > 1) {
            //more than 1
            double maxLat = 0, maxLon = 0, minLat = 0, minLon = 0;
            ItemModel itemModel = null;
            // The bounds are seeded from the first selected item that has both coordinates and a
            // marker. With none, the camera is not moved.
            for (int i = 0; i < mSelectItemModelList.size(); ++i) {
                Item item = mSelectItemModelList.get(i).getItem();
                if (item.getLatitude() != null && item.getLongitude() != null && mSelectItemModelList.get(i)
                        .getItemOverlay() != null) {
                    itemModel = mSelectItemModelList.get(i);
                    break;
                }
            }
            if (itemModel == null) {
                return;
            }
            maxLat = itemModel.getItem().getLatitude();
            maxLon = itemModel.getItem().getLongitude();
            minLat = itemModel.getItem().getLatitude();
            minLon = itemModel.getItem().getLongitude();
            // The loop starts at index 1 and widens the bounds with every item that has a marker,
            // using its raw latitude and longitude.
            for (int i = 1; i < mSelectItemModelList.size(); ++i) {
                if (mSelectItemModelList.get(i).getItemOverlay() != null) {
                    LatLng ll = new LatLng(mSelectItemModelList.get(i).getItem().getLatitude(), mSelectItemModelList
                            .get(i).getItem().getLongitude());
                    if (ll.latitude > maxLat) {
                        maxLat = ll.latitude;
                    } else if (ll.latitude <= minLat) {
                        minLat = ll.latitude;
                    }
                    if (ll.longitude > maxLon) {
                        maxLon = ll.longitude;
                    } else if (ll.longitude <= minLon) {
                        minLon = ll.longitude;
                    }
                }
            }
            // Returns without moving the camera when either corner stays at latitude 0 and
            // longitude 0.
            if ((maxLat == 0 && maxLon == 0) || (minLat == 0 && minLon == 0)) {
                return;
            }
            // The north edge is raised by a sixth of the latitude span. For latitudes 30 and 36 it
            // becomes 36 + 6 / 6 = 37. Both corners are converted only after the span is computed.
            LatLng northEast = LocationUtil.gcj02_to_wgs84(new LatLng((maxLat + ((maxLat - minLat) / 6)), maxLon));//北
            LatLng southWest = LocationUtil.gcj02_to_wgs84(new LatLng(minLat, minLon));//西
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            b.include(northEast);
            b.include(southWest);
            // newLatLngBounds treats this padding as pixels kept free around the bounds.
            int padding = 14;
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(b.build(), padding);
            googleMap.animateCamera(cu);
        }


    }

    /*
   * get num overlay icon
   * */
    private BitmapDescriptor getNumIcon(ItemModel itemModel) {
        BitmapDescriptor bitmapDescriptor;
        // Draws the model's select number on the icon layout and renders it as the marker bitmap.
        // A null model or item gets the drawable resource icon instead.
        if (itemModel != null && itemModel.getItem() != null) {
            IconFootprintViewBinding iconFootprintViewBinding = DataBindingUtil.inflate(LayoutInflater.from
                    (getContext()), cn.obnotro.xingseapp.R.layout.icon_footprint_view, null, false);
            iconFootprintViewBinding.tvNum.setText("" + itemModel.getSelectNum());
            bitmapDescriptor = createBitmapDescriptorFromView(iconFootprintViewBinding.getRoot());
        } else {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(cn.obnotro.xingseapp.R.drawable.icon_shadow_location);
        }
        return bitmapDescriptor;
    }

    private static BitmapDescriptor createBitmapDescriptorFromView(View v) {
        if (v == null) {
            return null;
        }
        BitmapDescriptor result;
        // The detached view is measured with UNSPECIFIED specs and laid out at its natural size,
        // so its drawing cache has that size.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.buildDrawingCache();
        Bitmap bitmap = v.getDrawingCache();
        // The descriptor is built from a copy, so recycling the cache bitmap right after does not
        // touch the pixels it holds.
        result = BitmapDescriptorFactory.fromBitmap(bitmap != null ? bitmap.copy(bitmap.getConfig(), false) : null);
        if (bitmap != null) {
            bitmap.recycle();
        }
        v.destroyDrawingCache();
        return result;
    }

    /**
     * Enables JavaScript, wide viewport with overview mode, DOM storage and databases, and turns
     * off caching, so each load fetches the detail page again.
     */
    private void initWebView() {
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //允许网页执行JS
        webSettings.setUseWideViewPort(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Mixed content mode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /*
    * check if all selected items had loc info
    * */
    private void checkAvailable() {
        // Any selected item without a location first shows the hint dialog with their count;
        // otherwise input starts directly.
        int num = checkNoLocNum();
        if (num > 0) {
            //show dialog
            showHintDialog(num);
        } else {
            //show input
            showInput();
        }
    }

    /*
    * show hint dialog
    * */
    private void showHintDialog(int num) {
        final HintDialog dialog = HintDialog.newInstance(num);
        dialog.setDismissListener(new XSPopupDialog.PopupDismissListener() {
            @Override
            public void onResult(int id, Map result) {
                // Result id 1 continues to the input dialog with the items as they are. Result id
                // 0 scrolls to the first unlocated item after 50 ms.
                if (id == 1) {
                    //直接提交
                    showInput();
                } else if (id == 0) {
                    //scroll to no loc item
                    Observable.timer(50, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                            Subscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Scrolls to the first selected item that lacks a location. It uses
                            // that item's index in mList, which is its adapter position since the
                            // title row is element 0. mSelectNoLocList is non-empty here
                            // because this dialog is only opened when checkNoLocNum() returned
                            // more than 0.
                            binding.picList.scrollToPositionWithOffset(mList.indexOf
                                    (mSelectNoLocList.get(0)), 0);
                        }
                    });
                }
            }
        });
        dialog.show(getActivity().getFragmentManager(), "hint dialog");
    }

    /*
    * check if the user selected item has no location info
    * */
    private int checkNoLocNum() {
        // Counts selected models with an empty location description and stores them in
        // mSelectNoLocList. For example, picks with texts "A", "", "B" give 1.
        if (mSelectItemModelList == null) {
            return 0;
        }
        mSelectNoLocList = new ObservableArrayList<>();
        for (int i = 0; i < mSelectItemModelList.size(); ++i) {
            if (TextUtils.isEmpty(mSelectItemModelList.get(i).getLocationDes())) {
                mSelectNoLocList.add(mSelectItemModelList.get(i));
            }
        }
        return mSelectNoLocList.size();
    }

    /*
    *
    *
    * show input dialog
    * */
    private void showInput() {
        // Only result id 11 carries a title and description; any other result ends the flow
        // without sending anything.
        final FootprintInputDialog dialog = new FootprintInputDialog();
        dialog.setDismissListener(new XSPopupDialog.PopupDismissListener() {
            @Override
            public void onResult(int id, Map result) {
                switch (id) {
                    case 11:
                        mFootprintData.setFootprintTitle((String) result.get("title"));
                        mFootprintData.setFootprintDes((String) result.get("des"));
                        //upload info to make footprint
                        CreateFootprint();
                        break;
                }
            }
        });
        dialog.show(getActivity().getFragmentManager(), "input dialog");
    }


    /*
      * create the footprint from the selected items
    * */
    private void CreateFootprint() {
        // The progress indicator is hidden in both onNext and onError.
        showProgress();
        List<String> list = new ArrayList<>();
        // Item ids are sent as strings in selection order.
        for (int i = 0; i < mSelectItemModelList.size(); ++i) {
            list.add(String.valueOf(mSelectItemModelList.get(i).getItem().getItemId()));
        }
        CreateFootprintMessage msg = new CreateFootprintMessage(list, mFootprintData.getFootprintTitle(),
                mFootprintData
                        .getFootprintDes());
        ClientAccessPoint.sendMessage(msg).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber
                <CreateFootprintMessage>() {
            @Override
            public void onNext(CreateFootprintMessage createFootprintMessage) {
                //upload footprints sucess
                new CreateFootprintEvent(mFrom.name(),
                        createFootprintMessage.getUserFootprint().getUserFootprintId()).send();
                // Storing the created footprint switches the screen to viewing mode: the share
                // button now shares it, and the toolbar gets the owner menu.
                mFootprintData.setUserFootprint(createFootprintMessage.getUserFootprint());
                mFrom = From.FOOTPRINT_DETAIL;
                binding.webView.loadUrl(mFootprintData.getUserFootprint().getDetailUrl());
                updateToolbar();
                // The client is replaced after loadUrl, so the banner is shown when the detail
                // page finishes loading.
                binding.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        showTopMessage();
                        super.onPageFinished(view, url);
                    }
                });
                hideProgress();
                // Tells other screens subscribed to REFRESH_FOOTPRINT_CODE that a footprint was
                // created.
                RxBus.getDefault().post(RxBus.REFRESH_FOOTPRINT_CODE, "refresh");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideProgress();
            }
        });
    }

    /*
    * show topMessage,set show time before hide animation
    * */
    private void showTopMessage() {
        // Slides the message bar from one y50 dimension above its place down to its place over 500
        // ms. It becomes visible when the slide starts and is hidden 3000 ms after it ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llMessage, View.TRANSLATION_Y,
                new float[]{-getSafeResources().getDimension(R.dimen.y50), 0});
        animator.setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.llMessage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe
                        (new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                binding.llMessage.setVisibility(View.GONE);
                            }
                        });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Limits the location prompt on frame taps to once per fragment instance.
     */
    private boolean firstAddHint = true;

    private void updateToolbar() {
        // Called once when a detail page loads, either from loadUrl or after creation. Each call
        // inflates the menu again.
        binding.naviBar.toolbar.setTitle(mFootprintData.getUserFootprint().getTitle());
        // Owners get footprint_menu_1 and others footprint_menu_2. The click handler covers the
        // ids of both menus.
        binding.naviBar.toolbar.inflateMenu(mFootprintData.isOwn() ? cn.obnotro.xingseapp.R.menu.footprint_menu_1 : cn.obnotro.xingseapp.R.menu.footprint_menu_2);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case cn.obnotro.xingseapp.R.id.delete:
                        deleteFootprint();
                        break;
                    case cn.obnotro.xingseapp.R.id.report:
                        // Reporting happens only when the current user's privileges include
                        // USER_PRIVILEGE_REPORT's value. Otherwise the tap does nothing.
                        if (MyApplication.getCurrentUser() != null && MyApplication.getCurrentUser().getPrivileges() !=
                                null && MyApplication.getCurrentUser().getPrivileges().contains(UserPrivilege
                                .USER_PRIVILEGE_REPORT.value)) {
                            reportFootprint();
                        }
                        break;
                    case cn.obnotro.xingseapp.R.id.share_1:
                    case cn.obnotro.xingseapp.R.id.share:
                        shareFootprint();
                        break;
                    case cn.obnotro.xingseapp.R.id.create_footprint:
                        FootprintFragment.openFootprint(getActivity(),null, From.FOOTPRINT_DETAIL);
                        break;
                }
                // Every menu click is reported as handled, including ids that match no case.
                return true;
            }
        });
    }

    private void deleteFootprint() {
        // On success other screens are told to refresh with "delete" and this screen closes. A
        // failure is left to DefaultSubscriber.
        ClientAccessPoint.sendMessage(
                new DeleteFootprintMessage(mFootprintData.getUserFootprint().getUserFootprintId())
        ).subscribe(new DefaultSubscriber<DeleteFootprintMessage>() {
            @Override
            public void onNext(DeleteFootprintMessage deleteFootprintMessage) {
                RxBus.getDefault().post(RxBus.REFRESH_FOOTPRINT_CODE, "delete");
                finishFragment();
            }
        });
    }

    private void reportFootprint() {
        // Sends the footprint id with the fixed second argument "1".
        ClientAccessPoint.sendMessage(
                new ReportFootprintMessage(mFootprintData.getUserFootprint().getUserFootprintId(), "1")
        ).subscribe(new DefaultSubscriber<ReportFootprintMessage>() {
            @Override
            public void onNext(ReportFootprintMessage reportFootprintMessage) {
                // The success message also shows the integral number returned by the server.
                TopMessageManager.show(true, R.string.msg_report_sucess, reportFootprintMessage.getIntegralNum());
            }

            @Override
            public void onError(Throwable e) {
                TopMessageManager.show(false, R.string.msg_report_fail);
            }
        });
    }

    private void shareFootprint() {
        // The analytics event is logged before the null check, so it is logged even when there is
        // nothing to share.
        LogEvent.onEvent(getActivity(), "UserProfileEvent", "足迹详情分享");
        if (mFootprintData.getUserFootprint() == null) {
            return;
        }
        UserFootprint info = mFootprintData.getUserFootprint();
        // The shared text is three lines: share title, share description and share URL.
        SystemShare.share(getContext(), info.getShareTitle() + "\n" + info.getShareDesc() + "\n" + info
                .getShareHtmlUrl(), null, 0);
    }

    private void notifyItemList(ItemModel model) {
        // Deselecting renumbers the picks after it. With picks numbered 1, 2 and 3, removing 2
        // turns 3 into 2, sets this model to 0 and lowers the counter.
        if (model.getSelectNum() > 0) {
            for (ItemModel m : mSelectItemModelList) {
                if (m.getSelectNum() > model.getSelectNum()) {
                    m.setSelectNum(m.getSelectNum() - 1);
                }
            }
            model.setSelectNum(0);
            mFootprintData.decreaseCount();
            mSelectItemModelList.remove(model);
        } else {
            // Selecting raises the counter first and gives the model the new count, so a pick
            // after three others gets number 4.
            mFootprintData.incrementCount();
            model.setSelectNum(mFootprintData.getCurrentCount());
            mSelectItemModelList.add(model);
        }
        // Every toggle redraws the map and updates the share button.
        mUpdateMapSub.onNext(model);
        notifyButton();
    }

    private void notifyButton() {
        // Fewer than two picks gray the button, show the choose-two text and make it unclickable.
        // Two or more turn it green with the make-footprint text.
        if (mSelectItemModelList.size() < 2) {
            binding.btnShare.setBackground(getSafeResources()
                    .getDrawable(cn.obnotro.xingseapp.R.drawable.bg_gray_square_button));
            binding.btnShare.setText(getText(R.string.text_choose_two_pic));
            binding.btnShare.setClickable(false);
        } else {
            binding.btnShare.setBackground(getSafeResources()
                    .getDrawable(cn.obnotro.xingseapp.R.drawable.bg_green_square_button));
            binding.btnShare.setText(getText(R.string.text_make_footprint));
            binding.btnShare.setClickable(true);
        }

    }

    /*
   * load item
   * */
    private void loadItem() {
        // The first page is requested once at a time, because index becomes 0 just below and only
        // returns to -1 on failure. Nothing starts while the last status is above 2, since both loaders push a status
        // above 2 before sending and push 1 or 2 when the response arrives.
        if (index == 0 || !hasMore || mLoadStatus.getValue() != null && mLoadStatus.getValue() > 2) {
            return;
        }
        // The first page is always requested at offset 0, because index is 0 when the message is
        // built.
        index = 0;

        mLoadStatus.onNext(4);
        ClientAccessPoint.sendMessage(new GetFootprintItemsMessage((int) mFootprintData.getUserId()
                , index, pageSize, false)).
                subscribe(new DefaultSubscriber<GetFootprintItemsMessage>() {
                    @Override
                    public void onNext(GetFootprintItemsMessage getFootprintItemsMessage) {
                        // Both loaders lock the same class object while adding a page and updating
                        // hasMore.
                        synchronized (FootprintData.class) {
                            if (getFootprintItemsMessage.getItems() == null || getFootprintItemsMessage.getItems()
                                    .isEmpty()) {
                                hasMore = false;
                            } else {
                                ObservableArrayList list=new ObservableArrayList<>();
                                for (Item item : getFootprintItemsMessage.getItems()) {
                                    list.add(new ItemModel(item));
                                }
                                mList.addAll(list);
                                LogUtils.d("Foot==", "index" + index);
                                LogUtils.d("Foot==", "size" + list.size());
                                // A full page of 10 keeps hasMore true. A page of 7 clears it, so
                                // no further page is requested.
                                hasMore = list.size() % pageSize == 0;

                            }
                            // A cleared hasMore sends 2, otherwise 1. Either value ends the
                            // pending state that blocks new loads.
                            mLoadStatus.onNext(!hasMore ? 2 : 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the status drops back to 1 and index returns to -1, so the
                        // next append request asks for the first page again.
                        index = -1;
                        mLoadStatus.onNext(1);
                    }
                });
    }

    /*
    * load more item
    * */
    private void loadMoreItem() {
        // Appending needs the first page to have been requested (index is not -1), otherwise the
        // first page is requested instead. It also skips
        // while a load is pending or after a short page cleared hasMore.
        if (index == -1) {
            loadItem();
            return;
        }
        if (!hasMore || index == -1 || mLoadStatus.getValue() != null && mLoadStatus.getValue() > 2) {
            return;
        }
        // index is raised before sending, so a second append started before the response would ask
        // for the next offset.
        index++;
        mLoadStatus.onNext(3);
        // For index 2 the offset is 2 * 10 = 20.
        ClientAccessPoint.sendMessage(new GetFootprintItemsMessage((int) mFootprintData.getUserId()
                , index * pageSize, pageSize, false)).
                subscribe(new DefaultSubscriber<GetFootprintItemsMessage>() {
                    @Override
                    public void onNext(GetFootprintItemsMessage getFootprintItemsMessage) {
                        synchronized (FootprintData.class)
                        {
                            if (getFootprintItemsMessage.getItems() == null || getFootprintItemsMessage.getItems()
                                    .isEmpty()) {
                                hasMore = false;
                            } else {
                                ObservableArrayList list=new ObservableArrayList<>();
                                for (Item item : getFootprintItemsMessage.getItems()) {
                                    list.add(new ItemModel(item));
                                }
                                mList.addAll(list);
                                LogUtils.d("Foot==", "index" + index);
                                LogUtils.d("Foot==", "more size" + list.size());
                                // Only the size of the newest page decides whether more pages
                                // exist.
                                hasMore = list.size() % pageSize == 0;
                            }
                            mLoadStatus.onNext(!hasMore ? 2 : 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failed page is asked for again by the next append.
                        index--;
                        mLoadStatus.onNext(1);
                    }
                });
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

}

/*
 * Shows a paged list of scenic spots near the user, which may include activity banners and a hint
 * asking the user to turn on location. setBindings builds the toolbar, sets the hint text, then
 * creates ListModel on the layout's list and reloads it. hint must be set before the first
 * response is parsed. The fragment also closes itself when a filter-plants-on-map search event
 * arrives on the bus. ListModel picks a row layout by each item's class: ArrayList for banners,
 * String for the hint and TravelScenic for a spot. getMessage builds each page request from the
 * current or default location, and parseMessage turns the reply into rows in that order.
 */
package com.mirivex.app.pages.scenic;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlScenicLocationHintBinding;
import cn.obnotro.xingseapp.databinding.ControlSearchResultScenicBinding;
import cn.obnotro.xingseapp.databinding.FragmentScenicListBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.google.android.gms.maps.model.LatLng;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.CommonBannerViewBinder;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.search.SearchItemsFragment;
import com.mirivex.app.pages.search.SearchScenicsFragment;
import com.mirivex.app.util.GpsUtil;
import com.mirivex.app.util.LocationUtil;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.MapUtils;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.generatedAPI.api.scenic.GetScenicsMessage;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import com.mirivex.generatedAPI.BR;

/**
 * 各个景点列表
 */

public class ScenicListFragment extends CommonFragment<FragmentScenicListBinding> {

    public static final String ArgActivities = "ArgActivities";

    private ListModel listModel;

    /**
     * Used both as the hint row's content and as the key for finding or removing that row, so one
     * string stands for the one hint.
     */
    private String hint;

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
        return R.layout.fragment_scenic_list;
    }

    @Override
    protected void setBindings() {
        initToolbar();
        // Set before listModel exists and before reload, so parseMessage can compare against it.
        hint = "show location hint";

        listModel = new ListModel(binding.list);
        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));
        listModel.reload();
        // A SearchItemModel posted with FILTER_PLANT_ON_MAP_CODE closes this list. It is observed
        // on the main thread because finishFragment acts on the UI.
        addSubscription(RxBus.getDefault().toObserverable(SearchItemsFragment.SearchItemModel.class, RxBus.FILTER_PLANT_ON_MAP_CODE).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptySubscriber<SearchItemsFragment.SearchItemModel>() {
            @Override
            public void onNext(SearchItemsFragment.SearchItemModel searchItemModel) {
                LogUtils.d("FilterPlantOnMap", "finish ScenicListFragment.");
                finishFragment();
            }
        }));
    }

    private void initToolbar() {
        binding.naviBar.toolbar.setTitle(R.string.text_flower_scenic);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishFragment();
            }
        });
        // The click listener ignores which item was tapped, so any menu item opens scenic search
        // and is reported as handled.
        binding.naviBar.toolbar.inflateMenu(R.menu.single_search_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                SearchScenicsFragment.start(getActivity());

                return true;
            }
        });
    }


    /**
     * True when the location can't be used: it is null, or either coordinate is exactly 0. A point
     * on the equator therefore counts as missing.
     */
    private boolean checkLocation() {
        return MyApplication.getAppViewModel().getLocation() == null || MyApplication.getAppViewModel().getLocation().getLatitude() == 0 || MyApplication.getAppViewModel().getLocation().getLongitude() == 0;
    }

    class ListModel extends CommonPageableModel<GetScenicsMessage, Object> {


        public ListModel(BindingRecyclerView list) {
            super(list);
        }

        @Override
        protected void registerModel(BindingRecyclerView list) {
            // Matches the banner list that parseMessage adds as one element.
            list.register(ArrayList.class, R.layout.control_common_activity_banners, BR.activities, new CommonBannerViewBinder(getActivity(), 1));

            list.register(String.class, R.layout.control_scenic_location_hint, BR.content, new ModelBasedView.Binder<ControlScenicLocationHintBinding, String>() {
                @Override
                public void bind(ControlScenicLocationHintBinding binding, final String s) {
                    // add click listener
                    binding.ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // remove itself
                            listModel.remove(s);
                        }
                    });

                    binding.tvOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the user to turn on location.
                            GpsUtil.openGPS(getContext());
                        }
                    });
                }
            });

            // Tapping a spot logs the event and then opens its summary.
            list.register(TravelScenic.class, R.layout.control_search_result_scenic, BR.travelScenic, new ModelBasedView.Binder<ControlSearchResultScenicBinding, TravelScenic>() {
                @Override
                public void bind(ControlSearchResultScenicBinding binding, final TravelScenic scenic) {

                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogEvent.onEvent(getActivity(),"ScenicEvent", "景点列表到详情");
                            ScenicSummaryFragment.open(getActivity(), scenic);
                        }
                    });
                }
            });
        }

        /**
         * The page of the request on its way; currentPage changes only after its rows are parsed.
         */
        private int loadingPage;

        @Override
        protected GetScenicsMessage getMessage(int currentPage) {
            // Stored because parseMessage receives only the message and needs to know whether this
            // was page 0.
            loadingPage = currentPage;
            LatLng wg84Location;
            // checkLocation is true for an unusable location, so this branch is the one with a
            // real fix.
            if (!checkLocation()) {
                wg84Location = new LatLng(MyApplication.getAppViewModel().getLocation().getLatitude(), MyApplication.getAppViewModel().getLocation().getLongitude());
            } else {

                wg84Location = new LatLng(MapUtils.getDefaultLocation().getLatitude(), MapUtils.getDefaultLocation().getLongitude());
            }

            // Coordinates are converted from WGS-84 to GCJ-02 before sending; note that the
            // message takes longitude before latitude.
            LatLng gcj02Location = LocationUtil.wgs84_to_gcj02(wg84Location);

            return new GetScenicsMessage(currentPage, gcj02Location.longitude, gcj02Location.latitude);
        }


        @Override
        protected List parseMessage(GetScenicsMessage message) {
            // Rows keep this order: banners, then hint, then spots.
            List dataList = new ArrayList();
            if (message.getActivityItems() != null && message.getActivityItems().size() > 0) {
                // The banner items are added as a single element, not spread out, so they render
                // as one banner row.
                dataList.add(message.getActivityItems());
            }

            // The hint appears only on page 0, only while the location is unusable, and only if it
            // is not already in the list, so reloads don't stack copies. Once closed it can come
            // back on the next page-0 load.
            if (checkLocation() && loadingPage == 0 && !listModel.getModelList().contains(hint)) {
                dataList.add(hint);
            }

            if (message.getScenics() != null && message.getScenics().size() > 0) {
                dataList.addAll(message.getScenics());
            }

            return dataList;
        }
    }


}

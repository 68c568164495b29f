/*
 * Shows a paged list of items matching one name, optionally near a point, and offers a map action
 * that passes the same query back through RxBus. openSearchItem packs the name, and in its
 * four-argument form the coordinates, into the launch intent, and setBindings reads them back.
 * ListModel then gives CommonPageableModel the per-page request, the reply parser and the card
 * binder. The map menu posts a SearchItemModel under FILTER_PLANT_ON_MAP_CODE and finishes this
 * page; SearchFragment listens for that code and finishes too.
 */
package com.mirivex.app.pages.search;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlSearchItemsResultCardBinding;
import cn.obnotro.xingseapp.databinding.FragmentSearchItemsBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.util.APIMessageConverter;
import com.mirivex.app.util.LogEvent;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.WhiteListItem;
import com.mirivex.generatedAPI.api.search.SearchItemsByWordMessage;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.utils.DeviceInfo;

import java.util.List;
import com.mirivex.generatedAPI.BR;

public class SearchItemsFragment extends CommonFragment<FragmentSearchItemsBinding> {
    public static final String ArgSearchName = "ArgSearchName";
    public static final String ArgLatitude = "ArgLatitude";
    public static final String ArgLongitude = "ArgLongitude";

    /**
     * An inner class, so its binder can reach the enclosing fragment's activity.
     */
    public class ListModel extends CommonPageableModel<SearchItemsByWordMessage, WhiteListItem> {
        private String name;
        private Double latitude;
        private Double longitude;

        public ListModel(BindingRecyclerView recyclerView, String name, Double latitude, Double longitude) {
            super(recyclerView);
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        @Override
        protected void registerModel(BindingRecyclerView recyclerView) {
            // Computed once at registration: half of 91% of the screen width, e.g. 1080 gives
            // 491.4, cast to 491 px.
            final double width =  (new DeviceInfo(SearchItemsFragment.this.getActivity()).getDeviceWidth()) * 0.91 / 2;
            recyclerView.register(Item.class, R.layout.control_search_items_result_card, BR.item, new ModelBasedView.Binder<ControlSearchItemsResultCardBinding, Item>() {
                @Override
                public void bind(ControlSearchItemsResultCardBinding binding, final Item item) {
                    binding.resultItemImage.getLayoutParams().height = (int) width;
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ItemDetailFragment.openItemDetail(SearchItemsFragment.this.getActivity(), item, From.SEARCH);
                        }
                    });
                }
            });
        }

        @Override
        protected SearchItemsByWordMessage getMessage(int pageCount) {
            // Longitude is passed before latitude, and both are null when the page was opened by
            // name only.
            return new SearchItemsByWordMessage(pageCount, APIMessageConverter.convertToZhCN(name), longitude, latitude);
        }

        @Override
        protected List parseMessage(SearchItemsByWordMessage message) {
            return message.getItems();
        }
    }

    /**
     * Payload posted on RxBus by the map menu. Being a non-static inner class, each instance also
     * holds a reference to this fragment.
     */
    public class SearchItemModel {

        private String name;
        private Double latitude;
        private Double longitude;

        public SearchItemModel(String name, Double latitude, Double longitude) {
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }
    }

    private ListModel listModel;
    private String searchName = null;
    /**
     * Stays null unless the intent carried the coordinate.
     */
    private Double latitude = null;
    private Double longitude = null;

    /**
     * Adds no coordinate keys, so setBindings leaves latitude and longitude null.
     */
    public static void openSearchItem(Activity activity, String searchName) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, SearchItemsFragment.class)
                .setString(ArgSearchName, searchName).build());
    }

    public static void openSearchItem(Activity activity, String searchName, double latitude, double longitude) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, SearchItemsFragment.class)
                .setString(ArgSearchName, searchName)
                .setDouble(ArgLatitude, latitude)
                .setDouble(ArgLongitude, longitude)
                .build());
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
        return R.layout.fragment_search_items;
    }

    @Override
    protected void setBindings() {
        searchName = getArguments().getString(ArgSearchName);
        // getDouble returns 0.0 for a missing key, which would pass as a real point. The
        // containsKey check keeps the field null instead.
        if(getArguments().containsKey(ArgLatitude)){
            latitude = getArguments().getDouble(ArgLatitude);
        }
        if(getArguments().containsKey(ArgLongitude)){
            longitude = getArguments().getDouble(ArgLongitude);
        }

        listModel = new ListModel(this.binding.itemList, searchName, latitude, longitude);
        // Attached before reload, so the dialog can show while the first page loads.
        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));

        this.binding.naviBar.toolbar.setTitle(searchName);
        this.binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        this.binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
        this.binding.naviBar.toolbar.inflateMenu(R.menu.single_show_on_map_menu);
        this.binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                LogEvent.onEvent(SearchItemsFragment.this.getActivity(), "NearbyEvent", "\u5c55\u793a\u5728\u5730\u56fe\u4e0a");
                // Passes on whatever coordinates were given, null included. The SearchFragment
                // listening on this code then finishes too.
                SearchItemModel searchItemModel = new SearchItemModel(searchName, latitude, longitude);
                RxBus.getDefault().post(RxBus.FILTER_PLANT_ON_MAP_CODE, searchItemModel);
                SearchItemsFragment.this.finishFragment();
                return true;
            }
        });
        // Runs last, after the binder, dialog and toolbar are set, and fetches the first page.
        listModel.reload();
    }

    @Override
    public void onPause() {
        // Dismissed before super.onPause so no loading dialog stays on screen while the page is
        // paused.
        listModel.dismissLoadingDialog();
        super.onPause();
    }
}

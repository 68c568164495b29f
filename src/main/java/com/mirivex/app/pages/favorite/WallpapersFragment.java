/*
 * Shows a paged list of homepage wallpaper entries, either unfiltered or filtered to one
 * HomePageType passed in the fragment arguments. setBindings reads the type and title, sets up the
 * toolbar, wraps the recycler view in a ListModel, then calls loadAll, which attaches a load
 * listener and reloads from the first page. ListModel builds each page request with the current
 * homePageType and, on the first page only, puts the banner list in front as a single row. Tapping
 * an item's tag in the unfiltered list opens a new screen filtered to that item's type.
 */
package com.mirivex.app.pages.favorite;

import android.app.Activity;
import android.databinding.ObservableList;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.databinding.ActivityFavoriteWallpaperListBinding;
import cn.obnotro.xingseapp.databinding.ActivityWallpaperItemBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.CommonBannerViewBinder;
import com.mirivex.app.pages.helpus.homepage.SubmitHomepageSummaryActivity;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.DataHolder;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.generatedAPI.api.enums.HomePageType;
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage;
import com.mirivex.generatedAPI.api.model.Homepage;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;

import java.util.ArrayList;
import java.util.List;
import com.mirivex.generatedAPI.BR;

public class WallpapersFragment extends CommonFragment<ActivityFavoriteWallpaperListBinding> {

    /**
     * Starts as TypeAll, the unfiltered list, and stays so when no arguments are set; it also
     * decides whether the toolbar gets a back arrow and whether tag taps open a filtered list.
     */
    private HomePageType homePageType = HomePageType.TypeAll;

    private String title = null;

    private static final String ArgHomepageType = "arg_homepage_type";
    private static final String ArgTitle = "arg_title";

    /**
     * Hosts this fragment in an NPFragmentActivity, storing the type as its int value; setBindings
     * reads both extras back under the same keys.
     */
    public static void start(Activity activity, HomePageType homepageType, String title) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, WallpapersFragment.class)
                               .setInt(ArgHomepageType, homepageType.value)
                               .setString(ArgTitle, title)
                               .build());
    }

    /**
     * Created in setBindings just before loadAll runs, and loadAll uses it, so loadAll depends on
     * setBindings having run first.
     */
    private ListModel listModel;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again, this casts the host to HomeActivity and selects its menu
        // entry, so this path expects that host.
        if (!hidden) {
            ((HomeActivity) getActivity()).selectMenu(4);
        }
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.activity_favorite_wallpaper_list;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected boolean enableState() {
        return true;
    }



    @Override
    protected void setBindings() {

        if (getArguments() != null) {
            homePageType = HomePageType.fromValue(getArguments().getInt(ArgHomepageType));
            title = getArguments().getString(ArgTitle);
        }

        // Runs after the arguments are read because the toolbar uses both title and homePageType.
        initToolbar();

        listModel = new ListModel(binding.list);

        loadAll(true);
    }

    private void initToolbar() {

        // A null or empty title falls back to the wallpaper menu string.
        binding.naviBar.toolbar.setTitle(TextUtils.isEmpty(title) ? getSafeString(R.string.text_menu_wallpaper) : title);

        binding.naviBar.toolbar.inflateMenu(cn.obnotro.xingseapp.R.menu.single_contribute_menu);

        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                uploadSingleWallpaper();
                return true;
            }
        });

        // Only a filtered list gets a back arrow, which finishes the host activity; the unfiltered
        // list gets none.
        if (this.homePageType != HomePageType.TypeAll) {

            binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);

            binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    private void uploadSingleWallpaper() {

        SubmitHomepageSummaryActivity.start(this.getActivity());
    }

    @Override
    protected void loadAll(boolean loadFromServer) {
        // The listener is set before reload so the first page's result reaches it; on error or
        // success the whole page state changes only while no page beyond the first has loaded, so
        // a failed later page leaves the shown content in place.
        super.loadAll(loadFromServer);

        listModel.setCommonLoadListener(new CommonPageableModel.CommonLoadListener() {
            @Override
            public void onLoading() {
                /** 正在加载数据 */
            }

            @Override
            public void onError() {
                /** 加载数据出错 */
                if (listModel.getCurrentPage() <= 0) {
                    showError();
                }
            }

            @Override
            public void onSuccess() {
                /** 加载数据成功 */
                if (listModel.getCurrentPage() <= 0) {
                    showContent();
                }
            }
        });

        listModel.reload();
    }

    class ListModel extends CommonPageableModel<GetHomepagesMessage, Object>
                            implements WallpapersProvider {

        public ListModel(BindingRecyclerView listView) {
            super(listView);
        }

        @Override
        protected void registerModel(BindingRecyclerView listView) {

            // The banner list registers as one ArrayList row, which matches parseMessage adding
            // the whole activity list as a single element.
            listView.register(ArrayList.class, cn.obnotro.xingseapp.R.layout.control_common_activity_banners, BR.activities, new CommonBannerViewBinder(getActivity(), 1));

            // Half the screen width minus the x18 dimension; for example a 1080 px screen with x18
            // at 36 px gives 540 - 36 = 504 px per tile.
            int iWallpaperItemWidth = ScreenUtils.getScreenWidth(getActivity()) / 2
                                      - (int) getActivity().getResources().getDimension(R.dimen.x18);

            listView.register(Homepage.class, cn.obnotro.xingseapp.R.layout.activity_wallpaper_item, BR.homepage, new ModelBasedView.Binder<ActivityWallpaperItemBinding, Homepage>() {
                @Override
                public void bind(ActivityWallpaperItemBinding binding, final Homepage homepage) {
                    // Sizing is skipped when the fragment has no activity.
                    if (getActivity() != null) {

                        // The image rate is taken as width over height, so a 504 px tile with rate
                        // 0.75 is 672 px tall; plant-show entries are forced square.
                        double  imageHeight = iWallpaperItemWidth / homepage.getImageRate();

                        ViewGroup.LayoutParams params = binding.imageThumbnail.getLayoutParams();
                        params.width = iWallpaperItemWidth;
                        params.height = (homepage.getType() == HomePageType.TypePlantShow) ? iWallpaperItemWidth : (int) imageHeight;
                        binding.imageThumbnail.setLayoutParams(params);
                    }

                    binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UserProfile.openUserProfile(getActivity(), homepage.getUser().getUserId());
                        }
                    });

                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LogEvent.onEvent(getActivity(), "WallpaperEvent", "详情点击次数");
                            // The detail screen gets the homepage through DataHolder rather than
                            // through the intent, which receives null here.
                            DataHolder.save(homepage);
                            WallpaperDetailActivity.start(getActivity(), null);
                        }
                    });

                    binding.tvTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /** 如果已经是显示单一壁纸列表 则不再进入 */
                            if (homePageType != HomePageType.TypeAll) {
                                return;
                            }

                            // In the unfiltered list, opens a new screen filtered to this item's
                            // type and titled with its type description.
                            WallpapersFragment.start(getActivity(), homepage.getType(), homepage.getTypeDesc());
                        }
                    });
                }
            });
        }

        @Override
        protected GetHomepagesMessage getMessage(int page) {
            // homePageType is read at request time, so every page uses the filter set in
            // setBindings.
            return new GetHomepagesMessage(page, homePageType);
        }

        @Override
        protected List parseMessage(GetHomepagesMessage message) {

            // The banner row is added only on the first page and only when activity items exist;
            // for example page 0 with 3 banners and 10 homepages gives 11 rows, the first being
            // the list of 3 banners.
            if (getCurrentPage() > 0 || CommonUtils.isEmptyList(message.getActivityItems())) {
                return message.getHomepages();
            }
            else {
                List modelList = new ArrayList();
                modelList.add(message.getActivityItems());
                modelList.addAll(message.getHomepages());
                return modelList;
            }

        }

        @Override
        public int getCount() {
            // Counts every row, the banner row included.
            return getModelList().size();
        }

        @Override
        public Homepage getModel(int index) {
            return (Homepage) getModelList().get(index);
        }

        @Override
        public void addOnListChangedCallback(
                ObservableList.OnListChangedCallback onListChangedCallback) {
            // Passes on change events of the backing observable list, so a WallpapersProvider user
            // sees rows as pages are added.
            getModelList().addOnListChangedCallback(onListChangedCallback);
        }

        @Override
        public void removeOnListChangedCallback(
                ObservableList.OnListChangedCallback onListChangedCallback) {
            getModelList().removeOnListChangedCallback(onListChangedCallback);
        }

    }

}

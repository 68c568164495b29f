/*
 * Shows a summary screen for one scenic spot with two swipeable pages. The first page is a grid of
 * plants found at the spot and the second is a grid of the spot's images, each filled page by page
 * from server messages through a pageable list model. The scenic object comes from the fragment
 * arguments. Setup wires the toolbar, custom tab views and a two-page ViewPager, and tabs and
 * pages keep each other in sync both ways. The submit button starts a plant or a scenic submit
 * flow depending on the visible page, and an event-bus subscription closes the screen when a
 * filter-plant-on-map event arrives.
 */
package com.mirivex.app.pages.scenic;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.CommonTabLayoutItemBinding;
import cn.obnotro.xingseapp.databinding.ControlScenicSummaryFlowerBinding;
import cn.obnotro.xingseapp.databinding.ControlScenicSummaryImageBinding;
import cn.obnotro.xingseapp.databinding.FragmentScenicSummaryBinding;
import cn.obnotro.xingseapp.databinding.LayoutEmptyPageBinding;
import cn.obnotro.xingseapp.databinding.LayoutScenicSummaryFlowerListBinding;
import cn.obnotro.xingseapp.databinding.LayoutScenicSummaryImageListBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.GridSpacingItemDecoration;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.common.CommonPictureVPFragment;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.helpus.SubmitItemActivity;
import com.mirivex.app.pages.search.SearchItemsFragment;
import com.mirivex.app.util.DensityUtil;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.model.FlowerImage;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.generatedAPI.api.scenic.GetScenicFlowersMessage;
import com.mirivex.generatedAPI.api.scenic.GetScenicImagesMessage;
import com.mirivex.share.base.BaseFragment;
import com.mirivex.share.components.NPFragmentActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import com.mirivex.generatedAPI.BR;

public class ScenicSummaryFragment extends BaseFragment<FragmentScenicSummaryBinding> {
    /**
     * Argument key shared by open, which stores the scenic object under it, and setBindings, which
     * reads it back.
     */
    private static final String ArgKeyTravelScenic = "arg_key_travel_scenic";

    /**
     * Set at the start of setBindings. Both list models read its scenic id when building requests,
     * and plant clicks read its coordinates, so they depend on setBindings having run first.
     */
    private TravelScenic travelScenic;
    /**
     * Null until the ViewPager instantiates page 0. A rebuilt page replaces it with a new model.
     */
    private ScenicFlowersListModel flowersListModel;
    /**
     * Null until the ViewPager instantiates page 1, and replaced whenever that page is rebuilt.
     */
    private ScenicImagesListModel imagesListModel;


    /**
     * Starts the generic fragment host activity for this class and passes the scenic object as a
     * Serializable extra under ArgKeyTravelScenic.
     */
    public static void open(Activity activity, TravelScenic travelScenic) {
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, ScenicSummaryFragment.class)
                .setSerializable(ArgKeyTravelScenic, travelScenic)
                .build());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scenic_summary;
    }


    @Override
    protected boolean enableStatistics() {
        return false;
    }

    @Override
    protected void setBindings() {
        travelScenic = (TravelScenic) getArguments().getSerializable(ArgKeyTravelScenic);
        // Without a scenic object, the fragment closes and returns before any view is wired, so no
        // listener or list model ever sees a null scenic.
        if (travelScenic == null) {
            finishFragment();
            return;
        }

        initToolbar();
        initTabLayout();
        initViewPager();

        binding.scenicContainer.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelScenicDetailFragment.start(getActivity(), travelScenic);
            }
        });
        binding.tvSubmitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 is the plant list, so it submits a plant picture. Any other page is the
                // image list, which submits a picture tied to this scenic spot.
                if (binding.viewpager.getCurrentItem() == 0){
                    SubmitItemActivity.openSubmitPlant(getActivity());
                }
                else{
                    SubmitItemActivity.openSubmitScenic(getActivity(), travelScenic);
                }
            }
        });

        binding.setTravelScenic(travelScenic);

        // Switches delivery to the main thread so that finishFragment runs on the UI thread,
        // whatever thread posted the event.
        addSubscription(
                RxBus.getDefault()
                        .toObserverable(SearchItemsFragment.SearchItemModel.class, RxBus.FILTER_PLANT_ON_MAP_CODE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EmptySubscriber<SearchItemsFragment.SearchItemModel>() {
                                       @Override
                                       public void onNext(SearchItemsFragment.SearchItemModel searchItemModel) {
                                           LogUtils.d("FilterPlantOnMap", "finish ScenicSummaryFragment.");
                                           finishFragment();
                                       }
                                   }

                        ));
    }


    private void initToolbar() {
        binding.naviBar.toolbar.setTitle(R.string.text_scenic_detail);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
    }

    private void initTabLayout() {
        // Each tab uses an inflated custom view, and its binding is stored as the tab tag so the
        // selection listener can switch its highlight. The first tab starts highlighted to match
        // the pager's initial page 0.
        CommonTabLayoutItemBinding tabLayoutItemBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.common_tab_layout_item, null, false);
        tabLayoutItemBinding1.setSelect(true);
        tabLayoutItemBinding1.title.setText(R.string.text_hot_plants);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setTag(tabLayoutItemBinding1).setCustomView(tabLayoutItemBinding1.getRoot()));

        CommonTabLayoutItemBinding tabLayoutItemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.common_tab_layout_item, null, false);
        tabLayoutItemBinding2.setSelect(false);
        tabLayoutItemBinding2.title.setText(R.string.text_scenic_images);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setTag(tabLayoutItemBinding2).setCustomView(tabLayoutItemBinding2.getRoot()));

        // Selecting a tab moves the pager, and onPageSelected in initViewPager selects the
        // matching tab. When the tab is already selected, TabLayout reports a reselect, and
        // onTabReselected does nothing, so the round trip stops there.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CommonTabLayoutItemBinding commonText = (CommonTabLayoutItemBinding) tab.getTag();
                if (commonText != null) {
                    commonText.setSelect(true);
                }
                binding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                CommonTabLayoutItemBinding commonText = (CommonTabLayoutItemBinding) tab.getTag();
                if (commonText != null) {
                    commonText.setSelect(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs after the tabs are added so that the resize pass sees both tab views.
        invalidateIndicator();
    }

    /**
     * Resizes the tab views via reflection so each tab is as wide as its text,
     * with equal margins on both sides.
     */
    private void invalidateIndicator() {
        // Posting defers the work until the TabLayout has been laid out, so its width is usually
        // known by then. The measured width is only a fallback for a zero width.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int tabLayoutWidth = binding.tabLayout.getWidth();
                    if (tabLayoutWidth == 0) {
                        tabLayoutWidth = binding.tabLayout.getMeasuredWidth();
                    }
                    int padding1 = DensityUtil.dip2px(getActivity(), 15);
                    // The first padding1 only serves to derive padding2. For example, at 3 px per
                    // dp, padding1 is 45. On a 1080 px wide layout, padding2 = (1080 - 360) / 4 =
                    // 180, and the final margin is 180 - 34 = 146 px on each side of every tab.
                    int padding2 = (tabLayoutWidth - padding1 * 4 * 2) / 4;
                    padding1= padding2 - 34;

                    // Reads the private fields mTabStrip and mTextView of the support TabLayout by
                    // reflection. If a field is missing, inaccessible or of another type, the
                    // catch clauses below only print the stack trace and the tabs keep their
                    // default layout.
                    Field field = binding.tabLayout.getClass().getDeclaredField("mTabStrip");
                    field.setAccessible(true);

                    LinearLayout mTabStrip = (LinearLayout) field.get(binding.tabLayout);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        Field textViewField = tabView.getClass().getDeclaredField("mTextView");
                        textViewField.setAccessible(true);

                        TextView mTextView = (TextView) textViewField.get(tabView);

                        // Clearing the padding makes the tab's width equal exactly the text width
                        // assigned below.
                        tabView.setPadding(0, 0, 0, 0);

                        int width = mTextView.getWidth();
                        // A text view that has not been laid out reports width 0. measure(0, 0)
                        // passes UNSPECIFIED in both directions, which yields the text's natural
                        // size.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = padding1;
                        params.rightMargin = padding1;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void initViewPager() {
        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Exactly two pages, in the same order as the tabs: index 0 is plants and index 1
                // is images.
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page root view itself as the key object, so identity
                // comparison is enough here.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each instantiation inflates a fresh layout, creates a new list model over its
                // recycler view and calls reload. A page that the pager destroyed and later
                // rebuilt therefore gets a new model.
                if (position == 0) {
                    LayoutScenicSummaryFlowerListBinding itemListBinding = DataBindingUtil.inflate(
                            getActivity().getLayoutInflater(), R.layout.layout_scenic_summary_flower_list, null, false);
                    // The plant grid has 3 columns with x60 spacing, and the image grid below has
                    // 2 columns with x30 spacing.
                    itemListBinding.itemList.getRecycleView().addItemDecoration(new GridSpacingItemDecoration(3,
                            (int) getActivity().getResources().getDimension(com.mirivex.share.R.dimen.x60), true));
                    flowersListModel = new ScenicFlowersListModel(itemListBinding.itemList);
                    flowersListModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));
                    flowersListModel.reload();
                    container.addView(itemListBinding.getRoot());
                    return itemListBinding.getRoot();
                } else {
                    LayoutScenicSummaryImageListBinding itemListBinding = DataBindingUtil.inflate(
                            getActivity().getLayoutInflater(), R.layout.layout_scenic_summary_image_list, null, false);
                    itemListBinding.itemList.getRecycleView().addItemDecoration(new GridSpacingItemDecoration(2,
                            (int) getActivity().getResources().getDimension(com.mirivex.share.R.dimen.x30), true));
                    imagesListModel = new ScenicImagesListModel(itemListBinding.itemList);
                    imagesListModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));
                    imagesListModel.reload();
                    container.addView(itemListBinding.getRoot());
                    return itemListBinding.getRoot();
                }
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the root view returned by instantiateItem, so removing it detaches
                // the whole page.
                container.removeView((View) object);
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step with swipes and switches the submit button text between
                // the plant and scenic wording.
                binding.tabLayout.getTabAt(position).select();
                binding.tvSubmitImage.setText(position == 0 ? R.string.text_collect_plant_picture_2 : R.string.text_collect_scenic_picture);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Row model for one plant in the grid. index is the 0-based rank on the first result page and
     * -1 on later pages. It is bound into the row layout through BR.model.
     */
    public class ScenicSummaryFlowerModel extends BaseObservable {
        private int index;
        private String name;
        private String imageUrl;

        public ScenicSummaryFlowerModel(int index, String name, String imageUrl) {
            this.index = index;
            this.name = name;
            this.imageUrl = imageUrl;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * Loads plant rows for this scenic spot. Each page request is built in getMessage and turned
     * into ScenicSummaryFlowerModel rows in parseMessage.
     */
    class ScenicFlowersListModel extends CommonPageableModel<GetScenicFlowersMessage, ScenicSummaryFlowerModel> {
        public ScenicFlowersListModel(BindingRecyclerView rv) {
            super(rv, false, true);
        }

        @Override
        protected void registerModel(BindingRecyclerView rv) {
            rv.register(ScenicSummaryFlowerModel.class, R.layout.control_scenic_summary_flower, BR.model,
                    new ModelBasedView.Binder<ControlScenicSummaryFlowerBinding, ScenicSummaryFlowerModel>() {
                        @Override
                        public void bind(ControlScenicSummaryFlowerBinding binding, ScenicSummaryFlowerModel model) {
                            // The layout tag marks a recycled row view that has already been
                            // sized. The listener removes itself on its first callback, so the
                            // resize runs once per view rather than on every layout pass.
                            if (binding.imageContainer.getTag(R.id.global_layout_tag) == null) {
                                binding.imageContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        binding.imageContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        binding.imageContainer.setTag(R.id.global_layout_tag, true);

                                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.imageContainer.getLayoutParams();
                                        // Makes the container square, using its laid-out width.
                                        // The image is then inset by the x8 dimension and also
                                        // kept square: with a 300 px container and x8 at 8 px, the
                                        // image is 292 x 292.
                                        params.width = binding.imageContainer.getWidth();
                                        params.height = binding.imageContainer.getWidth();
                                        binding.imageContainer.setLayoutParams(params);

                                        ViewGroup.LayoutParams iLayoutParams = binding.iv.getLayoutParams();
                                        iLayoutParams.width = binding.imageContainer.getWidth() - (int) binding.iv.getContext().getResources().getDimension(com.mirivex.share.R.dimen.x8);
                                        iLayoutParams.height = iLayoutParams.width;
                                        binding.iv.setLayoutParams(iLayoutParams);
                                    }
                                });
                            }

                            // Loads the thumbnail as a bitmap and crops it to a circle before
                            // showing it.
                            Glide.with(getActivity()).load(model.getImageUrl())
                                    .asBitmap().transform(new NPBindingImageView.CircleTransform(getActivity()))
                                    .into(binding.iv);

                            binding.iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping a plant opens a search for that plant's name,
                                    // centred on the scenic spot's latitude and longitude.
                                    SearchItemsFragment.openSearchItem(getActivity(), model.getName(), travelScenic.getLatitude(), travelScenic.getLongitude());
                                }
                            });
                        }
                    });

            // The empty-state row is set to wrap its content instead of taking its default height,
            // and it shows the no-plants tip.
            rv.registerBlankPlaceholder(R.layout.layout_empty_page, new ModelBasedView.Binder<LayoutEmptyPageBinding, Object>() {
                @Override
                public void bind(LayoutEmptyPageBinding binding, Object model) {
                    ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.getRoot().setLayoutParams(layoutParams);
                    binding.tvTip.setText(R.string.text_scenic_empty_flowers_tip);
                }
            });
        }


        @Override
        protected GetScenicFlowersMessage getMessage(int page) {
            // The page index from the pageable model is passed straight into the request together
            // with the scenic id.
            return new GetScenicFlowersMessage(travelScenic.getScenicId(), page);
        }

        @Override
        protected List parseMessage(GetScenicFlowersMessage message) {
            // Reads the page number back out of the message's request params, which assumes the
            // message stored it there under "page" as an Integer. For example, page 0 with three
            // images gives ranks 0, 1 and 2, and every row of page 1 gets -1.
            int page = (int) message.getParams().get("page");
            List<ScenicSummaryFlowerModel> modulesFlowers = new ArrayList<>();
            for (int i = 0; i < message.getFlowerImages().size(); i++) {
                FlowerImage image = message.getFlowerImages().get(i);
                // only the first page carries a rank index
                ScenicSummaryFlowerModel flowerModel = new ScenicSummaryFlowerModel(page == 0 ? i : -1, image.getName(), image.getThumbnailUrl());
                modulesFlowers.add(flowerModel);
            }
            return modulesFlowers;
        }
    }

    /**
     * Loads the scenic spot's images page by page. The server's FlowerImage objects are used
     * directly as rows.
     */
    class ScenicImagesListModel extends CommonPageableModel<GetScenicImagesMessage, FlowerImage> {
        public ScenicImagesListModel(BindingRecyclerView rv) {
            super(rv, false, true);
        }

        @Override
        protected void registerModel(BindingRecyclerView rv) {
            rv.register(FlowerImage.class, R.layout.control_scenic_summary_image, BR.flowerImage,
                    new ModelBasedView.Binder<ControlScenicSummaryImageBinding, FlowerImage>() {
                        @Override
                        public void bind(ControlScenicSummaryImageBinding binding, FlowerImage model) {
                            // Same once-per-view sizing guard as the plant rows, keyed on the root
                            // view.
                            if (binding.getRoot().getTag(R.id.global_layout_tag) == null) {
                                binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        binding.getRoot().setTag(R.id.global_layout_tag, true);

                                        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
                                        params.width = binding.getRoot().getWidth();
                                        // Keeps a fixed 165:226 portrait ratio, computed in
                                        // integer arithmetic. For example, a 330 px wide cell
                                        // becomes 330 * 226 / 165 = 452 px tall.
                                        params.height = params.width * 226 / 165;
                                        binding.getRoot().setLayoutParams(params);
                                    }
                                });
                            }

                            // The grid shows the thumbnail, while a tap opens the full image URL
                            // in the picture viewer as a one-item list starting at index 0.
                            Glide.with(getActivity()).load(model.getThumbnailUrl()).into(binding.iv);

                            binding.iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<String> imageUrls = new ArrayList<>();
                                    imageUrls.add(model.getImageUrl());
                                    CommonPictureVPFragment.openPic(ScenicSummaryFragment.this, imageUrls, 0, null);
                                }
                            });
                        }
                    });

            // The empty-state row wraps its content and shows the no-images tip.
            rv.registerBlankPlaceholder(R.layout.layout_empty_page, new ModelBasedView.Binder<LayoutEmptyPageBinding, Object>() {
                @Override
                public void bind(LayoutEmptyPageBinding binding, Object model) {
                    ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.getRoot().setLayoutParams(layoutParams);
                    binding.tvTip.setText(R.string.text_scenic_empty_images_tip);
                }
            });
        }


        @Override
        protected GetScenicImagesMessage getMessage(int page) {
            // Builds the image request for the given page of this scenic spot.
            return new GetScenicImagesMessage(travelScenic.getScenicId(), page);
        }

        @Override
        protected List parseMessage(GetScenicImagesMessage message) {
            // Returns the server list unchanged, since FlowerImage is itself the registered row
            // type.
            return message.getFlowerImages();
        }
    }
}

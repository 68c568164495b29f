/*
 * Builds a discovery feed screen hosted by HomeActivity: a header with category shortcuts and a
 * premium entry, an optional banner pager, and a paged list of articles, posts and footprints. On
 * setup it creates the list model, fires the banner and first-page item requests together, and
 * separately fetches the article types that the header shortcuts need before they respond to
 * clicks. The banner and item results are merged into one outcome that picks either the content
 * state or the error state. Later pages come through ListModel, which builds offset-based
 * requests. Every item kind is drawn into one shared row layout by toggling which of its views are
 * visible.
 */
package com.mirivex.app.pages.find;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlFindFloatBinding;
import cn.obnotro.xingseapp.databinding.ControlFindItemBinding;
import cn.obnotro.xingseapp.databinding.ControlFindRefreshFooterBinding;
import cn.obnotro.xingseapp.databinding.FragmentFindBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.googlepay.BuyVipActivity;
import com.mirivex.app.googlepay.VipSupportFragment;
import com.mirivex.app.model.CommonFloatPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.article.ArticleTypeListFragment;
import com.mirivex.app.pages.circle.CircleListFragment;
import com.mirivex.app.pages.circle.PostsDetailFragment;
import com.mirivex.app.pages.footprint.FootprintFragment;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.pages.sign.DailySignActivity;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.app.util.sensorsdata.event.ViewPostListEvent;
import com.mirivex.generatedAPI.api.article.GetArticleTypesMessage;
import com.mirivex.generatedAPI.api.discovery.GetDiscoveryActivitiesMessage;
import com.mirivex.generatedAPI.api.discovery.GetDiscoveryItemsMessage;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.ActivityItem;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.ArticleType;
import com.mirivex.generatedAPI.api.model.DiscoveryItem;
import com.mirivex.generatedAPI.api.model.Post;
import com.mirivex.generatedAPI.api.model.UserFootprint;
import com.mirivex.generatedAPI.api.model.UserVipInfo;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.context.ApplicationViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

/**
 * The host calls clickMenu through the ChildClick interface. onHiddenChanged casts the host
 * activity to HomeActivity, so the fragment must be hosted by one.
 */
public class FindFragment extends CommonFragment<FragmentFindBinding> implements HomeActivity.ChildClick {
    /**
     * Banner items handed to the picture pager. loadAll appends each non-empty banner response
     * here rather than replacing the list.
     */
    ArrayList<ActivityItem> activityList = new ArrayList<>();
    /**
     * Stays null until a non-empty article type response arrives. While it is null, itemClick
     * ignores every shortcut tap.
     */
    List<ArticleType> articleTypeList;
    // view id -> article type id
    HashMap<Integer, Integer> mapping = new HashMap<Integer, Integer>() {
        {
            // Keys are the ids of four header rows in control_find_float. Values are compared
            // against ArticleType.getTypeId in itemClick. The daily-flower row has no entry here
            // because it gets its own listener.
            put(R.id.ll_recommend, 1);
            put(R.id.ll_outdoor, 3);
            put(R.id.ll_fun_plant, 4); // 好玩的植物
            put(R.id.ll_gardening_life, 5); // 园艺生活
        }
    };
    /**
     * Holds the last flag passed to pullBottom.
     */
    boolean isBottom = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the fragment is shown again, so the host's menu selection follows the
        // visible tab.
        if (!hidden) {
            ((HomeActivity) getActivity()).selectMenu(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected boolean enableState() {
        return true;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }


    @Override
    protected void setBindings() {
        // The model must exist before loadAll runs, because the zip combiner inserts the first
        // page into listModel.
        this.listModel = new ListModel(binding.brvFind);
        // Runs independently of loadAll, so the feed can appear before the shortcuts become
        // usable.
        loadAll(true);
        loadArticleTypes();
    }

    ListModel listModel;

    private Observable<GetDiscoveryActivitiesMessage> getBannersObservable() {
        // Banner request. Its result is only read inside the zip combiner in loadAll.
        return ClientAccessPoint.sendMessage(new GetDiscoveryActivitiesMessage());
    }


    private Observable<GetDiscoveryItemsMessage> getDiscoveryItemsObservable() {
        // Offset 0 asks for the first page. This is the same message type that
        // ListModel.getMessage builds for later offsets.
        return ClientAccessPoint.sendMessage(new GetDiscoveryItemsMessage(0));
    }

    @Override
    protected void loadAll(boolean fromCache) {
        // fromCache is only passed to the base class. The two requests below are sent the same way
        // for either value.
        super.loadAll(fromCache);

        // zip waits for one response from each request and then calls the combiner once. If either
        // request fails, onError shows the error state and neither result is applied.
        Observable.zip(getBannersObservable(), getDiscoveryItemsObservable(), new Func2<GetDiscoveryActivitiesMessage, GetDiscoveryItemsMessage, Object>() {
            @Override
            public Object call(GetDiscoveryActivitiesMessage getDiscoveryActivitiesMessage, GetDiscoveryItemsMessage getDiscoveryItemsMessage) {
                List<ActivityItem> activityItemList = getDiscoveryActivitiesMessage.getActivityItems();
                // A null or empty banner list hides the banner area instead of binding an empty
                // pager.
                if (activityItemList != null && activityItemList.size() > 0) {
                    activityList.addAll(activityItemList);
                    binding.brvFind.bindPictureViewPager(getActivity(), activityList);
                    binding.brvFind.clean();
                    binding.brvFind.bannerVisible(true);
                } else {
                    binding.brvFind.bannerVisible(false);
                }
                List<DiscoveryItem> discoveryItemList = getDiscoveryItemsMessage.getDiscoveryItems();
                if (discoveryItemList != null && discoveryItemList.size() > 0) {
                    // Inserting at index 0 puts this first page ahead of anything the model
                    // already holds.
                    listModel.addModels(0, discoveryItemList);
                } else {
                    // Missing items count as failure even when banners loaded. The FALSE marker
                    // makes onNext show the error state.
                    return Boolean.FALSE;
                }
                // null is the success marker. onNext only tests for Boolean.FALSE, so null leads
                // to showContent.
                return null;
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (Boolean.FALSE.equals(o)) {
                            showError();
                        } else {
                            showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void clickMenu() {
        // binding and listModel are only set once setBindings has run, so an earlier tap from the
        // host is ignored instead of throwing.
        if (null != binding && null != binding.brvFind && null != listModel) {
            // Scrolls to the top and then asks the model for more items. The footer tip runs the
            // same pair of steps.
            binding.brvFind.scrollToPositionWithOffset(0, 0);
            listModel.loadMore();
        }
    }

    private void loadArticleTypes() {
        // The response only assigns a field and touches no views, so no main-thread hop is
        // requested.
        ClientAccessPoint.sendMessage(new GetArticleTypesMessage()).subscribe(new EmptySubscriber<GetArticleTypesMessage>() {
            @Override
            public void onNext(GetArticleTypesMessage getArticleTypesMessage) {
                List<ArticleType> articleTypes = getArticleTypesMessage.getArticleTypes();
                // A null or empty response keeps the previous list, which is still null on the
                // first load.
                if (articleTypes != null && articleTypes.size() > 0) {
                    articleTypeList = articleTypes;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void itemClick(View view) {
        // Until article types have arrived, a tap cannot be resolved to a type object and is
        // dropped.
        if (articleTypeList == null) {
            return;
        }
        int id = view.getId();
        // Only the four mapped shortcut rows are handled. Any other view id returns here.
        if (!mapping.containsKey(id)) {
            return;
        }
        int articleId = mapping.get(id);
        // Linear scan for the first type whose id matches. If none matches, the tap opens nothing.
        // For example, the outdoor row maps to 3 and opens the type whose getTypeId() is 3.
        for (int i = 0; i < articleTypeList.size(); i++) {
            if (articleTypeList.get(i).getTypeId() == articleId) {
                ArticleTypeListFragment.openArticleType(getActivity(), articleTypeList.get(i));
                break;
            }
        }
    }

    /**
     * Paged list model for the feed. It registers three row kinds (header float, refresh footer
     * and DiscoveryItem rows) and turns offsets into GetDiscoveryItemsMessage requests.
     */
    class ListModel extends CommonFloatPageableModel<GetDiscoveryItemsMessage, DiscoveryItem> {

        public ListModel(BindingFloatView brvFind) {
            super(brvFind);
        }

        @Override
        protected void registerModel(BindingFloatView brvFind) {
            // The header binder only wires click handlers and the shared view model. It reads no
            // data from its model argument.
            brvFind.registerFloatView(R.layout.control_find_float, 0,
                    new ModelBasedView.Binder<ControlFindFloatBinding, Object>() {
                        @Override
                        public void bind(ControlFindFloatBinding itemBinding, Object model) {
                            itemBinding.llRecommend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    itemClick(v);
                                }
                            });
                            itemBinding.llOutdoor.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    itemClick(v);
                                }

                            });
                            itemBinding.llDailyFlower.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DailySignActivity.start(getActivity(), null);
                                }
                            });
                            itemBinding.llFunPlant.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    itemClick(v);
                                }
                            });
                            itemBinding.llGardeningLife.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    itemClick(v);
                                }
                            });

                            // The application view model is bound into the header so its layout
                            // can read account state.
                            final ApplicationViewModel appViewModel = MyApplication.getAppViewModel();
                            itemBinding.setAppViewModel(appViewModel);
                            itemBinding.goPremium.getRoot().setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // VIP status is read when the button is tapped, not at
                                            // bind time, so a change after binding is still
                                            // honoured. Non-VIP users and users with no VIP info
                                            // go to the purchase screen.
                                            UserVipInfo info = appViewModel.getAccountUser().getVipInfo();
                                            if (info != null && info.getIsVip()) {
                                                LogEvent.onEvent(getActivity(), "FindEvent", "VIP专家支持");
                                                VipSupportFragment.open(getActivity());
                                            } else {
                                                BuyVipActivity.start(getActivity(), "首页");
                                            }
                                        }
                                    }
                            );
                        }
                    });

            brvFind.registerFooter(R.layout.control_find_refresh_footer, 447, new ModelBasedView.Binder<ControlFindRefreshFooterBinding, BindingRecyclerView.LoadState>() {
                @Override
                public void bind(ControlFindRefreshFooterBinding binding, BindingRecyclerView.LoadState loadState) {
                    // Tapping the footer tip scrolls back to the top and loads more.
                    binding.llTip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            brvFind.scrollToPositionWithOffset(0, 0);
                            // ListModel.this is needed because plain this here would refer to the
                            // anonymous Binder.
                            ListModel.this.loadMore();
                        }
                    });
                }
            });

            // Every feed item kind shares the control_find_item layout. The branches below pick
            // which views to show from whether the item carries an article, a post or a footprint.
            brvFind.register(DiscoveryItem.class, R.layout.control_find_item, 0, new ModelBasedView.Binder<ControlFindItemBinding, DiscoveryItem>() {
                @Override
                public void bind(ControlFindItemBinding itemBinding, DiscoveryItem objectModel) {
                    // These defaults survive when the item carries none of the three kinds. They
                    // only feed the JSON object at the end.
                    String type = "Unknown";
                    Long typeId = (long) 0;
                    Long firstDataId = (long) 0;
                    // firstDataId is read from the first model whenever the list holds at least
                    // one item. With none it stays 0. The id is taken from whichever of article,
                    // post or footprint the first item carries.
                    if (getModelList() != null && getModelList().size() > 0) {
                        if (getModelList().get(0).getArticle() != null) {
                            firstDataId = getModelList().get(0).getArticle().getArticleId();
                        } else if (getModelList().get(0).getPost() != null) {
                            firstDataId = getModelList().get(0).getPost().getPostId();
                        } else if (getModelList().get(0).getUserFootprint() != null) {
                            firstDataId = getModelList().get(0).getUserFootprint().getUserFootprintId();
                        }
                    }
                    // Scales the image box to a 38:69 ratio of the screen width minus the y60
                    // margin. For example, a 1080 px screen with a 60 px margin gives (1020 / 69)
                    // * 38 ≈ 561.7, which truncates to 561.
                    int resetWidth = (int) ((ScreenUtils.getScreenWidth(MyApplication.getInstance()) - getSafeResources().getDimensionPixelSize(com.mirivex.share.R.dimen.y60)) / 69f * 38);

                    // The computed value is used as the image height, while the width fills the
                    // parent.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, resetWidth);
                    itemBinding.ivOfficialImage.setLayoutParams(params);
                    // Rows are reused, so the head is hidden first and only re-shown for the item
                    // whose id matches firstDataId.
                    itemBinding.llItemHead.setVisibility(View.GONE);
                    if (objectModel.getArticle() != null) {
                        //文章
                        final Article article = objectModel.getArticle();
                        type = "Article";
                        typeId = article.getArticleId();
                        if (firstDataId.equals(article.getArticleId())) {
                            itemBinding.llItemHead.setVisibility(View.VISIBLE);
                        }
                        itemBinding.tvItemTitle.setText(article.getTitle());
                        itemBinding.tvItemSummary.setText(article.getDes());
                        // The nickname follows a two-character prefix. The span set below starts
                        // at index 2, so only the nickname is coloured.
                        String authorAndType = "文/" + article.getAuthor().getUser().getNickname();
                        itemBinding.tvItemType.setText("文章·" + article.getType().getTypeName());
                        SpannableString spannableString = new SpannableString(authorAndType);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#7ad5c2"));
                        // With a three-letter nickname the text has length 5, and the span covers
                        // indices 2 to 5, which is just the nickname.
                        spannableString.setSpan(colorSpan, 2, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        itemBinding.tvItemAuthor.setText(spannableString);
                        itemBinding.tvItemAuthor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserProfile.openUserProfile(getActivity(), article.getAuthor().getUser().getUserId());
                            }
                        });
                        itemBinding.flItemPost.setVisibility(View.VISIBLE);
                        itemBinding.ivUserImage.setVisibility(View.GONE);
                        itemBinding.ivOfficialImage.setVisibility(View.VISIBLE);
                        // The image-count badge is hidden for articles. Only the footprint branch
                        // shows it.
                        itemBinding.llImgNum.setVisibility(View.GONE);
                        Glide.with(getContext())
                                .load(article.getPicUrl())
                                .placeholder(R.drawable.common_background_banner)
                                .into(itemBinding.ivOfficialImage);
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogEvent.onEvent(getActivity(), "FindEvent", "文章查看");
                                // Opens the article by id with From.HUAJIAN as its source, after
                                // logging the view event.
                                ArticleDetailFragment.openArticleDetail(getActivity(), article.getArticleId(), From.HUAJIAN);
                            }
                        });
                        itemBinding.llItemType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The type chip opens the list of the article's own type directly,
                                // so it does not depend on articleTypeList.
                                ArticleTypeListFragment.openArticleType(getActivity(), article.getType());
                            }
                        });
                    } else if (objectModel.getPost() != null) {
                        //贴子
                        final Post post = objectModel.getPost();
                        type = "Post";
                        typeId = post.getPostId();
                        if (firstDataId.equals(post.getPostId())) {
                            itemBinding.llItemHead.setVisibility(View.VISIBLE);
                        }
                        itemBinding.tvItemTitle.setText(post.getTitle());
                        itemBinding.tvItemSummary.setText(post.getSummary());
                        itemBinding.tvItemType.setText("话题");
                        // Same prefix and span layout as articles: two prefix characters, then the
                        // owner's nickname coloured from index 2.
                        String authorAndType = "帖/" + post.getOwner().getNickname();
                        SpannableString spannableString = new SpannableString(authorAndType);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#7ad5c2"));
                        spannableString.setSpan(colorSpan, 2, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        itemBinding.tvItemAuthor.setText(spannableString);
                        itemBinding.tvItemAuthor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserProfile.openUserProfile(getActivity(), post.getOwner().getUserId());
                            }
                        });
                        itemBinding.flItemPost.setVisibility(View.VISIBLE);
                        itemBinding.ivUserImage.setVisibility(View.GONE);


                        // Posts whose getType() is 1 use the wide official image box when picUrl1
                        // is set, and hide it when it is not.
                        if (post.getType() == 1) {
                            if (!TextUtils.isEmpty(post.getPicUrl1())) {
                                itemBinding.ivOfficialImage.setVisibility(View.VISIBLE);
                                itemBinding.llImgNum.setVisibility(View.GONE);
                                Glide.with(getContext())
                                        .load(post.getPicUrl1())
                                        .placeholder(R.drawable.common_background_banner)
                                        .into(itemBinding.ivOfficialImage);
                            }else{
                                itemBinding.ivOfficialImage.setVisibility(View.GONE);
                            }
                        } else {
                            // Any other post type hides the wide image. If picUrl1 is set, the row
                            // switches to the user-image view with a card placeholder and no load
                            // animation.
                            itemBinding.ivOfficialImage.setVisibility(View.GONE);
                            itemBinding.llImgNum.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(post.getPicUrl1())) {
                                itemBinding.ivUserImage.setVisibility(View.VISIBLE);
                                // The flItemPost container is hidden only in this user-image case.
                                // Every other branch sets it visible.
                                itemBinding.flItemPost.setVisibility(View.GONE);
                                Glide.with(getContext())
                                        .load(post.getPicUrl1())
                                        .placeholder(R.drawable.common_background_card)
                                        .dontAnimate()
                                        .into(itemBinding.ivUserImage);
                            }else{
                                itemBinding.ivUserImage.setVisibility(View.GONE);
                            }

                        }
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogEvent.onEvent(getActivity(), "FindEvent", "话题查看");
                                // The post detail is opened from this fragment rather than from
                                // the activity, with From.HUAJIAN as the source.
                                PostsDetailFragment.openPostsDetail(FindFragment.this, post.getPostId(), false, From.HUAJIAN);
                            }
                        });
                        itemBinding.llItemType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ViewPostListEvent(ViewPostListEvent.Source.Find).send();
                                // The type chip of a post opens the circle list inside an
                                // NPFragmentActivity, after sending a ViewPostListEvent tagged
                                // with the Find source.
                                Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), CircleListFragment.class).build();
                                startActivity(intent);
                            }
                        });
                    } else if (objectModel.getUserFootprint() != null) {
                        final UserFootprint footprint = objectModel.getUserFootprint();
                        type = "UserFootprint";
                        typeId = footprint.getUserFootprintId();
                        //足迹
                        if (firstDataId.equals(footprint.getUserFootprintId())) {
                            itemBinding.llItemHead.setVisibility(View.VISIBLE);
                        }
                        itemBinding.tvItemTitle.setText(footprint.getTitle());
                        itemBinding.tvItemSummary.setText(footprint.getDesc());
                        // The prefix is three characters long, so the colour span below starts at
                        // 3. For example, a nickname of "Ann" gives a 6-character text with the
                        // span covering indices 3 to 6.
                        String authorAndType = "By " + footprint.getOwner().getNickname();
                        itemBinding.tvItemType.setText(getSafeString(com.mirivex.share.R.string.text_footprint));
                        SpannableString spannableString = new SpannableString(authorAndType);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#7ad5c2"));
                        spannableString.setSpan(colorSpan, 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        itemBinding.tvItemAuthor.setText(spannableString);
                        itemBinding.tvItemAuthor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserProfile.openUserProfile(getActivity(), footprint.getOwner().getUserId());
                            }
                        });
                        // Shows the footprint's item count followed by a unit suffix.
                        itemBinding.tvNum.setText(footprint.getItemCount() + "张");
                        itemBinding.flItemPost.setVisibility(View.VISIBLE);
                        itemBinding.ivUserImage.setVisibility(View.GONE);
                        itemBinding.ivOfficialImage.setVisibility(View.VISIBLE);
                        // This is the only branch that shows the image-count badge, which the
                        // article branch hides.
                        itemBinding.llImgNum.setVisibility(View.VISIBLE);
                        Glide.with(getContext())
                                .load(footprint.getPicUrl())
                                .placeholder(R.drawable.common_background_banner)
                                .into(itemBinding.ivOfficialImage);
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogEvent.onEvent(getActivity(), "FindEvent", "足迹查看");
                                // Passes the whole footprint object, not just its id, with
                                // From.HUAJIAN_FOOTPRINT_DETAIL as the source.
                                FootprintFragment.openFootprint(getActivity(), footprint, From.HUAJIAN_FOOTPRINT_DETAIL);
                            }
                        });
                        itemBinding.llItemType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    }
                    try {
                        // Records the resolved item kind and id. JSONObject.put declares
                        // JSONException, which is why the block is wrapped in a try.
                        JSONObject object = new JSONObject();
                        object.put("Type", type);
                        object.put("ItemId", typeId);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }


        @Override
        protected GetDiscoveryItemsMessage getMessage(int offset) {
            // Builds the page request for the offset handed in by the pageable base class. loadAll
            // sends the same message with offset 0 for the first page.
            return new GetDiscoveryItemsMessage(offset);

        }

        @Override
        protected List<DiscoveryItem> parseMessage(GetDiscoveryItemsMessage msg) {
            // Returns the response's item list unchanged, which may be null.
            return msg.getDiscoveryItems();
        }

        @Override
        protected void pullBottom(boolean bottom) {
            // Reaching the bottom shows the host's tab bar. Leaving the bottom does not hide it
            // here, and only the flag is updated.
            if (bottom) {
                ((HomeActivity) getActivity()).showTabBar();
            }
            isBottom = bottom;
        }
    }
}

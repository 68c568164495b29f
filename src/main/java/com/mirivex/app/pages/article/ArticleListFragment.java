/*
 * Shows the article feed: one recycler list that can hold a banner row, a row of article
 * categories, and paged article cards. setBindings builds the list model before sending the banner
 * and category requests, because both callbacks write into it. The list is reloaded from those
 * callbacks: 300 ms after banners arrive, or at once when either request fails. Each row kind is
 * matched to its layout and binder by the data's class (ArrayList, ArticleTypeModel, Article).
 * onStart and onDestroy time the visit and report it as an event, and onPause hides the loading
 * dialog.
 */
package com.mirivex.app.pages.article;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ControlArticleCardBinding;
import cn.obnotro.xingseapp.databinding.ControlArticleHeadBinding;
import cn.obnotro.xingseapp.databinding.FragmentArticleBinding;
import cn.obnotro.xingseapp.databinding.ItemArticleHeadBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.article.model.ArticleTypeModel;
import com.mirivex.app.pages.common.CommonBannerViewBinder;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.pages.search.SearchArticlesFragment;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.article.GetArticleActivitiesMessage;
import com.mirivex.generatedAPI.api.article.GetArticleTypesMessage;
import com.mirivex.generatedAPI.api.article.GetArticlesMessage;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.ActivityItem;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.ArticleType;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.mirivex.generatedAPI.BR;

public class ArticleListFragment extends CommonFragment<FragmentArticleBinding> {

    /**
     * Screen width in pixels, set at the end of setBindings; the category binder gives each
     * category cell a fifth of it.
     */
    int deviceWidth;
    /**
     * Holds the paging state and the rows; the network callbacks and onPause all use it, so it
     * must exist before any of them run.
     */
    ListModel listModel;

    @Override
    protected void setBindings() {
        // Created first because loadBanners and loadType hand their results to this model.
        listModel = new ListModel(binding.articleList);
        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));

        loadBanners();
        loadType();
        initToolbar();

        deviceWidth = new DeviceInfo(getActivity()).getDeviceWidth();
    }

    /**
     * Reset on every onStart, so onDestroy measures only from the most recent start.
     */
    long startMillis;

    @Override
    public void onStart() {
        super.onStart();
        startMillis = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        // Elapsed milliseconds, narrowed to int. For example, a start at 12,000 ms and a destroy
        // at 95,500 ms reports 83,500.
        int duration = (int) (System.currentTimeMillis() - startMillis);
        LogEvent.onEventValue(getContext(), "duration_article", null, duration);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Closes the loading dialog whenever the screen leaves the foreground, before the base
        // class pauses.
        listModel.dismissLoadingDialog();
        super.onPause();
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        binding.naviBar.toolbar.setTitle(R.string.text_find_article);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                // getActivity() is null once the fragment is detached, and the click is then
                // ignored.
                if (activity == null) {
                    return;
                }
                activity.finish();
            }
        });
        binding.naviBar.toolbar.inflateMenu(cn.obnotro.xingseapp.R.menu.single_search_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The menu holds a single search item, so any item click opens article search;
                // returning true consumes the click.
                SearchArticlesFragment.start(getActivity());
                return true;
            }
        });
    }

    private void loadBanners() {
        // A null or empty banner list adds no banner row, but the list is still reloaded either
        // way.
        ClientAccessPoint.sendMessage(new GetArticleActivitiesMessage())
                .subscribe(new DefaultSubscriber<GetArticleActivitiesMessage>() {
                    @Override
                    public void onNext(GetArticleActivitiesMessage getArticleActivitiesMessage) {
                        List<ActivityItem> items = getArticleActivitiesMessage.getActivityItems();
                        if (items != null && items.size() > 0) {
                            listModel.setBannerModels(items);
                        }
                        // The Handler is bound to the main looper, so the reload runs on the UI
                        // thread 300 ms after the banners are set, whatever thread delivered the
                        // response.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listModel.reload();
                            }
                        }, 300);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the default error handling, the list is reloaded so the articles
                        // still load without banners.
                        super.onError(e);
                        listModel.reload();
                    }
                });
    }

    private void loadType() {
        ClientAccessPoint.sendMessage(new GetArticleTypesMessage())
                .subscribe(new EmptySubscriber<GetArticleTypesMessage>() {
                    @Override
                    public void onNext(GetArticleTypesMessage getArticleTypesMessage) {
                        List<ArticleType> articleTypeList = getArticleTypesMessage.getArticleTypes();
                        // A category row is added only when the response has at least one type.
                        // The list is copied into an ObservableArrayList so the head row's
                        // bindings can observe it.
                        if (articleTypeList != null && articleTypeList.size() > 0) {
                            ArticleTypeModel articleTypeModel = new ArticleTypeModel();
                            ObservableList<ArticleType> articleTypeObservableList = new ObservableArrayList<>();
                            articleTypeObservableList.addAll(articleTypeList);
                            articleTypeModel.setArticleTypeList(articleTypeObservableList);
                            listModel.setTypeModels(articleTypeModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed category request also reloads the list, so the articles appear
                        // without a category row.
                        super.onError(e);
                        listModel.reload();
                    }
                });
    }

    /**
     * 文章列表的模型
     */
    class ListModel extends CommonPageableModel<GetArticlesMessage, Article> {

        public ListModel(BindingRecyclerView recyclerView) {
            super(recyclerView);
        }

        /**
         * Registers three row kinds by data class. Any ArrayList row becomes the banner block, an
         * ArticleTypeModel becomes the category head, and each Article becomes a card.
         */
        @Override
        protected void registerModel(BindingRecyclerView recyclerView) {

            recyclerView.register(ArrayList.class, cn.obnotro.xingseapp.R.layout.control_common_activity_banners, BR.activities, new CommonBannerViewBinder(getActivity(), 1));
            recyclerView.register(ArticleTypeModel.class, cn.obnotro.xingseapp.R.layout.control_article_head, BR.articleTypeModel, new ModelBasedView.Binder<ControlArticleHeadBinding, ArticleTypeModel>() {

                // Belongs to this binder instance. The inner recycler's ArticleType item layout is
                // registered on the first bind only, so rebinding the head row does not register
                // it again.
                boolean isFirst = true;

                @Override
                public void bind(ControlArticleHeadBinding binding, ArticleTypeModel model) {
                    binding.setArticleTypeModel(model);
                    if (isFirst) {
                        isFirst = false;
                        binding.rvArticleType.register(ArticleType.class, cn.obnotro.xingseapp.R.layout.item_article_head, BR.articletype, new ModelBasedView.Binder<ItemArticleHeadBinding, ArticleType>() {
                            @Override
                            public void bind(ItemArticleHeadBinding binding, final ArticleType model) {

                                try {
                                    JSONObject params = new JSONObject();
                                    params.put("Type", model.getTypeName());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Integer division by five. For example, a 1080 px screen gives
                                // each category cell a width of 216 px.
                                binding.llType.getLayoutParams().width = deviceWidth / 5;
                                LogUtils.e("url" + model.getIconUrl());
                                // Loading with the application instance ties the request to the
                                // application rather than to this fragment. A failed load shows
                                // the card background drawable.
                                Glide.with(MyApplication.getInstance()).load(model.getIconUrl()).error(cn.obnotro.xingseapp.R.drawable.common_background_card).into(binding.ivTypeIcon);
                                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping a category opens its own article list, passing
                                        // the whole ArticleType object.
                                        ArticleTypeListFragment.openArticleType(getActivity(), model);
                                    }
                                });
                            }
                        });
                    }
                }
            });

            recyclerView.register(Article.class, cn.obnotro.xingseapp.R.layout.control_article_card, BR.article, new ModelBasedView.Binder<ControlArticleCardBinding, Article>() {

                @Override
                public void bind(ControlArticleCardBinding binding, final Article model) {
                    // This local variable hides the field and is recomputed on every bind: the
                    // screen width minus the x40 dimension. For example, a 1080 px screen with x40
                    // at 40 px gives 1040.
                    int deviceWidth = (int) (new DeviceInfo(getActivity()).getDeviceWidth() - getSafeResources().getDimension(R.dimen.x40));
                    // The picture is resized to that width by the y390 height, and the banner
                    // background shows until it arrives.
                    Glide.with(MyApplication.getInstance()).load(model.getPicUrl()).placeholder(cn.obnotro.xingseapp.R.drawable.common_background_banner).override(deviceWidth, (int) getSafeResources().getDimension(R.dimen.y390)).into(binding.ivArticleImage);
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logs the list-to-detail event, then opens the detail page with the
                            // article id and the ARTICLE source.
                            LogEvent.onEvent(getActivity(), "ArticleEvent", "文章列表到详情");
                            ArticleDetailFragment.openArticleDetail(getActivity(), model.getArticleId(), From.ARTICLE);
                        }
                    });
                    binding.articleVPortrait.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The avatar opens the author's profile, passing the user id under
                            // "ArgUserId"; the article must carry an author with a user.
                            Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), UserProfile.class).setLong("ArgUserId", model.getAuthor().getUser().getUserId()).build();
                            startActivity(intent);
                        }
                    });
                }
            });
        }

        @Override
        protected GetArticlesMessage getMessage(int i) {
            return new GetArticlesMessage(i * 10, 10, 0L);
        }

        @Override
        protected List<Article> parseMessage(GetArticlesMessage message) {
            // The response's article list becomes this page's rows.
            return message.getArticles();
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
        return cn.obnotro.xingseapp.R.layout.fragment_article;
    }
}

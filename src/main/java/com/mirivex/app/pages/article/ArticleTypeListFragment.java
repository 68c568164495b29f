/*
 * Shows the paged articles of one category, which openArticleType passes in as a serialized
 * ArticleType argument. setBindings reads that argument, builds the list model, titles the toolbar
 * with the category name, adds back and search actions, and then loads the first page. Every page
 * request carries the category id, and the cards open the article detail page or the author's
 * profile. Time on screen is measured from the latest onStart and reported in onDestroy under the
 * same event as the main article list.
 */
package com.mirivex.app.pages.article;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlArticleCardBinding;
import cn.obnotro.xingseapp.databinding.FragmentArticleTypeBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.pages.search.SearchArticlesFragment;
import com.mirivex.app.util.LogEvent;
import com.mirivex.generatedAPI.api.article.GetArticlesMessage;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.ArticleType;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.utils.DeviceInfo;

import java.util.List;
import com.mirivex.generatedAPI.BR;

/**
 * 文章分类表页
 */
public class ArticleTypeListFragment extends CommonFragment<FragmentArticleTypeBinding> {

    /**
     * Argument key under which openArticleType stores the category and setBindings reads it back.
     */
    public static final String ArgArticleType = "ArgArticleType";

    ListModel listModel;
    ArticleType mArticleType;
    /**
     * Stays 0 when no category argument is present, and that 0 is sent as the type in every page
     * request.
     */
    long articleTypeId = 0;

    @Override
    protected void setBindings() {
        mArticleType = (ArticleType) getArguments().getSerializable(ArgArticleType);
        if (mArticleType != null) {
            articleTypeId = mArticleType.getTypeId();
        }
        listModel = new ListModel(binding.articleList);
        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));

        // The title is read from the category, so this screen must be started with the argument
        // set, as openArticleType does.
        binding.naviBar.toolbar.setTitle(mArticleType.getTypeName());
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.finish();
            }
        });
        binding.naviBar.toolbar.inflateMenu(R.menu.single_search_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                SearchArticlesFragment.start(getActivity());
                return true;
            }
        });
        // Loads the first page once the list model and toolbar are ready.
        listModel.reload();
    }

    public static void openArticleType(Activity activity, ArticleType articleType) {
        // Hosts this fragment in NPFragmentActivity, with the category stored as a Serializable
        // extra under ArgArticleType.
        activity.startActivity(new NPFragmentActivity.IntentBuilder(activity, ArticleTypeListFragment.class).setSerializable(ArgArticleType, articleType).build());
    }

    long startMillis;

    @Override
    public void onStart() {
        super.onStart();
        startMillis = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        // Milliseconds since the last onStart, narrowed to int.
        int duration2 = (int) (System.currentTimeMillis() - startMillis);
        LogEvent.onEventValue(getContext(), "duration_article", null, duration2);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Hides any loading dialog before the fragment pauses.
        listModel.dismissLoadingDialog();
        super.onPause();
    }

    /**
     * 文章列表的模型
     */
    class ListModel extends CommonPageableModel<GetArticlesMessage, Article> {

        public ListModel(BindingRecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        protected void registerModel(BindingRecyclerView recyclerView) {
            recyclerView.register(Article.class, R.layout.control_article_card, BR.article, new ModelBasedView.Binder<ControlArticleCardBinding, Article>() {
                @Override
                public void bind(ControlArticleCardBinding binding, final Article model) {
                    int deviceWidth = (int) (new DeviceInfo(getActivity()).getDeviceWidth() - getSafeResources().getDimension(com.mirivex.share.R.dimen.x40));
                    // The image is sized to the screen width minus the x40 dimension by the y390
                    // height, with a banner placeholder while it loads.
                    Glide.with(MyApplication.getInstance()).load(model.getPicUrl()).placeholder(R.drawable.common_background_banner).override(deviceWidth, (int) getSafeResources().getDimension(com.mirivex.share.R.dimen.y390)).into(binding.ivArticleImage);
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the article detail page directly, without logging the event
                            // the main list sends.
                            ArticleDetailFragment.openArticleDetail(getActivity(), model.getArticleId(), From.ARTICLE);
                        }
                    });
                    binding.articleVPortrait.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), UserProfile.class).setLong("ArgUserId", model.getAuthor().getUser().getUserId()).build();
                            startActivity(intent);
                        }
                    });
                }
            });
        }

        @Override
        protected GetArticlesMessage getMessage(int i) {
            // The offset is i * 10 with 10 per page, filtered to this category. For example, page
            // 1 of type 7 requests (10, 10, 7).
            return new GetArticlesMessage(i * 10, 10, articleTypeId);
        }

        @Override
        protected List<Article> parseMessage(GetArticlesMessage message) {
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
        return R.layout.fragment_article_type;
    }
}

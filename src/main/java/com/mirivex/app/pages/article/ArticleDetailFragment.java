/*
 * Shows one article's detail screen. It reads the article id and view source from the fragment
 * arguments, requests the article, renders its HTML body in a WebView and fills the nested
 * ViewModel, which the layout binds to and which also drives the comment list. Toolbar items, the
 * center buttons and the fixed bottom pane lead to share, collect, upvote and comment actions;
 * each sends a request and updates the model and bottom-bar state from the reply. Viewing time is
 * summed over resume/pause pairs and reported, with the view event started in onCreate, when the
 * fragment is destroyed.
 */
package com.mirivex.app.pages.article;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.graphics.drawable.AnimationDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.obnotro.xingseapp.databinding.FragmentArticleDetailBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.common.CommentPicDetailActivity;
import com.mirivex.app.pages.common.CommonCommentBinder;
import com.mirivex.app.pages.common.CommonFixedBottomHelper;
import com.mirivex.app.pages.common.CommonRichCommentInputDialog;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.common.DetailBottomViewModel;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.common.comment.CommonCommentUtil;
import com.mirivex.app.pages.common.comment.CommonCommentViewModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.formatter.StringFormatter;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.serverdata.event.ViewArticleAPIEvent;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.article.CollectArticleMessage;
import com.mirivex.generatedAPI.api.article.FavouriteArticleMessage;
import com.mirivex.generatedAPI.api.article.GetArticleDetailMessage;
import com.mirivex.generatedAPI.api.commonComment.CommentMessage;
import com.mirivex.generatedAPI.api.enums.CommonCommentType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.api.model.PicInfo;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.mirivex.generatedAPI.BR;

public class ArticleDetailFragment extends CommonFragment<FragmentArticleDetailBinding> {
    /**
     * Argument key for the article id; onCreate and setBindings read it with getLong, so an absent
     * key yields 0, which load treats as "nothing to load".
     */
    public final static String ArgArticleId = "ArgArticleId";
    /**
     * Argument key for the From value, stored as a Serializable and passed to the view event in
     * onCreate.
     */
    public final static String ArgViewSource = "ArgViewSource";
    /**
     * Preference key checked with a default of true before the dialog shown after a successful
     * collect.
     */
    public static final String SP_KEY_NEED_SHOW_COLLECTED_WARNING = "article_detail_collected_warning";
    /**
     * Preference key checked with a default of true before the comment dialog shown after an
     * upvote.
     */
    public static final String SP_KEY_NEED_SHOW_UPVOTE_COMMENT = "article_detail_upvote_comment";

    /**
     * Builds an intent that hosts this fragment and puts the id and source under the same keys the
     * fragment later reads from getArguments().
     */
    public static void openArticleDetail(final Activity activity, final Long articleId, final From from) {
        Intent intent = new NPFragmentActivity.IntentBuilder(activity, ArticleDetailFragment.class).build();
        intent.putExtra(ArgArticleId, articleId);
        intent.putExtra(ArgViewSource, from);
        activity.startActivity(intent);
    }

    private Long articleId;
    /**
     * Created in setBindings; its model stays null until the detail reply arrives, which is why
     * the action handlers check getModel() first.
     */
    private ViewModel viewModel;
    /**
     * Holds the last shown loading dialog; it is kept after a deferred dismissal so onResume can
     * retry.
     */
    private LoadingDialog loadingDialog;

    /**
     * Started in onCreate and sent once in onDestroy, then cleared so a second onDestroy cannot
     * send it again.
     */
    private ViewArticleAPIEvent mViewArticleAPIEvent;
    /**
     * Wall-clock time of the latest onResume, the start of the current visible span.
     */
    private long timestamp;
    /**
     * Total visible milliseconds, grown by each onPause.
     */
    private long duration;
    /**
     * Set when the detail request ends, by reply or by error, so onResume knows the loading dialog
     * is no longer needed.
     */
    private boolean loaded;

    @Override
    protected void setBindings() {
        // Read again here as well as in onCreate.
        articleId = getArguments().getLong(ArgArticleId);
        // The view model must exist before the binding helpers run, because setCommentBindings
        // hands it the comment provider and load fills it.
        viewModel = new ViewModel(binding.llComments);

        initToolbar();
        setCommentBindings();
        setWebViewBindings();
        setCenterOperationBindings();
        setPaneFixedBottomBindings();
        // Runs last, after every listener is in place, so a fast reply finds the views wired.
        load();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        From from = (From) getArguments().getSerializable(ArgViewSource);
        articleId = getArguments().getLong(ArgArticleId);

        // The timer starts when the fragment is created, not when the article arrives, so the
        // event covers loading time too.
        mViewArticleAPIEvent = new ViewArticleAPIEvent(from, articleId);
        mViewArticleAPIEvent.startTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the start of a visible span; onPause adds its length to duration.
        timestamp = System.currentTimeMillis();
        // a reply that came while paused left the loading dialog up
        if (loaded) {
            // Only after the request has ended; while it is still running, the dialog must stay
            // up.
            dismissLoadingDialog();
        }
    }

    @Override
    public void onPause() {
        // dismissLoadingDialog() acts only while isResumed(), which the support library has
        // already cleared here; a dialog still up is dismissed by onResume once the request ends.
        dismissLoadingDialog();
        super.onPause();
        // Adds the span since the last onResume; for example, resume at 1000 and pause at 6000 add
        // 5000 ms.
        duration += System.currentTimeMillis() - timestamp;
    }

    @Override
    public void onDestroy() {
        if (mViewArticleAPIEvent != null) {
            mViewArticleAPIEvent.send();
            mViewArticleAPIEvent = null;
        }

        // Reports the summed viewing time in milliseconds, narrowed to int.
        LogEvent.onEventValue(getActivity(), "ArticleViewTimeEvent", null, (int) duration);

        super.onDestroy();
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
        return cn.obnotro.xingseapp.R.layout.fragment_article_detail;
    }

    private void initToolbar() {
        binding.naviBar.toolbar.setTitle(R.string.text_article_detail);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBack();
            }
        });
        // Both share entries lead to the same handler; any other item is ignored but still
        // reported as handled by returning true.
        binding.naviBar.toolbar.inflateMenu(cn.obnotro.xingseapp.R.menu.artical_detail_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                switch (id) {
                    case cn.obnotro.xingseapp.R.id.share:
                    case cn.obnotro.xingseapp.R.id.share_1:
                        LogEvent.onEvent(getActivity(), "ArticleEvent", "分享");
                        showShareBoard();
                        break;
                    case cn.obnotro.xingseapp.R.id.favorite:
                        LogEvent.onEvent(getActivity(), "ArticleEvent", "收藏");
                        collectArticle();
                        break;
                }
                return true;
            }
        });
    }

    private void onClickBack() {
        // Guards against a click arriving after the fragment has left its activity.
        if (getActivity() == null) return;
        getActivity().finish();
    }

    private void setCommentBindings() {

        // The provider renders comment rows; tapping a comment's text opens the input dialog with
        // that comment as the reply target, and report and delete go straight to the view model.
        SimpleModelInfoProvider commentProvider = CommonCommentUtil.getCommonCommentProvider(getActivity(), new CommonCommentBinder.CommentClickListener() {
            @Override
            public void contentClicked(CommonComment comment) {
                showCommentInputDialog(comment);
            }

            @Override
            public void upvoteClicked(CommonComment comment) {

            }

            @Override
            public void onReport(CommonComment comment) {
                viewModel.reportComment(comment);
            }

            @Override
            public void onDelete(CommonComment comment) {
                viewModel.deleteComment(comment);
            }

            @Override
            public void picClick(CommonComment comment, PicInfo pic) {
                // The tapped picture's position in the comment's list picks the page the viewer
                // opens on; indexOf returns -1 if the picture is not in that list.
                CommentPicDetailActivity.open(getActivity(), comment.getPicInfos().indexOf(pic), comment);
            }
        });
        viewModel.setCommentProvider(commentProvider);

        binding.textCommentStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status 0: loading comments failed, tap to retry
                if (viewModel.getCommentStatus() == 0) {
                    viewModel.loadComments();
                }
            }
        });
    }

    private void setWebViewBindings() {
        // Settings for showing the article HTML: scripts, DOM storage and the database are on, and
        // the cache mode uses a cached copy before the network.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // setMixedContentMode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                CommonWebPage.openWebPage(getActivity(), url, "形色");
                HashMap<String, String> map = new HashMap<>();
                map.put("link", url);
                LogEvent.onEvent(getContext(), "ClickLink", map);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The handler is passed to the shared dialog helper instead of being resolved
                // here, so the dialog decides what happens to the load.
                CommonUtils.showSslErrorDialog(getContext(), handler);
            }
        });
    }

    private void setCenterOperationBindings() {
        binding.articleUpvote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "ArticleEvent", "点赞");
                // Unlike the bottom-pane upvote button, this path logs an event before upvoting.
                upvoteArticle();
            }
        });

        binding.articleAdmiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeToast(R.string.text_admiration_warning);
            }
        });

        binding.articleCopyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author's id is only known once the article has loaded.
                if (viewModel.getModel() == null) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the author's platform id as plain text with no label.
                ClipData clip = ClipData.newPlainText(null, viewModel.getModel().getAuthor().getPlatformId());
                clipboard.setPrimaryClip(clip);

                makeToast(R.string.text_copy_success);
            }
        });
    }

    private void setPaneFixedBottomBindings() {
        // These buttons reuse the same share, comment and upvote paths as the toolbar and center
        // buttons.
        binding.paneFixedBottom.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareBoard();
            }
        });
        binding.paneFixedBottom.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null target opens the dialog for a new top-level comment.
                showCommentInputDialog(null);
            }
        });
        binding.paneFixedBottom.btnUpvote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upvoteArticle();
            }
        });
    }
    /**
     * Opens the rich comment input. The tapped comment becomes the reply target unless it is null
     * or written by the signed-in user; in those cases null is passed and a plain new comment is
     * written. A comment whose author is null is still passed as a reply target.
     */
    private void showCommentInputDialog(final CommonComment comment) {
        CommonRichCommentInputDialog dialog = CommonRichCommentInputDialog.newInstance(
                comment == null || (comment.getFromUser() != null && MyApplication.getInstance().getApplicationViewModel().getAccountUser().getUserId().equals(comment.getFromUser().getUserId()))
                        ? null : comment);
        dialog.setDismissListener(new XSPopupDialog.PopupDismissListener() {
            @Override
            public void onResult(int result, Map datas) {
                if (result == CommonRichCommentInputDialog.Result_Send) {
                    sendComment(datas);
                }
                // The input flag is cleared on every dismissal, but a comment is sent only for
                // Result_Send.
                viewModel.setInputShowing(false);
            }
        });
        // Set before the dialog is added so the bound layout reflects the open input at once.
        viewModel.setInputShowing(true);
        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
        transaction.add(dialog, "comment input dialog");
        // commitAllowingStateLoss keeps the transaction from throwing if the activity has already
        // saved its state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Sends a collect request. The server's reply, not a local toggle, decides the new collected
     * state.
     */
    private void collectArticle() {
        if (viewModel.getModel() == null) {
            return;
        }
        ClientAccessPoint.sendMessage(new CollectArticleMessage(articleId))
                .subscribe(new DefaultSubscriber<CollectArticleMessage>() {
                    @Override
                    public void onNext(CollectArticleMessage collectArticleMessage) {
                        // The reply's flag overwrites the local one, so repeated taps follow the
                        // server's state.
                        viewModel.getModel().setIsCollected(collectArticleMessage.isIsCollected());
                        // The warning dialog appears only when the article is now collected and
                        // the preference check passes; otherwise a toast states the new collected
                        // or uncollected state.
                        if (viewModel.getModel().getIsCollected()
                                && SPManager.checkSPBoolean(SP_KEY_NEED_SHOW_COLLECTED_WARNING, true)) {
                            CollectedWarningDialog dialog = CollectedWarningDialog.newInstance();
                            dialog.setDismissListener(new XSPopupDialog.PopupDismissListener() {
                                @Override
                                public void onResult(int result, Map datas) {
                                    // Only result code 3 shares; this text ends with the image
                                    // URL, while showShareBoard ends with the page URL.
                                    if (result == 3) {
                                        LogEvent.onEvent(getActivity(), "ArticleEvent", "收藏弹窗分享");
                                        String shareStr = viewModel.getShareTitle() +
                                                "\n" + viewModel.getShareDesc() +
                                                "\n" + viewModel.getShareImageUrl();
                                        SystemShare.share(getContext(), shareStr, null, 0);
                                    }
                                }
                            });
                            dialog.show(getActivity().getFragmentManager(), "collect warning dialog");
                        } else {
                            Toast.makeText(getActivity(),
                                    viewModel.getModel().getIsCollected() ? R.string.msg_collect_sucess : R.string.text_canceled_collect,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Sends an upvote request and applies the returned state to the article model and to the
     * bottom bar.
     */
    private void upvoteArticle() {
        if (viewModel.getModel() == null) {
            return;
        }
        ClientAccessPoint.sendMessage(new FavouriteArticleMessage(articleId))
                .subscribe(new DefaultSubscriber<FavouriteArticleMessage>() {
                    @Override
                    public void onNext(FavouriteArticleMessage favouriteArticleMessage) {
                        boolean isFavourite = favouriteArticleMessage.isIsFavourite();
                        // The count is read before the model changes, so both updates start from
                        // the same base: with 10, a positive reply gives 11 and a negative one 9.
                        int count = viewModel.getModel().getFavouriteCount();
                        viewModel.getModel().setIsFavourite(isFavourite);
                        viewModel.getModel().setFavouriteCount(isFavourite ? count + 1 : count - 1);
                        viewModel.getDetailBottomViewModel().setFavourite(isFavourite);
                        viewModel.getDetailBottomViewModel().setFavouriteCount(isFavourite ? count + 1 : count - 1);

                        // The icon is reset to the animation drawable on every reply; it only
                        // plays when the article became upvoted.
                        binding.paneFixedBottom.ivUpvoteAnim.setImageResource(cn.obnotro.xingseapp.R.drawable.anim_upvote);
                        if (isFavourite) {
                            CommonFixedBottomHelper.playUpvoteAnim((AnimationDrawable) binding.paneFixedBottom.ivUpvoteAnim.getDrawable());
                        }

                        // After an upvote, and only when the preference check passes, a dialog
                        // offers to comment.
                        if (viewModel.getModel().getIsFavourite() &&
                                SPManager.checkSPBoolean(SP_KEY_NEED_SHOW_UPVOTE_COMMENT, true)) {
                            UpvoteCommentDialog dialog = UpvoteCommentDialog.newInstance();
                            dialog.setDismissListener(new XSPopupDialog.PopupDismissListener() {
                                @Override
                                public void onResult(int result, Map datas) {
                                    // Only result code 4 with non-empty data sends a comment,
                                    // using the dialog's data map.
                                    if (result == 4 && !datas.isEmpty()) {
                                        sendComment(datas);
                                    }
                                }
                            });
                            dialog.show(getActivity().getFragmentManager(), "upvote comment dialog");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Builds an article comment from the dialog's map. It uses the keys text, toUserId,
     * toCommentId and images; a missing key gives null, and a value of another type fails the
     * cast.
     */
    private void sendComment(Map<String, Object> datas) {
        final String content = (String) datas.get("text");
        final Long toUserId = (Long) datas.get("toUserId");
        final Long toUserCommentId = (Long) datas.get("toCommentId");
        final ArrayList<String> images = (ArrayList<String>) datas.get("images");
        final CommentMessage commentMessage = new CommentMessage(CommonCommentType.TypeArticle, articleId, toUserId, toUserCommentId, content, images);

        ClientAccessPoint.sendMessage(commentMessage)
                .subscribe(new DefaultSubscriber<CommentMessage>() {
                    @Override
                    public void onNext(CommentMessage commentMessage) {
                        // The server's copy of the new comment goes into the list, and the top
                        // message shows the integral number from the reply.
                        viewModel.addNewComment(commentMessage.getComment());
                        TopMessageManager.show(true, R.string.msg_comment_sucess, commentMessage.getIntegralNum());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows its own failure message instead of calling the default
                        // subscriber's error handling.
                        TopMessageManager.show(false, R.string.msg_comment_fail);
                    }
                });
    }

    private void load() {
        // 0 is what getLong returns when no id was passed, so nothing is requested and no dialog
        // is shown.
        if (articleId == 0l) {
            return;
        }

        showLoadingDialog();
        ClientAccessPoint.sendMessage(new GetArticleDetailMessage(articleId))
                .subscribe(new DefaultSubscriber<GetArticleDetailMessage>() {
                    @Override
                    public void onNext(GetArticleDetailMessage getArticleDetailMessage) {

                        Article article = getArticleDetailMessage.getArticle();
                        // When the reply has no article, the model and web content are left unset,
                        // but the share fields, the comment load and the binding still go ahead.
                        if (article != null) {

                            viewModel.setModel(article);

                            String html = article.getHtmlContent();
                            // The HTML is formatted first and loaded with an empty base URL.
                            binding.webView.loadDataWithBaseURL("", StringFormatter.formatArticleHTMLData(html), "text/html", "UTF-8", null);
                        }
                        viewModel.setShareTitle(getArticleDetailMessage.getShareTitle());
                        viewModel.setShareDesc(getArticleDetailMessage.getShareDesc());
                        viewModel.setShareImageUrl(getArticleDetailMessage.getShareImageUrl());
                        viewModel.setShareHtmlUrl(getArticleDetailMessage.getShareHtmlUrl());

                        viewModel.loadComments();

                        // The view model is given to the binding only after it is filled, so the
                        // layout's first bind sees the loaded data.
                        binding.setViewModel(viewModel);
                        // Set before the dismissal; if the fragment is paused now, the dismissal
                        // is skipped and onResume finishes it because this flag is true.
                        loaded = true;
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error also ends the request, so the dialog must not stay up on
                        // resume.
                        loaded = true;
                        dismissLoadingDialog();
                    }
                });
    }

    private void showLoadingDialog() {
        // Replaces the stored reference; only the latest dialog can be dismissed later.
        loadingDialog = LoadingDialog.showLoadingDialog(getActivity());
    }

    private void dismissLoadingDialog() {
        if (loadingDialog == null) {
            return;
        }
        // While paused, nothing is dismissed and the reference is kept. The next onResume
        // dismisses it once the request has ended. Exceptions from the dismissal are ignored.
        if (isResumed()) {
            try {
                loadingDialog.dismissAllowingStateLoss();
            } catch (Exception e) {

            }
        }
    }



    private void showShareBoard() {
        // Three lines: title, description and page URL. Null fields are joined as the text "null",
        // for example before the detail reply arrives.
        String text = viewModel.getShareTitle() +
                "\n" + viewModel.getShareDesc() +
                "\n" + viewModel.getShareHtmlUrl();
        SystemShare.share(getContext(), text, null, 0);
    }

    /**
     * Binds the article and its comments to the layout. Comment loading comes from the base class,
     * and this class supplies the article's count, type and id, share texts, bottom-bar state and
     * the input flag.
     */
    public class ViewModel extends CommonCommentViewModel<Article, LinearLayout> {
        DetailBottomViewModel detailBottomViewModel = new DetailBottomViewModel();
        String shareTitle;
        String shareDesc;
        String shareImageUrl;
        String shareHtmlUrl;
        boolean inputShowing;

        public ViewModel(LinearLayout llComments) {
            // Starts without a model; the fragment's load sets it when the reply arrives.
            super(null, llComments);
        }


        /**
         * The count hooks rely on setModel having replaced a null comment count with 0.
         */
        @Override
        protected void increaseModelCommentCount() {
            model.setCommentCount(model.getCommentCount() + 1);
        }

        @Override
        protected void decreaseModelCommentCount() {
            model.setCommentCount(model.getCommentCount() - 1);
        }

        @Override
        protected int getCommentCount() {
            return model.getCommentCount();
        }

        @Override
        protected CommonCommentType getCommentType() {
            return CommonCommentType.TypeArticle;
        }

        @Override
        protected Long getParameterId() {
            // The article id is the parameter the base class sends with its comment requests.
            return model.getArticleId();
        }

        /**
         * Replaces null counts with 0 and null flags with false, so upvoteArticle's arithmetic and
         * the boolean checks never unbox null. It then copies the state into the bottom bar and
         * picks the matching upvote icon.
         */
        @Override
        public void setModel(@NonNull Article model) {
            super.setModel(model);

            if (model.getCommentCount() == null) {
                model.setCommentCount(0);
            }
            if (model.getFavouriteCount() == null) {
                model.setFavouriteCount(0);
            }
            model.setIsFavourite(model.getIsFavourite() == null ? false : model.getIsFavourite());
            model.setIsCollected(model.getIsCollected() == null ? false : model.getIsCollected());

            detailBottomViewModel.setFavourite(model.getIsFavourite());
            detailBottomViewModel.setFavouriteCount(model.getFavouriteCount());

            // A static icon matching the stored state; upvoteArticle later swaps in the animation
            // drawable.
            binding.paneFixedBottom.ivUpvoteAnim.setImageResource(model.getIsFavourite() ? cn.obnotro.xingseapp.R.drawable.action_upvote_24 : cn.obnotro.xingseapp.R.drawable.action_upvote_0);
        }

        /**
         * Bindable so the layout can reach the bottom bar's state; upvoteArticle updates this
         * object in place rather than replacing it.
         */
        @Bindable
        public DetailBottomViewModel getDetailBottomViewModel() {
            return detailBottomViewModel;
        }

        public void setDetailBottomViewModel(DetailBottomViewModel detailBottomViewModel) {
            this.detailBottomViewModel = detailBottomViewModel;
            // Replacing the whole object must notify, or the layout keeps the old instance.
            notifyPropertyChanged(BR.detailBottomViewModel);
        }

        /**
         * The share fields do not notify the binding; they are read only when a share is built.
         */
        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public String getShareImageUrl() {
            return shareImageUrl;
        }

        public void setShareImageUrl(String shareImageUrl) {
            this.shareImageUrl = shareImageUrl;
        }

        public String getShareHtmlUrl() {
            return shareHtmlUrl;
        }

        public void setShareHtmlUrl(String shareHtmlUrl) {
            this.shareHtmlUrl = shareHtmlUrl;
        }

        @Override
        @Bindable
        public List<Object> getComments() {
            return comments;
        }

        @Override
        public void setComments(List<Object> value) {
            this.comments = value;
            notifyPropertyChanged(BR.comments);
        }

        /**
         * True while the comment input dialog is open: set before the dialog is added and cleared
         * in its dismiss listener.
         */
        @Bindable
        public boolean isInputShowing() {
            return inputShowing;
        }

        public void setInputShowing(boolean inputShowing) {
            this.inputShowing = inputShowing;
            notifyPropertyChanged(BR.inputShowing);
        }
    }
}

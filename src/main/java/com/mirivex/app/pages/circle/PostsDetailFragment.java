/*
 * Shows the detail screen for one post: it loads the post by id from the server, renders its HTML
 * body in a WebView, and binds the post, its comment list and the bottom action bar through the
 * inner ViewModel. The static openPostsDetail methods put the post id, an open-comment-input flag
 * and the source into the launch intent, and setBindings reads them back, starts the load and
 * wires the click handlers. Report, delete, collect, upvote and comment each send a message
 * through ClientAccessPoint and update the ViewModel or UI in onNext; they read
 * viewModel.getModel(), which holds a post only after the detail load has succeeded. Visible time
 * is summed across resume/pause and logged in onDestroy, and the view-post event is sent from
 * onDestroyView.
 */
package com.mirivex.app.pages.circle;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.Bindable;
import android.graphics.drawable.AnimationDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.databinding.FragmentPostsDetailBinding;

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
import com.mirivex.app.pages.common.commonWarning.WarningAgent;
import com.mirivex.app.pages.common.commonWarning.WarningModel;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.formatter.StringFormatter;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.serverdata.event.ViewPostAPIEvent;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.commonComment.CommentMessage;
import com.mirivex.generatedAPI.api.enums.CommonCommentType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.api.model.JavascriptExecuteAdapter;
import com.mirivex.generatedAPI.api.model.PicInfo;
import com.mirivex.generatedAPI.api.model.Post;
import com.mirivex.generatedAPI.api.post.CollectPostMessage;
import com.mirivex.generatedAPI.api.post.DeletePostMessage;
import com.mirivex.generatedAPI.api.post.FavouritePostMessage;
import com.mirivex.generatedAPI.api.post.GetPostDetailMessage;
import com.mirivex.generatedAPI.api.post.ReportPostMessage;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.mirivex.generatedAPI.BR;

public class PostsDetailFragment extends CommonFragment<FragmentPostsDetailBinding> {

    /**
     * Request code passed only by the Fragment overload of openPostsDetail; after a successful
     * delete, that caller's onActivityResult gets RESULT_OK with ArgPostsId and ArgDeleted set.
     */
    public final static int REQ_OPEN_DETAIL = 300;

    public final static String ArgDeleted = "ArgDeleted";
    /**
     * The key text differs from the constant name; the launch extra, the argument read in
     * setBindings and the delete result all use this same key.
     */
    public final static String ArgPostsId = "ArgArticleId";
    public final static String ArgOpenComment = "ArgOpenComment";
    public final static String ArgFromSource = "ArgFromSource";

    private ViewModel viewModel;
    private LoadingDialog loadingDialog;
    /**
     * Id read from the arguments in setBindings; the detail request is made with this value.
     */
    Long postsId;

    /**
     * When true, the comment input dialog opens by itself once the post has loaded.
     */
    private boolean openWithCommentInput = false;
    private From mFrom;
    /**
     * Created and started in setBindings with the source and post id, and sent once in
     * onDestroyView.
     */
    private ViewPostAPIEvent mViewPostAPIEvent;// 统计用

    /**
     * Builds the hosting activity intent and adds the three extras that setBindings later reads
     * back from getArguments(); from may be null and is stored as a Serializable.
     */
    private static Intent getIntent(Activity context, Long articleId, boolean openCommentInput, From from) {
        Intent intent = new NPFragmentActivity.IntentBuilder(context, PostsDetailFragment.class).build();
        intent.putExtra(ArgPostsId, articleId);
        intent.putExtra(ArgOpenComment, openCommentInput);
        intent.putExtra(ArgFromSource, from);
        return intent;
    }

    /**
     * Only this overload starts for a result, so only a Fragment caller can learn that the post
     * was deleted.
     */
    public static void openPostsDetail(final Fragment fragment, final Long articleId, boolean openCommentInput,
                                       From from) {
        Intent intent = getIntent(fragment.getActivity(), articleId, openCommentInput, from);
        fragment.startActivityForResult(intent, REQ_OPEN_DETAIL);
    }

    /**
     * Plain start with no result; a delete from this screen is not reported back to the Activity
     * caller.
     */
    public static void openPostsDetail(Activity context, Long articleId, boolean openCommentInput, From from) {
        context.startActivity(getIntent(context, articleId, openCommentInput, from));
    }

    /**
     * Same as the overload above, with the comment input left closed.
     */
    public static void openPostsDetail(Activity context, Long articleId, From from) {
        context.startActivity(getIntent(context, articleId, false, from));
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_posts_detail;
    }

    /**
     * Total milliseconds the fragment was resumed, summed over every onResume/onPause pair; for
     * example, 10 s visible, then paused, then 5 s visible gives 15000.
     */
    private long duration;
    /**
     * Start time of the current resumed period, reset on each onResume and consumed in onPause.
     */
    private long timestamp;

    @Override
    public void onResume() {
        super.onResume();
        timestamp = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        duration += (System.currentTimeMillis() - timestamp);
    }

    protected void setBindings() {
        initToolbar();

        // getLong returns 0 when the argument is absent, so a missing id requests post 0.
        postsId = getArguments().getLong(ArgPostsId);
        openWithCommentInput = getArguments().getBoolean(ArgOpenComment, false);
        // Null when the caller passed no source; the null is handed on to ViewPostAPIEvent as is.
        mFrom = ((From) getArguments().getSerializable(ArgFromSource));

        // Starts the asynchronous detail request; its onNext fills the ViewModel, sets the toolbar
        // menu and loads the comments.
        loadPost(postsId);

        mViewPostAPIEvent = new ViewPostAPIEvent(mFrom, postsId);
        mViewPostAPIEvent.startTimer();

        // The ViewModel renders comments into llComments and holds the post once it is loaded.
        viewModel = new ViewModel(binding.llComments);

        binding.contentUpvote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upvotePosts();
            }
        });
        binding.textCommentStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the status text reloads comments only when the status is 0; any other
                // status makes the tap do nothing.
                if (viewModel.getCommentStatus() == 0) {
                    viewModel.loadComments();
                }
            }
        });
        binding.postOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner is unknown until the post loads, so an early tap is ignored.
                if(viewModel.getModel() == null){
                    return;
                }
                UserProfile.openUserProfile(getActivity(), viewModel.getModel().getOwner().getUserId());
            }
        });

        initWebViewBind();

        initCommentBind();

        initPaneFixedBottomBind();
    }

    private void initToolbar() {
        binding.naviBar.toolbar.setTitle(R.string.text_post_detail);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click can arrive after the fragment is detached, when there is no activity
                // to finish.
                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
            }
        });
    }

    /**
     * Called once, after the post loads, because the menu choice depends on the post owner;
     * inflateMenu adds items, so a second call would add a second set.
     */
    private void updateToolbar() {
        binding.naviBar.toolbar.inflateMenu(getMenuResId());
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Both share ids run the same action; every item, matched or not, is reported as
                // handled by returning true.
                switch (item.getItemId()) {
                    case cn.obnotro.xingseapp.R.id.report: {
                        reportPost();
                        break;
                    }
                    case cn.obnotro.xingseapp.R.id.favorite: {
                        LogEvent.onEvent(getActivity(), "TopicEvent", "收藏");
                        collectPosts();
                        break;
                    }
                    case cn.obnotro.xingseapp.R.id.share:
                    case cn.obnotro.xingseapp.R.id.share_1: {
                        LogEvent.onEvent(getActivity(), "TopicEvent", "分享");
                        showShareBorder();
                        break;
                    }

                    case cn.obnotro.xingseapp.R.id.delete: {
                        deletePost();
                        break;
                    }
                }
                return true;
            }
        });
    }

    /**
     * Picks the menu by viewer: no logged-in user gives menu 1, the post owner gives menu 2, any
     * other user gives menu 3; it reads the owner, so the post must already be set.
     */
    private int getMenuResId() {
        if (MyApplication.getCurrentUser() == null) {
            return cn.obnotro.xingseapp.R.menu.post_detail_menu_1;
        }

        if (MyApplication.getCurrentUser().getUserId().equals(viewModel.getModel().getOwner().getUserId())) {
            return cn.obnotro.xingseapp.R.menu.post_detail_menu_2;
        }

        return cn.obnotro.xingseapp.R.menu.post_detail_menu_3;
    }

    private void reportPost() {
        // Sends the report with the fixed second argument "1"; the reply carries the points shown
        // in the success message.
        ClientAccessPoint.sendMessage(new ReportPostMessage(viewModel.getModel().getPostId(), "1"))
                .subscribe(new DefaultSubscriber<ReportPostMessage>() {
                    @Override
                    public void onNext(ReportPostMessage message) {
                        // Once the report warning has been shown, a successful report only shows
                        // the success banner; until then the warning page opens instead of the
                        // banner.
                        if (SPManager.hasShownReportWarning()) {
                            TopMessageManager.show(true, R.string.msg_report_sucess, message.getIntegralNum());
                        } else {
                            new WarningAgent(PostsDetailFragment.this, WarningModel.WarningType.WARNING_REPORT).open("report");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        TopMessageManager.show(false, R.string.msg_report_fail);
                    }
                });
    }

    private void deletePost() {
        ClientAccessPoint.sendMessage(new DeletePostMessage(viewModel.getModel().getPostId()))
                .subscribe(new DefaultSubscriber<DeletePostMessage>() {
                    @Override
                    public void onNext(DeletePostMessage message) {
                        // The result holds the deleted post's id and a true ArgDeleted flag, and
                        // only a caller that started this screen for a result receives it.
                        Intent intent = new Intent();
                        intent.putExtra(ArgPostsId, viewModel.getModel().getPostId());
                        intent.putExtra(ArgDeleted, true);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base handler runs first, then a short delete-failed toast is shown.
                        PostsDetailFragment.this.makeToast("删除失败");
                    }
                });
    }

    /**
     * 分享
     **/
    private void showShareBorder() {
        // Nothing to share before the post has loaded.
        if (viewModel.getModel() == null) {
            return;
        }

        // Joins title, description and image URL with newlines; the HTML share URL is not
        // included, and a null part appears as the text "null" through string concatenation.
        String desc = viewModel.getShareTitle() + "\n" + viewModel.getShareDesc() + "\n" + viewModel.getShareImageUrl();
        SystemShare.share(this.getContext(), desc, null, 0);
    }

    /**
     * 初始化web页面的设置
     */
    private void initWebViewBind() {
        // JavaScript and DOM storage are on so the post HTML and its scripts can run, and wide
        // viewport with overview mode scales the page to the screen width.
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setBlockNetworkImage(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setDatabaseEnabled(true);
        settings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        settings.setDomStorageEnabled(true); // 开启DOM存储
        settings.setAppCacheEnabled(true);
        // Cached resources are used even when stale, and the network is used only when nothing is
        // cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }


        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                Log.d("PostDetail", "-------------- click: " + url);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("link", url);
                LogEvent.onEvent(getContext(), "ClickLink", map);

                CommonWebPage.openWebPage(getActivity(), url, "形色");
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error){
                // The handler is passed to a shared dialog, which decides whether the load
                // proceeds or is cancelled.
                CommonUtils.showSslErrorDialog(getContext(),handler);
            }
        });
        // Page scripts reach JSInterface.execute under the name "JavascriptInterface".
        binding.webView.addJavascriptInterface(new JSInterface(), "JavascriptInterface");
    }

    private void initCommentBind() {
        // Routes comment-row actions: tapping the text opens a reply, delete and report go to the
        // ViewModel, and upvote is only logged here.
        CommonCommentBinder.CommentClickListener clickListener = new CommonCommentBinder.CommentClickListener() {
            @Override
            public void contentClicked(CommonComment comment) {
                showCommentInputDialog(comment);
            }

            @Override
            public void upvoteClicked(CommonComment comment) {
                LogEvent.onEvent(getActivity(), "TopicEvent", "点赞");
            }

            @Override
            public void onDelete(CommonComment comment) {
                viewModel.deleteComment(comment);
            }

            @Override
            public void onReport(CommonComment comment) {
                viewModel.reportComment(comment);
            }

            @Override
            public void picClick(CommonComment comment, PicInfo picInfo) {
                // The tapped picture's position in the comment's list becomes the start index of
                // the picture viewer.
                CommentPicDetailActivity.open(getActivity(), comment.getPicInfos().indexOf(picInfo), comment);
            }
        };

        // The provider builds the comment rows with this listener attached, and the ViewModel uses
        // it to render the comment list.
        SimpleModelInfoProvider provider = CommonCommentUtil.getCommonCommentProvider(getActivity(), clickListener);
        viewModel.setCommentProvider(provider);
    }


    private void initPaneFixedBottomBind() {
        // The bottom bar repeats the share, comment and upvote actions; upvote shares the same
        // path as the content upvote button.
        binding.paneFixedBottom.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareBorder();
            }
        });
        binding.paneFixedBottom.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null target means a new top-level comment rather than a reply.
                showCommentInputDialog(null);
            }
        });
        binding.paneFixedBottom.btnUpvote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upvotePosts();
            }
        });
    }

    /**
     * 点击按钮弹出评论输入框
     *
     * @param replyToComment 目标comment，点击回复按钮时，传入回复的comment对象
     */
    private void showCommentInputDialog(CommonComment replyToComment) {
        // A reply aimed at the current user's own comment is opened as a new top-level comment
        // (null target), so users never reply to themselves. When no user is logged in, the
        // target comment is kept as it is.
        CommonRichCommentInputDialog fragment = CommonRichCommentInputDialog.newInstance(replyToComment != null && replyToComment.getFromUser() != null && MyApplication.getCurrentUser() != null && MyApplication.getCurrentUser().getUserId().equals(replyToComment.getFromUser().getUserId()) ? null : replyToComment);
        // The input flag is cleared on every dismissal, whether or not a comment was sent.
        fragment.setDismissListener(new XSPopupDialog.PopupDismissListener() {
            @Override
            public void onResult(int flag, Map params) {
                // 11: the dialog asks to send the comment
                if (flag == 11) {
                    sendComment(params);
                }
                viewModel.setInputShowing(false);
            }
        });
        // Set before the dialog shows so views bound to inputShowing update while it is open.
        viewModel.setInputShowing(true);
        // Shown through the platform fragment manager from getFragmentManager, not the support one
        // used by this fragment.
        fragment.show(getActivity().getFragmentManager(), "comment input dialog");
    }

    /**
     * 发送评论
     */
    private void sendComment(Map params) {
        // Values come from the dialog's result map under these keys; a value of another type makes
        // the cast throw.
        String content = ((String) params.get("text"));
        Long toUserId = ((Long) params.get("toUserId"));
        Long toCommentId = ((Long) params.get("toCommentId"));
        ArrayList<String> images = (ArrayList<String>) params.get("images");

        // Indeterminate, non-cancelable progress dialog; both callbacks dismiss it, so it closes
        // on success and on failure.
        final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "",
                getSafeString(R.string.text_publishing), true);
        // A null text is sent as an empty string, so an image-only comment still has content.
        CommentMessage message = new CommentMessage(CommonCommentType.TypePost, viewModel.getModel().getPostId(),
                toUserId, toCommentId, content == null ? "" : content, images);
        ClientAccessPoint.sendMessage(message).subscribe(new DefaultSubscriber<CommentMessage>() {
            @Override
            public void onNext(CommentMessage commentMessage) {
                progressDialog.dismiss();

                TopMessageManager.show(true, R.string.msg_comment_sucess, commentMessage.getIntegralNum());
                // The returned comment is added to the shown list without reloading all comments.
                viewModel.addNewComment(commentMessage.getComment());
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();

                TopMessageManager.show(false, R.string.msg_comment_fail);
            }
        });
    }

    private void collectPosts() {
        ClientAccessPoint.sendMessage(new CollectPostMessage(viewModel.getModel().getPostId()))
                .subscribe(new DefaultSubscriber<CollectPostMessage>() {
                    @Override
                    public void onNext(CollectPostMessage model) {
                        // The server's reply decides the collected state, and the toast follows
                        // it: collected shows success, not collected shows the cancel message.
                        viewModel.getModel().setIsCollected(model.isIsCollected());
                        makeToast(viewModel.getModel().getIsCollected() ? R.string.msg_collect_sucess : R.string.text_canceled_collect);
                    }
                });
    }


    private void upvotePosts() {
        ClientAccessPoint.sendMessage(new FavouritePostMessage(viewModel.getModel().getPostId()))
                .subscribe(new DefaultSubscriber<FavouritePostMessage>() {
                    @Override
                    public void onNext(FavouritePostMessage message) {
                        // The server toggles the upvote and returns the new state, which is copied
                        // into the post and the bottom bar.
                        boolean isFavorite = message.isIsFavourite();
                        viewModel.getModel().setIsFavourite(isFavorite);

                        viewModel.detailBottomViewModel.setFavourite(isFavorite);

                        // The count is adjusted locally rather than refetched, with null read as
                        // 0; for example, 7 becomes 8 when the post is now favourited and 6 when
                        // it is not.
                        int favoriteCount = viewModel.getModel().getFavouriteCount() == null ? 0 : viewModel.getModel().getFavouriteCount();
                        viewModel.getModel().setFavouriteCount(viewModel.getModel().isIsFavourite() ? favoriteCount + 1 : favoriteCount - 1);
                        viewModel.getDetailBottomViewModel().setFavouriteCount(viewModel.getModel().getFavouriteCount());

                        // The animation drawable is set on every reply, but it plays only when the
                        // post is now favourited.
                        binding.paneFixedBottom.ivUpvoteAnim.setImageResource(cn.obnotro.xingseapp.R.drawable.anim_upvote);
                        if (isFavorite) {
                            CommonFixedBottomHelper.playUpvoteAnim((AnimationDrawable) binding.paneFixedBottom.ivUpvoteAnim.getDrawable());
                        }

                        // Rebuilds the upvoter names text from the updated flag and count.
                        updateUpvoters();
                    }
                });
    }

    private void updateUpvoters() {
        // The text is built from the current favourite flag, count and favourites list of the
        // post.
        binding.textFavouriteNames.setText(StringFormatter.formatFavouriteNames(viewModel.getModel().getIsFavourite(),
                viewModel.getModel().getFavouriteCount(), viewModel.getModel().getFavourites()));
    }


    private void loadPost(Long postsId) {
        showLoadingDialog();
        ClientAccessPoint.sendMessage(new GetPostDetailMessage(postsId))
                .subscribe(new DefaultSubscriber<GetPostDetailMessage>() {
                    @Override
                    public void onNext(GetPostDetailMessage model) {
                        // A post with a deletion time shows a toast and closes the screen without
                        // setting the ViewModel.
                        if (model.getPost().getDeleted_at() != null) {
                            PostsDetailFragment.this.makeToast(R.string.text_post_deleted);
                           getActivity().finish();
                           return;
                        }
                        // Set first because the share fields, the menu choice and the comment
                        // loading below all read the post.
                        viewModel.setModel(model.getPost());

                        // The post HTML is wrapped by formatPostHTMLData and loaded with an empty
                        // base URL and UTF-8 encoding.
                        binding.webView.loadDataWithBaseURL("",
                                StringFormatter.formatPostHTMLData(model.getPost().getHtmlContent()),
                                "text/html", "UTF-8", null);

                        viewModel.setShareTitle(model.getShareTitle());
                        viewModel.setShareDesc(model.getShareDesc());
                        viewModel.setShareHtmlUrl(model.getShareHtmlUrl());
                        viewModel.setShareImageUrl(model.getShareImageUrl());

                        dismissLoadingDialog();
                        // The comment dialog opens only after the loading dialog is gone, so the
                        // two dialogs are not shown together.
                        if (openWithCommentInput) {
                            showCommentInputDialog(null);
                        }
                        // Must follow setModel, because getMenuResId compares the current user
                        // with the post owner.
                        updateToolbar();

                        // The binding gets the ViewModel only after the post and share fields are
                        // set.
                        binding.setViewModel(viewModel);

                        // Comments are requested only after the post id is known, since
                        // getParameterId reads it from the post.
                        viewModel.loadComments();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any load error closes the screen; the activity check covers a callback
                        // that arrives after the fragment is detached.
                        dismissLoadingDialog();
                        if(getActivity()!=null) {
                            getActivity().finish();
                        }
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

    /**
     * Adapts a Post to the shared comment ViewModel: it supplies the comment type, the post id and
     * the comment counter, and adds the share fields, the input-showing flag and the bottom bar
     * state.
     */
    public class ViewModel extends CommonCommentViewModel<Post, LinearLayout> {

        public ViewModel(LinearLayout contentView) {
            // Starts with no model; setModel fills it when the detail load returns.
            super(null, contentView);
        }

        String shareTitle;
        String shareDesc;
        String shareImageUrl;
        String shareHtmlUrl;
        boolean inputShowing;

        DetailBottomViewModel detailBottomViewModel = new DetailBottomViewModel();

        /**
         * Replaces null counts with 0 and null flags with false so the count arithmetic and
         * boolean unboxing used later cannot meet a null, then syncs the bottom bar and the upvote
         * icon.
         */
        @Override
        public void setModel(@NonNull Post model) {
            super.setModel(model);

            if (model.getCommentCount() == null) {
                model.setCommentCount(0);
            }

            if (model.getFavouriteCount() == null) {
                model.setFavouriteCount(0);
            }

            model.setIsFavourite(model.getIsFavourite() != null && model.getIsFavourite());
            model.setIsCollected(model.getIsCollected() != null && model.getIsCollected());
            detailBottomViewModel.setFavourite(model.getIsFavourite());
            detailBottomViewModel.setFavouriteCount(model.getFavouriteCount());

            // A static icon is chosen here; an upvote reply later swaps it for the animation
            // drawable.
            binding.paneFixedBottom.ivUpvoteAnim.setImageResource(model.getIsFavourite() ? cn.obnotro.xingseapp.R.drawable.action_upvote_24 : cn.obnotro.xingseapp.R.drawable.action_upvote_0);
        }

        @Override
        protected void increaseModelCommentCount() {
            // Relies on setModel having replaced a null count with 0.
            model.setCommentCount(model.getCommentCount() + 1);
        }

        @Override
        protected void decreaseModelCommentCount() {
            model.setCommentCount(model.getCommentCount() - 1);
        }

        @Override
        protected int getCommentCount() {
            // Unboxes the count, which setModel has already made non-null.
            return model.getCommentCount();
        }

        @Override
        protected CommonCommentType getCommentType() {
            return CommonCommentType.TypePost;
        }

        @Override
        protected Long getParameterId() {
            // The comment requests are keyed by this post id.
            return model.getPostId();
        }

        String getShareHtmlUrl() {
            return shareHtmlUrl;
        }

        void setShareHtmlUrl(String shareHtmlUrl) {
            this.shareHtmlUrl = shareHtmlUrl;
        }

        String getShareTitle() {
            return shareTitle;
        }

        void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        String getShareDesc() {
            return shareDesc;
        }

        void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        String getShareImageUrl() {
            return shareImageUrl;
        }

        void setShareImageUrl(String shareImageUrl) {
            this.shareImageUrl = shareImageUrl;
        }

        @Bindable
        public boolean isInputShowing() {
            return inputShowing;
        }

        /**
         * notifyPropertyChanged refreshes the views bound to inputShowing.
         */
        void setInputShowing(boolean inputShowing) {
            this.inputShowing = inputShowing;
            notifyPropertyChanged(BR.inputShowing);
        }

        @Bindable
        public DetailBottomViewModel getDetailBottomViewModel() {
            return detailBottomViewModel;
        }

        public void setDetailBottomViewModel(DetailBottomViewModel detailBottomViewModel) {
            this.detailBottomViewModel = detailBottomViewModel;
            // Refreshes the views bound to the bottom bar ViewModel after it is replaced.
            notifyPropertyChanged(BR.detailBottomViewModel);
        }
    }

    private void showLoadingDialog() {
        // Kept in a field so that dismissLoadingDialog can close it; a second call replaces the
        // stored reference.
        loadingDialog = LoadingDialog.showLoadingDialog(getActivity());
    }

    private void dismissLoadingDialog() {
        // The dialog is dismissed only if it exists. Any exception
        // from dismissing is ignored.
        if (loadingDialog != null) {
            try {
                // The state-loss variant still dismisses after the host activity has saved its
                // state.
                loadingDialog.dismissAllowingStateLoss();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Null when setBindings never ran, in which case no event is sent.
        if (mViewPostAPIEvent != null) {
            mViewPostAPIEvent.send();
        }
    }

    @Override
    public void onDestroy() {
        Log.e("fragment", "-----------post finish----------");

        // Child views are removed before the WebView is destroyed, and the image memory cache of
        // the whole app is then cleared.
        binding.webView.removeAllViews();
        binding.webView.destroy();
        ImageUtils.clearImageMemoryCache(MyApplication.getInstance());

        // Visible time is logged in milliseconds, cast to int, which wraps for totals over about
        // 24.8 days.
        LogEvent.onEventValue(getActivity(), "TopicViewTimeEvent", null, (int) duration);
        super.onDestroy();
    }


    /**
     * Object exposed to page JavaScript; only methods annotated with JavascriptInterface can be
     * called from the page.
     */
    private class JSInterface {

        @JavascriptInterface
        public String execute(String jsonString) {
            // The JSON is read into a JavascriptExecuteAdapter and dispatched on its action; only
            // action 4 is handled and other actions are ignored, a parse failure only prints a
            // stack trace, and the method returns null in every case.
            try {
                JSONObject jo = new JSONObject(jsonString);
                JavascriptExecuteAdapter adapter = new JavascriptExecuteAdapter(jo);
                switch (adapter.getAction()) {
                    // 4: reload the comment list
                    case 4:
                        viewModel.loadComments();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }
}

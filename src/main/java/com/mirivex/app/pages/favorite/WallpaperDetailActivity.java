/*
 * Shows one homepage item (a wallpaper or a plant show) with its picture, description, comments
 * and a fixed bottom bar. The item comes either from the server, when the intent carries a
 * positive id, or from DataHolder.load(); the screen closes if neither gives one. onHomepageLoad
 * builds the inner view model, wires every view through setBindings, then starts the comment load,
 * so each init step can read viewModel. The toolbar menu and the bottom bar drive collect,
 * favourite, download, share and comment actions. Each action sends a message and, on success,
 * updates the Homepage model and the bottom bar's view model.
 */
package com.mirivex.app.pages.favorite;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityWallpaperDetailBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.common.CommentPicDetailActivity;
import com.mirivex.app.pages.common.CommonCommentBinder;
import com.mirivex.app.pages.common.CommonFixedBottomHelper;
import com.mirivex.app.pages.common.CommonRichCommentInputDialog;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.common.DetailBottomViewModel;
import com.mirivex.app.pages.common.comment.CommonCommentUtil;
import com.mirivex.app.pages.common.comment.CommonCommentViewModel;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.DataHolder;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.PictureSaveHelper;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.commonComment.CommentMessage;
import com.mirivex.generatedAPI.api.enums.CommonCommentType;
import com.mirivex.generatedAPI.api.enums.HomePageType;
import com.mirivex.generatedAPI.api.homepage.CollectMessage;
import com.mirivex.generatedAPI.api.homepage.FavouriteMessage;
import com.mirivex.generatedAPI.api.homepage.GetHomepageDetailMessage;
import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.api.model.Homepage;
import com.mirivex.generatedAPI.api.model.PicInfo;
import com.mirivex.share.base.BaseActivity;

import java.util.ArrayList;
import java.util.Map;
import com.mirivex.generatedAPI.BR;

public class WallpaperDetailActivity extends BaseActivity {
    /**
     * Intent extra key: openById writes it, and doCreateView reads it with a default of -1.
     */
    private static final String ArgHomepageId = "arg_homepage_id";
    private ActivityWallpaperDetailBinding binding;

    /**
     * Null until onHomepageLoad runs; every listener set up later dereferences it.
     */
    private WallpaperDetailViewModel viewModel;

    /**
     * Puts no id in the intent, so the new screen takes its Homepage from DataHolder.load() and
     * finishes if that is null. A null requestCode starts it plainly; otherwise it starts for a
     * result.
     */
    public static void start(Activity activity, Integer requestCode) {
        Intent i = new Intent(activity, WallpaperDetailActivity.class);
        if (requestCode != null) {
            activity.startActivityForResult(i, requestCode);
        } else {
            activity.startActivity(i);
        }
    }

    /**
     * Only an id above zero is fetched from the server; zero or a negative id makes doCreateView
     * fall back to DataHolder.
     */
    public static void openById(Activity activity, long homepageId) {
        Intent i = new Intent(activity, WallpaperDetailActivity.class);
        i.putExtra(ArgHomepageId, homepageId);

        activity.startActivity(i);
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getLayoutResId());

        long homepageId = getIntent().getLongExtra(ArgHomepageId, -1);
        // The -1 default for a missing extra fails this test, so an intent from start() takes the
        // DataHolder branch.
        if (homepageId > 0) {
            loadHomepage(homepageId);
        } else {
            // The held object must be a Homepage; any other type throws ClassCastException at this
            // cast.
            Homepage homepage = (Homepage) DataHolder.load();
            if (homepage == null) {
                finish();
            } else {
                onHomepageLoad(homepage);
            }
        }
    }

    /**
     * Progress stays visible until the reply arrives. On error the default handling runs and then
     * the screen finishes, so it is never left without a model.
     */
    private void loadHomepage(long homepageId) {
        showProgress();
        ClientAccessPoint.sendMessage(new GetHomepageDetailMessage(homepageId))
                .subscribe(new DefaultSubscriber<GetHomepageDetailMessage>(){
                    @Override
                    public void onNext(GetHomepageDetailMessage message) {
                        hideProgress();
                        onHomepageLoad(message.getHomepage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        super.onError(e);
                        finish();
                    }
                });
    }

    /**
     * The binding must already exist, because the view model is given binding.llComments as its
     * comment container. setBindings installs the comment provider before loadComments is called.
     */
    private void onHomepageLoad(Homepage homepage){
        viewModel = new WallpaperDetailViewModel(homepage, binding.llComments);
        binding.setViewModel(viewModel);

        setBindings();

        viewModel.loadComments();
    }

    /**
     * Toolbar, description, click handlers, comment provider and bottom bar are set up in turn;
     * all of them read the model just created.
     */
    private void setBindings() {
        initToolbar();
        initMainBinding();
        initClickEvents();
        initCommentBinder();
        initPaneFixedBottomBinding();
    }

    private void initToolbar() {
        hideActionBar();
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        binding.naviBar.toolbar.setTitle(viewModel.getModel().getTypeDesc());
        // The favorite menu item runs doCollect, the collect toggle, not doFavorite, which is the
        // upvote on the bottom bar.
        binding.naviBar.toolbar.inflateMenu(R.menu.wallpaper_detail_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.download) {
                    LogEvent.onEvent(WallpaperDetailActivity.this, "WallpaperEvent", "下载");
                    doDownload();
                } else if (itemId == R.id.favorite) {
                    LogEvent.onEvent(WallpaperDetailActivity.this, "WallpaperEvent", "详情页顶部更多收藏");
                    doCollect();
                } else if (itemId == R.id.share) {
                    LogEvent.onEvent(WallpaperDetailActivity.this, "WallpaperEvent", "详情页顶部更多分享");
                    doShare();
                }
                // Returns true for every item, so ids not matched above are also reported as
                // handled.
                return true;
            }
        });
    }

    private void goBack(){
        finish();
    }

    /**
     * The image height keeps the picture's ratio at full screen width: height = width / imageRate,
     * truncated by the int cast. For example, 1080 / 0.75 gives 1440.
     */
    private void initMainBinding() {
        double screenWidth = ScreenUtils.getScreenWidth(this);
        double imageRate = viewModel.getModel().getImageRate();
        int height = (int)(screenWidth / imageRate);
        ViewGroup.LayoutParams params = binding.ivImage.getLayoutParams();
        params.height = height;
        binding.ivImage.setLayoutParams(params);

        // Only the "#" plus the type text is made clickable; the space and description that follow
        // are plain text. For a typeDesc of "Art", the span covers indexes 0 to 4.
        String typeDesc = "#" + viewModel.getModel().getTypeDesc();
        SpannableString text = new SpannableString(typeDesc + " " + viewModel.getModel().getDesc());
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WallpapersFragment.start(WallpaperDetailActivity.this, viewModel.getModel().getType(), viewModel.getModel().getTypeDesc());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.Theme));
            }
        };
        text.setSpan(span, 0, typeDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvDesc.setText(text);
    }

    private void initClickEvents(){
        binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProfile.openUserProfile(WallpaperDetailActivity.this, viewModel.getModel().getUser().getUserId());
            }
        });

        binding.textCommentStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status 0: loading comments failed, retry on tap
                if (viewModel.getCommentStatus() == 0) {
                    viewModel.loadComments();
                }
            }
        });

        binding.flViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebPage.openWebPage(WallpaperDetailActivity.this, viewModel.getModel().getDetailUrl(), null);
            }
        });
    }

    private void doCollect() {
        // The state is read before the request. On success it is flipped, and the toast is picked
        // from the old value: true shows the cancel message, false shows the success message. On
        // error only DefaultSubscriber runs, so the model is left as it was.
        final boolean collected = viewModel.getModel().getCollected();

        ClientAccessPoint.sendMessage(new CollectMessage(viewModel.getParameterId()))
                .subscribe(new DefaultSubscriber<CollectMessage>(){
                    @Override
                    public void onNext(CollectMessage message) {
                        viewModel.getModel().setCollected(!collected);
                        makeToast("", getString(collected ? com.mirivex.share.R.string.text_canceled_collect
                                : com.mirivex.share.R.string.msg_collect_sucess));
                    }
                });
    }

    private void doFavorite(){
        ClientAccessPoint.sendMessage(new FavouriteMessage(viewModel.getParameterId()))
                .subscribe(new DefaultSubscriber<FavouriteMessage>(){
                    @Override
                    public void onNext(FavouriteMessage message) {
                        // The new state comes from the server reply rather than a local toggle.
                        // The count moves by one from the local value: 5 becomes 6 when favourited
                        // and 4 otherwise.
                        boolean value = message.isFavourited();
                        int count = viewModel.getModel().getFavouriteCount();
                        viewModel.getModel().setFavourited(value);
                        viewModel.getModel().setFavouriteCount(value ? count + 1 : count - 1);
                        // The bottom bar view model mirrors the Homepage model so the bound views
                        // show the new state and count.
                        viewModel.getDetailBottomViewModel().setFavourite(value);
                        viewModel.getDetailBottomViewModel().setFavouriteCount(viewModel.getModel().getFavouriteCount());
                        // The animated drawable is set again before each reply, and the cast below
                        // needs that resource to be an AnimationDrawable. The animation plays only
                        // when the item became favourited.
                        binding.paneFixedBottom.ivUpvoteAnim.setImageResource(R.drawable.anim_upvote);
                        if (value) {
                            CommonFixedBottomHelper.playUpvoteAnim((AnimationDrawable) binding.paneFixedBottom.ivUpvoteAnim.getDrawable());
                        }

                    }

                });
    }


    private void doDownload() {
        final String picUrl = viewModel.getModel().getPicUrl();
        // A null or empty URL fails at once with a toast, before any progress or permission
        // request.
        if (TextUtils.isEmpty(picUrl)) {
            Toast.makeText(this, com.mirivex.share.R.string.text_save_album_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        // Progress is shown before the permission check and hidden in the two Glide callbacks,
        // or at once when the permission is denied.
        showProgress();
        // Storage read and write permissions are both requested. On grant, Glide loads the URL as
        // a Bitmap, and PictureSaveHelper saves it with the application's base context.
        PermissionUtils.checkPermission(this, new PermissionUtils.OnPermissionGrantListenerAdapter() {
            @Override
            public void onGrant() {
                Glide.with(WallpaperDetailActivity.this).load(picUrl)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>(){
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                                hideProgress();
                                PictureSaveHelper.savePicCommon(MyApplication.getInstance().getBaseContext(), bitmap);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                hideProgress();
                                Toast.makeText(WallpaperDetailActivity.this, com.mirivex.share.R.string.text_save_album_fail, Toast.LENGTH_SHORT).show();
                            }
                        });
            }

            @Override
            public void onDenied() {
                hideProgress();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * Types other than wallpaper and plant show do nothing.
     */
    private void doShare() {
        HomePageType type = viewModel.getModel().getType();
        if (type == HomePageType.TypeWallpaper) {
            shareWallpaper();
        } else if (type == HomePageType.TypePlantShow) {
            sharePlantShow();
        }
    }

    /**
     * Shares the picture from its URL, together with a QR drawable, the share title and the item's
     * share URL.
     */
    private void shareWallpaper(){
        SystemShare.shareImageByUrl(this,
                viewModel.getModel().getPicUrl(),
                R.drawable.qr_bizhi,
                getString(R.string.text_share_homepage_title),
                viewModel.getModel().getShareUrl());
    }

    /**
     * Shares plain text: title, content and share URL, each on its own line.
     */
    private void sharePlantShow() {
        String content = getString(R.string.text_share_homepage_title) + "\n"
                + getString(R.string.text_share_homepage_content) + "\n"
                + viewModel.getModel().getShareUrl();
        SystemShare.share(this, content, null, 0);

    }

    private void initCommentBinder() {
        SimpleModelInfoProvider binder = CommonCommentUtil.getCommonCommentProvider(this, new CommonCommentBinder.CommentClickListener() {
            @Override
            public void upvoteClicked(CommonComment comment) {
                //not used
            }

            @Override
            public void contentClicked(CommonComment comment) {
                showCommentInputDialog(comment);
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
            public void picClick(CommonComment comment, PicInfo picInfo) {
                // indexOf gives the position of the tapped picture in the comment's list, or -1 if
                // it is not in that list.
                CommentPicDetailActivity.open(WallpaperDetailActivity.this, comment.getPicInfos().indexOf(picInfo), comment);
            }
        });
        viewModel.setCommentProvider(binder);
    }

    private void initPaneFixedBottomBinding() {
        binding.paneFixedBottom.ivUpvoteAnim.setImageResource(viewModel.getModel().isFavourited() ? R.drawable.action_upvote_24 : R.drawable.action_upvote_0);
        binding.paneFixedBottom.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(WallpaperDetailActivity.this, "WallpaperEvent", "详情页底部bar分享");
                doShare();
            }
        });

        binding.paneFixedBottom.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentInputDialog(null);
            }
        });

        binding.paneFixedBottom.btnUpvote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(WallpaperDetailActivity.this, "WallpaperEvent", "详情页底部bar点赞");
                doFavorite();
            }
        });
    }

    private void showCommentInputDialog(CommonComment comment) {
        // Tapping one's own comment drops the reply target, so the dialog opens for a new
        // top-level comment instead of a reply to oneself.
        if (comment != null && comment.getFromUser() != null && MyApplication.getInstance().getApplicationViewModel().getAccountUser().getUserId().equals(comment.getFromUser().getUserId())) {
            comment = null;
        }
        CommonRichCommentInputDialog dialog = CommonRichCommentInputDialog.newInstance(comment);
        dialog.setDismissListener(new XSPopupDialog.PopupDismissListener() {
            @Override
            public void onResult(int resultCode, Map result) {
                // Only the send result posts a comment, but every dismissal clears inputShowing,
                // which was set just before the dialog was shown.
                if (resultCode == CommonRichCommentInputDialog.Result_Send) {
                    sendComment(result);
                }
                viewModel.setInputShowing(false);
            }
        });
        viewModel.setInputShowing(true);
        dialog.show(getFragmentManager(), "comment input dialog");
    }

    private void sendComment(Map result) {
        // The dialog's result map is read by the keys text, toUserId, toCommentId and images; a
        // missing key gives null. A top-level comment may have no target user or comment.
        String text = (String) result.get("text");
        Long toUserId = (Long) result.get("toUserId");
        Long toCommentId = (Long) result.get("toCommentId");
        ArrayList images = (ArrayList) result.get("images");
        // The comment is attached to this homepage by its id and the homepage comment type.
        ClientAccessPoint.sendMessage(new CommentMessage(CommonCommentType.TypeHomepage,
                viewModel.getParameterId(),
                toUserId,
                toCommentId,
                text,
                images))
                .subscribe(new DefaultSubscriber<CommentMessage>() {
                    @Override
                    public void onNext(CommentMessage message) {
                        // The returned comment goes into the view model's list, and the success
                        // banner also shows the returned integral number.
                        viewModel.addNewComment(message.getComment());
                        TopMessageManager.show(true,
                                com.mirivex.share.R.string.msg_comment_sucess,
                                message.getIntegralNum());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the failure banner appears; nothing is added to the
                        // list.
                        TopMessageManager.show(false,
                                com.mirivex.share.R.string.msg_comment_fail);
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wallpaper_detail;
    }


    /**
     * Inner view model that adapts the Homepage to the shared comment view model. It also holds
     * the dialog-visibility flag and the bottom bar state, both exposed as bindable properties.
     */
    public class WallpaperDetailViewModel extends CommonCommentViewModel<Homepage, LinearLayout>{

        private boolean inputShowing;
        private DetailBottomViewModel detailBottomViewModel;

        public WallpaperDetailViewModel(Homepage homepage, LinearLayout commentParent) {
            super(homepage, commentParent);
            // Null collected and favourited flags become false and a null count becomes 0. Later
            // code unboxes these values, in doCollect, doFavorite and initPaneFixedBottomBinding,
            // and would throw on null.
            homepage.setCollected(homepage.getCollected() != null && homepage.getCollected());
            homepage.setFavourited(homepage.getFavourited() != null && homepage.getFavourited());
            if (homepage.getFavouriteCount() == null) {
                homepage.setFavouriteCount(0);
            }

            // Seeded from the values just normalized, so the bottom bar starts in step with the
            // model.
            detailBottomViewModel = new DetailBottomViewModel();
            detailBottomViewModel.setFavourite(homepage.getFavourited());
            detailBottomViewModel.setFavouriteCount(homepage.getFavouriteCount());
        }

        /**
         * The count changes by one per call on the Homepage model itself, so the model stays in
         * step with comments added or deleted through the base class.
         */
        @Override
        protected void increaseModelCommentCount() {
            getModel().setCommentCount(getModel().getCommentCount() + 1);
        }

        @Override
        protected void decreaseModelCommentCount() {
            getModel().setCommentCount(getModel().getCommentCount() - 1);
        }

        @Override
        protected int getCommentCount() {
            return getModel().getCommentCount();
        }

        @Override
        protected CommonCommentType getCommentType() {
            return CommonCommentType.TypeHomepage;
        }

        /**
         * This homepage id is the target of the collect, favourite and comment messages sent by
         * the activity.
         */
        @Override
        protected Long getParameterId() {
            return getModel().getHomepageId();
        }

        @Bindable
        public boolean isInputShowing(){
            return inputShowing;
        }

        public void setInputShowing(boolean show){
            // notifyPropertyChanged makes the data-bound layout re-read isInputShowing.
            this.inputShowing = show;
            notifyPropertyChanged(BR.inputShowing);
        }

        @Bindable
        public DetailBottomViewModel getDetailBottomViewModel() {
            return detailBottomViewModel;
        }

        public void setDetailBottomViewModel(DetailBottomViewModel detailBottomViewModel) {
            // Replacing the object is followed by a notify so the bound bottom bar rebinds to the
            // new instance.
            this.detailBottomViewModel = detailBottomViewModel;
            notifyPropertyChanged(BR.detailBottomViewModel);
        }
    }
}

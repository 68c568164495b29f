/*
 * Shows the community post feed: a paged list of post cards topped by activity banners, with a
 * floating button for writing a new post. setBindings builds the list model, shows its loading
 * dialog and starts loadBanners, whose reply or failure triggers the list's reload, so the first
 * page is loaded only after the banner request answers. The write button opens the editor only for
 * a user with the post privilege, refreshing the profile from the server when the cached one lacks
 * it, and asks privileged users without a phone number to bind one first. Results from the editor,
 * the bind-phone screen and a post-deletion flow come back through onActivityResult, which reloads
 * the list or drops the deleted post. Scroll direction drives hide and show animations of the
 * write button.
 */
package com.mirivex.app.pages.circle;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.obnotro.xingseapp.databinding.ControlPostsCardBinding;
import cn.obnotro.xingseapp.databinding.FragmentCircleBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.CommonBannerViewBinder;
import com.mirivex.app.pages.common.LoadingDialog;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.pages.search.SearchPostsFragment;
import com.mirivex.app.pages.setting.BindCellPhone;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.UserPrivilege;
import com.mirivex.generatedAPI.api.model.ActivityItem;
import com.mirivex.generatedAPI.api.model.Post;
import com.mirivex.generatedAPI.api.post.GetPostActivitiesMessage;
import com.mirivex.generatedAPI.api.post.GetPostsMessage;
import com.mirivex.generatedAPI.api.user.ProfileMessage;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.context.ApplicationViewModel;

import java.util.ArrayList;
import java.util.List;
import com.mirivex.generatedAPI.BR;

public class CircleListFragment extends CommonFragment<FragmentCircleBinding> {


    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_circle;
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
     * Assigned in setBindings before loadBanners is called; the banner callbacks and
     * onActivityResult dereference it directly, so they rely on setBindings having run first.
     */
    ListModel listModel;

    /**
     * Paged post feed: for each start index the base class is handed a GetPostsMessage, and the
     * posts read from its reply become rows, while registerModel maps row types to layouts.
     */
    class ListModel extends CommonPageableModel<GetPostsMessage, Post> {

        public ListModel(BindingRecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        protected void registerModel(BindingRecyclerView recyclerView) {
            // Rows whose model is an ArrayList use the banner layout, bound to the activities
            // variable, and Post rows use the card layout below, so both kinds can sit in one
            // model list.
            recyclerView.register(ArrayList.class, cn.obnotro.xingseapp.R.layout.control_common_activity_banners, BR.activities, new CommonBannerViewBinder(getActivity(), 1));
            recyclerView.register(Post.class, cn.obnotro.xingseapp.R.layout.control_posts_card, BR.post, new ModelBasedView.Binder<ControlPostsCardBinding, Post>() {
                @Override
                public void bind(ControlPostsCardBinding binding, final Post post) {
                    String headImgUrl = post.getOwner().getHeadImgUrl();
                    // A null or empty head image URL falls back to the bundled default portrait.
                    if (TextUtils.isEmpty(headImgUrl)) {
                        NPBindingImageView.setImageUrl(binding.bivPortrait, R.drawable.default_portrait);
                    } else {
                        NPBindingImageView.setImageUrl(binding.bivPortrait, headImgUrl);
                    }

                    // type 0: user post
                    if (post.getType() == 0 && !TextUtils.isEmpty(post.getPicUrl1())) {
                        Glide.with(MyApplication.getInstance())
                                .load(post.getPicUrl1())
                                .placeholder(cn.obnotro.xingseapp.R.drawable.common_background_banner)
                                .dontAnimate()
                                .into(binding.ivUserImage);
                    }

                    // type 1: official post, image kept at a 69:38 ratio
                    if (post.getType() == 1) {
                        // Height is (screen width minus the x64 dimension) / 69 * 38, truncated to
                        // int; e.g. a 1080 px screen and a 64 px dimension give 1016 / 69 * 38,
                        // about 559.5, so 559 px.
                        int imageHeight = (int) ((ScreenUtils.getScreenWidth(MyApplication.getInstance()) - getSafeResources().getDimensionPixelSize(R.dimen.x64)) / 69.0F * 38.0F);
                        // Width matches the parent; these are FrameLayout params, so the image
                        // must sit directly inside a FrameLayout.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
                        binding.ivOfficialImage.setLayoutParams(params);
                        Glide.with(MyApplication.getInstance())
                                .load(post.getPicUrl1())
                                .placeholder(cn.obnotro.xingseapp.R.drawable.common_background_banner)
                                .into(binding.ivOfficialImage);
                    }

                    //点击打开话题详情
                    binding.postsContents.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogEvent.onEvent(getActivity(), "TopicEvent", "话题列表到详情");
                            PostsDetailFragment.openPostsDetail(CircleListFragment.this, post.getPostId(), false, From.POST);
                        }
                    });

                    //点击打开用户主页
                    binding.postsOwner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserProfile.openUserProfile(getActivity(), post.getOwner().getUserId());
                        }
                    });
                }
            });
        }

        @Override
        protected GetPostsMessage getMessage(int startIndex) {
            return new GetPostsMessage(startIndex);
        }

        @Override
        protected List<Post> parseMessage(GetPostsMessage message) {
            return message.getPosts();
        }
    }

    @Override
    protected void setBindings() {
        // The list model must exist before loadBanners runs, because its callbacks call
        // setBannerModels and reload on it.
        listModel = new ListModel(binding.postsList);
        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));
        // The dialog is shown now and covers the wait for the banner request, since the first
        // reload only starts once that request answers.
        listModel.showLoadingDialog();
        loadBanners();
        initToolbar();
        binding.btnPostsEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a cached user or privilege list a tap does nothing.
                if (MyApplication.getCurrentUser() == null || MyApplication.getCurrentUser().getPrivileges() == null) {
                    return;
                }
                // Privileges are held as integer ordinals, so the enum's ordinal is looked up
                // rather than the enum value itself.
                if (!MyApplication.getCurrentUser().getPrivileges().contains(UserPrivilege.USER_PRIVILEGE_POST.ordinal())) {
                    final ApplicationViewModel applicationViewModel = MyApplication.getInstance().getApplicationViewModel();

                    // A missing privilege may come from stale data: the account user's profile is
                    // fetched again and cached, then onLevelCheck decides with the fresh user.
                    ClientAccessPoint.sendMessage(new ProfileMessage(applicationViewModel.getAccountUser().getUserId()))
                            .subscribe(new EmptySubscriber<ProfileMessage>() {
                                @Override
                                public void onNext(final ProfileMessage ProfileMessage) {
                                    super.onNext(ProfileMessage);
                                    MyApplication.setCurrentUser(ProfileMessage. getUser());
                                    onLevelCheck();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // if failed, just use cached user instead
                                    onLevelCheck();
                                }
                            });
                } else {
                    // Privileged users without a phone number are sent to bind one first; request
                    // 1201 takes them to the editor once binding returns RESULT_OK, and Cancel
                    // just closes the dialog.
                    if (TextUtils.isEmpty(MyApplication.getCurrentUser().getPhone())) {
                        //尚未绑定手机号
                        new AlertDialog.Builder(getActivity())
                                .setTitle("")
                                .setMessage(getSafeString(R.string.text_posts_bind_phone_warning))
                                .setPositiveButton(getSafeString(cn.obnotro.xingseapp.R.string.text_ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), BindCellPhone.class).build();
                                        startActivityForResult(intent, 1201);
                                    }
                                })
                                .setNegativeButton(getSafeString(cn.obnotro.xingseapp.R.string.text_cancel), null)
                                .create()
                                .show();
                    } else {
                        openPostEditor();
                    }
                }
            }

            // Second privilege check, run after the profile refresh or its failure; it repeats the
            // null guards because setCurrentUser may have replaced the user. Without the privilege
            // the toast includes the level needed to publish.
            private void onLevelCheck() {
                if (MyApplication.getCurrentUser() == null || MyApplication.getCurrentUser().getPrivileges() == null) {
                    return;
                }
                if (MyApplication.getCurrentUser().getPrivileges().contains(UserPrivilege.USER_PRIVILEGE_POST.ordinal())) {
                    openPostEditor();
                } else {
                    makeToast(getSafeString(R.string.text_editor_post_integral_warning, MyApplication.getCurrentUser().getCanPublishPostLevel()));
                }
            }
        });
        initScrollListener();
    }

    private void initToolbar() {
        //标题
        binding.naviBar.toolbar.setTitle(R.string.text_circle);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment may be detached by the time of the tap, leaving no activity to
                // finish.
                if(getActivity() == null){
                    return;
                }
                getActivity().finish();
            }
        });
        //添加右侧按钮
        binding.naviBar.toolbar.inflateMenu(cn.obnotro.xingseapp.R.menu.single_search_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only one menu is inflated, so any item opens post search; returning true marks
                // the click handled.
                SearchPostsFragment.start(getActivity());
                return true;
            }
        });
    }

    private void openPostEditor() {
        // Request code 1101; onActivityResult reads the editor's ArgScore extra from this result.
        startActivityForResult(new Intent(getActivity(), PostsEditorActivity.class), 1101);
    }


    private void initScrollListener() {
        // scrollUp hides the write button and scrollDown shows it; the touched and pullAtTop
        // callbacks are left empty.
        binding.postsList.setOnScrollStateChangeListener(new BindingRecyclerView.OnScrollStateChangeListener() {
            @Override
            public void touched() {

            }

            @Override
            public void scrollUp() {
                hideEditorBtn();
            }

            @Override
            public void scrollDown() {
                showEditorBtn();
            }

            @Override
            public void pullAtTop() {

            }
        });
    }

    /**
     * Last hide animation, kept so showEditorBtn can cancel it and hideEditorBtn can avoid
     * restarting it; show animations are not tracked.
     */
    private AnimatorSet hideAnimator;

    private void hideEditorBtn() {
        // The isShown and running checks keep repeated scroll-up events from restarting the hide
        // animation while the button is already gone or still hiding.
        if (binding.btnPostsEditor.isShown() && (hideAnimator == null || !hideAnimator.isRunning())) {
            // Slides the button 200 px down while the second animator fades its alpha from 1 to 0,
            // both over 500 ms.
            ObjectAnimator oaMoveY = ObjectAnimator.ofFloat(binding.btnPostsEditor, View.TRANSLATION_Y, 0, 200);
            ObjectAnimator oaScaleX = ObjectAnimator.ofFloat(binding.btnPostsEditor, View.ALPHA, 1.0f, 0.0f);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(oaMoveY).with(oaScaleX);
            animatorSet.setDuration(500);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The button only becomes GONE at the end, so isShown stays true for the whole
                    // fade.
                    binding.btnPostsEditor.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            hideAnimator = animatorSet;
            animatorSet.start();
        }
    }

    private void showEditorBtn() {
        // Cancelling mid-hide leaves the button partly faded and still visible; forcing GONE makes
        // the isShown check below false, so the show animation runs from its start values.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
            binding.btnPostsEditor.setVisibility(View.GONE);
        }
        if (!binding.btnPostsEditor.isShown()) {
            // Visibility is restored before animating so the button renders while it slides up 200
            // px and fades in from alpha 0.
            binding.btnPostsEditor.setVisibility(View.VISIBLE);
            ObjectAnimator oaMoveY = ObjectAnimator.ofFloat(binding.btnPostsEditor, View.TRANSLATION_Y, 200, 0);
            ObjectAnimator oaScaleX = ObjectAnimator.ofFloat(binding.btnPostsEditor, View.ALPHA, 0.0f, 1.0f);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(oaMoveY).with(oaScaleX);
            animatorSet.setDuration(500);
            animatorSet.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled bind-phone screen, for example, does not
        // open the editor.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1101: {
                    if (data == null) return;
                    // A missing extra reads as 0 and is shown as success; only -1 signals failure.
                    // E.g. ArgScore 5 shows the success message with 5.
                    int actPoint = data.getIntExtra("ArgScore", 0);
                    if (actPoint != -1) {
                        TopMessageManager.show(true, R.string.msg_send_post_success, actPoint);
                    } else {
                        TopMessageManager.show(false, R.string.msg_send_post_fail);
                    }
                    // Reloads after both outcomes so the feed reflects the server's current posts.
                    listModel.reload();
                    break;
                }
                case 300: {
                    if (data == null) return;
                    boolean isDeleted = data.getBooleanExtra("ArgDeleted", false);
                    Long postId = data.getLongExtra("ArgArticleId", 0);
                    // Acts only when the result reports a deletion with a non-zero post id.
                    if (isDeleted && postId != 0) {
                        // The model list can also hold non-Post rows, since ArrayList banner rows
                        // are registered, hence the instanceof filter; stopping right after remove
                        // means the loop never advances over the list it just changed.
                        for (Object m : listModel.getModelList()) {
                            if (m instanceof Post) {
                                Post post = (Post) m;
                                if (post.getPostId().equals(postId)) {
                                    listModel.remove(post);
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
                case 1201: {
                    // Reaching here means binding finished with RESULT_OK, so the editor opens
                    // without checking the phone again.
                    openPostEditor();
                    break;
                }
                default:
                    break;
            }
        }

    }

    private void loadBanners() {
        // The list's first page is loaded from this callback in both outcomes, after the banners
        // are set when they arrive.
        ClientAccessPoint.sendMessage(new GetPostActivitiesMessage()).subscribe(new DefaultSubscriber<GetPostActivitiesMessage>() {
            @Override
            public void onNext(GetPostActivitiesMessage getPostActivitiesMessage) {
                LogUtils.e("获取活动成功");
                List<ActivityItem> activityItems = getPostActivitiesMessage.getActivityItems();

                // A null or empty banner list leaves the banner models untouched.
                if(activityItems != null && activityItems.size() > 0) {
                    listModel.setBannerModels(activityItems);
                }

                // The reload is posted on the main looper 200 ms after the banners are set, so it
                // runs on the UI thread whatever thread this callback arrives on.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listModel.reload();
                    }
                }, 200);
            }


            @Override
            public void onError(Throwable e) {
                LogUtils.e("获取活动错误");
                super.onError(e);
                // A failed banner request still loads the posts, only without banners.
                listModel.reload();
            }
        });
    }

}
